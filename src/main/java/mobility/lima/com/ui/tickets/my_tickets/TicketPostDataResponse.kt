/*
 * Creates an APIServiceZIG for the base URL and returns its raw ticket post response, leaving
 * status and body checks to the caller.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun ticketPostDataResponse(
    BASE_URL_NEW: String,
    selectedUrl: String,
    ticketPostRequestBody: RequestBody
): Response<ResponseBody> {
    return APIServiceZIG(BASE_URL_NEW).getMyTicketPostResponse(
        selectedUrl,
        ticketPostRequestBody
    )
}
