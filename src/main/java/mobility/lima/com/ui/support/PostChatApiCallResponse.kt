/*
 * Sends a chat request body through a new APIServiceZIG for the base URL and returns postChat's
 * raw Retrofit response.
 */
package mobility.lima.com.ui.support

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun postChatApiCallResponse(basUrl:String,url:String, requestBody: RequestBody) :Response<ResponseBody> {
    val apiServiceZig = APIServiceZIG(basUrl)
    return apiServiceZig.postChat(url,requestBody)
}
