/*
 * Builds an APIServiceZIG for basUrl and posts requestBody to url through venueDataSubmit,
 * returning the raw HTTP response.
 */
package mobility.lima.com.ui.support

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun venueSubmitResponse(basUrl: String, url: String, requestBody: RequestBody): Response<ResponseBody> {
    val zig = APIServiceZIG(basUrl)
    return zig.venueDataSubmit(url, requestBody)
}
