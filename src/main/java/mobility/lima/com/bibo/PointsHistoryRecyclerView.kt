/*
 * Adapter that shows a list of MyRewardsList entries as rows with a heading, a "N Points" line and
 * a date. updateAll and deleteItem are the only ways the list changes. Each first swaps in a new
 * list, then fires onItemCountZero if that list is empty, and only then notifies the RecyclerView.
 * Tapping a row passes the item, its binding, the action "edit" and its position to onItemClick.
 */
package mobility.lima.com.bibo

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.PointsHistoryDesignBinding
import mobility.lima.com.ui.users.MyRewardsList
import mobility.lima.com.utils.myLog

class PointsHistoryRecyclerView : RecyclerView.Adapter<PointsHistoryRecyclerView.ViewHolder>() {



    /**
     * Receives the tapped item, the row binding, an action string and the row position.
     */
    var onItemClick: ((MyRewardsList, PointsHistoryDesignBinding, String, Int) -> Unit)? = null
    /**
     * Fired when updateAll or deleteItem leaves zero items.
     */
    var onItemCountZero: (() -> Unit)? = null
    private lateinit var context: Context

    /**
     * Always replaced with a new list, never changed in place, so rows index into the most
     * recently assigned list.
     */
    private var items: List<MyRewardsList> = emptyList()

    inner class ViewHolder(private val binding: PointsHistoryDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MyRewardsList) {
            myLog("pointsHistoryApiCall","bind")


            binding.pointsHistoryTitle.text = item.heading
            // For example, points 50 displays as "50 Points".
            binding.pointsHistoryDesc.text = "${item.points} Points"
            binding.dateOfReward.text = item.date





            // Rebinding sets a new listener that replaces the old one, so a recycled row reports
            // its current position.
            binding.pointsLayout.setOnClickListener {
                editItem()
            }
        }

        private fun editItem() {
            // layoutPosition is -1 while the holder is not laid out, and this guard keeps that
            // value out of the list lookup.
            if (layoutPosition >= 0) {
                onItemClick?.invoke(items[layoutPosition], binding, "edit", layoutPosition)
            }
        }



        private fun deleteItem() {
            if (layoutPosition >= 0) {
                onItemClick?.invoke(items[layoutPosition], binding, "delete", layoutPosition)
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val b = PointsHistoryDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    fun updateAll(newList: List<MyRewardsList>) {
        // The diff must be computed before items is reassigned, because it compares the old list
        // with the new one.
        val diff = DiffUtil.calculateDiff(
            RecyclerViewItemCallbackpoints(
                oldList = items,              // old list
                newList = newList             // your set of Items
            )
        )
        // The list is swapped before dispatching, so getItemCount and onBindViewHolder already see
        // the new data when the update notifications run.
        items = newList
        checkEmptyState(newList.size)
        diff.dispatchUpdatesTo(this)

    }

    fun deleteItem(layoutPosition: Int) {
        // The position is checked against the current list: with 3 items, position 3 is rejected
        // and only logged.
        if (layoutPosition >= 0 && layoutPosition < items.size) {
            val updatedList = items.toMutableList().apply {
                removeAt(layoutPosition)
            }
            items = updatedList
            checkEmptyState(updatedList.size)
            // Only the removed row is notified, and the rows after it shift up one position.
            notifyItemRemoved(layoutPosition)
        } else {
            Log.d("apple03","deleteItem invalid click")
        }
    }

    /**
     * Nothing is signalled for a non-empty list, so the host must restore its own non-empty view.
     */
    private fun checkEmptyState(updatedListSize: Int) {
        if(updatedListSize==0){

            onItemCountZero?.invoke()
        }

    }


}
