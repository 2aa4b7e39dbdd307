/*
 * Groups a token, version, system id and base URL passed together as one value.
 */
package mobility.lima.com.ui.home

data class PostalData(
    val token: String,
    val version: String,
    val system_id: String,
    val baseUrl: String
)
