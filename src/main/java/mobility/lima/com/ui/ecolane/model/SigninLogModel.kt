/*
 * Wraps one non-null Message string as an immutable value with data-class equality.
 */
package mobility.lima.com.ui.ecolane.model

data class SigninLogModel (
    val Message:String
) {

}
