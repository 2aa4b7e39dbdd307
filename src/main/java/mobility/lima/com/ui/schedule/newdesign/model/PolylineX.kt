/*
 * Gson model of one polyline point, where seq is an Int while Distance and ShapeId are typed Any,
 * so Gson keeps their raw JSON form, such as a Double or String.
 */
package mobility.lima.com.ui.schedule.newdesign.model

import com.google.gson.annotations.SerializedName

data class PolylineX(
    @SerializedName("Distance")
    val distance: Any,
    @SerializedName("Lat")
    val lat: String,
    @SerializedName("Long")
    val long: String,
    @SerializedName("Seq")
    val seq: Int,
    @SerializedName("ShapeId")
    val shapeId: Any
)
