/*
 * Describes one authority by its URL, its type and whether it is the default.
 */
package mobility.lima.com.msal.msalConfigModel

data class Authority(
    val authority_url: String,
    val default: Boolean,
    val type: String
)
