/*
 * Runs the occupancy call from APIServiceZIG on Dispatchers.IO and returns the Retrofit response
 * unchanged.
 */
package mobility.lima.com.ui.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.OccupancyData
import retrofit2.Response

suspend fun requestOccupancies(basePath: String, path: String): Response<OccupancyData> {
    // withContext suspends the caller until the call finishes.
    return withContext(Dispatchers.IO) {
        APIServiceZIG(basePath).getOccupancies(path)
    }
}
