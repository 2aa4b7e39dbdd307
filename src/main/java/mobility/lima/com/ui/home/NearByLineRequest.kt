/*
 * Builds the nearby-lines path from the coordinates and city, then hands the request to
 * nearByLineResponse.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.NearByLine2
import retrofit2.Response

suspend fun FragmentSearchViewModel.nearByLineRequest(basUrl: String, lat: String, lng: String, cityName: String): Response<NearByLine2> {
    val path =
        "api/V3/GetNearbyLines?lat=" + lat.toDouble() + "&lon=" + lng.toDouble() + "&cityname=" + cityName
    return nearByLineResponse(basUrl, path)
}
