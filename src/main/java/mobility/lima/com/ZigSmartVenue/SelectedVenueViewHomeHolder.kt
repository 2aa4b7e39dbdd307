/*
 * Holds one product row's inflated binding so SelectedVenueAdapter can reach its views.
 */
package mobility.lima.com.ZigSmartVenue

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.SelectedVenueAdapterBinding

class SelectedVenueViewHomeHolder(val bindingDesign: SelectedVenueAdapterBinding) : RecyclerView.ViewHolder(bindingDesign.root) {
}
