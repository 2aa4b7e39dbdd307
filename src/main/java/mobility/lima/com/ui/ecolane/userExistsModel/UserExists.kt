/*
 * Wraps a single text message; the data class supplies equality and copying.
 */
package mobility.lima.com.ui.ecolane.userExistsModel

data class UserExists(val Message: String)
