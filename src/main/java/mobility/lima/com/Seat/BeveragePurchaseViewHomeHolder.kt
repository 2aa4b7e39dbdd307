/*
 * Holds a SelectedVenueAdapterBinding so BeveragePurchaseAdapter can reach each purchase row's
 * views directly.
 */
package mobility.lima.com.Seat

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.SelectedVenueAdapterBinding

class BeveragePurchaseViewHomeHolder(val bindingDesign: SelectedVenueAdapterBinding) : RecyclerView.ViewHolder(bindingDesign.root)
