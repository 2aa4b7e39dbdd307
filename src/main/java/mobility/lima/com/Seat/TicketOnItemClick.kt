/*
 * Callback contract for ticket rows. One method receives every ticket field plus the position and
 * a token for activation, one receives a status string, and one shares a MyTicket together with
 * its ticket id.
 */
package mobility.lima.com.Seat

interface TicketOnItemClick {

    fun onClickTicketActivation(
        position: Int,
        ticketId: Long,
        remainingTime: Long,
        timeStamp: String,
        expirydate: String,
        validdate: String,
        fromAddress: String,
        destAddress: String,
        fare: String,
        busNumber: String,
        busImageUrl: String,
        active: Boolean,
        valid: Boolean,
        status: Int,
        agencyName: String,
        token: String,
        fareId: String,
        routeId: String,
        reactivatecount: Int,
        reactivatecountOld: Int

    )
    fun onClickTicket(status : String)

    fun onShareTicket(
        status: String, myTicket: MyTicket, ticketID: String)
}
