/*
 * Replays ticket activations that were stored locally while offline, posting each one to the
 * ticket activate endpoint. For each stored row it builds a body from the token and ticket id and
 * queues a request on the shared Volley queue. It returns without waiting for any replies. A row
 * is deleted only in the success callback, on the fare's IO scope, so failed activations stay in
 * the table for a later run.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.util.Log

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import kotlinx.coroutines.launch

import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI

import org.json.JSONException
import org.json.JSONObject

internal suspend fun offlineToOnlineActivation(
    applicationContext: Context,
    test: String,
    fare: TarcTicketsFare
) {
    val db = SeatDatabase.getDatabase(applicationContext)

    val listAct = db.ActivationDao().selectAct()

    val url: String = ZigAPI.URL_TICKET_ACTIVATE

    // An empty table sends nothing.
    if (listAct.isNotEmpty()){

        val n = listAct.size

        for (v in 0 until  n ){

            val jsonRequest = JSONObject()
            // If put throws, the error is printed and the request still goes out with whatever
            // fields were already set.
            try {
                jsonRequest.put("Token", listAct[v].act_ticket_token)
                jsonRequest.put("TicketId", listAct[v].act_ticket_id)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            zedLog("vina1", "*ACTIVATE ALL : local db : $jsonRequest")

            val request: JsonObjectRequest = TarcTicketsFareActivationRequest(
                url,
                jsonRequest,
                Response.Listener { response ->

                    zedLog("order001", "04 offline - activate to send online : $test")
                    zedLog("vina1", "*ACTIVATE ALL : local db activate api : $response")

                    // The success callback runs outside this suspend function, so the delete is
                    // launched on the fare's scope; v is a new value on each loop pass, so each
                    // callback removes its own ticket.
                    fare.ioScope.launch {

                        db.ActivationDao().deleteByticketId(listAct[v].act_ticket_id.toLong())
                        Log.d("vina1", "*ACTIVATE ALL : local db activate api : ${Unit}")
                    }
                },
                Response.ErrorListener {
                    // On failure the row is kept and only a log line is written.
                    zedLog(
                        "vina1",
                        "*ACTIVATE ALL : local db activate api : failed"
                    )
                })
            // Each attempt may wait up to 200000 ms, about 200 seconds, and uses Volley's default
            // retry count and backoff multiplier.
            request.retryPolicy = DefaultRetryPolicy(
                200000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )

            MySingleton.getInstance(applicationContext).addToRequestQueue(request)


        }
    }

}
