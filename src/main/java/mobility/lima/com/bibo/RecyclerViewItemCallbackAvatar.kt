package mobility.lima.com.bibo

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs two versions of the avatar list; an entry is the same item when it is equal.
 */
class RecyclerViewItemCallbackAvatar(
    private val oldList: List<AvatarList>,
    private val newList: List<AvatarList>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
