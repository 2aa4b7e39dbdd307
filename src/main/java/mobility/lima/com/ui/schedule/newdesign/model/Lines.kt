/*
 * Gson model of a line, holding its number and route colour, both as strings.
 */
package mobility.lima.com.ui.schedule.newdesign.model

import com.google.gson.annotations.SerializedName

data class Lines(
    @SerializedName("LineNo")
    val lineNo: String,
    @SerializedName("Route_Color")
    val route_Color: String
)
