/*
 * Holds the inflated PDF list row binding so the adapter can reach the row's views directly.
 */
package mobility.lima.com.ui.schedule

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ScheduleBottomSheetPdfListBinding

class LinePDFListViewHolder(val bindingDesign: ScheduleBottomSheetPdfListBinding) : RecyclerView.ViewHolder(bindingDesign.root)
