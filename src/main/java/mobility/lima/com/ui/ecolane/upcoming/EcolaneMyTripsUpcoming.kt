/*
 * Shows the rider's upcoming paratransit trips. onCreateView wires observers to the view model's
 * LiveData, and onResume requests the list and starts a main-thread Handler loop that asks for a
 * status update every 30 seconds. onDestroyView stops that loop and drops the binding. The first
 * full list builds the adapter and schedules pickup alarms, while update results only refresh row
 * 0 with a payload. After a booking flagged in shared preferences, the fragment posts a ticket
 * record through Cronet, records the trip and shows a confirmation. Accepting it reloads the list
 * and highlights the new row by comparing it with the top-level oldList, and the loader's
 * visibility serves as the marker that a load is in flight.
 */
package mobility.lima.com.ui.ecolane.upcoming

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import mobility.lima.com.R
import mobility.lima.com.Seat.EcolaneAddTicketRequestCallback
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.api.rootUrl
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.EcolaneMyTripsUpcomingBinding
import mobility.lima.com.ui.ecolane.pickupTimeAlarm.SetAlarm
import mobility.lima.com.ui.ecolane.internaFromLat
import mobility.lima.com.ui.ecolane.internaFromLong
import mobility.lima.com.ui.ecolane.internaToLat
import mobility.lima.com.ui.ecolane.internaToLong
import mobility.lima.com.ui.ecolane.internalAmt
import mobility.lima.com.ui.ecolane.internalFrom
import mobility.lima.com.ui.ecolane.internalTo
import mobility.lima.com.ui.ecolane.past.arrayCheck
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.SuggestedRouteViewModel
import mobility.lima.com.ui.microtransit
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.microTransit
import mobility.lima.com.utils.myLog
import org.chromium.net.CronetEngine
import org.chromium.net.UploadDataProviders
import org.chromium.net.UrlRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Set true when the booking confirmation is accepted. While true, each main list result recomputes
 * highlightIndex against oldList.
 */
var checkNewBooking = false
/**
 * Rows from before a booking. Rows compare by all fields, so a row whose status text changed also
 * differs from its old copy.
 */
var oldList : ArrayList<MyTripsUpcomingEcolane> = arrayListOf()
/**
 * Index of the row to scroll to after a booking, and -1 when no new row was found.
 */
var highlightIndex : Int = -1
/**
 * Computed again on every read, so its two uses in the ticket JSON can differ if the clock passes
 * a second between them. The pattern carries no zone offset.
 */
val currentUTC : String
    get() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        // Formatted in New York local time, not UTC
        simpleDateFormat.timeZone = TimeZone.getTimeZone("America/New_York")

        // Get the current date and time
        val currentDateTimeUTC = Date()

        // Format the current date and time in the zone set above
        val value = simpleDateFormat.format(currentDateTimeUTC)
        return value
    }

/**
 * The trip list fragment. Its list comes from this fragment's own view model instance, and its
 * one-shot booking work depends on flags in shared preferences.
 */
