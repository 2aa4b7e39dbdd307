/*
 * Requests the Ecolane "me" path on the IO dispatcher and returns it as a PurposeListModel
 * response, with the base URL from ecolaneAuth.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.PurposeListModel
import retrofit2.Response

suspend fun SharedViewModel.getPurposeListResponse(header: String): Response<PurposeListModel> =
    withContext(Dispatchers.IO) {
        val ecololaneBase = ecolaneAuth["url"]
        // !! throws if ecolaneAuth has no "url" entry.
        val service = APIserviceEcolane.invoke(ecololaneBase!!.toString())
        service.getPurposeListResponse("me", header)
    }
