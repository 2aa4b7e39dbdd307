/*
 * Geocodes an address with HERE and sets the view model's point from the first item's position.
 * When the response is unsuccessful, it passes the address to the view model's Google lookup
 * instead.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

suspend fun CoroutineScope.fetchLatLngFromAddress(model: FragmentSearchViewModel, location: String) {

    val tst = System.currentTimeMillis()
    val x= async { model.latLngFromAddressRequest(location) }

    // Fall back to the Google geocoder when the HERE request fails
    if (!x.await().isSuccessful){
        model.findLatLngFromAddressGoogle(location)
    }else{
        model.getCalendarEventPointsFromAddress.value = GeoPoint(x.await().body()?.items!![0].position.lat ,  x.await().body()?.items!![0].position.lng )
    }

    // The logged duration covers the HERE request plus any fallback call.
    myLog("test01", "time response :" +(System.currentTimeMillis() - tst).toString())
}
