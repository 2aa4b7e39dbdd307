/*
 * Requests the purpose list, passing a Bearer token string built from the value stored under the
 * ecolane_jwt preference key.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.ui.ecolane.model.PurposeListModel
import mobility.lima.com.utils.SharedPreference
import retrofit2.Response

suspend fun SharedViewModel.fetchPurposeListResponse(
    preferenceManager: SharedPreference
): Response<PurposeListModel> {
    return getPurposeListResponse(
        "Bearer ${preferenceManager.getValueString("ecolane_jwt").toString()}"
    )
}
