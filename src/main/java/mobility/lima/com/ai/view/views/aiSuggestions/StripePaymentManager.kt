/*
 * Turns the result of a Stripe payment sheet into either a ticket purchase or a reset of the voice
 * prompt. When the sheet completes, the payment intent is fetched by its client secret. On
 * success, a new reference number is generated and written to the shared referenceNum and to
 * sharedRepository. It is then packed with fare, user and intent details into JSON and posted to
 * Payment/Addreference, and onTicketPurchased is called only from that request's callback. If the
 * fetch fails, a similar JSON carrying the error is posted instead, while cancelled or failed
 * sheets only reset the mic animation and log.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.view.View
import android.widget.Toast
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentIntent
import com.stripe.android.paymentsheet.PaymentSheetResult
import mobility.lima.com.Seat.referenceNum
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.api.rootUrlCloudReference
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.AIPayments
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.ui.liveOrSandboxBooleanNew
import mobility.lima.com.ui.tickets.my_tickets.MyTicketViewModel
import mobility.lima.com.ui.tickets.my_tickets.getReferenceApi
import mobility.lima.com.utils.SharedPreference
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.Locale
import java.util.Random

/**
 * onTicketPurchased receives the first selected fare, the chosen payment and the fixed method tag
 * "cashapp"; it is called only from sendAnalyticalData's reference callback.
 */
