/*
 * Gets the Retrofit service for basUrl from APIServiceZIG and posts requestBody to url, returning
 * the raw response without checking its status.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun fetchCommonAnalyticalNewResponse(
    basUrl: String,
    url: String,
    requestBody: RequestBody
): Response<ResponseBody> {
    return  APIServiceZIG.invoke(basUrl).commonAnalyticalApiNew(
            url = url,
            requestBody = requestBody
    )
}
