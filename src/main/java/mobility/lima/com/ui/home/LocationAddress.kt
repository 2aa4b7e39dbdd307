/*
 * Groups an address's text parts, all non-null strings, with its osmdroid GeoPoint.
 */
package mobility.lima.com.ui.home

import org.osmdroid.util.GeoPoint

data class LocationAddress (
    val name: String,
    val number: String,
    val street: String,
    val city: String,
    val postalCode: String,
    val county: String,
    val state: String,
    val country: String,
    val location: GeoPoint
)
