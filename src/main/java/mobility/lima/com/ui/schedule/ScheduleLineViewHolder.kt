/*
 * A RecyclerView holder that keeps the inflated row binding, so ScheduleLineAdapter can reach its
 * views.
 */
package mobility.lima.com.ui.schedule

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.MapsAndSchedulesExpandViewBinding

class ScheduleLineViewHolder(val bindingDesign:MapsAndSchedulesExpandViewBinding): RecyclerView.ViewHolder(bindingDesign.root)
