/*
 * Wraps an inflated suggested-routes binding so RecyclerView can reuse the row's views.
 */
package mobility.lima.com.ui.home

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.SuggestedRoutesDesignBinding

/**
 * The binding's root view becomes the holder's item view.
 */
class SuggestedRoutesViewHolder( val bindingDesign: SuggestedRoutesDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root) {

}
