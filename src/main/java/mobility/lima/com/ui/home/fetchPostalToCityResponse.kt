/*
 * Creates an APIServiceZIG client for the given base path and calls its postal-to-city endpoint
 * with the relative path.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.ConfigurationPostalData
import retrofit2.Response

suspend fun fetchPostalToCityResponse(
    basePath: String,
    path: String
): Response<ConfigurationPostalData> {
    val apiService = APIServiceZIG.invoke(basePath)
    return apiService.getPostalToCity(path)
}
