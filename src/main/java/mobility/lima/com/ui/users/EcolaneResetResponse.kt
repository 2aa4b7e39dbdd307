/*
 * Runs the Ecolane reset-password request on the IO dispatcher, posting requestBody to url under
 * basUrl, and hands back the raw Retrofit response without checking it.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.resetPassword.ResetPasswordModel
import okhttp3.RequestBody
import retrofit2.Response

suspend fun AccountViewModel.ecolaneResetResponse(basUrl: String, url: String, requestBody: RequestBody): Response<ResetPasswordModel> =
    withContext(Dispatchers.IO) {
        APIserviceEcolane(basUrl).resetPassword(url, requestBody)
    }
