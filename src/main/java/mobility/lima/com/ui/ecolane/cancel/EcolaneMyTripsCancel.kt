/*
 * Shows the user's trip list fetched as "upcoming", with pull-to-refresh, a tap-through to trip
 * details, and a bottom dialog for failures. onCreateView creates the SharedPreference and wires
 * the observers first. Each onResume then starts a fetch through the view model, using the stored
 * Ecolane URL and the saved JWT as a Bearer token. The loader's visibility doubles as the
 * in-progress flag: the refresh listener reads it, and only the data and failure observers hide
 * it. Log LiveData from the view model is forwarded to SmartService reports with the credentials
 * masked except the user id.
 */
package mobility.lima.com.ui.ecolane.cancel

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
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
import mobility.lima.com.databinding.EcolaneMyTripsCancelBinding
import mobility.lima.com.ui.ecolane.past.arrayCheck
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog

class EcolaneMyTripsCancel : Fragment() {

    private var _binding: EcolaneMyTripsCancelBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so only
     * view-lifetime code may use it.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<EcolaneMyTripCancelViewModel>()
    private var dialogInternet: Dialog? = null
    /**
     * Assigned in onCreateView; every later use dereferences it with !!, so it must run before
     * onResume or any observer or dialog callback.
     */
    var sp: SharedPreference?=null


    companion object {
        /**
         * Returns a fresh instance with no arguments bundle.
         */
        fun create(): EcolaneMyTripsCancel {
            return EcolaneMyTripsCancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared arrayCheck collection is emptied on every resume and again on every list
        // delivery.
        arrayCheck.clear()

        myLog("mytrip001","........................................")

        // Only restarts the animation; visibility is left as set by onCreateView or the last
        // observer.
        binding.loader.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.loading_infinity
            )
        )

        myLog("mytrip001","Cancel on Resume")

        val checkNetwork = isNetworkConnected(requireContext())
        if (checkNetwork) {

            // Runs on every resume, so returning from the details screen re-fetches the list;
            // offline, the dialog's button is the retry path instead.
            viewModel.getMyCancelTrips(ecolaneAuth["url"]!!.toString(),"upcoming","Bearer ${sp!!.getValueString("ecolane_jwt")}")

        } else {
            dialogMessageNoNet("No internet connection")
        }

