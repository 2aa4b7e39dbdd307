/*
 * Holds the inflated calendar row binding, so the adapter reaches its views directly.
 */
package mobility.lima.com.ui.home

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.databinding.TripSearchCalendarDesignBinding

class CalendarViewHolder(val bindingDesign: TripSearchCalendarDesignBinding): RecyclerView.ViewHolder(bindingDesign.root) {
}