class EcolaneMyTripsUpcoming : Fragment() {
    companion object {
        /**
         * Plain factory with no arguments, so the fragment takes no inputs through a bundle.
         */
        fun create(): EcolaneMyTripsUpcoming {
            return EcolaneMyTripsUpcoming()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so EcolaneMyTripsUpcomingInfo gets a separate
     * instance with separate lists.
     */
    private val viewModel: EcolaneMyTripUpcomingViewModel by viewModels()
    private var _binding: EcolaneMyTripsUpcomingBinding? = null
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel
    /**
     * Assigned in onCreateView. The !! uses in later callbacks rely on that having run.
     */
    var sp: SharedPreference? = null


    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var myTripsUpcoming: ArrayList<MyTripsUpcomingEcolane> = ArrayList()

    private var dialog: Dialog? = null
    private var dialogInternet: Dialog? = null

    /**
     * Period of the polling loop, 30000 ms, which is also the delay before its first run.
     */
    private var delay: Int = 30000 // refresh interval in milliseconds
    /**
     * Created once in onResume and reposts itself. mHandler is created lazily in onResume, before
     * the runnable is first posted.
     */
    private var mRunnable: Runnable? = null
    private lateinit var mHandler: Handler
    /**
     * Requests the main list only while the loader is still visible, meaning no result has been
     * shown yet. After that, returning to the screen relies on the polling loop for fresh data.
     */
    override fun onResume() {
        super.onResume()
        myLog("apple005", "001 onResume")
        arrayCheck.clear()
        myLog("mytrip001", "........................................")
        myLog("mytrip001", "Upcoming on Resume")
        binding.loader.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.loading_infinity
            )
        )

        if (isNetworkConnected(requireContext())) {
            myLog("upcomingcrash", "Upcoming on Resume api call")
            if (binding.loader.visibility == View.VISIBLE) {
                // Both flags false, so the result arrives on liveMyTripsUpcomingEcolaneData and
                // rebuilds the list.
                viewModel.getMyUpcomingTrips(
                    ecolaneAuth["url"]!!.toString(),
                    "upcoming",
                    "Bearer " + sp!!.getValueString("ecolane_jwt"),
                    false,
                    false
                )
            } else {
                myLog("upcomingcrash", "already data loaded so dont hit api")
            }
        } else dialogMessageNoNet("No internet connection")

        // onPause leaves the loop posted, so the pending run is removed here before the single new
        // post below. Without this, each resume would add another copy of the loop.
        try {
            if (!::mHandler.isInitialized) mHandler = Handler(Looper.getMainLooper())
            mRunnable?.let {
                myLog("apple005", "001 remove")
                mHandler.removeCallbacks(it)
            }
            // Built once. Each run asks for an update with updateUpcoming true, which routes the
            // result to the row-0 refresh observer.
            if (mRunnable == null) {
                mRunnable = Runnable {
                    myLog("apple005", "001 init")
                    myLog("upcomingcrash", "upcoming going to hit")
                    viewModel.getMyUpcomingTrips(
                        ecolaneAuth["url"]!!.toString(),
                        "upcoming",
                        "Bearer " + sp!!.getValueString("ecolane_jwt"),
                        false,
                        true
                    )
                    // Reposting from inside the runnable keeps the loop going until
                    // removeCallbacks is called.
                    mHandler.postDelayed(mRunnable!!, delay.toLong())
                }
            }
            mHandler.postDelayed(mRunnable!!, delay.toLong())
        } catch (ex: Exception) {
            try {
                myLog("upcomingcrash", "handler crash")
            } catch (ex: Exception) {
                myLog("apple005", "update upcoming catch " + ex.message)
            }
        }
        // Pull-to-refresh is enabled only while resumed, and onPause turns it off.
        binding.swipeRefreshLayout.isEnabled = true
    }


