/*
 * Fetches the email-verification result from path under basePath on the IO dispatcher and returns
 * the raw Retrofit response for emailValidation to judge.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.UserNameEmailValidation
import retrofit2.Response

suspend fun AccountViewModel.emailValidationResponse(basePath: String, path: String): Response<UserNameEmailValidation> =
    withContext(Dispatchers.IO) {
        APIServiceZIG(basePath).getVerifyEmail(path)
    }
