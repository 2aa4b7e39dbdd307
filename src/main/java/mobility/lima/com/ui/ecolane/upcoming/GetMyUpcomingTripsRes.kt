/*
 * Fetches upcoming trips by adding the fixed "trips/" path to the caller's base URL and value.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.ui.ecolane.model.MyTripsUpcoming
import retrofit2.Response

suspend fun EcolaneMyTripUpcomingViewModel.getMyUpcomingTripsRes(baseURL: String, valueString: String
): Response<MyTripsUpcoming> {
    return getMyUpcomingTripsResponse(baseURL,"trips/",valueString)
}