    override fun onPause() {
        super.onPause()
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created with enabled false, so the dispatcher skips it and the default back handling
        // still runs.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                myLog("checkStackif", "backpressed")
            }
        }

        // Registered with the view's lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        myLog("upcomingcrash", "onCreateView")
        _binding = EcolaneMyTripsUpcomingBinding.inflate(inflater)
        // Both view models are obtained with this fragment as owner, so their state lasts as long
        // as the fragment's view model store.
        viewModelSuggestedRoute = ViewModelProvider(this)[SuggestedRouteViewModel::class.java]

        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        myLog("apple005", "001 oncreate")
        sp = SharedPreference(requireContext())
        // A visible loader marks a pending load, and onResume checks it before requesting the
        // list.
        binding.loader.visibility = View.VISIBLE

        binding.loadingLay.visibility = View.VISIBLE

        binding.loader.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.loading_infinity
            )
        )

        myLog("miles22", "Upcoming API call init")

        // A pull starts a load only when none is in flight, that is, when the loader is hidden.
        // The swipe spinner is stopped at once, and the loader shows progress instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (binding.loader.visibility != View.VISIBLE) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.visibility = View.VISIBLE
                binding.loadingLay.visibility = View.VISIBLE
                binding.loader.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.loading_infinity
                    )
                )
                if (isNetworkConnected(requireContext())) viewModel.getMyUpcomingTrips(
                    ecolaneAuth["url"]!!.toString(),
                    "upcoming",
                    "Bearer " + sp!!.getValueString("ecolane_jwt"), false, false
                )
                else dialogMessageNoNet("No internet connection")
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                myLog("highlightTheLastTrip", "already loading")
            }
        }
        // Reports are sent only while the fragment is resumed. A value delivered while the view is
        // merely started is dropped and not retried.
        viewModel.ecolaneReportLog.observe(viewLifecycleOwner, { sendLogs ->
            if (lifecycle.currentState== Lifecycle.State.RESUMED) {
                myLog("ecolaneLogReport", "log started")
                try {
                    // Prefixes the message with the stored user name and user id before sending.
                    SmartService().ecolaneLogReport(
                        requireContext(),
                        "username : " + sp!!.getValueString("user_name") + " \n" +
                                "user ID : " + sp!!.getValueInt("user_id") + " \n\n " +
                                sendLogs + " \n"

                    )
                    myLog("ecolaneLogReport", "log sent ")
                } catch (e: Exception) {
                    myLog("ecolaneLogReport", "log failed " + e.message)
                }
            }
        })
        // When resumed, any request exception shows a dialog. With a network it shows the "went
        // wrong" message, whose accept navigates up. Without one it shows the no-internet message,
        // whose accept retries the list.
        viewModel.apiFailError.observe(viewLifecycleOwner, { s ->
            if (lifecycle.currentState== Lifecycle.State.RESUMED) {
                try {
                    if (isNetworkConnected(requireContext())) {
                        myLog("checkEmptystate", "came here 12")
                        dialogMessageNoNet("Something went wrong please try again")
                    } else dialogMessageNoNet("No internet connection")
                } catch (e: Exception) {
                }
            }
        })
        // after a confirmed booking: record the ticket and show the confirmation

        myLog("checkFraCreate", "" + (sp!!.getValueBoolean("ecolane_booking_success", false)))

        // The flag is cleared first, so the ticket post and confirmation happen once per booking
        // even if the view is created again.
        if (sp!!.getValueBoolean("ecolane_booking_success", false)) {
            sp!!.save("ecolane_booking_success", false)
            // The run block gives a label, so a failed token read skips only the ticket post with
            // return@run. The trip record and the dialog below still run.
            kotlin.run {
                val userToken = try {
                    "" + sp!!.getValueString("user_token")
                } catch (e: Exception) {
                    return@run
                }
                val userId = try {
                    // Strips quotes and pads the user id to six digits, so 42 becomes "000042". If
                    // the value does not parse as an int, the id becomes empty.
                    String.format(
                        "%06d",
                        sp!!.getValueInt("user_id").toString().replace("\"", "").trim().toInt()
                    )
                } catch (e: java.lang.Exception) {
                    ""
                }
                try {
                    val randomNumbers = Random()
                    // Eight zero-padded random digits plus a trailing 0 give nine digits. orderId
                    // is "8", the six-digit user id, "1" and those nine digits, so user 42 with
                    // random 1234 gives "8" + "000042" + "1" + "000012340".
                    val order_id: String =
                        (String.format("%08d", randomNumbers.nextInt(100000000)) + "0").replace(" ", "").trim()
                    val orderId = "8$userId" + "1" + order_id

                    // The ticket details go in a one-element array under "Tickets", inside the
                    // body that also repeats the addresses and amount.
                    val tickets = JSONArray()
                    val details = JSONObject()
                    val eachTicketsObjects = JSONObject()

                    details.put("Amount", internalAmt)
                    details.put("RouteId", getString(R.string.app_name))
                    details.put("TripId", "4")
                    details.put("ProfileId", sp!!.getValueInt("user_profile_id"))
                    details.put("FromAddress", internalFrom)
                    details.put("DestinationAddress", internalTo)
                    details.put("Fareid", 145)
                    tickets.put(details)

                    eachTicketsObjects.put("Token", userToken)
                    eachTicketsObjects.put("FromAddress", internalFrom)
                    eachTicketsObjects.put("DestinationAddress", internalTo)
                    eachTicketsObjects.put("TransactionDate", currentUTC)
                    eachTicketsObjects.put("currentlocation", true)
                    eachTicketsObjects.put("departattime", currentUTC)
                    eachTicketsObjects.put("TotalAmount", internalAmt)
                    eachTicketsObjects.put("PlaceId", "123456")
                    eachTicketsObjects.put("Tickets", tickets)
                    eachTicketsObjects.put("Message", "Ticket Take in Android App")
                    eachTicketsObjects.put(
                        "TransactionId",
                        if (sp!!.getValueString("ecolonae_ref") != "") {
                            "" + sp!!.getValueString("ecolonae_ref")
                        } else {
                            orderId
                        }
                    )
                    eachTicketsObjects.put("Agencyid", 33)
                    eachTicketsObjects.put("Userid", sp!!.getValueInt("user_id").toLong())

                    myLog("objectForBuy", "" + eachTicketsObjects)

                    val url = rootUrl + "api/Tickets/Add"
                    myLog("microtransit001", "buy api" + url)

                    // A new engine with a 100 KiB in-memory cache, HTTP/2 and QUIC is built for
                    // this single post.
                    val myBuilder = CronetEngine.Builder(requireContext())
                    myBuilder.enableHttpCache(CronetEngine.Builder.HTTP_CACHE_IN_MEMORY, 100 * 1024L)
                        .enableHttp2(true).enableQuic(true)
                    val cronetEngine: CronetEngine = myBuilder.build()

                    // The same single-thread executor runs the callback and the upload provider,
                    // so their steps never run at the same time.
                    val executor: Executor = Executors.newSingleThreadExecutor()
                    // The response to the ticket post is handled by EcolaneAddTicketRequestCallback,
                    // which gets the same JSON body and the shared preferences.
                    val requestCallback: UrlRequest.Callback = EcolaneAddTicketRequestCallback(
                        requireContext(),
                        "99",
                        internalAmt.toString(),
                        getString(R.string.app_name),
                        eachTicketsObjects.toString(), sp!!
                    )

                    val requestBuilder: UrlRequest.Builder =
                        cronetEngine.newUrlRequestBuilder(url, requestCallback, executor)

                    // The request is a POST at the highest priority, carrying the JSON body below.
                    requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST)
                    requestBuilder.setHttpMethod("POST")

                    val myJsonBody = eachTicketsObjects.toString().toByteArray()

                    requestBuilder.setUploadDataProvider(
                        UploadDataProviders.create(myJsonBody),
                        executor
                    )

                    requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8")
                    val myRequest = requestBuilder.build()
                    // Starts the request asynchronously. The fragment does not wait, and the
                    // outcome is handled only by the callback.
                    myRequest.start()


                } catch (e: Exception) {
                    try {
                        myLog("microtransit001", "- catch83" + e.message)
                    } catch (e: Exception) {
                    }
                }
            }
            myLog("checkTransitName", "trip conformed $microtransit")
            // Records the booked trip from the top-level booking values. This runs even when the
            // ticket post was skipped or failed.
            microTransit(
                requireContext(),
                microtransit,
                internalFrom,
                internalTo,
                0,
                0,
                0,
                0,
                0,
                internalAmt,
                0,
                viewModelSuggestedRoute,
                internaFromLat,
                internaFromLong,
                internaToLat,
                internaToLong
            )
            // Accepting this dialog sets checkNewBooking and reloads the list so the new trip can
            // be highlighted.
            dialogMessage("Trip confirmed successfully.")
        }
        // A failed booking flag is also cleared first, so its dialog shows once.
        if (sp!!.getValueBoolean("ecolane_booking_failed", false)) {
            sp!!.save("ecolane_booking_failed", false)
            dialogMessage("Booking failed")
        }
        // Unlike the other report observers, this one is not limited to the resumed state, so a
        // failure report is sent whenever the view is at least started.
        viewModel.tempErrorLog.observe(viewLifecycleOwner, { sendLogs ->
            myLog("reportcheck", "log started")
            try {
                if (context != null)
                    SmartService().zigReport(
                        requireContext(),
                        "username : " + sp!!.getValueString("user_name") + " - " +
                                "user ID : " + sp!!.getValueInt("user_id") + " \n\n " +
                                "Ecolane logs : upcoming page --------------\n " +
                                sendLogs + " \n"
                    )
                myLog("reportcheck", "log sent ")
            } catch (e: Exception) {
                myLog("reportcheck", "log failed " + e.message)
            }
        })


        // Handles polling results only while resumed. The loader is hidden, then only row 0 is
        // redrawn, because only the nearest trip carries a vehicle status.
        viewModel.liveMyTripsUpcomingUpdate.observe(viewLifecycleOwner, { updatedItems ->
            myLog("upcomingcrash", "update observer")
            if (lifecycle.currentState== Lifecycle.State.RESUMED) {
                binding.loader.visibility = View.GONE
                binding.loadingLay.visibility = View.GONE
                try {
                    if (updatedItems.isNotEmpty()) {
                        if (binding.loader.visibility == View.VISIBLE) {
                            myLog("upcomingcrash", "loader is visible dont update")
                            myLog("highlightTheLastTrip", "loader visible dont update the list")
                        } else {
                            myLog("highlightTheLastTrip", "loader gone updated the list")
                            try {
                                myLog("upcomingcrash", "loader is not visible update now")
                                myLog("highlightTheLastTrip", "updating list -----------")
                                // The new row is passed as payload so the adapter can rebind row 0
                                // partially. Any failure falls back to a full rebind.
                                binding.recyclerView.adapter!!.notifyItemChanged(
                                    0,
                                    updatedItems[0]
                                ) //refresh the status with payload
                                myLog("upcomingcrash", "updated row")
                            } catch (e: Exception) {
                                myLog("upcomingcrash", "update catch " + e.message)
                                myLog("upcomingcrash", "updated row " + e.message)
                                myLog(
                                    "highlightTheLastTrip",
                                    "updating list failed ----------- " + e.message
                                )
                                binding.recyclerView.adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (e: Exception) {
                    myLog("upcomingcrash", "update catch 1 " + e.message)
                }
            }
        })

        // On each main result, pickup alarms are scheduled from a copy of pickupAlarmTimes,
        // because the view model clears that list on its next load. When resumed, it then hides
        // the loader, shows the list or the empty state, rebuilds the adapter and computes the
        // highlight.
        viewModel.liveMyTripsUpcomingEcolaneData.observe(
            viewLifecycleOwner,
            { MyTripsEcolonaeModel ->
                // A reminder goes off at each upcoming trip's earliest pickup time.
                SetAlarm(requireContext()).setAlarmForPickup(ArrayList(viewModel.pickupAlarmTimes))
                try {
                    arrayCheck.clear()

                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        myLog("upcomingrescheck", MyTripsEcolonaeModel.toString())
                        binding.loader.visibility = View.GONE
                        binding.loadingLay.visibility = View.GONE


                        // An empty list stops the polling loop because there is no nearest trip to
                        // update. The next onResume posts it again.
                        if (MyTripsEcolonaeModel.size <= 0) {
                            try {
                                mRunnable?.let {
                                    myLog("apple005", "002 remove")
                                    mHandler.removeCallbacks(it)
                                }
                            } catch (e: Exception) {
                                myLog("apple005", "002 remove " + e.message)
                            }

                            binding.upcomingUnavailable.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.upcomingUnavailable.visibility = View.GONE
                        }

                        try {
                            val rcView: RecyclerView = binding.recyclerView
                            if (MyTripsEcolonaeModel.isNotEmpty()) {
                                try {
                                    // A new layout manager and adapter are created for every full
                                    // result, so the list starts at the top each time.
                                    rcView.layoutManager = LinearLayoutManager(requireContext())
                                    val adapter = EcolaneMyTripsUpcomingAdapter(
                                        MyTripsEcolonaeModel,
                                        status = "upcoming"
                                    )
                                    rcView.adapter = adapter
                                    adapter.itemDiffer.submitList(MyTripsEcolonaeModel)
                                    // The bundle keys below are the contract with the
                                    // action_ecolaneTripsDetails destination, so renaming one
                                    // breaks the details screen.
                                    adapter.setOnItemClickListener(object :
                                        EcolaneMyTripsUpcomingAdapter.OnItemClickListener {
                                        override fun onItemClick(
                                            details: MyTripsUpcomingEcolane,
                                            status: String
                                        ) {
                                            myLog("highlightTheLastTrip", "onclicked")
                                            try {
                                                myLog("test00611", "if")
                                                val bundle = bundleOf(
                                                    "LocationStart" to details.pickupAddress,
                                                    "LocationEnd" to details.dropoffAddress,
                                                    "pickUpStartTime" to details.earliestPickupTime,
                                                    "pickUpEndTime" to details.latestPickupTime,
                                                    "dropOffStartTime" to details.earliestDropoffTime,
                                                    "dropOffEndTime" to details.latestDropoffTime,
                                                    "driverName" to details.driverName,
                                                    "providerDetails" to details.providerDetails,
                                                    "cancellableDetails" to details.cancellableDetails,
                                                    "pickUpNotesDetails" to details.pickUpNotesDetails,
                                                    "dropOffNotesDetails" to details.dropOffNotesDetails,
                                                    "tripIdNumber" to details.tripIdNumber,
                                                    "additionalPassengerAmountDetails" to details.additionalPassengerAmountDetails,
                                                    "totalCostDetails" to details.totalCostDetails,
                                                    "purposeAmountDetails" to details.purposeAmountDetails,
                                                    "personalAssistantCountDetails" to details.personalAssistantCountDetails,
                                                    "childCountDetails" to details.childCountDetails,
                                                    "adultCountDetails" to details.adultCountDetails,
                                                    "vehicleNumberDetails" to details.vehicleNumberDetails,
                                                    "companionCountDetails" to details.companionCountDetails,
                                                    "mobilityDevice" to details.mobilityDevice,
                                                    "purposeValue" to details.purposeDetails,
                                                    "dayWithDate" to details.dayWithDate,
                                                    "tripStatus" to status,
                                                    "splitStatus" to details.splitStatus,
                                                    "pickUpLat" to details.pickUpLat,
                                                    "pickUpLng" to details.pickUpLng,
                                                    "dropOffLat" to details.dropOffLat,
                                                    "dropOffLng" to details.dropOffLng
                                                )
                                                findNavController().navigate(
                                                    R.id.action_ecolaneTripsDetails,
                                                    bundle
                                                )
                                            } catch (e: java.lang.Exception) {
                                                myLog("test00611", "if " + e.message)
                                            }
                                        }
                                    })
                                } catch (e: java.lang.Exception) {
                                    myLog("highlightTheLastTrip", "upcomingDatas catch " + e.message)
                                }
                            } else myLog("highlightTheLastTrip", "adapter empty")


                        } catch (e: Exception) {
                            myLog("highlightTheLastTrip", "catch observer API call " + e.message)
                            // Leaves the observer early, so no highlight is computed when building
                            // the list failed.
                            return@observe
                        }

                        //observer API for handle and checking latest booking and to highlight the latest booked trip

                        if (checkNewBooking) {
                            try {
                                if (oldList.isNotEmpty()) {
                                    myLog("highlightTheLastTrip", "new list -> $MyTripsEcolonaeModel")
                                    // Takes the first row equal to no row of oldList, or -1 when
                                    // every row matches.
                                    val getNewRow =
                                        MyTripsEcolonaeModel.firstOrNull { it !in oldList }
                                    highlightIndex =
                                        getNewRow?.let { MyTripsEcolonaeModel.indexOf(it) }
                                            ?: -1

                                    myLog(
                                        "highlightTheLastTrip",
                                        "new row index " + highlightIndex
                                    )
                                    try {
                                        binding.recyclerView.smoothScrollToPosition(highlightIndex)

                                    } catch (ex: java.lang.Exception) {
                                        myLog("highlightTheLastTrip", "smooth ScrollTo fail " + ex.message)
                                    }
                                } else {

                                    // With no earlier rows, the new trip is assumed to be at index
                                    // 0.
                                    highlightIndex = 0
                                    myLog("highlightTheLastTrip", "old list is empty")
                                }
                            } catch (ex: java.lang.Exception) {
                                try {
                                    myLog("highlightTheLastTrip", "catch " + ex.message)
                                } catch (ex: java.lang.Exception) {
                                    myLog(
                                        "highlightTheLastTrip",
                                        "catch observer API call " + ex.message
                                    )
                                }
                            }

                        }
                    } else {
                        myLog(
                            "mytrip001",
                            "upcoming observe else  " + MyTripsEcolonaeModel.size
                        )
                    }
                } catch (ex: IndexOutOfBoundsException) {
                    // Any failure while handling the result is logged, leaving the screen in
                    // whatever state it reached.
                    myLog("highlightTheLastTrip", "failed from observer index " + ex.message)
                } catch (ex: java.lang.Exception) {
                    myLog("highlightTheLastTrip", "failed from observer " + ex.message)
                }

            })

        return binding.root
    }

    /**
     * Only logs. The loop and dialogs are handled in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        myLog("upcomingcrash", "onDestroy")
        myLog("apple005", "onDestroy")
    }

    /**
     * Dismisses dialogs, stops the polling loop and drops the binding. A non-null mRunnable
     * implies mHandler was initialized in onResume, so the removal only runs once both exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        myLog("apple005", "onDestroyView")
        myLog("upcomingcrash", "onDestroyView upcoming")
        try {
            dialog?.dismiss()
            dialogInternet?.dismiss()
        } catch (e: Exception) {

        }
        try {
            mRunnable?.let {
                myLog("apple005", "003 destroy")
                mHandler.removeCallbacks(it)
            }
        } catch (e: Exception) {
            myLog("apple005", "003 destroy " + e.message)
        }
        // Removes the main list observer, which is also released with the view lifecycle, before
        // the binding is cleared.
        viewModel.liveMyTripsUpcomingEcolaneData.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    /**
     * Shows a bottom-anchored dialog that cannot be cancelled, dismissing any earlier one first so
     * only one exists. Online, accept marks a new booking, shows the loader and reloads the main
     * list. Offline, it opens the no-internet dialog and stays open.
     */
    private fun dialogMessage(message: String) {
        try {
            if (dialog != null) dialog!!.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DialogInfoBinding.inflate(layoutInflater)
            dialog!!.setContentView(dialogBinding.root)
            dialog!!.setCancelable(false)
            // A Dialog created with a context has a window, which is what !! relies on.
            val window = dialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialogBinding.cTitle.text = message
            dialogBinding.cAccept.setOnClickListener {
                if (isNetworkConnected(requireContext())) {
                    sp!!.save("ecolane_booking_success", false)
                    checkNewBooking=true
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.visibility = View.VISIBLE
                    binding.loadingLay.visibility = View.VISIBLE
                    binding.loader.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.loading_infinity
                        )
                    )
                    viewModel.getMyUpcomingTrips(
                        ecolaneAuth["url"]!!.toString(),
                        "upcoming",
                        "Bearer " + sp!!.getValueString("ecolane_jwt"),
                        old = false,
                        updateUpcoming = false
                    )
                    dialog!!.dismiss()
                } else dialogMessageNoNet("No internet connection")
            }
            dialog!!.show()
        } catch (ex: java.lang.Exception) {
            myLog("exception01", "info dialog: " + ex.message)
        }
    }

    /**
     * Uses its own field, so it can appear on top of the info dialog. Accept navigates up when the
     * message contains "wrong", otherwise it retries the main list without showing the loader, and
     * it dismisses the dialog in both cases.
     */
    private fun dialogMessageNoNet(message: String) {
        try {
            if (dialogInternet != null) dialogInternet!!.dismiss()
            dialogInternet = Dialog(requireContext())
            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding2 = DialogInfoBinding.inflate(layoutInflater)
            dialogInternet!!.setContentView(dialogBinding2.root)
            dialogInternet!!.setCancelable(false)
            val window = dialogInternet!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBinding2.cTitle.text = message

            dialogBinding2.cAccept.setOnClickListener {
                if (message.contains("wrong")) findNavController().navigateUp()
                else viewModel.getMyUpcomingTrips(
                    ecolaneAuth["url"]!!.toString(),
                    "upcoming",
                    "Bearer " + sp!!.getValueString("ecolane_jwt"), false, false
                )
                dialogInternet!!.dismiss()
            }
            dialogInternet!!.show()
        } catch (ex: java.lang.Exception) {
            myLog("exception01", "info dialog: " + ex.message)
        }
    }

}
