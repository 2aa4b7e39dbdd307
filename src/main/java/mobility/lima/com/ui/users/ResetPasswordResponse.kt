/*
 * Builds a client for rootUrl and returns the raw forgot-password response for path, with its
 * status unchecked.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.UserForgotPassword
import retrofit2.Response

suspend fun resetPasswordResponse(rootUrl: String, path: String): Response<UserForgotPassword> {
    return APIServiceZIG.invoke(rootUrl).requestForgotPassword(path)
}
