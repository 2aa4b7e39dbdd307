/*
 * Pairs an upcoming-trip item with a status string, as one immutable value with generated
 * equality.
 */
package mobility.lima.com.ui.ecolane.upcoming

data class ClickedTripDataUpcoming(val item: MyTripsUpcomingEcolane, val status: String)
