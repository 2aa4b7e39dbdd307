package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.SharedPreference

internal class FindAddressFromLatLngGoogle(
    private val item: SavedTrip,
    private val model: SharedViewModel,
    private val sp: SharedPreference,
    private val newStatus: String,
) {
    suspend operator fun invoke() {
        try {
            // coroutineScope waits for all child work, so any failure inside the lookup lands in
            // the catch below.
            coroutineScope { findAddressFromLatLngGoogleLookup(item, model, sp, newStatus) }
        } catch (e: Exception) {
            // Failure logging runs in a new, unowned IO scope, so invoke returns without waiting
            // for it.
            CoroutineScope(Dispatchers.IO).launch {
                FindAddressGoogleFailLauncher(model, e, item).invoke()
            }
        }
    }
}
