/*
 * Builds an APIServiceZIG for the given base URL and returns the raw Retrofit response of
 * analyticalSession; the status is checked by the caller.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.SessionResponse
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun SuggestedRouteViewModel.sessionAnalyticalNewResponse(
    basUrl: String,
    url: String,
    requestBody: RequestBody,
): Response<SessionResponse> {

    val service = APIServiceZIG( basUrl)
    return service.analyticalSession(url, requestBody)

}
