/*
 * Wraps the single text value returned as a log response.
 */
package mobility.lima.com.smartAI.api.model

data class ZIGAILogResponse(
    val text: String
)
