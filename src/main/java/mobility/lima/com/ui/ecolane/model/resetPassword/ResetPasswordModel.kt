/*
 * Holds an integer code, a message and a type, with no SerializedName overrides of the key names.
 */
package mobility.lima.com.ui.ecolane.model.resetPassword

data class ResetPasswordModel(
    val code: Int,
    val message: String,
    val type: String
)
