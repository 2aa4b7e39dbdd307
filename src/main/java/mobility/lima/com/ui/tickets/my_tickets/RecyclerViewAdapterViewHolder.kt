/*
 * Holds a ticket row binding for a RecyclerView; its root is the item view, and adapters reach
 * child views through bindingDesign.
 */
package mobility.lima.com.ui.tickets.my_tickets

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.MyTicketRecyclerViewBinding

class RecyclerViewAdapterViewHolder(val bindingDesign: MyTicketRecyclerViewBinding) :
    RecyclerView.ViewHolder(bindingDesign.root) {

}
