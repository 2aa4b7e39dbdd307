package mobility.lima.com.ui.home.suggestedRoute

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData

/**
 * Row comparison for SuggestedRecyclerViewAdapter: the same route by id, unchanged when equal.
 */
object RecyclerViewItemCallback : DiffUtil.ItemCallback<GoogleTransitData>() {
    override fun areItemsTheSame(oldItem: GoogleTransitData, newItem: GoogleTransitData) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GoogleTransitData, newItem: GoogleTransitData) =
        oldItem == newItem
}
