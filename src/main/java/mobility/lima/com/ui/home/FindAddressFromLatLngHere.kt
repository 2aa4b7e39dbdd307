/*
 * Turns a map point into address text using the HERE reverse geocoder, and falls back to the view
 * model's Google lookup when the HERE response is unsuccessful. The first function copies fields
 * of the first result item into shared top-level phone* variables and posts its title to one of
 * two LiveData fields. The second posts the title to a suggestion LiveData chosen by a type
 * string. Each function launches one async request and awaits the same Deferred repeatedly, so
 * later awaits reuse the finished response.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import androidx.lifecycle.MutableLiveData

suspend fun CoroutineScope.findAddressFromLatLngHere(
    callingItem: String,
    validAddress: Boolean,
    viewModel: FragmentSearchViewModel,
    mapCenter: GeoPoint,
    preference: SharedPreference
) {
    // Start time for the elapsed-time log written at the end, on both the HERE and the fallback
    // path.
    val functionTime = System.currentTimeMillis()
    val hereAddress = async {
        viewModel.hereRevGeocodeRequest(mapCenter)
    }
    if (hereAddress.await().isSuccessful) {
        val address = hereAddress.await()
        myLog("zig300", "address from lat lng  here res :$callingItem: $address")
        // items!![0] sits outside any try, so a null body or an empty items list throws out of the
        // function.
        phoneCity = hereAddress.await().body()?.items!![0].address.city+" "+
        hereAddress.await().body()?.items!![0].title


        // A hyphenated postal code keeps only its first part, for example "12345-678" becomes
        // "12345"; a code without a hyphen is stored unchanged.
        if(!hereAddress.await().body()?.items!![0].address.postalCode.contains("-", true)){
            phonePostalCode = hereAddress.await().body()?.items!![0].address.postalCode
            myLog("zig300","postal code2 :${phonePostalCode} <== ${hereAddress.await().body()?.items!![0].address.postalCode}")
        }else{
            phonePostalCode = hereAddress.await().body()?.items!![0].address.postalCode.split("-")[0]
            myLog("zig300","postal code1: :${phonePostalCode} <== ${hereAddress.await().body()?.items!![0].address.postalCode}")
        }

        // Each field below falls back to an empty string if reading it throws.
        try {
            phonePostalCity = hereAddress.await().body()?.items!![0].address.city
            // phonePostalCityForPlaces changes only when callingItem is "gps".
            if(callingItem=="gps") {
                phonePostalCityForPlaces = hereAddress.await().body()?.items!![0].address.city
                myLog("vina03","$callingItem : $phonePostalCityForPlaces")
            }
        }catch (e: Exception){
            phonePostalCity = ""
            if(callingItem=="gps"){
                phonePostalCity = ""
            }
        }


        try {
            phonePostalDistricts = hereAddress.await().body()?.items!![0].address.district
        }catch (e: Exception){
            phonePostalDistricts = ""
        }

        try {
            phoneAddress = hereAddress.await().body()?.items!![0].title
        }catch (e: Exception){
            phoneAddress = ""
        }

        try {
            phoneFullAddress = hereAddress.await().body()?.items!![0].address.label
        }catch (e: Exception){
            phoneFullAddress = ""
        }

        // validAddress chooses the target: false posts the title to liveCurrentLocationFeature,
        // true posts it to liveAddress.
        if (!validAddress) {
            myLog("zig300", "if2 $callingItem : $validAddress")
            viewModel.liveCurrentLocationFeature.value =
                hereAddress.await().body()?.items!![0].title
        } else {
            myLog("zig300", "if $callingItem : $validAddress")
            viewModel.liveAddress.value =
                hereAddress.await().body()?.items!![0].title
        }
    } else {
        viewModel.findAddressFromLatLngGoogle(mapCenter, callingItem, validAddress, preference)
    }
    myLog("test01", "HERE time response :${System.currentTimeMillis() - functionTime}")
}

suspend fun CoroutineScope.findAddressFromLatLngHere(type: String, model: SuggestedRouteViewModel,location: GeoPoint) {
    val startTime = System.currentTimeMillis()
    val hereDeferred = async { findAddressFromLatLngHere(model,location)}
    // The body is logged before the success check, so it is logged even when the fallback runs.
    myLog("location::-","here success ${hereDeferred.await().body()}")
    // Fall back to Google reverse geocoding when the HERE request fails
    if(!hereDeferred.await().isSuccessful) {
        model.findAddressFromLatLngGoogle(location,type)
    } else {
        // A type string not listed here leaves every LiveData unchanged.
        when(type) {
            "description" -> model.liveAddressSuggestion.value = hereDeferred.await().body()?.items!![0].title
            "description3"-> model.liveAddressSuggestion3.value = hereDeferred.await().body()?.items!![0].title
            "description4" -> {
                model.liveAddressSuggestion4.value = hereDeferred.await().body()?.items!![0].title
                // Observers of the old instance get the title; later assignments go to the new
                // instance.
                model.liveAddressSuggestion4 = MutableLiveData()
                myLog("louvelo api",hereDeferred.await().body()?.items!![0].title)
            }
           "main" -> {
                 model.liveAddressSuggestion2.value = hereDeferred.await().body()?.items!![0].title
                myLog("location::-","here success call"+hereDeferred.await().body()?.items!![0].title)
           }
            
        }
        
    }
    myLog("test01", "HERE time response :" + (System.currentTimeMillis()-startTime))
}
