/*
 * Renders a mixed list of assistant results in one RecyclerView: events, alerts, saved trips,
 * nearby places, venues, tickets and payment methods. getItemViewType maps each item's runtime
 * subtype to a ViewType ordinal, onCreateViewHolder inflates the matching layout for that ordinal,
 * and onBindViewHolder casts the item back to the subtype its holder expects. Each holder shows
 * only the first entry of its item's info list and sends button taps to the listener for that
 * subtype, tagged with an action string and the adapter position. updateAll swaps the list through
 * DiffUtil and fires onItemCountZero when the new list is empty.
 */
package mobility.lima.com.smartAI.view.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import java.text.DecimalFormat
import mobility.lima.com.R
import mobility.lima.com.databinding.BottomSheetTicketBinding
import mobility.lima.com.databinding.BottomsheetTollDesignBinding
import mobility.lima.com.databinding.FragmentAlertsBinding
import mobility.lima.com.databinding.MyTripsBinding
import mobility.lima.com.databinding.NearbySuggestionsCardBinding
import mobility.lima.com.databinding.PaymentsTypeDesignBinding
import mobility.lima.com.databinding.VenuesLayoutDesignBinding
import mobility.lima.com.smartAI.api.model.AIBottomSheetDataClass
import mobility.lima.com.smartAI.api.model.SpeedKeyAlerts
import mobility.lima.com.smartAI.api.model.SpeedKeyAvailablePayments
import mobility.lima.com.smartAI.api.model.SpeedKeyAvailableTickets
import mobility.lima.com.smartAI.api.model.SpeedKeyEvents
import mobility.lima.com.smartAI.api.model.SpeedKeySavedTrips
import mobility.lima.com.smartAI.api.model.SpeedKeyVenues
import mobility.lima.com.smartAI.api.model.SpeedKeynearbyPlaces
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openInCustomTabsNew

/**
 * Takes one listener per clickable subtype; alerts need none because their holder sets no click
 * handlers.
 */
