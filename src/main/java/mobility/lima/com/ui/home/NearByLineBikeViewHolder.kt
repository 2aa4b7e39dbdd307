/*
 * Holds one inflated bike row binding so the adapter can reach its views while binding.
 */
package mobility.lima.com.ui.home

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.NearLineBikeDesignBinding

class NearByLineBikeViewHolder(
    val bindingDesign: NearLineBikeDesignBinding
) : RecyclerView.ViewHolder(bindingDesign.root) {

}
