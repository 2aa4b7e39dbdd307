/*
 * Binds a fixed list of cart items to invoice rows; the list is taken once at construction and
 * nothing here replaces it.
 */
package mobility.lima.com.ui.my_trips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.InvoiceDesignBinding
import mobility.lima.com.ui.BeverageDetailDataClass

/**
 * The invoice's cart rows: each item's name, count and price.
 */
class MyCartAdapter(private val recyclerViewViewBindModelList: List<BeverageDetailDataClass>) :
    RecyclerView.Adapter<MyCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCartViewHolder {
        val bindingDesign = InvoiceDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyCartViewHolder(bindingDesign)
    }

    override fun onBindViewHolder(holder: MyCartViewHolder, position: Int) {
        val model = recyclerViewViewBindModelList[position]
        holder.bindingDesign.purchaseTitle.text = model.name
        // The count shown in the quantity field comes from the status field.
        holder.bindingDesign.purchaseQnty.text = model.status.toString()
        // The price uses two decimals in the device's default locale, so 3.5 shows as "$ 3.50".
        holder.bindingDesign.purchaseFare.text = "$ " + String.format("%.2f", model.price)
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }
}
