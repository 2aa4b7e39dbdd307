/*
 * Asks the view model for a postal code's city details and returns the Retrofit response
 * unchecked.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.getConfig
import mobility.lima.com.data.ConfigurationPostalData
import retrofit2.Response

suspend fun fetchPostalCity(
    model: FragmentSearchViewModel,
    postal: String
): Response<ConfigurationPostalData> {
    return model.findPostalToCityResponse(
        getConfig(),
        "Getcitydetailfromzipcode?Zipcode=$postal"
    )
}
