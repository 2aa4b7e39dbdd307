/*
 * Shows a list of departure times, each bound into a MoreTimingsBinding row. submitList swaps the
 * whole list and redraws all rows, and each row's tap passes its binding and entry back to the
 * caller.
 */
package mobility.lima.com.ui.schedule.newdesign

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.MoreTimingsBinding

/**
 * More departures of a stop: one row a time. A tap hands the row's binding and time to [onItemClick].
 */
class DetailTimeAdapter(private val onItemClick: (MoreTimingsBinding, MoreDepList) -> Unit) :
    RecyclerView.Adapter<RecyclerViewTimeListViewHolder>() {

    private var items = ArrayList<MoreDepList>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<MoreDepList>) {
        // The list is kept by reference, so edits by the caller are only drawn after another
        // submitList.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecyclerViewTimeListViewHolder(MoreTimingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerViewTimeListViewHolder, position: Int) {
        val item = items[position]
        holder.bindingDesign.time.text = item.time
        // Set on every bind, so a recycled row reports its current entry.
        holder.bindingDesign.root.setOnClickListener { onItemClick(holder.bindingDesign, item) }
    }
}
