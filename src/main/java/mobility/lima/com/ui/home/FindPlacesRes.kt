/*
 * Builds a Google nearby-search path from a point, radius and place type, then hands it to the
 * IO-bound places request.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.PlacesGoogle
import org.osmdroid.util.GeoPoint
import retrofit2.Response

 /**
  * A placeRadius of 1.5 yields radius=1500.0, because the Double product keeps its decimal in the
  * query.
  */
 suspend fun FragmentSearchViewModel.findPlacesRes(latLng: GeoPoint, placeRadius:Double, category: String): Response<PlacesGoogle> {

    // Radius is given in kilometres, the API expects metres
    val path = "place/nearbysearch/json?location=${latLng.latitude},${latLng.longitude}" +
            "&radius=${placeRadius*1000}" +
            "&type=${category}&sensor=true&key=YOUR_GOOGLE_API_KEY"

    return findPlacesResponse(path)
}
