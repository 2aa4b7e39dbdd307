/*
 * SSO sign-up variant that posts requestBody to url through APIServiceZIG(basUrl) and returns the
 * Retrofit SignupSSO response.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.SignupSSO
import okhttp3.RequestBody
import retrofit2.Response

suspend fun submitSignUpSsoCall(basUrl: String, url: String, requestBody: RequestBody):
	Response<SignupSSO> = APIServiceZIG(basUrl).submitSignUpSSo(url, requestBody)
