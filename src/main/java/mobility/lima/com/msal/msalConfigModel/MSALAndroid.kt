/*
 * Holds the Android client settings: client id, a list of authorities, redirect URI, scopes, host
 * and tenant names, and the broker and user-agent options.
 */
package mobility.lima.com.msal.msalConfigModel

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
