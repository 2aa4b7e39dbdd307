/*
 * Reverse-geocodes a map point through the view model's request, then spreads the first result
 * into shared address variables from the places package. The request runs in a child coroutine and
 * is awaited at once. A failed response clears one of two view-model address fields. On success,
 * the from argument chooses the path. Callers not marked "venue" get the places fields, phoneCity
 * and one view-model field filled. A "venue" caller gets the places component fields, which are
 * then copied into the venue fields.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import mobility.lima.com.data.ReverseGeoCodeGoogle
import mobility.lima.com.ui.places.placesCity
import mobility.lima.com.ui.places.placesDistrict
import mobility.lima.com.ui.places.placesName
import mobility.lima.com.ui.places.placesPinCode
import mobility.lima.com.ui.places.venueCity
import mobility.lima.com.ui.places.venueDistrict
import mobility.lima.com.ui.places.venuePostcode
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import retrofit2.Response

suspend fun CoroutineScope.lookUpAddressFromLatLng(
    from: String,
    isPhone: Boolean,
    fragmentHomeViewModel: FragmentSearchViewModel,
    location: GeoPoint
) {
    val timeNow = System.currentTimeMillis()
    // The request is awaited right away, so the function suspends until it returns. Each later
    // await() on the same Deferred returns the same finished Response and sends no new request.
    val deferred: Deferred<Response<ReverseGeoCodeGoogle>> =
        async {
            fragmentHomeViewModel.requestGoogleReverseGeocode(location)
        }
    val result = deferred.await()

    // On an unsuccessful response, isPhone picks which view-model field is reset to "". No shared
    // places variable is changed.
    if (!result.isSuccessful) {
        if (isPhone) {
            fragmentHomeViewModel.liveAddress.value = ""
            val timeNowFinal = System.currentTimeMillis()
        } else {
            fragmentHomeViewModel.liveCurrentLocationFeature.value = ""
            val timeNowFinal = System.currentTimeMillis()
        }
    } else {
        myLog("zig300", "address from lat lng  google res :" + from + ": " + deferred.await())

        // Every from value other than "venue" takes this branch.
        if (from != "venue") {
            phoneCity = deferred.await().body()?.results!![0].formattedAddress
            // Index 7 needs at least eight components; with fewer the pin code falls back to "".
            try {
                placesPinCode = deferred.await().body()?.results!![0].addressComponents[7].longName
            } catch (e: Exception) {
                placesPinCode = ""
            }

            try {
                // Components are read by fixed position: 3 for city and 2 for district. For
                // example, a result with three components throws at index 3, so placesCity becomes
                // "" while placesDistrict still gets component 2.
                placesCity = deferred.await().body()?.results!![0].addressComponents[3].longName
            } catch (e: Exception) {
                placesCity = ""
            }

            try {
                placesDistrict = deferred.await().body()?.results!![0].addressComponents[2].longName
            } catch (e: Exception) {
                placesDistrict = ""
            }

            try {
                placesName = deferred.await().body()?.results!![0].formattedAddress
            } catch (e: Exception) {
                placesName = ""
            }

            try {
                phoneFullAddress = ""
            } catch (e: Exception) {
            }

            // The target is picked as on the failure path: phone callers get liveAddress and
            // others get liveCurrentLocationFeature, both set to the first result's formatted
            // address.
            if (!isPhone) {
                fragmentHomeViewModel.liveCurrentLocationFeature.value =
                    deferred.await().body()?.results!![0].formattedAddress
                val timeNowFinal = System.currentTimeMillis()
            } else {
                fragmentHomeViewModel.liveAddress.value =
                    deferred.await().body()?.results!![0].formattedAddress
                val timeNowFinal = System.currentTimeMillis()
            }
        } else {
            // This branch leaves phoneCity, placesName and both view-model fields untouched.
            try {
                placesPinCode = deferred.await().body()?.results!![0].addressComponents[7].longName
            } catch (e: Exception) {
                placesPinCode = ""
            }

            try {
                placesCity = deferred.await().body()?.results!![0].addressComponents[3].longName
            } catch (e: Exception) {
                placesCity = ""
            }

            try {
                placesDistrict = deferred.await().body()?.results!![0].addressComponents[2].longName
            } catch (e: Exception) {
                placesDistrict = ""
            }
            // These copies run after the three lookups above, so each venue field holds the same
            // string as its places field, "" included.
            venuePostcode = placesPinCode
            venueCity = placesCity
            venueDistrict = placesDistrict

            val timeNowFinal = System.currentTimeMillis()
        }
    }

}
