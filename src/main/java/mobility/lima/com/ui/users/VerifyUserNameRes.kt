/*
 * Passes baseUrl and path straight to the view model's check and returns its response unchanged.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.data.UserNameEmailValidation
import retrofit2.Response

suspend fun verifyUserNameRes(viewModel: AccountViewModel, baseUrl: String, path: String):  Response<UserNameEmailValidation> {
    return viewModel.verifyUserNameResponse(baseUrl, path)
}
