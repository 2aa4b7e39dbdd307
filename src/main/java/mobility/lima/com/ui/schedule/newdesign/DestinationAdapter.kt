/*
 * Holds the destination rows and the line colour they are drawn in. submitList replaces both and
 * redraws every row, and each bind sets the stop name, tints the line view and wires the tap back
 * to the caller.
 */
package mobility.lima.com.ui.schedule.newdesign

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.GoFeatureRecycleBinding

/**
 * Stops a rider can pick as the Go destination. A tap hands the row's binding and stop to [onItemClick].
 */
class DestinationAdapter(private val onItemClick: (GoFeatureRecycleBinding, BusStopList) -> Unit) : RecyclerView.Adapter<DestinationAdapterViewHolder>() {

    private var items = ArrayList<BusStopList>()
    private var lineName: String? = null
    /**
     * Default tint, used until submitList supplies a colour.
     */
    private var lineColor = "#76bd22"

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<BusStopList>, lineName: String?, lineColor: String) {
        // The given list itself is kept, not a copy, so later changes by the caller show only
        // after the next submitList.
        items = list
        this.lineName = lineName
        this.lineColor = lineColor
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DestinationAdapterViewHolder(GoFeatureRecycleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DestinationAdapterViewHolder, position: Int) {
        val item = items[position]
        val design = holder.bindingDesign
        design.stopName.text = item.stopName
        // A colour that Color.parseColor rejects is skipped, leaving the tint the view already
        // had.
        try {
            design.lineView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(lineColor))
        } catch (e: Exception) {
        }

        design.root.setOnClickListener { onItemClick(design, item) }
    }
}
