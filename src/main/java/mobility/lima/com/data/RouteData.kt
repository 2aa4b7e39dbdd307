/*
 * Describes the shape of a routing response so Gson can turn its JSON into nested, immutable
 * Kotlin objects: a response holds routes, each route holds sections, and each section holds its
 * endpoints, totals, transport mode and two lists of step actions. Every property carries
 * @SerializedName, so the JSON key comes from the annotation, and renaming a Kotlin property does
 * not change which key fills it. No logic runs here. Data flows one way, from the parser into
 * these fields, and the data classes supply equals, hashCode and copy by comparing every nested
 * value.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these classes by reflection instead of through the constructor when there is no
 * no-argument constructor. A key absent from the JSON therefore leaves its property null or zero,
 * even though the declared type is non-null.
 */
data class RouteData(
    @SerializedName("routes")
    val routes: List<Route>
) {
    data class Route(
        @SerializedName("id")
        val id: String,
        @SerializedName("sections")
        val sections: List<Section>
    ) {
        /**
         * Values stay as sent. The polyline stays an encoded string and times stay strings, so any
         * decoding or date parsing must happen where these fields are read.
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
             * Shares most fields with TurnByTurnAction below but is the only one of the two with
             * an instruction text.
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
             * Arrival and Departure each declare their own Place, Location and OriginalLocation
             * with identical fields. They are still distinct types, so code handling both
             * endpoints cannot pass one where the other is expected without mapping it.
             */
            data class Arrival(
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
                    /**
                     * Both location and originalLocation parse to a lat and lng pair of doubles.
                     * This model does not relate or compare the two.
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
             * Mirrors Arrival field for field, and a change to one endpoint's shape does not carry
             * over to the other.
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
             * Summary and TravelSummary have the same three integer fields under the same keys,
             * yet they are separate types and are filled from separate JSON objects.
             */
            data class Summary(
                @SerializedName("baseDuration")
                val baseDuration: Int,
                @SerializedName("duration")
                val duration: Int,
                @SerializedName("length")
                val length: Int
            )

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
             * Adds currentRoad and nextRoad to the fields of Action but has no instruction, so the
             * two action lists are not interchangeable.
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
                 * Each name and number entry pairs a language with a value. Choosing one means
                 * matching on language, and an empty JSON array yields an empty list.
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

                    /**
                     * Inside CurrentRoad the name Number means this nested class and shadows
                     * kotlin.Number, so List<Number> above refers to it. Using the standard type
                     * here requires writing kotlin.Number.
                     */
                    data class Number(
                        @SerializedName("language")
                        val language: String,
                        @SerializedName("value")
                        val value: String
                    )
                }

                /**
                 * Same shape as CurrentRoad but with its own nested Name and Number types, so
                 * values cannot be moved between the two without conversion.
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
