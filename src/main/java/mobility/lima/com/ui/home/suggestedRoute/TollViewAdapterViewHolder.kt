/*
 * Gives the adapter a toll row's view binding; the binding's root view serves as the item view.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.DialogTollDesignBinding

class TollViewAdapterViewHolder(val bindingDesign: DialogTollDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root) {
}
