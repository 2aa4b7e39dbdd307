/*
 * Holds a client entry's base URL, system id, token and version as read-only values.
 */
package mobility.lima.com.msal.clientListModel

data class TokensClientList(
    val baseUrl: String,
    val systemId: String,
    val token: String,
    val version: String
)
