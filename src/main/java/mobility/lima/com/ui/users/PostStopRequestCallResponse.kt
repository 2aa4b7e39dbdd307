/*
 * Forwards its three arguments unchanged to postStopRequestResponse and returns that result.
 */
package mobility.lima.com.ui.users

import okhttp3.RequestBody

suspend fun AccountViewModel.postStopRequestCallResponse(baseUrl: String, url: String, requestBody: RequestBody) =
    postStopRequestResponse(
        baseUrl, url, requestBody
    )
