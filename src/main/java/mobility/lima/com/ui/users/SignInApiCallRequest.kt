/*
 * Holds one sign-in request's base URL, path and body. execute suspends on the view model's
 * postSignInApiCallResponse and returns its Retrofit response unchanged.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.data.UserSignInResponseNew
import okhttp3.RequestBody
import retrofit2.Response

class SignInApiCallRequest(private val model: AccountViewModel,
                           private val baseUrl: String,
                           private val url: String,
                           private val requestBody: RequestBody
) {

    suspend fun execute(): Response<UserSignInResponseNew> {
        return model.postSignInApiCallResponse(baseUrl, url, requestBody)
    }
}
