/*
 * Holds a SmartVenueDesignBinding so a RecyclerView adapter can reach its views without lookups.
 */
package mobility.lima.com.ZigSmartVenue

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.SmartVenueDesignBinding

class VenueViewHomeHolder(val bindingDesign: SmartVenueDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root) {


}
