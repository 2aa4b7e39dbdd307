package mobility.lima.com.bibo

import androidx.recyclerview.widget.DiffUtil
import mobility.lima.com.ui.users.MyRewardsList

/**
 * Diffs two versions of the leaderboard; an entry is the same item when it is equal.
 */
class RecyclerViewItemCallbackLaederBoard(
    private val oldList: List<MyRewardsList>,
    private val newList: List<MyRewardsList>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
