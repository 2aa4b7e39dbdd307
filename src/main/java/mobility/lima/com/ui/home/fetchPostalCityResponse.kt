/*
 * Builds a city lookup path with the postal code as its Zipcode query value, then requests it
 * under the base returned by getConfig.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.getConfig
import mobility.lima.com.data.ConfigurationPostalData
import retrofit2.Response

suspend fun SharedViewModel.fetchPostalCityResponse(
    postal: String
): Response<ConfigurationPostalData> {
    return findPostalToCityResponse(
        getConfig(),
        "Getcitydetailfromzipcode?Zipcode=$postal"
    )
}
