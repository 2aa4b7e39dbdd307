/*
 * Wraps a TripSearchLocationDesignBinding, passing its root to RecyclerView so adapters reach row
 * views through bindingDesign.
 */
package mobility.lima.com.ui.home

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.TripSearchLocationDesignBinding

class AutoCompleteViewHolder(val bindingDesign: TripSearchLocationDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
