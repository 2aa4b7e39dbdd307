/*
 * Holds one trip record mapped to and from JSON by Gson. Each property is tied to its JSON key by
 * @SerializedName, so a Kotlin name can change without changing the JSON. Cost, funding, locations
 * and mobility device map to their own classes. All times stay as raw strings for callers to
 * parse.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each Any property with whatever it builds from the JSON value, such as a String, a
 * Double, a map or null, so readers must check the type first. Gson can also set fields without
 * running this constructor, so a missing key may leave a non-null property null.
 */
data class EcolaneCreateTripsModel(
    @SerializedName("cancellable")
    val cancellable: Boolean,
    @SerializedName("children")
    val children: Int,
    @SerializedName("companions")
    val companions: Int,
    @SerializedName("costAmount")
    val costAmount: CostAmountX,
    @SerializedName("driverName")
    val driverName: Any,
    @SerializedName("dropoffLocation")
    val dropoffLocation: DropoffLocationX,
    @SerializedName("dropoffNote")
    val dropoffNote: Any,
    @SerializedName("dropoffTime")
    val dropoffTime: Any,
    @SerializedName("earliestDropoffTime")
    val earliestDropoffTime: String,
    @SerializedName("earliestPickupTime")
    val earliestPickupTime: String,
    @SerializedName("extendedWindow")
    val extendedWindow: Boolean,
    @SerializedName("funding")
    val funding: FundingX,
    @SerializedName("latestDropoffTime")
    val latestDropoffTime: String,
    @SerializedName("latestPickupTime")
    val latestPickupTime: String,
    @SerializedName("mobilityDevice")
    val mobilityDevice: MobilityDeviceX,
    @SerializedName("otherPassengers")
    val otherPassengers: Int,
    @SerializedName("paymentMethods")
    val paymentMethods: List<Any>,
    @SerializedName("personalAssistant")
    val personalAssistant: Boolean,
    @SerializedName("pickupLocation")
    val pickupLocation: PickupLocationX,
    @SerializedName("pickupNote")
    val pickupNote: Any,
    @SerializedName("pickupRequested")
    val pickupRequested: Boolean,
    @SerializedName("pickupTime")
    val pickupTime: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("transportationProvider")
    val transportationProvider: String,
    @SerializedName("tripId")
    val tripId: String,
    @SerializedName("vehiclePublicId")
    val vehiclePublicId: String,
    @SerializedName("vehicleStatus")
    val vehicleStatus: String,
    @SerializedName("willcallStatus")
    val willcallStatus: String
)
