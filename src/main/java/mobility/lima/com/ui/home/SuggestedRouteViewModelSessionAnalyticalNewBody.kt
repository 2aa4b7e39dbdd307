package mobility.lima.com.ui.home

import okhttp3.RequestBody

internal suspend fun SuggestedRouteViewModel.sessionAnalyticalNewBody(
    type: String,
    model: SuggestedRouteViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody,
) {
    // Only a thrown exception reaches the caller's fallback; an HTTP error status returns normally
    // in the Response.
    val sessionResponse = sessionAnalyticalNewResponse(baseUrl,url,requestBody)
}
