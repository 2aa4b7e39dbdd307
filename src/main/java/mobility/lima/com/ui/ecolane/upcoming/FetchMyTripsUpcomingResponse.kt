/*
 * Builds a new Ecolane API client for the given base path on each call and returns the raw
 * upcoming-trips response.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.MyTripsUpcoming
import retrofit2.Response

suspend fun fetchMyTripsUpcomingResponse(basePath: String, path: String, valueString: String?) : Response<MyTripsUpcoming> {
    val apIservice = APIserviceEcolane(basePath)
    // A null valueString throws here, before any request is sent.
    return apIservice.getMyUpcomingTrips(path, valueString!!)
}
