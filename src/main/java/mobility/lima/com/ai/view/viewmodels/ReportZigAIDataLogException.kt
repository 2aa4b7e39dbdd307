/*
 * Passes the fixed text "Error" to the given exception callback.
 */
package mobility.lima.com.ai.view.viewmodels

internal fun reportZigAIDataLogException(zigAIExceptionCallback: (String) -> Unit) {
    zigAIExceptionCallback.invoke("Error")
}
