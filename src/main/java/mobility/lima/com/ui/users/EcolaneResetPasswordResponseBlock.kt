/*
 * Exposes the reset-password call as an internal suspend extension on AccountViewModel, returning
 * ecolaneResetResponse's Retrofit response for the same base URL, path and body.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.ui.ecolane.model.resetPassword.ResetPasswordModel
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun AccountViewModel.ecolaneResetPasswordResponseBlock(
    baseUrl: String,
    ecolaneResetPasswordPath: String,
    bodyParam: RequestBody
): Response<ResetPasswordModel> =
    ecolaneResetResponse(baseUrl, ecolaneResetPasswordPath, bodyParam)
