package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

internal class EcolaneFirstmileFindAddressLambda(
    private val src: GeoPoint,
    private val dec: GeoPoint,
    private val model: SharedViewModel,
    private val pageStatus: String,
    private val auth: String,
) {
    suspend operator fun invoke() {
        try {
            // coroutineScope makes failures from the lookup's child coroutines surface here, so
            // they are logged instead of reaching the caller.
            coroutineScope { ecolaneFirstmileFindAddress(src, dec, model, pageStatus, auth) }
        } catch (e: Exception) {
            myLog("miles14", "Api fail 1 ${e.message}")
        }
    }
}
