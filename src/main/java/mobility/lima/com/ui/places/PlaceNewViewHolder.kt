/*
 * Holds the inflated category row binding, whose views PlaceNewAdapter reaches through
 * bindingDesign.
 */
package mobility.lima.com.ui.places

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.PlaceNewCategoryDesignBinding

class PlaceNewViewHolder(val bindingDesign: PlaceNewCategoryDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
