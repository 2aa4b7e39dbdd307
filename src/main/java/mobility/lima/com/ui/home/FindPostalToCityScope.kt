/*
 * Runs resolvePostalToCity inside its own coroutine scope and logs any Exception it throws instead
 * of passing it on to the caller.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

suspend fun findPostalToCityScope(
    postal: String?,
    model: FragmentSearchViewModel,
    sp: SharedPreference,
    status: Boolean
) {
    try {
        // coroutineScope waits for any child coroutines started inside it and rethrows their
        // failures here.
        coroutineScope {
            resolvePostalToCity(postal, model, sp, status)
        }
    } catch (e: Exception) {
        // Only the message is logged, so the stack trace is lost.
        myLog("postal03", "postal catch 1:" + e.message)

    }
}