        // Re-enables refresh that onPause disabled, so pulls are accepted only while resumed.
        binding.swipeRefreshLayout.isEnabled=true
    }



    override fun onPause() {
        super.onPause()
        binding.swipeRefreshLayout.isEnabled=false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EcolaneMyTripsCancelBinding.inflate(inflater)
        val root: View = binding.root

        sp = SharedPreference(requireContext())

        // Starting visible marks the first load as in flight, so a pull before data arrives is
        // refused by the refresh listener.
        binding.loader.visibility = View.VISIBLE
        binding.loadingLay.visibility= View.VISIBLE

        binding.loader.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.loading_infinity
            )
        )

        // A failure ends the in-flight state by hiding the loader even when paused, but the dialog
        // is shown only while resumed. Network is checked again to choose between the two
        // messages; any exception is ignored.
        viewModel.apiFailError.observe(viewLifecycleOwner) {

            binding.loader.visibility = View.GONE
            binding.loadingLay.visibility = View.GONE

            if(lifecycle.currentState == Lifecycle.State.RESUMED){
                try {
                    if (isNetworkConnected(requireContext())) {
                        dialogMessageNoNet("Something went wrong please try again")
                    } else {
                        dialogMessageNoNet("No internet connection")
                    }
                } catch (e: Exception) {
                }
            }
        }


        // Forwarded only while resumed; the report carries the stored user id and the observed
        // text, with the other fields masked.
        viewModel.ecolaneReportLog.observe(viewLifecycleOwner) {
            if(lifecycle.currentState == Lifecycle.State.RESUMED){
                myLog("ecolaneLogReport", "log started")
                try {
                    // The password, name and token are masked; the user id is sent as stored.
                    SmartService().ecolaneLogReport(
                        requireContext(),
                        "username : **** " +
                                "\npassword : **** " +
                                "\nuser ID : ${sp!!.getValueInt("user_id")} " +
                                "\nuser token : ****" +
                                " \n\n $it \n"
                    )
                    myLog("ecolaneLogReport", "log sent ")
                } catch (e: Exception) {
                    myLog("ecolaneLogReport", "log failed ${e.message}")

                }
            }
        }


        // Each pull either starts one fetch or just stops the spinner; it never queues a second
        // request.
        binding.swipeRefreshLayout.setOnRefreshListener {
            val checkNetwork = isNetworkConnected(requireContext())

            if (checkNetwork) {

                // only reload when no request is already in progress
                if (binding.loader.visibility != View.VISIBLE) {

                    // The pull spinner stops at once because the fragment's own loader shows
                    // progress from here on.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.visibility = View.VISIBLE
                    binding.loadingLay.visibility= View.VISIBLE

                    binding.loader.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(), R.anim.loading_infinity
                        )
                    )

                    viewModel.getMyCancelTrips(ecolaneAuth["url"]!!.toString(),"upcoming","Bearer ${sp!!.getValueString("ecolane_jwt")}")

                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.swipeRefreshLayout.isEnabled = true
                    myLog("pasttripApicall", "already loading")
                }

            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                dialogMessageNoNet("No internet connection")
            }
        }



        // Unlike the other observers, this one has no resumed check; context?.let skips the report
        // when the fragment is detached.
        viewModel.tempErrorLog.observe(viewLifecycleOwner) {
            myLog("reportcheck", "log started")
            try {

                context?.let { it1 ->
                    SmartService().zigReport(
                        it1,
                        "username : ****" +

                                " - password : ****" +

                                " - user ID : ${sp!!.getValueInt("user_id")}" +

                                " - user token : ****" +

                                " \n\n Ecolane logs : cancel page --------------\n $it \n"
                    )
                }
                myLog("reportcheck", "log sent ")
            } catch (e: Exception) {
                myLog("reportcheck", "log failed ${e.message}")

            }

        }


        //-----------observer-----------------------------------------------------

        viewModel.liveMyTripsCancelEcolaneData.observe(viewLifecycleOwner) {

            // Cleared even when the update below is skipped.
            arrayCheck.clear()

            // A list delivered while not resumed is only logged; the loader stays visible and the
            // old list stays on screen.
            if(lifecycle.currentState == Lifecycle.State.RESUMED){

                myLog("mytrip001","Cancel observe call ${it.size}")

                binding.loader.visibility= View.GONE
                binding.loadingLay.visibility= View.GONE

                // An empty list shows cancelUnavailable and hides the RecyclerView. An adapter is
                // still built below, so the view holds an empty adapter.
                if(it.size<=0){

                    binding.cancelUnavailable.visibility= View.VISIBLE

                    binding.recyclerView.visibility = View.GONE

                }else{

                    binding.recyclerView.visibility = View.VISIBLE
                    binding.cancelUnavailable.visibility= View.GONE

                }



                // Each delivery builds a new layout manager and adapter. The list is passed both
                // to the constructor and to itemDiffer.submitList.
                binding.recyclerView.layoutManager=LinearLayoutManager(requireContext())
                val adapter = EcolaneMyTripsCancelAdapter(it,"Cancel")

                binding.recyclerView.adapter=adapter

                adapter.itemDiffer.submitList(it)

                //on Item Clicked--------------------------------------------------------
                adapter.setOnItemClickListener(object :
                    EcolaneMyTripsCancelAdapter.OnItemClickListener {

                    // Copies the tapped item's fields into the arguments of
                    // action_ecolaneTripsDetails. The adapter-supplied status goes under
                    // "tripStatus" and purposeDetails under "purposeValue". An exception from
                    // building the bundle or navigating is logged and the tap does nothing.
                    override fun onItemClick(item: MyTripsCancelEcolane, status: String) {

                        Log.d("mytrip001","onclicked")

                        try {
                            Log.d("test00611","if")

                            val args = bundleOf(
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
                                "pickUpTime" to item.pickupTime,
                                "dropOffTime" to item.dropoffTime,
                            )
                            findNavController().navigate(R.id.action_ecolaneTripsDetails, args)
                        } catch (e: Exception) {
                            Log.d("test00611","if ${e.message}")
                        }
                    }
                })




            }else{
                myLog("mytrip001","Cancel observe else  ${it.size}")
            }
        }


        return root
    }


    /**
     * Shows msg in a bottom-anchored, non-cancelable dialog, so only its button closes it. That
     * button re-sends the fetch without checking the network first. Exceptions, such as
     * requireContext on a detached fragment, are logged.
     */
    private fun dialogMessageNoNet(msg: String) {
        try {

            // Dismisses any earlier dialog before replacing the reference, so repeated failures
            // leave one dialog on screen rather than stacking.
            dialogInternet?.dismiss()

            dialogInternet = Dialog(requireContext())
            dialogInternet?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogInternetBinding=DialogInfoBinding.inflate(layoutInflater)
            dialogInternet?.setContentView(dialogInternetBinding.root)
            dialogInternet?.setCancelable(false)
            val window = dialogInternet?.window
            window?.setGravity(Gravity.BOTTOM)
            // The transparent window background lets the inflated layout's own shape show at the
            // screen bottom.
            window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT))

            dialogInternetBinding.cTitle.text = msg

            dialogInternetBinding.cAccept.setOnClickListener {

                // Uses the same URL, "upcoming" argument and Bearer token as onResume and the
                // refresh listener.
                viewModel.getMyCancelTrips(ecolaneAuth["url"]!!.toString(),"upcoming","Bearer ${sp!!.getValueString("ecolane_jwt")}")
                dialogInternet?.dismiss()

            }

            dialogInternet?.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // The dialog is closed with the view, and the reference is cleared so a later call starts
        // fresh.
        dialogInternet?.dismiss()
        dialogInternet = null

        viewModel.liveMyTripsCancelEcolaneData.removeObservers(viewLifecycleOwner)
        // Clearing the backing field makes any later binding access throw, which is why view code
        // elsewhere runs only between onCreateView and here.
        _binding = null
    }

}
