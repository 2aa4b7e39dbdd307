/*
 * Displays purchased beverages in a RecyclerView, binding each row into
 * SelectedVenueAdapterBinding. Each row shows a category icon, an image, the name, the line total
 * (unit price times quantity), optional descriptions and the serve status. Item ids and view types
 * both equal the position, so a holder is only ever reused for the same row. countPrice separately
 * combines the top-level bevListdata quantities with this list's prices and logs the total.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import java.util.ArrayList

import mobility.lima.com.R
import mobility.lima.com.databinding.SelectedVenueAdapterBinding
import mobility.lima.com.ui.BeveragePurchaseDataClass
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog

/**
 * The caller's list is read by index, and the adapter keeps no copy of it.
 */
class BeveragePurchaseAdapter(private val bevPurchaseList: ArrayList<BeveragePurchaseDataClass>)
    : RecyclerView.Adapter<BeveragePurchaseViewHomeHolder>() {
    lateinit var context: Context
    var overallCountItemStatus = true
    private var mOnItemClickListener: OnItemClickListenerBev? = null

    fun setOnItemClickListenerBev(mItemClickListener: OnItemClickListenerBev) {
        mOnItemClickListener = mItemClickListener
    }

    interface OnItemClickListenerBev {
        fun onItemClick(status: String)
    }

    /**
     * Ids equal positions, so an id stays tied to an item only while the list is not reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * With a distinct view type per position, views hidden while binding one row can never show up
     * hidden on a different row's recycled holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeveragePurchaseViewHomeHolder {
        // Captured when the first holder is created. Reading it before then throws because it is
        // lateinit.
        context = parent.context
        val binding = SelectedVenueAdapterBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return BeveragePurchaseViewHomeHolder(binding)
    }

    override fun onBindViewHolder(holder: BeveragePurchaseViewHomeHolder, position: Int) {
        val bpdc = bevPurchaseList[position]

        // For every row the status label is shown, while the quantity controls and the banner are
        // hidden.
        holder.bindingDesign.beverageStatus.visibility = View.VISIBLE
        holder.bindingDesign.quantityLayout.visibility =View.GONE
        holder.bindingDesign.bannerImage.visibility =View.GONE
        // Categories 1 to 4 pick an icon. 0 and any other value hide the icon.
        when (bpdc.categoryId) {
            1 -> {
                //veg
                holder.bindingDesign.categoryId.setImageResource(R.drawable.veg_icon)
            }
            2 -> {
                //nonveg
                holder.bindingDesign.categoryId.setImageResource(R.drawable.nonveg_icon)
            }
            3 -> {
                //mocktail
                holder.bindingDesign.categoryId.setImageResource(R.drawable.places_food_liquor)
            }
            4 -> {
                //ticket
                holder.bindingDesign.categoryId.setImageResource(R.drawable.ticket_fare)
            }
            0 -> {
                holder.bindingDesign.categoryId.visibility = View.GONE
            }
            else -> {
                holder.bindingDesign.categoryId.visibility = View.GONE
            }
        }
        try {
            // Missing paths arrive as the literal text "null". An exception while loading also
            // hides the logo.
            if (bpdc.imagePath!="null"){
                holder.bindingDesign.productLogo.load(bpdc.imagePath)
            }else{
                holder.bindingDesign.productLogo.visibility = View.GONE
            }
        }catch (e:Exception){
            holder.bindingDesign.productLogo.visibility = View.GONE
        }
        try {
            holder.bindingDesign.clientProductName.text = bpdc.name

            // Example: price 2.5 and qty 3 give "$ " followed by df.format(7.5).
            holder.bindingDesign.productPrice.text = "$ "+ df.format(bpdc.price*bpdc.qty)
            // Both an empty string and the text "null" count as no description.
            if (bpdc.beverageDescription!="" && bpdc.beverageDescription!="null"){
                holder.bindingDesign.productDescription.text =  bpdc.beverageDescription
            }else{
                holder.bindingDesign.productDescription.visibility = View.GONE
            }
            if (bpdc.miscDescription!="" && bpdc.miscDescription!="null"){
                holder.bindingDesign.productDescriptionMisc.text =  bpdc.miscDescription
            }else{
                holder.bindingDesign.productDescriptionMisc.visibility = View.GONE
            }

            // Statuses 0 and 1 render identically as "Ready to serve", and 2 renders as "Served"
            // in a different colour. Any other value leaves the status text and quantity as they
            // are in the layout.
            when(bpdc.status) {
                0 -> {
                    holder.bindingDesign.beverageStatus.text = "Ready to serve"
                    holder.bindingDesign.beverageStatus.setTextColor(Color.parseColor("#ff669900"))
                    holder.bindingDesign.quantityContent.visibility=View.VISIBLE
                    holder.bindingDesign.quantityContent.text=bpdc.qty.toString() + " qty"
                }
                1 -> {
                    holder.bindingDesign.beverageStatus.text = "Ready to serve"
                    holder.bindingDesign.beverageStatus.setTextColor(Color.parseColor("#ff669900"))
                    holder.bindingDesign.quantityContent.visibility=View.VISIBLE
                    holder.bindingDesign.quantityContent.text=bpdc.qty.toString() + " qty"
                }
                2 -> {
                    holder.bindingDesign.beverageStatus.text = "Served"
                    holder.bindingDesign.beverageStatus.setTextColor(Color.parseColor("#ffcc0000"))
                    holder.bindingDesign.quantityContent.visibility=View.VISIBLE
                    holder.bindingDesign.quantityContent.text=bpdc.qty.toString() + " qty"
                }
            }
        } catch (e: Exception) {}
    }
    /**
     * Pairs bevListdata[i] with bevPurchaseList[i]. The loop runs over bevListdata, so the
     * purchase list must be at least as long or indexing throws. Example: quantities [2, 1] with
     * prices [3.0, 4.0] log 10.0. The result is only logged, not returned.
     */
    fun countPrice(){
        var price = 0.0
        for(i in 0 until bevListdata.size){
            price += bevListdata[i]* bevPurchaseList[i].price
        }
        myLog("beverage total",price.toString())
    }

    override fun getItemCount() = bevPurchaseList.size
}
