/*
 * Fetches a line shape on Dispatchers.IO by building an APIServiceZIG for the given base path and
 * calling its polyline endpoint.
 */
package mobility.lima.com.ui.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.LineShapeNew
import retrofit2.Response

suspend fun requestPolyLineTripIdNew(basePath:String, path:String): Response<LineShapeNew> = withContext(Dispatchers.IO) {
    APIServiceZIG(basePath).getRealTimePolyLineTripIdApiNew(path)
}
