/*
 * Requests the system configuration through getMobilityListResponse, passing a Bearer token string
 * built from the value stored under the ecolane_jwt preference key.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.ui.ecolane.model.systemConfig.SystemConfigEcolaneModel
import mobility.lima.com.utils.SharedPreference
import retrofit2.Response

suspend fun SharedViewModel.fetchSystemConfigResponse(
    preferenceManager: SharedPreference
): Response<SystemConfigEcolaneModel> {
    return getMobilityListResponse(
        "Bearer ${preferenceManager.getValueString("ecolane_jwt").toString()}"
    )
}
