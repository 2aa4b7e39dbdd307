/*
 * Holds a HERE v8 walk or bike route as Gson parses it; it borrows Departure, Transport and Action
 * from SuggestedTransit, so changes to those classes change how this reply parses too.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * HERE routing (v8) answer for a walk or bike route: routes made of sections, each with its
 * flexible polyline and summary.
 */
data class LineDirection(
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
     * polyline must be decoded before drawing; summary gives duration in seconds and length in
     * metres.
     */
    data class Section(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("polyline")
        val polyline: String,
        @SerializedName("summary")
        val summary: Summary,
        @SerializedName("travelSummary")
        val travelSummary: Summary,
        @SerializedName("departure")
        val departure: SuggestedTransit.Departure,
        @SerializedName("arrival")
        val arrival: SuggestedTransit.Departure,
        @SerializedName("transport")
        val transport: SuggestedTransit.Transport,
        @SerializedName("actions")
        val actions: List<SuggestedTransit.Action>
    )

    /**
     * Unlike SuggestedTransit.Summary this has no typicalDuration, so Gson drops that key here.
     */
    data class Summary(
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("length")
        val length: Int,
        @SerializedName("baseDuration")
        val baseDuration: Int
    )
}
