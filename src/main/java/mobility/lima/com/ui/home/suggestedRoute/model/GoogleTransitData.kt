package mobility.lima.com.ui.home.suggestedRoute.model

import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import java.util.UUID

/**
 * Because id is a constructor property, equals and hashCode include it. It defaults to a random
 * UUID, so each route gets its own id and otherwise identical routes compare unequal.
 */
data class GoogleTransitData (
    val modeName: ArrayList<String>,
    val shortName: ArrayList<String>,
    val busColor: ArrayList<String>,
    val instruction: ArrayList<ArrayList<String>>,
    val arrivalTime: String,
    val departureTime: String,
    val totalTimes: ArrayList<Int>,
    val totalTime: Int,
    val url: ArrayList<String>,
    val polyLine: ArrayList<String>,
    var totalHours: Int,
    var totalMinutes: Int,
    val duration: ArrayList<Int>,
    val startLocation: ArrayList<TransitLocationLatLng>,
    val endLocation: ArrayList<TransitLocationLatLng>,
    val distance: ArrayList<Int>,
    val arrivalStop: ArrayList<String>,
    val departureStop: ArrayList<String>,
    val departureTimeValue: String,
    val distanceWalk: Int,
    val busCount: Int,
    val c02Data: String? = "",
    var cost: String,
    val deptAllTime: ArrayList<String>,
    val days: ArrayList<String>,
    var intermediateStop: ArrayList<IntermediateStopsDetailNew>,

    val id: String = UUID.randomUUID().toString()
)
