/*
 * Sends a request body to a caller-chosen endpoint path on a given base URL and returns the raw,
 * unparsed Retrofit response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun commonAnalyticalResponseCall(
    basUrl: String,
    url: String,
    requestBody: RequestBody
) : Response<ResponseBody> =
    APIServiceZIG.invoke(basUrl).commonAnalyticalApi(url, requestBody)
