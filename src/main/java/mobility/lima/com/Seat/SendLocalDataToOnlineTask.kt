/*
 * Uploads pending ticket-push rows as one POST, then either refreshes tickets through
 * getMyTicketApiCall or hides the loader views. The body wraps the rows from
 * selectTicketPushALimit as {"list": [...]}, but whether anything is sent depends on
 * selectTicketPushACheck returning rows. On success the table is cleared by deleteRecordA in the
 * background and the flow goes on. On error the rows stay and only the loader is hidden.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.util.Log
import android.view.View
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.SmartService
import org.json.JSONObject

internal suspend fun MyTicket.sendLocalDataToOnlineTask(
    applicationContextActivity: Context,
    message: String,
    getApi: Boolean,
    myTicketsUrl: Ref.ObjectRef<String>,
    status: String,
    loader: String
) {
    val db = SeatDatabase.getDatabase(applicationContextActivity)
    val list = db.TicketPushDao().selectTicketPushALimit()
    val list2 = db.TicketPushDao().selectTicketPushACheck()
    // Gson turns the rows into a JSON array and the wrapper makes the body an object; an empty
    // list gives {"list":[]}.
    val myTicketPushData = "{\"list\":" + Gson().toJson(list) + "}"

    try {
        val data = myTicketPushData
        val body = JSONObject(data)
        // Masks each accesstoken value for logging only, so {"accesstoken":"abc"} becomes
        // {"accesstoken":"***"}. The unmasked body is what gets sent.
        val bodyLog = body.toString().replace(Regex("(\"accesstoken\":\")[^\"]*"), "\$1***")

        SmartService().smartLog("mangologz001",
            "004 ** IN $message : request :$bodyLog"
        )

        // If the check query returns nothing, no request is made even when the body list has rows.
        if (list2.isNotEmpty()) {
            val url = ZigAPI.URL_TICKET_ADD_LOG

            val listener = Response.Listener<JSONObject> { response ->

                SmartService().smartLog("mangologz001","ticket: $url : $bodyLog")

                try {
                    SmartService().reportBibo(applicationContextActivity, "IN4 check $url: $response$bodyLog")
                } catch (e: Exception) {
                    // If reporting with the passed context throws, the report is tried once more
                    // with this object's own applicationContext.
                    SmartService().reportBibo(applicationContext, "$e IN4 check2")
                }

                zedLog("ble009", "** IN $message : success :: ok")

                // Clearing runs on ioScope and is not awaited, so getMyTicketApiCall below may
                // start before the table is empty.
                ioScope.launch {
                    val cleared = db.TicketPushDao().deleteRecordA()

                    Log.d(
                        "tag009",
                        "** IN $message :clear a beacon data in local db : $cleared"
                    )
                }

                if (getApi) {
                    // myTicketsUrl.element is read when the reply arrives, so a value placed in
                    // the Ref after queuing is the one used.
                    getMyTicketApiCall(
                        myTicketsUrl.element,
                        applicationContextActivity,
                        message,
                        status,
                        loader
                    )
                } else {
                    zedLog("tag009", "log out no need get api1")
                    // loader is compared as text, so only the exact string "true" hides the views.
                    if (loader == "true") {
                        runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                            binding.loaderLay.visibility = View.GONE
                        }
                    }
                }
            }

            val errorListener: Response.ErrorListener =
                Response.ErrorListener { error: VolleyError ->

                    try {
                        SmartService().smartLog("mangologz001",
                            "ticket ${error.message} : $url : $bodyLog"
                        )
                    } catch (e: Exception) {
                    }

                    try {
                        SmartService().reportBibo(applicationContextActivity, "IN4 check $url: ${error.message}$bodyLog")
                    } catch (e: Exception) {
                        SmartService().reportBibo(applicationContext, "$e IN4 check1")
                    }
                    // An error leaves the rows in the table and fetches no tickets. It only hides
                    // the loader when asked.
                    if (loader == "true") {

                        runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                            binding.loaderLay.visibility = View.GONE
                        }
                    }
                    zedLog(
                        "tag009",
                        "** IN $message : offline to online :: failure :: $bodyLog"
                    )

                }

            val request: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST, url, body, listener, errorListener) {


                    override fun getHeaders(): Map<String, String> {

                        val headers =
                            HashMap<String, String>()
                        headers["Content-Type"] =
                            "application/json; charset=utf-8"

                        return headers
                    }
                }
            // Uses the same 200000 ms timeout and default retries as the activation requests, so a
            // timed-out POST may be sent again.
            request.retryPolicy =
                DefaultRetryPolicy(
                    200000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )

            MySingleton.getInstance(applicationContextActivity).addToRequestQueue(request)

        } else {
            // With nothing to upload, the flow continues as after a successful upload, without the
            // clearing step.
            if (getApi) {
                getMyTicketApiCall(
                    myTicketsUrl.element,
                    applicationContextActivity,
                    message,
                    status,
                    loader
                )

            } else {
                zedLog("tag009", "log out no need get api")
                if (loader == "true") {

                    runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        binding.loaderLay.visibility = View.GONE
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Catches failures while building or parsing the body, such as a JSONException from
        // JSONObject(data). Exceptions inside the listeners happen later and are not caught here.
        zedLog("tag009", "** IN $message : catch12:${e.message}")
        if (loader == "true") {
            runOnUiThread {
                binding.progressBar.visibility = View.GONE
                binding.loaderLay.visibility = View.GONE
            }
        }
    }
}
