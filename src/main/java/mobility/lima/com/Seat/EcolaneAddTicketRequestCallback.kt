/*
 * Handles a ticket purchase sent through a Cronet request; when that request fails, it posts the
 * purchase again through Retrofit using the JSON held in ticketObjectSub. The Cronet callbacks
 * stream the response body into bytesReceived, and on success they only log the body and clear a
 * stored reference. In the Retrofit path, a Message of "Ok" leads to goToTicketPage, and any other
 * result or error leads to goToDashboardPage; both post a notification. goToTicketPage saves the
 * ticket, subtracts the fare from the stored wallet balance, and queues and uploads an IN push
 * record on ioScope. It then opens the success screen. The private date helpers build the
 * timestamps stored with the ticket and passed to that screen.
 */
package mobility.lima.com.Seat

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response as VolleyResponse
import com.android.volley.toolbox.JsonObjectRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobility.lima.com.MainActivity
import mobility.lima.com.MySingleton
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.getRootUrl
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.globalDeviceAddress
import mobility.lima.com.common.IRetrofit
import mobility.lima.com.common.ServiceGenerator
import mobility.lima.com.notification.NotificationHelper
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as a Cronet UrlRequest.Callback and holds the purchase details needed by the Retrofit path
 * in onFailed. The constructor arguments are kept as mutable fields and read later, at callback
 * time.
 */
