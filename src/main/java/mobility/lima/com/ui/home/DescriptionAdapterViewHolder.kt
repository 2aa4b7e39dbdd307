/*
 * Holds the description-page binding so a RecyclerView row can reach its views.
 */
package mobility.lima.com.ui.home

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.DescriptionDesignBinding

class DescriptionAdapterViewHolder(
    val bindingDesign: DescriptionDesignBinding
): RecyclerView.ViewHolder(bindingDesign.root)
