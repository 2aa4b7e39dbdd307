/*
 * Holds a Google Directions reply as Gson parses it, mirroring the JSON nesting: a reply has
 * routes, a route has legs, a leg has steps, and a transit step carries its stops, line, agencies
 * and vehicle. The SerializedName keys, not the Kotlin names, must match the JSON, so renaming a
 * property leaves parsing unchanged while changing a key breaks it. Gson fills fields by
 * reflection, so a key missing from the reply leaves an object property null and a number zero,
 * whatever its declared Kotlin type.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Google Directions answer (transit and walking modes).
 */
data class GoogleTransitDirectionDataClass(
    @SerializedName("geocoded_waypoints")
    val geocodedWaypoints: List<GeocodedWaypoint>,
    @SerializedName("routes")
    val routes: List<Route>,
    @SerializedName("status")
    val status: String
) {
    /**
     * fare is declared nullable, so readers must handle a route that has no fare object;
     * overviewPolyline covers the whole route.
     */
    data class Route(
        @SerializedName("fare")
        val fare: Fare?,
        @SerializedName("legs")
        val legs: List<Leg>,
        @SerializedName("overview_polyline")
        val overviewPolyline: Polyline,
        @SerializedName("summary")
        val summary: String
    )

    /**
     * Only place_id is read from each waypoint; Gson skips the other keys in the JSON.
     */
    data class GeocodedWaypoint(
        @SerializedName("place_id")
        val placeId: String
    )

    /**
     * value holds the amount as a number, text the same amount formatted for display, and currency
     * names its unit.
     */
    data class Fare(
        @SerializedName("currency")
        val currency: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("value")
        val value: Double
    )

    data class Leg(
        @SerializedName("arrival_time")
        val arrivalTime: Time,
        @SerializedName("departure_time")
        val departureTime: Time,
        @SerializedName("distance")
        val distance: TextValue,
        @SerializedName("duration")
        val duration: TextValue,
        @SerializedName("end_address")
        val endAddress: String,
        @SerializedName("end_location")
        val endLocation: Location,
        @SerializedName("start_address")
        val startAddress: String,
        @SerializedName("start_location")
        val startLocation: Location,
        @SerializedName("steps")
        val steps: List<Step>
    )

    /**
     * steps holds the same type again, so a step can contain finer sub-steps and reading every
     * move needs recursion; travelMode tells which kind of step this is.
     */
    data class Step(
        @SerializedName("distance")
        val distance: TextValue,
        @SerializedName("duration")
        val duration: TextValue,
        @SerializedName("end_location")
        val endLocation: Location,
        @SerializedName("html_instructions")
        val htmlInstructions: String,
        @SerializedName("polyline")
        val polyline: Polyline,
        @SerializedName("start_location")
        val startLocation: Location,
        @SerializedName("steps")
        val steps: List<Step>,
        @SerializedName("transit_details")
        val transitDetails: TransitDetails,
        @SerializedName("travel_mode")
        val travelMode: String
    )

    /**
     * departureStop and arrivalStop bound the ride, and numStops is the stop count it covers
     * between them.
     */
    data class TransitDetails(
        @SerializedName("arrival_stop")
        val arrivalStop: Stop,
        @SerializedName("arrival_time")
        val arrivalTime: Time,
        @SerializedName("departure_stop")
        val departureStop: Stop,
        @SerializedName("departure_time")
        val departureTime: Time,
        @SerializedName("headsign")
        val headsign: String,
        @SerializedName("line")
        val line: Line,
        @SerializedName("num_stops")
        val numStops: Int
    )

    data class Stop(
        @SerializedName("location")
        val location: Location,
        @SerializedName("name")
        val name: String
    )

    /**
     * color and textColor arrive as colour strings, not Android colour ints, so they must be
     * parsed before being set on a view.
     */
    data class Line(
        @SerializedName("agencies")
        val agencies: List<Agency>,
        @SerializedName("color")
        val color: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("short_name")
        val shortName: String,
        @SerializedName("text_color")
        val textColor: String,
        @SerializedName("vehicle")
        val vehicle: Vehicle
    )

    data class Agency(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String
    )

    data class Vehicle(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String
    )

    /**
     * value is a Long of seconds since the Unix epoch; text is that moment rendered in timeZone.
     */
    data class Time(
        @SerializedName("text")
        val text: String,
        @SerializedName("time_zone")
        val timeZone: String,
        @SerializedName("value")
        val value: Long
    )

    /**
     * For a distance the number is metres and for a duration seconds, e.g. a duration with value
     * 1200 has text "20 mins".
     */
    data class TextValue(
        @SerializedName("text")
        val text: String,
        @SerializedName("value")
        val value: Int
    )

    /**
     * Latitude and longitude in decimal degrees.
     */
    data class Location(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )

    /**
     * points is an encoded polyline string and must be decoded into coordinates before a line can
     * be drawn.
     */
    data class Polyline(
        @SerializedName("points")
        val points: String
    )
}
