/*
 * Calls the postal-to-city endpoint at path on an API service built for basePath and returns the
 * raw response.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.ConfigurationPostalData
import retrofit2.Response

internal suspend fun postalToCityResponse(basePath: String, path: String): Response<ConfigurationPostalData> {
    return APIServiceZIG(basePath).getPostalToCity(path)
}
