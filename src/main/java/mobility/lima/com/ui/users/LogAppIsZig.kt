/*
 * Logs one fixed message through myLog, tagged isAppZig.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.utils.myLog

fun AccountViewModel.logAppIsZig() {
    myLog("isAppZig", "App is zig dont call ecolane")
}
