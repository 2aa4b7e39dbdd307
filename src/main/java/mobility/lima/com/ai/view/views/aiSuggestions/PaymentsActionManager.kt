/*
 * Handles taps in the bottom sheet's payment list. When an item reports the paymentsSelected
 * status, its first payment entry is stored in the shared repository, the animation is configured,
 * recording stops and the buy-ticket dialog callback runs. Items with any other status are only
 * logged.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.view.View
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.api.model.SpeedKeyAvailablePayments
import mobility.lima.com.smartAI.view.adapters.AIBoottomSheetAdapter

class PaymentsActionManager(
    private val audioRecordingManager: AudioRecordingManager,
    private var bottomSheetUIManager: BottomSheetUIManager,
    private val logger: AILogUtils,
    private val sharedRepository: SharedRepository,
    private val callBuyTicketDialog: () -> Unit
) {

    val onPaymentsListener = object :
        AIBoottomSheetAdapter.OnPaymentClickListener {
        override fun onItemClick(
            item: SpeedKeyAvailablePayments,
            view: View,
            status: String,
            position: Int
        ) {
            logger.aiLog("ZigAI", "Item clicked! Status: $status, Position: $position")
            // The status string must match exactly; any other value does nothing beyond the log
            // line above.
            if (status == "paymentsSelected") {handlePaymentSelection(item) }
        }
    }


    private fun handlePaymentSelection(item: SpeedKeyAvailablePayments) {
        // Only the first entry of paymentInfo is used; an empty list leads to the else branch.
        val availablePayments = item.paymentInfo.firstOrNull()

        if (availablePayments != null) {
            // The steps run in order inside one try, so if a later step throws, selectedPayment
            // stays set but the dialog is never shown, and the error is only logged.
            try {
                sharedRepository.selectedPayment = availablePayments
                logger.aiLog(
                    "ticketDynamic",
                    "AI - selectedPayment ${sharedRepository.selectedPayment}"
                )
                bottomSheetUIManager.configureLottieAnimation()
                stopAudioProcesses()
                showPaymentDialog()

            } catch (e: Exception) {
                logger.aiLog("ZigAI", "Failed to handle payment selection: ${e.message}")
            }
        } else {
            logger.aiLog("ZigAI", "Payment selection failed - no payment information available.")
        }
    }

    private fun stopAudioProcesses() {
        audioRecordingManager.stopRecording()
    }

    private fun showPaymentDialog() {
        callBuyTicketDialog()
    }

}
