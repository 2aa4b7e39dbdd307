/*
 * Posts an already built ticket request body to the ticket-add endpoint and reports the result
 * through the callback and successMessageFreeTicket. The call runs in a Main-dispatcher context:
 * an unsuccessful response or an exception from the call gives "Failed". An exception escaping
 * that block gives "Error", also delivered on Main.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import mobility.lima.com.api.rootUrlCloud
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun TicketMasterViewModel.submitFreeTicket(callback: (Boolean) -> Unit, request: RequestBody) {
    try {
        val path = "api/Tickets/Add"
        val valueUrl = rootUrlCloud
        withContext(Dispatchers.Main) {
            try {
                val response =
                    async { getTicketWithWallet(valueUrl, path, request) }.await()
                if (response.isSuccessful) {
                    // submission successful
                    myLog("aiAnalytical", "Buy Tickets success")
                    callback(true)
                    successMessageFreeTicket.value = "Success"
                } else {
                    // submission failed
                    myLog("aiAnalytical", "Buy Tickets failure")
                    callback(false)
                    successMessageFreeTicket.value = "Failed"
                }
            } catch (e: Exception) {
                // submission failed with exception
                callback(false)
                myLog("aiAnalytical", "Error during network call: ${e.message}")
                successMessageFreeTicket.value = "Failed"
            }
        }
    } catch (e: Exception) {
        // submission failed with exception
        myLog("aiAnalytical", "Outer catch: ${e.message}")
        // Switching to Main here keeps the callback and the field update on the same dispatcher as
        // in the inner branches.
        withContext(Dispatchers.Main) { // Switch to the main thread using Dispatchers.Main
            callback(false)
            successMessageFreeTicket.value = "Error"
        }
    }
}
