/*
 * Checks whether the email already has a user id by running userIdCheckAndUpdate on the main
 * dispatcher; any exception it throws sends the flow to userIdFallback, which registers the user
 * instead.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun userIdCheck(viewModel: AccountViewModel,
									 loginName: String,
									 password: String,
									 email: String,
									 requestBody: RequestBody) {
	try {
		myLog("checkLoginError", "checking email is already in zig")
		withContext(Dispatchers.Main) {
			userIdCheckAndUpdate(viewModel,loginName, password, email, requestBody)
		}
	} catch (e: Exception) {
		withContext(Dispatchers.Main) {
			userIdFallback(viewModel, requestBody)
		}
	}
}
