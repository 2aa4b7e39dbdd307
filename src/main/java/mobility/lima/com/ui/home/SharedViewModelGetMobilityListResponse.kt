/*
 * Requests Ecolane "system/config" on the IO dispatcher, with the base URL taken from ecolaneAuth.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.systemConfig.SystemConfigEcolaneModel
import retrofit2.Response

suspend fun SharedViewModel.getMobilityListResponse(header: String): Response<SystemConfigEcolaneModel> =
    withContext(Dispatchers.IO) {
        val ecololaneBase = ecolaneAuth["url"]
        // A missing "url" entry in ecolaneAuth makes !! throw NullPointerException to the caller.
        val service = APIserviceEcolane.invoke(ecololaneBase!!.toString())
        service.getMobilityListResponse("system/config", header)
    }
