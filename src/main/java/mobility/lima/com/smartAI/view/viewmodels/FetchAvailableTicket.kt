/*
 * Builds an APIServiceZIG client for the given base URL and requests available tickets at the
 * path.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.smartAI.api.model.FareResponseNew
import retrofit2.Response

suspend fun fetchAvailableTicket(url: String, path: String): Response<FareResponseNew> {
    return APIServiceZIG.invoke(url).getAvailableTicket(path)
}
