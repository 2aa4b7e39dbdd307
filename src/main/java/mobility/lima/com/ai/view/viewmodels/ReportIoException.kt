/*
 * Prefixes an IOException's message with its type before handing it to the callback.
 */
package mobility.lima.com.ai.view.viewmodels

import java.io.IOException

internal fun reportIoException(exceptionCallback: (String) -> Unit, e: IOException) {
    exceptionCallback("IOException: ${e.message}")
}
