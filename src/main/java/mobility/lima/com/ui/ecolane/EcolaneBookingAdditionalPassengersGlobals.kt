/*
 * Passenger counts and their fare, shared by the booking screens; counts are kept as text and
 * parsed where they are used.
 */
package mobility.lima.com.ui.ecolane

var additionalPassengersVisible = false
var additionalPassengersSummaryAmount = 0.0

/**createTrips*/
var createTripsAdult = "0"
var createTripsChild = "0"
var createTripsCompanion = "0"
var createTripsPersonalAssistance = false
