/*
 * Shows the user's tickets and beverage orders on two tabs of one screen. onCreateView requests
 * both lists from MyTicketViewModel, or reads the local database at once when the top-level
 * load-once flags are false. Network results and errors alike end in callTicketFromLocal or
 * callBeverageFromLocal, which observe TicketViewModel's database lists and feed the adapters.
 * Tapping a ticket posts an activation request, stores status 2 for it, sets the bibo-package
 * flags and starts SmartService if it is not running. While the beverage tab is chosen, a Handler
 * runnable refetches beverages every 60 seconds until selecting My Tickets, refreshing that tab or
 * onDestroyView removes it.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobility.lima.com.R
import mobility.lima.com.Seat.Beverage
import mobility.lima.com.Seat.SeatDatabase
import mobility.lima.com.Seat.Ticket
import mobility.lima.com.Seat.TicketViewModel
import mobility.lima.com.Seat.Utility
import mobility.lima.com.Seat.bevListPurchasedataArray
import mobility.lima.com.Seat.booleanCheckIn
import mobility.lima.com.Seat.cameFromTicketPage
import mobility.lima.com.Seat.resetMyTicketOnce
import mobility.lima.com.Seat.zedLog
import mobility.lima.com.api.rootUrl
import mobility.lima.com.api.rootUrlV3
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.booleanCheckValidateGattWrite
import mobility.lima.com.bibo.booleanCheckValidateOnce
import mobility.lima.com.bibo.isServiceRunning
import mobility.lima.com.bibo.readyBooleanCheck
import mobility.lima.com.bibo.sbLog
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.bibo.x4maasServiceEnable
import mobility.lima.com.databinding.BeverageRecyclerViewBinding
import mobility.lima.com.databinding.MyTicketDataBinding
import mobility.lima.com.databinding.MyTicketRecyclerViewBinding
import mobility.lima.com.ui.globalSecondaryValidationTitle
import mobility.lima.com.ui.resetMyBeverageOnceNew
import mobility.lima.com.ui.resetMyTicketOnceNew
import mobility.lima.com.ui.scanIntervalNew
import mobility.lima.com.ui.scanIntervalNewTemp
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

var booleanApiCallReduce = true
//Below Boolean is for the api call reduce
var booleanApiCallReduceWallet = true
var booleanApiCallReduceTripPlanner = false
var booleanApiCallReduceBeverage = false
var booleanApiCallReduceAnalytical = true
/**
 * Top-level, so the value outlives this fragment. When true, onCreateView fetches tickets from the
 * network; when false, it only reads the local database. A swipe refresh on the tickets tab sets
 * it back to true, and the beverage flag below plays the same role for orders.
 */
var booleanLoadOnceMyTicket = true
var booleanLoadOnceMyBeverage = true


class MyTicketFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws outside that window, so the
     * lifecycle callbacks and the delayed loader hide read _binding instead.
     */
    private var _binding: MyTicketDataBinding? = null
    private val binding get() = _binding!!
    /**
     * Fragment-scoped TicketViewModel whose allTicket and beverageTicket lists are what the screen
     * displays; ticketViewModel below is used for the network calls and their results.
     */
    private lateinit var model: TicketViewModel
    private val ticketViewModel: MyTicketViewModel by viewModels()
    private var ticketAdapter: RecyclerViewTicketAdapter? = null
    private var beverageAdapter: RecyclerBeverageAdapter? = null
    var sp: SharedPreference? = null
    /**
     * Posts to the main thread, so the beverage refresh runs there. mRunnableBeverage stays null
     * until the beverage tab is first selected, and every path that replaces or stops it calls
     * removeCallbacks first.
     */
    private lateinit var mHandlerBeverage: Handler
    private var mRunnableBeverage: Runnable? = null


    /**
     * IO scope for database writes, Main scope for delayed view changes. The jobs of both are
     * cancelled in onDestroyView, which drops any pending work, including a loader hide still
     * inside its one-second delay.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private val ioScopeLoader = CoroutineScope(Dispatchers.Main + Job())
    var ticketId = 0


    /**
     * True when the latest ticket or beverage list, from the network or the database, was
     * non-empty; the tab listener uses them to choose between the list heading and the empty
     * message.
     */
    var ticketCount = false
    var beverageCount = false

    var seatDatabase: SeatDatabase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyTicketDataBinding.inflate(inflater, container, false)
        val root: View = binding.root

        myLog("tag111", "init starts")
        // user_id is stored as an Int and turned into a String for every fetch below.
        sp = SharedPreference(requireContext())
        mHandlerBeverage  = Handler(Looper.getMainLooper())

        model = ViewModelProvider(this)[TicketViewModel::class.java]

        // When offline, this switches x4maasServiceEnable on and starts SmartService unless it
        // already runs. Any exception from the check or the start is swallowed, so the screen
        // still builds.
        if (!Utility.isOnline(requireContext())) {
            x4maasServiceEnable = true
            try {
                val result = isServiceRunning(
                    SmartService::class.java, requireContext()
                )
                if (!result) {
                    stopAndStartSmartService(requireContext(), "activate new call")
                }
            } catch (ex: Exception) {
            }
        }

        // Refresh works per tab. Position 0 stops the beverage reload, sets the load-once flag and
        // refetches tickets. Position 1 refetches beverages and leaves any running reload alone.
        // Any other position only hides the overlay. loader(true) also ends the swipe spinner, so
        // the overlay replaces it.
        binding.content.swipeRefreshLayout.setOnRefreshListener {
            when (binding.content.tabsMyticket.selectedTabPosition) {
                0 -> {
                    if (mRunnableBeverage!=null){
                     mHandlerBeverage.removeCallbacks(mRunnableBeverage!!)
                    }
                    booleanLoadOnceMyTicket = true
                    loader(true)
                    val id = sp!!.getValueInt("user_id").toString()
                    ticketViewModel.getMyTicketData(id, 10)
                }
                1 -> {
                    loader(true)
                    val id = sp!!.getValueInt("user_id").toString()
                    ticketViewModel.getMyBeverageData(rootUrlV3, id)
                }
                else -> {
                    loader(false)
                }
            }
        }

        myLog("tag111", "ticket init $booleanLoadOnceMyTicket")
        // First load comes from the network when the flag is true and from the database otherwise.
        // The beverage block below follows the same rule, so both requests can run at once and
        // share one overlay; the first result to arrive hides it a second later.
        if (booleanLoadOnceMyTicket) {
            loader(true)
            val id = sp!!.getValueInt("user_id").toString()
            ticketViewModel.getMyTicketData(id, 10)
        } else {
            callTicketFromLocal()
        }

        myLog("beverage12", "beverage init $booleanLoadOnceMyBeverage")
        if (booleanLoadOnceMyBeverage) {
            loader(true)
            val id = sp!!.getValueInt("user_id").toString()
            ticketViewModel.getMyBeverageData(rootUrlV3, id)
        } else {
            callBeverageFromLocal()
        }

        // On a true error signal the stored list is shown instead, so a failed fetch still
        // displays what the database holds.
        ticketViewModel.anyCatchErrorLiveDataMyTicket.observe(viewLifecycleOwner) {
            try {
                if (it) {
                    callTicketFromLocal()
                }
            } catch (e: Exception) {
                zedLog("tag111", "error1 " + e.message)
                e.printStackTrace()
            }
        }

        ticketViewModel.anyCatchErrorLiveDataBeverage.observe(viewLifecycleOwner) {
            try {
                if (it) {
                    callBeverageFromLocal()
                }
            } catch (e: Exception) {
                zedLog("tag111", "error1 " + e.message)
                e.printStackTrace()
            }
        }

        // The tabs are built here, and the listener is added only after both exist, so the initial
        // selection of My Tickets in addTab fires no callback.
        binding.content.tabsMyticket.apply {
            val tab1 = newTab().apply {
                text = "My Tickets"
                contentDescription = "My Tickets"
                addTab(this, true)
            }

            val tab2 = newTab().apply {
                text = globalSecondaryValidationTitle
                contentDescription = globalSecondaryValidationTitle
                addTab(this, false)
            }

            // Reselecting a tab runs the same handler as selecting it, so tapping the beverage tab
            // again restarts its 60-second timer from zero.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabLayout(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let { tabLayout(it) }
                }

                // Tabs are told apart by their text, so these strings must match the titles set
                // above; if globalSecondaryValidationTitle were also "My Tickets", only the ticket
                // branch would run. Any exception is swallowed.
                private fun tabLayout(tab: TabLayout.Tab) {
                    try {
                        if (tab.text.toString() == "My Tickets") {
                            resetMyTicketOnceNew = true
                            Log.d("tag111", "on tap ticket $ticketCount")
                             if (mRunnableBeverage!=null) {
                                val runnable = mRunnableBeverage!!
                                mHandlerBeverage.removeCallbacks(runnable)
                            }
                            // ticketCount decides between the heading and the empty message, and
                            // ticket() also shows the ticket list and hides the beverage list.
                            if (!ticketCount) {
                                ticket(false)
                            } else {
                                ticket(true)
                            }

                        } else if (tab.text.toString() == globalSecondaryValidationTitle) {
                            resetMyBeverageOnceNew = true
                            if (!beverageCount) {
                                beverage(false)
                            } else {
                                beverage(true)
                            }
                            if (mRunnableBeverage!=null){
                                val runnable=mRunnableBeverage!!
                                mHandlerBeverage.removeCallbacks(runnable)
                            }
                            Log.d("tag111", "on tap beverage")
                            // Reload the beverage orders every minute while this tab is shown
                            mRunnableBeverage = Runnable {
                                val startTime = System.currentTimeMillis()
                                ticketViewModel.getMyBeverageData(rootUrlV3, sp!!.getValueInt(
                                    "user_id").toString())
                               Log.d("beverage12", "Beverage API called at $startTime")
                                // Reposting the same runnable keeps the cycle going until
                                // removeCallbacks stops it; since the previous runnable was
                                // removed just above, at most one chain runs.
                                mHandlerBeverage.postDelayed(mRunnableBeverage!!, 60000)
                            }
                            val runnable=mRunnableBeverage!!
                              // The first fetch comes 60 seconds after the tab is chosen, not at
                              // once.
                              mHandlerBeverage.postDelayed(runnable, 60000)

                            // This call sets the final state over the call made above, and it uses
                            // bevListPurchasedataArray rather than beverageCount.
                            if (bevListPurchasedataArray.isEmpty()) {
                                beverage(false)
                            } else {
                                beverage(true)

                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
            })
        }

        return root
    }

    /**
     * Switches the content area to the beverage list. A status of true shows the beverage heading
     * and false shows the beverage empty message; the ticket heading and empty message are hidden
     * either way.
     */
    private fun beverage(status: Boolean) {
        if (status) {
            binding.content.apply {
                noOrdersYetTicket.visibility = View.GONE
                noOrdersYetBeverage.visibility = View.GONE
                ticketHeading.visibility = View.GONE
                beverageHeading.visibility = View.VISIBLE

            }
        } else {
            binding.content.apply {
                noOrdersYetTicket.visibility = View.GONE
                noOrdersYetBeverage.visibility = View.VISIBLE
                ticketHeading.visibility = View.GONE
                beverageHeading.visibility = View.GONE
            }
        }
        binding.content.apply {
            recyclerViewTicket.visibility = View.GONE
            recyclerViewBeverage.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of beverage(): shows the ticket list and hides the beverage list, with the ticket
     * heading for true and the ticket empty message for false.
     */
    private fun ticket(status: Boolean) {
        if (status) {
            binding.content.apply {
                noOrdersYetTicket.visibility = View.GONE
                noOrdersYetBeverage.visibility = View.GONE
                ticketHeading.visibility = View.VISIBLE
                beverageHeading.visibility = View.GONE
            }
        } else {
            binding.content.apply {
                noOrdersYetTicket.visibility = View.VISIBLE
                noOrdersYetBeverage.visibility = View.GONE
                ticketHeading.visibility = View.GONE
                beverageHeading.visibility = View.GONE
            }
        }
        binding.content.apply {
            recyclerViewTicket.visibility = View.VISIBLE
            recyclerViewBeverage.visibility = View.GONE
        }
    }


    /**
     * Showing is immediate and also stops the swipe spinner. Hiding waits one second on the main
     * thread: a result at t=0 hides the overlay at t=1000 ms, and a loader(true) made in between
     * does not cancel that pending hide.
     */
    private fun loader(status: Boolean) {
        if (status) {
            binding.loaderTicket.visibility = View.VISIBLE
            binding.lottieAnimationView.setAnimation("loader_new.json")
            binding.lottieAnimationView.repeatCount = ValueAnimator.INFINITE
            binding.lottieAnimationView.playAnimation()
            binding.content.swipeRefreshLayout.isRefreshing = false
        } else {
            try {
                // The binding is captured now. If the view is destroyed during the delay,
                // onDestroyView cancels the job, and without a binding no hide is scheduled at
                // all.
                _binding?.let { safeBinding ->
                    ioScopeLoader.launch {
                        delay(1000)
                        safeBinding.loaderTicket?.visibility = View.GONE
                        _binding?.content?.swipeRefreshLayout?.isRefreshing = false
                        safeBinding.lottieAnimationView?.cancelAnimation()
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root view takes focus so that it receives key events. Back is handled on key-up only
        // and consumed: after a ticket page it clears cameFromTicketPage and goes to the
        // dashboard, otherwise it navigates up. Other keys and the key-down pass through.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                myLog("userPressedBack", "userPressedBack 3")
                if (cameFromTicketPage) {
                    cameFromTicketPage = false
                    myLog("userPressedBack", "came From Ticket Page")
                    findNavController().navigate(R.id.action_nav_my_ticket_to_nav_dashboard)
                } else {
                    findNavController().navigateUp()
                    myLog("userPressedBack", "not cameFromTicketPage")
                }
                return@setOnKeyListener true
            }
            false
        }

        val recyclerViewTicket = binding.content.recyclerViewTicket
        myLog("tag111", "recyclerview apply ticket")
        recyclerViewTicket.layoutManager =
            LinearLayoutManager(recyclerViewTicket.context, RecyclerView.VERTICAL, false)

        // A ticket tap shows the overlay, posts the activation, updates the database and makes
        // sure SmartService runs; liveActivatedata hides the overlay when the response arrives.
        ticketAdapter =
            RecyclerViewTicketAdapter { design: MyTicketRecyclerViewBinding, item: Ticket ->
                SmartService().smartLog("zed007", ".........................................................")
                SmartService().smartLog("zed007", "activate on click :  ${SmartService().getTime()}")
                myLog("tag111", "onclick :: ${item.agencyName}")
                loader(true)
                // Stored in the field; the coroutine below uses this item's own id.
                ticketId = item.ticketId

                // The body carries the stored user token, the tapped ticket's id, its
                // reactivatecount as Count and the user id, sent as JSON.
                val param = JSONObject()
                param.put("Token", sp!!.getValueString("user_token"))
                param.put("TicketId", item.ticketId)
                param.put("Count", item.reactivatecount)
                param.put("UserID", sp!!.getValueInt("user_id"))

                val to = param.toString()
                val requestBody =
                    to.toRequestBody("application/json".toMediaTypeOrNull())

                ticketViewModel.activatePostAPI(rootUrl, "api/Tickets/TicketActivate", requestBody)

                myLog("tag123", "requestbody $requestBody")
                // These globals and the scan interval are set before SmartService is checked or
                // started below. readyBooleanCheck is set true again once the database write
                // finishes.
                booleanCheckValidateGattWrite = true
                booleanCheckValidateOnce = true
                booleanCheckIn = true
                try {
                    sbLog.clear()
                    SmartService().smartLog("mangologz", "activate button on clicked")
                } catch (ex: Exception) {
                }
                x4maasServiceEnable = true
                scanIntervalNew = scanIntervalNewTemp
                readyBooleanCheck = true

                // Stores status 2 for this ticket off the main thread, which the log calls the
                // 1->2 change. The job is cancelled with the scope's children in onDestroyView.
                ioScope.launch {
                    val updateStatus = SeatDatabase.getDatabase(requireContext())
                        .TicketDao().updateTicket(2, item.ticketId)
                    Log.d("zed007", "ticket status updated 1->2 : $updateStatus")
                    readyBooleanCheck = true
                }
                x4maasServiceEnable = true
                try {
                    val result = isServiceRunning(
                        SmartService::class.java, requireContext()
                    )
                    if (!result) {
                        stopAndStartSmartService(requireContext(), "activate new call")
                    }
                } catch (ex: Exception) {
                }
            }
        recyclerViewTicket.adapter = ticketAdapter

        val recyclerViewBeverage = binding.content.recyclerViewBeverage
        myLog("beverage12", "recyclerview apply beaverage")
        recyclerViewBeverage.layoutManager =
            LinearLayoutManager(recyclerViewBeverage.context, RecyclerView.VERTICAL, false)
        // A beverage tap only shows the overlay, which stays until some later result calls
        // loader(false).
        beverageAdapter =
            RecyclerBeverageAdapter { design: BeverageRecyclerViewBinding, item: Beverage ->
                loader(true)
            }
        recyclerViewBeverage.adapter = beverageAdapter

        // Any response hides the overlay, success or not; only "success" is logged.
        ticketViewModel.liveActivatedata.observe(viewLifecycleOwner) {
            try {
                loader(false)
                if (it == "success") {
                    SmartService().smartLog("zed007", "activate response : ${SmartService().getTime()}")
                }
            } catch (e: Exception) {
                zedLog("zed0071", "error3 " + e.message)
                e.printStackTrace()
            }
        }

        // Only the emptiness of the network list is used here; what is shown comes from the
        // database through callTicketFromLocal. The beverage observer below works the same way.
        ticketViewModel.liveMyTicketData.observe(viewLifecycleOwner) {
            try {
                ticketCount = !(it == null || it.isEmpty())
                callTicketFromLocal()
            } catch (e: Exception) {
                zedLog("zed0071", "error4 " + e.message)
                e.printStackTrace()
            }
        }

        ticketViewModel.liveBeverageData.observe(viewLifecycleOwner) {
            try {
                beverageCount = !(it == null || it.isEmpty())
                callBeverageFromLocal()
            } catch (e: Exception) {
                zedLog("zed0071", "error4 " + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Every call adds one more observer on allTicket tied to the view lifecycle, and all of them
     * run on each database change until the view is destroyed. Each run sets ticketCount, updates
     * the heading or empty message, submits the list and schedules the overlay hide.
     */
    private fun callTicketFromLocal() {

        model.allTicket.observe(viewLifecycleOwner) { ticketList ->
            ticketCount = !(ticketList == null || ticketList.isEmpty())
            try {
                myLog("tag111", "................................................")
                myLog("tag111", "ticket size ${ticketList.size} $resetMyTicketOnceNew")
                if (!Utility.isOnline(requireContext())) {
                    resetMyTicketOnceNew = true
                    myLog("tag111", "ticket size : no internet ${ticketList.size} $resetMyTicketOnceNew")
                }
                // Whichever branch ran, resetMyTicketOnceNew is false after these steps.
                if (resetMyTicketOnceNew) {
                    resetMyTicketOnceNew = false
                }
                try {
                    if (ticketList.isEmpty()) {
                        myLog("tag111", " no ticket 1")
                        binding.content.noOrdersYetTicket.visibility = View.VISIBLE
                        binding.content.ticketHeading.visibility = View.GONE
                    } else {
                        myLog("tag111", " have ticket ")
                        binding.content.noOrdersYetTicket.visibility = View.GONE
                        binding.content.ticketHeading.visibility = View.VISIBLE

                    }
                } catch (ex: Exception) {
                    myLog("tag111", " catch ticket error ${ex.message}")
                }
                // The list is shown and submitted even when it is empty.
                binding.content.recyclerViewTicket.visibility = View.VISIBLE
                myLog("tag111", " have ticket * $ticketList")
                ticketAdapter?.submitList(ticketList)
                loader(false)
            } catch (e: Exception) {
                zedLog("tag111", "ticket error5 " + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Same pattern as callTicketFromLocal, for beverageTicket: each call adds another observer,
     * and each run updates beverageCount, the heading or empty message, and the adapter.
     */
    private fun callBeverageFromLocal() {
        model.beverageTicket.observe(viewLifecycleOwner) { beverageList ->
            beverageCount = !(beverageList == null || beverageList.isEmpty())
            try {
                myLog("tag111", ".........................................................")
                myLog("beverage12", "beverages size ${beverageList.size} $resetMyBeverageOnceNew")
                if (!Utility.isOnline(requireContext())) {
                    resetMyBeverageOnceNew = true
                }

                if (resetMyBeverageOnceNew) {
                    resetMyBeverageOnceNew = false
                }
                try {
                    if (beverageList.isEmpty()) {
                        myLog("tag111", " no beverages error if $beverageList")
                        binding.content.noOrdersYetBeverage.visibility = View.VISIBLE
                        binding.content.beverageHeading.visibility = View.GONE
                    } else {
                        beverageAdapter!!.submitList(beverageList)
                        myLog("tag111", " have beverage * $beverageList")
                        binding.content.noOrdersYetBeverage.visibility = View.GONE
                        binding.content.beverageHeading.visibility = View.VISIBLE
                    }
                } catch (ex: Exception) {
                    myLog("tag111", " no beverages error catch ${ex.message}")
                }
                binding.content.recyclerViewBeverage.visibility = View.VISIBLE
                // Submitted for every list, empty ones included, after the branch above.
                beverageAdapter!!.submitList(beverageList)
                loader(false)
            } catch (e: Exception) {
                zedLog("tag111", " * beverage error5 catch " + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * resetMyTicketOnce from the Seat package is set before super.onResume, and
     * resetMyBeverageOnceNew after it. Swipe refresh is enabled only while the fragment is
     * resumed, and onPause turns it off again. The _binding check skips this when no view exists.
     */
    override fun onResume() {
        resetMyTicketOnce = true
        super.onResume()
        resetMyBeverageOnceNew = true
        _binding?.let {
            binding.content.swipeRefreshLayout.isEnabled = true
        }
    }
    override fun onPause() {
        super.onPause()
        _binding?.let {
            binding.content.swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * cancelChildren stops pending work but keeps each scope's Job alive, so the same scopes still
     * work if this fragment creates its view again. The binding and adapters are dropped, and the
     * beverage reload is removed, so nothing touches the old views.
     */
    override fun onDestroyView() {
super.onDestroyView()
        ioScope.coroutineContext.cancelChildren()
        ioScopeLoader.coroutineContext.cancelChildren()
        _binding = null
        ticketAdapter = null
        beverageAdapter = null
        if (mRunnableBeverage!= null) {
            val runnable=mRunnableBeverage!!
            mHandlerBeverage.removeCallbacks(runnable)
        }
    }
}
