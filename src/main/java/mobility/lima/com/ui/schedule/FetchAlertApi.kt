/*
 * Gets an API client for baseUrl from APIServiceZIG and returns its getAlertApi response for the
 * endpoint unchanged.
 */
package mobility.lima.com.ui.schedule

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.RealTimeAlertNew
import retrofit2.Response

/**
 * Fetches real-time alerts from the API.
 */
suspend fun requestAlert(baseUrl: String, endpoint: String): Response<RealTimeAlertNew> {
    val client = APIServiceZIG.invoke(baseUrl)
    return client.getAlertApi(endpoint)
}
