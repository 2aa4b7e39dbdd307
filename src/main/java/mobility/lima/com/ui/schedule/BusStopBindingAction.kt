/*
 * Singleton function object that takes a bottom-sheet binding and a bus stop list item, with an
 * empty body.
 */
package mobility.lima.com.ui.schedule

import mobility.lima.com.databinding.LineBottomSheetDesignNewBinding
import mobility.lima.com.ui.schedule.newdesign.BusStopList

/**
 * Bus stop list binding callback
 */
internal object BusStopBindingAction : (LineBottomSheetDesignNewBinding, BusStopList) -> Unit {
    override fun invoke(designBinding: LineBottomSheetDesignNewBinding, item: BusStopList) {
    }
}
