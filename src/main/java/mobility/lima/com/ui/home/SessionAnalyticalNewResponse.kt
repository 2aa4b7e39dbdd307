/*
 * Sends an analytical session request through a Retrofit service built for the given base URL and
 * returns the raw Retrofit response, unparsed, to the caller.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.SessionResponse
import okhttp3.RequestBody
import retrofit2.Response

suspend fun sessionAnalyticalNewResponse(
    basUrl:String,
    url:String,
    requestBody: RequestBody
): Response<SessionResponse> {
    // Create the retrofit service
    val retrofitService = APIServiceZIG.invoke(basUrl)

    // Send the analytical session request
    return retrofitService.analyticalSession(url, requestBody)
}
