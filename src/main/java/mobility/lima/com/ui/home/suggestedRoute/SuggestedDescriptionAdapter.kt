package mobility.lima.com.ui.home.suggestedRoute

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.TripplannerSuggestedDescriptionDesignBinding
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData

/**
 * Legs of the route shown in the description sheet, one row per mode of the route: the mode, its
 * line, the stop it starts from, its minutes and its distance; the last row also names the
 * destination. A row tap hands its binding and mode to onItemClick.
 */
class SuggestedDescriptionAdapter(
    private val onItemClick: (TripplannerSuggestedDescriptionDesignBinding, String) -> Unit
) : RecyclerView.Adapter<SuggestedDescriptionAdapterViewHolder>() {

    private var modes: List<String> = emptyList()
    private var route: GoogleTransitData? = null
    private var destination: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(modes: List<String>, routes: List<GoogleTransitData>, destination: String) {
        this.modes = modes
        this.route = routes.firstOrNull()
        this.destination = destination
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = modes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SuggestedDescriptionAdapterViewHolder(
            TripplannerSuggestedDescriptionDesignBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: SuggestedDescriptionAdapterViewHolder, position: Int) {
        val design = holder.bindingDesign
        val mode = modes[position]
        val item = route
        design.modeName.text = mode
        design.busName.text = item?.shortName?.getOrNull(position).orEmpty()
        design.stopName.text = item?.departureStop?.getOrNull(position).orEmpty()
        design.routeTravelTimeMinutes.text = "${item?.duration?.getOrNull(position) ?: 0} min"
        val meters = item?.distance?.getOrNull(position) ?: 0
        design.routeTravelTimeMiles.text = "%.2f Miles".format(meters / 1609.344)
        design.routeTravelKm.text = "%.2f Km".format(meters / 1000.0)
        val last = position == modes.size - 1
        design.descriptionDestination.visibility = if (last) View.VISIBLE else View.GONE
        design.destinationText.text = destination
        design.root.setOnClickListener { onItemClick(design, mode) }
    }
}
