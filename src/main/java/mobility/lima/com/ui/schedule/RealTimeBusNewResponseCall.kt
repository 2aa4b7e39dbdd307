/*
 * Requests the newer real-time bus endpoint at path from a service built for baseURL, returning
 * the raw Response.
 */
package mobility.lima.com.ui.schedule

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.LineRealTimeBus2
import retrofit2.Response

internal suspend fun requestRealTimeBusNew(
    baseURL: String,
    path: String,
): Response<LineRealTimeBus2> {
    return APIServiceZIG.invoke(baseURL).getRealTimeBusApiNew(path)
}
