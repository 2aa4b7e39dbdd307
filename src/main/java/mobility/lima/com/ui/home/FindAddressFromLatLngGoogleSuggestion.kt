/*
 * Builds a Google geocode path from a GeoPoint, fetches it through
 * findAddressFromLatLngGoogleResponse, and writes the first result's formatted address into one of
 * the view model's LiveData fields. The type string picks the target: description, description3,
 * description4 and main map to liveAddressSuggestion, 3, 4 and 2, and any other value posts
 * nothing. The wall time of the whole lookup is logged.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.data.ReverseGeoCodeGoogle
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import retrofit2.Response

// Reverse-geocodes the location with Google and posts the address into the LiveData picked by type.
@ExperimentalStdlibApi
internal suspend fun findAddressFromLatLngGoogle(
    type: String,
    model: SuggestedRouteViewModel,
    location: GeoPoint
) = coroutineScope {

    val start = System.currentTimeMillis()

    run {
        // Setting value on MutableLiveData must happen on the main thread, so the caller's
        // dispatcher must be main.
        suspend fun setFormattedAddress(data: MutableLiveData<String>, response: Response<*>) {
            // The body of the untyped Response<*> is cast back to ReverseGeoCodeGoogle, and
            // results needs at least one entry because only the first formattedAddress is used.
            val reverseGeocodeGoogle = response.body() as ReverseGeoCodeGoogle?
            data.value = reverseGeocodeGoogle?.results!![0].formattedAddress
        }
        val deferred = async {
            findAddressFromLatLngGoogleResponse(
                "geocode/json?latlng=${location.latitude},${location.longitude}&key=YOUR_GOOGLE_API_KEY"
            )
        }
        val response = deferred.await()
        if (response.isSuccessful) {
            // The deferred has already completed, so each later await() returns the same response
            // and does not refetch.
            when (type) {
                "description" -> setFormattedAddress(
                    model.liveAddressSuggestion,
                    deferred.await()
                )
                "description3" -> setFormattedAddress(
                    model.liveAddressSuggestion3,
                    deferred.await()
                )
                "description4" -> {
                    setFormattedAddress(
                        model.liveAddressSuggestion4,
                        deferred.await()
                    )
                    // A fresh MutableLiveData replaces the field after the post, so observers of
                    // the old instance keep this address and later lookups go to the new one.
                    model.liveAddressSuggestion4 = MutableLiveData()
                }
                "main" -> setFormattedAddress(
                    model.liveAddressSuggestion2,
                    deferred.await()
                )
            }
        } else {
            // On failure only liveAddressSuggestion is cleared, whatever the type.
            model.liveAddressSuggestion.value = ""
        }
    }

    val end = System.currentTimeMillis()
    // Logs the elapsed milliseconds, e.g. start 1000 and end 1350 logs 350.
    myLog("test01", "Google time response :" + (end - start))
}
