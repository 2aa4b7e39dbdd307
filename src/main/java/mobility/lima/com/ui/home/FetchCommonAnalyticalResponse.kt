/*
 * Makes the same call as fetchCommonAnalyticalNewResponse: the service for basUrl posts
 * requestBody to url through commonAnalyticalApiNew and returns the unchecked response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun fetchCommonAnalyticalResponse(
    basUrl: String,
    url: String,
    requestBody: RequestBody
): Response<ResponseBody> {

    return APIServiceZIG.invoke(basUrl).commonAnalyticalApiNew(
        url = url,
        requestBody = requestBody
    )
}
