/*
 * Sets accountViewModel.checkSlotOnZig to "failed" inside a coroutineScope and discards any
 * exception raised.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.coroutineScope

suspend fun checkUserExistsFailSafely(accountViewModel: AccountViewModel) {
    try {
        coroutineScope {
            accountViewModel.checkSlotOnZig.value = "failed"
        }
    } catch (e: java.lang.Exception) {

    }
}
