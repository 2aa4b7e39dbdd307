/*
 * Android MSAL settings for an agency: client ID, authorities, redirect URI, scopes, B2C host and
 * tenant name.
 */
package mobility.lima.com.msal.clientListModel

data class MSALAndroid(
    val Client_ID: String,
    val authorities: List<Authority>,
    val authorization_user_agent: String,
    val azureAdB2CHostName: String,
    val broker_redirect_uri_registered: Boolean,
    val redirect_uri: String,
    val scopes: List<String>,
    val tenantName: String
)
