/*
 * Passes baseUrl, path and the request body straight to the view model's
 * getMyTicketPostDataResponse and returns that response.
 */
package mobility.lima.com.ui.tickets.my_tickets

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

suspend fun MyTicketViewModel.fetchTicketPostDataResponse(baseUrl: String, path: String, fDataModel: RequestBody): Response<ResponseBody> {
    return this.getMyTicketPostDataResponse(baseUrl, path, fDataModel)
}
