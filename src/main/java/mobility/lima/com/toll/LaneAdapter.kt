/*
 * Lists exactly three lane rows in fixed order (FAST LANE, LANE A, LANE B), whatever the data
 * holds. Each bind looks its lane up by exact name in the current list and shows a placeholder
 * record when it is absent. updateData swaps the list and rebinds every row.
 */
package mobility.lima.com.toll

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.bibo.RssiDataToll
import mobility.lima.com.databinding.LaneDesignBinding
import mobility.lima.com.utils.myLog

class LaneAdapter(private var lanes: List<RssiDataToll>) : RecyclerView.Adapter<LaneAdapter.LaneViewHolder>() {

    inner class LaneViewHolder(val binding: LaneDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaneViewHolder {
        myLog("toll1236", "onCreateViewHolder called")
        val binding = LaneDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LaneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LaneViewHolder, position: Int) {
        myLog("toll1236", "onBindViewHolder called for position $position")
        // Rebuilt on every bind, so each row costs three scans of the list; find keeps the first
        // match, and names must match case exactly.
        val laneData = listOf(
            lanes.find { it.lane == "FAST LANE" } ?: RssiDataToll(0, 0, 0.0, "", "Not found", 0, 0, ""),
            lanes.find { it.lane == "LANE A" } ?: RssiDataToll(0, 0, 0.0, "", "Not found", 0, 0, ""),
            lanes.find { it.lane == "LANE B" } ?: RssiDataToll(0, 0, 0.0, "", "Not found", 0, 0, "")
        )
        // Only positions 0–2 exist here, matching getItemCount.
        val lane = laneData[position]
        holder.binding.laneName.text = lane.lane
        holder.binding.mac.text = lane.mac
        holder.binding.major.text = lane.major.toString()
        holder.binding.minor.text = lane.minor.toString()
        // Uses the default locale, e.g. 12.34 becomes "12.3", though some locales print a comma.
        holder.binding.distance.text = "%.1f".format(lane.distance) // 1 decimal place
    }

    override fun getItemCount(): Int {
        val itemCount = 3
        myLog("toll1236", "getItemCount called, itemCount: $itemCount")
        return itemCount
    }

    // Method to update data
    fun updateData(newLanes: List<RssiDataToll>) {
        myLog("toll1236", "updateData called with newLanes: $newLanes")
        lanes = newLanes
        // A full refresh is needed because the count never changes and rows map to lanes by name,
        // not by list index.
        notifyDataSetChanged()
        myLog("toll1236", "Adapter data updated")
    }
}
