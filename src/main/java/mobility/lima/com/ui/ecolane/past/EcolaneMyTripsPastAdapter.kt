/*
 * Shows each MyTripsPastEcolane in a row of the past design layout. AsyncListDiffer matches rows
 * by trip id and updates only the rows that changed. Rows always come from the differ's current
 * list. Unlike the cancel list, a row also shows the trip's rating when one is present. Taps reach
 * the listener only after setOnItemClickListener has been called.
 */
package mobility.lima.com.ui.ecolane.past

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.databinding.EcolaneMyTripsPastDesignBinding

/**
 * Rows of the past paratransit trips. The list handed in is the first content; the screen also
 * submits it to itemDiffer, which holds what is shown. A tap on a row hands its trip and this
 * list's status to the listener.
 */
class EcolaneMyTripsPastAdapter(
    list: ArrayList<MyTripsPastEcolane>,
    private val status: String
) : RecyclerView.Adapter<EcolaneMyTripsPastViewHolder>() {
    /**
     * While this is null, taps on a row do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: MyTripsPastEcolane, status: String)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        mOnItemClickListener = mItemClickListener
    }

    /**
     * A trip whose id stays the same keeps its row. The row is rebound when equals reports a
     * difference.
     */
    private val itemDifferCallback = object : DiffUtil.ItemCallback<MyTripsPastEcolane>() {
        override fun areItemsTheSame(oldItem: MyTripsPastEcolane, newItem: MyTripsPastEcolane): Boolean =
            oldItem.tripIdNumber == newItem.tripIdNumber

        override fun areContentsTheSame(oldItem: MyTripsPastEcolane, newItem: MyTripsPastEcolane): Boolean =
            oldItem == newItem
    }

    val itemDiffer: AsyncListDiffer<MyTripsPastEcolane> = AsyncListDiffer(this, itemDifferCallback)

    /**
     * Kotlin runs initializers in the order they are written, so this block must stay below
     * itemDiffer. Placed above it, itemDiffer would still be null.
     */
    init {
        itemDiffer.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EcolaneMyTripsPastViewHolder {
        val binding = EcolaneMyTripsPastDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EcolaneMyTripsPastViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EcolaneMyTripsPastViewHolder, position: Int) {
        // This reads the differ's current list, not the constructor list, so positions match what
        // is on screen.
        val trip = itemDiffer.currentList[position]
        val row = holder.bindingDesign
        row.dayWithDate.text = trip.dayWithDate
        row.pickupTime.text = trip.earliestPickupTime
        row.toLocation.text = trip.dropoffAddress
        row.pickupLocationExpand.text = trip.pickupAddress
        row.pickupTimeExpand.text = trip.earliestPickupTime + " - " + trip.latestPickupTime
        row.dropOffLocationExpand.text = trip.dropoffAddress
        row.dropOffTimeExpand.text = trip.earliestDropoffTime + " - " + trip.latestDropoffTime
        row.rideDetails.text = trip.providerDetails
        row.tripItem.contentDescription = trip.dayWithDate + " " + trip.pickupAddress + " " + trip.dropoffAddress
        row.rideStatus.text = trip.splitStatus
        row.updatedLastTime.text = trip.ratingValue
        // Only an empty rating hides the field. GetMyPastTripsTask falls back to "0" when no
        // rating can be read, and "0" is still shown.
        row.updatedLastTime.visibility = if (trip.ratingValue.isEmpty()) View.GONE else View.VISIBLE
        // The listener is read at tap time, so one set after binding still receives the tap. It
        // gets the trip bound here.
        row.tripItem.setOnClickListener {
            mOnItemClickListener?.onItemClick(trip, status)
        }
    }

    override fun getItemCount(): Int = itemDiffer.currentList.size
}
