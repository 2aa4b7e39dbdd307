package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.UserSignInResponseNew
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The sign-in client of signInApiCall: each call is sent to the base URL it is given.
 */
class RetrofitClientBaseUrl {

    suspend fun postSignIn(baseUrl: String, url: String, requestBody: RequestBody): Response<UserSignInResponseNew> =
        APIServiceZIG(baseUrl).submitSignIn(url, requestBody)

    companion object {
        val instance: RetrofitClientBaseUrl by lazy { RetrofitClientBaseUrl() }
    }
}
