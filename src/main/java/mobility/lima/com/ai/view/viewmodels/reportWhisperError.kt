package mobility.lima.com.ai.view.viewmodels

/**
 * Every failure path passes the same fixed text "Error", never the cause.
 */
fun reportWhisperError(exceptionCallback: (String) -> Unit) {
    exceptionCallback.invoke("Error")
}
