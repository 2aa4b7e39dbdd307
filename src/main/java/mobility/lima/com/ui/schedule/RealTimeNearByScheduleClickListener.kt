package mobility.lima.com.ui.schedule

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Click listener that forwards the click and the captured refs to [RealTimeNearBySchedule]
 */
class RealTimeNearByScheduleClickListener(
    val schedule: RealTimeNearBySchedule,
    private val data1: Ref.ObjectRef<String>,
    private val data2: Ref.ObjectRef<String>,
    private val data3: Ref.ObjectRef<String>,
    private val data4: Ref.ObjectRef<String>
) : View.OnClickListener {

    /**
     * The Ref holders are passed on as they are, not their current strings, so anything written
     * into them after construction is seen at click time.
     */
    override fun onClick(view: View) {
        RealTimeNearBySchedule.onNearByClick(
            schedule = schedule,
            data1 = data1,
            data2 = data2,
            data3 = data3,
            data4 = data4,
            view = view
        )
    }
}
