/*
 * Wraps a NearLineDesignBinding row and exposes it so its views can be set.
 */
package mobility.lima.com.ui.home

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.NearLineDesignBinding

class NearByLineHolder(
    val bindingDesign: NearLineDesignBinding
) : RecyclerView.ViewHolder(bindingDesign.root) {

}
