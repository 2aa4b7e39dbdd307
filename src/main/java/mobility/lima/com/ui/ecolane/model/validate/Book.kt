/*
 * Groups pickup and dropoff addresses with their times kept as plain strings, along with counts of
 * children, companions and other passengers, a funding object, a personal assistant flag and a
 * payment method id.
 */
package mobility.lima.com.ui.ecolane.model.validate

import com.google.gson.annotations.SerializedName

/**
 * paymentMethodId is typed Any, so Gson fills it with whatever JSON value arrives, such as a
 * string, a Double or a map, and readers must check its type.
 */
data class Book(
    @SerializedName("children")
    val children: Int,
    @SerializedName("companions")
    val companions: Int,
    @SerializedName("dropoffAddress")
    val dropoffAddress: DropoffAddress,
    @SerializedName("dropoffTime")
    val dropoffTime: String,
    @SerializedName("funding")
    val funding: Funding,
    @SerializedName("otherPassengers")
    val otherPassengers: Int,
    @SerializedName("paymentMethodId")
    val paymentMethodId: Any,
    @SerializedName("personalAssistant")
    val personalAssistant: Boolean,
    @SerializedName("pickupAddress")
    val pickupAddress: PickupAddress,
    @SerializedName("pickupTime")
    val pickupTime: String
)
