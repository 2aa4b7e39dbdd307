/*
 * Awaits the places response, fills each missing field with a default, and builds two forms of it:
 * an AIResponseData published on livePlacesSearchAi, and a LocationData of mapped Place entries
 * assigned to the shared locationData. Before publishing, it records the elapsed time and a pass
 * status in the shared view model.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.Deferred
import mobility.lima.com.ai.view.views.aiAssistant.SearchState
import mobility.lima.com.smartAI.api.model.AIResponseData
import mobility.lima.com.smartAI.api.model.LocationData
import mobility.lima.com.smartAI.api.model.Place
import mobility.lima.com.smartAI.view.fragments.placesAPIEndTime
import mobility.lima.com.smartAI.view.fragments.placesAPIStartTime
import mobility.lima.com.utils.myLog
import retrofit2.Response

suspend fun placesSearchResult(
    res: Deferred<Response<AIResponseData>>,
    aiSharedViewModel: AISharedViewModel,
    viewModel: AIViewModel
) {
    // Retrofit's body() is null for a non-success response, so every field below then takes its
    // fallback and the places list ends up empty.
    val data = res.await().body()

    val from = data?.from ?: ""
    val fromLatLng = data?.fromLatLng ?: "0.0,0.0"
    val to = data?.to ?: ""
    val toLatLng = data?.toLatLng ?: "0.0,0.0"
    val fromZipCode = data?.fromZipCode ?: ""

    myLog("CheckZigAIFlow", "Places API -->  From :$from")
    myLog("CheckZigAIFlow", "Places API -->  From location :$fromLatLng")
    myLog("CheckZigAIFlow", "Places API -->  To :$to")
    myLog("CheckZigAIFlow", "Places API -->  To location:$toLatLng")
    myLog("CheckZigAIFlow", "Places API -->  From pin code:$fromZipCode")

    val aiResponseData = AIResponseData(
        from = from,
        to = to,
        fromLatLng = fromLatLng,
        toLatLng = toLatLng,
        fromZipCode = fromZipCode,
        placesList = data?.placesList ?: emptyList()
    )

    // Transform List<PlaceAI> to List<Place>
    val placesList = data?.placesList?.map { place ->
        Place(
            name = place.name,
            lat_lon = place.latLng,
            rating = place.rating,
            address = place.address
        )
    } ?: emptyList()

    // Assigned before the SearchResult is published.
    locationData =
        LocationData(
            from = from,
            to = to,
            from_lat_lng = fromLatLng,
            to_lat_lng = toLatLng,
            from_zip_code = fromZipCode,
            placesList = placesList
        )

    placesAPIEndTime = System.currentTimeMillis()
    // Converts milliseconds to seconds with two decimals: a start of 1000 and an end of 3456 give
    // 2.456, shown as "2.46". The !! throws if the start time was never set.
    val time = "%.2f".format((placesAPIEndTime!! - placesAPIStartTime!!) / 1000.0)
    aiSharedViewModel.updateField("placesApiTime", time)
    aiSharedViewModel.updateField("placesApiStatus", "Pass")

    myLog("CheckZigAIFlow", "Places API --> Data send to observer")
    viewModel.livePlacesSearchAi.value = SearchState.SearchResult(aiResponseData)

}
