/*
 * Reverse-geocodes a first-mile trip's source and destination and stores each address as eight
 * text parts. EcolaneFirstmileFindAddressCall is the entry point: it opens a coroutineScope and
 * runs ecolaneFirstmileFindAddress inside it. That function starts both lookups at once and then
 * waits for them. addressParts turns each response body into the parts list. Any exception from
 * either lookup ends up in the call's catch, which only logs it.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.data.ReverseGeoCodeGoogle

/**
 * Holds the two points and passes them on unchanged; pageStatus appears only in the closing log
 * line.
 */
internal class EcolaneFirstmileFindAddressCall(
    private val src: GeoPoint,
    private val dec: GeoPoint,
    private val model: SharedViewModel,
    private val pageStatus: String,
    private val auth: String,
) {
    /**
     * Returns only after both lookups finish, because coroutineScope waits for its async children.
     */
    suspend operator fun invoke() {
        try {
            coroutineScope { ecolaneFirstmileFindAddress(src, dec, model, pageStatus, auth) }
        } catch (e: Exception) {
            // If one lookup throws, coroutineScope cancels the other, and the fields set so far
            // stay as they are.
            myLog("miles14", "Api fail 1 ${e.message}")
        }
    }
}

/**
 * Reverse-geocodes the first-mile trip's source and destination with Google and keeps the parts of
 * each address (first match of each component type) in the ecolaneFirstmileAddressFrom and
 * ecolaneFirstmileAddressTo fields. A failed response leaves that side's fields as they were.
 */
internal suspend fun CoroutineScope.ecolaneFirstmileFindAddress(
    src: GeoPoint,
    dec: GeoPoint,
    model: SharedViewModel,
    pageStatus: String,
    auth: String,
) {
    // The points are stored before any request, so they are kept even when both lookups fail.
    firstMileCreateTripsLatLngSource = src
    firstMileCreateTripsLatLngDestination = dec
    // Both requests run at the same time; waiting on from does not hold back to.
    val from = async { fetchGoogleGeocodeSource(model, src) }
    val to = async { fetchGoogleGeocodeDestination(model, dec) }
    // A second await() on a completed Deferred returns the same Response without a new request.
    if (from.await().isSuccessful) {
        val parts = addressParts(from.await().body())
        ecolaneFirstmileAddressFromName = parts[0]
        ecolaneFirstmileAddressFromNumber = parts[1]
        ecolaneFirstmileAddressFromStreet = parts[2]
        ecolaneFirstmileAddressFromCity = parts[3]
        ecolaneFirstmileAddressFromPostalCode = parts[4]
        ecolaneFirstmileAddressFromCounty = parts[5]
        ecolaneFirstmileAddressFromState = parts[6]
        ecolaneFirstmileAddressFromCountry = parts[7]
    }
    if (to.await().isSuccessful) {
        val parts = addressParts(to.await().body())
        ecolaneFirstmileAddressToName = parts[0]
        ecolaneFirstmileAddressToNumber = parts[1]
        ecolaneFirstmileAddressToStreet = parts[2]
        ecolaneFirstmileAddressToCity = parts[3]
        ecolaneFirstmileAddressToPostalCode = parts[4]
        ecolaneFirstmileAddressToCounty = parts[5]
        ecolaneFirstmileAddressToState = parts[6]
        ecolaneFirstmileAddressToCountry = parts[7]
    }
    myLog("miles14", "first mile $pageStatus : $ecolaneFirstmileAddressFromName -> $ecolaneFirstmileAddressToName")
}

// name ("number street"), number, street, city, postal code (before any "-"), county, state, country
private fun addressParts(body: ReverseGeoCodeGoogle?): List<String> {
    // The list always has exactly eight entries, so the callers' parts[0] to parts[7] never go out
    // of range; a null body leaves all eight empty.
    val parts = MutableList(8) { "" }
    val types = listOf("street_number", "route", "locality", "postal_code",
        "administrative_area_level_2", "administrative_area_level_1", "country")
    // All results are scanned in order, so later results only fill types that are still empty.
    for (result in body?.results.orEmpty()) {
        for (component in result.addressComponents) {
            for ((i, type) in types.withIndex()) {
                // Type index i goes to slot i + 1, because slot 0 is kept for the name;
                // "locality", for example, goes to parts[3].
                if (component.types.contains(type) && parts[i + 1] == "") {
                    parts[i + 1] = when (type) {
                        "street_number", "route" -> component.longName
                        "postal_code" -> component.longName.split("-")[0]
                        else -> component.shortName
                    }
                }
            }
        }
    }
    // The name is set only when both are known: "12" and "Main St" give "12 Main St"; if either is
    // missing, the name stays empty.
    if (parts[1] != "" && parts[2] != "") parts[0] = "${parts[1]} ${parts[2]}"
    return parts.map { it.trim() }
}
