/*
 * Passes the fixed text "Error" to the callback; callable only within this file.
 */
package mobility.lima.com.ai.view.viewmodels

private fun reportZigAIDataLogFailure(zigAIExceptionCallback: (String) -> Unit) {
    zigAIExceptionCallback.invoke("Error")
}
