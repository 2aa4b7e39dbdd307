/*
 * Holds one trip's details as an immutable record: pickup and dropoff windows, locations,
 * passenger counts, cost, funding, rating and vehicle state, with nested values from sibling types
 * and the shared mobility device model.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

import mobility.lima.com.ui.ecolane.model.MobilityDevice

/**
 * Every property is non-null and has no default, so each must be supplied; times are kept as raw
 * strings.
 */
data class MyTripsZedItem(
    val cancellable: Boolean,
    val children: Int,
    val companions: Int,
    val costAmount: CostAmount,
    val driverName: String,
    val dropoffLocation: DropoffLocation,
    val dropoffNote: String,
    val dropoffTime: String,
    val earliestDropoffTime: String,
    val earliestPickupTime: String,
    val extendedWindow: Boolean,
    val funding: Funding,
    val latestDropoffTime: String,
    val latestPickupTime: String,
    val mobilityDevice: MobilityDevice,
    val otherPassengers: Int,
    val paymentMethods: List<Any>,
    val personalAssistant: Boolean,
    val pickupLocation: PickupLocation,
    val pickupNote: String,
    val pickupRequested: Boolean,
    val pickupTime: String,
    val ratingData: Rating,
    val status: String,
    val tokens: Tokens,
    val transportationProvider: Any,
    val tripId: String,
    val vehiclePublicId: String,
    val vehicleStatus: String,
    val willcallStatus: String
)
