/*
 * Builds and shows a bottom-anchored confirmation dialog for buying the one ticket selected in
 * sharedRepository, and routes the Proceed tap to the matching purchase or payment callback.
 * showDialog first requires a nonzero client id and exactly one selected ticket. It then replaces
 * any earlier dialog and picks the message from the free/paid rule and the payment name, speaking
 * a matching prompt. Finally it wires the buttons. Proceed stops speech, dismisses the dialog and
 * reapplies the same free/paid rule. Free tickets and wallet payments go to onTicketPurchased,
 * while the other payment names go to their own callbacks. Cancel only resets the mic animation
 * and dismisses.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window

import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.DialogBuyTicketBinding
import mobility.lima.com.smartAI.api.model.AIPayments
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.ui.zigClientDataClass

/**
 * Dialog for Ticket Purchase Confirmation
 */
class TicketPurchaseDialog(
    private val context: Context,
    private val sharedRepository: SharedRepository,
    private val zigOverAllClientList: List<zigClientDataClass>,
    private val paymentList: List<AIPayments>,
    private val logger: AILogUtils,
    private var bottomSheetUIManager: BottomSheetUIManager,
    private val onTicketPurchased: (FareNew, AIPayments) -> Unit,
    private val onCashAppPayment: () -> Unit,
    private val onCreditCardPayment: () -> Unit,
    private val onDebitCardPayment: () -> Unit
) {

    /**
     * Holds at most one live dialog, because initializeDialog dismisses the previous one before
     * creating another, so repeated showDialog calls do not stack windows.
     */
    private var dialog: Dialog? = null
    /**
     * Read once at construction. A free purchase overwrites it with paymentList[0], so later
     * dialogs from the same instance use that entry, not the repository's value.
     */
    private var selectedPayment: AIPayments

    /**
     * If the repository has no selected payment and paymentList is empty, paymentList[0] throws,
     * so construction needs at least one payment.
     */
    init {
        // Initialize selectedPayment from sharedRepository, falling back to the first payment
        selectedPayment = sharedRepository.selectedPayment ?: paymentList[0]
    }

    /**
     * Shows the ticket purchase confirmation dialog
     */
    fun showDialog() {
        // A failed check only logs and shows nothing.
        if (!isTicketAndClientSelected()) return

        logDialogStart()

        // Initialize dialog
        val dialogBinding = initializeDialog() ?: return

        // Get selected ticket and client details
        val selectedTicket = sharedRepository.selectedTicketList[0]
        // Null when no client in zigOverAllClientList has this id. setupDialogContent then treats
        // the wallet as disabled and the free status as not 1.
        val venueDetails = getSelectedVenueDetails(sharedRepository.selectedClientID)

        // Setup dialog content
        setupDialogContent(dialogBinding, selectedTicket, venueDetails)

        // Configure buttons
        configureProceedButton(dialogBinding, selectedTicket, venueDetails)
        configureCancelButton(dialogBinding)

        // Show dialog
        dialog?.show()
    }

    private fun isTicketAndClientSelected(): Boolean {
        // A client id of 0 counts as no client. A ticket list of size 0 or 2 or more is rejected,
        // which guarantees that the later selectedTicketList[0] reads have an element.
        return if (sharedRepository.selectedClientID != 0 && sharedRepository.selectedTicketList.size == 1) {
            true
        } else {
            handleUnselectedClientOrTicket()
            false
        }
    }

    private fun logDialogStart() {
        logger.aiLog("ZigAI", "selectedClientID ${sharedRepository.selectedClientID}")
        logger.aiLog("ZigAI", "selectedTicketList.size ${sharedRepository.selectedTicketList.size}")
    }

    /**
     * Returns null if building or inflating throws. showDialog then returns without showing
     * anything.
     */
    private fun initializeDialog(): DialogBuyTicketBinding? {
        return try {
            dialog?.dismiss()
            dialog = Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            val binding = DialogBuyTicketBinding.inflate(LayoutInflater.from(context))
            dialog?.apply {
                setContentView(binding.root)
                // Back presses and outside touches do not close it, so only Cancel or Proceed
                // dismiss it.
                setCancelable(false)
                window?.apply {
                    setGravity(Gravity.BOTTOM)
                    // A transparent window background lets the layout's own shape show at the
                    // bottom of the screen.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
            binding
        } catch (e: Exception) {
            logger.aiLog("ZigAI", "Dialog initialization error: ${e.message}")
            null
        }
    }

    private fun getSelectedVenueDetails(selectedClientID: Int): zigClientDataClass? {
        return zigOverAllClientList.find { it.id == selectedClientID }
    }

    private fun setupDialogContent(
        dialogBinding: DialogBuyTicketBinding,
        selectedTicket: FareNew,
        venueDetails: zigClientDataClass?
    ) {
        // Set title
        dialogBinding.cTitle.text = context.getString(
            R.string.ai_ticket_purchase_confirmation_title,
            selectedTicket.farename
        )

        // An unknown venue gives false.
        val walletPaymentEnablementStatus = venueDetails?.wallet ?: false

        // Handle different ticket types and payment methods
        if (venueDetails?.freeTicketStatus != 1 && selectedTicket.fareAmount != 0.0) {
            // A ticket is paid only when the venue status is not 1 and the fare is nonzero. For
            // example, status 1 with fare 2.5 is shown as free, and status 0 with fare 0.0 is also
            // free.
            handlePaidTicketContent(dialogBinding, selectedTicket, walletPaymentEnablementStatus)
        } else {
            // Free ticket content
            dialogBinding.cContent.text = context.getString(
                R.string.ai_ticket_purchase_message_free_ticket,
                selectedTicket.farename
            )
            playTextToSpeech("To purchase the ${selectedTicket.farename}, just click the 'Proceed' button.")
        }
    }

    private fun handlePaidTicketContent(
        dialogBinding: DialogBuyTicketBinding,
        selectedTicket: FareNew,
        walletPaymentEnablement: Boolean
    ) {
        val currentSelectedPayment = selectedPayment
        // Matching is by exact payment name, so "Credit Card", "Debit Card" and any other name
        // share the generic message. "ZIG Wallet" gives null when the venue has the wallet
        // disabled.
        val contentText: String? = when (currentSelectedPayment.paymentName) {
            "Cash App" -> context.getString(R.string.ai_ticket_purchase_message_cash_app, selectedTicket.farename)
            "ZIG Wallet" -> {
                if (walletPaymentEnablement) {
                    context.getString(R.string.ai_ticket_purchase_message_zig_wallet, selectedTicket.farename)
                } else null
            }
            "Credit Card" ->
                context.getString(R.string.ai_ticket_purchase_message, selectedTicket.farename)
            else -> context.getString(R.string.ai_ticket_purchase_message, selectedTicket.farename)
        }

        // On null the content keeps its layout text and no prompt is spoken.
        contentText?.let {
            dialogBinding.cContent.text = it
            playTextToSpeech("To purchase your ${selectedTicket.farename} ticket using ${currentSelectedPayment.paymentName}, simply click the 'Proceed' button.")
        }
    }

    private fun playTextToSpeech(message: String) {
        AIStopTextToSpeech()
        AITextToSpeech(context, message)
    }

    private fun stopTextToSpeech() {
        stopAudioFileWhisper()
        AIStopTextToSpeech()
    }

    private fun configureProceedButton(
        dialogBinding: DialogBuyTicketBinding,
        selectedTicket: FareNew,
        venueDetails: zigClientDataClass?
    ) {
        dialogBinding.cAccept.setOnClickListener {
            // Speech and any playing audio file are stopped before the purchase flow starts.
            stopTextToSpeech()
            // An unknown venue is passed as status 0. The ticket is then free only when its fare
            // is exactly 0, which matches the content chosen in setupDialogContent.
            handleTicketPurchase(selectedTicket, venueDetails?.freeTicketStatus ?: 0)
        }
    }

    private fun handleTicketPurchase(selectedTicket: FareNew, freeTicketStatus: Int) {
        // The dialog is dismissed before any callback runs, so payment screens open without it on
        // top.
        dialog?.dismiss()

        // This is the same rule as setupDialogContent, so the branch taken matches the message the
        // user saw.
        if (freeTicketStatus != 1 && selectedTicket.fareAmount != 0.0) {
            processPaidTicketPurchase()
        } else {
            // Free purchases always report the first payment in the list, whatever was selected.
            selectedPayment = paymentList[0]
            onTicketPurchased(selectedTicket, selectedPayment)
        }
    }

    private fun processPaidTicketPurchase() {
        val currentSelectedPayment = selectedPayment
        // The wallet is the only paid method that calls onTicketPurchased directly. It rereads
        // selectedTicketList[0] from the repository instead of using the ticket that was shown.
        when (currentSelectedPayment.paymentName) {
            "ZIG Wallet" -> onTicketPurchased(sharedRepository.selectedTicketList[0], selectedPayment)
            "Cash App" -> onCashAppPayment()
            "Debit Card" -> onDebitCardPayment()
            else -> onCreditCardPayment()
        }
    }

    private fun configureCancelButton(dialogBinding: DialogBuyTicketBinding) {
        dialogBinding.cCancel.setOnClickListener {
            // Cancel calls no purchase callback. It only restores the mic animation and closes the
            // dialog.
            bottomSheetUIManager.resetMicAnimation()
            dialog?.dismiss()
        }
    }

    private fun handleUnselectedClientOrTicket() {
        // Only logs; the user sees no dialog or message.
        logger.aiLog("checkAgency", "Agency or Ticket not selected")
    }
}
