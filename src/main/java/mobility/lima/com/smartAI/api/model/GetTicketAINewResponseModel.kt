package mobility.lima.com.smartAI.api.model

/**
 * The backend's answer to a ticket added from the assistant; callers check only the status.
 */
data class GetTicketAINewResponseModel(
    val message: String?
)
