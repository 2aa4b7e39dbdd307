package mobility.lima.com.smartAI.view.adapters

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.smartAI.api.model.InnerAIChatBotDataClass

/**
 * Diffs two versions of the chat-bot card and ticket lists; an entry is the same item when it is equal.
 */
class RecyclerViewItemCallbackCardList(
    private val oldList: List<InnerAIChatBotDataClass>,
    private val newList: List<InnerAIChatBotDataClass>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
