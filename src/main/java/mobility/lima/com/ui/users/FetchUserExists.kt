/*
 * Builds an APIServiceZIG for BASE_URL and returns the raw Retrofit Response from
 * getUserExistsRes(url), leaving status checks to callers.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.ecolane.userExistsModel.UserExists
import retrofit2.Response

suspend fun fetchUserExists(BASE_URL: String, url: String): Response<UserExists> {
    val apiService =
        APIServiceZIG.invoke(BASE_URL)
    return apiService.getUserExistsRes(url)
}
