/*
 * Describes a drop-off place by address parts, coordinates, a location id and a ready display
 * address.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

/**
 * label is typed Any, so readers must check its runtime type before using it.
 */
data class DropoffLocation(
    val city: String,
    val code: String,
    val country: String,
    val county: String,
    val label: Any,
    val latitude: Double,
    val locationId: Int,
    val longitude: Double,
    val name: String,
    val note: String,
    val number: String,
    val postalCode: String,
    val state: String,
    val street: String,
    val dropoffDisplayAddress: String
)
