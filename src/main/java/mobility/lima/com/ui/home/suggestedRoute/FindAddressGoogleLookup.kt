/*
 * Reverse-geocodes a latitude/longitude through an asynchronous request. For "from" or "to", it
 * fills a GetAddress for that end of the trip and continues to findMicroTransitAvailable. For
 * "bike", it pulls only a postal code and hands it to findPostalToCity. Address fields are
 * gathered into local strings across all results before being stored on the view model, and both a
 * failed response and a thrown exception end in proceedWithDriving, the latter through
 * proceedOnMainBlock on the main dispatcher.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.ui.home.suggestedRoute.model.GetAddress
import mobility.lima.com.utils.myLog

/**
 * Converts a coordinate into an address using Google reverse-geocoding and
 * stores the extracted [GetAddress] on success. For "bike" only the postal
 * code is extracted and passed to [findPostalToCity].
 *
 * An unsuccessful response falls back to the driving flow directly; an
 * exception falls back to it on the main thread.
 */
suspend fun TripPlannerSuggestedRouteViewModel.findAddressGoogleLookup(
    scope: CoroutineScope,
    status: String,
    lat: Double,
    lng: Double,
    departTimeMicroFM: String,
    type: String
) {
    try {
        val timeBefore = System.currentTimeMillis()
        val googleURl =
            "geocode/json?latlng=$lat,$lng&lang=en-US&key=YOUR_GOOGLE_MAPS_API_KEY"
        // The request runs in the caller's scope, and any exception it throws is rethrown by the
        // await below and reaches the catch.
        val deferredAddress = scope.async { findAddressFromLatLngGoogleResponse(googleURl) }

        // ── Locals that hold the parsed address ──────────────────────
        var fullAdd = ""
        // Each field keeps only its first match across all results and components, and an empty
        // string means that type has not been seen yet.
        var streetNumber = ""
        var route = ""
        var locality = ""
        var postalCode = ""
        var county = ""
        var state = ""
        var country = ""

        val response = deferredAddress.await()   // wait for the API call
        // A non-success response skips all parsing, so neither address is stored and neither
        // follow-up lookup runs.
        if (response.isSuccessful.not()) {
            // API error → fallback, no main-thread touch
            proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
        } else {
            // Any status other than "bike" is parsed here, but only "from" and "to" store the
            // result and continue, so other values return with nothing stored.
            if (status != "bike") {
                // Awaiting the already completed Deferred again returns the same response without
                // a new request, and a null body makes the !! throw, which sends control to the
                // catch fallback.
                deferredAddress.await().body()!!.results.forEach { result ->
                    result.addressComponents.forEach { component ->
                        if (component.types.contains("street_number") && streetNumber.isEmpty()) {
                            streetNumber = component.longName
                        }
                        if (component.types.contains("route") && route.isEmpty()) {
                            route = component.longName
                        }
                        if (component.types.contains("locality") && locality.isEmpty()) {
                            // Locality, county, state and country take the short name, while
                            // street number, route and postal code take the long name.
                            locality = component.shortName
                        }
                        if (component.types.contains("administrative_area_level_2") && county.isEmpty()) {
                            county = component.shortName
                        }
                        if (component.types.contains("administrative_area_level_1") && state.isEmpty()) {
                            state = component.shortName
                        }
                        if (component.types.contains("country") && country.isEmpty()) {
                            country = component.shortName
                        }
                        if (component.types.contains("postal_code") && postalCode.isEmpty()) {
                            // A hyphenated postal code keeps only the part before the first
                            // hyphen, so "12345-6789" becomes "12345".
                            postalCode = if (component.longName.contains("-", true)) {
                                component.longName.split("-").first()
                            } else {
                                component.longName
                            }
                        }
                        // Both parts are frozen after their first match, so later passes rewrite
                        // the same value, for example "12" and "Main St" give "12 Main St". If
                        // either part never appears, fullAdd stays empty.
                        if (streetNumber.isNotEmpty() && route.isNotEmpty()) {
                            fullAdd = "$streetNumber $route"
                        }
                    }
                }

                if (status == "from") {
                    // The coordinates are stored as the Double's toString form, so 40.5 becomes
                    // "40.5".
                    fromAddressData = GetAddress(
                        fullAdd,
                        streetNumber,
                        route,
                        locality,
                        postalCode,
                        county,
                        state,
                        country,
                        lat.toString(),
                        lng.toString()
                    )
                    fromGetAddress = true
                    myLog("suggestedFlow", "first mile -> from address found")
                    findMicroTransitAvailable(departTimeMicroFM, type, 0)
                } else if (status == "to") {
                    toAddressData = GetAddress(
                        fullAdd,
                        streetNumber,
                        route,
                        locality,
                        postalCode,
                        county,
                        state,
                        country,
                        lat.toString(),
                        lng.toString()
                    )
                    toGetAddress = true
                    myLog("suggestedFlow", "first mile -> to address found")
                    findMicroTransitAvailable(departTimeMicroFM, type, 0)
                }
            } else { // status == "bike"
                deferredAddress.await().body()!!.results.forEach { result ->
                    result.addressComponents.forEach { component ->
                        if (component.types.contains("postal_code") && postalCode.isEmpty()) {
                            postalCode = if (component.longName.contains("-", true)) {
                                component.longName.split("-").first()
                            } else {
                                component.longName
                            }
                        }
                    }
                }
                // When no component anywhere has the postal_code type, findPostalToCity receives
                // an empty string.
                findPostalToCity(postalCode)
            }
        }

        System.currentTimeMillis() - timeBefore
    } catch (error: Exception) {
        // Rethrowing keeps the caller's cancellation from being treated as a lookup failure that
        // would start the driving fallback.
        if (error is CancellationException) throw error
        // The fallback runs in a new scope rather than the caller's, hopping from IO to Main for
        // the UI-facing step. Any exception it throws is swallowed; only cancellation is rethrown.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) { proceedOnMainBlock()  }
            } catch (_: Exception) { }
        }
    }

}
