package mobility.lima.com.smartAI.view.adapters

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.smartAI.api.model.AIChatBotDataClass

/**
 * Diffs two versions of the chat-bot conversation; an entry is the same item when it is equal.
 */
class RecyclerViewItemCallbackChatBot(
    private val oldList: List<AIChatBotDataClass>,
    private val newList: List<AIChatBotDataClass>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
