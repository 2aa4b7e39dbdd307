package mobility.lima.com.Seat

/**
 * Table names of the Seat database's entities.
 */
object TabNames {
    const val PUSH_TICKET = "push_ticket"
}
