/*
 * Saves the view model's newTicket list to Room, updates the shared load flags and preferences,
 * then publishes the list to liveMyTicketData.
 */
package mobility.lima.com.ui.tickets.my_tickets

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.ui.resetMyTicketOnceNew
import mobility.lima.com.utils.myLog

suspend fun callGetTicketApiCoroutine(
    model: MyTicketViewModel,
    haveTicket: Ref.BooleanRef
) {
    try {
        booleanLoadOnceMyTicket = false
        val insert = model.db.TicketDao().insertMultipleListTicket(model.newTicket)
        resetMyTicketOnceNew = true
        myLog("tag111", "get ticket to room insert :" + insert + " " + booleanLoadOnceMyTicket + " :: " + model.newTicket.size)

        try {
            // Preference failures are swallowed so the list is still published.
            model.utilSharedPreference.save("serviceCheck", true)
            model.utilSharedPreference.save("ticketCountStatus", haveTicket.element)
        } catch (e: Exception) {
        }

        // LiveData.value must be set on the main thread; if the insert throws, this step is
        // skipped.
        withContext(Dispatchers.Main) {
            model.liveMyTicketData.value = model.newTicket
        }
    } catch (e: Exception) {
        myLog("tag111", "my ticket  catch " + e.message + " ")
    }
}
