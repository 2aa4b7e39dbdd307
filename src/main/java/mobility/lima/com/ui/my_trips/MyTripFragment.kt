/*
 * Shows the user's saved trips in a pull-to-refresh list and lets each one be deleted or reopened
 * as a trip plan. onCreateView starts a fetch through MyTripViewModel using the stored user token.
 * Two observers then react: errorMessage drives the empty state, the offline dialog and the reload
 * after a delete, while fetchSavedTripList rebuilds the adapter. Tapping an item either deletes it
 * remotely and locally, or resets the shared trip-planner globals and navigates to a
 * suggested-route screen with the trip's endpoints in a bundle. The shared savedList flag and the
 * trip collection are read and cleared here, and showDialog stops the spinner and hides the loader
 * before showing its offline message.
 */
package mobility.lima.com.ui.my_trips

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.FragmentMyTripBinding
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.ui.ecolane.bookReturnTrip
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.comingFromFare
import mobility.lima.com.ui.home.holdBtnTextStatus
import mobility.lima.com.ui.home.holdTripPlanStatus
import mobility.lima.com.ui.home.tripPlannerStatus
import mobility.lima.com.ui.home.tripPlannerTime
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

// Gates the saved-trip list observer so the list is only rebuilt once per fetch
var savedList = false
class MyTripFragment : Fragment() {

    private var _binding: FragmentMyTripBinding? = null
    /**
     * Throws a NullPointerException when used before onCreateView sets _binding or after
     * onDestroyView nulls it, so every access must happen while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: MyTripViewModel
    var sp: SharedPreference? = null

    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Passed to each adapter built below and replaced by showDialog, which dismisses the previous
     * instance first so its own dialogs never stack.
     */
    var dialog: Dialog? = null

