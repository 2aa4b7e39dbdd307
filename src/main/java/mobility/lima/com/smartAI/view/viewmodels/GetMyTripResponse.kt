/*
 * Requests MyTrip data at url from the service built on basePath, on the IO dispatcher. It returns
 * the Retrofit Response unchecked, so callers handle status codes themselves.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.MyTrip
import retrofit2.Response

suspend fun getMyTripResponse(
    basePath: String,
    url: String,

    ): Response<MyTrip> {
    return withContext(Dispatchers.IO) {
        APIServiceZIG(basePath).getMyTrip(url)
    }
}
