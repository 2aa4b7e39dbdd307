/*
 * Fetches the system configuration from the Ecolane service, using the auth map's base URL and the
 * caller's header.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.getEcolaneAuth
import mobility.lima.com.ui.ecolane.model.systemConfig.SystemConfigEcolaneModel
import retrofit2.Response

suspend fun fetchMobilityList(header: String): Response<SystemConfigEcolaneModel> {

    val ecolaneAuth = getEcolaneAuth()
    // Throws if the auth map has no "url" entry.
    val retrofit = APIserviceEcolane.invoke(ecolaneAuth["url"]!!.toString())
    return retrofit.getMobilityListResponse("system/config",header)

}
