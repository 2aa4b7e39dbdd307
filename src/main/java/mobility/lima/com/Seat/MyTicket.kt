/*
 * Shows the user's tickets from the local SeatDatabase and keeps them in step with the server. On
 * open and on swipe-to-refresh it runs pushAndPullTickets, which works in ioScope when online and
 * only reloads the stored rows when offline. getMyTicketApiCall turns the server reply into one
 * row per subset, replaces the whole ticket table, and redraws the list through showLocalTickets.
 * Activating a ticket marks its row locally at once, then posts the activation, or queues it
 * through insertActivationTask when offline or when the request fails. The date helpers at the top
 * render times in New York time.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.databinding.MyTicketBinding
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.json.JSONObject

/**
 * Row count written by getMyTicketApiCall after each successful store; a failed parse leaves the
 * previous value.
 */
var ticketTotalCount =0
fun zedLog(tag: String, message: String) {
    myLog(tag, message)
}

/**
 * Formats the current instant as New York wall-clock time, whatever the device's zone; for
 * example, 12:00 UTC during daylight saving time comes out as 08:00:00.
 */
fun getCurrentDateTimeValidated(): String {

    // New York time
    val requiredDateFormat =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    requiredDateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
    return requiredDateFormat.format(Date())
}

/**
 * Converts a server timestamp that uses a "T" separator into "yyyy-MM-dd HH:mm:ss" New York time,
 * and returns "" when parsing fails.
 */
fun getCurrentDateTimeValidated2(input: String): String {

    try {
        // The length picks the pattern: 19 characters have no fraction, and 21, 22 and 23
        // characters have one, two and three fraction digits; any other length falls back on a "."
        // test.
        var inputFormat = when (input.length) {
            19 -> {
                // 2023-08-10T08:08:23 - 19

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            }
            21 -> {
                // 2023-08-09T05:24:29.9 - 21

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
            }
            22  -> {
                // 2023-03-06T13:24:36.77 - 22

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
            }
            23 -> {
                // 2022-12-01T12:59:06.624 - 23

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
            }
            else -> {
                // For example, a 20-character input containing "." is read with the three-digit
                // fraction pattern, and one without a dot is read with the plain pattern.
                if (input.contains("."))
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                else
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            }
        }

        val inputDateStr = input
        // The input format carries the device's default time zone, so the string is read as
        // device-local time; text that does not match throws ParseException, which is caught
        // below.
        val date = inputFormat.parse(inputDateStr)!!

        // Convert Date object to String in the output timezone
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        outputFormat.timeZone = TimeZone.getTimeZone("America/New_York") // New York time


        val dateTimeString = outputFormat.format(date)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("America/New_York")

        var estDate = format.parse(dateTimeString)

        val c: Calendar = Calendar.getInstance()
        c.setTime(estDate)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")
        val strDate: String = sdf.format(c.getTime())

        return strDate.toString()
    } catch (e: java.lang.Exception) {

        // Any failure is only logged, and control falls through to return "".
        myLog("expire01","catch "+e.message)

    }
         return ""
}

fun logMessage(message: String) { // logging disabled
}

var IDVerficationPageStatus = "fare"

var redBubbleStatus = false
var startTime: String = ""
var resetMyTicketOnce = true
/**
 * Must be assigned before its first read; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var roomViewModel: RoomViewModel

/**
 * My tickets (Seat version): the tickets stored in SeatDatabase, refreshed from
 * api/Tickets/GetTickets after the queued activations and ticket logs are sent. Activation goes to
 * the server when online; offline it is stored and sent by the next pushAndPullTicketsTask.
 */
