/*
 * Posts requestBody to url through APIServiceZIG built from basUrl, returning the unparsed
 * Retrofit response.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.UserSignUpResponse
import okhttp3.RequestBody
import retrofit2.Response

suspend fun submitSignUpCall(basUrl: String, url: String, requestBody: RequestBody):
	Response<UserSignUpResponse> = APIServiceZIG(basUrl).submitSignUp(url, requestBody)
