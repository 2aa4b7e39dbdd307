/*
 * Declares an empty class with no members, state or behaviour.
 */
package mobility.lima.com.Seat

class TicketExternalSyntheticBackport0 {
}
