package mobility.lima.com.ui.home.suggestedRoute

import androidx.fragment.app.Fragment
import mobility.lima.com.ui.home.addressToHere
import mobility.lima.com.ui.home.bookingObject
import mobility.lima.com.ui.home.createTripsLatLngDestination
import mobility.lima.com.ui.home.createTripsLatLngSource
import mobility.lima.com.ui.home.ecolaneCity
import mobility.lima.com.ui.home.ecolaneCountry
import mobility.lima.com.ui.home.ecolaneCounty
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromCity
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromCountry
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromCounty
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromName
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromNumber
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromPostalCode
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromState
import mobility.lima.com.ui.home.ecolaneFirstmileAddressFromStreet
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToCity
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToCountry
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToCounty
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToName
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToNumber
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToPostalCode
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToState
import mobility.lima.com.ui.home.ecolaneFirstmileAddressToStreet
import mobility.lima.com.ui.home.ecolaneName
import mobility.lima.com.ui.home.ecolaneNumber
import mobility.lima.com.ui.home.ecolanePickupTime
import mobility.lima.com.ui.home.ecolanePickupTimeFirstMile
import mobility.lima.com.ui.home.ecolanePostalCode
import mobility.lima.com.ui.home.ecolaneState
import mobility.lima.com.ui.home.ecolaneStreet
import mobility.lima.com.ui.home.firstMileCreateTripsLatLngDestination
import mobility.lima.com.ui.home.firstMileCreateTripsLatLngSource
import mobility.lima.com.ui.home.fromAddressText
import mobility.lima.com.ui.home.toAddressEcolaneCity
import mobility.lima.com.ui.home.toAddressEcolaneCountry
import mobility.lima.com.ui.home.toAddressEcolaneCounty
import mobility.lima.com.ui.home.toAddressEcolaneName
import mobility.lima.com.ui.home.toAddressEcolaneNumber
import mobility.lima.com.ui.home.toAddressEcolanePostalCode
import mobility.lima.com.ui.home.toAddressEcolaneState
import mobility.lima.com.ui.home.toAddressEcolaneStreet
import mobility.lima.com.ui.home.toAddressText
import org.osmdroid.util.GeoPoint

/**
 * Suggested route fragment of the trip planner. Fills the shared address,
 * coordinate and pickup-time fields for the full trip and for the first mile
 * booking, reading them from the booking data of each.
 */
class TripPlannerSuggestedRoute : Fragment() {
    private fun makeFullTripReady(){
        // Every text field falls back to an empty string, so a null booking clears all of the
        // full-trip address fields.
        ecolaneName = fullTripBookingData?.fromName ?: ""
        ecolaneNumber = fullTripBookingData?.fromNumber ?: ""
        ecolaneStreet = fullTripBookingData?.fromStreet ?: ""
        ecolaneCity = fullTripBookingData?.fromCity ?: ""
        ecolanePostalCode = fullTripBookingData?.fromPostalCode ?: ""
        ecolaneCounty = fullTripBookingData?.fromCounty ?: ""
        ecolaneState = fullTripBookingData?.fromState ?: ""
        ecolaneCountry = fullTripBookingData?.fromCountry ?: ""
        toAddressEcolaneName = fullTripBookingData?.toName ?: ""
        toAddressEcolaneNumber = fullTripBookingData?.toNumber ?: ""
        toAddressEcolaneStreet = fullTripBookingData?.toStreet ?: ""
        toAddressEcolaneCity = fullTripBookingData?.toCity ?: ""
        toAddressEcolanePostalCode = fullTripBookingData?.toPostalCode ?: ""
        toAddressEcolaneCounty = fullTripBookingData?.toCounty ?: ""
        toAddressEcolaneState = fullTripBookingData?.toState ?: ""
        toAddressEcolaneCountry = fullTripBookingData?.toCountry ?: ""
        // A missing booking or coordinate becomes GeoPoint(0.0, 0.0) rather than null, so later
        // readers always get a point but cannot tell it apart from a real point at latitude and
        // longitude zero.
        createTripsLatLngSource = fullTripBookingData?.fromLatLng ?: GeoPoint(0.0, 0.0)
        createTripsLatLngDestination = fullTripBookingData?.toLatLng ?: GeoPoint(0.0, 0.0)
        ecolanePickupTime = fullTripBookingData?.pickUpTime ?: ""
        // Marks which booking the shared fields were last filled from. makeFirstMileReady
        // overwrites it with "firstMile".
        bookingObject = "fullTrip"
        // Kotlin string templates render a null part as the text "null", so when the booking data
        // or one of its fields is null this line yields "null, null, null, null" instead of an
        // empty string. With all four present, name "A", city "B", country "C" and postal code
        // "123" give "A, B, C, 123".
        fromAddressText = "${fullTripBookingData?.fromName}, ${fullTripBookingData?.fromCity}, ${fullTripBookingData?.fromCountry}, ${fullTripBookingData?.fromPostalCode}"
        toAddressText = "${fullTripBookingData?.toName}, ${fullTripBookingData?.toCity}, ${fullTripBookingData?.toCountry}, ${fullTripBookingData?.toPostalCode}"
    }

