/*
 * Holds one trip record as an immutable value with no logic of its own, so all formatting and
 * parsing happen in the code that builds or reads it.
 */
package mobility.lima.com.ui.ecolane.cancel

/**
 * Only TotalTime has a default, so every other property must be passed when constructing.
 * Coordinates and costs are kept as String, so callers parse them before doing arithmetic. Being a
 * data class, equality, hashCode and copy cover all these properties.
 */
data class MyTripsCancelEcolane (

    val TotalTime:String ="",
    val dayWithDate :String,
    val pickupAddress:String,
    val dropoffAddress:String,
    val pickupPostalCode:String,
    val dropOffPostalCode:String,
    val earliestPickupTime:String,
    val latestPickupTime:String,
    val earliestDropoffTime:String,
    val latestDropoffTime:String,
    val driverName:String,
    val vehicleNumberDetails:String,
    val providerDetails:String,
    val cancellableDetails:Boolean,
    val pickUpNotesDetails:String,
    val dropOffNotesDetails:String,
    val tripIdNumber:String,
    val additionalPassengerAmountDetails:String,
    val totalCostDetails:String,
    val purposeAmountDetails:String,
    val personalAssistantCountDetails:Boolean,
    val childCountDetails :String,
    val adultCountDetails :String,
    val companionCountDetails:String,
    val purposeDetails :String,
    val mobilityDevice :String,
    val splitStatus:String,
    val pickUpLat:String,
    val pickUpLng:String,
    val dropOffLat:String,
    val dropOffLng:String,
    val pickupTime:String,
    val dropoffTime:String

)
