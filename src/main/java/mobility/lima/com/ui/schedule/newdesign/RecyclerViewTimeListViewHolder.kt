/*
 * Keeps a MoreTimingsBinding for one RecyclerView row, using that binding's root as the holder's
 * item view.
 */
package mobility.lima.com.ui.schedule.newdesign

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.MoreTimingsBinding

class RecyclerViewTimeListViewHolder(val bindingDesign: MoreTimingsBinding) : RecyclerView.ViewHolder(bindingDesign.root) {

}
