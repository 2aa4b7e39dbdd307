/*
 * Immutable bundle of base URL, system id, token, Int userID and version.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

data class Tokens(
    val baseUrl: String,
    val systemId: String,
    val token: String,
    val userID: Int,
    val version: String
)
