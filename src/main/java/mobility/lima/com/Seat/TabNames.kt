package mobility.lima.com.Seat

/**
 * Table names of SeatDatabase, as its _Impl creates them.
 */
object TabNames {
    const val PUSH_TICKET = "TicketPush"
}
