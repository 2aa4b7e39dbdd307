/*
 * Names of five policies: sign-in, sign-up, combined, profile edit and password reset.
 */
package mobility.lima.com.msal.clientListModel

data class Policies(
    val password_reset: String,
    val profile_edit: String,
    val sign_in: String,
    val sign_up: String,
    val sign_up_Sign_in: String
)
