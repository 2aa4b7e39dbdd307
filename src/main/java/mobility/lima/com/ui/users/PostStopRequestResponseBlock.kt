/*
 * Builds a new APIServiceZIG for the given base URL on every call and submits the stop-request
 * body to the path, returning the raw response.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun postStopRequestResponseBlock(
    baseURL: String,
    path: String,
    bodyParam: RequestBody
): Response<ResponseBody> = APIServiceZIG(baseURL).submitStopRequest(path, bodyParam)
