/*
 * Fetches one user's ticket list by pointing the validation root's api/Ticket/ path at a
 * GetTickets query and delegating the request to getMyTicketListResponse.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.api.getRootNewValidation
import mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass.MyTicketData
import retrofit2.Response

suspend fun MyTicketViewModel.getMyTicketResponse(userid: String, loadTicketCount:Int): Response<MyTicketData> {
    val ticketBaseUrl = "${getRootNewValidation()}api/Ticket/"
    // The base URL and the relative path go in separately, and the path carries userid and
    // loadTicketCount as query parameters.
    return getMyTicketListResponse(ticketBaseUrl,
        "GetTickets?UserID=$userid&count=$loadTicketCount"
    )
}
