/*
 * Shows a fixed list of AlertData as RecyclerView rows. onCreateViewHolder inflates one
 * EventAlertDesignBinding per holder, and onBindViewHolder copies the route and alert text of that
 * row's item into its heading and body, repeating each as contentDescription for screen readers.
 */
package mobility.lima.com.ui.alert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EventAlertDesignBinding

class AlertAdapter(private val recyclerViewViewBindModelList: List<AlertData> ) :
    RecyclerView.Adapter<AlertViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlertViewHolder {
        val binding =
            EventAlertDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlertViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        // The heading joins the short route and the header, with every "null" substring removed
        // from the header; for RouteShort "12" and LineHeader "null" it reads "Route #12 - ".
        holder.bindingDesign.alertHeading.text="Route #" + recyclerViewViewBindModelList[position].RouteShort + " - " + recyclerViewViewBindModelList[position].LineHeader.replace("null","")


        holder.bindingDesign.alertHeading.contentDescription = "Route #" + recyclerViewViewBindModelList[position].RouteShort + " - " + recyclerViewViewBindModelList[position].LineHeader.replace("null","")
        holder.bindingDesign.alertText.text=recyclerViewViewBindModelList[position].LineAlert
        holder.bindingDesign.alertText.contentDescription = recyclerViewViewBindModelList[position].LineAlert
    }

    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so the viewType passed to onCreateViewHolder is unused
     * and a recycled holder only goes back to the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
