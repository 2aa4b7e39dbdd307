package mobility.lima.com.ui.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceBikeshare
import mobility.lima.com.data.LineDirection
import retrofit2.Response

/**
 * Coordinates are joined as "lat,lng" strings, and the call runs on Dispatchers.IO to keep the
 * caller's thread free.
 */
suspend fun requestHereWalk(fromLat: String, fromLng: String, toLat: String, toLng: String, status:String): Response<LineDirection> = withContext(Dispatchers.IO) {
    val hereDirection = APIServiceBikeshare.invoke().getHereDirectionWalkApi(
        origin = "$fromLat,$fromLng",
        destination = "$toLat,$toLng",
        mode=status
    )
    hereDirection
}
