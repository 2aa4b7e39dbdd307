package mobility.lima.com.smartAI.view.adapters

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.smartAI.api.model.ZigAiDataClass

/**
 * Diffs two versions of the assistant suggestion list; an entry is the same item when it is equal.
 */
class RecyclerViewItemCallbackSuggestion(
    private val oldList: List<ZigAiDataClass>,
    private val newList: List<ZigAiDataClass>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
