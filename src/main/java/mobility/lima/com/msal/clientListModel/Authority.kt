/*
 * One MSAL authority entry: its URL, type and default flag.
 */
package mobility.lima.com.msal.clientListModel

data class Authority(
    val authority_url: String,
    val default: Boolean,
    val type: String
)
