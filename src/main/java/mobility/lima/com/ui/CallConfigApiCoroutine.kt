/*
 * Runs callConfigApiCatch inside its own coroutine scope and swallows any exception it throws.
 */
package mobility.lima.com.ui

import kotlinx.coroutines.coroutineScope

suspend fun callConfigApiCoroutine(e: Exception, returnStatus: Boolean, model: RoomViewModel) {
    try {
        coroutineScope {
            callConfigApiCatch(e, returnStatus, model);
        }
    } catch (e: Exception) {
    }
}
