/*
 * Forwards a session-analytics call's base URL, path and body to the view model and returns its
 * response, typed as SessionResponse.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.SessionResponse
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun fetchSessionAnalyticalResponse(model: SharedViewModel, baseUrl: String,
                                  url: String, requestBody: RequestBody
): Response<SessionResponse> {
    return model.sessionAnalyticalNewResponse(baseUrl, url, requestBody)
}
