/*
 * Shows the user's past trips in a pull-to-refresh list and opens a details screen when one is
 * tapped. Each resume, swipe or dialog retry asks EcolaneMyTripPastViewModel for a fresh load with
 * the stored token, and the visible loader doubles as the in-progress flag the swipe handler
 * checks. Four LiveData observers react to the view model: the trip list fills the adapter and
 * hides the loader, apiFailError opens a retry dialog, and the two log fields send reports through
 * SmartService. Swiping is disabled while paused and re-enabled on resume.
 */
package mobility.lima.com.ui.ecolane.past

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.EcolaneMyTripsPastBinding
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog


class EcolaneMyTripsPast : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so callbacks that may run later must not touch it.
     */
    private var _binding: EcolaneMyTripsPastBinding ?= null
    private val binding get() = _binding!!
    private val viewModel: EcolaneMyTripPastViewModel by viewModels()
    /**
     * Holds the one info dialog on screen; each new message dismisses the previous one first, and
     * onDestroyView dismisses it so no window outlives the view.
     */
    private var dialogInternet: Dialog?=null

    companion object {

        fun create(): EcolaneMyTripsPast {
            return EcolaneMyTripsPast()
        }
    }

    /**
     * Created in onCreateView and read with !! afterwards, so it must not be used before the view
     * exists.
     */
    var sp: SharedPreference?=null



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = EcolaneMyTripsPastBinding.inflate(inflater)
        sp = SharedPreference(requireContext())

        // Showing the loader before the first load also blocks the swipe handler until the list
        // arrives, since that handler treats a visible loader as a request in flight.
        binding.loader.visibility = View.VISIBLE
        binding.loadingLay.visibility = View.VISIBLE
        binding.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))

        binding.swipeRefreshLayout.setOnRefreshListener {
            if(isNetworkConnected(requireContext())){
                // only reload when no request is already in progress
                if(binding.loader.visibility != View.VISIBLE){
                    // The layout's own spinner is stopped at once because the custom loader shows
                    // progress instead.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.visibility = View.VISIBLE
                    binding.loadingLay.visibility = View.VISIBLE
                    binding.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
                    // The cast fails if the url entry is missing or not a String, and that
                    // exception is not caught here.
                    val ecolaneUrl = ecolaneAuth["url"] as String

                    viewModel.getMyPastTrips(ecolaneUrl, "past", "Bearer " + sp!!.getValueString("ecolane_jwt"))

                }else{
                    // A refresh during a load is ignored; the spinner is stopped and swiping stays
                    // enabled so the user can try again once the list has arrived.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.swipeRefreshLayout.isEnabled = true
                    myLog("pasttripApicall", "already loading")

                }
            }
            else{
                dialogMessageNoNet("No internet connection")
            }
        }


        // Sends each value as a report with the user name and id and with the password and token
        // masked; reporting failures are only logged.
        viewModel.tempErrorLog.observe(viewLifecycleOwner) {it ->

            myLog("reportcheck", "log started")
            try {
                if (context != null) {

                    val reportService = SmartService()
                    reportService.zigReport(
                        requireContext(), "username : " + sp!!.getValueString("user_name") + " - password : ***" + " - user ID : " + sp!!.getValueInt("user_id") + " - user token : ***" + " \n\n Ecolane logs : past page --------------\n ${it} \n")
                }
                myLog("reportcheck", "log sent ")

            } catch (e: Exception) {
                myLog("reportcheck", "log failed " + e.message)
            }
        }
        // The check uses the fragment lifecycle, so a value delivered while the view is started
        // but not yet resumed is skipped and, having been delivered, is not sent again later.
        viewModel.ecolaneReportLog.observe(viewLifecycleOwner) {it ->


            if(lifecycle.currentState == Lifecycle.State.RESUMED) {

                myLog("ecolaneLogReport", "log started")
                try {
                    val reportService = SmartService()
                    reportService.ecolaneLogReport(
                        requireContext(), "username : "+ sp!!.getValueString("user_name") +" \npassword : ***" + " \nuser ID : "+ sp!!.getValueInt("user_id") + " \nuser token : ***" + " \n\n ${it} \n")
                    myLog("ecolaneLogReport", "log sent ")

                } catch (e: Exception) {
                    myLog("ecolaneLogReport", "log failed " + e.message)
                }
            }
        }


        // The text depends on connectivity when the error arrives, not on the error itself: a
        // failed load while online shows the generic message, the same failure while offline shows
        // the no-internet one.
        viewModel.apiFailError.observe(viewLifecycleOwner) {
            if(lifecycle.currentState == Lifecycle.State.RESUMED) {
                try {

                    if (isNetworkConnected(requireContext())) {

                        dialogMessageNoNet("Something went wrong please try again")
                    } else {
                        dialogMessageNoNet("No internet connection")
                    }
                }catch (e:Exception){

                }
            }
        }

        // If the list arrives while not resumed, nothing is shown and the loader stays visible, so
        // swipes are refused until the next onResume reloads.
        viewModel.liveMyTripsPastEcolaneData.observe(viewLifecycleOwner) { myTripsPast ->
            myLog("mytrip001" , "past observe call "+myTripsPast.size)
            arrayCheck.clear()

            if(lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.loader.visibility = View.GONE
                binding.loadingLay.visibility = View.GONE

                // An empty result shows the no-trips view instead of the list.
                if(myTripsPast.size <= 0){
                    binding.pastUnavailable.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }else{
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.pastUnavailable.visibility = View.GONE
                }
                // A fresh adapter and layout manager are attached on every emission, so the click
                // listener below has to be set again each time.
                val myTripsPastAdapterEcolaneAdapter =
                    EcolaneMyTripsPastAdapter(
                        myTripsPast, "past"
                    )
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = myTripsPastAdapterEcolaneAdapter
                myTripsPastAdapterEcolaneAdapter.itemDiffer.submitList(myTripsPast)

                myTripsPastAdapterEcolaneAdapter.setOnItemClickListener(object :
                    EcolaneMyTripsPastAdapter.OnItemClickListener {

                    // Copies the tapped trip's fields into the arguments for the details
                    // destination, with the adapter-supplied status passed as tripStatus.
                    override fun onItemClick(item: MyTripsPastEcolane, status: String) {
                        myLog("mytrip001" , "onclicked")

                        try {
                            myLog("test00611", "if")
                            /** trip details passed to the trip details screen */
                            val bundle = bundleOf(
                                "LocationStart" to item.pickupAddress,
                                "LocationEnd" to item.dropoffAddress,
                                "pickUpStartTime" to item.earliestPickupTime,
                                "pickUpEndTime" to item.latestPickupTime,
                                "dropOffStartTime" to item.earliestDropoffTime,
                                "dropOffEndTime" to item.latestDropoffTime,
                                "driverName" to item.driverName,
                                "providerDetails" to item.providerDetails,
                                "cancellableDetails" to item.cancellableDetails,
                                "pickUpNotesDetails" to item.pickUpNotesDetails,
                                "dropOffNotesDetails" to item.dropOffNotesDetails,
                                "tripIdNumber" to item.tripIdNumber,
                                "additionalPassengerAmountDetails" to item.additionalPassengerAmountDetails,
                                "totalCostDetails" to item.totalCostDetails,
                                "purposeAmountDetails" to item.purposeAmountDetails,
                                "personalAssistantCountDetails" to item.personalAssistantCountDetails,
                                "childCountDetails" to item.childCountDetails,
                                "adultCountDetails" to item.adultCountDetails,
                                "vehicleNumberDetails" to item.vehicleNumberDetails,
                                "companionCountDetails" to item.companionCountDetails,
                                "mobilityDevice" to item.mobilityDevice,
                                "purposeValue" to item.purposeDetails,
                                "dayWithDate" to item.dayWithDate,
                                "tripStatus" to status,
                                "splitStatus" to item.splitStatus,
                                "pickUpLat" to item.pickUpLat,
                                "pickUpLng" to item.pickUpLng,
                                "dropOffLat" to item.dropOffLat,
                                "dropOffLng" to item.dropOffLng,
                                "ratingValue" to item.ratingValue,
                                "pickUpTime" to item.pickupTime,
                                "dropOffTime" to item.dropoffTime
                            )

                            // Exceptions from navigate, such as the action not being found from
                            // the current destination after a quick second tap, are logged rather
                            // than crashing.
                            findNavController().navigate(R.id.action_ecolaneTripsDetails, bundle)
                        } catch (e: Exception) {
                            myLog("test00611", "if " + e.message)

                        }
                    }

                })
            }else{
                myLog("mytrip001" , "past observe else  "+myTripsPast.size)
            }

        }
        return binding.root
    }

    /**
     * Shows a bottom, non-cancelable message whose only button retries the load and closes it. The
     * retry does not check connectivity: offline, the load fails, apiFailError fires, and this
     * dialog comes back with the no-internet text.
     */
    private fun dialogMessageNoNet(msg: String){
        try {
            dialogInternet?.dismiss()
            dialogInternet = Dialog(requireContext())
            dialogInternet?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // This local binding shadows the fragment's binding and belongs to the dialog's
            // layout.
            val binding = DialogInfoBinding.inflate(layoutInflater)
            dialogInternet?.setContentView(binding.root)
            dialogInternet?.setCancelable(false)
            dialogInternet?.window?.setGravity(Gravity.BOTTOM)
            dialogInternet?.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            binding.cTitle.text = msg
            binding.cAccept.setOnClickListener {
                val ecolaneUrl = ecolaneAuth["url"] as String
                viewModel.getMyPastTrips(ecolaneUrl, "past", "Bearer " + sp!!.getValueString("ecolane_jwt"))
                dialogInternet?.dismiss()
            }
            dialogInternet?.show()
        }catch (e:Exception){
            myLog("exception01","info dialog: ${e.message}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the trip list observer is removed here; the other observers end with the view
        // lifecycle owner.
        viewModel.liveMyTripsPastEcolaneData.removeObservers(viewLifecycleOwner)
        dialogInternet?.dismiss()
        dialogInternet = null
        _binding = null
    }


    override fun onPause() {
        super.onPause()
        // Swiping is blocked while paused; onResume turns it back on after starting its own load.
        binding.swipeRefreshLayout.isEnabled = false

    }

    override fun onResume() {
        super.onResume()
        arrayCheck.clear()
        myLog("mytrip001" , "........................................")

        myLog("mytrip001" , "Past on Resume")



        // Every resume starts a reload, which also cancels any load still running; only the loader
        // is shown here, not loadingLay.
        binding.loader.visibility = View.VISIBLE
        binding.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))

        if(isNetworkConnected(requireContext())){

            val ecolaneUrl = ecolaneAuth["url"] as String
            viewModel.getMyPastTrips(ecolaneUrl, "past", "Bearer " + sp!!.getValueString("ecolane_jwt"))

        }else{

            // Offline, no load starts and the loader stays visible, so swipes are refused as
            // already loading and the dialog's button is the way to retry.
            dialogMessageNoNet("No internet connection")
        }

        binding.swipeRefreshLayout.isEnabled = true
    }
}
