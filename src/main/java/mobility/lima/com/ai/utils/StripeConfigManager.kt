/*
 * Fetches the Stripe publishable key for the client selected in the shared repository and, on
 * success, sets up Stripe on the main thread and passes a Stripe instance to onReady. The request
 * runs asynchronously on OkHttp, so setStripeInitialization returns at once. A network failure, an
 * error status, an unreadable body or a missing key only logs, and onReady is not called in those
 * cases.
 */
package mobility.lima.com.ai.utils

import android.app.Activity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import java.io.IOException
import mobility.lima.com.ai.view.views.aiSuggestions.SharedRepository
import mobility.lima.com.ui.zigOverAllClientList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Sets Stripe up for the assistant's card payments: asks the payment backend (live or sandbox,
 * as for the payment itself) for its publishable key, then hands a Stripe instance to onReady.
 */
class StripeConfigManager(
    private val activity: Activity,
    private val logger: AILogUtils,
    private val onReady: (Stripe) -> Unit
) {
    /**
     * One client per manager, reused if setStripeInitialization is called more than once.
     */
    private val httpClient = OkHttpClient()

    fun setStripeInitialization(sharedRepository: SharedRepository) {
        // With no selected client in the list, client is null and the second endpoint is used.
        val client = zigOverAllClientList.firstOrNull { it.id == sharedRepository.selectedClientID }
        val url = if (client?.clientPatymentStatus == true) {
            "https://payments.example/Payment/api/Config"
        } else {
            "https://payments.example/PaymentAPI/api/Config"
        }
        // enqueue delivers both callbacks on an OkHttp background thread, not the main thread.
        httpClient.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logger.aiLog("CheckZigAIFlow", "stripe init --> config failed: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                // The body can be read only once, so it is read here and parsed in one step.
                val key = response.body?.string()?.let {
                    // Malformed JSON falls back to an empty key, and optString also gives an empty
                    // string when publishableKey is absent, so both reach the check below.
                    try { JSONObject(it).optString("publishableKey") } catch (e: Exception) { "" }
                } ?: ""
                if (!response.isSuccessful || key.isEmpty()) {
                    logger.aiLog("CheckZigAIFlow", "stripe init --> no publishable key")
                    return
                }
                // Both the Stripe setup and onReady run on the UI thread, so onReady may touch
                // views.
                activity.runOnUiThread {
                    PaymentConfiguration.init(activity.applicationContext, key)
                    onReady(Stripe(activity.applicationContext, key))
                    logger.aiLog("CheckZigAIFlow", "stripe init --> stripe ready")
                }
            }
        })
    }
}
