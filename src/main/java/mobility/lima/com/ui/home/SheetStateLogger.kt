/*
 * Bottom-sheet callback that writes the same log line on every state change, whatever newState is,
 * and ignores sliding.
 */
package mobility.lima.com.ui.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.utils.myLog

class SheetStateLogger : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
       myLog("checkNoti","expanded")
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
