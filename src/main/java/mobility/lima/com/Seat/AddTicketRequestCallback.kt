/*
 * Handles the response to a ticket purchase sent with Cronet. The body is buffered chunk by chunk.
 * On success, the Ticketid and Expiry of the first array element become a stored ticket, the
 * cached wallet balance drops by the fare, a notification is shown and the success screen opens.
 * On an IO coroutine, the ticket and an "IN" push record are written to SeatDatabase, and pending
 * push records are posted with Volley and deleted locally once accepted. If Cronet fails,
 * ticketObjectSub is resent through Retrofit, and an "Ok" reply runs the same storing steps in
 * goToTicketPage.
 */
package mobility.lima.com.Seat

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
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
import mobility.lima.com.api.rootUrl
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
 * One instance serves one request. The constructor values are reused by every path: fairId picks
 * the validity length, fairAmount is subtracted from the wallet and stored on the ticket, fairType
 * is stored twice on it, and ticketObjectSub is the body for the Retrofit retry.
 */
class AddTicketRequestCallback(var applicationContext: Context, var fairId: String, var fairAmount: String, var fairType:String,var ticketObjectSub : String) : UrlRequest.Callback() {
    /**
     * Collects every chunk of the response body. It is never reset, so reusing this callback for a
     * second request would prepend the earlier body.
     */
    var bytesReceived = ByteArrayOutputStream()
    /**
     * Database inserts and the push upload run here, off the Cronet callback thread. launch
     * returns at once, so the steps after each launch do not wait for the database work.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Writes into bytesReceived, so bytes written through this channel end up in the array that
     * onSucceeded turns into a string.
     */
    var receiveChannel = Channels.newChannel(bytesReceived)

    /**
     * Follows every redirect without checking the target, so the body read later is the one from
     * the final location.
     */
    override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {
        request.followRedirect()
    }

