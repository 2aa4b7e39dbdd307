/*
 * Holds the generated binding for one upcoming-trip row, so the adapter can reach its views.
 */
package mobility.lima.com.ui.ecolane.upcoming

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.EcolaneMyTripsUpcomingDesignBinding

class EcolaneMyTripsViewHolder(val bindingDesign: EcolaneMyTripsUpcomingDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root) {
}
