/*
 * Requests nearby lines at the given path from a service built for the base URL.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.NearByLine2
import retrofit2.Response

suspend fun fetchNearByLine(basUrl: String, path: String): Response<NearByLine2> {
    return APIServiceZIG.invoke(basUrl).getNearByLine(path)
}
