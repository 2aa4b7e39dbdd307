/*
 * Shows a list of assistant entries in a RecyclerView, each row holding a title, a description and
 * an image loaded from a URL and tinted black. The adapter keeps a read-only list that updateAll
 * replaces through a DiffUtil diff and deleteItem shrinks by one position. Both then call
 * checkEmptyState, which fires onItemCountZero when the new size is 0. Taps on a row's card reach
 * onItemClick with the entry, its binding, the action "edit" and the position.
 */
package mobility.lima.com.smartAI.view.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import mobility.lima.com.R
import mobility.lima.com.databinding.ZigAiAssistantRecyclerViewDesignBinding
import mobility.lima.com.smartAI.api.model.ZigAiAssistantDataClass

class ZigAiAssistantRecyclerViewAdapter : RecyclerView.Adapter<ZigAiAssistantRecyclerViewAdapter.ViewHolder>() {
    /**
     * Set from the parent in each onCreateViewHolder; bind reads it for the tint color, so a
     * holder must be created before any bind.
     */
    private lateinit var context: Context
    /**
     * Arguments are the entry, the row binding, an action label and the row position.
     */
    var onItemClick: ((ZigAiAssistantDataClass, ZigAiAssistantRecyclerViewDesignBinding, String, Int) -> Unit)? = null
    var onItemCountZero: (() -> Unit)? = null
    private var items = emptyList<ZigAiAssistantDataClass>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ZigAiAssistantRecyclerViewDesignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun updateAll(newList: List<ZigAiAssistantDataClass>) {

        val diffCallback = RecyclerViewItemCallbackAssistantCommand(items, newList)
        // The diff is computed while items still holds the old list, before it is replaced below.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Items must be swapped before dispatching so that counts and binds following the
        // notifications read the new list.
        items = newList

        // Runs before the update is dispatched, and fires for any empty newList even when the old
        // list was already empty.
        checkEmptyState(newList.size)

        diffResult.dispatchUpdatesTo(this)
    }

    fun deleteItem(layoutPosition: Int) {
        // With 3 items only positions 0 to 2 are removed; 3 or -1 just logs.
        if (layoutPosition >= 0 && layoutPosition < items.size) {

            // A copy is edited and then assigned, so the list is replaced rather than mutated.
            val updatedList = items.toMutableList()
            updatedList.removeAt(layoutPosition)
            items = updatedList

            // Handle empty state if necessary
            checkEmptyState(updatedList.size)

            // Notify the adapter of the item removal
            notifyItemRemoved(layoutPosition)

        } else {
            Log.d("apple03", "deleteItem invalid click")
        }
    }

    inner class ViewHolder(private val binding: ZigAiAssistantRecyclerViewDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ZigAiAssistantDataClass) {
            binding.zigAiAssistantRecyclerViewTitle.text = item.titleAiAssistant
            binding.zigAiAssistantRecyclerViewDescription.text = item.descriptionAiAssistant

            setTroubleImageResourceNew(
                binding.zigAiAssistantRecyclerViewImage,
                item.imageAiAssistant,
                ContextCompat.getColor(context, R.color.black)
            )

            binding.howtouseCard.setOnClickListener {
                // Read at click time rather than captured in bind, because removals shift rows;
                // layoutPosition is -1 when the holder has no position, which the check below
                // rejects.
                val position = layoutPosition
                if (position < 0 || position >= items.size) return@setOnClickListener
                onItemClick?.invoke(
                    items[position], binding,
                    "edit", position
                )
            }
        }

        private fun editItem() {
            val adapterPosition: Int = layoutPosition

            if (adapterPosition >= 0) {
                onItemClick?.invoke(
                    items[adapterPosition], binding,
                    "edit", layoutPosition
                )
            }
        }

        private fun deleteItem() {
            val adapterPosition: Int = layoutPosition
            if (adapterPosition >= 0) {
                onItemClick?.invoke(
                    items[adapterPosition], binding,
                    "delete", layoutPosition
                )
            }
        }
    }

    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            // Perform actions for when the list becomes empty
            onItemCountZero?.invoke()
        }
    }
}

/**
 * With a null id the current drawable stays, but the tint is still applied.
 */
fun setTroubleImageResource(imageView: ImageView, resourceId: Int?, color: Int) {
    if (resourceId != null) {
        imageView.setImageResource(resourceId)
    }
    imageView.setColorFilter(color)
}

// Loads the image from the URL, falling back to the default AI logo when there is none or loading fails
fun setTroubleImageResourceNew(imageView: ImageView, imageUrl: String?, color: Int) {
    // Decodes the image at the ImageView's measured size.
    val sizeResolver = ViewSizeResolver(imageView)
    if (imageUrl != null) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .crossfade(true)
            .placeholder(R.drawable.ailogo_new)
            .error(R.drawable.ailogo_new)
            .size(sizeResolver)
            .build()
        imageLoader.enqueue(request)
        // The filter is set on the view, so it covers the placeholder, the loaded image and the
        // error drawable alike.
        imageView.setColorFilter(color)
    } else {
        // A null URL skips Coil and shows the logo at once.
        imageView.setImageResource(R.drawable.ailogo_new)
        imageView.setColorFilter(color)
    }
}
