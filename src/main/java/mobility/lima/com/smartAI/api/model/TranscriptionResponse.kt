/*
 * Holds a single read-only text string, the only field this response has.
 */
package mobility.lima.com.smartAI.api.model

data class TranscriptionResponse(val text: String)