    private fun makeFirstMileReady(){
        ecolaneFirstmileAddressFromName = firstMileBookingData?.fromName ?: ""
        ecolaneFirstmileAddressFromNumber = firstMileBookingData?.fromNumber ?: ""
        ecolaneFirstmileAddressFromStreet = firstMileBookingData?.fromStreet ?: ""
        ecolaneFirstmileAddressFromCity = firstMileBookingData?.fromCity ?: ""
        ecolaneFirstmileAddressFromPostalCode = firstMileBookingData?.fromPostalCode ?: ""
        ecolaneFirstmileAddressFromCounty = firstMileBookingData?.fromCounty ?: ""
        ecolaneFirstmileAddressFromState = firstMileBookingData?.fromState ?: ""
        ecolaneFirstmileAddressFromCountry = firstMileBookingData?.fromCountry ?: ""
        ecolaneFirstmileAddressToName = firstMileBookingData?.toName ?: ""
        ecolaneFirstmileAddressToNumber = firstMileBookingData?.toNumber ?: ""
        ecolaneFirstmileAddressToStreet = firstMileBookingData?.toStreet ?: ""
        ecolaneFirstmileAddressToCity = firstMileBookingData?.toCity ?: ""
        ecolaneFirstmileAddressToPostalCode = firstMileBookingData?.toPostalCode ?: ""
        ecolaneFirstmileAddressToCounty = firstMileBookingData?.toCounty ?: ""
        ecolaneFirstmileAddressToState = firstMileBookingData?.toState ?: ""
        ecolaneFirstmileAddressToCountry = firstMileBookingData?.toCountry ?: ""
        firstMileCreateTripsLatLngSource = firstMileBookingData?.fromLatLng ?: GeoPoint(0.0, 0.0)
        firstMileCreateTripsLatLngDestination = firstMileBookingData?.toLatLng ?: GeoPoint(0.0, 0.0)
        // The first-mile pickup time has its own field, so ecolanePickupTime from the full trip
        // stays as it was.
        ecolanePickupTimeFirstMile = firstMileBookingData?.pickUpTime ?: ""
        bookingObject = "firstMile"
        // fromAddressText is shared with makeFullTripReady, so the last of the two methods to run
        // decides which origin label is shown.
        fromAddressText = "${firstMileBookingData?.fromName}, ${firstMileBookingData?.fromCity}, ${firstMileBookingData?.fromCountry}, ${firstMileBookingData?.fromPostalCode}"
        // The first-mile destination label goes to addressToHere. toAddressText is not written
        // here and keeps whatever an earlier call stored.
        addressToHere = "${firstMileBookingData?.toName}, ${firstMileBookingData?.toCity}, ${firstMileBookingData?.toCountry}, ${firstMileBookingData?.toPostalCode}"
    }

}
