/*
 * Uploads ticket OUT data stored offline. On the fare screen's ioScope it reads a limited batch
 * from TicketPushDao, wraps it as {"list":[...]}, and POSTs it to URL_TICKET_ADD_LOG. On success
 * it deletes records through deleteRecord on the same scope. Failures are only logged, so the rows
 * stay for the next call.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.google.gson.Gson
import kotlinx.coroutines.launch
import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI
import org.json.JSONObject

internal fun offlineToOnlineOut(applicationContext: Context, test: String, fare: TarcTicketsFare) {
    fare.ioScope.launch {
        val db = SeatDatabase.getDatabase(applicationContext)
        val limitedSeatList = db.TicketPushDao().selectTicketPushLimit()
        zedLog("vina1", "o data - total ticket size - " + limitedSeatList.size)
        val jsonList = Gson().toJson(limitedSeatList)
        val jsonMain = """{"list":$jsonList}"""
        try {
            val jsonObjMain = JSONObject(jsonMain)
            // An empty batch is not posted.
            if (!limitedSeatList.isEmpty()) {
                val insertServerUrl = ZigAPI.URL_TICKET_ADD_LOG
                val jsonObjReq = OfflineToOnlineOutJsonObjReq(
                    insertServerUrl, jsonObjMain,
                    Response.Listener { response ->
                        zedLog("order001", "04 offline - out to send online :  $test")
                        zedLog("vina1", "o data : success -  $response")
                        fare.ioScope.launch {
                            db.TicketPushDao().deleteRecord()
                            Log.d(
                                "vina1",
                                "o data *  :  clear a beacon data in local db : " + Unit
                            )
                        }
                    },
                    Response.ErrorListener { error ->
                        try {
                            zedLog("vina1", "o data  :  failure: ${error.message}")
                        } catch (ex: Exception) {
                        }
                    })
                // A 200000 ms timeout with no retry; the next call to sendOfflineToOnlineOut is
                // the only further attempt.
                jsonObjReq.retryPolicy = DefaultRetryPolicy(
                    200000,
                    0, 1.0f
                )
                MySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjReq)
            } else {
                zedLog("vina1", "o data  :  is empty data")
            }
        } catch (ex: Exception) {
            zedLog("vina1", "o data - catch:" + ex.message)
        }
    }
}
