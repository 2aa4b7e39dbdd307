/*
 * Holds the iOS client settings as strings, plus a list of scopes.
 */
package mobility.lima.com.msal.msalConfigModel

data class MSALios(
    val KAuthority: String,
    val KGraphicEndPoint: String,
    val KRedirectURI: String,
    val KclientID: String,
    val Kscopes: List<String>,
    val kTenantName: String
)
