/*
 * Lists the follow-up actions chosen from an AI response; only StartRecording carries data, a
 * trigger string, and every other case is a stateless singleton object.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

/**
 * Sealed class representing different actions to perform based on the AI response.
 */
sealed class ResponseAction {
    /**
     * As a data class, two StartRecording values with the same trigger compare equal.
     */
    data class StartRecording(val trigger: String) : ResponseAction()
    object NavigateToWallet : ResponseAction()
    object TicketSuccess : ResponseAction()
    object SavedTripsDeletion : ResponseAction()
    object AvailableTicketsCategory : ResponseAction()
    object PaymentListSentence : ResponseAction()
    object SavedTripListSentence : ResponseAction()
    object PlaceListSentence : ResponseAction()
    object AgencyListSentence : ResponseAction()
    object TicketListSentence : ResponseAction()
    object ShowPayments : ResponseAction()
}
