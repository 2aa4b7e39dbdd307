/*
 * Requests city details for a postal code through the view model against the config base path, so
 * postal 12345 becomes the path Getcitydetailfromzipcode?Zipcode=12345.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.api.config
import mobility.lima.com.data.ConfigurationPostalData
import retrofit2.Response

internal suspend fun fetchPostalCityResponse(
    viewModel: TripPlannerSuggestedRouteViewModel,
    postal: String
): Response<ConfigurationPostalData> =
    viewModel.findPostalToCityResponse(config, "Getcitydetailfromzipcode?Zipcode=$postal")
