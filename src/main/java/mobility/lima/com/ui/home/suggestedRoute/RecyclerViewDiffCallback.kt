package mobility.lima.com.ui.home.suggestedRoute

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData

/**
 * Compares two route lists for DiffUtil.calculateDiff: rows are the same route when their ids
 * match, and unchanged when every field is equal.
 */
class RecyclerViewDiffCallback(
    private val oldList: List<GoogleTransitData>,
    private val newList: List<GoogleTransitData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
