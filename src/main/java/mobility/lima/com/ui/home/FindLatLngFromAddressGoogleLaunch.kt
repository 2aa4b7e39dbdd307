/*
 * Geocodes an address through Google and sets the view model's point from the first result, or to
 * GeoPoint(0.0, 0.0) when the response is unsuccessful.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

suspend fun CoroutineScope.fetchLatLngFromAddressGoogle(model: FragmentSearchViewModel, location: String) {
    val tst = System.currentTimeMillis()
    val x = async { model.findLatLngFromAddressGoogleRes(location) }
    if (!x.await().isSuccessful){
        model.getCalendarEventPointsFromAddress.value = GeoPoint(0.0, 0.0 )
    }else{
        // Awaiting the completed Deferred again returns the same response, so no second request is
        // sent.
        model.getCalendarEventPointsFromAddress.value = GeoPoint(x.await().body()?.results!![0].geometry.location.lat , x.await().body()?.results!![0].geometry.location.lng )
    }
    myLog("test01", "time response :" +(System.currentTimeMillis() - tst).toString())
}
