/*
 * Shows a fixed list of MapLine items as rows built from LineBottomSheetDesignBinding.
 * onCreateViewHolder inflates a row and wraps it in RealTimeNearByScheduleViewHolder.
 * onBindViewHolder copies stop id, time and name into the row and derives a status label. Each
 * text is also set as the content description, so screen readers speak the same words. The list is
 * read only by index and size, so RecyclerView must be notified of any change in its length.
 */
package mobility.lima.com.ui.schedule

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.LineBottomSheetDesignBinding

class RealTimeNearByScheduleAdapter(
    private val recyclerViewViewBindModelList: List<RealTimeNearBySuggestedViewModel.MapLine>,
) : RecyclerView.Adapter<RealTimeNearByScheduleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealTimeNearByScheduleViewHolder {
        // The parent supplies layout params, and false leaves attaching the view to RecyclerView.
        val binding = LineBottomSheetDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RealTimeNearByScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RealTimeNearByScheduleViewHolder, position: Int) {
        val item = recyclerViewViewBindModelList[position]
        holder.bindingDesign.stopId.text = item.stopId
        holder.bindingDesign.stopId.contentDescription = item.stopId
        holder.bindingDesign.stopTime.text = item.stopTime
        holder.bindingDesign.stopTime.contentDescription = item.stopTime
        holder.bindingDesign.stopName.text = item.stopName
        holder.bindingDesign.stopName.contentDescription = item.stopName

        // Exact string checks pick the label and its color. For example, status "live" with
        // stopStatus "true" gives "On Time". Live with any other stopStatus gives "Passed". Not
        // live with "true" also gives "Passed", and everything else gives "Scheduled".
        val passed = if (item.status == "live") {
            if (item.stopStatus == "true") {
                holder.bindingDesign.stopStatus.setTextColor(Color.parseColor("#009688"))
                "On Time"
            } else {
                holder.bindingDesign.stopStatus.setTextColor(Color.parseColor("#37474F"))
                "Passed"
            }
        } else {
            if (item.stopStatus == "true") {
                holder.bindingDesign.stopStatus.setTextColor(Color.parseColor("#37474F"))
                "Passed"
            } else {
                holder.bindingDesign.stopStatus.setTextColor(Color.parseColor("#FFA000"))
                "Scheduled"
            }
        }
        holder.bindingDesign.stopStatus.text = passed
        holder.bindingDesign.stopStatus.contentDescription = passed
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

    /**
     * The id is the index, so it matches the same item only while the list order stays fixed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are pooled per position and a new one is
     * created for each new position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
