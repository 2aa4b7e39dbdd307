/*
 * Builds the nearest-stops query path and passes it to the view model's request.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.LineBusStopNew
import retrofit2.Response

suspend fun nearByBusStopRes(
    model: FragmentSearchViewModel, basUrl: String,
    lat: String, lng: String,
    distance: Int
): Response<LineBusStopNew> {
    var nearByString = "api/Stop/GetNearestBusStopsnew?"
    nearByString +=
        "LatLong=${lat.toDouble()},${lng.toDouble()}" +
                "&radius=${distance}&type=bus_station"

    return model.nearByBusStopResponse(basUrl,nearByString)
}
