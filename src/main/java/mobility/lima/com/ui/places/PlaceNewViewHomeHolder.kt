/*
 * Holds the inflated review card binding that PlaceNewHomeAdapter fills and wires to its buttons.
 */
package mobility.lima.com.ui.places

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.PlaceCategoryDesignHomeBinding

class PlaceNewViewHomeHolder(val bindingDesign: PlaceCategoryDesignHomeBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
