/*
 * Suspending wrapper that lets coroutine code running off the main thread call fillNearByDetails
 * on the main dispatcher. Every argument is passed through unchanged by name.
 */
package mobility.lima.com.ui.schedule

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.ui.schedule.newdesign.NearByDetail

/**
 * Runs [fillNearByDetails] on the main dispatcher.
 */
internal suspend fun RealTimeNearBySchedule.updateNearByDetails(
    routeId: String,
    tripId: String,
    detailsData: NearByDetail,
    headSign: String,
    lineNo: String,
    busNoData: Ref.ObjectRef<String>,
    busStopData: Ref.ObjectRef<String>,
    busNameData: Ref.ObjectRef<String>,
    tripName: String,
    routeColor: Ref.ObjectRef<String>,
    lineNameNew: String
) {
    // withContext suspends the caller until fillNearByDetails returns on the main thread. The Ref
    // holders are the caller's own objects, so any value written into them is visible to the
    // caller.
    withContext(Dispatchers.Main) {
        fillNearByDetails(
            routeId = routeId,
            tripId = tripId,
            detailsData = detailsData,
            headSign = headSign,
            lineNo = lineNo,
            busNoData = busNoData,
            busStopData = busStopData,
            busNameData = busNameData,
            tripName = tripName,
            routeColor = routeColor,
            lineNameNew = lineNameNew
        )
    }
}
