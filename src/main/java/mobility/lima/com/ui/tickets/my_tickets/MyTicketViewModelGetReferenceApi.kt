/*
 * Posts a request body to a reference endpoint on the IO dispatcher and only logs the outcome. On
 * a non-2xx status it logs the URL, response, code and message, and on success it logs the body.
 * Elapsed time and failure text are kept in locals and are not returned.
 */
package mobility.lima.com.ui.tickets.my_tickets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun MyTicketViewModel.getReferenceApi(
    baseUrl: String,
    url: String,
    requestBody: RequestBody
) {
    // duration of the call and the failure details
    var logMs = 0L
    var logData = ""
    val logUrl = url
    try {
        withContext(Dispatchers.IO) {
            try {

                coroutineScope {

                    val startMs = System.currentTimeMillis()

                    // await is called several times below, but each call returns the same finished
                    // response without sending a new request.
                    val getReferenceApi = async {
                        getReferenceApiResponse(baseUrl, url, requestBody)
                    }

                    if (!getReferenceApi.await().isSuccessful) {

                        val errorMessage2 =
                            getReferenceApi.await()
                        val errorCode =
                            getReferenceApi.await()
                                .code()
                        val response =
                            getReferenceApi.await().message()
                        logData =
                            "$logUrl : $errorMessage2 :  $errorCode :: $response"
                        myLog("stripe003", " fail $logData")
                        // This is the time measured from startMs until the response arrived.
                        logMs = System.currentTimeMillis() - startMs

                    } else {
                        val body = getReferenceApi.await().body()

                        myLog("stripe003", "reference api success ${body}")
                        logMs = System.currentTimeMillis() - startMs


                    }

                }

            } catch (e: java.lang.Exception) {
                // The inner catch logs request failures raised inside the IO block.
                myLog("stripe003", "reference api catch  ${e.message}")

            }

        }
    } catch (e: java.lang.Exception) {
        // The outer catch logs anything escaping withContext, so no exception reaches the caller.
        myLog("stripe003", "reference api catch2  ${e.message}")

    }
}
