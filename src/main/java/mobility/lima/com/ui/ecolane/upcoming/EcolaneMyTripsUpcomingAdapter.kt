/*
 * Builds the upcoming-trip rows from itemDiffer.currentList, so both the row count and each row's
 * data come from the differ rather than the constructor list. onCreateViewHolder inflates one
 * binding per row. onBindViewHolder fills the row's text and toggles its status and highlight
 * views. It then sends a row tap to the listener and both map buttons to the same navigation. Rows
 * ignore taps until setOnItemClickListener is called.
 */
package mobility.lima.com.ui.ecolane.upcoming

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EcolaneMyTripsUpcomingDesignBinding

/**
 * Rows of the upcoming paratransit trips. The list handed in is the first content; the screen also
 * submits it to itemDiffer, which holds what is shown. A tap on a row hands its trip and this
 * list's status to the listener.
 */
class EcolaneMyTripsUpcomingAdapter(
    list: ArrayList<MyTripsUpcomingEcolane>,
    private val status: String
) : RecyclerView.Adapter<EcolaneMyTripsViewHolder>() {
    /**
     * Null until setOnItemClickListener runs; the safe call in onBindViewHolder drops taps while
     * it is null.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(details: MyTripsUpcomingEcolane, status: String)
    }

    /**
     * Rows bound earlier also use the new listener, because their click lambda reads this field
     * when tapped.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    private val itemDifferCallback = object : DiffUtil.ItemCallback<MyTripsUpcomingEcolane>() {
        // Rows match by tripIdNumber alone, so a trip whose details change is updated in place
        // rather than removed and inserted.
        override fun areItemsTheSame(oldItem: MyTripsUpcomingEcolane, newItem: MyTripsUpcomingEcolane): Boolean =
            oldItem.tripIdNumber == newItem.tripIdNumber

        // Any field that differs by equals makes the differ rebind this row.
        override fun areContentsTheSame(oldItem: MyTripsUpcomingEcolane, newItem: MyTripsUpcomingEcolane): Boolean =
            oldItem == newItem
    }

    /**
     * Must follow itemDifferCallback, since property initializers run in order and the callback
     * would not yet be set.
     */
    val itemDiffer: AsyncListDiffer<MyTripsUpcomingEcolane> = AsyncListDiffer(this, itemDifferCallback)

    init {
        // The first list submitted to an empty differ is applied at once, so getItemCount matches
        // it right after construction.
        itemDiffer.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EcolaneMyTripsViewHolder {
        val binding = EcolaneMyTripsUpcomingDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EcolaneMyTripsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EcolaneMyTripsViewHolder, position: Int) {
        // Reads the same list that getItemCount sizes, so position stays in range.
        val trip = itemDiffer.currentList[position]
        val row = holder.bindingDesign
        row.dayWithDate.text = trip.dayWithDate
        row.pickupTime.text = trip.earliestPickupTime
        row.toLocation.text = trip.dropoffAddress
        row.pickupLocationExpand.text = trip.pickupAddress
        // The window reads as earliest and latest joined by " - ", e.g. "9:00 - 9:30".
        row.pickupTimeExpand.text = trip.earliestPickupTime + " - " + trip.latestPickupTime
        row.dropOffLocationExpand.text = trip.dropoffAddress
        row.dropOffTimeExpand.text = trip.earliestDropoffTime + " - " + trip.latestDropoffTime
        row.rideDetails.text = trip.providerDetails
        row.tripItem.contentDescription = trip.dayWithDate + " " + trip.pickupAddress + " " + trip.dropoffAddress
        row.rideStatus.text = trip.rideStatusText
        // The vehicle status shows only while the trip has one.
        row.vehicleStatusView.visibility = if (trip.rideStatusText.isEmpty()) View.GONE else View.VISIBLE
        // The trip just booked stands out until the list is loaded again.
        row.highlight.visibility = if (position == highlightIndex) View.VISIBLE else View.GONE
        // Every row passes the same status, the one given to this adapter.
        row.tripItem.setOnClickListener {
            mOnItemClickListener?.onItemClick(trip, status)
        }
        // The map buttons open the trip's live vehicle.
        val openMap = View.OnClickListener {
            // stopsBeforeDropOff is passed as text, e.g. 3 becomes "3".
            it.findNavController().navigate(EcolaneMyTripsUpcomingDirections.actionEcolaneScheduleFragment(
                LocationStart = trip.pickupAddress, vehicleStatusMessage = trip.rideStatusText,
                vehicleStatusStops = trip.stopsBeforeDropOff.toString(), LocationEnd = trip.dropoffAddress,
                pickUpStartTime = trip.earliestPickupTime, pickUpEndTime = trip.latestPickupTime,
                dropOffStartTime = trip.earliestDropoffTime, dropOffEndTime = trip.latestDropoffTime,
                tripIdNumber = trip.tripIdNumber, pickUpLat = trip.pickUpLat, pickUpLng = trip.pickUpLng,
                dropOffLat = trip.dropOffLat, dropOffLng = trip.dropOffLng))
        }
        // Both map buttons share one listener, so they navigate identically.
        row.mapButtonUpcoming.setOnClickListener(openMap)
        row.mapButtonUpcoming2.setOnClickListener(openMap)
    }

    override fun getItemCount(): Int = itemDiffer.currentList.size
}
