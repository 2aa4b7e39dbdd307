package mobility.lima.com.ui.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

suspend fun CoroutineScope.findAddressFromLatLngHere(type: String, model: SuggestedRouteViewModel,location: GeoPoint) {
    val startTime = System.currentTimeMillis()
    // Each later await returns this same finished response; the request is sent only once.
    val hereDeferred = async { hereResponse(model,location)}
    myLog("location::-","here success ${hereDeferred.await().body()}")
    // Fall back to Google reverse geocoding when the HERE request fails
    if(!hereDeferred.await().isSuccessful) {
        model.findAddressFromLatLngGoogle(location,type)
    } else {
        // A type other than these four changes nothing; each branch throws if items is null or
        // empty.
        when(type) {
            "description" -> model.liveAddressSuggestion.value = hereDeferred.await().body()?.items!![0].title
            "description3"-> model.liveAddressSuggestion3.value = hereDeferred.await().body()?.items!![0].title
            "description4" -> {
                model.liveAddressSuggestion4.value = hereDeferred.await().body()?.items!![0].title
                // Observers of the previous instance keep the value just set; the new instance
                // starts empty.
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
