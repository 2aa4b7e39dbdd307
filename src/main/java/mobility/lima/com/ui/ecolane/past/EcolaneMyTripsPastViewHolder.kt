/*
 * Holds one past-trip row's view binding so the adapter can fill the row's views.
 */
package mobility.lima.com.ui.ecolane.past

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EcolaneMyTripsPastDesignBinding

class EcolaneMyTripsPastViewHolder(val bindingDesign: EcolaneMyTripsPastDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root) {

}
