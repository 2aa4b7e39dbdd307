/*
 * Buys a fare or beverage chosen through the AI suggestion screen and drives the mic, toast,
 * speech and loader feedback that follows. buyTicket is the only entry point: it reads the
 * selected venue's flags, builds a transaction reference and a JSON ticket request, stores a
 * beverage selection in preferences, then picks wallet, free/standard, or error handling. Wallet
 * purchases go through MyTicketViewModel after a local balance check. Free and standard purchases
 * call TicketMasterViewModel, and the beverageSuccess and ticketSuccess fields carry results
 * between the callbacks and proceedWithReference. The reference number lives in the global
 * Seat.referenceNum, so buyTicket must assign it before the request is built.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom
import mobility.lima.com.R
import mobility.lima.com.Seat.referenceNum
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.AIPayments
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel
import mobility.lima.com.ui.aiFeature
import mobility.lima.com.ui.appId
import mobility.lima.com.ui.uniStatus
import mobility.lima.com.ui.walletVisibility
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.ui.zigStatus
import mobility.lima.com.ui.ecolane.walletMinimumAddAmount
import mobility.lima.com.ui.tickets.my_tickets.MyTicketViewModel
import mobility.lima.com.ui.tickets.my_tickets.makeAFreeTicket
import mobility.lima.com.ui.zigClientDataClass
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class BuyTicketManager(
    private val context: Context,
    private val sp: SharedPreference,
    private val sharedRepository: SharedRepository,
    private val logger: AILogUtils,
    private val ticketViewModel: MyTicketViewModel,
    private val ticketMasterViewModel: TicketMasterViewModel,
    private val binding: ItemChooseCardBinding
) {
    // State variables
    private var beverageSuccess: Boolean = false
    /**
     * Set either by a server callback or directly when the fare is not a ticket;
     * proceedWithReference requires both flags to be true.
     */
    private var ticketSuccess: Boolean = false

    /**
     * Class-level, so every saveBeverageSelection call on one manager appends to jsonArray, and
     * the saved "List" holds every selection made so far, not just the latest one.
     */
    private val overallJSONObject = JSONObject()
    val jsonArray = JSONArray()

    /**
     * The steps run in a fixed order: the reference is generated before buildTicketObject reads it
     * as TransactionId, and handleWalletPayment reads the same global later.
     */
    fun buyTicket(ticket: FareNew, selectedPayment: AIPayments, paymentFlow: String) {
        // Get venue information
        val venueDetails = getVenueDetails(getSelectedVenueDetails())
        // If no venue matches the selected client, freeTicketStatus defaults to 1. The purchase is
        // then treated as free, and the wallet branch can never be taken.
        val walletEnabled = venueDetails.first
        val freeTicketStatus = venueDetails.second
        val clientLiveOrSandbox = venueDetails.third

        // Generate user & transaction details
        val userAndTicketCount = getUserAndTicketCount()
        // Writes the global Seat.referenceNum. For flows other than "freeTicket" and "wallet",
        // generateReferenceNum returns the existing global, so this assignment leaves it
        // unchanged.
        referenceNum = generateReferenceNum(userAndTicketCount.first, userAndTicketCount.second, freeTicketStatus, paymentFlow, clientLiveOrSandbox)

        // Prepare date and transaction data
        val currentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
        val ticketObjectSub = buildTicketObject(ticket, currentDate, referenceNum)

        // Log ticket object
        logger.aiLog("checkReference", "ticketObjectSub -> $ticketObjectSub")

        // Save beverage selection and format total pay
        saveBeverageSelection(ticket)
        val totalPay = formatTotalPay(ticket.fareAmount)

        // Handle payment based on available flags
        if (shouldUseWalletPayment(walletEnabled, freeTicketStatus, selectedPayment)) {
            // The wallet check runs first, so when both conditions hold, a wallet purchase takes
            // priority over the free/standard branch.
            handleWalletPayment(totalPay, ticketObjectSub, ticket)
        } else if (isFreeTicketOrStandardPayment(freeTicketStatus, selectedPayment)) {
            handleFreeOrStandardPayment(ticketObjectSub, paymentFlow, ticket)
        } else {
            // Any other payment name lands here. It only resets the mic UI and gives no message.
            showPaymentError()
        }
    }

    private fun getSelectedVenueDetails(): zigClientDataClass? {
        return zigOverAllClientList.find { it.id == sharedRepository.selectedClientID }
    }

    private fun getVenueDetails(venueDetails: zigClientDataClass?): Triple<Boolean, Int, Boolean> {
        val walletEnabled = venueDetails?.wallet ?: false
        val freeTicketStatus = venueDetails?.freeTicketStatus ?: 1
        val clientLiveOrSandbox = venueDetails?.clientPatymentStatus ?: false
        return Triple(walletEnabled, freeTicketStatus, clientLiveOrSandbox)
    }

    private fun getUserAndTicketCount(): Pair<String, String> {
        return try {
            // Zero-pads the stored user id to six digits. For example, 42 becomes "000042". Any
            // parse failure in this block makes both values "", and the reference is then built
            // without them.
            val userIdTemp = String.format(Locale.US, "%06d", sp.getValueInt("user_id").toString().trim().toInt())
            // The width in "%1d" is only a minimum, so a count of 12 still yields "12". This makes
            // the reference length vary with the count.
            val ticketCount = String.format(Locale.US, "%1d", sp.getValueString("saveTicketQnty")?.trim()?.toInt())
            Pair(userIdTemp, ticketCount)
        } catch (e: Exception) {
            Log.e("buyTicketNew", "Error parsing user ID or ticket count", e)
            Pair("", "")
        }
    }

    private fun generateReferenceNum(
        userIdTemp: String,
        ticketCount: String,
        freeTicketStatus: Int,
        paymentFlow: String,
        clientLiveOrSandbox: Boolean
    ): String {
        // Single digit for the client type. Free venues get "2", live-payment venues get "0", and
        // all others get "1".
        val clientTypeId = if (freeTicketStatus == 1) "2" else if (clientLiveOrSandbox) "0" else "1"
        logger.aiLog("ZigAI", "paymentFlow -> $paymentFlow")
        logger.aiLog("ZigAI", "freeTicketStatus -> $freeTicketStatus")
        logger.aiLog("ZigAI", "clientLiveOrSandbox -> $clientLiveOrSandbox")
        logger.aiLog("ZigAI", "ticketCount -> $ticketCount")
        logger.aiLog("ZigAI", "userIdTemp -> $userIdTemp")

        val referenceNum = when (paymentFlow) {
            "freeTicket", "wallet" -> {
                // The bound is exclusive, so the value falls in 0..99,999,999 and always fits the
                // eight-digit zero padding below.
                val randomNum = ThreadLocalRandom.current().nextInt(100000000)
                "8${userIdTemp}${ticketCount}${String.format(Locale.US, "%08d", randomNum)}${clientTypeId}".replace(" ", "").trim()
            }
            else -> {
                // Non-free, non-wallet flows reuse whatever reference was already stored globally
                // and do not generate one here.
                mobility.lima.com.Seat.referenceNum
            }
        }
        logger.aiLog("checkReference", "reference num it-> $referenceNum")
        logger.aiLog("checkReference", "reference num global-> ${mobility.lima.com.Seat.referenceNum}")
        return referenceNum
    }

    private fun buildTicketObject(
        ticket: FareNew,
        currentDate: String,
        referenceNum: String
    ): JSONObject {
        val ticketsArray = JSONArray()
        // The single fare goes inside the "Tickets" array. The server-facing structure allows
        // several tickets, but only one is sent per purchase.
        val ticketSub = JSONObject().apply {
            put("Amount", ticket.fareAmount)
            put("RouteId", ticket.farename)
            put("TripId", "4")
            put("ProfileId", sp.getValueInt("user_profile_id"))
            put("FromAddress", ticket.farename)
            put("DestinationAddress", ticket.category)
            put("Fareid", ticket.fareId)
        }
        ticketsArray.put(ticketSub)

        // The addresses, TripId and PlaceId are constants, while amounts, ids, token and
        // TransactionId come from the fare and preferences.
        return JSONObject().apply {
            put("Token", sp.getValueString("user_token"))
            put("FromAddress", "S 6th @ W Liberty")
            put("DestinationAddress", "Iroquois Park Loop")
            put("TransactionDate", currentDate)
            put("currentlocation", true)
            put("departattime", currentDate)
            put("TotalAmount", ticket.fareAmount)
            put("PlaceId", "123456")
            put("UserID", sp.getValueInt("user_id"))
            put("Tickets", ticketsArray)
            put("Message", "Ticket Take in Android App")
            put("Agencyid", sharedRepository.selectedClientID)
            put("TransactionId", referenceNum)
            put("isMicrotransit", false)
            try {
                // "AppId" is added only when uniStatus is true. Any exception here is logged, and
                // the object is still returned without "AppId".
                if (uniStatus) {
                    put("AppId", appId)
                }
            } catch (e: Exception) {
                myLog("test123", "appid catch")
            }

        }
    }

    private fun saveBeverageSelection(ticket: FareNew) {
        val obj = JSONObject()
        obj.put("Userid", sp.getValueInt("user_id"))
        obj.put("Clientid", sharedRepository.selectedClientID)
        obj.put("Beverageid", ticket.fareId)
        obj.put("Beveragename", ticket.farename)
        obj.put("Beveragecount", 1)
        obj.put("Status", 0)
        obj.put("Emailaddress", sp.getValueString("user_email"))
        jsonArray.put(obj)
        overallJSONObject.put("List", jsonArray)
        // The same JSON string is saved under both keys, so readers of either key see identical
        // data.
        sp.save("beverage_temp_selection_post_free", overallJSONObject.toString())
        sp.save("beverage_temp_selection_post", overallJSONObject.toString())
    }

    private fun formatTotalPay(fareAmount: Double): String {
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(fareAmount).replace(",", ".")
    }

    private fun shouldUseWalletPayment(
        walletEnabled: Boolean,
        freeTicketStatus: Int,
        selectedPayment: AIPayments
    ): Boolean {
        // All four conditions must hold: the venue wallet flag, the global walletVisibility, a
        // non-free venue (status 0), and an exact match on the wallet payment name.
        return walletEnabled && walletVisibility && freeTicketStatus.toInt() == 0 && selectedPayment.paymentName == "ZIG Wallet"
    }

    private fun handleWalletPayment(
        totalPay: String,
        ticketObjectSub: JSONObject,
        ticket: FareNew
    ) {
        val isTicket = ticket.type == "Ticket"
        val isBeverage = ticket.type == "Beverage"
        // A failed balance check, or a total that cannot be parsed, skips the request. The user
        // hears the insufficient-funds message instead.
        if (checkWalletAvailable(totalPay, sp)) {
            // Passes the global referenceNum, which buyTicket set just before, together with the
            // same JSON used for the request body.
            ticketViewModel.makeAFreeTicket(
                ticketObjectSub.toString().toRequestBody("application/json".toMediaTypeOrNull()),
                sp.getValueInt("user_id"),
                totalPay,
                sp,
                referenceNum,
                ticketObjectSub,
                isTicket,
                isBeverage,
                context
            )
        } else {
            showInsufficientFundsMessage()
        }
    }

    private fun isFreeTicketOrStandardPayment(
        freeTicketStatus: Int,
        selectedPayment: AIPayments
    ): Boolean {
        // A free venue qualifies whatever payment name is chosen. Otherwise only the three listed
        // names, matched exactly, reach the free/standard handler.
        return freeTicketStatus == 1 || selectedPayment.paymentName in listOf("Cash App", "Credit Card", "Debit Card")
    }

    private fun handleFreeOrStandardPayment(ticketObjectSub: JSONObject, paymentFlow: String, ticket: FareNew) {
        val jsonTicketBody = ticketObjectSub.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val totalPay = buildTotalPay(ticket)

        // Handle ticket if type is "Ticket"
        if (ticket.type == "Ticket") {
            // For a ticket, ticketSuccess is set only in this callback. The else branch below then
            // marks beverageSuccess true, so the beverage side never blocks a ticket purchase.
            ticketMasterViewModel.freeTicketNew(jsonTicketBody) { ticketStatus ->
                handleTicketResponse(ticketStatus, paymentFlow, totalPay)
            }
        } else {
            ticketSuccess = true
        }

        // Handle beverage if type is "Beverage"
        if (ticket.type == "Beverage") {
            // The mirror case: a beverage sets beverageSuccess in its callback, while
            // ticketSuccess was already set true above. A type that is neither makes no request
            // and shows no result.
            ticketMasterViewModel.freeBeverageTicketNew(jsonTicketBody, sp) { beverageStatus ->
                handleBeverageResponse(beverageStatus, paymentFlow, totalPay)
            }
        } else {
            beverageSuccess = true
        }
    }


    /**
     * Gives the same result as formatTotalPay for the same fare.
     */
    private fun buildTotalPay(ticket: FareNew): String {
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(ticket.fareAmount).replace(",", ".")
    }

    private fun handleTicketResponse(ticketStatus: Boolean?, paymentFlow: String, totalPay: String) {
        // A null status is ignored entirely. The flag is not updated and no UI change follows, so
        // the loader stays visible.
        ticketStatus?.let {
            ticketSuccess = it
            // The cashapp flow reports success or failure straight away and never calls the
            // reference step.
            if (paymentFlow == "cashapp") {
                if (it) showSuccessMessage() else showCashAppFailure()
            } else {
                proceedWithReference(totalPay)
            }
        }
    }

    private fun handleBeverageResponse(
        beverageStatus: Boolean?,
        paymentFlow: String,
        totalPay: String
    ) {
        beverageStatus?.let {
            // Mirrors handleTicketResponse for beverages, with the same null and cashapp handling.
            beverageSuccess = it
            if (paymentFlow == "cashapp") {
                if (it) showSuccessMessage() else showCashAppFailure()
            } else {
                proceedWithReference(totalPay)
            }
        }
    }

    private fun showInsufficientFundsMessage() {
        resetMicAnimation()
        stopAudioFileWhisper()
        AIStopTextToSpeech()
        // Speaks a fixed message with the "walletCall" tag. By this point isWalletSufficient has
        // stored the shortfall in walletMinimumAddAmount.
        AITextToSpeech(context, "Your wallet balance is insufficient. Please add funds to your wallet to complete the ticket purchase.", "walletCall")
    }

    private fun showSuccessMessage() {
        resetMicAnimation()
        Toast.makeText(context, context.resources.getString(R.string.Ticket_purchased_successfully), Toast.LENGTH_LONG).show()
        // The toast always shows, but the spoken confirmation plays only when both global flags
        // are on.
        if (aiFeature && zigStatus) {
            AIStopTextToSpeech()
            AITextToSpeech(context, context.getString(R.string.ai_ticket_purchase_successful), "ticketSuccess")
        }
        binding.loaderLinearProgress.visibility = View.GONE
    }

    private fun showPaymentError() {
        resetMicAnimation()
    }

    private fun showCashAppFailure() {
        updateUIForFailure()
        binding.loaderLinearProgress.visibility = View.GONE
    }

    private fun checkWalletAvailable(fareTotal: String, sp: SharedPreference): Boolean {
        logger.aiLog("ticketDynamic", "Checking wallet balance...")
        // A total that cannot be parsed counts as insufficient funds without ever reading the
        // wallet.
        val fareAmount = fareTotal.toDoubleOrNull() ?: run {
            logger.aiLog("ZigAI", "Error parsing fare total")
            return false
        }

        val walletAmount = getWalletAmount(sp)
        logWalletAndTicketAmount(walletAmount, fareAmount)

        return isWalletSufficient(walletAmount, fareAmount)
    }

    private fun getWalletAmount(sp: SharedPreference): Double {
        val walletAmountStr = sp.getValueStringNew("wallet_amount") ?: ""

        return try {
            // A missing value becomes "", which fails to parse and falls to 0.0. Zero or negative
            // balances also become 0.0, so the balance is never negative.
            walletAmountStr.toDouble().takeIf { it > 0.0 } ?: 0.0
        } catch (e: NumberFormatException) {
            logger.aiLog("ZigAI", "Error parsing wallet amount $e")
            0.0
        }
    }

    private fun logWalletAndTicketAmount(walletAmount: Double, fareAmount: Double) {
        logger.aiLog("ticketDynamic", "Wallet amount: $walletAmount")
        logger.aiLog("ticketDynamic", "Ticket amount: $fareAmount")
    }

    private fun isWalletSufficient(walletAmount: Double, fareAmount: Double): Boolean {
        // For example, a wallet of 1.50 against a fare of 2.50 fails and stores 1.00 as the
        // minimum amount to add. A successful check leaves walletMinimumAddAmount untouched.
        return if (walletAmount >= fareAmount) {
            true
        } else {
            walletMinimumAddAmount = fareAmount - walletAmount
            false
        }
    }

    private fun proceedWithReference(totalPay: String) {
        // Both flags must be true. A single failed ticket or beverage callback reports failure and
        // hides the loader without calling the reference step.
        if (beverageSuccess && ticketSuccess) {
            logger.aiLog("ticketDynamic", "AI - free ticket **REFERENCE PROCEEDING**")
            processTicketReference(totalPay)
        } else {
            updateUIForFailure()
            binding.loaderLinearProgress.visibility = View.GONE
        }
    }

    private fun processTicketReference(totalPay: String) {
        // Only the exact string "success" counts as success, and any other status is a failure.
        // The loader is hidden after either outcome.
        ticketMasterViewModel.freeTicketReferenceAI(sp, totalPay, "ticket") { status ->
            when {
                status == "success" -> {
                    handleSuccess()
                }

                else -> {
                    handleFailure()
                }
            }
            binding.loaderLinearProgress.visibility = View.GONE
        }
    }

    private fun handleSuccess() {
        logger.aiLog("ticketDynamic", "AI - free ticket  **REFERENCE SUCCESS**")
        updateUIForSuccess()
        // The same spoken confirmation as showSuccessMessage, gated on the same two global flags.
        if (aiFeature && zigStatus) {
            AIStopTextToSpeech()
            AITextToSpeech(context, context.getString(R.string.ai_ticket_purchase_successful), "ticketSuccess")
        }
    }

    private fun handleFailure() {
        logger.aiLog("ticketDynamic", "AI - free ticket **REFERENCE FAILURE**")
        updateUIForFailure()
    }

    private fun updateUIForSuccess() {
        // Switches the mic back to its idle animation and pauses it, so the tap hint shows again
        // on success.
        binding.micBottom.setAnimation("mic_record_new.json")
        binding.tvTapMic.visibility = View.VISIBLE
        binding.micBottom.pauseAnimation()
        Toast.makeText(context, context.resources.getString(R.string.Ticket_purchased_successfully), Toast.LENGTH_LONG).show()
    }

    private fun updateUIForFailure() {
        binding.micBottom.setAnimation("mic_record_new.json")
        binding.tvTapMic.visibility = View.VISIBLE
        binding.micBottom.pauseAnimation()
        // Every failure path shares this generic toast, so the cause of the failure is not shown
        // to the user.
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show()
    }

    private fun resetMicAnimation() {
        // Resets the mic and tap hint through the shared utility instead of setting the views
        // directly.
        AISuggestionUIUtils.updateAnimation(binding.micBottom, "mic_record_new.json")
        AISuggestionUIUtils.resetAnimation(binding.micBottom)
        AISuggestionUIUtils.setVisibility(binding.tvTapMic, View.VISIBLE)
    }
}
