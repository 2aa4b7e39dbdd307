/*
 * Lists ZigAiDataClass entries as tappable text rows and reports taps and an emptied list back to
 * the owner through two callback properties. The list is swapped for a new one by updateAll, which
 * animates changes through a DiffUtil pass, or by deleteItem, which removes one row. Both paths
 * call checkEmptyState, so onItemCountZero fires whenever the resulting list has no entries.
 */
package mobility.lima.com.smartAI.view.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.ZigAiAssistantRecyclerViewBinding
import mobility.lima.com.smartAI.api.model.ZigAiDataClass

class ZigAiAdapterRecyclerView : RecyclerView.Adapter<ZigAiAdapterRecyclerView.ViewHolder>() {
    private lateinit var context: Context
    /**
     * Receives the item, the row's binding, an action string and the row position. The click wired
     * in bind always sends "edit".
     */
    var onItemClick: ((ZigAiDataClass, ZigAiAssistantRecyclerViewBinding, (String), Int) -> Unit)? = null
    var onItemCountZero: (() -> Unit)? = null

    /**
     * This list is never changed in place. Each update assigns a new list, so DiffUtil can compare
     * the old reference against the new one.
     */
    private var items = listOf<ZigAiDataClass>()

    @SuppressLint("NotifyDatasetChanged", "ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = ZigAiAssistantRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ZigAiAssistantRecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ZigAiDataClass) {
            binding.autoAiAssistantText.text = item.textAutoAiAddress
            binding.autoAiAssistantText.contentDescription = item.textAutoAiAddress
            binding.autoAiAssistantText.setOnClickListener {
                // The position is read when the click happens, not captured at bind, so it follows
                // later inserts and removals. The range check drops clicks while the position is
                // -1 (NO_POSITION) or past the end after a removal.
                val position = layoutPosition
                if (position in items.indices) {
                    onItemClick?.invoke(items[position], binding, "edit", position)
                }
            }
        }

        private fun editItem() {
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

    @SuppressLint("NotifyDatasetChanged")
    fun updateAll(newList: List<ZigAiDataClass>) {
        // The diff must be computed before items is replaced, because the callback needs both the
        // old and the new list.
        val diffResult = DiffUtil.calculateDiff(
            RecyclerViewItemCallbackSuggestion(
            items, newList
        )
        )
        items = newList
        checkEmptyState(newList.size)
        diffResult.dispatchUpdatesTo(this)
    }
    /**
     * This works on a copied list. For example, deleting index 1 from three items leaves two, and
     * notifyItemRemoved(1) animates the former index 2 up into slot 1. An out-of-range index only
     * writes a log line.
     */
    fun deleteItem(layoutPosition: Int) {
        if (layoutPosition in items.indices) {
            val updatedItems = items.toMutableList().apply { removeAt(layoutPosition) }
            items = updatedItems
            checkEmptyState(updatedItems.size)
            notifyItemRemoved(layoutPosition)
        } else {
            Log.d("apple03", "deleteItem invalid click")
        }

    }
    /**
     * Only a size of exactly zero triggers the callback, and it fires on every update that leaves
     * the list empty, including repeated ones.
     */
    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            onItemCountZero?.invoke()
        }
    }


}
