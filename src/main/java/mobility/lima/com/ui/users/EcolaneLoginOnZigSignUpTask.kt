/*
 * Sign-up login task that only writes a log entry and uses none of its parameters.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

internal suspend fun ecolaneLoginOnZigSignUpTask(
    sp: SharedPreference,
    model: AccountViewModel,
    status: String,
    auth: String
) {
    myLog("isAppZig", "App is zig dont call ecolane2")
}
