/*
 * Formats any exception's message, which may be null, for the error callback.
 */
package mobility.lima.com.ai.view.viewmodels

internal fun reportException(exceptionCallback: (String) -> Unit, e: Exception) {
    exceptionCallback("Exception: ${e.message}")
}
