/*
 * Shows AutoCompleteData addresses as RecyclerView rows built from
 * TripSearchLocationDesignBinding. onCreateViewHolder inflates a row and stores the parent's
 * context. onBindViewHolder fills in a short and a full address, picks an icon by status, and
 * passes row clicks to the listener given to setListener.
 */
package mobility.lima.com.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.databinding.TripSearchLocationDesignBinding
import mobility.lima.com.utils.myLog

/**
 * The list is read by reference on every bind and count. status is read only at bind time, so
 * changing it affects only rows bound afterwards.
 */
class AutoCompleteAdapter(private var autoCompleteModel: ArrayList<AutoCompleteData>, var status : String) :
    RecyclerView.Adapter<AutoCompleteViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Stays null until setListener runs, so earlier clicks reach no one through the safe call.
     */
    private var listener: OnClickListener? = null

    fun setListener(onClickListener: OnClickListener){
        this.listener = onClickListener
    }

    // inflate the design and return the view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteViewHolder {
        val withDataBinding: TripSearchLocationDesignBinding = TripSearchLocationDesignBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        context = parent.context
        return AutoCompleteViewHolder(withDataBinding)
    }

    override fun onBindViewHolder(holder: AutoCompleteViewHolder, position: Int) {
        val item = autoCompleteModel[position]
        // A click sets showLinesFirst and avoidMuliCall to true, then reports the item with the
        // tag "item" and the clicked view.
        holder.bindingDesign.itemDesign.setOnClickListener {
            showLinesFirst = true
            avoidMuliCall =true
            try {
                listener?.onClickEvent(
                    autoCompleteModel[position],
                    "item",
                    it
                )
            } catch (e1: Exception) {
                // A listener exception is logged here instead of propagating out of the click
                // handler.
                myLog("danger", "auto complete e1 ${e1.message}")
            }
        }

        // "recent" gets the history icon, "purple" the nearby icon, and any other status the
        // search result icon.
        when (status) {
            "recent" -> {
                holder.bindingDesign.locationIcon.setImageResource(R.drawable.ic_baseline_history_24)
            }
            "purple" -> {
                holder.bindingDesign.locationIcon.setImageResource(R.drawable.list_nearby2)
            }
            else -> {
                holder.bindingDesign.locationIcon.setImageResource(R.drawable.search_result2)
            }
        }

        // show the part before the first comma as the short name
        if (item.address.contains(",")) {
            holder.bindingDesign.tvShort.visibility = VISIBLE
            try {
                // Example: "Plaza Mayor, Lima" puts "Plaza Mayor" in tvShort, while tvName below
                // shows the full text.
                val splitFav = item.address.split(",").toTypedArray()
                if (splitFav.isNotEmpty()) {
                    holder.bindingDesign.tvShort.text = splitFav[0]
                } else {
                    holder.bindingDesign.tvShort.text = item.address
                }
            } catch (e1: Exception) {
                holder.bindingDesign.tvShort.text = item.address
            }
        } else {
            holder.bindingDesign.tvShort.text = item.address
        }

        holder.bindingDesign.tvName.text = item.address
    }

    // return the size of your data to be displayed
    override fun getItemCount(): Int {
        return autoCompleteModel.size
    }
}
