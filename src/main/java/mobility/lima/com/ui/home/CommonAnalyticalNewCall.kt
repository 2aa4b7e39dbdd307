/*
 * Passes the request to the model's commonAnalyticalNewNewResponse and returns its Response
 * unchanged.
 */
package mobility.lima.com.ui.home

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun commonAnalyticalNewCall(model: SharedViewModel, baseUrl: String, url: String, requestBody: RequestBody)
: Response<ResponseBody> = model.commonAnalyticalNewNewResponse(baseUrl, url, requestBody)
