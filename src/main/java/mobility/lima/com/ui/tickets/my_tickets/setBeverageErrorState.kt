/*
 * Marks the beverage load as finished and signals a caught error to observers.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.ui.resetMyBeverageOnceNew

suspend fun setBeverageErrorState(model: MyTicketViewModel) {
    resetMyBeverageOnceNew = true
    model.anyCatchErrorLiveDataBeverage.value = true
}
