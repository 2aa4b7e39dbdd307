/*
 * Wraps an inflated bus stop row binding for BusStopAdapter to fill.
 */
package mobility.lima.com.ui.home

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.BusStopDesignBinding

class BusStopViewHolder(val bindingDesign: BusStopDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root)
