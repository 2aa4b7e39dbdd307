/*
 * Fetches the latest GPS record for one trip of the device in globalRealtimeMacAddress and stores
 * the results in the shared globals oregonShuttleOccupancies and
 * oregonShuttleOccupanciesLatLngPoint. An unsuccessful response, a status other than Online, or an
 * exception while reading the body sets occupancy to -1 and leaves the last position as it was.
 */
package mobility.lima.com.ui.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.api.rootUrl
import mobility.lima.com.bibo.globalRealtimeMacAddress
import mobility.lima.com.bibo.oregonShuttleOccupancies
import mobility.lima.com.bibo.oregonShuttleOccupanciesLatLngPoint
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

suspend fun CoroutineScope.loadOccupancies(model: RealTimeNearBySuggestedViewModel, tripId: String) {
    val firstTime = System.currentTimeMillis()
    // async starts the request at once; the repeated await calls below all return the same
    // completed response.
    val task = async {
        model.getOccupanciesResponse(
            rootUrl,
            "api/Firmware/GetlastGpsDataforapp?DeviceID=${globalRealtimeMacAddress}&Tripid=$tripId",
        )
    }
    myLog("zig200", "Occupancy success : " + task.await())
    if (task.await().isSuccessful) {
        try {
            if (task.await().body()!!.status == "Online") {
                oregonShuttleOccupancies = task.await().body()!!.occupancy
                oregonShuttleOccupanciesLatLngPoint = GeoPoint(task.await().body()!!.latitude.toDouble(), task.await().body()!!.longitude.toDouble())
            } else {
                oregonShuttleOccupancies = -1
            }
        } catch (e: Exception) {
            oregonShuttleOccupancies = -1
        }
    } else {
        oregonShuttleOccupancies = -1
        myLog("zig200", "Occupancy failed")
    }
    // Elapsed time covers the request and the parsing together.
    val occupancyTiming = System.currentTimeMillis() - firstTime
    myLog("zig200", "Occupancy time :$occupancyTiming")
}
