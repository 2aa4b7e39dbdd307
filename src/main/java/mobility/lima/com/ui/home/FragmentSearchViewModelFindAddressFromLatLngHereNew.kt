/*
 * Reverse-geocodes a GeoPoint through the view model's HERE request and writes fields of the first
 * returned item into shared top-level place variables. If the response is unsuccessful, the same
 * point, type, destination flag and preferences go to the view model's Google lookup instead. The
 * type string picks the branch: "venue" fills only the pin code, city, district and venue values,
 * while any other type also sets the name, phoneCity and phoneFullAddress and pushes the item
 * title to one of two live values. The elapsed time is logged at the end.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.places.placesCity
import mobility.lima.com.ui.places.placesDistrict
import mobility.lima.com.ui.places.placesName
import mobility.lima.com.ui.places.placesPinCode
import mobility.lima.com.ui.places.venueCity
import mobility.lima.com.ui.places.venueDistrict
import mobility.lima.com.ui.places.venuePostcode
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * When type is "auto_complete", addressDistrict must be non-null, because it is read with !! as
 * the place name.
 */
internal suspend fun CoroutineScope.findAddressFromLatLngHereNew(
    type: String, addressDistrict: String?,
    isDestination: Boolean, viewModel: FragmentSearchViewModel,
    geoPoint: GeoPoint, preferences: SharedPreference
){

    var responseTimeMillis : Long = 0

    responseTimeMillis =  System.currentTimeMillis()


    // Reverse geocoding request; only the view model and the point are used here
    val job = async {
        viewModel.hereRevGeocodeRequestNew(geoPoint)
    }

    // The request is awaited right after it starts, so the rest of the function runs in sequence
    // after the response arrives.
    val response = job.await()

    if (!response.isSuccessful) {
        viewModel.findAddressFromLatLngGoogleNew(geoPoint,type, isDestination,preferences)
    } else {
        // Awaiting the already completed Deferred again returns the same response, so this value
        // is only logged.
        val jobWithRetry = job.await()
        myLog(
            "zig300",
            "address from lat lng  here res :" + type + ": " + jobWithRetry
        )

        if (type == "venue") {
            try {
                // For a postal code with a hyphen, only the part before the first hyphen is kept;
                // for example, "15074-123" becomes "15074".
                if (response.body()!!.items[0].address.postalCode.contains("-",true)) {
                    placesPinCode =  response.body()!!.items[0].address.postalCode.split("-")[0]
                    myLog("zig300", "postal code1: :$placesPinCode <== ${response.body()!!.items[0].address.postalCode}")
                }else{
                    placesPinCode = response.body()!!.items[0].address.postalCode
                    myLog("zig300", "postal code2 :$placesPinCode <== ${response.body()!!.items[0].address.postalCode}")

                }

            } catch (e: java.lang.Exception) {
                // A null body, an empty items list or a missing postal code throws here and leaves
                // an empty pin code.
                placesPinCode = ""
            }



            try {
                placesCity = response.body()!!.items[0].address.city
            } catch (e: java.lang.Exception) {
                placesCity = ""
            }

            try {
                placesDistrict = response.body()!!.items[0].address.district
            } catch (e: java.lang.Exception) {
                placesDistrict = ""
            }

            // The venue values are copied after the fallbacks, so each is "" if its lookup failed.
            venuePostcode = placesPinCode
            venueCity = placesCity
            venueDistrict = placesDistrict
        } else {

            phoneCity = response.body()!!.items[0].address.city+" "+response.body()!!.items[0].title

            if (!response.body()!!.items[0].address.postalCode.contains("-",true)) {
                placesPinCode = response.body()!!.items[0].address.postalCode
                myLog("zig300", "postal code2 :$placesPinCode <== ${response.body()!!.items[0].address.postalCode}")

            }else{
                placesPinCode =  response.body()!!.items[0].address.postalCode.split("-")[0]
                myLog("vina500", "postal code1: :$placesPinCode <== ${response.body()!!.items[0].address.postalCode}")
            }




            try {
                placesCity = response.body()!!.items[0].address.city
            } catch (e: java.lang.Exception) {
                placesCity = ""
            }

            try {
                placesDistrict = response.body()!!.items[0].address.district
            } catch (e: java.lang.Exception) {
                placesDistrict = ""
            }

            // For autocomplete results, the caller's addressDistrict becomes the name instead of
            // the geocoded title.
            if (type == "auto_complete") {
                placesName = addressDistrict!!
            } else {
                try {
                    placesName = response.body()!!.items[0].title
                } catch (e: java.lang.Exception) {
                    placesName = ""
                }
            }
            try {
                phoneFullAddress = response.body()!!.items[0].address.label
            } catch (e: java.lang.Exception) {
                phoneFullAddress = ""
            }


            // The title goes to the current-location value for an origin and to the address value
            // for a destination.
            if (!isDestination) {
                myLog(
                    "zig300",
                    "if2 $type : $isDestination"
                )
                viewModel.liveCurrentLocationFeature.setValue(response.body()!!.items[0].title)
            } else {
                myLog(
                 "zig300",
                 "if $type : $isDestination"
                )
                viewModel.liveAddress.setValue(response.body()!!.items[0].title)

            }
        }

    }

    // The time measured includes the Google fallback call when the HERE response was unsuccessful.
    myLog(
        "test01",
        "HERE time response :" +((System.currentTimeMillis() -  responseTimeMillis))
    )
}
