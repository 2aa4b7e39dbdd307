/*
 * Wraps an inflated number picker row binding, giving the adapter its number text, background and
 * click views.
 */
package mobility.lima.com.ui.home

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.BusStopNumberPickerDesignBinding

class BusStopNoPickerViewHolder(val bindingDesign: BusStopNumberPickerDesignBinding) :
    RecyclerView.ViewHolder(bindingDesign.root)
