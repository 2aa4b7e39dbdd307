/*
 * iOS MSAL settings: authority, endpoint, redirect URI, client ID, scopes and tenant.
 */
package mobility.lima.com.msal.clientListModel

data class MSALios(
    val KAuthority: String,
    val KGraphicEndPoint: String,
    val KRedirectURI: String,
    val KclientID: String,
    val Kscopes: List<String>,
    val kTenantName: String
)
