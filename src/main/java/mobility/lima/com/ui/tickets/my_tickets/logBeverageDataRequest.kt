/*
 * Runs loadBeverageData on the main dispatcher and catches any exception it throws. On failure, it
 * writes an API log entry from the current logMs and logData values, runs handleBeverageError on
 * the main dispatcher, and logs the message.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog

suspend fun MyTicketViewModel.logBeverageDataRequest(
    logMs: Ref.LongRef,
    logData: Ref.ObjectRef<String>,
    context: Context,
    logUrl: String,
    baseUrl: String,
    userid: String) {
    try {

        // The Ref holders let loadBeverageData update logMs and logData, so the catch block logs
        // the values they held when the exception occurred.
        withContext(Dispatchers.Main){
            loadBeverageData(logMs, logData, context, logUrl, baseUrl, userid)
        }

    } catch (eor: Exception) {
        SmartService().apiLogNew(logMs.element, "Beverage List API", "${logData.element}: Catch ${eor.message}", context)
        withContext(Dispatchers.Main){
            handleBeverageError()
        }

        myLog(
            "beverage12", " exception beverage 1 ${eor.message}"
        )
    }
}
