/*
 * Holds the inflated recent-place row binding whose views PlaceNewRecentAdapter fills and listens
 * on.
 */
package mobility.lima.com.ui.places

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.PlaceNewRecentDesignBinding

class PlaceRecentViewHolder(val bindingDesign: PlaceNewRecentDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
