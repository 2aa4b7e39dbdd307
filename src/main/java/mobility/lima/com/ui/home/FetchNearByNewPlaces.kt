/*
 * Builds the places query from city, coordinates and user id, then hands the request to
 * nearByNewPlacesResponse with the base URL.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ZigPlaces
import retrofit2.Response

suspend fun FragmentSearchViewModel.fetchNearByNewPlaces(basUrl: String, cityName: String, lat:String, lng:String, userId:Int): Response<ZigPlaces> {
    val path = "api/Address/GetPlacesnew?CityName="+cityName+"&Latitude="+lat+"&Longitude="+lng+"&Userid="+userId
    return nearByNewPlacesResponse(basUrl, path)
}
