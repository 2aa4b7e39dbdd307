/*
 * Holds the inflated vehicle row binding so the adapter reaches row views directly.
 */
package mobility.lima.com.ui.my_vehicle

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.MyVehicleDesignBinding

class MyVehicleViewHolder(val bindingDesign: MyVehicleDesignBinding): RecyclerView.ViewHolder(bindingDesign.root) {
}
