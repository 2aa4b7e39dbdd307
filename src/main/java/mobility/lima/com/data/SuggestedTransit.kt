/*
 * Holds a HERE v8 public transit reply as Gson parses it: each route is a list of sections, and
 * each section is one walking or transit part with its departure, arrival, polyline, transport,
 * actions and fares. LineDirection reuses Departure, Transport and Action, so edits here change
 * that reply too. Keys absent from a section, such as agency where no operator is given, leave
 * those properties null despite their non-null types.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * HERE public transit routing (v8) answer.
 */
data class SuggestedTransit(
    @SerializedName("routes")
    val routes: List<Route>
) {
    data class Route(
        @SerializedName("id")
        val id: String,
        @SerializedName("sections")
        val sections: List<Section>
    )

    /**
     * type tells a transit section from a walking one; intermediateStops is a mutable ArrayList
     * while the other lists are read-only List, so code may add to or sort it in place.
     */
    data class Section(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("departure")
        val departure: Departure,
        @SerializedName("arrival")
        val arrival: Departure,
        @SerializedName("summary")
        val summary: Summary,
        @SerializedName("travelSummary")
        val travelSummary: Summary,
        @SerializedName("polyline")
        val polyline: String,
        @SerializedName("transport")
        val transport: Transport,
        @SerializedName("agency")
        val agency: Agency,
        @SerializedName("actions")
        val actions: List<Action>,
        @SerializedName("intermediateStops")
        val intermediateStops: ArrayList<IntermediateStop>,
        @SerializedName("tolls")
        val tolls: List<Toll>
    )

    /**
     * Also used for arrival; time stays the reply's ISO 8601 string with offset and must be parsed
     * before times are compared.
     */
    data class Departure(
        @SerializedName("time")
        val time: String,
        @SerializedName("place")
        val place: Place
    )

    /**
     * location gives the place's coordinates; name and type describe it.
     */
    data class Place(
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("location")
        val location: Location
    )

    data class Location(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )

    /**
     * Durations are in seconds and length in metres, e.g. duration 900 with length 1200 is a
     * 15-minute, 1.2 km section.
     */
    data class Summary(
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("length")
        val length: Int,
        @SerializedName("baseDuration")
        val baseDuration: Int,
        @SerializedName("typicalDuration")
        val typicalDuration: Int
    )

    /**
     * color and textColor are colour strings, not Android colour ints; shortName and longName both
     * name the line.
     */
    data class Transport(
        @SerializedName("mode")
        val mode: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("headsign")
        val headsign: String,
        @SerializedName("category")
        val category: String,
        @SerializedName("color")
        val color: String,
        @SerializedName("textColor")
        val textColor: String,
        @SerializedName("shortName")
        val shortName: String,
        @SerializedName("longName")
        val longName: String
    )

    data class Agency(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("website")
        val website: String
    )

    /**
     * One maneuver of the section; duration and length are in seconds and metres.
     */
    data class Action(
        @SerializedName("action")
        val action: String,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("length")
        val length: Int,
        @SerializedName("instruction")
        val instruction: String,
        @SerializedName("direction")
        val direction: String
    )

    data class IntermediateStop(
        @SerializedName("departure")
        val departure: Departure
    )

    /**
     * Each toll lists its fares, and each fare has one price and its accepted payment methods.
     */
    data class Toll(
        @SerializedName("fares")
        val fares: List<Fare>
    )

    data class Fare(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("price")
        val price: Price,
        @SerializedName("paymentMethods")
        val paymentMethods: List<String>
    )

    /**
     * value is a Double in the unit named by currency.
     */
    data class Price(
        @SerializedName("type")
        val type: String,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("value")
        val value: Double
    )
}
