/*
 * Turns one Google transit response into suggested-route rows on the view model. Each step of a
 * route's first leg becomes one entry in several parallel lists (mode, line name, colour, minutes,
 * distance, stops, polyline), so index i means the same step in every list. The model's helpers
 * turn those lists into times, cost, bus count and emissions, and the finished row is appended to
 * model.transitData. A route that throws while being built is logged and skipped while the others
 * still go through. proceedWithMicroTransit then runs with whatever distance the last row to reach
 * that point left behind.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.home.suggestedRoute.model.TransitLocationLatLng
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog

/**
 * The Google transit answer for the suggested routes, used when HERE fails or finds nothing: each
 * Google route becomes one row with one entry per step, built the way HereSuggestedRouteLoader
 * builds its rows; then microtransit and driving follow. A failed or empty answer throws, so the
 * caller's catch goes on to driving.
 */
internal suspend fun googleSuggestedBody(
    model: TripPlannerSuggestedRouteViewModel,
    fromLat: String?,
    fromLng: String?,
    toLat: String?,
    toLng: String?,
    status: String?,
    time: String?
) {
    // Null coordinates, status or time are sent as empty strings rather than stopping the request.
    val response = fetchGoogleTransitResponse(
        model, fromLat.orEmpty(), fromLng.orEmpty(), toLat.orEmpty(), toLng.orEmpty(),
        status.orEmpty(), time.orEmpty()
    )
    val routes = response.body()?.routes
    // A failed HTTP status, a missing body and an empty route list all end in the same exception,
    // with the HTTP code in its message.
    if (!response.isSuccessful || routes.isNullOrEmpty()) {
        throw IllegalStateException("google transit: no routes (${response.code()})")
    }
    myLog("suggestedFlow", "google api success")
    // Google polylines are in Google's encoding, which the map binding decodes when this is true.
    polylinecheck = true
    model.resetHitOnce()
    routes.forEachIndexed { index, route ->
        try {
            // Only the first leg is read; a route with no legs throws here and is skipped by the
            // catch below.
            val leg = route.legs[0]
            val steps = leg.steps
            val modeTemp = ArrayList(steps.map {
                // modeTemp keeps the raw vehicle type in lower case, or "walk", while mode holds
                // what checkUberLyftAvailable makes of it; the helpers below are given one or the
                // other.
                if (it.travelMode == "TRANSIT") it.transitDetails.line.vehicle.type.lowercase() else "walk"
            })
            val distance = ArrayList(steps.map { it.distance.value })
            val mode = ArrayList(steps.mapIndexed { i, it ->
                model.checkUberLyftAvailable(modeTemp[i], it.distance.value, steps.size)
            })
            val names = ArrayList(steps.map {
                if (it.travelMode == "TRANSIT") it.transitDetails.line.shortName else "walk"
            })
            val colors = ArrayList(steps.mapIndexed { i, it ->
                if (it.travelMode == "TRANSIT") it.transitDetails.line.color else model.findColor(mode[i])
            })
            val instructions = ArrayList(steps.map { arrayListOf(it.htmlInstructions) })
            val seconds = ArrayList(steps.map { it.duration.value })
            val minutes = ArrayList(steps.mapIndexed { i, it ->
                model.checkHereDuration(modeTemp[i], it.duration.value, it.distance.value)
            })
            val minutesSum = minutes.sum()
            // Example: steps of 5, 12 and 3 minutes give minutesSum 20 and totalSeconds 1200, so
            // the row gets 1200 / 3600 = 0 hours and (1200 % 3600) / 60 = 20 minutes.
            val totalSeconds = minutesSum * 60
            val agencies = ArrayList(steps.map {
                if (it.travelMode == "TRANSIT") it.transitDetails.line.agencies.firstOrNull()?.url.orEmpty() else ""
            })
            val polyLines = ArrayList(steps.map { it.polyline.points })
            val starts = ArrayList(steps.map { TransitLocationLatLng(it.startLocation.lat, it.startLocation.lng) })
            val ends = ArrayList(steps.map { TransitLocationLatLng(it.endLocation.lat, it.endLocation.lng) })
            val arrivalStops = ArrayList(steps.map {
                if (it.travelMode == "TRANSIT") it.transitDetails.arrivalStop.name else leg.endAddress
            })
            val departureStops = ArrayList(steps.map {
                if (it.travelMode == "TRANSIT") it.transitDetails.departureStop.name else leg.startAddress
            })
            // Google gives the times in seconds since the epoch; they are shown in the trip's zone,
            // with its offset, as HERE sends them.
            val departureIso = isoLocal(leg.departureTime.value)
            val departureTime = model.findHereDepTime(departureIso)
            val arrivalTime = model.findArrTime(departureTime, minutesSum)
            val busCount = model.findBusCount(mode)
            // Only a route of one walking step is priced as a walk; any other route is priced as
            // bus fare, busCount times fixedRouteCost, so two buses cost twice the fixed fare.
            val cost = if (mode.size == 1 && names[0] == "walk") {
                model.findCost(totalSeconds, names, "walk")
            } else {
                model.findCost(
                    totalSeconds, names, "bus",
                    cost = "$ ${df.format(busCount * fixedRouteCost)}"
                )
            }
            // Transit steps keep their own departure time, while walking steps reuse the leg's
            // departure time.
            val departureTimes = ArrayList(steps.map {
                if (it.travelMode == "TRANSIT") isoLocal(it.transitDetails.departureTime.value) else departureIso
            })
            // Both fields are overwritten for every route, so after the loop they hold the values
            // of the last route that got this far.
            model.firstMileMicroTransitRow = model.findFirstMileMicro(distance, modeTemp, index)
            model.distanceFullTrip = distance.sum()
            model.transitData.add(
                GoogleTransitData(
                    mode,
                    names,
                    colors,
                    instructions,
                    arrivalTime,
                    departureTime,
                    seconds,
                    minutesSum,
                    agencies,
                    polyLines,
                    totalSeconds / 3600,
                    (totalSeconds % 3600) / 60,
                    minutes,
                    starts,
                    ends,
                    distance,
                    arrivalStops,
                    departureStops,
                    model.findHereDepTimeValue(departureIso),
                    model.findWalkDistance(distance, mode),
                    busCount,
                    model.cO2EmissionValueTransitNew(mode, distance),
                    cost,
                    departureTimes,
                    model.findDays(departureTimes),
                    ArrayList(steps.filter { it.travelMode == "TRANSIT" }.map {
                        // This list has one entry per transit step only, so its indexes do not
                        // line up with the per-step lists above.
                        IntermediateStopsDetailNew(
                            it.transitDetails.departureStop.name,
                            it.transitDetails.departureStop.location.lat,
                            it.transitDetails.departureStop.location.lng
                        )
                    })
                )
            )
        } catch (e: Exception) {
            // Any exception skips just this route, leaving rows already added in place.
            myLog("suggestedFlow", "google row skipped ${e.message}")
        }
    }
    model.proceedWithMicroTransit(model.distanceFullTrip)
}

/**
 * Seconds are turned into milliseconds for Date, and the XXX pattern writes the offset as, for
 * example, +02:00, or Z for UTC. A new formatter is made on each call because SimpleDateFormat is
 * not thread-safe. An unknown tripPlanTimeZone id makes getTimeZone fall back to GMT.
 */
private fun isoLocal(epochSeconds: Long): String {
    val format = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.ENGLISH)
    format.timeZone = java.util.TimeZone.getTimeZone(tripPlanTimeZone)
    return format.format(java.util.Date(epochSeconds * 1000))
}
