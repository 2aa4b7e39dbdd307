/*
 * Fills a RecyclerView with fare buttons from a list of DataFare, each showing its name and a
 * two-decimal dollar amount, and passes the tapped item to an optional listener. The amount is
 * removed for fares of zero or less, and made invisible whenever the global free-ticket type
 * equals 1.
 */
package mobility.lima.com.Seat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import mobility.lima.com.databinding.TarcTicketsFareDesignBinding
import mobility.lima.com.ui.globalFreeTicketTypeIs

class FareTripsAdapter(private var dataFromApi: ArrayList<DataFare>) :
    RecyclerView.Adapter<FareTripsAdapterViewHolder>() {

    private var listener: OnClickListener? = null

    fun setListener(onClickListener: OnClickListener) {
        this.listener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FareTripsAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val bindingDesign = TarcTicketsFareDesignBinding.inflate(inflater, parent, false)
        return FareTripsAdapterViewHolder(bindingDesign)
    }

    override fun getItemCount(): Int {
        return dataFromApi.size
    }

    override fun onBindViewHolder(holder: FareTripsAdapterViewHolder, position: Int) {
        val trip = dataFromApi[position]
        // The item is looked up by the position captured at bind time; with no listener set, taps
        // do nothing.
        holder.bindingDesign.buttonFare.setOnClickListener {
            if (listener != null) {
                listener!!.onClickEvent(dataFromApi[position])
            }
        }
        holder.bindingDesign.fareName.text = trip.Farename
        // Example: an amount of 2.5 formats as "2.50" and displays as "$2.50".
        val decimal = DecimalFormat("0.00")
        val f = decimal.format(trip.Fareamount)
        // The first dollar sign is literal text; the second starts the template for f.
        holder.bindingDesign.fareAmount.text = "$$f"

        // GONE removes the amount from layout entirely, so free fares take no space for it.
        if (trip.Fareamount <= 0.0) {
            holder.bindingDesign.fareAmount.visibility = View.GONE
        } else {
            holder.bindingDesign.fareAmount.visibility = View.VISIBLE
        }



        // Runs last so it overrides the choice above; INVISIBLE hides the amount but keeps its
        // space.
        if (globalFreeTicketTypeIs == 1) {
            holder.bindingDesign.fareAmount.visibility = View.INVISIBLE
        }

    }
}
