/*
 * Reverse-geocodes a GeoPoint with a geocode/json request made through the view model, then
 * publishes the first result's formatted address to one of two LiveData fields, chosen by status.
 * Along the way it fills several top-level phone* variables from fixed positions in that result's
 * address components, and uses "" where a position is missing. An unsuccessful response, or any
 * exception thrown, sets the chosen field to "" instead. The class is itself a suspend function of
 * CoroutineScope, so a caller runs it by invoking it inside a coroutine.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

//-----------------------findAddressFromLatLngGoogle------------------------------
class FindAddressFromLatLngGoogleBlock(
    private val status: Boolean,
    private val viewModel: FragmentSearchViewModel,
    private val source: String,
    private val location: GeoPoint
) : suspend (CoroutineScope) -> Unit {
    /**
     * coroutineScope gives a labelled block, so the early returns below end the whole run without
     * leaving invoke by another path.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            coroutineScope {
                val start = System.currentTimeMillis()
                val address = async {
                    // The coordinates go into the query unformatted; for example, latitude 12.5
                    // and longitude -7.25 give "latlng=12.5,-7.25".
                    viewModel.findAddressFromLatLngGoogleResponse("geocode/json?latlng=" + location.latitude + "," + location.longitude + "&lang=en-US&key=YOUR_GOOGLE_API_KEY")
                }
                // Awaiting a finished Deferred returns the same response each time, so the later
                // await() calls do not send the request again.
                if (!address.await().isSuccessful) {
                    // status true targets liveAddress and false targets
                    // liveCurrentLocationFeature; the same choice is made after success and in the
                    // outer catch.
                    if (status) {
                        viewModel.liveAddress.value = ""
                    } else {
                        viewModel.liveCurrentLocationFeature.value = ""
                    }
                    System.currentTimeMillis()
                    return@coroutineScope
                }

                myLog("zig300", "address from lat lng  google res :" + source + ": " + address.await())
                // This line has no local fallback: an empty or null results list throws here, and
                // the outer catch clears the chosen field.
                phoneCity = address.await().body()?.results!![0].formattedAddress
                // A short component list falls back to "" and lets processing continue.
                try {
                    phonePostalCode = address.await().body()?.results!![0].addressComponents[7].longName
                } catch (e: Exception) {
                    phonePostalCode = ""
                }
                try {
                    phonePostalCity = address.await().body()?.results!![0].addressComponents[3].longName
                    // Only a "gps" source updates phonePostalCityForPlaces; any other source
                    // leaves its earlier value in place.
                    if (source == "gps") {
                        phonePostalCityForPlaces = address.await().body()?.results!![0].addressComponents[3].longName
                    }
                } catch (e: Exception) {
                    phonePostalCity = ""
                    if (source == "gps") {
                        phonePostalCityForPlaces = ""
                    }
                }
                try {
                    phonePostalDistricts = address.await().body()?.results!![0].addressComponents[2].longName
                } catch (e: Exception) {
                    phonePostalDistricts = ""
                }

                try {
                    phoneAddress = address.await().body()?.results!![0].formattedAddress
                } catch (e: Exception) {
                }
                try {
                    phoneFullAddress = ""
                } catch (e: Exception) {
                }
                // When status is false, the run ends here and liveAddress is left as it was.
                if (!status) {
                    viewModel.liveCurrentLocationFeature.value =
                        address.await().body()?.results!![0].formattedAddress
                    System.currentTimeMillis()
                    return@coroutineScope
                }
                viewModel.liveAddress.value = address.await().body()?.results!![0].formattedAddress
                System.currentTimeMillis()
            }
        } catch (e: Exception) {
            myLog("exception003", "e192:" + e.message)
            // A failure while clearing the field is logged on its own, so no exception leaves
            // invoke.
            try {
                if (status) {
                    viewModel.liveAddress.value = ""
                } else {
                    viewModel.liveCurrentLocationFeature.value = ""
                }
            } catch (e: Exception) {
                myLog("exception003", "e193:" + e.message)
            }
        }
    }
}