class EcolaneAddTicketRequestCallback(
    applicationContext: Context,
    fairId: String,
    fairAmount: String,
    fairType: String,
    ticketObjectSub: String,
    sp: SharedPreference
) : UrlRequest.Callback() {
    /**
     * Used for every notification, SharedPreference, database and activity start made by this
     * callback.
     */
    var applicationContext: Context = applicationContext
    /**
     * Chooses the ticket duration in goToTicketPage and is stored on both the Ticket and the
     * intent-independent ticket record.
     */
    var fairId: String = fairId
    var fairAmount: String = fairAmount
    var fairType: String = fairType
    /**
     * Raw JSON text of the purchase body, parsed by Gson in onFailed; malformed JSON throws inside
     * the try and ends in goToDashboardPage.
     */
    var ticketObjectSub: String = ticketObjectSub
    var sp: SharedPreference = sp
    /**
     * Background scope on the IO dispatcher for database writes and the push upload; its own Job
     * keeps these coroutines independent of any caller's lifecycle.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Collects the whole response body across successive onReadCompleted calls. It is never reset,
     * so reusing one instance for a second request would append to the old bytes.
     */
    var bytesReceived = ByteArrayOutputStream()
    /**
     * Channel view over bytesReceived, so each ByteBuffer chunk can be written straight into the
     * stream.
     */
    var receiveChannel = Channels.newChannel(bytesReceived)

    override fun onRedirectReceived(
        request: UrlRequest,
        info: UrlResponseInfo, newLocationUrl: String
    ) {
        // Every redirect is followed without checking the target, so the body read later comes
        // from the final location.
        request.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        val httpStatusCode = info.httpStatusCode
        val mByteBuffer: ByteBuffer =
            ByteBuffer.allocateDirect(1024 * 100)
        // Starts the read loop; Cronet answers with onReadCompleted, or with onSucceeded once the
        // body is exhausted.
        request.read(mByteBuffer)
    }

    override fun onReadCompleted(
        request: UrlRequest,
        info: UrlResponseInfo,
        byteBuffer: ByteBuffer
    ) {
        // Switches the buffer from Cronet's writing mode to reading mode, so that only the bytes
        // just received, from position 0 to the old position, are copied.
        byteBuffer.flip()

        try {
            // A failed write is silently dropped, so the logged body in onSucceeded can be missing
            // that chunk.
            receiveChannel.write(byteBuffer)
        } catch (e: IOException) {
        }

        // Clearing before the next read lets Cronet refill the buffer from the start; skipping
        // this would leave no room and stall the loop.
        byteBuffer.clear()
        request.read(byteBuffer)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        // Decodes the bytes gathered by onReadCompleted as UTF-8 only after the whole body has
        // arrived, so multi-byte characters split across chunks are joined correctly.
        var receiveData = bytesReceived.toByteArray().toString(Charsets.UTF_8)
        SmartService().smartLog(
            "microtransit001",
            "on success buy ticket $receiveData"
        )
        try {
            // Blanks the saved "ecolonae_ref" value after a successful response; errors from the
            // preference store are swallowed.
            sp.save("ecolonae_ref", "")
        } catch (e: Exception) {

        }
    }


    /**
     * Formats the current instant in New York time with a numeric zone offset, for example
     * "...T14:30:00-0500" in winter or "-0400" in summer; used as the push record timestamp.
     */
    fun getCurrentDateTimeNew(): String {
        val currentDate: String
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")
        val c = Date()
        currentDate = sdf.format(c)
        return currentDate
    }

    // this function is helpful to check the service running or not
    fun isServiceRunning(serviceClass: Class<*>, applicationContext: Context): Boolean {
        val manager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    /**
     * Formats the current instant as New York wall time without any offset, for example
     * "...T14:30:00"; this becomes the Ticket's purchase time.
     */
    private fun getCurrentUTC(): String {
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("America/New_York")

        val today = Date()
        val formatted = formatter.format(today)
        return formatted
    }

    /**
     * Same New York wall time as getCurrentUTC but with a space instead of the 'T'; it is called
     * twice in goToTicketPage, so the two values can differ by a second.
     */
    private fun getCurrentDateTimeValidated(): String {
        var currentDate = ""

        val sdf = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")
        val c = Date()
        currentDate = sdf.format(c)
        return currentDate
    }


    @SuppressLint("SimpleDateFormat")
    private fun getChangeFormats(input: String): String {
        return if ("America/New_York" == TimeZone.getDefault().id) {
            try {
                val fromPST = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                fromPST.timeZone = TimeZone.getTimeZone("PST")
                val to24hrs = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                to24hrs.timeZone = TimeZone.getTimeZone("America/New_York")

                val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // The parser has no zone set, so it reads the input in the device default zone,
                // which this branch has already confirmed is New York. Fractional seconds after
                // ":ss" are ignored by this lenient parse.
                val date = parser.parse(input.replace("T", " "))
                // Shifts the wall time: the instant is written as Pacific time and read back as
                // New York time, so "...T10:00:00" becomes "... 07:00:00".
                val d2 = parser.parse(fromPST.format(date))

                myLog("expire01", "input:$input   ::  ${to24hrs.format(d2)}")
                to24hrs.format(d2).toString()
            } catch (e: ParseException) {
                e.printStackTrace()
                myLog("expire01", e.message.toString())
                // On a parse failure the raw input is returned unchanged, so callers can receive a
                // value with a 'T'.
                input
            }

        } else {
            // Picks the pattern by string length: 19 characters means no fraction, and 21, 22 or
            // 23 mean one, two or three fraction digits, for example "...T10:00:00.5" has 21. Any
            // other length falls back on whether a '.' is present.
            val inputFormat = when (input.length) {
                19 ->
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.ENGLISH
                    )

                21 ->
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.S",
                        Locale.ENGLISH
                    )

                22 ->
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SS",
                        Locale.ENGLISH
                    )

                23 ->
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        Locale.ENGLISH
                    )

                else -> if (input.contains(".")) {
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        Locale.ENGLISH
                    )
                } else {
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.ENGLISH
                    )
                }
            }


            // Parses in the device default zone. Parse failures in this branch are not caught here
            // and reach the caller.
            val date: Date? = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getTimeZone("America/New_York")
            // Writing the instant as New York text and then parsing that text back in New York
            // gives the same instant, so this pair does not shift the time.
            val outPutDate = outputFormat.format(date!!)


            val formatter =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("America/New_York")
            val dateForCalender = formatter.parse(outPutDate) as Date

            val calendar = Calendar.getInstance()
            calendar.time = dateForCalender

            // Adds three hours and prints the result in the device default zone. For example, on a
            // device in Chicago, "...T10:00:00" goes to 11:00 in New York, back to 10:00 local,
            // and comes out as "... 13:00:00".
            calendar.add(Calendar.HOUR, 3)
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)
                .toString()
        }
    }


    /**
     * Cronet failure is the trigger for the Retrofit purchase call; the outcome of that call
     * decides between the success flow and the failure notification.
     */
    override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: CronetException) {
        zedLog(
            "tag01 on failed", "error${error.message}"
        )
        try {
            // here is getting json object in term of gson
            val gson = Gson()
            // Throws on malformed ticketObjectSub; the outer catch turns that into a failure
            // notification.
            val data: JsonObject = gson.fromJson(ticketObjectSub, JsonObject::class.java)
            val BASE_URL_I: String = getRootUrl()


            // Retrofit service rooted at getRootUrl() plus "api/Tickets/"; postRawJSON3 sends the
            // parsed JSON as its body.
            val service = ServiceGenerator.createService(
                IRetrofit::class.java,
                BASE_URL_I + "api/Tickets/"
            )
            val callback = service.postRawJSON3(data)
            callback.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    try {
                        // Round-trip time comes from the OkHttp timestamps; for example, sent at
                        // 1000 ms and received at 1200 ms logs 200 ms. Errors here are only
                        // recorded and do not stop the flow.
                        val requestTime = response.raw().sentRequestAtMillis
                        val responseTime = response.raw().receivedResponseAtMillis
                        logMessage(" * HIT3 token : response time :" + (responseTime - requestTime) + " ms")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    if (response.isSuccessful) {
                        val gson = Gson()
                        // The body is turned back into JSON text so it can be checked with
                        // org.json and then handed to goToTicketPage as a string.
                        val jsonObj = gson.toJson(response.body())

                        try {
                            val jsonObject = JSONObject(jsonObj)
                            val message = jsonObject.optString("Message")
                            // An exact, case-sensitive match on "Ok" is required; a successful
                            // HTTP status with any other Message still counts as a failed
                            // purchase.
                            if (message == "Ok") {
                                logMessage("HIT3 token SUCCESS.")
                                // Exceptions from goToTicketPage other than JSONException land in
                                // the catch below, which then also posts the failure notification.
                                goToTicketPage(applicationContext, jsonObj)
                            } else {
                                logMessage(" * HIT3 token failed : http not ok : code : " + response.code() + " ,res" + response.message())
                                val reason =
                                    " * HIT3 token failed : http not ok : code :" + response.code() + " ,res" + response.message()
                                goToDashboardPage(applicationContext, reason)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            logMessage(" * HIT3 token failed : catch 2: " + e.message)
                            val reason = " * HIT3 token failed catch 2: " + e.message
                            goToDashboardPage(applicationContext, reason)
                        }
                    } else {
                        logMessage(" * HIT3 token failed : http not ok : code 1: " + response.code() + " ,res" + response.message())
                        val reason =
                            " * HIT3 token failed : http not ok : code :" + response.code() + " ,res" + response.message()
                        goToDashboardPage(applicationContext, reason)
                    }
                }

                // Network or conversion errors end in the same failure path as a non-2xx status.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    logMessage(" * HIT3 token failed : onFailure : " + t.message)
                    val reason = " * HIT3 token failed onFailure: " + t.message
                    goToDashboardPage(applicationContext, reason)
                }
            })
        } catch (e: Exception) {
            logMessage("retrofit : $e")
            FirebaseCrashlytics.getInstance().recordException(e)
            logMessage(" * HIT3 token failed : catch : " + e.message)
            val reason = " * HIT3 token failed catch : " + e.message
            goToDashboardPage(applicationContext, reason)
        }
    }

    /**
     * Masks access tokens before logging: "accesstoken":"abc" becomes "accesstoken":"***". The
     * match is case-sensitive and stops at the next quote.
     */
    private fun maskToken(text: String): String =
        text.replace(Regex("(\"accesstoken\":\")[^\"]*"), "\$1***")

    /**
     * Posts the purchase-failed notification and logs the reason; it does not navigate anywhere,
     * despite its name.
     */
    private fun goToDashboardPage(applicationContext: Context, reason: String) {
        var nHelper: NotificationHelper?
        val title: String = applicationContext.getString(R.string.app_name)
        val body = "Your ticket purchase is failed"
        var clicked = 5
        nHelper =
            NotificationHelper(applicationContext)
        val builder: NotificationCompat.Builder =
            nHelper.createNotificationBuilder(title, body)
        nHelper.makeNotification(builder, clicked)

        SmartService().smartLog(
            "tag01", "buy ticket purchase failed,$reason"
        )
    }

    // go to ticket page
    private fun goToTicketPage(applicationContext: Context, jsonResponse: String) {
        // Shows the purchased notification first, so the user sees it even if the later parsing or
        // storage throws.
        zedLog(
            "tag01 on success buy ticket", "$jsonResponse"
        )

        SmartService().smartLog(
            "tag01", "on success buy ticket3 $jsonResponse"
        )
        var nHelper: NotificationHelper?
        val title: String = applicationContext.getString(R.string.app_name)
        val body = "Your ticket is purchased"
        var clicked = 5
        nHelper =
            NotificationHelper(applicationContext)
        val builder: NotificationCompat.Builder =
            nHelper.createNotificationBuilder(title, body)
        nHelper.makeNotification(builder, clicked)

        val sharePref = SharedPreference(applicationContext)
        // Read here only for the masked log line below; the push record reads the token again
        // inside the coroutine.
        var token = sharePref.getValueString("user_token").toString()

        zedLog(
            "tag01", "get ticket call"
        )
        SmartService().smartLog(
            "tag01", "on success get ticket api:" + getRootUrl() + "Tickets/GetTickets?Token=" + "***" + "&count=" + 1
        )

        try {
            // Expects a JSON array whose first element carries "Ticketid" and "Expiry". An empty
            // array or a missing key throws JSONException, which the catch at the end of this
            // method swallows.
            val jsonResponse = JSONArray(jsonResponse)
            var jsonObject: JSONObject = jsonResponse.getJSONObject(0)
            val ticketId: String = jsonObject.getString("Ticketid")
            // getting expiaryDate from here
            val expire: String = jsonObject.getString("Expiry")
            var ticketDuration: String = ""

            // Maps the fare id to a duration in seconds; for example "10" gives 86400. Any id
            // other than 9 to 12 gets 15552000.
            when (fairId) {
                //tarc
                "9" -> {
                    ticketDuration = "14400" //240 min

                }

                "10" -> {
                    ticketDuration = "86400" //1440 mins
                }

                "11" -> {
                    ticketDuration = "604800" //10080 mins
                }

                "12" -> {
                    ticketDuration = "2592000" //43200 mins
                }

                else -> {
                    ticketDuration =
                        "15552000" //259200 mins
                }
            }
            val sp = SharedPreference(applicationContext)
            val walletBalance = sp.getValueStringNew("wallet_amount")
            // Subtracts the fare from the stored balance, for example "20.0" minus "2.5" saves
            // "17.5". A missing balance throws at the non-null assertion, and that exception
            // escapes this method.
            sp.save("wallet_amount", "${walletBalance!!.toDouble() - fairAmount.toDouble()}")
            var mydata = listOf(
                Ticket(
                    ticketId.toInt(),
                    ticketDuration.toLong(),
                    getCurrentUTC(),
                    getChangeFormats(expire),
                    getCurrentDateTimeValidated(),
                    "S 6th @ W Liberty",
                    "Iroquois Park Loop",
                    fairAmount,
                    fairType,
                    "\\/\\/maps.gstatic.com\\/mapfiles\\/transit\\/iw2\\/6\\/bus2.png%%Southwest Ohio Regional Transit Authority",
                    false,
                    false,
                    3,
                    "TARC",
                    fairId,
                    fairType,
                    1,
                    0
                )
            )
            val list = ArrayList<Ticket>()
            list.clear()
            list.addAll(mydata)

            // Database and network work runs on the IO dispatcher while the rest of this method
            // continues at once to open the success screen.
            ioScope.launch {
                // The ticket row is inserted before the "allTickets" flag is cleared and before
                // the push record is built.
                val db = SeatDatabase.getDatabase(applicationContext)!!
                db.TicketDao().insertMultipleListTicket(list)

                val sharePref = SharedPreference(applicationContext)
                sharePref.save("allTickets", false)
                zedLog(
                    "tag01", "******************************* all DONE *******************************"
                )

                try {
                    //ticket push
                    val listPushIn = ArrayList<TicketPush>()
                    listPushIn.clear()
                    val sharePref = SharedPreference(applicationContext)
                    token = sharePref.getValueString("user_token").toString()
                    // The push record id is the ticket id with an "IN" suffix, for example
                    // "123IN". It carries the current phone coordinates and device address read at
                    // this moment.
                    val ticketItem = TicketPush(
                        "${ticketId.toInt()}IN",
                        phoneLongitute,
                        phoneLatitude,
                        "4",

                        getCurrentDateTimeNew(),
                        token,
                        "${ticketId.toInt()}",
                        "IN",
                        globalDeviceAddress,
                        true,
                        false,
                        "4",
                        sharePref.getValueIntCOSI("zigClientID"),
                        sharePref.getValueInt("user_id").toLong()
                    )
                    listPushIn.add(ticketItem)
                    // A failure building or saving the push record is only logged; the upload step
                    // below still runs with whatever rows are already queued.
                    db.TicketPushDao().insertMultipleListTicketPush(listPushIn)
                    myLog("tag05", "add new:$ticketItem")
                } catch (e: Exception) {
                    e.printStackTrace()
                    myLog("tag05", "catch-1" + e.message.toString())
                }
                // insert in local db end ##

                val limitItems = db.TicketPushDao().selectTicketPushALimit()
                val checkEmpty = db.TicketPushDao().selectTicketPushACheck()
                // Wraps the selected rows as {"list":[...]}, the body shape sent to the ticket log
                // endpoint.
                var jsonList = Gson().toJson(limitItems)
                var test = "{\"list\":$jsonList}"
                try {
                    val requestJson = JSONObject(test)
                    val requestLog = maskToken(requestJson.toString())
                    // Uploads only when the check query returns rows; otherwise it logs that the
                    // data was already sent.
                    if (checkEmpty.isNotEmpty()) {
                        zedLog("tag05", "003 IN data:: request :$requestLog")
                        val URL_TICKET_ADD_LOG_I = ZigAPI.URL_TICKET_ADD_LOG
                        val getRequest: JsonObjectRequest = object : JsonObjectRequest(
                            Method.POST,
                            URL_TICKET_ADD_LOG_I,
                            requestJson,
                            VolleyResponse.Listener { response ->
                                SmartService().smartLog(
                                    "mangologz", "a3: " + URL_TICKET_ADD_LOG_I + " : " + requestLog
                                )
                                zedLog("tag05", "IN data:: response   ok3 ")
                                try {
                                    SmartService().reportBibo(
                                        applicationContext, "IN3 check " + URL_TICKET_ADD_LOG_I + ": " + response + requestLog
                                    )
                                } catch (e: Exception) {
                                    SmartService().reportBibo(
                                        applicationContext, ("$e IN3 check1")
                                    )
                                }
                                // Runs the delete in ioScope, so the database call stays on the IO
                                // dispatcher rather than the thread delivering the Volley
                                // response.
                                ioScope.launch {
                                    Log.d("tag05", "IN data:: clear a beacon data in local db : ${db.TicketPushDao().deleteRecordA()}")
                                }
                            },
                            VolleyResponse.ErrorListener { error ->
                                try {
                                    SmartService().smartLog(
                                        "mangologz",
                                        "a3: " + error.message + " : " + URL_TICKET_ADD_LOG_I + " : " + requestLog
                                    )
                                } catch (e: Exception) {
                                }
                                try {
                                    SmartService().reportBibo(
                                        applicationContext, "IN3 check " + URL_TICKET_ADD_LOG_I + ": " + error.message + requestLog
                                    )
                                } catch (e: Exception) {
                                    SmartService().reportBibo(
                                        applicationContext, ("$e IN3 check2")
                                    )
                                }
                                // On error the queued rows are kept, so a later upload can send
                                // them again.
                                zedLog("tag05", "IN data:: failure :: $requestLog")
                            }) {
                            @Throws(AuthFailureError::class)
                            override fun getHeaders(): MutableMap<String, String> {
                                val params = HashMap<String, String>()
                                params["Content-Type"] = "application/json; charset=utf-8"
                                return params
                            }
                        }
                        // Allows a 200-second timeout with one retry and a backoff multiplier of
                        // 1.0, so the retry also waits up to 200 seconds.
                        getRequest.retryPolicy = DefaultRetryPolicy(
                            200000, 1, 1.0f
                        )


                        // The shared queue from MySingleton runs the request; its callbacks above
                        // fire later, after this coroutine has finished.
                        MySingleton.getInstance(applicationContext).addToRequestQueue(getRequest)
                    } else {
                        zedLog(
                            "tag05",
                            "IN data:: already send :$requestLog"
                        )
                    }
                } catch (e: Exception) {
                    zedLog(
                        "tag05", "IN data::catch121:" + e.message
                    )
                }

            }
            val ticketList = ArrayList<String>()
            ticketList.clear()
            ticketList.add(ticketId.toInt().toString())
            try {
                // FLAG_ACTIVITY_NEW_TASK is required because this starts an activity from a
                // non-activity context. Expiry and validated time are recomputed for the extras.
                val intent1 = Intent(applicationContext, MyTicketSuccess::class.java)
                intent1.putExtra("expireTime", ticketDuration)
                intent1.putExtra("expire", getChangeFormats(expire))
                intent1.putExtra("ticket_id", ticketId.toInt().toString())
                intent1.putExtra("booleanWidget", false)
                intent1.putExtra("validatedDate", getCurrentDateTimeValidated())

                intent1.putExtra("ticketList", ticketList)

                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent1)
            } catch (e: Exception) {
                SmartService().smartLog(
                    "tag01", "ERROR01 intent failed  : ${e.message}"
                )
                try {
                    // Fallback if the success screen cannot start: it opens MainActivity with a
                    // view intent for the order deep link and clears the existing task.
                    val intent1 =
                        Intent(applicationContext, MainActivity::class.java)
                    intent1.action = Intent.ACTION_VIEW
                    intent1.data = Uri.parse("jetpack://view_my_order")
                    intent1.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    applicationContext.startActivity(intent1)
                } catch (e: Exception) {
                    zedLog("tag01", "catch intent${e.message}")

                }
            }

        } catch (e: JSONException) {
            // Only JSONException is caught here; other exceptions raised by this method propagate
            // to its caller.
            zedLog("tag01", "get ticket catct${e.message}")
        }


    }
}
