/*
 * Holds an inflated LineBottomSheetDesignNewBinding so a RecyclerView adapter can reach that row's
 * views through bindingDesign.
 */
package mobility.lima.com.ui.schedule.newdesign

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.LineBottomSheetDesignNewBinding

class RecyclerViewAdapterViewHolder(val bindingDesign: LineBottomSheetDesignNewBinding): RecyclerView.ViewHolder(bindingDesign.root)
{


}
