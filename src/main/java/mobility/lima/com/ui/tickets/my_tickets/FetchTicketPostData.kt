/*
 * Runs the ticket post sync in a child scope and turns any exception from it into a logged failure
 * instead of letting it escape. The Ref holders are shared with syncTicketPostData, so the catch
 * logs whatever elapsed time and log text they hold when the failure happened. It then marks the
 * screen ready and republishes newTicket so observers still receive data.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.readyBooleanCheck
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun CoroutineScope.fetchTicketPostData(
    _logMs: Ref.LongRef,
    _logData: Ref.ObjectRef<String>,
    context: Context,
    _logUrl: Ref.ObjectRef<String>,
    BASE_URL_NEW: String,
    selectedUrl: String,
    myTicketViewModel: MyTicketViewModel,
    bearToken: String,
    ticketCount: Int,
    ticketRequestBody: RequestBody
) {
    try {
        // coroutineScope makes a failure of the async child in syncTicketPostData cancel only this
        // inner scope and rethrow here, where the catch handles it.
        coroutineScope {
            syncTicketPostData(
                _logUrl,
                BASE_URL_NEW,
                selectedUrl,
                _logMs,
                _logData,
                context,
                myTicketViewModel,
                bearToken,
                ticketCount,
                ticketRequestBody
            )
        }
    } catch (e: Exception) {
        // _logMs is written only when the sync finishes normally, so this logs the previous value.
        SmartService().apiLogNew(
            _logMs.element,
            "IN Data API Sync",
            _logData.element + ": Catch ${e.message}",
            context
        )
        myLog("tag111", "catch in data sync  ${e.message}")
        // Setting LiveData value directly requires the main thread.
        withContext(Dispatchers.Main) {
            readyBooleanCheck = true
            myTicketViewModel.liveMyTicketData.value = myTicketViewModel.newTicket
        }
    }
}
