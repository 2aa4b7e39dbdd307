/*
 * Holds five policy names, each stored as a string.
 */
package mobility.lima.com.msal.msalConfigModel

data class Policies(
    val password_reset: String,
    val profile_edit: String,
    val sign_in: String,
    val sign_up: String,
    val sign_up_Sign_in: String
)
