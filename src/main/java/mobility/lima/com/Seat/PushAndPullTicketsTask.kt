/*
 * Uploads each stored activation row (ticket id plus token) as its own POST, deleting a row only
 * after its request succeeds, then hands off to sendLocalDataToOnline with the caller's arguments.
 * The shared counter findLastActivateTicket holds how many replies are still due. Both the success
 * and error listeners lower it, and the callback that brings it to zero makes the single hand-off
 * call. With no stored rows the hand-off happens at once. Rows whose request fails stay in the
 * table for a later run.
 */
package mobility.lima.com.Seat

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import kotlinx.coroutines.launch
import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.sendErrorLog
import mobility.lima.com.utils.myLog
import org.json.JSONException
import org.json.JSONObject

internal suspend fun MyTicket.pushAndPullTicketsTask(
    applicationContextActivity: Context,
    message: String,
    status: String,
    loader: String,
    getApi: Boolean
) {

    val db = SeatDatabase.getDatabase(applicationContextActivity)
    // selectAct reads back the rows that insertActivationTask stores.
    val listData = db.ActivationDao().selectAct()
    // Starts at the row count and is lowered as each response or error arrives, not as each
    // request is queued.
    findLastActivateTicket = listData.size

    val url = ZigAPI.URL_TICKET_ACTIVATE

    if (listData.isNotEmpty()) {

        for (i in listData.indices) {
            // Each row gets its own body and request. The listeners below capture index i and this
            // body, so when they fire later they refer to this row.
            val body = JSONObject()
            try {
                body.put("Token", listData[i].act_ticket_token)
                body.put("TicketId", listData[i].act_ticket_id)

            } catch (e: JSONException) {
                // If a put fails, the stack trace is printed and the request is still sent with
                // the fields added so far.
                e.printStackTrace()
            }

            zedLog("tag009", "re call 1 : local activate api request: $body")

            val listener: Response.Listener<JSONObject> = Response.Listener { response ->

                zedLog("tag009", "re activate api success $response.")

                // The delete runs on ioScope and is not awaited, so the counter can reach zero and
                // the hand-off can start before this row is gone.
                ioScope.launch {
                    val ticketId = listData[i].act_ticket_id.toLong()
                    val removed = db.ActivationDao().deleteByticketId(listData[i].act_ticket_id.toLong())

                    myLog(
                        "tag009",
                        "re local db activate api : $ticketId is removed $removed"
                    )
                }

                // With three rows the counter goes 3, 2, 1, 0 in callback order, whether each
                // reply is a success or an error. Only the callback that reaches 0 makes the
                // hand-off call.
                findLastActivateTicket -= 1
                // Once the pending count reaches zero, continue with the ticket log upload
                if (findLastActivateTicket == 0) {
                    zedLog("tag009", "call 2")
                    sendLocalDataToOnline(
                        message,
                        applicationContextActivity,
                        status,
                        loader,
                        getApi
                    )

                }

            }

            val errorListener =
                Response.ErrorListener { error: VolleyError ->

                    zedLog("ble009", "activate api failed.")
                    try {
                        myLog("foof error", error.toString())
                        // A response body exists only when the server answered. On a timeout or
                        // with no connection, only the myLog line above is written.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            val data = error.networkResponse.data
                            // Kotlin's String(ByteArray) decodes the error bytes as UTF-8.
                            val is_error = String(data)
                            sendErrorLog(
                                applicationContextActivity,
                                "activated ticket api failure:$url :\n $body :\n  $is_error"
                            )

                            SmartService().smartLog("ble009", "activated ticket api failure$is_error")
                        }
                    } catch (e: Exception) {
                        SmartService().smartLog("ble009", "activated ticket api failure${e.message}")
                    }

                    // Failures count as finished too, so one failed row does not block the
                    // hand-off.
                    findLastActivateTicket -= 1
                    if (findLastActivateTicket == 0) {
                        sendLocalDataToOnline(
                            message,
                            applicationContextActivity,
                            status,
                            loader,
                            getApi
                        )
                    }

                }

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST,
                url,
                body,
                listener,
                errorListener
            ) {
                // Returns only a Content-Type header, the same as TicketActivationRequest.
                override fun getHeaders(): Map<String, String> {
                    val headers =
                        HashMap<String, String>()
                    headers["Content-Type"] =
                        "application/json; charset=utf-8"
                    return headers
                }
            }

            // Sets a 200000 ms initial timeout with Volley's default retry count and backoff
            // multiplier, so a timed-out POST may be sent again.
            request.retryPolicy =
                DefaultRetryPolicy(
                    200000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )


            // The loop does not wait for replies, so all row requests can be in flight together.
            MySingleton.getInstance(applicationContextActivity).addToRequestQueue(request)
        }


    } else {
        zedLog("tag009", "call 2b - no activate data")
        sendLocalDataToOnline(message, applicationContextActivity, status, loader, getApi)
    }
}
