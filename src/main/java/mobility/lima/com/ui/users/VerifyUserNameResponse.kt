/*
 * Runs the username lookup on the IO dispatcher with a new APIServiceZIG for basePath and returns
 * the Retrofit response as is.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.UserNameEmailValidation
import retrofit2.Response

internal suspend fun AccountViewModel.verifyUserNameResponse(
    basePath: String, path: String
): Response<UserNameEmailValidation> = withContext(Dispatchers.IO) {
    val api = APIServiceZIG(basePath)
    api.getVerifyUserName(path)
}
