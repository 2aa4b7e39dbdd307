/*
 * Holds the details of one upcoming trip as an immutable value: pickup and drop-off places with
 * coordinates, time windows, driver and vehicle, costs, passenger counts and notes.
 */
package mobility.lima.com.ui.ecolane.upcoming

/**
 * As a data class it gets equals, hashCode, toString and copy over every constructor field.
 * Coordinates and most counts are strings, so they must be parsed before any numeric use.
 */
data class MyTripsUpcomingEcolane(
    val stopsBeforeDropOff: Int,
    val rideStatusText: String,
    val TotalTime: String,
    val dayWithDate: String,
    val pickupAddress: String,
    val dropoffAddress: String,
    val pickupPostalCode: String,
    val dropOffPostalCode: String,
    val earliestPickupTime: String,
    val latestPickupTime: String,
    val earliestDropoffTime: String,
    val latestDropoffTime: String,
    val driverName: String,
    val vehicleNumberDetails: String,
    val providerDetails: String,
    val cancellableDetails: Boolean,
    val pickUpNotesDetails: String,
    val dropOffNotesDetails: String,
    val tripIdNumber: String,
    val additionalPassengerAmountDetails: String,
    val totalCostDetails: String,
    val purposeAmountDetails: String,
    val personalAssistantCountDetails: Boolean,
    val childCountDetails: String,
    val adultCountDetails: String,
    val companionCountDetails: String,
    val purposeDetails: String,
    val mobilityDevice: String,
    val splitStatus: String,
    val pickUpLat: String,
    val pickUpLng: String,
    val dropOffLat: String,
    val dropOffLng: String,
)
