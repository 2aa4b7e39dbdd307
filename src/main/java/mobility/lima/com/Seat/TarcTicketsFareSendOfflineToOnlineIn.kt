/*
 * Uploads ticket IN data stored offline. On ioScope it reads a limited batch from TicketPushDao,
 * wraps it as {"list":[...]}, and POSTs it to URL_TICKET_ADD_LOG through
 * OfflineToOnlineOutJsonObjReq. A separate check query decides whether anything is sent. The
 * boolean_push flag, set to false by the member sendOfflineToOnlineIN before this runs, is set
 * back to true only by the response and error listeners.
 */
package mobility.lima.com.Seat

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.google.gson.Gson
import kotlinx.coroutines.launch
import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.SharedPreference
import org.json.JSONObject

fun TarcTicketsFare.sendOfflineToOnlineIN(
    applicationContext: Context,
    message: String,
    utilSharedPreference: SharedPreference,
) {
    ioScope.launch {
        val db = SeatDatabase.getDatabase(applicationContext)
        val limitedSeatList = db.TicketPushDao().selectTicketPushALimit()
        val seatList = db.TicketPushDao().selectTicketPushACheck()
        val jsonList = Gson().toJson(limitedSeatList)
        val jsonMain = """{"list":$jsonList}"""
        try {
            val jsonObjMain = JSONObject(jsonMain)
            // Masks every accesstoken value before logging and reporting. Example:
            // "accesstoken":"abc" becomes "accesstoken":"***".
            val jsonLog = jsonObjMain.toString().replace(Regex("(\"accesstoken\":\")[^\"]*"), "\$1***")
            zedLog("tag05", "*IN data " + message + " :" + jsonLog)
            // Sending depends on the check query rather than on the limited batch being
            // serialized. When it is empty, nothing is posted and neither listener runs.
            if (!seatList.isEmpty()) {
                val insertServerUrl = ZigAPI.URL_TICKET_ADD_LOG
                val jsonObjReq = OfflineToOnlineOutJsonObjReq(
                    insertServerUrl, jsonObjMain,
                    Response.Listener { response ->
                        zedLog("tag05", "*IN data " + message + " : response ok")
                        try {
                            SmartService().reportBibo(
                                applicationContext,
                                "IN6 check ${insertServerUrl}: ${response}${jsonLog}"
                            )
                        } catch (ex: Exception) {
                            SmartService().reportBibo(
                                applicationContext,
                                "${ex.toString()} IN6 check1"
                            )
                        }
                        // The local beacon data is cleared only after the server accepts the
                        // batch, so a failed upload keeps the rows for the next attempt.
                        ioScope.launch {
                            clearBeaconData(message, db)
                        }
                        utilSharedPreference.save("boolean_push", true)
                    }, Response.ErrorListener { error ->
                        try {
                            SmartService().reportBibo(
                                applicationContext,
                                "IN6 check ${insertServerUrl}: ${error.message}${jsonLog}"
                            )
                        } catch (ex: Exception) {
                            SmartService().reportBibo(
                                applicationContext,
                                "${ex.toString()} IN6 check2"
                            )
                        }
                        utilSharedPreference.save("boolean_push", true)
                        zedLog("tag05", "*IN data " + message + " : offline to online :: failure :: ${error.message}")

                    })
                // A 200000 ms timeout with one retry at the same timeout.
                jsonObjReq.retryPolicy = DefaultRetryPolicy(
                    200000,
                    1, 1.0f
                )
                MySingleton.getInstance(applicationContext).addToRequestQueue(jsonObjReq)
            } else {
                zedLog("tag05", "*IN data:" + message + ": already send :" + jsonLog)
            }
        } catch (ex: Exception) {
            zedLog("vina1", "*IN data " + message + " : catch121:" + ex.message)
        }
    }
}
