/*
 * Creates an API client for baseUrl and returns the Retrofit ticket-data response fetched from
 * url.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass.MyTicketData

import retrofit2.Response

suspend fun fetchTicketListResponse(baseUrl: String, url: String): Response<MyTicketData> {
    return APIServiceZIG(baseUrl).getTicketDataResponse(url)
}
