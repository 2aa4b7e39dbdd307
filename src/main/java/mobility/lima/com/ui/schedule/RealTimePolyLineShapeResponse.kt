/*
 * Loads a route's trip list with its shapes from a view-model extension, on the IO dispatcher.
 */
package mobility.lima.com.ui.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.data.LineShapeNew
import retrofit2.Response

suspend fun RealTimeNearBySuggestedViewModel.loadRealTimeResponse(baseUrl: String, routeId: String): Response<LineShapeNew> {
    return withContext(Dispatchers.IO) {
        // Builds the relative query; routeId 12 gives RouteID=12&Getshapes=true.
        val route="api/Trip/GetTripListforBuslines?RouteID="+routeId+"&Getshapes="+true
        getRealTimePolyLineTripIdNewResponse(baseUrl,route)
    }
}
