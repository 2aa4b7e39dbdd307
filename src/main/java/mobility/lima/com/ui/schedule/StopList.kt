package mobility.lima.com.ui.schedule

//model for a stop with its position and name
data class StopList(
    val lat: Double,
    val lng: Double,
    val stopName:String

)
