/*
 * Same as requestRealTimeBusNew but calls getRealTimeBusApi; both return the same response type.
 */
package mobility.lima.com.ui.schedule

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.LineRealTimeBus2
import retrofit2.Response

internal suspend fun requestRealTimeBus(
    baseURL: String,
    path: String,
): Response<LineRealTimeBus2> {
    return APIServiceZIG.invoke(baseURL).getRealTimeBusApi(path)
}
