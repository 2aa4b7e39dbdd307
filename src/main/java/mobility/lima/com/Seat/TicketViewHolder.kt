/*
 * Holds a MyTicketDesignBinding for one RecyclerView row, using its root as the item view.
 */
package mobility.lima.com.Seat

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.MyTicketDesignBinding

class TicketViewHolder(val bindingDesign: MyTicketDesignBinding):RecyclerView.ViewHolder(bindingDesign.root){

}
