/*
 * Shows each MyTripsCancelEcolane in a row of the cancel design layout. AsyncListDiffer matches
 * rows by trip id and updates only the rows that changed. Rows always come from the differ's
 * current list. Taps reach the listener only after setOnItemClickListener has been called.
 */
package mobility.lima.com.ui.ecolane.cancel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EcolaneMyTripsCancelDesignBinding

/**
 * Rows of the cancel paratransit trips. The list handed in is the first content; the screen also
 * submits it to itemDiffer, which holds what is shown. A tap on a row hands its trip and this
 * list's status to the listener.
 */
class EcolaneMyTripsCancelAdapter(
    list: ArrayList<MyTripsCancelEcolane>,
    private val status: String
) : RecyclerView.Adapter<EcolaneMyTripsViewHolder>() {
    /**
     * While this is null, taps on a row do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: MyTripsCancelEcolane, status: String)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    /**
     * A trip whose id stays the same keeps its row. The row is rebound when equals reports a
     * difference.
     */
    private val itemDifferCallback = object : DiffUtil.ItemCallback<MyTripsCancelEcolane>() {
        override fun areItemsTheSame(oldItem: MyTripsCancelEcolane, newItem: MyTripsCancelEcolane): Boolean =
            oldItem.tripIdNumber == newItem.tripIdNumber

        override fun areContentsTheSame(oldItem: MyTripsCancelEcolane, newItem: MyTripsCancelEcolane): Boolean =
            oldItem == newItem
    }

    val itemDiffer: AsyncListDiffer<MyTripsCancelEcolane> = AsyncListDiffer(this, itemDifferCallback)

    /**
     * Kotlin runs initializers in the order they are written, so this block must stay below
     * itemDiffer. Placed above it, itemDiffer would still be null.
     */
    init {
        itemDiffer.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EcolaneMyTripsViewHolder {
        val binding = EcolaneMyTripsCancelDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EcolaneMyTripsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EcolaneMyTripsViewHolder, position: Int) {
        // This reads the differ's current list, not the constructor list, so positions match what
        // is on screen.
        val trip = itemDiffer.currentList[position]
        val row = holder.bindingDesign
        row.dayWithDate.text = trip.dayWithDate
        row.pickupTime.text = trip.earliestPickupTime
        row.toLocation.text = trip.dropoffAddress
        row.pickupLocationExpand.text = trip.pickupAddress
        // An earliest time of "9:00" and a latest time of "9:30" show as "9:00 - 9:30".
        row.pickupTimeExpand.text = trip.earliestPickupTime + " - " + trip.latestPickupTime
        row.dropOffLocationExpand.text = trip.dropoffAddress
        row.dropOffTimeExpand.text = trip.earliestDropoffTime + " - " + trip.latestDropoffTime
        row.rideDetails.text = trip.providerDetails
        row.tripItem.contentDescription = trip.dayWithDate + " " + trip.pickupAddress + " " + trip.dropoffAddress
        row.rideStatus.text = trip.splitStatus
        // The listener is read at tap time, so one set after binding still receives the tap. It
        // gets the trip bound here.
        row.tripItem.setOnClickListener {
            mOnItemClickListener?.onItemClick(trip, status)
        }
    }

    override fun getItemCount(): Int = itemDiffer.currentList.size
}
