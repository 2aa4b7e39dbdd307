/*
 * Posts the ticket body and treats the call as accepted only if the HTTP status succeeds and the
 * JSON message equals "Ok" in any case. Only then are local push records cleared and the ticket
 * list fetched again; other outcomes write a description into _logData. On normal completion it
 * stores the elapsed milliseconds in _logMs and sends the log.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

suspend fun CoroutineScope.syncTicketPostData(
    _logUrl: Ref.ObjectRef<String>, BASE_URL_NEW: String,
    selectedUrl: String, _logMs: Ref.LongRef,
    _logData: Ref.ObjectRef<String>, context: Context,
    myTicketViewModel: MyTicketViewModel, bearToken: String, ticketCount: Int,
    ticketPostRequestBody: RequestBody
) {
    // The full URL is set first so every failure text can include it.
    _logUrl.element = BASE_URL_NEW + selectedUrl
    val startTime = System.currentTimeMillis()
    val dataSyncResponse: Deferred<Response<ResponseBody>> = async {
        myTicketViewModel.getMyTicketPostDataResponse(BASE_URL_NEW, selectedUrl, ticketPostRequestBody)
    }
    // Awaiting right away makes the request sequential; an exception from the call is rethrown
    // here.
    val response = dataSyncResponse.await()

    if (!response.isSuccessful) {

        // Each await returns the same finished Response; the request is not sent again.
        _logData.element = "${_logUrl.element} : ${dataSyncResponse.await()} :  ${dataSyncResponse.await().code()}" +
                        " :: ${dataSyncResponse.await().message()}"

        myLog("tag111", "in data sync fail ")
    } else {
        // A null body goes to the null branch at the end of this block.
        val responseBody = dataSyncResponse.await().body()?.string()
        myLog("tag111", "in data sync success $responseBody")

        responseBody?.let { responseStr ->
            val jsonObject = JSONObject(responseStr)
            // "Message" wins unless blank; for {"Message":" ","message":"ok"} the result is "ok",
            // which passes the check below.
            val messageField = jsonObject.optString("Message", "").trim().ifEmpty {
                null
            } ?: jsonObject.optString("message", "").trim()

            if (!messageField.equals("Ok", ignoreCase = true)) {
                _logData.element = "${_logUrl.element} : $messageField $responseBody : "
                myLog("tag111", "in data sync success: not Ok: $messageField")
                myLog("zed007", "################# in data sync failed: not Ok: $messageField")

            } else {
                // Push records are cleared before the fresh ticket request starts.
                withContext(Dispatchers.IO) { myTicketViewModel.clearTicketPushRecords() }
                myTicketViewModel.callGetTicketApi(bearToken, ticketCount)
            }
        } ?: myLog("tag111", "in data sync success: responseBody is null")
    }

    // On the Ok path _logData is not set here, so the log sends whatever it held before.
    _logMs.element = (System.currentTimeMillis() - startTime)
    myLog("tag111", "in data sync time : ${_logMs.element}")
    SmartService().apiLogNew(_logMs.element, "IN Data API Sync", _logData.element, context)
}
