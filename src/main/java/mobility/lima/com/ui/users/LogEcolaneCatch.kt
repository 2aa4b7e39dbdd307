/*
 * Logs a caught exception's message through myLog under tag ecoauth.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.utils.myLog

fun AccountViewModel.logEcolaneCatch(e: Exception) {
    myLog("ecoauth", "sign up submit catch 22:" + e.message)
}
