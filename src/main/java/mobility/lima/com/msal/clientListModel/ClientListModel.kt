/*
 * Wraps a list of Agencies together with a Message string.
 */
package mobility.lima.com.msal.clientListModel

data class ClientListModel(
    val AgenciesList: List<Agencies>,
    val Message: String
)
