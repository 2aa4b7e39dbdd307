/*
 * Prefixes an UnknownHostException's message with its type for the error callback.
 */
package mobility.lima.com.ai.view.viewmodels

import java.net.UnknownHostException

internal fun reportUnknownHost(exceptionCallback: (String) -> Unit, e: UnknownHostException) {
    exceptionCallback("UnknownHostException: ${e.message}")
}
