/*
 * Holds the details of one past trip as an immutable value; every property is a String except two
 * Booleans, so times, costs, counts and coordinates keep whatever text form the caller supplies.
 */
package mobility.lima.com.ui.ecolane.past

/**
 * As a data class it gets value-based equals, hashCode, toString and copy over all properties;
 * TotalTime alone has a default, so callers may omit it and get an empty string.
 */
data class MyTripsPastEcolane(

    val TotalTime: String = "",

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
    val ratingValue: String,

    val pickupTime: String,
    val dropoffTime: String

)
