/*
 * Holds the binding of one cancelled-trip row so a RecyclerView adapter can reuse it.
 */
package mobility.lima.com.ui.ecolane.cancel

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EcolaneMyTripsCancelDesignBinding

class EcolaneMyTripsViewHolder(val bindingDesign: EcolaneMyTripsCancelDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