    /**
     * The status code is read but nothing depends on it, so any status leads to reading the body
     * and then to onSucceeded.
     */
    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        val httpStatusCode = info.httpStatusCode
        // Starts the read loop with a 100 KiB direct buffer. Cronet hands this buffer back through
        // onReadCompleted for each chunk until the body ends.
        request.read(ByteBuffer.allocateDirect(100 * 1024))
    }

    /**
     * Cronet fills the buffer from its current position. Each call drains the new bytes into
     * receiveChannel and then asks for the next chunk. Cronet calls onSucceeded only after a read
     * reports end of body.
     */
    override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {
        // Switches the buffer from filling to draining, so the write copies only the bytes Cronet
        // just placed there.
        byteBuffer.flip()
        try {
            receiveChannel.write(byteBuffer)
        } catch (e: IOException) {
        }
        // Clearing makes the whole 100 KiB free again before the buffer is reused for the next
        // read.
        byteBuffer.clear()
        request.read(byteBuffer)
    }

    /**
     * Expects the body to be a JSON array whose first element has string fields Ticketid and
     * Expiry. An empty array, a non-array body or a missing field throws JSONException and ends in
     * the catch at the bottom, after the notification has already been shown.
     */
    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        // Decodes the bytes with the platform default charset.
        val jsonResponse = String(bytesReceived.toByteArray())
        zedLog("tag01 on success buy ticket",jsonResponse)
        SmartService().smartLog("tag01", "on success buy ticket "+jsonResponse)
        // The purchased notification is shown before the body is parsed, so it appears even when
        // parsing fails below.
        val notificationHelper = NotificationHelper(applicationContext)
        val data=applicationContext.getString(R.string.app_name)
        val nb = notificationHelper.createNotificationBuilder(data,"Your ticket is purchased")
        notificationHelper.makeNotification(nb,5)
        val sharedPref = SharedPreference(applicationContext)
        var uToken = sharedPref.getValueString("user_token")
        zedLog("tag01", "get ticket call")
        SmartService().smartLog("tag01", "on success get ticket api:"+rootUrl+"Tickets/GetTickets?Token=***&count=1")
        try {
            // Only element 0 is used, and any further elements are ignored. Ticketid must be a
            // decimal integer, because it goes through Integer.parseInt in several places below.
            val c = JSONArray(jsonResponse).getJSONObject(0)
            val TicketNumber: String = c.getString("Ticketid")
            val Expiry: String = c.getString("Expiry")
            // A validity length in seconds, chosen from fairId. For example, "10" gives 86400 = 24
            // × 3600, and any id outside 9–12 gets the 6-month value 15552000 = 180 × 86400. It
            // stays a string for the intent extra and is parsed to Long for the Ticket.
            val milliSecondVal =
                when (fairId) {
                    "9" -> "14400" //4 Hours
                    "10" -> "86400" //1 Days
                    "11" -> "604800" //1 Weeks
                    "12" -> "2592000" //1 Months
                    else -> "15552000" //6 Months
                }

            val preference = SharedPreference(applicationContext)
            val wallet_amount = preference.getValueStringNew("wallet_amount")
            // Both strings must parse as doubles. For example, a wallet of "20.0" and a fare of
            // "2.5" store "17.5". The subtraction happens on the device and does not wait for any
            // server balance.
            preference.save("wallet_amount", "" + (java.lang.Double.parseDouble(wallet_amount) - java.lang.Double.parseDouble(fairAmount)).toString())

            // Parses Ticketid again as an Int, because the Ticket needs the number. The stop
            // names, operator fields and the icon string are fixed for every ticket, and only the
            // id, validity, times, fare values and fairId vary.
            val ticketobject = Ticket(
                Integer.parseInt(TicketNumber), java.lang.Long.parseLong(milliSecondVal), getCurrentUTC(),getChangeFormats(Expiry)
                , getCurrentDateTimeValidated(), "S 6th @ W Liberty", "Iroquois Park Loop",
                fairAmount,
                fairType,
                "\\/\\/maps.gstatic.com\\/mapfiles\\/transit\\/iw2\\/6\\/bus2.png%%Southwest Ohio Regional Transit Authority",
                false, false, 3, "TARC",
                fairId, fairType, 1, 0
            )
            // A one-element list is built because the DAO insert takes a list.
            val ticketList: ArrayList<Ticket> = ArrayList()
            ticketList.clear()
            ticketList.add(ticketobject)
            // Runs the steps in order: insert the ticket, reset the "allTickets" flag, queue the
            // push record, then read pending records and upload them. A failure while queuing the
            // push record is logged and does not stop the upload step.
            ioScope.launch {
                val databaseWriteExecutor = SeatDatabase.getDatabase(applicationContext)
                databaseWriteExecutor.TicketDao().insertMultipleListTicket(ticketList)
                preference.save("allTickets", false)
                zedLog("tag01", "******************************* all DONE *******************************")

                try {
                    val ticketPushList: ArrayList<TicketPush> = ArrayList()
                    ticketPushList.clear()
                    // The token is read again inside the coroutine. Prefixing with "" turns a null
                    // stored value into the text "null" and never leaves it null.
                    uToken = "" + preference.getValueString("user_token")
                    // The id field is the ticket number plus "IN", for example 1234 gives
                    // "1234IN". The device location comes from the shared phone coordinates and
                    // globalDeviceAddress at the time this coroutine runs.
                    val ticketPush = TicketPush(
                        Integer.parseInt(TicketNumber)
                            .toString() + "IN",
                        phoneLongitute,
                        phoneLatitude,
                        "4",
                        getCurrentDateTimeNew(),
                        uToken,
                        Integer.parseInt(TicketNumber).toString(),
                        "IN",
                        globalDeviceAddress,
                        true,
                        false,
                        "4",
                        preference.getValueIntCOSI("zigClientID"),
                        preference.getValueInt("user_id").toLong()
                    )
                    ticketPushList.add(ticketPush)
                    // The upload below reads whatever the DAO returns. The queue can therefore
                    // include older records that were not sent before, not only this new one.
                    databaseWriteExecutor.TicketPushDao().insertMultipleListTicketPush(ticketPushList)
                    myLog("tag05", "add new:$ticketPush")
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    myLog("tag05", "catch-1" + ex.message)
                }
                // The batch body comes from selectTicketPushALimit, while the decision to send at
                // all comes from selectTicketPushACheck. The two queries are separate and may
                // return different rows.
                val aObjectLimit =
                    databaseWriteExecutor.TicketPushDao().selectTicketPushALimit()
                val aObjectCheck =
                    databaseWriteExecutor.TicketPushDao().selectTicketPushACheck()

                // Wraps the batch as {"list":[...]} in the shape the log endpoint receives.
                val RequestOfTicketPush = "{\"list\":" + Gson().toJson(aObjectLimit) + "}"

                try {
                    val playerRequestModelObj = JSONObject(RequestOfTicketPush)
                    // Only this masked copy is written to the logs, and the request itself carries
                    // the real token.
                    val requestLog = maskToken(playerRequestModelObj.toString())
                    // When the check query returns nothing, no request is made and the batch is
                    // only logged.
                    if (aObjectCheck.isNotEmpty()) {
                        SmartService().smartLog("mangologz001", "001 IN data:: request :$requestLog")
                        val url: String = ZigAPI.URL_TICKET_ADD_LOG
                        // Volley delivers both listeners on the main thread. Because of that,
                        // database work in the success listener is pushed back onto ioScope.
                        val jsonObjReq: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, url, playerRequestModelObj, com.android.volley.Response.Listener { response ->
                            SmartService().smartLog("mangologz001", "a1: $url : $requestLog")
                            zedLog("tag05", "IN data:: response   ok1 ")
                            try {
                                SmartService().reportBibo(
                                    applicationContext, "IN1 check SUCCESS $url: " + response + requestLog
                                )
                            } catch (e1: Exception) {
                                SmartService().reportBibo(applicationContext, "$e1 IN1 check2")
                            }

                            // Deletion happens only after the server accepts the POST. After a
                            // failure the records stay in the table and are picked up by the next
                            // upload.
                            ioScope.launch {
                                databaseWriteExecutor.TicketPushDao().deleteRecordA()
                                Log.d("tag05", "IN data:: clear a beacon data in local db : " + Unit)
                            }
                        }, com.android.volley.Response.ErrorListener { error ->
                            try {
                                // Logging failures are swallowed so that they cannot stop the
                                // report below.
                                SmartService().smartLog("mangologz001", "a1: " + error.message + " : " + url + " : $requestLog")
                            } catch (ignored: Exception) {
                            }
                            try {
                                SmartService().zigReport(applicationContext, "IN1 check $url: " + error.message + requestLog)
                            } catch (e1: java.lang.Exception) {
                                SmartService().reportBibo(applicationContext, "$e1 IN1 check1")
                            }
                            zedLog("tag05", "IN data:: failure :: $requestLog")
                        }) {
                            // The header map is replaced, not merged, so Content-Type is the only
                            // header this request adds.
                            override fun getHeaders(): Map<String, String> {
                                val headerData: MutableMap<String, String> = HashMap()
                                headerData["Content-Type"] = "application/json; charset=utf-8"
                                return headerData
                            }
                        }
                        // 200000 ms is a 200-second timeout per attempt, with Volley's default
                        // retry count and backoff multiplier.
                        jsonObjReq.retryPolicy = DefaultRetryPolicy(200000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                        // Queued on the app-wide request queue, which sends the request
                        // asynchronously.
                        MySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjReq)
                    } else {
                        zedLog("tag05", "IN data:: already send :$requestLog")
                    }
                } catch (ignored: java.lang.Exception) {
                    zedLog("tag05", "IN data::catch121:" + ignored.message)
                }
            }

            // Holds just this ticket id, for the screen that lists purchased tickets.
            val ticketIdSingleSql: MutableList<String?> = ArrayList()
            ticketIdSingleSql.clear()
            ticketIdSingleSql.add(Integer.parseInt(TicketNumber).toString())
            try {
                // The screen opens right away, while the database insert above may still be
                // running on ioScope.
                val intentPayment = Intent(applicationContext, MyTicketSuccess::class.java)
                intentPayment.putExtra("expireTime", milliSecondVal)
                // Calls getChangeFormats again instead of reusing the value stored in the Ticket.
                // The two calls parse the same Expiry, but each reads the clock and the device
                // zone on its own.
                intentPayment.putExtra("expire", getChangeFormats(Expiry))
                intentPayment.putExtra("ticket_id", Integer.parseInt(TicketNumber).toString())
                intentPayment.putExtra("booleanWidget", false)
                intentPayment.putExtra("validatedDate", getCurrentDateTimeValidated())
                // The cast succeeds because the list was created as an ArrayList. putExtra needs
                // the concrete type to pick the Serializable overload.
                intentPayment.putExtra("ticketList", ticketIdSingleSql as ArrayList<String>)
                // NEW_TASK is needed because an application Context, not an Activity, starts this
                // screen.
                intentPayment.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                applicationContext.startActivity(intentPayment)
            } catch (e: java.lang.Exception) {
                // Fallback when the success screen cannot be started: it opens MainActivity with a
                // deep link instead and replaces the task with it.
                SmartService().smartLog("tag01", "ERROR01 intent failed  : "+e.message)
                try {
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse("jetpack://view_my_order")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    applicationContext.startActivity(intent)
                } catch (e1: java.lang.Exception) {
                    zedLog("tag01", "catch intent" + e1.message)
                }

            }
        } catch (e: JSONException) {
            // Only JSON errors are caught here. A NumberFormatException from the id or wallet
            // parsing, or a ParseException from getChangeFormats, leaves this method uncaught.
            zedLog("tag01", "get ticket catct" + e.message)
        }
    }
    /**
     * Formats the current moment in New York time with a numeric offset, for example 2:05 pm in
     * winter gives HH:mm:ss of 14:05:00 followed by -0500. It is used as the push record time.
     */
    fun getCurrentDateTimeNew(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")
        return sdf.format(Date())
    }

    /**
     * Scans every running service for an exact class-name match. On recent Android versions
     * getRunningServices reports only this app's own services.
     */
    fun isServiceRunning(serviceClass: Class<*>, applicationContext: Context): Boolean {
        val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Formats the current moment as New York wall time with a T separator and no offset. It is
     * stored as the Ticket's purchase time.
     */
    private fun getCurrentUTC(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")
        return sdf.format(Date())
    }

    /**
     * Formats the current moment in New York time with a space separator. It is used as the
     * validated time both in the Ticket and in the intent.
     */
    private fun getCurrentDateTimeValidated(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")
        return sdf.format(Date())
    }

    /**
     * Replaces the value after "accesstoken":" up to the next quote. For example
     * {"accesstoken":"abc"} becomes {"accesstoken":"***"}. A key with any other spelling or
     * spacing is left as it is.
     */
    private fun maskToken(text: String): String =
        text.replace(Regex("(\"accesstoken\":\")[^\"]*"), "\$1***")

    /**
     * Turns the server Expiry string into yyyy-MM-dd HH:mm:ss. Devices set to the New York zone
     * take one path, and every other device zone takes the other. Only the New York path catches
     * ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getChangeFormats(oldDate: String) : String {
        // When the device zone is New York, sdf1 parses the time as New York time. It is formatted
        // in "PST" (America/Los_Angeles), read back as New York time, and printed in New York
        // time. Net shift: 12:00:00 becomes 09:00:00.
        if ("America/New_York" == TimeZone.getDefault().id) {
            // Either parse failing returns oldDate unchanged, so the caller then gets the server's
            // original text, T separator included.
            try {
                val sdfFrom = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                sdfFrom.timeZone = TimeZone.getTimeZone("PST")
                val sdfTo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                sdfTo.timeZone = TimeZone.getTimeZone("America/New_York")

                val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val dateHold: Date
                // The T becomes a space so the space-separated pattern matches. Fractional seconds
                // or other trailing text are ignored, because DateFormat.parse(String) need not
                // consume the whole string.
                dateHold = sdf1.parse(oldDate.replace("T", " "))

                val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // Formatting with one zone and parsing the result back with the device zone moves
                // the instant by the difference between the two zones.
                val date = sdf2.parse(sdfFrom.format(dateHold))

                myLog("expire01", "input:$oldDate   ::  ${sdfTo.format(date)}")
                return  sdfTo.format(date).toString()
            } catch (e: ParseException) {
                e.printStackTrace()
                myLog("expire01", "${e.message}")
                return oldDate
            }
        } else {
            // Picks the pattern by string length. With the T, date and time take 19 characters.
            // Each extra fraction digit adds one: ".5" gives 21, ".50" gives 22 and ".500" gives
            // 23. Other lengths fall back on whether a dot is present.
            val sdf1: SimpleDateFormat = when (oldDate.length) {
                19 -> {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                }
                21 -> {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
                }
                22 -> {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
                }
                23 -> {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                }
                else -> if (oldDate.contains(".")) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                }
            }

            // No zone is set on sdf1, so the text is read as device local time. A ParseException
            // is not caught in this branch.
            val date = sdf1.parse(oldDate)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("America/New_York")
            // Formatting in New York and parsing back in New York gives the same instant, so date2
            // equals date. This pair leaves the time unchanged.
            var date3 = sdf.format(date)
            val simpl3 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            simpl3.timeZone = TimeZone.getTimeZone("America/New_York")
            val date2 = simpl3.parse(date3)
            val calendar = Calendar.getInstance()
            calendar.time = date2
            // Calendar.HOUR adds whole hours to the instant. For example, a device in Los Angeles
            // given "…T10:00:00" ends at 13:00:00 local.
            calendar.add(Calendar.HOUR, 3)
            val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // sdf2 has no zone set, so the result is printed in device local time: the input wall
            // time plus 3 hours.
            val date4 = sdf2.format(calendar.time)
            return date4.toString()
        }
    }

    /**
     * Fallback purchase: the stored request body is sent again through Retrofit. Every outcome
     * ends in either goToTicketPage or goToDashboardPage, so the user always gets one notification
     * from this path.
     */
    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, error: CronetException) {
        zedLog("tag01 on failed", "error" + error.message)
        // Retry the ticket purchase through the Retrofit ticket API
        try {

            // ticketObjectSub must be valid JSON for an object. Any parse error lands in the outer
            // catch and reports failure.
            val jsonObject = Gson().fromJson<JsonObject>(ticketObjectSub.toString(), JsonObject::class.java)
            // The base URL is rootUrl plus api/Tickets/, and postRawJSON3 supplies the rest of the
            // path.
            val retrofit = ServiceGenerator.createService(IRetrofit::class.java, "$rootUrl" + "api/Tickets/")
            retrofit.postRawJSON3(jsonObject).enqueue(
                object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        try {
                            // These are OkHttp's send and receive timestamps. For example, 1000
                            // sent and 1350 received logs 350 ms. This is only timing, and errors
                            // here are recorded without affecting the outcome.
                            val sentAt = response.raw().sentRequestAtMillis
                            val receivedAt = response.raw().receivedResponseAtMillis
                            val elapsedTime = receivedAt - sentAt
                            logMessage(" * HIT3 token : response time :$elapsedTime ms")
                        } catch (e: java.lang.Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        // A 2xx status alone is not enough: the body must also carry Message equal
                        // to "Ok".
                        if (response.isSuccessful) {
                            val jsonResponse = Gson().toJson(response.body())
                            try {
                                val jsonObj = JSONObject(jsonResponse)
                                // optString gives "" when Message is missing, which fails the
                                // check and counts as failure.
                                val result = jsonObj.optString("Message")
                                if (result == "Ok") {
                                    logMessage("HIT3 token SUCCESS.")
                                    // Passes the whole re-serialized body, which goToTicketPage
                                    // reads as a JSON array with Ticketid and Expiry in element 0.
                                    goToTicketPage(applicationContext, jsonResponse)
                                } else {
                                    logMessage(" * HIT3 token failed : http not ok : code : " + response.code() + " ,res" + response.message())
                                    goToDashboardPage(applicationContext, " * HIT3 token failed : http not ok : code :" + response.code() + " ,res" + response.message())
                                }
                            } catch (e: java.lang.Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                logMessage(" * HIT3 token failed : catch 2: " + e.message)
                                goToDashboardPage(applicationContext, " * HIT3 token failed catch 2: " + e.message)
                            }
                        } else {
                            logMessage(" * HIT3 token failed : http not ok : code 1: " + response.code() + " ,res" + response.message())
                            // Non-2xx replies take the same failure path, and the status code and
                            // message are kept in the log text.
                            goToDashboardPage(applicationContext, " * HIT3 token failed : http not ok : code :" + response.code() + " ,res" + response.message())
                        }
                    }

                    // Network errors and conversion failures both arrive here and are treated as a
                    // failed purchase.
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        logMessage(" * HIT3 token failed : onFailure : " + t.message)
                        goToDashboardPage(applicationContext, " * HIT3 token failed onFailure: " + t.message)
                    }
                })
        } catch (e: java.lang.Exception) {

            logMessage("retrofit : $e")
            FirebaseCrashlytics.getInstance().recordException(e)
            logMessage(" * HIT3 token failed : catch : " + e.message)
            goToDashboardPage(applicationContext, " * HIT3 token failed catch : " + e.message)
        }
    }

    /**
     * Shows the failure notification with id 5, the same id as the success notification, so it
     * replaces any earlier one. The detail string only goes to the log.
     */
    private fun goToDashboardPage(applicationContext: Context, s: String) {

        val notificationHelper = NotificationHelper(applicationContext)
        val data=applicationContext.getString(R.string.app_name)
        val nb = notificationHelper.createNotificationBuilder(data,"Your ticket purchase is failed")
        notificationHelper.makeNotification(nb,5)
        SmartService().smartLog("tag01", "buy ticket purchase failed," + s)
    }

    /**
     * Repeats onSucceeded's steps for a body from the Retrofit fallback: notification, wallet
     * deduction, Ticket insert, push upload and success screen. The same JSON, number and date
     * rules apply, and only the log tags differ.
     */
    private fun goToTicketPage(applicationContext: Context, jsonResponse: String) {
        zedLog("tag01 on success buy ticket", jsonResponse)
        SmartService().smartLog("tag01", "on success buy ticket3 " + jsonResponse)

        val notificationHelper = NotificationHelper(applicationContext)
        val data=applicationContext.getString(R.string.app_name)
        val nb = notificationHelper.createNotificationBuilder(data,"Your ticket is purchased")
        notificationHelper.makeNotification(nb,5)

        val sharedPref = SharedPreference(applicationContext)
        var uToken = sharedPref.getValueString("user_token")
        zedLog("tag01", "get ticket call")
        SmartService().smartLog("tag01", "on success    get ticket api:" + rootUrl + "Tickets/GetTickets?Token=***&count=1")
        try {
            // A body that is not a JSON array, or whose first element lacks Ticketid or Expiry,
            // throws JSONException. That ends in the catch at the bottom with only a log line,
            // after the notification has been shown.
            val c = JSONArray(jsonResponse).getJSONObject(0)
            val TicketNumber: String = c.getString("Ticketid")
            val Expiry: String = c.getString("Expiry")
            val milliSecondVal =
                when (fairId) {
                    "9" -> "14400" //4 Hours
                    "10" -> "86400" //1 Days
                    "11" -> "604800" //1 Weeks
                    "12" -> "2592000" //1 Months
                    else -> "15552000" //6 Months
                }
            val preference = SharedPreference(applicationContext)
            val wallet_amount = preference.getValueStringNew("wallet_amount")
            // Deducts the fare from the cached balance exactly as onSucceeded does, so both paths
            // keep the same local balance rule.
            preference.save("wallet_amount", "" + (java.lang.Double.parseDouble(wallet_amount) - java.lang.Double.parseDouble(fairAmount)).toString())

            val ticketobject = Ticket(
                Integer.parseInt(TicketNumber), java.lang.Long.parseLong(milliSecondVal), getCurrentUTC(),getChangeFormats(Expiry)
                , getCurrentDateTimeValidated(), "S 6th @ W Liberty", "Iroquois Park Loop",
                fairAmount,
                fairType,
                "\\/\\/maps.gstatic.com\\/mapfiles\\/transit\\/iw2\\/6\\/bus2.png%%Southwest Ohio Regional Transit Authority",
                false, false, 3, "TARC",
                fairId, fairType, 1, 0
            )
            val ticketList: ArrayList<Ticket> = ArrayList()
            ticketList.clear()
            ticketList.add(ticketobject)

            // The same ordered database steps as in onSucceeded: insert the ticket, reset
            // "allTickets", queue the IN record, then upload the pending batch.
            ioScope.launch {
                val databaseWriteExecutor = SeatDatabase.getDatabase(applicationContext)
                databaseWriteExecutor.TicketDao().insertMultipleListTicket(ticketList)
                SharedPreference(applicationContext).save("allTickets", false)
                zedLog("tag01", "******************************* all DONE *******************************")

                try {
                    val ticketPushList: ArrayList<TicketPush> = ArrayList()
                    ticketPushList.clear()
                    // A fresh preference object is made inside the coroutine, because the outer
                    // one is scoped to the try block and not reused here.
                    val preference = SharedPreference(applicationContext)
                    uToken = "" + preference.getValueString("user_token")
                    val ticketPush = TicketPush(
                        Integer.parseInt(TicketNumber)
                            .toString() + "IN",
                        phoneLongitute,
                        phoneLatitude,
                        "4",
                        getCurrentDateTimeNew(),
                        uToken,
                        Integer.parseInt(TicketNumber).toString(),
                        "IN",
                        globalDeviceAddress,
                        true,
                        false,
                        "4",
                        preference.getValueIntCOSI("zigClientID"),
                        preference.getValueInt("user_id").toLong()
                    )
                    ticketPushList.add(ticketPush)
                    databaseWriteExecutor.TicketPushDao().insertMultipleListTicketPush(ticketPushList)
                    myLog("tag05", "add new:$ticketPush")
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    myLog("tag05", "catch-1" + ex.message)
                }

                val aObjectLimit =
                    databaseWriteExecutor.TicketPushDao().selectTicketPushALimit()
                val aObjectCheck =
                    databaseWriteExecutor.TicketPushDao().selectTicketPushACheck()

                val RequestOfTicketPush = "{\"list\":" + Gson().toJson(aObjectLimit) + "}"
                try {
                    val playerRequestModelObj = JSONObject(RequestOfTicketPush)
                    val requestLog = maskToken(playerRequestModelObj.toString())
                    // As in onSucceeded, the POST is made only when the check query returns rows.
                    if (aObjectCheck.isNotEmpty()) {
                        SmartService().smartLog("mangologz001", "002 IN data:: request :$requestLog")
                        // This label goes only into the log lines, to tell these uploads apart
                        // from the ones made in onSucceeded.
                        val apiName = "a2"

                        val url: String = ZigAPI.URL_TICKET_ADD_LOG
                        val jsonObjReq: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, url, playerRequestModelObj, com.android.volley.Response.Listener { response ->
                            SmartService().smartLog("mangologz001", "$apiName: $url : $requestLog")
                            zedLog("tag05", "IN data:: response   ok2 ")
                            try {
                                SmartService().reportBibo(applicationContext, "IN2 check $url: " + response + requestLog)
                            } catch (e1: Exception) {
                                SmartService().reportBibo(applicationContext, "$e1 IN2 check1")
                            }
                            // Deletes the sent records on the IO scope after the server accepts
                            // them. A failure leaves them queued.
                            ioScope.launch {
                                databaseWriteExecutor.TicketPushDao().deleteRecordA()
                                Log.d("tag05", "IN data:: clear a beacon data in local db : " + Unit)
                            }
                        }, com.android.volley.Response.ErrorListener { error ->
                            try {
                                SmartService().smartLog("mangologz001", "$apiName: " + error.message + " : " + url + " : $requestLog")
                            } catch (ignored: Exception) {
                            }
                            try {
                                // This path reports errors with reportBibo, while onSucceeded uses
                                // zigReport for the same case.
                                SmartService().reportBibo(applicationContext, "IN2 check $url: " + error.message + requestLog)
                            } catch (e1: java.lang.Exception) {
                                SmartService().reportBibo(applicationContext, "$e1 IN2 check2")
                            }
                            zedLog("tag05", "IN data:: failure :: $requestLog")
                        }) {
                            override fun getHeaders(): Map<String, String> {
                                val headerData: MutableMap<String, String> = HashMap()
                                headerData["Content-Type"] = "application/json; charset=utf-8"
                                return headerData
                            }
                        }
                        // The same 200-second timeout and default retries as the upload in
                        // onSucceeded.
                        jsonObjReq.retryPolicy = DefaultRetryPolicy(200000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                        MySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjReq)
                    } else {
                        zedLog("tag05", "IN data:: already send :$requestLog")
                    }
                } catch (ignored: java.lang.Exception) {
                    zedLog("tag05", "IN data::catch121:" + ignored.message)
                }
            }
            // A one-id list passed as the ticketList extra, matching the shape onSucceeded sends.
            val ticketIdSingleSql: MutableList<String> = ArrayList()
            ticketIdSingleSql.clear()
            ticketIdSingleSql.add(Integer.parseInt(TicketNumber).toString())
            try {
                val intentPayment = Intent(applicationContext, MyTicketSuccess::class.java)
                intentPayment.putExtra("expireTime", milliSecondVal)
                intentPayment.putExtra("expire", getChangeFormats(Expiry))
                intentPayment.putExtra("ticket_id", Integer.parseInt(TicketNumber).toString())
                intentPayment.putExtra("booleanWidget", false)
                intentPayment.putExtra("validatedDate", getCurrentDateTimeValidated())
                intentPayment.putExtra("ticketList", ticketIdSingleSql as ArrayList<String>)
                intentPayment.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Started from the application Context with NEW_TASK. If it fails, the deep-link
                // fallback below opens MainActivity.
                applicationContext.startActivity(intentPayment)
            } catch (e: java.lang.Exception) {
                SmartService().smartLog("tag01", "ERROR01 intent failed  : "+e.message)
                try {
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse("jetpack://view_my_order")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    applicationContext.startActivity(intent)
                } catch (e1: java.lang.Exception) {
                    zedLog("tag01", "catch intent" + e1.message)
                }
            }

        } catch (e: JSONException) {
            // Only JSON errors are logged here. Number and date parsing errors propagate out of
            // the Retrofit onResponse callback.
            zedLog("tag01", "get ticket catct" + e.message)
        }

    }
}
