/*
 * Shows a row of numbers as a single-choice picker. The row at globalPosition gets the brand tint
 * with white text, and the rest get a grey tint with black text. The selection starts at
 * busStopCount - 1 and moves on each tap, and each tap also calls the registered listener with
 * that row's NumberNo. After a tap the adapter calls notifyDataSetChanged, so every row is rebound
 * and the previous selection returns to grey. For example, with busStopCount 3 the third row
 * starts selected; tapping the first row sets globalPosition to 0, and the rebind turns the third
 * row grey.
 */
package mobility.lima.com.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.databinding.BusStopNumberPickerDesignBinding

class BusStopNoPickerAdapter(private val recyclerViewViewBindModelList: List<NumberNo>) :
    RecyclerView.Adapter<BusStopNoPickerViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Set in onCreateViewHolder and read by onBindViewHolder for the color and font lookups, so it
     * is ready before any row is bound.
     */
    lateinit var context: Context

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    /**
     * Called with the tapped row's item before globalPosition is updated.
     */
    interface OnItemClickListener {
        fun onItemClick(item: NumberNo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusStopNoPickerViewHolder {
        context = parent.context
        val view: BusStopNumberPickerDesignBinding =
            BusStopNumberPickerDesignBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return BusStopNoPickerViewHolder(
            view
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so a holder is never reused for another position.
        return position
    }

    /**
     * Initial selection is busStopCount - 1, evaluated once when the adapter is built. A
     * count of 0 gives -1, which highlights no row.
     */
    var globalPosition = busStopCount - 1

    override fun onBindViewHolder(
        holder: BusStopNoPickerViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val item: NumberNo = recyclerViewViewBindModelList[position]
        holder.bindingDesign.busNo.text = item.number
        holder.bindingDesign.busNo.contentDescription = item.number
        // Logs the current selection on every bind.
        Log.d("coloredPos", "" + globalPosition)
        if (globalPosition == position) {
            holder.bindingDesign.rideShareBg.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.brand_primary
                )
            )
            holder.bindingDesign.busNo.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.real_white
                )
            )
            // Both states use the same semibold font; if loading it throws, the row keeps its
            // current typeface.
            try {
                val typeface: Typeface? =
                    ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                holder.bindingDesign.busNo.setTypeface(typeface)
            } catch (_: java.lang.Exception) {
            }
        } else {
            holder.bindingDesign.rideShareBg.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.grey_5
                )
            )
            holder.bindingDesign.busNo.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.black
                )
            )
            try {
                val typeface: Typeface? =
                    ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                holder.bindingDesign.busNo.setTypeface(typeface)
            } catch (_: java.lang.Exception) {
            }
        }

        holder.bindingDesign.menuPlacesParent.setOnClickListener {
            try {
                // With no listener set, a tap still moves the selection.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(
                        item
                    )
                }
                globalPosition = position
                // Styles the tapped row at once, ahead of the full rebind below.
                holder.bindingDesign.rideShareBg.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.brand_primary
                    )
                )
                holder.bindingDesign.busNo.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.real_white
                    )
                )
                try {
                    val typeface: Typeface? =
                        ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                    holder.bindingDesign.busNo.setTypeface(typeface)
                } catch (_: java.lang.Exception) {
                }
                // Rebinds all rows so that only the new globalPosition is drawn as selected.
                notifyDataSetChanged()
            } catch (_: java.lang.Exception) {
            }
        }
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }
}
