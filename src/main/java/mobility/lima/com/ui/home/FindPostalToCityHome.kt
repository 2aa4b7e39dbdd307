package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * find city from postal code
 * @param postal postal code
 * @param sp Store data locally and retreive from local storage easy way
 * @param homeFragmentViewModel Home screen viewmodel
 * @param address address
 * @param location location centre
 */
suspend fun findPostalToCityHome(
    postal: String,
    sp: SharedPreference,
    homeFragmentViewModel: FragmentSearchViewModel,
    address: String,
    location: GeoPoint
) {
    // Any failure from the lookup is logged and dropped, so callers never see an exception from
    // this function.
    try {
        // coroutineScope waits for every child the block starts, and a failed child is rethrown
        // here, so the catch below sees it.
        coroutineScope {
            postalLookup(postal, sp, homeFragmentViewModel, address, location)
        }
    } catch (e: Exception) {
        myLog("mango003", "postal catch 1:" + e.message)
    }
}