class MyTicket : ZigBaseActivity(), TicketOnItemClick {
    /**
     * Set only in onCreate; methods that can run on an instance without onCreate check
     * ::binding.isInitialized first.
     */
    lateinit var binding: MyTicketBinding
    /**
     * Reassigned from whatever context pushAndPullTickets is given.
     */
    var seatDatabase: SeatDatabase? = null
    /**
     * Database and parsing work runs here; any view changes made from it go through runOnUiThread.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /** Activations still to be sent by pushAndPullTicketsTask; at 0 the ticket logs follow. */
    var findLastActivateTicket = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        seatDatabase = SeatDatabase.getDatabase(applicationContext)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.content.recyclerMainId.layoutManager = LinearLayoutManager(this)
        binding.content.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once; when loader is "true", progress is shown by
            // progressBar and loaderLay instead.
            binding.content.swipeRefreshLayout.isRefreshing = false
            pushAndPullTickets("refresh", applicationContext, "", "true")
        }
        // Stored tickets are drawn first, so the list is filled while the network round trip runs.
        showLocalTickets(applicationContext)
        pushAndPullTickets("open", applicationContext, "", "true")
    }

    /**
     * Sends the stored activations and ticket logs, then reloads the tickets into SeatDatabase.
     * Also called on an instance that was never started (TarcTicketsFare), so it works from the
     * given context and touches the views only once onCreate has run.
     */
    fun pushAndPullTickets(message: String, applicationContextActivity: Context, status: String, loader: String) {
        seatDatabase = SeatDatabase.getDatabase(applicationContextActivity)
        if (Utility.isOnline(applicationContextActivity)) {
            // loader is a string flag, and only the exact value "true" shows the progress views.
            if (loader == "true" && ::binding.isInitialized) {
                binding.progressBar.visibility = View.VISIBLE
                binding.loaderLay.visibility = View.VISIBLE
            }
            // All network and database work for the sync runs off the main thread; the final true
            // is passed through as the task's last argument.
            ioScope.launch { pushAndPullTicketsTask(applicationContextActivity, message, status, loader, true) }
        } else {
            // Offline, nothing is sent; the list just reflects SeatDatabase.
            showLocalTickets(applicationContextActivity)
        }
    }

    /**
     * Builds the tickets URL by appending the stored "user_token" value to URL_TICKET_GET_TICKET.
     * It then hands the URL, wrapped in a Ref.ObjectRef, to sendLocalDataToOnlineTask on ioScope,
     * passing getApi through.
     */
    fun sendLocalDataToOnline(message: String, applicationContextActivity: Context, status: String, loader: String, getApi: Boolean) {
        val myTicketsUrl = Ref.ObjectRef<String>()
        myTicketsUrl.element = ZigAPI.URL_TICKET_GET_TICKET + SharedPreference(applicationContextActivity).getValueString("user_token")
        ioScope.launch {
            sendLocalDataToOnlineTask(applicationContextActivity, message, getApi, myTicketsUrl, status, loader)
        }
    }

    /** Loads the user's tickets, stores them in SeatDatabase and shows them. */
    fun getMyTicketApiCall(myTicketsUrl: String, applicationContextActivity: Context, message: String, status: String, loader: String) {
        // Volley calls the listener on the main thread, so the parsing and database writes are
        // moved to ioScope.
        val request = JsonObjectRequest(Request.Method.GET, myTicketsUrl, null, Response.Listener { response ->
            ioScope.launch {
                try {
                    // Each element of "Tickets" is a purchase with a "Subsets" array. One Ticket
                    // row is made per subset, and the purchase fields (date, addresses, amount,
                    // Ticketcount) are repeated on each row. For example, purchases with 3 and 1
                    // subsets give 4 rows and a ticketTotalCount of 4.
                    val tickets = ArrayList<Ticket>()
                    val jArray = response.getJSONArray("Tickets")
                    for (i in 0 until jArray.length()) {
                        val t = jArray.getJSONObject(i)
                        val subsets = t.getJSONArray("Subsets")
                        for (j in 0 until subsets.length()) {
                            val s = subsets.getJSONObject(j)
                            // A missing "Tickets", "Subsets" or subset "TicketId" throws, because
                            // those use get rather than opt. The other fields fall back to empty,
                            // 0 or false, and Reactivatecount falls back to 1.
                            tickets.add(Ticket(
                                s.getInt("TicketId"), s.optLong("RemainingTime"), t.optString("TransactionDate"),
                                s.optString("Expirydate").getChangeFormats(), s.optString("Validateddate"), t.optString("FromAddress"),
                                t.optString("DestinationAddress"), t.optString("Amount"), "", "",
                                s.optBoolean("isActive"), s.optBoolean("isValid"), s.optInt("status"),
                                s.optString("AgencyName"), s.optString("Fareid"), s.optString("RouteId"),
                                s.optInt("Reactivatecount", 1), t.optInt("Ticketcount")
                            ))
                        }
                    }
                    // The table is touched only after the whole reply has parsed, so a parse
                    // failure keeps the previously stored tickets.
                    val db = SeatDatabase.getDatabase(applicationContextActivity)
                    // Deleting and then inserting replaces the table wholesale, so tickets the
                    // server no longer returns disappear locally.
                    db.TicketDao().deleteTicketRecord()
                    db.TicketDao().insertMultipleListTicket(tickets)
                    ticketTotalCount = tickets.size
                } catch (e: Exception) {
                    zedLog("tag009", "** $message : tickets parse failed ${e.message}")
                }
                // Runs after a successful store and after a caught parse failure alike, and it
                // also hides the loader.
                showLocalTickets(applicationContextActivity)
            }
        }, Response.ErrorListener { error ->
            zedLog("tag009", "** $message : tickets api failed ${error.message}")
            // On a network error, the stored tickets are shown unchanged.
            showLocalTickets(applicationContextActivity)
        })
        // Timeout of 200000 ms, no retries and a backoff multiplier of 1.0, so a slow request
        // fails once and goes to the error listener.
        request.retryPolicy = DefaultRetryPolicy(200000, 0, 1.0f)
        MySingleton.getInstance(applicationContextActivity).addToRequestQueue(request)
    }

    private fun showLocalTickets(context: Context) {
        // Without a binding there are no views to fill, so nothing is loaded.
        if (!::binding.isInitialized) return
        ioScope.launch {
            // The DAO result is read on the IO thread and copied into an ArrayList for
            // MyTicketAdapter.
            val tickets = ArrayList(SeatDatabase.getDatabase(context).TicketDao().selectAllTicket())
            runOnUiThread {
                binding.progressBar.visibility = View.GONE
                binding.loaderLay.visibility = View.GONE
                // The empty-state layout shows exactly when the table has no rows.
                binding.content.noTicketsAvailableLayout.visibility = if (tickets.isEmpty()) View.VISIBLE else View.GONE
                // A new adapter is made on each load, and this activity receives its clicks as the
                // TicketOnItemClick.
                binding.content.recyclerMainId.adapter = MyTicketAdapter(tickets, this@MyTicket)
            }
        }
    }

    /**
     * Member extension that forwards to a getChangeFormats taking the string as an argument; it is
     * applied to each subset's "Expirydate".
     */
    internal fun String.getChangeFormats(): String = getChangeFormats(this)

    /**
     * True only when the whole string matches Android's EMAIL_ADDRESS pattern; a partial match
     * gives false.
     */
    fun emailValidator(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun onClickTicketActivation(
        position: Int, ticketId: Long, remainingTime: Long, timeStamp: String, expirydate: String,
        validdate: String, fromAddress: String, destAddress: String, fare: String, busNumber: String,
        busImageUrl: String, active: Boolean, valid: Boolean, status: Int, agencyName: String,
        token: String, fareId: String, routeId: String, reactivatecount: Int, reactivatecountOld: Int
    ) {
        // 2 is Active in MyTicketAdapter (1 New, 3 Validated).
        ioScope.launch { SeatDatabase.getDatabase(applicationContext).TicketDao().updateTicket(2, ticketId.toInt()) }
        // The row is set to Active before the network outcome is known, and it stays Active
        // whether the request later succeeds, fails or is queued.
        if (!Utility.isOnline(applicationContext)) {
            ioScope.launch { insertActivationTask(ticketId, token) }
            onClickTicket("hide")
            return
        }
        // Only the token, the ticket id and reactivatecount (as "Count") are sent;
        // reactivatecountOld, position and the display fields are not part of the body.
        val body = JSONObject()
        body.put("Token", token)
        body.put("TicketId", ticketId)
        body.put("Count", reactivatecount)
        val request = TarcTicketsFareActivationRequest(ZigAPI.URL_TICKET_ACTIVATE, body, Response.Listener { response ->
            ioScope.launch { updateQRTicketOnlyResponseNewTask(response!!, ticketId) }
            onClickTicket("hide")
        }, Response.ErrorListener {
            // Kept for the next pushAndPullTicketsTask, as when offline.
            ioScope.launch { insertActivationTask(ticketId, token) }
            onClickTicket("hide")
        })
        // Same policy as the tickets request: one attempt with a 200000 ms timeout.
        request.retryPolicy = DefaultRetryPolicy(200000, 0, 1.0f)
        MySingleton.getInstance(applicationContext).addToRequestQueue(request)
    }

    override fun onClickTicket(status: String) {
        // Only the exact string "show" reveals the loader; any other value hides it.
        binding.loaderLay.visibility = if (status == "show") View.VISIBLE else View.GONE
        // The progress bar always copies the overlay's visibility.
        binding.progressBar.visibility = binding.loaderLay.visibility
    }

    /**
     * status and myTicket are not used; the shared text is just the ticket number.
     */
    override fun onShareTicket(status: String, myTicket: MyTicket, ticketID: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, "Ticket # $ticketID")
        // A failure to start the chooser is caught and reported with a toast instead of crashing
        // the screen.
        try {
            startActivity(Intent.createChooser(share, "Share ticket"))
        } catch (e: Exception) {
            Toast.makeText(applicationContext, "No app to share the ticket", Toast.LENGTH_SHORT).show()
        }
    }
}
