/*
 * Shows a validation-failed screen with a looping animation and, when online, uploads the queued
 * ticket push records. A coroutine on ioScope reads a batch from TicketPushDao, wraps it as
 * {"list": [...]} and posts it to URL_TICKET_ADD_LOG through the shared Volley queue. Any parsed
 * answer from the server clears the pushed records, while a network error keeps them. The request
 * is kept in pendingRequest so that onDestroy can cancel it along with the scope and the
 * animation.
 */
package mobility.lima.com.Seat

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieDrawable
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.booleanCheckValidateOnce
import mobility.lima.com.databinding.MyTicketValidationFailedBinding
import mobility.lima.com.ui.scanIntervalNew
import mobility.lima.com.ui.scanIntervalNewTemp
import mobility.lima.com.utils.myLog
import org.json.JSONObject

class MyTicketFailure : AppCompatActivity() {
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Volatile because the request is assigned on an IO thread and read on the main thread in
     * onDestroy.
     */
    @Volatile
    private var pendingRequest: JsonObjectRequest? = null
    lateinit var binding : MyTicketValidationFailedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen decorations, so the layout
        // can draw behind the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        binding = MyTicketValidationFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Resets scan state owned by other packages as soon as this screen opens: scanIntervalNew
        // takes the value held in scanIntervalNewTemp, and booleanCheckValidateOnce is set to
        // true.
        scanIntervalNew = scanIntervalNewTemp
        booleanCheckValidateOnce = true

        // The animation is loaded from the app's assets and loops until onDestroy cancels it.
        binding.lottieAnimationView.setAnimation("ticket_illegal.json")
        binding.lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        binding.lottieAnimationView.playAnimation()

        binding.dialogTicketCloseFailure.setOnClickListener {
            myLog("tag","button clicked")
           onBackPressed()
        }

        if (Utility.isOnline(applicationContext)) {

            ioScope.launch {
                val database = SeatDatabase.getDatabase(applicationContext)

                // Only the records returned by selectTicketPushALimit are sent in this request.
                val unsentData = database.TicketPushDao().selectTicketPushALimit()

                val checkData = database.TicketPushDao().selectTicketPushACheck()

                val newList = Gson().toJson(unsentData)
                // Gson turns the records into a JSON array, which is placed under "list". With two
                // records the body is {"list":[{...},{...}]}; with none it is {"list":[]}, and
                // that is still posted.
                val newTest = "{\"list\":$newList}"

                try {
                            val mainObject = JSONObject(newTest)
                    // Applies to the log copy only: each "accesstoken" value is masked, so
                    // "accesstoken":"abc" is logged as "accesstoken":"***", while mainObject is
                    // sent unchanged.
                    val mainLog = mainObject.toString().replace(Regex("(\"accesstoken\":\")[^\"]*"), "\$1***")

                    zedLog("tag111"  ,"illegal data:: request :" + mainLog)

                    val jsonObjectRequest: JsonObjectRequest =
                        object : JsonObjectRequest(Request.Method.POST, ZigAPI.URL_TICKET_ADD_LOG, mainObject,
                            Response.Listener { response ->

                                if (response.optString("Message", "").equals("Ok", ignoreCase = true)) {
                                    zedLog("tag111", "illegal data:: response   ok "+response+" ")
                                } else {
                                    zedLog("tag111", "success not ok:  "+response+" ")

                                }

                                // clear the pushed records once the server has answered
                                ioScope.launch{

                                    // deleteRecordA runs after any parsed server response; on a
                                    // Volley error the records are kept for a later attempt.
                                    database.TicketPushDao().deleteRecordA()
                                    myLog("tag05", "illegal data:: clear a beacon data in local db : " + Unit)
                                }

                            },
                            Response.ErrorListener { error ->
                                zedLog("tag111", "illegal data:: failure  "+ ZigAPI.URL_TICKET_ADD_LOG+"  :: "+mainLog)

                            }) {
                            // Replaces Volley's default headers with only a JSON Content-Type.
                            override fun getHeaders(): Map<String, String> {
                                val headers: MutableMap<String, String> = HashMap()
                                headers["Content-Type"] = "application/json; charset=utf-8"
                                return headers
                            }
                        }
                    // Timeout of 200000 ms, with Volley's default retry count and backoff.
                    jsonObjectRequest.setRetryPolicy(
                        DefaultRetryPolicy(
                            200000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                        )
                    )
                    pendingRequest = jsonObjectRequest
                    MySingleton.getInstance(applicationContext)
                        .addToRequestQueue(jsonObjectRequest)


                } catch (e: Exception) {
                    // A failure while building the JSON body is only logged; nothing is sent and
                    // the records stay.
                    zedLog("tag111", "illegal data::catch121:" + e.message)


                }
            }

        } else zedLog("tag111", "illegal data::no internet..")

    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.lottieAnimationView.cancelAnimation()
        // Cancelling the scope stops an unfinished read or delete, and cancelling the request
        // keeps its listeners from being called.
        ioScope.cancel()
        pendingRequest?.cancel()
        zedLog("vina1", "on destroy : validation failure dashboard is finished")
    }
}
