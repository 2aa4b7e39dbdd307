/*
 * Holds four non-null strings: email, phone extension field, family name and given name.
 */
package mobility.lima.com.ui.ecolane.model.ssoData

data class JWTtoData(
    val email: String,
    val extension_phone: String,
    val family_name: String,
    val given_name: String
)
