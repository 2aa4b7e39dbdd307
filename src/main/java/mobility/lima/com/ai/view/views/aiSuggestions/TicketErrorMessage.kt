/*
 * Fixed ticket error messages, plus an Unknown case that carries any custom text.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

sealed class TicketErrorMessage(val message: String) {
    object Delete : TicketErrorMessage("Delete")
    object NoData : TicketErrorMessage("No Data")
    data class Unknown(val customMessage: String) : TicketErrorMessage(customMessage)
}
