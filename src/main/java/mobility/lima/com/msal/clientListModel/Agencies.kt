/*
 * One agency record pairing per-platform MSAL settings with policy names; tokensClientList may be
 * null.
 */
package mobility.lima.com.msal.clientListModel

data class Agencies(
    val AgencyName: String,
    val City_Code: Int,
    val MSALAndroid: MSALAndroid,
    val MSALios: MSALios,
    val Policies: Policies,
    val tokensClientList: TokensClientList?
)
