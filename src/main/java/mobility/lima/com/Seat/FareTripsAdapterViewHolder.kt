/*
 * Holds the binding for one fare row so the adapter reaches its views directly; the binding's root
 * becomes the item view.
 */
package mobility.lima.com.Seat

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.TarcTicketsFareDesignBinding

class FareTripsAdapterViewHolder(bindingDesign: TarcTicketsFareDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root) {
    val bindingDesign: TarcTicketsFareDesignBinding

    init {
        this.bindingDesign = bindingDesign
    }
}
