/*
 * Runs the postal-to-city booking lookup on the main dispatcher and, if it throws, falls back to
 * findPostalToCityReal with the same postal, flag, preference, location, address and status. Only
 * the first attempt receives the jsonObject reference. Every thrown failure is logged, including
 * the cancellations that skip the fallback.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.json.JSONObject
import org.osmdroid.util.GeoPoint

suspend fun SharedViewModel.findPostalToCityGuarded(
    postal: String,
    autoFiilEnable: Boolean,
    prefrenceManager: SharedPreference,
    geoPoint: GeoPoint,
    address: String,
    newStatus: String,
    jsonObject: Ref.ObjectRef<JSONObject?>,
) {
    try {
        // The booking lookup runs on Dispatchers.Main, and the view model is passed to it as an
        // explicit argument.
        withContext(Dispatchers.Main) {
            findPostalToCityBooking(
                jsonObject,
                this@findPostalToCityGuarded,
                prefrenceManager,
                postal,
                autoFiilEnable,
                geoPoint,
                address,
                newStatus
            )
        }
    } catch (e: Exception) {
        myLog("visibleLoader12", "2")
        // A null message becomes empty, so it fails the cancellation check below and the fallback
        // still runs.
        val message = e.message.orEmpty()
        // A cancelled job is not retried
        if (!message.contains("StandaloneCoroutine")) {
            findPostalToCityReal(
                postal,
                autoFiilEnable,
                prefrenceManager,
                geoPoint,
                address,
                newStatus
            )

        }
        myLog("checkreloadFail", "funding API hit -> fail catch " + e.message)
        myLog("purposeFix", "sys failed to load API " + e.message)
    }
}
