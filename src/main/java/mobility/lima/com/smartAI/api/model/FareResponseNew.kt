package mobility.lima.com.smartAI.api.model

/**
 * The fares the backend lists for the assistant's ticket flow.
 */
data class FareResponseNew(
    val list: List<FareNew>
)
