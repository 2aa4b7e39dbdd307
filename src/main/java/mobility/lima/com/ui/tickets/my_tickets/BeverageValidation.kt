/*
 * Sends a beverage post through the view model, times it, and sends the elapsed milliseconds and
 * any failure text to the SmartService API log. Results also go back through the caller's Ref
 * holders. Exceptions are caught and logged, not rethrown.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun beverageValidation(
    logMs: Ref.LongRef,
    logData: Ref.ObjectRef<String>,
    context: Context,
    logUrl: String,
    viewModel: MyTicketViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody
) {
    try {
        coroutineScope {
            val startTime = System.currentTimeMillis()
            val deferredBeverageResponse = async {
                viewModel.beveragePostAPIResponse(baseUrl, url, requestBody)
            }
            val resProd = deferredBeverageResponse.await()

            myLog("tag000", "beverage submit :" + resProd)
            myLog("tag000", "beverage submit body :" + resProd.body())
            if (!resProd.isSuccessful) {
                // On failure, logData holds the URL, the response, its status code and its
                // message. On success, it keeps whatever the caller put in it.
                logData.element = logUrl + " : " + deferredBeverageResponse.await() + " :  " + deferredBeverageResponse.await().code() + " :: " + deferredBeverageResponse.await().message()
            } else {
                myLog("tag000", "success " + deferredBeverageResponse.await().body())
            }
            val endTime = System.currentTimeMillis()
            // The time covers the request and the debug logging; for example, a start of 1000 and
            // an end of 1250 give 250.
            logMs.element = endTime - startTime
            val smartService = SmartService()
            smartService.apiLogNew(logMs.element, "Beverage post API", logData.element, context)
        }
    } catch (t: Exception) {
        val smartService1 = SmartService()
        // If the exception comes before the time is stored, logMs keeps the caller's earlier
        // value.
        smartService1.apiLogNew(logMs.element, "Beverage post API", "$logData" + "catch " + t.message, context)
        myLog("tag000", "catch  " + t.message)
    }
}
