package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import mobility.lima.com.data.ReverseGeoCodeGoogle
import mobility.lima.com.ui.places.getPlacesCity
import mobility.lima.com.ui.places.getPlacesDistrict
import mobility.lima.com.ui.places.getPlacesPinCode
import mobility.lima.com.ui.places.setPlacesCity
import mobility.lima.com.ui.places.setPlacesDistrict
import mobility.lima.com.ui.places.setPlacesName
import mobility.lima.com.ui.places.setPlacesPinCode
import mobility.lima.com.ui.places.setVenueCity
import mobility.lima.com.ui.places.setVenueDistrict
import mobility.lima.com.ui.places.setVenuePostcode
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import retrofit2.Response

/**
 * Reverse-geocodes location and stores the first result's parts; from == "venue" fills only the
 * place and venue fields, while other values also fill the live field chosen by isPhone.
 */
suspend fun CoroutineScope.lookUpAddressFromLatLng(
    from: String,
    isPhone: Boolean,
    fragmentHomeViewModel: FragmentSearchViewModel,
    location: GeoPoint
) {
    val timeNow = System.currentTimeMillis()
    val deferred: Deferred<Response<ReverseGeoCodeGoogle>> =
        async {
            reverseGeocodeGoogle(fragmentHomeViewModel, location)
        }
    // Later await() calls on the completed deferred return this same response without a new
    // request.
    val result = deferred.await()

    // On an unsuccessful response, only the field chosen by isPhone is set to "", and no place
    // setters run.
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

        if (from != "venue") {
            // No try here, so a null body, null results or empty list throws out before any later
            // step runs.
            setPhoneCity(deferred.await().body()?.results!![0].formattedAddress)
            // Index 7 needs at least eight components; fewer throws out before city, district and
            // live values are set.
            setPlacesPinCode(deferred.await().body()?.results!![0].addressComponents[7].longName)

            try {
                setPlacesCity(deferred.await().body()?.results!![0].addressComponents[3].longName)
            } catch (e: Exception) {
                setPlacesCity("")
            }

            try {
                setPlacesDistrict(deferred.await().body()?.results!![0].addressComponents[2].longName)
            } catch (e: Exception) {
                setPlacesDistrict("")
            }

            try {
                setPlacesName(deferred.await().body()?.results!![0].formattedAddress)
            } catch (e: Exception) {
                setPlacesName("")
            }

            try {
                setPhoneFullAddress("")
            } catch (e: Exception) {
            }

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
            // Any failure in each lookup falls back to "".
            try {
                setPlacesPinCode(deferred.await().body()?.results!![0].addressComponents[7].longName)
            } catch (e: Exception) {
                setPlacesPinCode("")
            }

            try {
                setPlacesCity(deferred.await().body()?.results!![0].addressComponents[3].longName)
            } catch (e: Exception) {
                setPlacesCity("")
            }

            try {
                setPlacesDistrict(deferred.await().body()?.results!![0].addressComponents[2].longName)
            } catch (e: Exception) {
                setPlacesDistrict("")
            }
            // Must follow the setters above, since the venue values are read back from the place
            // getters.
            setVenuePostcode(getPlacesPinCode())
            setVenueCity(getPlacesCity())
            setVenueDistrict(getPlacesDistrict())

            val timeNowFinal = System.currentTimeMillis()
        }
    }

}
