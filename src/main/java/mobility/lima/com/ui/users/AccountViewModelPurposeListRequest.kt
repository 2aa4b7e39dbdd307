/*
 * Requests the purpose list for "me" from the Ecolane service at the stored auth URL; a null "url"
 * entry throws.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.PurposeListModel
import retrofit2.Response

suspend fun AccountViewModel.purposeListRequest(header: String) : Response<PurposeListModel> {
    return ecolaneAuth["url"]!!.toString().let { APIserviceEcolane(it).getPurposeListResponse("me", header) }
}
