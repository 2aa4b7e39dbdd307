/*
 * Registration path used when the user-id check throws: posts the unchanged sign-up body to
 * api/User/Register at rootUrl.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.api.rootUrl
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun userIdFallback(viewModel: AccountViewModel, requestBody: RequestBody) {
	myLog("checkLoginError", "api fails old flow")
	viewModel.postSignUpApiCallEcolaneToZig(
		rootUrl, "api/User/Register", requestBody
	)
}
