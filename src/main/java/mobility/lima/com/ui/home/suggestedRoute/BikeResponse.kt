/*
 * Fetches bike data from the given base path through a new API service instance on each call.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.api.APIServiceZIGNew
import mobility.lima.com.data.BikeGBFS
import retrofit2.Response

internal suspend fun getBikeResponse(basePath: String): Response<BikeGBFS> {
    return APIServiceZIGNew().getBike(basePath)
}
