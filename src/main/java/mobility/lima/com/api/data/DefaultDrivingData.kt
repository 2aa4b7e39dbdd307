/*
 * Describes the shape of a JSON driving-route response so that Gson can fill it: a list of routes,
 * each split into sections that carry actions, arrival and departure places, summaries, tolls with
 * fares, and turn-by-turn steps. Gson reads the top-level object into DefaultDrivingData, then
 * descends into the nested classes by matching each SerializedName key. No method here does any
 * work of its own. Every property is a val, so a parsed tree cannot be changed after construction.
 * Data class equality compares whole subtrees, lists element by element.
 */
package mobility.lima.com.api.data

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a Kotlin property does not change what is
 * read, and only editing the key string follows a change in the payload. When a class has no
 * no-arg constructor, Gson builds it without calling the Kotlin constructor. A key missing from
 * the JSON therefore leaves its non-null property holding null, and the failure only shows when
 * that property is read.
 */
data class DefaultDrivingData(
    @SerializedName("routes")
    val routes: List<Route>
) {


    /**
     * A route is just an id and its sections, and an empty sections array parses into an empty
     * list without error.
     */
    data class Route(
        @SerializedName("id")
        val id: String,
        @SerializedName("sections")
        val sections: List<Section>
    ) {


        /**
         * Properties are listed alphabetically by key, but Gson matches by name, so key order in
         * the JSON does not matter. Type and language stay raw strings with no check, so any value
         * passes through unvalidated.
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
            @SerializedName("tolls")
            val tolls: List<Toll>,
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
             * Action, direction and severity are plain strings rather than enums, so a new value
             * from the server parses without error and callers must handle values they do not
             * recognise.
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
             * Arrival and Departure declare the same fields but are distinct nested types, so an
             * Arrival.Place cannot be passed where a Departure.Place is expected without copying
             * each field across.
             */
            data class Arrival(
                @SerializedName("place")
                val place: Place,
                @SerializedName("time")
                val time: String
            ) {

                /**
                 * Location and originalLocation are separate classes with identical lat and lng
                 * pairs, so one cannot be assigned to the other even though the data matches.
                 */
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
             * Mirrors Arrival field for field, and the same non-interchangeability holds between
             * these nested classes and their Arrival twins.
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
             * All four fields are Int, so a fractional number under any of these keys makes Gson
             * throw while parsing rather than truncate it.
             */
            data class Summary(
                @SerializedName("baseDuration")
                val baseDuration: Int,
                @SerializedName("duration")
                val duration: Int,
                @SerializedName("length")
                val length: Int,
                @SerializedName("typicalDuration")
                val typicalDuration: Int
            )

            /**
             * A toll groups its fares under one country code and toll system, and a toll with an
             * empty fares array still parses.
             */
            data class Toll(
                @SerializedName("countryCode")
                val countryCode: String,
                @SerializedName("fares")
                val fares: List<Fare>,
                @SerializedName("tollSystem")
                val tollSystem: String
            ) {

                /**
                 * PaymentMethods is a list of bare strings, so a fare may name several methods or
                 * none.
                 */
                data class Fare(
                    @SerializedName("id")
                    val id: String,
                    @SerializedName("name")
                    val name: String,
                    @SerializedName("paymentMethods")
                    val paymentMethods: List<String>,
                    @SerializedName("price")
                    val price: Price,
                    @SerializedName("reason")
                    val reason: String
                ) {

                    /**
                     * Value is a Double and currency is kept as text beside it, so any sum across
                     * fares has to check that the currencies match first.
                     */
                    data class Price(
                        @SerializedName("currency")
                        val currency: String,
                        @SerializedName("type")
                        val type: String,
                        @SerializedName("value")
                        val value: Double
                    )
                }
            }

            data class Transport(
                @SerializedName("mode")
                val mode: String
            )

            /**
             * Same four Int fields as Summary but a separate type, read from the travelSummary key
             * instead of summary.
             */
            data class TravelSummary(
                @SerializedName("baseDuration")
                val baseDuration: Int,
                @SerializedName("duration")
                val duration: Int,
                @SerializedName("length")
                val length: Int,
                @SerializedName("typicalDuration")
                val typicalDuration: Int
            )

            /**
             * Repeats Action's fields and adds currentRoad, exitSign and nextRoad, but it is a
             * separate class, not a subclass, so an Action value cannot stand in for it.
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
                @SerializedName("exitSign")
                val exitSign: ExitSign,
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
                 * Inside CurrentRoad the name Number means the nested class, which shadows
                 * kotlin.Number, so code here that needs the standard type must write
                 * kotlin.Number.
                 */
                data class CurrentRoad(
                    @SerializedName("name")
                    val name: List<Name>,
                    @SerializedName("number")
                    val number: List<Number>,
                    @SerializedName("toward")
                    val toward: List<Toward>,
                    @SerializedName("type")
                    val type: String
                ) {

                    /**
                     * Each entry pairs a language with a value, so a road name given in several
                     * languages arrives as several list entries.
                     */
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

                    data class Toward(
                        @SerializedName("language")
                        val language: String,
                        @SerializedName("value")
                        val value: String
                    )
                }

                /**
                 * This Number is a third class with the same fields as CurrentRoad.Number and
                 * NextRoad.Number, and none of the three can be assigned to another.
                 */
                data class ExitSign(
                    @SerializedName("number")
                    val number: List<Number>
                ) {

                    data class Number(
                        @SerializedName("language")
                        val language: String,
                        @SerializedName("value")
                        val value: String
                    )
                }

                /**
                 * Unlike CurrentRoad there is no toward list, and Gson ignores keys with no
                 * matching property, so a toward key under nextRoad is dropped.
                 */
                data class NextRoad(
                    @SerializedName("name")
                    val name: List<Name>,
                    @SerializedName("number")
                    val number: List<Number>,
                    @SerializedName("type")
                    val type: String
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
