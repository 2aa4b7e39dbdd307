/*
 * Sends the same city lookup as fetchPostalCity and returns the raw Retrofit response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.getConfig
import mobility.lima.com.data.ConfigurationPostalData
import retrofit2.Response

suspend fun fetchPostalCityForHome(
    model: FragmentSearchViewModel,
    postal: String
): Response<ConfigurationPostalData> {
    return model.findPostalToCityResponse(
        getConfig(),
        "Getcitydetailfromzipcode?Zipcode=$postal"
    )
}