    /**
     * Pull-to-refresh is enabled only while the fragment is resumed, and onPause turns it off
     * again so a swipe cannot start a fetch while the fragment is leaving the screen.
     */
    override fun onResume() {
        super.onResume()
        binding.swipeRefreshLayout.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View{

        _binding = FragmentMyTripBinding.inflate(inflater)
        // MyTripViewModel is scoped to this fragment, while SharedViewModel below is scoped to the
        // activity and so outlives this screen.
        viewModel = ViewModelProvider(this)[MyTripViewModel::class.java]
        sp = SharedPreference(requireContext())

        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]


        myLog("zig200", "on create")

        // These shared globals are reset every time the list's view is created.
        bookReturnTrip = true
        comingFromFare = false

        binding.noSavedTrips.visibility = View.GONE
        // The loader is shown on every creation before the first answer arrives, and the observers
        // below are what hide it again.
        binding.loaderLay.visibility = View.VISIBLE
        binding.loaderLott.playAnimation()
        binding.loaderLott.visibility = View.VISIBLE

        // The stored flag defaults to true, so the first visit, or any visit while trip is empty,
        // clears it; either way the loader ends up visible.
        if(sp!!.getValueBoolean("saved_trip_boolean_loader", true) || trip.isEmpty()) {
            sp!!.save("saved_trip_boolean_loader", false)
            binding.loaderLay.visibility = View.VISIBLE
            binding.loaderLott.visibility = View.VISIBLE
        }
        trip.clear()
        // With a stored token of abc, the request path is api/SaveTrips?Token=abc.
        viewModel.getMyTrip(rootUrl, "api/SaveTrips?Token="+sp!!.getValueString("user_token"))

        // Every message, including one that matches no branch, first shows the loader and stops
        // the refresh spinner, then hides the loader at the end; the branches only add the empty
        // state, the offline dialog or the reload.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.loaderLay.visibility = View.VISIBLE
            binding.loaderLott.visibility = View.VISIBLE
            binding.swipeRefreshLayout.isRefreshing = false
            myLog("zig200", "observe :" + it)
            when (it) {
                "No Data" -> {
                    binding.noSavedTrips.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                "NoNetwork" -> {
                    showDialog("No Internet connection. Please turn on WiFi or enable data.")
                }
                "Delete" -> {
                    // Reset the message and reload the list after a deletion
                    viewModel.errorMessage.value = ""
                    trip.clear()
                    // The reload's result arrives through fetchSavedTripList, and the empty
                    // message set just above matches no branch, so its emission only toggles the
                    // loader.
                    viewModel.getMyTrip(rootUrl, "api/SaveTrips?Token=" + sp!!.getValueString("user_token"))
                    Toast.makeText(
                        requireContext(),
                        "Trip deleted successfully.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            binding.loaderLott.visibility = View.GONE
            binding.loaderLay.visibility = View.GONE
        }

        viewModel.fetchSavedTripList.observe(viewLifecycleOwner) { savedTrip ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED && savedList) {
                myLog("zig200", "observe: ${savedTrip.size}")
                myLog("totalTripsSize", "observe: ${savedTrip.size}")
                if (savedTrip.isNotEmpty()){
                    // Cleared once a list is shown, so a repeated emission of the same data does
                    // not rebuild the adapter again, while the database's first (empty) answer
                    // arriving after the fetch does not use up the fetch's turn.
                    savedList = false
                    binding.noSavedTrips.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.loaderLott.visibility = View.GONE
                    binding.loaderLay.visibility = View.GONE
                    // A new layout manager and adapter are built on every accepted emission
                    // instead of updating the existing adapter.
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(requireContext())
                    binding.recyclerView.adapter = MyTripAdapter(
                        recyclerViewViewBindModelList = savedTrip,
                        dialog = dialog,
                    ).also { savedTripItem ->
                        savedTripItem.setOnItemClickListener(object : MyTripAdapter.OnItemClickListener {
                            // status selects the action: exactly "delete" removes the trip, and
                            // any other value opens it as a plan.
                            override fun onItemClick(item: SavedTrip, status: String, position: Int) {
                                // Every exception here, including navigation failures, is
                                // logged and reported to the user with a short message.
                                try {
                                    // The connection check runs before both actions, so neither a
                                    // delete nor a navigation starts while offline.
                                    if (!isNetworkConnected(requireContext())) {
                                        Toast.makeText(
                                            requireContext(),
                                            "No Internet connection. Please turn on WiFi or enable data.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        if (status == "delete") {
                                            binding.loaderLay.visibility = View.VISIBLE
                                            binding.loaderLott.visibility = View.VISIBLE
                                            // With token abc and trip id 7, the path is
                                            // api/SaveTrips/Delete?Token=abc&TripId=7. The remote
                                            // delete and the local deleteSelectedTrip both start
                                            // here, and the list reload comes from the "Delete"
                                            // value on errorMessage handled above.
                                            viewModel.deleteMyTrip(rootUrl,"api/SaveTrips/Delete?Token="+sp!!.getValueString("user_token")+"&TripId="+item.savedTripID)
                                            viewModel.deleteSelectedTrip(item.savedTripID)
                                        } else {
                                            val latLngNow =
                                                GeoPoint(item.destinationLat, item.destinationLong)
                                            sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                                latLngNow,
                                                sp!!,
                                                "",
                                                item.sourceAddress,
                                                item
                                            )

                                            val navController = findNavController()
                                            val currentDestination = navController.currentDestination

                                            // Navigation only happens while the current
                                            // destination is still nav_my_trip; navigating with an
                                            // action the current destination does not define
                                            // throws, so a second quick tap after the first
                                            // navigation does nothing.
                                            if (currentDestination != null) {
                                                if (currentDestination.id == R.id.nav_my_trip) {
                                                    // Coordinates travel as strings, so a sourceLat of
                                                    // 40.74 becomes "40.74" in the bundle.
                                                    val bundle2 = bundleOf(
                                                        "fromAddress" to item.sourceAddress,
                                                        "fromLat" to item.sourceLat.toString(),
                                                        "fromLng" to item.sourceLong.toString(),
                                                        "toAddress" to item.destinationAddress,
                                                        "toLat" to item.destinationLat.toString(),
                                                        "toLng" to item.destinationLong.toString(),
                                                        "homePage" to "saved",
                                                    )

                                                    // The shared planner globals are set to depart-now
                                                    // values with an empty time before either route
                                                    // screen opens.
                                                    holdTripPlanStatus = "DepartNow"
                                                    holdBtnTextStatus = "Depart Now"
                                                    tripPlannerTime = ""
                                                    tripPlannerStatus = "Depart Now"

                                                    // mapBooleanCheck picks which of the two route
                                                    // actions is used, and both carry the same bundle.
                                                    if (mapBooleanCheck) {
                                                        findNavController().navigate(
                                                            R.id.action_nav_my_trip_to_tripPlannerSuggestedRoute,
                                                            bundle2
                                                        )
                                                    } else {
                                                        findNavController().navigate(
                                                            R.id.action_suggested_route,
                                                            bundle2
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                catch (e:Exception){
                                    myLog("exception01", "trip item: ${e.message}")
                                    // context?.let is used because the fragment may already be
                                    // detached when the failure happens, and requireContext would
                                    // throw again inside this handler.
                                    context?.let {
                                        Toast.makeText(it, "Unable to open this trip. Please try again.", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        })
                        savedTripItem.notifyDataSetChanged()
                    }
                }
            }
        }

        // A refresh clears savedList, the empty-state view and trip before refetching; when
        // offline no fetch is made, and showDialog stops the spinner and hides the loader.
        binding.swipeRefreshLayout.setOnRefreshListener {
            savedList = false
            binding.noSavedTrips.visibility = View.GONE
            binding.loaderLott.visibility = View.VISIBLE
            binding.loaderLay.visibility = View.VISIBLE

            trip.clear()

            if(isNetworkConnected(requireContext())) {
                viewModel.getMyTrip(
                    rootUrl,
                    "api/SaveTrips?Token=" + sp!!.getValueString("user_token")
                )
            } else {
                showDialog("No Internet connection. Please turn on WiFi or enable data.")
            }
        }

        return binding.root
    }

    /**
     * The spinner and loader are reset before anything that can throw, so a failure to build the
     * dialog still leaves the list usable.
     */
    private fun showDialog(title:String){

        binding.swipeRefreshLayout.isRefreshing = false
        binding.loaderLott.visibility = View.GONE
        binding.loaderLay.visibility = View.GONE

        try {
            binding.loaderLott.visibility = View.GONE
            binding.loaderLay.visibility = View.GONE

            // Any earlier dialog is dismissed first, so repeated offline messages do not pile up
            // on screen.
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val status1 = DialogInfoBinding.inflate(layoutInflater)
            dialog!!.setContentView(status1.root)
            // Because the dialog cannot be cancelled, only the accept button closes it.
            dialog!!.setCancelable(false)
            // window!! throws if the dialog has no window; that failure, like one from
            // requireContext, is caught below.
            val window: Window = dialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            status1.cTitle.text = title

            status1.cAccept.setOnClickListener {
                binding.loaderLott.visibility = View.GONE
                binding.loaderLay.visibility = View.GONE
                dialog!!.dismiss()
            }

            dialog!!.show()
        }
        catch (e:Exception){
            // Logging is wrapped again so that a failure there is swallowed and showDialog itself
            // never throws.
            try {
                myLog("exception01", "info dialog: ${e.message}")
            }
            catch (ex:Exception){}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed so it does not outlive the view it was built over, and _binding
        // is nulled afterwards, so binding must not be read after this point.
        dialog?.dismiss()
        _binding = null
    }
}
