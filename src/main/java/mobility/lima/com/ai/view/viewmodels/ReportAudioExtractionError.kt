/*
 * Passes the fixed "Error" message to the given exception callback.
 */
package mobility.lima.com.ai.view.viewmodels

internal fun reportAudioExtractionError(exceptionCallback: (exceptionMessage: String) -> Unit) {
    exceptionCallback("Error")
}
