package mobility.lima.com.smartAI.view.adapters

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.smartAI.api.model.AIBottomSheetDataClass

/**
 * Diffs two versions of the assistant bottom sheet; an entry is the same item when it is equal.
 */
class RecyclerViewItemCallbackBottomSheet(
    private val oldList: List<AIBottomSheetDataClass>,
    private val newList: List<AIBottomSheetDataClass>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
