/*
 * Holds the inflated InvoiceDesignBinding so an adapter can reach each row's views directly.
 */
package mobility.lima.com.ui.my_trips

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.InvoiceDesignBinding

class MyCartViewHolder(val bindingDesign: InvoiceDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root)
