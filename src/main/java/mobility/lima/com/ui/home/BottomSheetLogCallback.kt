/*
 * Writes a "checkNoti" log message when the bottom sheet becomes expanded or collapsed, and a
 * shared message for every other state except half-expanded; slide offsets are ignored.
 */
package mobility.lima.com.ui.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.utils.myLog

class BottomSheetLogCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                myLog("checkNoti", "expanded 1")
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                myLog("checkNoti", "expanded 3")
            }
            // Half-expanded is matched on its own so that it skips the shared message below.
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
            }
            else -> {
                myLog("checkNoti", "expanded 4")

            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
