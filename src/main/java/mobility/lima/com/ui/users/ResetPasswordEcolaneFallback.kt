/*
 * Goes straight to the app's own reset endpoint, with the email URL-encoded into the EmailId query
 * value.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.api.rootUrl
import mobility.lima.com.utils.myLog
import java.net.URLEncoder

fun resetPasswordEcolaneFallback(viewModel: AccountViewModel, email: String) {
    myLog("checkLoginError", "ecolane reset pass failed call our reset password")
    viewModel.resetPassword(rootUrl, "api/User/ResetPassword?EmailId=" + URLEncoder.encode(email, "UTF-8"))
}
