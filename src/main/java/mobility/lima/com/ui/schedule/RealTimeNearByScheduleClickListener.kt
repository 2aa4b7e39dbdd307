/*
 * Click listener that passes the clicked view, the schedule and four shared Ref holders to
 * RealTimeNearBySchedule.onNearByClick.
 */
package mobility.lima.com.ui.schedule

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Click listener that forwards the click and the captured refs to [RealTimeNearBySchedule]
 */
class RealTimeNearByScheduleClickListener(
    val schedule: RealTimeNearBySchedule,
    private val busNoData: Ref.ObjectRef<String>,
    private val busStopData: Ref.ObjectRef<String>,
    private val busNameData: Ref.ObjectRef<String>,
    private val routeColor: Ref.ObjectRef<String>
) : View.OnClickListener {

    /**
     * The Ref holders are passed rather than their current strings, so the handler reads values
     * stored after this listener was built.
     */
    override fun onClick(view: View) {
        RealTimeNearBySchedule.onNearByClick(
            schedule = schedule,
            busNoData = busNoData,
            busStopData = busStopData,
            busNameData = busNameData,
            routeColor = routeColor,
            view = view
        )
    }
}