class StripePaymentManager(private val context: Context,
                           private val sp: SharedPreference,
                           private val ticketViewModel: MyTicketViewModel,
                           private val paymentManager: PaymentManager,
                           private val stripe: Stripe,
                           private val logger: AILogUtils,
                           private val sharedRepository: SharedRepository,
                           private val binding: ItemChooseCardBinding,
                           private val onTicketPurchased: (FareNew, AIPayments, String) -> Unit) {

    /**
     * Read once, when the manager is built, so a payment chosen in sharedRepository later is not
     * seen here; if it is null, the purchase callback is skipped.
     */
    private var selectedPayment: AIPayments? = sharedRepository.selectedPayment

    /**
     * Entry point for the sheet result; the when covers all three PaymentSheetResult cases and
     * hands each to its own private method.
     */
    fun handlePaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        logger.aiLog("CheckZigAIFlow","Stripe payment result --> result reached")
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                handlePaymentCompleted()
            }
            is PaymentSheetResult.Canceled -> {
                handlePaymentCanceled()
            }
            is PaymentSheetResult.Failed -> {
                handlePaymentFailed(paymentSheetResult.error)
            }
        }
    }

    private fun handlePaymentCompleted() {
        logger.aiLog("CheckZigAIFlow","Stripe payment result --> Cash app payment completed")
        // The catch only covers exceptions thrown while starting the retrieval; failures reported
        // by Stripe later arrive through onError below.
        try {
            // The client secret is read from paymentManager, so it must already be set there when
            // the sheet result arrives.
            stripe.retrievePaymentIntent(
                paymentManager.getClientSecret(),
                "acct_PLACEHOLDER",
                callback = object : ApiResultCallback<PaymentIntent> {
                    override fun onSuccess(result: PaymentIntent) {
                        processPaymentSuccess(result)
                    }

                    override fun onError(e: Exception) {
                        handlePaymentError(e)
                    }
                })
        } catch (e: Exception) {
            logger.aiLog("CheckZigAIFlow","Stripe payment result --> Error retrieving payment intent: ${e.message}")
        }
    }

    private fun processPaymentSuccess(result: PaymentIntent) {
        logger.aiLog("CheckZigAIFlow","Stripe payment result --> Cash app payment success")
        val paymentMethodId = result.paymentMethodId
        val Payid = result.id
        val Currency = result.currency
        // A new reference is generated for every successful intent, and the same value is sent as
        // both Txntag and Txn_ref_no.
        referenceNum = generateReferenceNumber()
        // The error path below updates only the shared referenceNum, not this repository field.
        sharedRepository.paymentReferenceNum = referenceNum
        logger.aiLog("checkReference", "reference created Cash app success -> " + referenceNum)
        logger.aiLog("CheckZigAIFlow","Stripe payment result --> reference created Cash app success -> $referenceNum")

        // If building or sending the JSON throws, it is only logged, so there is no purchase and
        // no message to the user.
        try {
            val analyticalData = prepareAnalyticalData(result, paymentMethodId, Payid, Currency, referenceNum)
            sendAnalyticalData(analyticalData)
        } catch (e: Exception) {
            logger.aiLog("CheckZigAIFlow","Stripe payment result --> Error sending analytical data: ${e.message}")
        }
    }

    private fun handlePaymentError(e: Exception) {
        // The toast is shown first, so the user sees it even if building the error JSON throws.
        Toast.makeText(context, "Payment unsuccessful", Toast.LENGTH_SHORT).show()
        referenceNum = generateReferenceNumber()
        logger.aiLog("checkReference", "reference created Cash app error -> " + referenceNum)
        logger.aiLog("CheckZigAIFlow","Stripe payment result --> reference created Cash app error -> $referenceNum")
        try {
            val analyticalData = prepareErrorAnalyticalData(e, referenceNum)
            sendAnalyticalDataError(analyticalData)
        } catch (ex: Exception) {
            logger.aiLog("CheckZigAIFlow","Stripe payment result --> Error sending error analytical data: ${ex.message}")
        }
    }

    /**
     * Only the UI is restored; a cancelled sheet produces no reference and no report.
     */
    private fun handlePaymentCanceled() {
        resetMicAnimation()
        logger.aiLog("CheckZigAIFlow","Stripe payment result --> Cash app payment cancelled")
    }

    private fun handlePaymentFailed(error: Throwable) {
        resetMicAnimation()
        val message = error.localizedMessage
        // The full stack trace is logged on its own line, apart from the short localized message.
        val errorDetails = error.stackTraceToString()
        logger.aiLog("CheckZigAIFlow","Stripe payment result --> Cash app payment failed: $message")
        logger.aiLog("CheckZigAIFlow","Stripe payment result --> Error details: $errorDetails")
    }

    private fun resetMicAnimation() {
        // Sets micBottom back to the mic_record_new.json animation, resets it and shows tvTapMic
        // again.
        AISuggestionUIUtils.apply {
            updateAnimation(binding.micBottom, "mic_record_new.json")
            resetAnimation(binding.micBottom)
            setVisibility(binding.tvTapMic, View.VISIBLE)
        }
    }

    // "8" + 6-digit user id + ticket quantity + 8 random digits + environment flag (0 live, 1 sandbox)
    private fun generateReferenceNumber(): String {
        // Example: user id 42, quantity "2", random 1234 and a live build give
        // "8"+"000042"+"2"+"00001234"+"0" = "80000422000012340". %06d and %1d only set minimum
        // widths, so a longer user id or a quantity of 10 or more makes the string longer.
        // nextInt(100000000) yields 0 to 99999999, which always fits the eight digits.
        val rand = Random()
        val userID = String.format(Locale.US, "%06d", sp.getValueInt("user_id"))
        // A missing saveTicketQnty gives 0; a stored value that is not an integer makes toInt
        // throw.
        val qty = (sp.getValueString("saveTicketQnty")?.toInt() ?: 0)
        val quantity = String.format(Locale.US, "%1d", qty)
        val liveOrSandbox = if (liveOrSandboxBooleanNew) "0" else "1"
        val randomCounter = String.format(Locale.US, "%08d", rand.nextInt(100000000))
        return "8$userID$quantity$randomCounter$liveOrSandbox"
    }

    private fun prepareErrorAnalyticalData(e: Exception, referenceNum: String): JSONObject {
        val jsondata = JSONObject()
        // Only the first selected ticket is read; the list must be non-empty and its first entry
        // must be a FareNew.
        val total = sharedRepository.selectedTicketList[0] as FareNew
        val totalsp = total.fareAmount
        val pay = calculateTotalPay(totalsp)
        val userName = constructUserName()

        // org.json's put removes a key whose value is null. So Gatewayrespcode is left out when
        // the exception has no cause, and any user field whose preference is missing is left out
        // too.
        jsondata.apply {
            put("Amount", pay)
            put("Transcationtype", "Card")
            // The intent-specific fields stay empty because no PaymentIntent exists on this path.
            put("Currency", "")
            put("Txn_id", "")
            put("Correlation_id", "")
            put("Bankmessage", "")
            put("Txnstatus", "true")
            put("Gatewayrespcode", e.cause?.toString())
            put("Retrival_ref_no", "")
            put("Bank_resp_code", "")
            put("Validation_status", "true")
            put("Gateway_message", e.message)
            put("Method", "")
            put("Specialpayment", "Android Payment")
            put("Txntag", referenceNum)
            put("EmailID", sp.getValueString("user_email"))
            put("Phone", sp.getValueString("user_phone"))
            put("UserName", userName)
            put("Misc", sp.getValueString("user_notes"))
            put("Userid", sp.getValueInt("user_id").toString())
            put("Profileid", sp.getValueInt("user_profile_id").toString())
            put("Cvv2", "")
            put("Avs", "avs")
            put("Txn_ref_no", referenceNum)
            put("Error_code", e.message)
            put("Error_description", e.message)
            put("Status_code", "Failed")
            put("Fareid", sp.getValueString("fareIdsList"))
        }

        return jsondata
    }

    private fun sendAnalyticalDataError(analyticalData: JSONObject) {
        val body = analyticalData.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // Posts to the same Payment/Addreference endpoint as the success path, but its callback
        // only logs and never starts a purchase.
        ticketViewModel.getReferenceApi(
                rootUrlCloudReference,
                "Payment/Addreference",
                body,
                false,
                analyticalData.toString()
        ) {
            logger.aiLog("CheckZigAIFlow",
                "Stripe payment result --> stripePaymentFlow ref api request-> $analyticalData \nStripe payment result --> reference ---> ${rootUrlCloudReference}Payment/Addreference"
            )
        }
    }

    private fun prepareAnalyticalData(result: PaymentIntent, paymentMethodId: String?,
                                      Payid: String?, currency: String?,
                                      referenceNum: String
    ): JSONObject {
        val jsonADATA = JSONObject()
        val total = sharedRepository.selectedTicketList[0] as FareNew
        val totalsp = total.fareAmount
        val pay = calculateTotalPay(totalsp)
        val userName = constructUserName()
        // Unlike the error JSON, this one leaves out Bankmessage, Gatewayrespcode, Method and the
        // other gateway keys, and sends empty error fields.
        jsonADATA.apply {
                put("Amount", pay)
                put("Transcationtype", "Card")
                put("Currency", currency)
                put("Txn_id", Payid)
                put("Correlation_id", paymentMethodId)
                put("Txnstatus", "true")
                put("Validation_status", "true")
                put("Specialpayment", "Android Payment")
                put("Txntag", referenceNum)
                put("EmailID", sp.getValueString("user_email"))
                put("Phone", sp.getValueString("user_phone"))
                put("UserName", userName)
                put("Misc", sp.getValueString("user_notes"))
                put("Userid", sp.getValueInt("user_id").toString())
                put("Profileid", sp.getValueInt("user_profile_id").toString())
                put("Cvv2", "")
                put("Avs", "avs")
                put("Txn_ref_no", referenceNum)
                put("Error_code", "")
                put("Error_description", "")
                // status?.code.toString() gives the text "null" when the intent has no status, so
                // Status_code is always present.
                put("Status_code", result.status?.code.toString())
                put("Fareid", sp.getValueString("fareIdsList"))
        }
        return jsonADATA
    }

    // Fare amount in cents
    private fun calculateTotalPay(totalsp: Double): Int {
        // DecimalFormat follows the default locale, so 19.99 may be formatted as "19,99"; the
        // replace turns it back into "19.99". The "0.00" pattern has no grouping, so no thousands
        // comma appears.
        var sp = (DecimalFormat("0.00").format(totalsp)).toString()
        sp = sp.replace(",", ".")
        sp = sp.replace("$", "")
        // Example: 19.99 * 100 is 1998.9999999999998 in double arithmetic, and round turns it into
        // 1999.
        val spD = (sp.toDouble() * 100)
        // Rounded to the nearest cent so floating point error does not drop a cent.
        return Math.round(spD).toInt()
    }

    /**
     * First and last name are joined with a space when both are set; otherwise whichever one is
     * set is used, or an empty string when neither is.
     */
    private fun constructUserName(): String {
        var firstName = sp.getValueString("user_first_name") ?: ""
        var lastName = sp.getValueString("user_last_name") ?: ""
        return when {
            firstName.isNotEmpty() && lastName.isNotEmpty() -> "$firstName $lastName"
            firstName.isNotEmpty() -> firstName
            else -> lastName
        }
    }

    private fun sendAnalyticalData(analyticalData: JSONObject) {
        val body = analyticalData.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // Logged before the request, unlike the error path, which logs inside the callback.
        logger.aiLog("CheckZigAIFlow",
            "Stripe payment result --> stripePaymentFlow ref api request-> $analyticalData \nStripe payment result --> reference ---> ${rootUrlCloudReference}Payment/Addreference")
        ticketViewModel.getReferenceApi(
                rootUrlCloudReference,
                "Payment/Addreference",
                body,
                false,
                analyticalData.toString()
        ) {
            logger.aiLog("CheckZigAIFlow","Stripe payment result --> reference api success - now start buy ticket flow")
            // When getReferenceApi runs this lambda, the first selected fare and the stored
            // payment are passed to onTicketPurchased; with no stored payment, nothing happens.
            selectedPayment?.let {
                onTicketPurchased(
                    sharedRepository.selectedTicketList[0] as FareNew,
                    it,
                    "cashapp"
                )
            }
        }
    }
}
