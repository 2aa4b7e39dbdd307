/*
 * Holds a base URL, path and body. execute calls APIServiceZIG with the base URL, submits the
 * sign-in to that path with the body, and returns the raw Retrofit response.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.UserSignInResponseNew
import okhttp3.RequestBody
import retrofit2.Response

class SignInResponseRequest(
    private val baseUrl: String,
    private val url: String,
    private val requestBody: RequestBody,
) {
    suspend fun execute(): Response<UserSignInResponseNew> {
        return APIServiceZIG(baseUrl).submitSignIn(url, requestBody)
    }
}
