/*
 * Runs FindAddressMainTimeoutLog on the Main dispatcher, where it sets timeOutFail and
 * linesFailLog, and ignores any exception it throws.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.room.SavedTrip

internal class FindAddressMainTimeoutLauncher(
    private val model: SharedViewModel,
    private val e: Exception,
    private val item: SavedTrip,
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.Main) { FindAddressMainTimeoutLog(model, e, item).invoke() }
        } catch (_: Exception) {
        }
    }
}
