/*
 * Shows a list of SearchCalendar entries in a RecyclerView, one inflated row per entry, with the
 * entry's type as the title and its location as the subtitle. Taps on the whole row or on its menu
 * view go to the listener registered through setListenerCalendar. Each tap is tagged "item" or
 * "menu" and passes the tapped view.
 */
package mobility.lima.com.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mobility.lima.com.data.SearchCalendar
import mobility.lima.com.databinding.TripSearchCalendarDesignBinding

class CalendarAdapter(private val searchModel: ArrayList<SearchCalendar>):
    RecyclerView.Adapter<CalendarViewHolder>(){
    /**
     * Stays null until setListenerCalendar runs, so taps before then do nothing because of the
     * safe call.
     */
    private var listener: OnClickListenerCalendar? = null

    fun setListenerCalendar(onClickListener: OnClickListenerCalendar){
        this.listener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding = TripSearchCalendarDesignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val model  = searchModel[position]
        try {
            // The lambda looks up searchModel[position] when tapped, using the position captured
            // at bind time.
            holder.bindingDesign.itemDesign.setOnClickListener {
              // Any exception thrown by the listener is caught here and dropped.
              try {
                  listener?.onClickEventCalendar(
                      searchModel[position],
                      "item",
                      it
                  )
              }catch (r:Exception){}
            }
        }catch (e:Exception){}

        try {
            holder.bindingDesign.showMenu.setOnClickListener {
              try {
                  listener?.onClickEventCalendar(
                      searchModel[position],
                      "menu",
                      it
                  )
              }catch (r:Exception){}
            }
        }catch (e:Exception){}

        holder.bindingDesign.calendarTitle.text = "${model.type}"
        // The content description matches the visible text, so screen readers announce the same
        // value.
        holder.bindingDesign.calendarTitle.contentDescription = "${model.type}"
        holder.bindingDesign.calendarSubTittle.text ="${model.location}"
        holder.bindingDesign.calendarSubTittle.contentDescription ="${model.location}"

    }

    override fun getItemCount(): Int {
        // Counts the list passed to the constructor.
        return searchModel.size
    }
}
