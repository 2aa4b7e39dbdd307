/*
 * Passes a visitor post straight to the view model and returns its ResponseBody response
 * unchanged.
 */
package mobility.lima.com.ui.tickets.my_tickets

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun beverageVisitorResponse(viewModel: MyTicketViewModel, baseUrl: String, url: String, requestBody: RequestBody): Response<ResponseBody> {
    return viewModel.beverageVisitorPostAPIResponse(baseUrl, url, requestBody)
}
