package mobility.lima.com.smartAI.view.adapters

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.smartAI.api.model.ZigAiAssistantDataClass

/**
 * Diffs two versions of the assistant command list; an entry is the same item when it is equal.
 */
class RecyclerViewItemCallbackAssistantCommand(
    private val oldList: List<ZigAiAssistantDataClass>,
    private val newList: List<ZigAiAssistantDataClass>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
