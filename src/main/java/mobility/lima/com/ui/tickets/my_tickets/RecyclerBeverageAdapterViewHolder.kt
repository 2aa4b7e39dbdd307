/*
 * Holds a beverage row binding for a RecyclerView; its root is the item view, and adapters reach
 * child views through bindingDesign.
 */
package mobility.lima.com.ui.tickets.my_tickets

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.BeverageRecyclerViewBinding

class RecyclerBeverageAdapterViewHolder(val bindingDesign: BeverageRecyclerViewBinding) :
    RecyclerView.ViewHolder(bindingDesign.root) {

}
