/*
 * Row holder that exposes its binding publicly, so the adapter can set the row's views directly.
 */
package mobility.lima.com.ui.schedule

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.LineBottomSheetDesignBinding

class RealTimeNearByScheduleViewHolder(val bindingDesign: LineBottomSheetDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root) {
}
