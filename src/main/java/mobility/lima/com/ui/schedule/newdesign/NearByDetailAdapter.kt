/*
 * Lists a line's stops with their time, the line name and the other lines at each stop. submitList
 * sets the list, name and colour together and redraws all rows, and each bind fills these fields
 * and routes the tap back.
 */
package mobility.lima.com.ui.schedule.newdesign

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.LineBottomSheetDesignNewBinding

/**
 * Stops of a line with their time and the other lines serving each. A tap hands the row's binding and stop to [onItemClick].
 */
class NearByDetailAdapter(private val onItemClick: (LineBottomSheetDesignNewBinding, BusStopList) -> Unit) : RecyclerView.Adapter<RecyclerViewAdapterViewHolder>() {

    private var items = ArrayList<BusStopList>()
    private var lineName: String? = null
    private var lineColor = "#76bd22"

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<BusStopList>, lineName: String?, lineColor: String) {
        items = list
        this.lineName = lineName
        this.lineColor = lineColor
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecyclerViewAdapterViewHolder(LineBottomSheetDesignNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerViewAdapterViewHolder, position: Int) {
        val item = items[position]
        val design = holder.bindingDesign
        design.stopName.text = item.stopName
        // An unreadable colour is skipped and the row is still bound.
        try {
            design.lineView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(lineColor))
        } catch (e: Exception) {
        }
        design.stopTime.text = item.time
        // A null line name shows as empty text.
        design.busName.text = lineName ?: ""
        // Line numbers are joined with a comma and a space, e.g. "12" and "7" give "12, 7"; a stop
        // with no other lines shows empty text.
        design.linesList.text = item.linesList.joinToString(", ") { it.lineNo }
        design.root.setOnClickListener { onItemClick(design, item) }
    }
}
