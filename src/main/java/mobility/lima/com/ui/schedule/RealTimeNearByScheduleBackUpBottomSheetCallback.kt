/*
 * Bottom sheet callback whose slide and state handlers are both empty, so attaching it changes
 * nothing.
 */
package mobility.lima.com.ui.schedule

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RealTimeNearByScheduleBackUpBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }
}
