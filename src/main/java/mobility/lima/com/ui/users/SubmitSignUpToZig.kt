/*
 * Creates an APIServiceZIG for baseUrl and returns its submitSignUp(url, requestBody) result.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody

suspend fun AccountViewModel.submitSignUpToZig(baseUrl: String, url: String, requestBody: RequestBody) =
    APIServiceZIG(baseUrl).submitSignUp(url, requestBody)
