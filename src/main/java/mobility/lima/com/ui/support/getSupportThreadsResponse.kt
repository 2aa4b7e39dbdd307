/*
 * Builds the API service for basePath and makes the suspending getSupport call for url, returning
 * the raw Retrofit response.
 */
package mobility.lima.com.ui.support

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.SupportData
import retrofit2.Response

suspend fun getSupportThreadsResponse(basePath: String, url: String): Response<SupportData> {
    return coroutineScope { APIServiceZIG.invoke(basePath).getSupport(url) }
}
