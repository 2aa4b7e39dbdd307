/*
 * Holds one upcoming trip as Gson decodes it from JSON, with each property bound to the key named
 * in its @SerializedName annotation. Nested objects such as the pickup and dropoff locations,
 * cost, funding, rating and mobility device map onto their own model classes. Pickup and dropoff
 * times and their earliest and latest window bounds stay raw strings and are not parsed here.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName
import mobility.lima.com.ui.ecolane.myTripsZedModel.CostAmount
import mobility.lima.com.ui.ecolane.myTripsZedModel.DropoffLocation
import mobility.lima.com.ui.ecolane.myTripsZedModel.Funding
import mobility.lima.com.ui.ecolane.myTripsZedModel.PickupLocation

/**
 * Every property is required, so there is no no-argument constructor, and Gson fills the fields by
 * reflection without Kotlin's null checks. A key missing from the JSON therefore leaves a non-null
 * property holding null. The driverName and paymentMethods entries are typed Any, so Gson hands
 * back whatever the JSON holds, with numbers coming back as Double and objects as maps.
 */
data class MyTripsUpcomingItem(
    @SerializedName("cancellable")
    val cancellable: Boolean,
    @SerializedName("children")
    val children: Int,
    @SerializedName("companions")
    val companions: Int,
    @SerializedName("costAmount")
    val costAmount: CostAmount,
    @SerializedName("driverName")
    val driverName: Any,
    @SerializedName("rating")
    val rating: RatingForPast,
    @SerializedName("dropoffLocation")
    val dropoffLocation: DropoffLocation,
    @SerializedName("dropoffNote")
    val dropoffNote: String,
    @SerializedName("dropoffTime")
    val dropoffTime: String,
    @SerializedName("earliestDropoffTime")
    val earliestDropoffTime: String,
    @SerializedName("earliestPickupTime")
    val earliestPickupTime: String,
    @SerializedName("extendedWindow")
    val extendedWindow: Boolean,
    @SerializedName("funding")
    val funding: Funding,
    @SerializedName("latestDropoffTime")
    val latestDropoffTime: String,
    @SerializedName("latestPickupTime")
    val latestPickupTime: String,
    @SerializedName("mobilityDevice")
    val mobilityDevice: MobilityDevice,
    @SerializedName("otherPassengers")
    val otherPassengers: Int,
    @SerializedName("paymentMethods")
    val paymentMethods: List<Any>,
    @SerializedName("personalAssistant")
    val personalAssistant: Boolean,
    @SerializedName("pickupLocation")
    val pickupLocation: PickupLocation,
    @SerializedName("pickupNote")
    val pickupNote: String,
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
