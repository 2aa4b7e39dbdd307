/*
 * Builds a new APIServiceZIG for the given base path on each call and returns its raw Retrofit
 * Response for activatePostAPI to inspect.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.tickets.my_tickets.model.ActivateResponse
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun activatePostAPIResponse(basePath: String, path: String,requestBody: RequestBody): Response<ActivateResponse> {
    return APIServiceZIG(basePath).activatePostAPIResponse(path,requestBody)
}
