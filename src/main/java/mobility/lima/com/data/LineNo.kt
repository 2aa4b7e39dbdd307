/*
 * Gson model for a JSON array of routes, where each item maps one route's names, ID and color from
 * the capitalized JSON keys.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

class LineNo : ArrayList<LineNo.LineNoItem>(){
    data class LineNoItem(
        @SerializedName("LineName")
        val lineName: String,
        @SerializedName("RouteID")
        val routeID: String,
        @SerializedName("RouteName")
        val routeName: String,
        @SerializedName("RouteColor")
        val routeColor: String
    )
}
