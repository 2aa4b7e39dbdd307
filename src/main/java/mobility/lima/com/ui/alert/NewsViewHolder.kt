/*
 * Holds the view binding of one news row for a RecyclerView.
 */
package mobility.lima.com.ui.alert

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EventNewsDesignBinding

class NewsViewHolder(val bindingDesign: EventNewsDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
