/*
 * Loads the available-ticket list into TicketMasterViewModel and reports the outcome through its
 * observable fields. The scope-taking overload runs the request in async, refills availableTickets
 * from a successful non-empty response and publishes it through liveAvailableTicketData, while
 * failures become text codes in errorMessageGetTicket.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.smartAI.api.model.FareResponseNew
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

/**
 * Thin wrapper so the scope-taking overload below can run the view model's request inside async.
 */
suspend fun TicketMasterViewModel.fetchAvailableTickets(
    baseURLLama: String, url: String
): Response<FareResponseNew> {
    return getAvailableTicket(baseURLLama, url)
}

suspend fun TicketMasterViewModel.fetchAvailableTickets(viewModelScope: CoroutineScope,baseUrl: String,url: String) {
    try {
        val timeBeforeData =System.currentTimeMillis()
        // Awaiting this Deferred again below returns the same Response rather than repeating the
        // call.
        val request =    viewModelScope.async {this@fetchAvailableTickets.fetchAvailableTickets(baseUrl,url) }
        myLog("zigai","Available Tickets get success :"+request.await())
        // Cleared before the status check, so a failed call also leaves the list empty, though it
        // is only republished on success.
        availableTickets.clear()

        if (request.await().isSuccessful) {
            myLog("zigai","Available Tickets success")
            try {
                val availableTicketResponse: FareResponseNew? = request.await().body()
                myLog("zigai",availableTicketResponse.toString())
                if (availableTicketResponse!=null&&availableTicketResponse.list.isNotEmpty()) {
                    myLog("zigai",availableTicketResponse.list[0].category.toString())
                    myLog("zigai",availableTicketResponse.list[0].bannerImage.toString())
                    myLog("zigai",availableTicketResponse.list[0].maxCount.toString())

                    availableTicketResponse.list.let { availableTickets.addAll(it) }
                } else {
                    errorMessageGetTicket.value = "No Data"
                }

            } catch (e: Exception) {
                errorMessageGetTicket.value = "No Data"
            }
            // Published even when the body was null or empty, so observers receive an empty list
            // alongside the No Data message.
            liveAvailableTicketData.value = availableTickets
        } else {
            myLog("zigai","Available Tickets failure")
            errorMessageGetTicket.value = "Failed"
            myLog("zigai","Available Tickets get failed : ${request.await()} :  ${request.await().code()} :: ${request.await().message()}")
        }
        myLog("zigai","Available Tickets get : time response :"+ (System.currentTimeMillis() - timeBeforeData))

    } catch (e: Exception) {
        // Exceptions whose message contains cancelled, such as coroutine cancellation, are only
        // logged and set no NoNetwork code.
        if (e.message?.contains("cancelled") != true)
            errorMessageGetTicket.value = "NoNetwork"
        myLog("zigai","Available Tickets catch "+e.message)
    }
}
