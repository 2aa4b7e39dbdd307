/*
 * Immutable value holding a pickup place's address parts, Double latitude and longitude, an Int
 * locationId and a ready-made pickupDisplayAddress string.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

data class PickupLocation(
    val city: String,
    val code: String,
    val country: String,
    val county: String,
    val label: String,
    val latitude: Double,
    val locationId: Int,
    val longitude: Double,
    val name: String,
    val note: String,
    val number: String,
    val postalCode: String,
    val state: String,
    val street: String,
    val pickupDisplayAddress: String
)
