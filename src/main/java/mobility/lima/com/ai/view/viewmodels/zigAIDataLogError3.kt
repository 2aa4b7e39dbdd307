package mobility.lima.com.ai.view.viewmodels

/**
 * Reports the fixed text "Error" with no cause attached.
 */
private fun zigAIDataLogError3(zigAIExceptionCallback: (String) -> Unit) {
    zigAIExceptionCallback.invoke("Error")
}
