/*
 * Supplies the adapter listener that reacts when a ticket is tapped in the suggestion bottom
 * sheet. A tap whose status is "tickets" switches the mic button to the processing animation and
 * stops recording. It then stores the item's first ticket as the only selected ticket in
 * sharedRepository. For free tickets it opens the buy dialog through callBuyTicketDialog; for paid
 * ones it speaks a prompt tagged "listingsPayments". The free rule matches TicketPurchaseDialog's:
 * venue freeTicketStatus 1 or a fare of exactly 0.0.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.SpeedKeyAvailableTickets
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.adapters.AIBoottomSheetAdapter
import mobility.lima.com.ui.zigOverAllClientList

class TicketsActionManager(
    private val context: Context,
    private val binding: ItemChooseCardBinding,
    private val logger: AILogUtils,
    private val audioRecordingManager: AudioRecordingManager,
    private val sharedRepository: SharedRepository,
    private val callBuyTicketDialog: () -> Unit
) {

    /**
     * Exposed as a property so the adapter can be given this listener.
     */
    val onAvailableTicketsListener: AIBoottomSheetAdapter.OnAvailableTicketsListener = object : AIBoottomSheetAdapter.OnAvailableTicketsListener {
        override fun onItemClick(item: SpeedKeyAvailableTickets, view: View, status: String, position: Int) {
            logger.aiLog("ticketDynamic", "Selected ticket: $item")
            logger.aiLog("ZigAI", "Item clicked! Status: $status, Position: $position")
            // Taps with any other status are only logged.
            if (status == "tickets") handleTicketSelection(item)
        }

        private fun handleTicketSelection(item: SpeedKeyAvailableTickets) {
            // Only the first ticketInfo entry is used. The animation change and stopRecording
            // happen even when the list is empty.
            val selectedTicket = item.ticketInfo.firstOrNull()
            updateMicBottomAnimation()
            audioRecordingManager.stopRecording()
            logger.aiLog("ticketDynamic", "Stopped recording for ticket selection")
            selectedTicket?.let {
                // Replacing the list with exactly one element meets TicketPurchaseDialog's
                // requirement that selectedTicketList has size 1.
                sharedRepository.selectedTicketList = arrayListOf(it)
                // Looks up the imported zigOverAllClientList. An unmatched client id falls back to
                // status 0 below.
                val selectedVenueDetails = zigOverAllClientList.find { client ->
                    client.id == sharedRepository.selectedClientID
                }
                val freeTicketStatusIsOne = selectedVenueDetails?.freeTicketStatus ?: 0
                logger.aiLog("ZigAI", "Free Ticket Status: $freeTicketStatusIsOne")
                logger.aiLog("ZigAI", "Selected Ticket Fare Amount: ${it.fareAmount}")
                // For example, status 0 with fare 3.0 takes the paid branch. That branch does not
                // open the dialog; it stops audio and speaks the payment-listing prompt.
                if (freeTicketStatusIsOne == 1 || it.fareAmount == 0.0) {
                    callBuyTicketDialog.invoke()
                } else {
                    stopAudioFileWhisper()
                    AIStopTextToSpeech()
                    // The third argument tags this utterance as "listingsPayments".
                    AITextToSpeech(context, "Listing the payments available", "listingsPayments")
                }
            } ?: logger.aiLog("ticketDynamic", "No ticket information available.")
        }

        private fun updateMicBottomAnimation() {
            binding.micBottom.apply {
                // The view is hidden while its animation and color filter are swapped, then shown
                // again once playback starts.
                visibility = View.GONE
                setAnimation("processing_smart.json")
                val textColor = ContextCompat.getColor(this@TicketsActionManager.context, R.color.brand_primary)
                val colorFilter = SimpleColorFilter(textColor)
                // KeyPath "**" matches every layer, so the whole animation is tinted
                // brand_primary.
                addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(colorFilter))
                playAnimation()
                visibility = View.VISIBLE
            }
            // The tap-the-mic hint is hidden while processing runs.
            binding.tvTapMic.visibility = View.GONE
            logger.aiLog("ticketDynamic", "Mic bottom animation updated and made visible.")
        }
    }
}
