/*
 * Forwards the route arguments unchanged to the view model's getGoogleTransitResponse and returns
 * its response.
 */
package mobility.lima.com.ui.home

suspend fun googleTransitTimeInMillisResponse(
    viewModel: SuggestedRouteViewModel,
    from_lat: String,
    from_lng: String,
    to_lat: String,
    to_lng: String,
    status: String,
    time: String,
) = viewModel.getGoogleTransitResponse(from_lat, from_lng, to_lat, to_lng,status,time)
