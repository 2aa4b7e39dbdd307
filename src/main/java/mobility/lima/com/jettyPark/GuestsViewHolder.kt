/*
 * Holds a GuestsItemsBinding so a RecyclerView row exposes its bound views.
 */
package mobility.lima.com.jettyPark

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.GuestsItemsBinding

class GuestsViewHolder(val bindingDesign:GuestsItemsBinding) :RecyclerView.ViewHolder(bindingDesign.root) {
}
