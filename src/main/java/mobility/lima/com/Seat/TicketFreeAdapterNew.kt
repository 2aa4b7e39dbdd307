/*
 * Shows beverage items as RecyclerView rows, each with its name, its quantity and a line total of
 * price times quantity formatted by df, tinted with the venue's primary and secondary colours. The
 * adapter holds the caller's list by reference and never edits it, so after changing that list the
 * caller must use RecyclerView's notify methods. Registering a listener through
 * setOnItemClickListenerBev stores it in mOnItemClickListener.
 */
package mobility.lima.com.Seat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import mobility.lima.com.ZigSmartVenue.primaryColor
import mobility.lima.com.ZigSmartVenue.secondaryColor
import mobility.lima.com.databinding.BeverageListLayoutInvoiceBinding
import mobility.lima.com.ui.BeverageDetailDataClassTemp
import mobility.lima.com.utils.df

class TicketFreeAdapterNew(private val recyclerViewViewBindModelList: ArrayList<BeverageDetailDataClassTemp>) :
    RecyclerView.Adapter<TicketFreeHomeHolderNew>() {

    lateinit var context: Context
    private var mOnItemClickListener: OnItemClickListenerBev? = null
    var overallCountItemStatus = true

    fun setOnItemClickListenerBev(mItemClickListener: OnItemClickListenerBev) {
        mOnItemClickListener = mItemClickListener
    }

    @SuppressLint("SimpleDateFormat")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketFreeHomeHolderNew {
        // context is only set once the first holder is created, so reading it any earlier throws
        // UninitializedPropertyAccessException.
        context = parent.context
        val binding = BeverageListLayoutInvoiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketFreeHomeHolderNew(binding)
    }

    interface OnItemClickListenerBev {
        fun onItemClick(status: String)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TicketFreeHomeHolderNew, position: Int) {
        val temp: BeverageDetailDataClassTemp = recyclerViewViewBindModelList[position]

        // An exception while binding the text, for example from df.format, is swallowed and leaves
        // the views with whatever text they already held.
        try {

            holder.bindingDesign.beverageName.text = temp.name
            holder.bindingDesign.ticketCount2.text = "" + temp.qty
            // Example: price 2.5 with qty 3 shows "$ " followed by df's formatting of 7.5.
            holder.bindingDesign.beveragePrice.text =
                "$ " + df.format(temp.price * temp.qty)
        } catch (ex: Exception) {

        }

        try {
            // The colour strings are prefixed with '#' here, so parseColor throws on an empty or
            // malformed value. That exception is caught, and the default colours remain.
            holder.bindingDesign.beverageName.setTextColor(Color.parseColor("#" +  primaryColor))
            holder.bindingDesign.beveragePrice.setTextColor(Color.parseColor("#" + primaryColor))
            holder.bindingDesign.beverageBgColor.setBackgroundColor(Color.parseColor("#" +  secondaryColor))
        } catch (ex: Exception) {

        }

    }

    /**
     * Returning the position makes each row its own view type, so a holder is never recycled from
     * one position into another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * These ids equal the positions and only matter if stable ids are turned on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

}