class AIBoottomSheetAdapter(
    private val onItemClickListener: OnItemClickListener,
    private val onSavedTripsListener: OnSavedTripsClickListener,
    private val onNearbyPlacesListener: OnNearbyPlacesClickListener,
    private val onVenuesListener: OnVenuesClickListener,
    private val onPaymentListener: OnPaymentClickListener,
    private val onAvailableTicketsListener: OnAvailableTicketsListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked from checkEmptyState each time updateAll receives an empty list; items change
     * nowhere else, so this is the only trigger, and a null value means nobody is told.
     */
    var onItemCountZero: (() -> Unit)? = null

    /**
     * Replaced whole in updateAll; getItemViewType and every bind index into it by position, so it
     * must match what DiffUtil last dispatched.
     */
    private var items: List<AIBottomSheetDataClass> = emptyList()
    /**
     * Taken from the parent in onCreateViewHolder and read by the holders for strings, colours and
     * preferences; a holder is always created before it is bound, so this is set before any bind
     * reads it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)

        // The viewType comes from getItemViewType, and the -1 it returns for an unknown subtype
        // falls to the else branch and throws.
        return when (viewType) {
            ViewType.Events.ordinal -> {
                val binding = BottomsheetTollDesignBinding.inflate(inflater, parent, false)
                EventsViewHolder(binding)
            }

            ViewType.Alerts.ordinal -> {
                val binding = FragmentAlertsBinding.inflate(inflater, parent, false)
                AlertsViewHolder(binding)
            }
            ViewType.SavedTrips.ordinal -> {
                val binding = MyTripsBinding.inflate(inflater, parent, false)
                SavedTripsViewHolder(binding)
            }

            ViewType.nearbyPlaces.ordinal -> {
                val binding = NearbySuggestionsCardBinding.inflate(inflater, parent, false)
                NearbyPlacesViewHolder(binding)
            }
            ViewType.Venues.ordinal -> {
                val binding = VenuesLayoutDesignBinding.inflate(inflater, parent, false)
                VenuesViewHolder(binding)
            }
            ViewType.tickets.ordinal -> {
                val binding = BottomSheetTicketBinding.inflate(inflater, parent, false)
                AvailableTicketsViewHolder(binding)
            }
            ViewType.Payments.ordinal -> {
                val binding = PaymentsTypeDesignBinding.inflate(inflater, parent, false)
                PaymentsViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * RecyclerView only binds a holder created for this position's view type, so each cast matches
     * the subtype getItemViewType reported for the same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is EventsViewHolder -> {
                val combinedItem = item as SpeedKeyEvents
                holder.bind(combinedItem)
            }
            is AlertsViewHolder -> {
                val combinedItem = item as SpeedKeyAlerts
                holder.bind(combinedItem)
            }
            is SavedTripsViewHolder -> {
                val combinedItem = item as SpeedKeySavedTrips
                holder.bind(combinedItem)
            }
            is NearbyPlacesViewHolder -> {
                val combinedItem = item as SpeedKeynearbyPlaces
                holder.bind(combinedItem)
            }
            is AvailableTicketsViewHolder -> {
                val combinedItem = item as SpeedKeyAvailableTickets
                holder.bind(combinedItem)
            }
            is VenuesViewHolder -> {
                val combinedItem = item as SpeedKeyVenues
                holder.bind(combinedItem)
            }
            is PaymentsViewHolder -> {
                val combinedItem = item as SpeedKeyAvailablePayments
                holder.bind(combinedItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both this method and onCreateViewHolder use the same enum ordinals, so the pairing of
     * subtype and layout holds however ViewType is ordered.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SpeedKeyEvents -> ViewType.Events.ordinal
            is SpeedKeyAlerts -> ViewType.Alerts.ordinal
            is SpeedKeySavedTrips -> ViewType.SavedTrips.ordinal
            is SpeedKeynearbyPlaces -> ViewType.nearbyPlaces.ordinal
            is SpeedKeyAvailableTickets -> ViewType.tickets.ordinal
            is SpeedKeyVenues -> ViewType.Venues.ordinal
            is SpeedKeyAvailablePayments -> ViewType.Payments.ordinal
            else -> -1
        }
    }

    inner class EventsViewHolder(private val binding: BottomsheetTollDesignBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpeedKeyEvents) {
            // Only the first entry of eventInfo is shown; an empty list falls to the placeholder
            // texts in the else branch.
            val currentItem = item.eventInfo.firstOrNull()
            if (currentItem != null) {
                binding.eventName.text = currentItem.eventName
                binding.descriptionBuyTicket.setOnClickListener {
                    openInCustomTabsNew(currentItem.eventNameUrl,context,binding.descriptionBuyTicket,"Buy Ticket")
                }

                binding.descriptionMapIt.setOnClickListener {
                    myLog("ticketMaster", "gv Navigating to map")
                    // adapterPosition is read when the tap happens, not at bind time, so the
                    // reported position follows later moves of the row.
                    onItemClickListener.onItemClick(item, binding.root, "mapping", adapterPosition)
                }
                binding.descriptionShare.setOnClickListener {
                    onItemClickListener.onItemClick(item, binding.root, "share", adapterPosition)
                }

                // Coil loads the image asynchronously; the app logo shows while loading and also
                // replaces a failed load.
                binding.eventImage.load(currentItem.eventUrl) {
                    crossfade(true)
                    placeholder(R.drawable.ailogo_new)
                    error(R.drawable.ailogo_new)
                }

                // An event with no location shows none.
                binding.eventLocation.text = currentItem.eventLocation.firstOrNull()
                binding.eventDate.text = currentItem.eventDate
            } else {
                // Fallback text used when eventInfo is empty.
                binding.eventName.text = "No Event Name"
                binding.eventDate.text ="No Event Date"
            }
        }
    }
    inner class AlertsViewHolder(private val binding: FragmentAlertsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpeedKeyAlerts) {
            // voiceCMD is shown in the alert-number slot; alerts carry no click handling.
            binding.textAlertNo.text = item.voiceCMD
            binding.textAlertTitle.text = item.alertTitle
            binding.textAlertDescription.text = item.alertDescription
        }
    }
    inner class AvailableTicketsViewHolder(private val binding: BottomSheetTicketBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpeedKeyAvailableTickets) {
            // Renders only the first ticketInfo entry; with an empty list the holder is left as it
            // was.
            val currentItem = item.ticketInfo.firstOrNull()
            if (currentItem!=null){
                myLog("zigai","=======================================================================")
                myLog("zigai",currentItem.maxCount.toString())
                // Numbers are 1-based: the row at position 0 is shown as ticket 1 through the
                // ai_ticket_number format string.
                binding.placeNo.text = context.getString(R.string.ai_ticket_number, adapterPosition + 1)

                // Always two decimals, e.g. a fare of 2.5 shows as 2.50 and 3 as 3.00, then
                // prefixed with a dollar sign.
                val decimalFormat = DecimalFormat("0.00")
                myLog("checkTicket", "firstEvent.FareAmount  " + currentItem.fareAmount.toString())
                val formattedAmount = decimalFormat.format(currentItem.fareAmount)
                myLog("checkTicket", "totalPay  $formattedAmount")
                binding.productPrice.text = "$ $formattedAmount"
                val brandColor = ContextCompat.getColor(context, R.color.brand_primary)
                // A factor of 0.9 blends 90% toward white, so a channel of 0 ends near 230 while
                // 255 stays 255, leaving a pale tint of the brand colour for the backgrounds.
                val lightenedBrandColor = lightenColor(brandColor, 0.9f)


                val brandColor2 = ContextCompat.getColor(context, R.color.brand_secoundary)
                val lightenedBrandColor2 = lightenColor(brandColor2, 0.9f)
                binding.ticketBackground.setBackgroundColor(lightenedBrandColor)
                binding.topBackground.setBackgroundColor(lightenedBrandColor2)

                // The number label keeps the full brand colour, unlike the two lightened
                // backgrounds.
                binding.placeNo.setTextColor(brandColor)

                binding.productDescriptionMisc.text = currentItem.productMiscDescription
                binding.clientProductName.text = currentItem.farename
                binding.ticketsLeft.text = currentItem.maxCount.toString()
                binding.productDescription.text = currentItem.productDescription

                binding.productLogo.load(currentItem.productImageURL) {
                    crossfade(true)
                    placeholder(R.drawable.ailogo_new)
                    error(R.drawable.ailogo_new)
                }
                binding.productCardView.setOnClickListener {

                    // A tap anywhere on the card reports the action tickets with the current
                    // position.
                    onAvailableTicketsListener.onItemClick(item,binding.root,"tickets",adapterPosition)
                }
            }
        }
    }

    inner class NearbyPlacesViewHolder(private val binding: NearbySuggestionsCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpeedKeynearbyPlaces) {
            // There is no empty check here: placeInfo must hold at least one entry, or the !!
            // below throws NullPointerException.
            val currentItem = item.placeInfo.firstOrNull()
            val rating = currentItem!!.rating
            binding.placeNo.text = "PLACE ${adapterPosition + 1}"
            binding.reviewTitle.text = currentItem.name

            // A null address and an empty one both hide the line; otherwise the text is set and
            // visibility restored, since a recycled view may have been hidden by an earlier bind.
            val addressIsEmpty = currentItem.address?.isEmpty() ?: true
            if (addressIsEmpty) {
                binding.reviewDescription.visibility = View.GONE
            } else {
                binding.reviewDescription.text = currentItem.address
                binding.reviewDescription.visibility = View.VISIBLE
            }


            // Spoken summary for screen readers, built from the 1-based position, name and rating.
            binding.parentLayout.contentDescription =
                "PLACE ${adapterPosition + 1} ${currentItem.name} ${currentItem.rating} You can Save Trip, Share, Map it"
            binding.reviewRate.text = currentItem.rating
            // rating is a string; "4.5" fills 4.5 stars, while null or a non-numeric value such as
            // "N/A" shows zero.
            binding.reviewRateBar.rating = currentItem.rating?.toFloatOrNull() ?: 0.0f
            binding.btnMapIt.contentDescription = "Map It Trip ${adapterPosition + 1}"
            binding.btnShare.contentDescription = "Share Trip ${adapterPosition + 1}"
            binding.btnSaveTrip.contentDescription = "Save Trip ${adapterPosition + 1}"
            // The three buttons share one listener and are told apart by the status strings
            // mapping, share and saveTrips.
            binding.btnMapIt.setOnClickListener {
                onNearbyPlacesListener.onItemClick(item,binding.root,"mapping",adapterPosition)
            }
            binding.btnShare.setOnClickListener {
                onNearbyPlacesListener.onItemClick(item,binding.root,"share",adapterPosition)
            }
            binding.btnSaveTrip.setOnClickListener {
                onNearbyPlacesListener.onItemClick(item,binding.root,"saveTrips",adapterPosition)
            }
        }
    }
    inner class SavedTripsViewHolder(private val binding: MyTripsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpeedKeySavedTrips) {
            val currentItem = item.tripInfo.firstOrNull()
            if (currentItem!=null){
                // Visible labels and content descriptions both use the 1-based position, e.g.
                // position 2 reads TRIP 3.
                binding.tripId.text = "TRIP ${adapterPosition + 1}"
                binding.tripId.setContentDescription("Trip ${adapterPosition + 1}")
                binding.tripSourceAddress.text = currentItem.sourceAddress
                binding.tripSourceAddress.setContentDescription(currentItem.sourceAddress)
                binding.tripDestinationAddress.text = currentItem.destinationAddress
                binding.tripDestinationAddress.setContentDescription(currentItem.destinationAddress)


                binding.descriptionMapIt.setContentDescription("Map it Trip ${adapterPosition + 1}")
                binding.descriptionShare.setContentDescription("Share Trip ${adapterPosition + 1}")
                binding.btnDeleteTrip.setContentDescription("Delete Trip ${adapterPosition + 1}")
                binding.descriptionMapIt.setOnClickListener {
                    onSavedTripsListener.onItemClick(item, binding.root, "mapping", adapterPosition)
                }
                binding.descriptionShare.setOnClickListener {
                    onSavedTripsListener.onItemClick(item, binding.root, "share", adapterPosition)
                }
                binding.btnDeleteTrip.setOnClickListener {
                    // delete is only reported to the listener; the row stays until a new list
                    // without it is passed to updateAll.
                    onSavedTripsListener.onItemClick(item, binding.root, "delete", adapterPosition)
                }
            }
        }
    }
    inner class VenuesViewHolder(private val bindingDesign: VenuesLayoutDesignBinding) :
        RecyclerView.ViewHolder(bindingDesign.root) {
        fun bind(item: SpeedKeyVenues) {
            val currentItem = item.venueInfo.firstOrNull()

            if (currentItem != null) {
                myLog("ticketdynamic", "zigOverAllClientList currentItem "+currentItem.toString())
                myLog("ticketdynamic", "currentItem clientName "+currentItem.path)
                // Venue numbers come from the adapter position, so hidden venues still take a
                // number.
                bindingDesign.placeNo.text = context.getString(R.string.ai_venue_number, adapterPosition + 1)
                // Any exception thrown while starting the load is caught and dropped, leaving the
                // image as it was.
                try {
                    bindingDesign.clientImage.load(currentItem.path)
                }
                catch (e:Exception) {}
                myLog("ticketdynamic", "currentItem clientName "+currentItem.clientName)
                myLog("ticketdynamic", "currentItem description "+currentItem.description)
                val brandColor = ContextCompat.getColor(context, R.color.brand_primary)
                val lightenedBrandColor = lightenColor(brandColor, 0.9f)

                bindingDesign.multipleVenueLayout.setCardBackgroundColor(lightenedBrandColor)
                val brandColor2 = ContextCompat.getColor(context, R.color.brand_secoundary)
                val lightenedBrandColor2 = lightenColor(brandColor2, 0.9f)
                bindingDesign.topBackground.setBackgroundColor(lightenedBrandColor2)


                bindingDesign.placeNo.setTextColor(brandColor)

                bindingDesign.clientName.text = currentItem.clientName
                bindingDesign.clientLocation.text = currentItem.description
                // rating is converted to Float for the bar.
                bindingDesign.venueRatingBar.rating = currentItem.rating.toFloat()
                bindingDesign.multipleVenueLayout.setOnClickListener {

                    onVenuesListener.onItemClick(item,bindingDesign.root,"venuesSelected",adapterPosition)
                }
                // showInUI hides the card but keeps its row, so the numbering skips it: if the
                // venue at position 1 is hidden, the visible cards read 1 and 3.
                if (currentItem.showInUI) {
                    bindingDesign.multipleVenueLayout.visibility = View.VISIBLE
                } else {
                    bindingDesign.multipleVenueLayout.visibility = View.GONE
                }
            }
        }
    }
    inner class PaymentsViewHolder(private val bindingDesign: PaymentsTypeDesignBinding) :
        RecyclerView.ViewHolder(bindingDesign.root) {
        fun bind(item: SpeedKeyAvailablePayments) {
            val currentItem = item.paymentInfo.firstOrNull()

            if (currentItem != null) {
                myLog("ticketdynamic", "current payment item "+currentItem.toString())
                myLog("ticketdynamic", "currentItem paymentName "+currentItem.paymentName)
                bindingDesign.paymentNo.text = context.getString(R.string.ai_payment_number, adapterPosition + 1)
                try {
                    // paymentImage is a drawable resource id; an exception while setting it is
                    // ignored and the previous image stays.
                    bindingDesign.paymentImage.setImageResource(currentItem.paymentImage)
                }
                catch (e:Exception) {}

                val brandColor = ContextCompat.getColor(context, R.color.brand_primary)
                val lightenedBrandColor = lightenColor(brandColor, 0.9f)

                val brandColor2 = ContextCompat.getColor(context, R.color.brand_secoundary)
                val lightenedBrandColor2 = lightenColor(brandColor2, 0.9f)
                bindingDesign.topBackground.setBackgroundColor(lightenedBrandColor2)


                bindingDesign.paymentNo.setTextColor(brandColor)
                bindingDesign.paymentName.text = currentItem.paymentName
                // bgColor goes through Color.parseColor, which accepts forms such as #RRGGBB and
                // throws IllegalArgumentException on a string it cannot parse.
                bindingDesign.paymentImageBackground.setCardBackgroundColor(Color.parseColor(currentItem.bgColor))
                bindingDesign.paymentDescription.text = currentItem.paymentDescription
                // The wallet row is found by an exact match on the payment name; its balance is
                // read from the stored wallet_amount and shown with two decimals, e.g. 12.5 shows
                // as Wallet Balance $ 12.50.
                val sharedPreference = SharedPreference(context)
                if (currentItem.paymentName == "ZIG Wallet") {
                    val remainingBalance = sharedPreference.getValueStringNew("wallet_amount").toString().toDouble()
                    val decimalFormat = DecimalFormat("0.00")
                    val formattedAmount = decimalFormat.format(remainingBalance)
                    bindingDesign.walletBalance.text = "Wallet Balance $ "+formattedAmount
                    bindingDesign.walletBalance.visibility = View.VISIBLE
                } else {
                    // Every other payment hides the balance line, which also clears it on a
                    // recycled view that once showed the wallet.
                    bindingDesign.walletBalance.visibility = View.GONE
                }
                bindingDesign.multiplePaymentLayout.setOnClickListener {

                    onPaymentListener.onItemClick(item,bindingDesign.root,"paymentsSelected",adapterPosition)
                }
                // A disabled payment is hidden rather than removed, so like venues it still takes
                // a position number.
                if (currentItem.enabled) {
                    bindingDesign.multiplePaymentLayout.visibility = View.VISIBLE
                } else {
                    bindingDesign.multiplePaymentLayout.visibility = View.GONE
                }
            }
        }
    }

    fun updateAll(newList: List<AIBottomSheetDataClass>) {
        // The diff is computed against the old list before items is replaced;
        // RecyclerViewItemCallbackBottomSheet decides which rows count as the same.
        val diffResult = DiffUtil.calculateDiff(RecyclerViewItemCallbackBottomSheet(items, newList))
        // items must hold the new list before dispatchUpdatesTo, because the binds it triggers
        // read items by position.
        items = newList
        // The empty callback fires before the removals are dispatched to the RecyclerView.
        checkEmptyState(newList.size)
        diffResult.dispatchUpdatesTo(this)
    }

    private fun checkEmptyState(updatedListSize: Int) {
        if (updatedListSize == 0) {
            onItemCountZero?.invoke()
        }
    }

    /**
     * One callback shape per subtype; status names the action (mapping, share, saveTrips, delete,
     * tickets, venuesSelected or paymentsSelected) and position is the adapter position at tap
     * time.
     */
    interface OnItemClickListener {
        fun onItemClick(item: SpeedKeyEvents, view: View, status: String, position: Int)
    }
    interface OnSavedTripsClickListener {
        fun onItemClick(item: SpeedKeySavedTrips, view: View, status: String, position: Int)
    }
    interface OnNearbyPlacesClickListener {
        fun onItemClick(item: SpeedKeynearbyPlaces, view: View, status: String, position: Int)
    }
    interface OnVenuesClickListener {
        fun onItemClick(item: SpeedKeyVenues, view: View, status: String, position: Int)
    }
    interface OnPaymentClickListener {
        fun onItemClick(item: SpeedKeyAvailablePayments, view: View, status: String, position: Int)
    }
    interface OnAvailableTicketsListener {
        fun onItemClick(item: SpeedKeyAvailableTickets, view: View, status: String, position: Int)
    }
}

/** Mixes color with white: factor 0 keeps it, 1 gives white. */
fun lightenColor(color: Int, factor: Float): Int = androidx.core.graphics.ColorUtils.blendARGB(color, Color.WHITE, factor)
