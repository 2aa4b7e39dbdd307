/*
 * Read-only RecyclerView list for an invoice: each row shows a beverage's name, quantity and line
 * total, coloured from the shared primaryColor and secondaryColor hex strings. It has no buttons
 * and changes no shared state; the stored click listener is never invoked here.
 */
package mobility.lima.com.Seat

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

class BeverageAdapterNew(
    private val recyclerViewViewBindModelList: ArrayList<BeverageDetailDataClassTemp>
) :
    RecyclerView.Adapter<BeverageViewHomeHolderNew>() {

    lateinit var context: Context
    private var mOnItemClickListener: OnItemClickListenerBev? = null
    var overallCountItemStatus:Boolean=true


    interface OnItemClickListenerBev {
        fun onItemClick(status: String)
    }

    fun setOnItemClickListenerBev(mItemClickListener: OnItemClickListenerBev) {
        mOnItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeverageViewHomeHolderNew {
        context = parent.context
        val binding =
            BeverageListLayoutInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BeverageViewHomeHolderNew(binding)
    }

    override fun onBindViewHolder(holder: BeverageViewHomeHolderNew, position: Int) {
        val temp = recyclerViewViewBindModelList[position]

        try {
            holder.bindingDesign.beverageName.text = temp.name
            // Quantity is shown as given, with no check for zero or negative values.
            holder.bindingDesign.ticketCount2.text=""+temp.qty

            // Line total is price times quantity, e.g. price 2.5 and qty 4 show "$ " plus
            // df.format(10.0).
            holder.bindingDesign.beveragePrice.text = "$ " + df.format(temp.price *temp.qty)
        } catch (e: Exception) {

        }

        try {
            // The colour values lack the leading #, which is added here; if Color.parseColor
            // rejects one, the exception is caught, the remaining colour calls are skipped and
            // those views keep their default colours.
            holder.bindingDesign.beverageName.setTextColor(Color.parseColor("#$primaryColor"))
            holder.bindingDesign.beveragePrice.setTextColor(Color.parseColor("#$primaryColor"))
            holder.bindingDesign.beverageBgColor.setBackgroundColor(Color.parseColor("#$secondaryColor"))
        }catch (e:java.lang.Exception){
        }


    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size


    }



    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Position as view type gives each row its own type, so holders are recycled only into the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
