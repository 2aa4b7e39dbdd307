/*
 * Adapter that shows a list of avatars as image rows and tracks one selected row. Each row loads
 * its image with Coil, then tints it: the selected row keeps full color and every other row turns
 * grayscale. Tapping an avatar reports it through onItemClick, moves the selection to it and
 * rebinds every row. updateAll replaces the list, and deleteItem removes one entry, calling
 * onItemCountZero once the list becomes empty.
 */
package mobility.lima.com.bibo

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import mobility.lima.com.R
import mobility.lima.com.databinding.AvatarDesignBinding

class AvatarRecyclerView : RecyclerView.Adapter<AvatarRecyclerView.ViewHolder>() {

    private var items: List<AvatarList> = emptyList()
    var onItemClick: (
        (currentPosition: AvatarList, binding: AvatarDesignBinding, response: String, layoutPosition: Int) -> Unit)? =
        null
    var onItemCountZero: (() -> Unit)? = null
    /**
     * Index of the row drawn in full color. It starts at 0, so the first avatar is highlighted,
     * and deleteItem leaves it unchanged.
     */
    private var selectedPosition = 0
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context;
        val inflater = LayoutInflater.from(parent.context)
        val binding = AvatarDesignBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    fun updateAll(newList: List<AvatarList>) {
        // The diff needs the old and new lists, so it is computed before items is replaced.
        val diffResult = DiffUtil.calculateDiff(RecyclerViewItemCallbackAvatar(items, newList))
        items = newList
        notifyDataSetChanged()
        diffResult.dispatchUpdatesTo(this)
    }

    fun deleteItem(layoutPosition: Int) {
        // Out-of-range positions, such as -1 (RecyclerView.NO_POSITION), are logged and ignored.
        if (layoutPosition >= 0 && layoutPosition < items.size) {
            val newList = items.toMutableList()
            newList.removeAt(layoutPosition)
            items = newList
            // The empty-list callback runs before the removal is announced to the RecyclerView.
            checkEmptyState(newList.size)
            notifyItemRemoved(layoutPosition)
        } else {
            Log.d("AvatarRecyclerView", "deleteItem invalid click");
        }
    }

    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            onItemCountZero?.invoke()
        }
    }

    inner class ViewHolder(val binding: AvatarDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AvatarList) {
            val colorMatrix = ColorMatrix()

            // Saturation 1 keeps the original colors and 0 gives grayscale. The matrix is applied
            // only inside the onSuccess listener, after a successful load.
            if (adapterPosition == selectedPosition) {

                colorMatrix.setSaturation(1f)
            } else {

                colorMatrix.setSaturation(0f)
            }
            binding.avatarImage.load(item.avatar_image_url) {
                crossfade(true)
                placeholder(R.drawable.rewards_points_image)
                error(R.drawable.rewards_points_image)
                listener(onSuccess = { _, _ ->
                    binding.avatarImage.applyColorMatrix(colorMatrix)
                })
            }
            binding.avatarImage.setOnClickListener {
                // The position is read when the click happens, not when the row was bound. A
                // pending layout or a removal yields NO_POSITION, and the click is then ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(items[position], binding, "Click", position)
                selectedPosition = position
                // Every row is rebound, so the previous selection turns gray and the tapped row
                // turns colored.
                notifyDataSetChanged()
            }
        }
    }
}

/**
 * Replaces any color filter already set on the view.
 */
fun ImageView.applyColorMatrix(colorMatrix: ColorMatrix) {
    val colorFilter = ColorMatrixColorFilter(colorMatrix)
    this.colorFilter = colorFilter
}
