/*
 * Sends a beverage visitor POST through the view model, logs the response, and reports the elapsed
 * time and failure details through SmartService().apiLogNew. The caller's Ref holders carry timing
 * and log text out. logData is overwritten only when the response is not successful, so on success
 * the caller's existing text is what gets logged.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun beverageVisitorCoroutine(
    logMs: Ref.LongRef,
    logData: Ref.ObjectRef<String>,
    context: Context,
    logUrl: String,
    model: MyTicketViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody
) {
    try {

        coroutineScope {

            var productIds = logUrl
            val startTimeMs2 = System.currentTimeMillis()

            // The request runs as a child of coroutineScope. Each later await returns the same
            // finished Response without sending the request again, and an exception thrown here
            // propagates out of the scope to the catch below.
            val networkResponse: Deferred<Response<ResponseBody>> = async {
                model.beverageVisitorPostAPIResponse(baseUrl, url, requestBody)
            }

            myLog("tag000", "beverage visitor submit :" + networkResponse.await())
            myLog("tag000", "beverage visitor submit body :" + networkResponse.await().body())

            if (!networkResponse.await().isSuccessful) {

                logData.element = productIds + " : " + networkResponse.await() + " :  " + networkResponse.await()
                    .code() + " :: " + networkResponse.await().message()
            } else {

                myLog(
                    "tag000",
                    "success " + networkResponse.await().body()
                )
            }
            // Timing starts before the request is launched, so the duration includes the network
            // call and the debug logging.
            logMs.element = System.currentTimeMillis() - startTimeMs2
            SmartService().apiLogNew(
                logMs.element,
                "Beverage visitor post API",
                logData.element,
                context
            )

        }
    } catch (e: Exception) {
        // If the failure came before the duration was stored, logMs still holds the value the
        // caller passed in.
        SmartService().apiLogNew(
            logMs.element,
            "Beverage visitor post API",
            "${logData.element}catch ${e.message}",
            context
        )
        myLog("tag000", "catch::  " + e.message)
    }
}
