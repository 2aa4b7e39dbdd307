/*
 * Forwards its three arguments unchanged to postApiCallResponse and returns that result.
 */
package mobility.lima.com.ui.users

import okhttp3.RequestBody

suspend fun AccountViewModel.postSignUpApiCallResponse(baseUrl: String, url: String, requestBody: RequestBody) =
    postApiCallResponse(
        baseUrl, url, requestBody
    )
