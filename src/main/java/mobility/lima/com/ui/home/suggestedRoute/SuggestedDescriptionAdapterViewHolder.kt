/*
 * Keeps a row's view binding for the adapter to use; the binding's root view becomes the item
 * view.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.TripplannerSuggestedDescriptionDesignBinding

class SuggestedDescriptionAdapterViewHolder(val bindingDesign: TripplannerSuggestedDescriptionDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root) {
}
