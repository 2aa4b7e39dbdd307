/*
 * Writes log lines and turns off the view model's dashboard icon flag; it makes no network request
 * and returns nothing.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

suspend fun ecolaneLoginZigCheck(
		preference: SharedPreference,
		viewModel: AccountViewModel,
		status: String,
		auth: String){
	myLog("isAppZig", "App is zig dont call ecolane")
	myLog("checkDashLoader", "App is zig dont call ecolane")
	viewModel.changeIconDashboard.value = false
	myLog("checkApp", "App is zig dont hit ecolane -> so just login with zig")
}
