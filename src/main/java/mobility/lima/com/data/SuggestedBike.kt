/*
 * Holds a routing response as a tree of immutable Kotlin data classes filled in by Gson. Data
 * flows downward only: the top object lists routes, each route lists sections, and each section
 * carries its actions, its departure and arrival places, two summaries, a transport and
 * turn-by-turn steps. There are no methods, no shared state and no required call order beyond the
 * members Kotlin generates for data classes. Each @SerializedName ties a property to its JSON key,
 * so a Kotlin property can be renamed freely, but changing an annotation string changes which key
 * is read.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Gson builds these classes by reflection without calling the constructor, since they have no
 * no-argument constructor. A key missing from the JSON therefore leaves a non-null Kotlin property
 * holding null, an Int as 0 and a Double as 0.0.
 */
data class SuggestedBike(
    @SerializedName("routes")
    val routes: List<Route>
) {
    /**
     * Equality and hashCode are generated from id and sections together, so two routes with the
     * same id but different sections are not equal.
     */
    data class Route(
        @SerializedName("id")
        val id: String,
        @SerializedName("sections")
        val sections: List<Section>
    ) {
        /**
         * Every property here is non-nullable. A section whose JSON omits, for example,
         * turnByTurnActions still deserializes, and the failure appears only later as a
         * NullPointerException where the list is read.
         */
        data class Section(
            @SerializedName("actions")
            val actions: List<Action>,
            @SerializedName("arrival")
            val arrival: Arrival,
            @SerializedName("departure")
            val departure: Departure,
            @SerializedName("id")
            val id: String,
            @SerializedName("language")
            val language: String,
            @SerializedName("polyline")
            val polyline: String,
            @SerializedName("summary")
            val summary: Summary,
            @SerializedName("transport")
            val transport: Transport,
            @SerializedName("travelSummary")
            val travelSummary: TravelSummary,
            @SerializedName("turnByTurnActions")
            val turnByTurnActions: List<TurnByTurnAction>,
            @SerializedName("type")
            val type: String
        ) {
            /**
             * Instances of the same shape as TurnByTurnAction but without road details. They are
             * kept as a separate type, so values cannot be assigned from one list to the other.
             */
            data class Action(
                @SerializedName("action")
                val action: String,
                @SerializedName("direction")
                val direction: String,
                @SerializedName("duration")
                val duration: Int,
                @SerializedName("instruction")
                val instruction: String,
                @SerializedName("length")
                val length: Int,
                @SerializedName("offset")
                val offset: Int,
                @SerializedName("severity")
                val severity: String
            )

            /**
             * Arrival and Departure below have identical fields but separate nested Place,
             * Location and OriginalLocation types. Code handling both must convert or duplicate
             * logic, because an Arrival.Place is not a Departure.Place.
             */
            data class Arrival(
                @SerializedName("place")
                val place: Place,
                @SerializedName("time")
                val time: String
            ) {
                /**
                 * Keeps two coordinate pairs, location and originalLocation, which Gson reads
                 * independently from their own keys.
                 */
                data class Place(
                    @SerializedName("location")
                    val location: Location,
                    @SerializedName("originalLocation")
                    val originalLocation: OriginalLocation,
                    @SerializedName("type")
                    val type: String
                ) {
                    /**
                     * lat and lng are Doubles, so an absent coordinate reads as 0.0 rather than
                     * failing.
                     */
                    data class Location(
                        @SerializedName("lat")
                        val lat: Double,
                        @SerializedName("lng")
                        val lng: Double
                    )

                    data class OriginalLocation(
                        @SerializedName("lat")
                        val lat: Double,
                        @SerializedName("lng")
                        val lng: Double
                    )
                }
            }

            /**
             * Mirrors Arrival field for field. Any change to one shape likely has to be repeated
             * here to keep parsing symmetrical.
             */
            data class Departure(
                @SerializedName("place")
                val place: Place,
                @SerializedName("time")
                val time: String
            ) {
                data class Place(
                    @SerializedName("location")
                    val location: Location,
                    @SerializedName("originalLocation")
                    val originalLocation: OriginalLocation,
                    @SerializedName("type")
                    val type: String
                ) {
                    data class Location(
                        @SerializedName("lat")
                        val lat: Double,
                        @SerializedName("lng")
                        val lng: Double
                    )

                    data class OriginalLocation(
                        @SerializedName("lat")
                        val lat: Double,
                        @SerializedName("lng")
                        val lng: Double
                    )
                }
            }

            /**
             * Summary and TravelSummary share the same three Int fields and key names but are read
             * from different JSON objects.
             */
            data class Summary(
                @SerializedName("baseDuration")
                val baseDuration: Int,
                @SerializedName("duration")
                val duration: Int,
                @SerializedName("length")
                val length: Int
            )

            /**
             * mode is a raw String. Nothing here restricts it to a fixed set of values.
             */
            data class Transport(
                @SerializedName("mode")
                val mode: String
            )

            data class TravelSummary(
                @SerializedName("baseDuration")
                val baseDuration: Int,
                @SerializedName("duration")
                val duration: Int,
                @SerializedName("length")
                val length: Int
            )

            /**
             * currentRoad and nextRoad are distinct types of the same shape, each holding lists of
             * language/value pairs.
             */
            data class TurnByTurnAction(
                @SerializedName("action")
                val action: String,
                @SerializedName("currentRoad")
                val currentRoad: CurrentRoad,
                @SerializedName("direction")
                val direction: String,
                @SerializedName("duration")
                val duration: Int,
                @SerializedName("length")
                val length: Int,
                @SerializedName("nextRoad")
                val nextRoad: NextRoad,
                @SerializedName("offset")
                val offset: Int,
                @SerializedName("severity")
                val severity: String
            ) {
                /**
                 * Inside this class, Number refers to the nested class below and not
                 * kotlin.Number. Code here that needs the standard type must qualify it.
                 */
                data class CurrentRoad(
                    @SerializedName("name")
                    val name: List<Name>,
                    @SerializedName("number")
                    val number: List<Number>
                ) {
                    data class Name(
                        @SerializedName("language")
                        val language: String,
                        @SerializedName("value")
                        val value: String
                    )

                    data class Number(
                        @SerializedName("language")
                        val language: String,
                        @SerializedName("value")
                        val value: String
                    )
                }

                /**
                 * Same structure as CurrentRoad, with its own nested Name and Number that again
                 * shadow kotlin.Number within this scope.
                 */
                data class NextRoad(
                    @SerializedName("name")
                    val name: List<Name>,
                    @SerializedName("number")
                    val number: List<Number>
                ) {
                    data class Name(
                        @SerializedName("language")
                        val language: String,
                        @SerializedName("value")
                        val value: String
                    )

                    data class Number(
                        @SerializedName("language")
                        val language: String,
                        @SerializedName("value")
                        val value: String
                    )
                }
            }
        }
    }
}
