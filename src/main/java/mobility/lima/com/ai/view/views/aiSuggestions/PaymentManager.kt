/*
 * Builds a Stripe payment request from the selected fares, posts it to one of two payment
 * endpoints, and presents the PaymentSheet with the client secret from the reply.
 * fetchStripePayment is the entry point. It turns each fare into a cart item with an Int amount,
 * picks the endpoint from the wallet preference and the client list, shows the loader and sends
 * the call asynchronously. The OkHttp callback runs off the main thread, so loader changes and
 * presenting the sheet are posted to the UI thread. The client secret from the last successful
 * reply is kept in a field that both the sheet launch and getClientSecret read.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.stripe.Item
import com.android.stripe.ShoppingCart
import com.google.gson.Gson
import com.stripe.android.paymentsheet.PaymentSheet
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.bibo.ZigCommonUtils
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.ui.walletPaymentStatusNew
import mobility.lima.com.ui.zigClientDataClass
import mobility.lima.com.utils.SharedPreference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.DecimalFormat

/**
 * Manage payments Processing
 */

class PaymentManager(
    private val context: Context,
    private val sharedPreferences: SharedPreference,
    private val activity: FragmentActivity,
    private val httpClient: OkHttpClient = OkHttpClient(),
    private val bottomSheetUIManager: BottomSheetUIManager,
    private val logger: AILogUtils,
    private val paymentSheet: PaymentSheet,
    )
{
    /**
     * Null until a successful response has been parsed; each later successful response overwrites
     * it.
     */
    private var paymentIntentClientSecret: String? = null

    /**
     * Returns right after enqueueing the call; the result arrives later through the callback set
     * up in sendStripePaymentRequest.
     */
    fun fetchStripePayment(
        sharedRepository: SharedRepository,
        zigOverAllClientList: List<zigClientDataClass>
    ) {
        val cart = createShoppingCart(sharedRepository.selectedTicketList)
        val jsonBody = Gson().toJson(cart)

        logger.aiLog("CheckZigAIFlow", "Stripe start --> json $jsonBody")
        val requestBody = jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
        // The boolean_wallet preference, defaulting to false, decides whether the wallet rule or
        // the selected client's rule chooses the endpoint.
        val src = getPaymentUrl(sharedPreferences.getValueBoolean("boolean_wallet", false), sharedRepository.selectedClientID, zigOverAllClientList)
        logger.aiLog("CheckZigAIFlow","Stripe start -->  URL : "+src)

        // The loader is shown here and is hidden in onResponse, on both the success and the
        // error branch, and in onFailure.
        activity.runOnUiThread { bottomSheetUIManager.showGlobalLoader() }
        sendStripePaymentRequest(src, requestBody)

    }

    /**
     * Create a shopping cart with ticket fare
     */
    private fun createShoppingCart(selectedTicketList: List<FareNew>): ShoppingCart {
        val cart = ShoppingCart()
        // One item is made per fare, in list order, and all items share the same id built from the
        // app name; an empty fare list gives a cart with no items.
        cart.items = selectedTicketList.map { fare ->
            Item().apply {
                id = context.getString(R.string.app_name) + " Ticket"
                Amount = getTicketFareAmount(fare.fareAmount)
                logger.aiLog("CheckZigAIFlow", "Stripe start --> amt $Amount")
            }
        }
        return cart
    }

    /**
     * Get ticket fare amount
     */
    private fun getTicketFareAmount(fareAmount: Double): Int {
        val amt = DecimalFormat("0.00").format(fareAmount).replace(",", ".")
        logger.aiLog("CheckZigAIFlow", "Stripe start --> fare total $amt")
        return ZigCommonUtils().dollarsToCents(amt.toDouble())
    }

    /**
     * Get payment URL based on payment status
     */
    private fun getPaymentUrl(
        isWallet: Boolean,
        selectedClientID: Int,
        clientList: List<zigClientDataClass>
    ): String {
        return if (isWallet) getWalletPaymentUrl() else getVenuePaymentUrl(
            selectedClientID,
            clientList
        )
    }

    /**
     * Get wallet payment URL
     */
    private fun getWalletPaymentUrl(): String {
        // Wallet payments pick the endpoint from the global walletPaymentStatusNew flag; the logs
        // mark true as live and false as sandbox.
        return if (walletPaymentStatusNew) {
            logger.aiLog("CheckZigAIFlow", "Stripe start --> stripe live payment")
            "https://payments.example/Payment/api/PaymentV3"
        } else {
            logger.aiLog("CheckZigAIFlow", "Stripe start --> stripe Sandbox payment")
            "https://payments.example/PaymentAPI/api/PaymentV4"
        }
    }

    /**
     * Get venue payment URL
     */
    private fun getVenuePaymentUrl(
        selectedClientID: Int,
        clientList: List<zigClientDataClass>
    ): String {
        // A client id missing from the list gives null here, which falls through to the sandbox
        // URL just as a false status does.
        val client = clientList.firstOrNull { it.id == selectedClientID }
        return if (client?.clientPatymentStatus == true) {
            logger.aiLog("CheckZigAIFlow", "Stripe start --> stripe live payment")
            "https://payments.example/Payment/api/PaymentV3"
        } else {
            logger.aiLog("CheckZigAIFlow", "Stripe start --> stripe Sandbox payment")
            "https://payments.example/PaymentAPI/api/PaymentV4"
        }
    }

    /**
     * Send the HTTP request to the payment API
     */
    private fun sendStripePaymentRequest(url: String, requestBody: RequestBody) {
        val request =
            Request.Builder().url(url).post(requestBody).build()

        // enqueue runs the request on OkHttp's dispatcher thread, so neither callback may touch
        // views directly.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity.runOnUiThread { bottomSheetUIManager.hideGlobalLoader() }
                logger.aiLog(
                    "CheckZigAIFlow",
                    "Stripe start --> API call failed - Error: $e"
                )
            }

            override fun onResponse(call: Call, response: Response) {
                activity.runOnUiThread { bottomSheetUIManager.hideGlobalLoader()}
                // Only 2xx codes count as success; any other code is logged, the response is
                // closed and the sheet is not shown.
                if (response.isSuccessful) {
                    val responseJson = parseResponse(response.body)
                    // The secret is stored before onStripePayClicked is posted, and that method
                    // reads it from this field on the UI thread.
                    paymentIntentClientSecret = responseJson.optString("clientSecret").trim()
                    activity.runOnUiThread { onStripePayClicked() }
                } else {
                    logger.aiLog(
                        "CheckZigAIFlow",
                        "Stripe start --> API call not success - $response "
                    )
                    response.close()
                }
            }
        })
    }

    /**
     * Parse the response body and return a JSONObject
     */
    private fun parseResponse(responseBody: ResponseBody?): JSONObject {
        return try {
            // A null body gives an empty object, and so does an IOException while reading it or
            // a JSONException while parsing it.
            responseBody?.string()?.let { JSONObject(it) } ?: JSONObject()
        } catch (e: IOException) {
            logger.aiLog("CheckZigAIFlow", "Stripe start --> Error parsing response: ${e.message}")
            JSONObject()
        } catch (e: JSONException) {
            logger.aiLog("CheckZigAIFlow", "Stripe start --> Error parsing response: ${e.message}")
            JSONObject()
        }
    }

    /**
     * Present the Stripe payment sheet with the received client secret
     */
    private fun onStripePayClicked() {
        logger.aiLog("CheckZigAIFlow","Stripe start -->  Key received now start stripe payment")
        val customerConfig = PaymentSheet.Configuration.Builder(context.getString(R.string.app_name)).build()
        // The IllegalStateException, which the log blames on an unregistered launcher, is caught
        // and logged, so the sheet simply does not appear.
        try {
           paymentSheet.presentWithPaymentIntent(
               paymentIntentClientSecret!!,
                customerConfig
            )
        } catch (e: IllegalStateException) {
            logger.aiLog(
                "CheckZigAIFlow",
                "Stripe start -->  PaymentSheet launcher is not registered. Error: ${e.message}"
            )
        }
    }

    /**
     * Throws NullPointerException if called before a successful response has set the secret.
     */
    fun getClientSecret() = paymentIntentClientSecret!!



}
