/*
 * Forwards its three arguments unchanged to postApiCallSSoResponse and returns that result.
 */
package mobility.lima.com.ui.users

import okhttp3.RequestBody

suspend fun AccountViewModel.postSignUpSsoApiCallResponse(
    baseUrl: String, url: String, requestBody: RequestBody
) = postApiCallSSoResponse(
    baseUrl, url, requestBody
)
