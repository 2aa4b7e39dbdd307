/*
 * Renders the venue's product list and lets the user change each product's quantity. Each row is
 * styled from primaryColor and secondaryColor, filled from itemList, and shows the count stored
 * for the matching product in venueArrayList. The plus and minus buttons edit quantity directly on
 * venueArrayList entries. After each tap, countPrice totals every entry and passes the summary
 * text, the formatted total and the item count to the listener registered through
 * setOnItemClickListenerSelected. When selectedBeverage is set, the same taps also refresh
 * beverageQuantity and quantityBeverageIsReal.
 */
package mobility.lima.com.ZigSmartVenue

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import mobility.lima.com.R
import mobility.lima.com.databinding.SelectedVenueAdapterBinding
import mobility.lima.com.databinding.ZigVenueSelectedBinding
import mobility.lima.com.utils.df

class SelectedVenueAdapter(private val itemList: ArrayList<VenueDetails>, private val binding: ZigVenueSelectedBinding,
                           private val productCategory: String) :
    RecyclerView.Adapter<SelectedVenueViewHomeHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; reading it before the first holder exists throws.
     */
    lateinit var context: Context
    private var mOnItemClickListenerSelected: SelectedVenueAdapter.OnItemClickListener? = null
    /**
     * Sum of all quantities in venueArrayList, recomputed after each tap only while
     * selectedBeverage is true.
     */
    var beverageQuantity = 0

    interface OnItemClickListener {
        fun onItemClick(item: String, format: String, qrtNew: Int)
    }

    fun setOnItemClickListenerSelected(mItemClickListener: SelectedVenueAdapter.OnItemClickListener) {
        mOnItemClickListenerSelected = mItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedVenueViewHomeHolder {
        context = parent.context
        val binding: SelectedVenueAdapterBinding =
            SelectedVenueAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedVenueViewHomeHolder(binding)
    }

    /**
     * Parses HTML markup in the text into styled spans, using the flag overload on API 24 and
     * above and the single-argument form below it.
     */
    private fun spanText(source: String): Spanned {
        val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
        return result
    }

    override fun onBindViewHolder(
        holder: SelectedVenueViewHomeHolder,
        position: Int
    ) {
        holder.bindingDesign.venueProductLayout.visibility = View.VISIBLE
        try {
            // Rows with maxCount below 1 hide the quantity control as INVISIBLE, so it still takes
            // its space.
            if(itemList[position].maxCount >= 1){
                holder.bindingDesign.qtySelection.visibility = View.VISIBLE
            }
            else{
                holder.bindingDesign.qtySelection.visibility = View.INVISIBLE
            }
        }
        catch (e: java.lang.Exception){}
        // The colour values are prefixed with '#' before parsing; if parseColor rejects one, the
        // exception ends this block and the remaining views keep their layout colours.
        try {
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),  // disabled
                    intArrayOf(android.R.attr.state_enabled)    // enabled
                ),
                intArrayOf(
                    Color.BLACK,//disabled
                    Color.parseColor("#"+primaryColor)//enabled
                )
            )
            holder.bindingDesign.cardViewQty.strokeColor = Color.parseColor("#"+primaryColor)
            holder.bindingDesign.productCount.setTextColor(Color.parseColor("#"+primaryColor))
            holder.bindingDesign.minusProduct.setTextColor(Color.parseColor("#"+primaryColor))
            holder.bindingDesign.plusProduct.setTextColor(Color.parseColor("#"+primaryColor))
            holder.bindingDesign.productDescriptionMisc.setTextColor(Color.parseColor("#"+primaryColor))
            holder.bindingDesign.clientProduct.setTextColor(Color.parseColor("#"+primaryColor))
            holder.bindingDesign.clientProduct.setBackgroundColor(Color.parseColor("#"+secondaryColor))
        }catch (e: Exception){}
        // Entries with productTitleStatus show their category label; SelectedCategoryAdapter
        // scrolls to these same entries.
        if(itemList[position].productTitleStatus){
            holder.bindingDesign.clientProduct.visibility = View.VISIBLE
            holder.bindingDesign.clientProduct.text = itemList[position].productCategory
        }

        holder.bindingDesign.clientProductName.text = itemList[position].productName
        holder.bindingDesign.productDescription.text = itemList[position].productDescription
        holder.bindingDesign.productDescriptionMisc.text = itemList[position].productMiscDescription
        // Replaces the plain name set above with its HTML-rendered form.
        holder.bindingDesign.clientProductName.text = spanText(itemList[position].productName)
        // The count comes from the venueArrayList entry with the same product name; with no match
        // the text stays as the layout or an earlier bind left it.
        venueArrayList.forEach { venueDetails ->
            if(venueDetails.productName == itemList[position].productName){
                holder.bindingDesign.productCount.text = venueDetails.quantity.toString()
            }
        }
        holder.bindingDesign.productPrice.text = "$ "+df.format(itemList[position].productPrice)
        // Picks the marker icon by categoryId: 1 and 2 the veg and non-veg icons, 3 the liquor
        // icon, 4 and any other non-zero id the ticket icon, and 0 hides the icon.
        when (itemList[position].categoryId){
            1 -> {
                holder.bindingDesign.categoryId.setImageResource(R.drawable.veg_icon)
            }
            2 -> {
                holder.bindingDesign.categoryId.setImageResource(R.drawable.nonveg_icon)
            }
            3 -> {
                holder.bindingDesign.categoryId.setImageResource(R.drawable.places_food_liquor)
            }
            4->{
                holder.bindingDesign.categoryId.setImageResource(R.drawable.ticket_fare)
            }
            0 -> {
                holder.bindingDesign.categoryId.visibility = View.GONE
            }
            else -> {
                holder.bindingDesign.categoryId.setImageResource(R.drawable.ticket_fare)
            }
        }

        try {
            // An empty imagePath, or an exception thrown here, hides the logo.
            if(itemList[position].imagePath != ""){
                holder.bindingDesign.productLogo.visibility = View.VISIBLE
                val rad = itemList[position].imagePath
                holder.bindingDesign.productLogo.load(rad)
            }
            else{
                holder.bindingDesign.productLogo.visibility = View.GONE
            }
        }
        catch (e: java.lang.Exception){
            holder.bindingDesign.productLogo.visibility = View.GONE
        }
        //banner image
        try {
            // Same rule as the logo, applied to the banner.
            if(itemList[position].bannerImage != ""){
                holder.bindingDesign.bannerImage.visibility = View.VISIBLE
                holder.bindingDesign.bannerImage.load(itemList[position].bannerImage)
            }
            else{
                holder.bindingDesign.bannerImage.visibility = View.GONE
            }
        }
        catch (e: java.lang.Exception){
            holder.bindingDesign.bannerImage.visibility = View.GONE
        }
        // Matches by productId. Decrementing only above 0 keeps counts from going negative; at 1,
        // one tap gives 0 and a second tap changes nothing.
        holder.bindingDesign.minusProduct.setOnClickListener {
            try {
                venueArrayList.forEach { venueDetails ->
                    if (venueDetails.productId == itemList[position].productId) {
                        if (venueDetails.quantity > 0) {
                            venueDetails.quantity -= 1
                            holder.bindingDesign.productCount.text =
                                venueDetails.quantity.toString()
                            Log.d(TAGVenue + "qty", venueDetails.quantity.toString())
                        }
                    }
                    Log.d(TAGVenue, position.toString())
                }
                countPrice()
                // Recounts all entries; quantityBeverageIsReal is true only while at least one
                // item is selected.
                if(selectedBeverage) {
                    var quantityNew = 0
                    venueArrayList.forEach { venueDetails ->
                        quantityNew += venueDetails.quantity
                    }
                    beverageQuantity = quantityNew
                    if (beverageQuantity > 0) {
                        quantityBeverageIsReal = true
                    } else {
                        quantityBeverageIsReal = false
                    }
                }
            }catch (e:Exception){}

        }
        // Adds one to the entry with this productId, so repeated taps raise it 0, 1, 2 and so on.
        holder.bindingDesign.plusProduct.setOnClickListener {
            try {
                venueArrayList.forEach { venueDetails ->
                    if (venueDetails.productId == itemList[position].productId) {
                        if (venueDetails.quantity >= 0) {
                            venueDetails.quantity += 1
                            holder.bindingDesign.productCount.text =
                                venueDetails.quantity.toString()
                        }
                        Log.d(TAGVenue + "qty", venueDetails.quantity.toString())
                    }
                }
                try{
                    if(selectedBeverage) {
                        var quantityNew = 0
                        venueArrayList.forEach { venueDetails ->
                            quantityNew += venueDetails.quantity
                        }
                        beverageQuantity = quantityNew
                        if (beverageQuantity > 0) {
                            quantityBeverageIsReal = true
                        } else {
                            quantityBeverageIsReal = false
                        }
                    }
                }catch (e:Exception){}
                Log.d(TAGVenue, position.toString())
                // Here the total is reported after the beverage fields are refreshed, the reverse
                // of the minus handler's order.
                countPrice()
            }catch (e: Exception){}
        }
    }

    /**
     * Totals price times quantity over every venueArrayList entry, not just itemList. Example:
     * quantities 2 at 3.5 and 1 at 5.0 give totalPrice 12.0 and quantityNew 3, so the listener
     * gets "3 items | $ " followed by df's format of 12.0. With no listener registered the total
     * is only logged.
     */
    fun countPrice(){
        var totalPrice = 0.0
        var quantityNew = 0
        venueArrayList.forEach { venueDetails ->
            totalPrice += venueDetails.quantity * venueDetails.productPrice
            quantityNew += venueDetails.quantity
        }
        mOnItemClickListenerSelected?.onItemClick("$quantityNew items | $ " +
                "${df.format(totalPrice)}",df.format(totalPrice),quantityNew)
        Log.d(TAGVenue, totalPrice.toString())
    }
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving each position its own view type means a holder is reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
