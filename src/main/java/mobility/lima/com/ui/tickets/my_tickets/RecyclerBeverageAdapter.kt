/*
 * Binds beverage rows through a ListAdapter, so lists come in by submitList and are diffed against
 * the previous one. Each bind fills the texts, the total price and the image, and sets the tap.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import coil.load
import mobility.lima.com.R
import mobility.lima.com.Seat.Beverage
import mobility.lima.com.databinding.BeverageRecyclerViewBinding
import mobility.lima.com.utils.df

/**
 * My beverages rows: name, description, count, price and image; a tap hands the row to onClick.
 */
class RecyclerBeverageAdapter(private val onClick: (BeverageRecyclerViewBinding, Beverage) -> Unit) :
    ListAdapter<Beverage, RecyclerBeverageAdapterViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecyclerBeverageAdapterViewHolder(
        BeverageRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerBeverageAdapterViewHolder, position: Int) {
        val item = getItem(position)
        val design = holder.bindingDesign
        design.clientProductName.text = item.beverageName
        design.productDescription.text = item.productDescription
        design.productDescriptionMisc.text = item.productMiscDescription
        design.productCount.text = item.beverageCount.toString()
        // The price shown is the total for the row, unit cost times count: a cost of 2.5 and a
        // count of 3 format 7.5 through df.
        design.productPrice.text = "$ " + df.format(item.productCost.toDouble() * item.beverageCount)
        // Any status other than 1 reads as served.
        design.beverageStatus.text = if (item.status == 1) "Ordered" else "Served"
        // An empty URL loads the placeholder image instead.
        if (item.productImageUrl.isNotEmpty()) design.productLogo.load(item.productImageUrl) else design.productLogo.load(R.drawable.placeholder_image)
        design.root.setOnClickListener { onClick(design, item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Beverage>() {
            // Rows with the same beverageId count as one item, which is then redrawn only when
            // equals reports a change.
            override fun areItemsTheSame(oldItem: Beverage, newItem: Beverage) = oldItem.beverageId == newItem.beverageId
            override fun areContentsTheSame(oldItem: Beverage, newItem: Beverage) = oldItem == newItem
        }
    }
}
