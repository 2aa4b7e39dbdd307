package mobility.lima.com.ui.schedule

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet callback that ignores state and slide changes
 */
class RealTimeNearByBottomSheetCallback internal constructor() : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Both overrides exist because the base callback is abstract; state and slide changes trigger
     * nothing.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
