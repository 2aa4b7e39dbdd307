/*
 * Suspending fetch of the real-time line schedule list from the given path, relative to a chosen
 * base URL.
 */
package mobility.lima.com.ui.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.LineScheduleListNew
import retrofit2.Response

suspend fun requestRealTimeListNew(basePath: String, path: String): Response<LineScheduleListNew> {
    // Switches to the IO dispatcher so the request does not block the caller's thread.
    return withContext(Dispatchers.IO) {
        APIServiceZIG(basePath).getRealTimeListApiNew(path)
    }
}
