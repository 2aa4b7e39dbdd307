/*
 * Holds one trip's pickup and drop-off addresses, broken into parts, with their map points and
 * times.
 */
package mobility.lima.com.ui.home.suggestedRoute

import org.osmdroid.util.GeoPoint

/**
 * Every field is read-only, and the data class compares and copies all of them; the times stay
 * plain strings.
 */
data class BookingDataClass(val fromName: String, val fromNumber: String, val fromStreet: String, val fromCity: String, val fromPostalCode: String, val fromCounty: String, val fromState: String, val fromCountry: String, val fromLatLng: GeoPoint, val toName: String, val toNumber: String, val toStreet: String, val toCity: String, val toPostalCode: String, val toCounty: String, val toState: String, val toCountry: String, val toLatLng: GeoPoint, val pickUpTime: String, val dropOffTime: String)
