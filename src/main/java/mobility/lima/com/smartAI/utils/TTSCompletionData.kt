/*
 * Pairs a completion flag with a text message in one immutable value.
 */
package mobility.lima.com.smartAI.utils

data class TTSCompletionData(val isComplete: Boolean, val message: String)
