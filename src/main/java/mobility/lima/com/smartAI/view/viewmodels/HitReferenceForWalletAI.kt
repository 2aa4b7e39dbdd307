/*
 * Calls the wallet reference endpoint through the view model on the main dispatcher and reports
 * the outcome to the callback as "success" or "failure". An inner handler turns ordinary
 * exceptions into "failure" and rethrows cancellation, which an outer handler then catches.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import mobility.lima.com.utils.myLog

import okhttp3.RequestBody

suspend fun hitReferenceForWalletAI(
    callback : (String) -> Unit,
    baseUrl : String,
    url : String,
    model : TicketMasterViewModel,
    body : RequestBody) {
    try {
        myLog("checkWallet", "reference api started")
        withContext(Dispatchers.Main) {
            try {
                coroutineScope {
                    myLog("checkWallet", "reference api url -> $baseUrl$url")
                    // The coroutineScope makes a failure inside this async rethrow at the await
                    // call, so the inner catch receives it.
                    val referenceApiResponse = async {
                        model.hitReferenceForWalletAiRes(baseUrl,url,body)
                    }
                    // Only the response's isSuccessful flag decides the outcome; the response body
                    // is never read.
                    if (referenceApiResponse.await().isSuccessful) {
                        myLog("checkWallet", "reference api success")
                        callback("success")

                    } else {
                        myLog("checkWallet", "reference api failure")
                        callback("failure")

                    }
                }
            }
            catch (e : Exception) {
                // Cancellation is rethrown instead of reported, so it reaches the outer handler.
                if (e is CancellationException) throw e
                myLog("checkWallet", "reference api failure")
                callback("failure")
            }
        }
    }
    catch (e : Exception) {
        // The callback again runs on the main dispatcher here.
        withContext(Dispatchers.Main) {
            // A cancelled job is not reported as a failure
            if(!e.message.toString().contains("cancelled")) {
                myLog("checkWallet", "reference api failure")
                callback("failure")
            }
        }
    }
}
