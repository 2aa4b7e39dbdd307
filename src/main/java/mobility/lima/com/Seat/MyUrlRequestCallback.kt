/*
 * Handles the Cronet response to a ticket purchase request and then sends the user to the next
 * screen. Cronet calls onResponseStarted, then onReadCompleted once per chunk, then onSucceeded or
 * onFailed, and the chunks collect in bytesReceived through receiveChannel. onSucceeded counts a
 * body containing both "Message" and "Ok" as success, logs the elapsed time and opens
 * ConfirmOrdered. Any other body, and any onFailed, logs the timing with the body or error, sends
 * a report through mailFunction1 with network details, and opens MainActivity with a failure
 * status. dashboardStatus and successStatus make goToDashboardPage and goToTicketPage each start
 * their activity at most once per instance.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.WritableByteChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import mobility.lima.com.MainActivity
import mobility.lima.com.ZigSmartVenue.TAGVenue
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.common.Connectivity
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference

import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps thisTicketRef as transactionRefNo and thisTicketObjectSub for the failure report.
 * startTime is the epoch millisecond when the request began, and it is subtracted from the current
 * time to get logMs.
 */
class MyUrlRequestCallback(
    applicationContext: Context,
    thisTicketRef: String,
    thisTicketObjectSub: JSONObject?,
    val startTime: Long,
    val url: String
) : UrlRequest.Callback() {
    /**
     * Used only as text in the failure log and report.
     */
    private var ticketObjectSub: JSONObject? = null
    private var context: Context = applicationContext
    /**
     * These transaction fields are read only when mailFunction1 fills the report object.
     */
    private var tran_id: String? = ""
    private var transactionRefNo: String? = ""
    private var Qnty: String? = ""
    private var Type: String? = ""
    private var Amt: String? = ""
    /**
     * Set in each terminal callback; for example, a startTime of 1000 and a current time of 1450
     * give 450 ms.
     */
    var logMs = 0L
    /**
     * Holds the whole response body in memory until onSucceeded turns it into a String.
     */
    private val bytesReceived: ByteArrayOutputStream = ByteArrayOutputStream()
    /**
     * Wraps the stream so onReadCompleted can write ByteBuffer contents straight into it.
     */
    private val receiveChannel: WritableByteChannel = Channels.newChannel(bytesReceived)
    /**
     * Cleared by the first failure redirect, so later calls to goToDashboardPage only log.
     */
    var dashboardStatus = true
    /**
     * Cleared by the first success redirect, so goToTicketPage starts ConfirmOrdered at most once.
     */
    var successStatus = true
    var logUrl=url
    /**
     * Both start as the request URL; logData is the description passed to apiLogNew, with the body
     * or error appended on failure.
     */
    var logData=url
    init {
        this.transactionRefNo = thisTicketRef
        this.ticketObjectSub = thisTicketObjectSub
    }

    override fun onRedirectReceived(
        request: UrlRequest,
        info: UrlResponseInfo,
        newLocationUrl: String
    ) {
        // Cronet pauses on a redirect until followRedirect or cancel is called, so every redirect
        // is followed here.
        request.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        val httpStatusCode = info.httpStatusCode
        // Cronet reads need a direct buffer, and onReadCompleted reuses this 100 KiB buffer for
        // every later chunk.
        request.read(ByteBuffer.allocateDirect(100 * 1024))
    }

    override fun onReadCompleted(
        request: UrlRequest,
        info: UrlResponseInfo,
        byteBuffer: ByteBuffer
    ) {
        // Flipping limits the buffer to the bytes just received and rewinds it to the start, so
        // the channel copies only those bytes.
        byteBuffer.flip()
        try {
            receiveChannel.write(byteBuffer)
        } catch (e: IOException) {
        }
        // Clearing lets Cronet fill the buffer from the beginning again; the loop ends when Cronet
        // calls onSucceeded or onFailed instead of onReadCompleted.
        byteBuffer.clear()
        request.read(byteBuffer)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        val bodyBytes = bytesReceived.toByteArray()
        // Decodes the bytes with the platform default charset.
        val body = String(bodyBytes)
        logMessage("hit1 free response :$body")
        // ConnectivityManager.activeNetwork needs API 23, so older devices, and any exception,
        // give an empty speed string.
        val speed = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ", speed: " + checkNetworkSpeed()
            } else {
                ""
            }
        }catch (e:Exception){""}
        var netInfo:String = ""
        try {
            // Built only for logging and the failure report; any exception from the Connectivity
            // helpers leaves netInfo empty.
            val net = " * NET info: "+ Connectivity.getNetworkInfo(context)+
                    " , connected: "+Connectivity.isConnected(context) +
                    " , wifi: "+Connectivity.isConnectedWifi(context) +
                    " , mobile: "+Connectivity.isConnectedMobile(context) +
                    " , ver :2.105, sdk:${Build.VERSION.SDK_INT}, os:${Build.VERSION.RELEASE}"+speed
            logMessage(""+net)
            netInfo = net
        }catch (e:Exception){}
        myLog(TAGVenue, "ticket  freesuccess $body")
        // Success is judged from the body text alone: a body such as {"Message":"Ok"} passes, and
        // a body missing either word takes the failure branch.
        if (body.contains("Message") && body.contains("Ok")) {
            //success
            logMs = System.currentTimeMillis() - startTime
            SmartService().apiLogNew(logMs,"Buy Ticket API",logData,context)
            logMessage(" * HIT1 free ** SUCCESS.")
            goToTicketPage(context)
        } else {
            //failure
            logMs = System.currentTimeMillis() - startTime
            SmartService().apiLogNew(logMs,"Buy Ticket API",logData+" : "+body,context)

            logMessage(" * HIT1 free api response not ok, req:$ticketObjectSub res:$body")
            // Puts the request object, the response body and the network details into one report.
            mailFunction1(
                context,
                " * HIT1 free api response not ok, req:$ticketObjectSub, res:$body"+","+netInfo,
                "Payment Success. But Ticket Generate Failed"
            )
            goToDashboardPage(context)
        }
    }

    /**
     * Called for network-level errors, when there may be no response at all, which is why info is
     * nullable.
     */
    override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: CronetException) {
        myLog(TAGVenue, "ticket free failure " + (error.message))
        logMs = System.currentTimeMillis() - startTime
        SmartService().apiLogNew(logMs,"Buy Ticket API",logData+" : "+(error.message),context)
        val speed = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ", speed: " + checkNetworkSpeed()
            } else {
                ""
            }
        }catch (e:Exception){""}
        var netInfo:String = ""
        try {
            val net = " * NET info: "+ Connectivity.getNetworkInfo(context)+
                    " , connected: "+Connectivity.isConnected(context) +
                    " , wifi: "+Connectivity.isConnectedWifi(context) +
                    " , mobile: "+Connectivity.isConnectedMobile(context) +
                    " , ver :2.105, sdk:${Build.VERSION.SDK_INT}, os:${Build.VERSION.RELEASE}"+speed
            logMessage(""+net)
            netInfo = net
        }catch (e:Exception){}
        val body = " * HIT1 free failed : "+(error.message)
        mailFunction1(context, "$body"+netInfo, "Payment Success. Ticket Generation failed from free")
        goToDashboardPage(context)
    }

    /**
     * Sends a one-line report through zigReport on the calling thread, then builds a JSON object
     * with user and transaction fields on a separate thread and logs a copy of it without the
     * Token.
     */
    private fun mailFunction1(context: Context, body: String, sub: String) {
        try {
            // A failure here is swallowed, so the JSON report below still runs.
            SmartService().zigReport(context,"sandbox free mail1:$body :$sub")
        }catch (e:Exception){}
        Thread(Runnable {
            try {
                val sessionManager = SharedPreference(context)
                var mailObj = JSONObject()

                try {
                    mailObj.put("Subject", sub)
                    // If a preference returns null, the "" prefix stores the text "null" under the
                    // key, whereas JSONObject.put with a null value would remove the key.
                    mailObj.put("Username", "" + sessionManager.getValueString("user_name"))
                    mailObj.put("Emailid", "" + sessionManager.getValueString("user_email"))
                    mailObj.put("Profileid", "" + sessionManager.getValueInt("user_profile_id"))
                    mailObj.put("Phoneno", "" + sessionManager.getValueString("user_phone"))
                    mailObj.put("Ticketcount", Qnty)
                    mailObj.put("Transactionid", tran_id)
                    mailObj.put("Txn_referenceno", transactionRefNo)
                    mailObj.put("Tickettype", "" + Type)
                    mailObj.put("Token", sessionManager.getValueString("user_token"))
                    mailObj.put("Totalamount", "" + Amt)
                    mailObj.put("Transactiondate", getCurrentUTC())
                    mailObj.put("Content", body)

                } catch (sss: JSONException) {
                    sss.printStackTrace()
                }

                // keep the auth token out of the log
                val logObj = JSONObject(mailObj.toString())
                logObj.remove("Token")
                logMessage("mail 01:$logObj")
            } catch (e: Exception) {
                // Any other error is printed, logged, recorded in Crashlytics and sent through
                // smartLog.
                e.printStackTrace()
                logMessage("* MAIL1 hit token  THREAD :" + e.message)
                FirebaseCrashlytics.getInstance().recordException(e)
                SmartService().smartLog("ble009","ble failure"+e.message)
            }
        }).start()
    }

    /**
     * Formats the current time to the second as New York local time, with no zone offset in the
     * text.
     */
    private fun getCurrentUTC(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")
        return sdf.format(Date())
    }

    private fun goToDashboardPage(context: Context) {
        if (dashboardStatus) {
            dashboardStatus = false
            try {
                logMessage("...............failure redirect")
                // Saved before the activity starts, so the outcome is kept in preferences as well
                // as in the intent extras.
                SharedPreference(context).save("paymentStatus", "failure")
                val i = Intent(context, MainActivity::class.java)
                i.putExtra("status", "failure")
                i.putExtra("statusData", "")
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
                // CLEAR_TASK used with it removes the earlier activities in that task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(i)

            } catch (e: Exception) {
                // If the flagged start throws, this tries once more without flags, and an
                // exception here is not caught.
                SharedPreference(context).save("paymentStatus", "failure")
                val i = Intent(context, MainActivity::class.java)
                i.putExtra("status", "failure")
                i.putExtra("statusData", "")
                context.startActivity(i)
            }
        } else {
            logMessage("...............failure dashboard redirect already called ********")
        }
    }

    /**
     * Opens ConfirmOrdered only when successStatus is still set, the stored ticketObjectSub is an
     * empty string and the stored beverage selection has an empty List array.
     */
    private fun goToTicketPage(context: Context) {
        val sessionManager = SharedPreference(context)
        var noBeverageSelected = false
        try {
            // For example, a stored value of {"List":[]} gives a count of 0 and allows the
            // redirect; unparseable text or a missing List leaves noBeverageSelected false.
            val bevLocals = JSONObject("" + sessionManager.getValueString("beverage_temp_selection_post"))
            val count = bevLocals.getJSONArray("List").length()
            noBeverageSelected = count == 0
        } catch (e: JSONException) {
        }
        if (successStatus &&
            sessionManager.getValueString("ticketObjectSub") == "" && noBeverageSelected) {
            successStatus = false
            try {
                logMessage("...............success redirect")
                val i = Intent(context, ConfirmOrdered::class.java)
                i.putExtra("status", "success")
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(i)

            } catch (e: Exception) {
                val i = Intent(context, ConfirmOrdered::class.java)
                i.putExtra("status", "success")
                context.startActivity(i)
            }
        } else {
            // Reached whenever any of the three conditions fails, not only on a repeated call.
            logMessage("...............success redirect already called ********")
        }
    }


    /**
     * Returns the active network's estimated downstream and upstream bandwidth in Mb/s, or an
     * empty string when there are no capabilities; it uses activeNetwork, so callers run it only
     * on API 23 and later.
     */
    fun checkNetworkSpeed(): String {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val networkCapabilities =
            cm.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities != null) { // Device internet connection speed
            // Worked example: 64000 Kbps / 1000 = 64.0.
            val mobileDownSpeed = networkCapabilities.linkDownstreamBandwidthKbps / 1000.0
            val mobileUpSpeed = networkCapabilities.linkUpstreamBandwidthKbps / 1000.0
            return ("mobile downSpeed :" + mobileDownSpeed + " Mb/s  and upSpeed : " + mobileUpSpeed
                    + " Mb/s")
        }
        return ""
    }
    /**
     * Does the same failure redirect as goToDashboardPage but without the dashboardStatus guard,
     * so each call starts MainActivity again.
     */
    fun goToDashboardCronet(context: Context) {
        try {
            SharedPreference(context).save("paymentStatus", "failure")
            val i = Intent(context, MainActivity::class.java)
            i.putExtra("status", "failure")
            i.putExtra("statusData", "")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(i)
        } catch (e: Exception) {
            SharedPreference(context).save("paymentStatus", "failure")
            val i = Intent(context, MainActivity::class.java)
            i.putExtra("status", "failure")
            i.putExtra("statusData", "")
            context.startActivity(i)
        }
    }


}
