/*
 * Shows a list of MyRewardsList entries, each row displaying the heading and date. The adapter
 * keeps its own immutable item list and swaps it whole: updateAll diffs the old list against the
 * new one, and deleteItem removes one position. Both paths report when the list becomes empty
 * through onItemCountZero, and row-level actions are reported through onItemClick.
 */
package mobility.lima.com.bibo

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.LeaderBoardDesignBinding
import mobility.lima.com.ui.users.MyRewardsList

class LeaderBoardRecyclerView : RecyclerView.Adapter<LeaderBoardRecyclerView.ViewHolder>() {


    /**
     * Replaced, never mutated in place, so a DiffUtil run can still compare the old reference
     * against the new list.
     */
    private var items: List<MyRewardsList> = emptyList()
    /**
     * Receives the item, its row binding, an action type string and the adapter position.
     */
    var onItemClick: ((item: MyRewardsList, binding: LeaderBoardDesignBinding, type: String, position: Int) -> Unit)? =
        null
    var onItemCountZero: (() -> Unit)? = null
    /**
     * Set only when the first row is created, so it must not be read before onCreateViewHolder has
     * run.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LeaderBoardDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: LeaderBoardDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MyRewardsList) {
            binding.apply {
                leaderBoardTitle.text = item.heading
                pleaderBoardDesc.text = item.date
            }
        }

        private fun editItem() {
            if (layoutPosition >= 0)
                onItemClick?.invoke(items[layoutPosition], binding, "edit", layoutPosition)
        }

        private fun deleteItem() {
            if (layoutPosition >= 0)
                onItemClick?.invoke(items[layoutPosition], binding, "delete", layoutPosition)
        }


    }

    /**
     * The diff is computed before items is replaced so it compares old against new. Items must
     * hold the new list before dispatchUpdatesTo, because the rebinds it triggers read items by
     * position.
     */
    fun updateAll(newList: List<MyRewardsList>) {
        val diffResult = DiffUtil.calculateDiff(RecyclerViewItemCallbackLaederBoard(items, newList))
        items = newList
        // The empty callback fires before the RecyclerView is told about the removals.
        checkEmptyState(newList.size)
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Out-of-range positions are only logged. Example: with 3 items, deleting 1 leaves 2 and
     * animates one removal, and the later row moves up to position 1.
     */
    fun deleteItem(layoutPosition: Int) {

        if (layoutPosition >= 0 && layoutPosition < items.size) {
            val mutableList = items.toMutableList()
            mutableList.removeAt(layoutPosition)
            items = mutableList
            checkEmptyState(mutableList.size)
            notifyItemRemoved(layoutPosition)
        } else {
            Log.d("apple03", "deleteItem invalid click")
        }
    }

    /**
     * Fires on every update that ends empty, even if the list was already empty.
     */
    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            onItemCountZero?.invoke()
        }
    }
}
