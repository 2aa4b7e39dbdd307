package mobility.lima.com.ui.home

import mobility.lima.com.data.BikeGBFS
import retrofit2.Response

/**
 * This method is responsible for fetching the share details for the given path
 * @param sharedViewModel is the view model that performs the request
 * @param searchParam is used to provide the base URL to which the API call should be made
 * @param bikeShareDetailsUrl is used to provide the postfix of the API url
 * @return returns the [Response] class object of API which is of [BikeGBFS] class type
 */
suspend fun shareDetailsFor(
    sharedViewModel: SharedViewModel,
    searchParam: String,
    bikeShareDetailsUrl: String
): Response<BikeGBFS> = sharedViewModel.getBikeShareDetailsResponse(searchParam, bikeShareDetailsUrl)
