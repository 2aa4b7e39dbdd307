/*
 * Builds an APIServiceZIG for basePath and returns the getBusStop response for path without
 * checking success.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.LineBusStopNew
import retrofit2.Response

suspend fun nearByBusStopResponse(basePath: String, path: String): Response<LineBusStopNew> {
    return APIServiceZIG.invoke(basePath).getBusStop(path)
}
