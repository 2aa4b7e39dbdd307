/*
 * Runs updatePostalLiveData in a coroutine scope and silently discards any Exception it throws.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope

suspend fun updatePostalLiveDataSafely(status: Boolean, model: FragmentSearchViewModel, e: Exception) {
    try {
        coroutineScope {
            updatePostalLiveData(status, model, e)
        }
    } catch (e: Exception) {
    }
}
