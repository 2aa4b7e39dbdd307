/*
 * Builds a new APIServiceZIG for the given base path and returns its raw Retrofit response for the
 * path and body, running on the IO dispatcher.
 */
package mobility.lima.com.ui.tickets.my_tickets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun MyTicketViewModel.getReferenceApiResponse(basePath:String,path : String , requestBody : RequestBody): Response<ResponseBody> {
    return withContext(Dispatchers.IO) {
        val apiService = APIServiceZIG(basePath)
        apiService.getReferenceApiResponse(path,requestBody)
    }
}
