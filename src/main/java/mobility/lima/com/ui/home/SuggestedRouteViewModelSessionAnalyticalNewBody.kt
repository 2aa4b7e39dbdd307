package mobility.lima.com.ui.home

import okhttp3.RequestBody

internal suspend fun SuggestedRouteViewModel.sessionAnalyticalNewBody(
    type: String,
    model: SuggestedRouteViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody,
) {
    // Only a thrown exception reaches the caller's fallback, so an HTTP error status is turned
    // into one by the check below.
    val sessionResponse = sessionAnalyticalNewResponse(baseUrl,url,requestBody)
    check(sessionResponse.isSuccessful) { "Session request returned an error status" }
}
