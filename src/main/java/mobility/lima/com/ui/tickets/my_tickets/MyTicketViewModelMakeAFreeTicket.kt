package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobility.lima.com.api.rootUrlCloud
import mobility.lima.com.api.rootUrlCloudReference
import mobility.lima.com.api.rootUrlV3Cloud
import mobility.lima.com.smartAI.view.viewmodels.fetchBeverageWithWallet
import mobility.lima.com.smartAI.view.viewmodels.getTicketWithWallet
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A ticket paid from the wallet (the assistant's wallet flow): the order goes to api/Tickets/Add,
 * the beverage selection saved as "beverage_temp_selection_post" to api/Beverage, then the
 * payment reference to Payment/Addreference. makeATicket gets true only when every post succeeds.
 */
fun MyTicketViewModel.makeAFreeTicket(
    requestBody: RequestBody,
    userId: Int,
    totalPay: String,
    sp: SharedPreference,
    referenceNum: String,
    ticketObjectSub: JSONObject,
    isTicket: Boolean,
    isBeverage: Boolean,
    context: Context
) {
    val json = "application/json".toMediaTypeOrNull()
    viewModelScope.launch {
        val made = try {
            val ticketMade = !isTicket ||
                getTicketWithWallet(rootUrlCloud, "api/Tickets/Add", requestBody).isSuccessful
            val beverageMade = !isBeverage || fetchBeverageWithWallet(rootUrlV3Cloud, "api/Beverage",
                sp.getValueString("beverage_temp_selection_post").toString().toRequestBody(json)).isSuccessful
            val reference = JSONObject().apply {
                put("Amount", totalPay.replace(".", "").toInt()) // cents, as every payment reference
                put("Transcationtype", "Wallet")
                put("Txn_id", referenceNum)
                put("Txn_ref_no", referenceNum)
                put("Txnstatus", "true")
                put("Userid", "$userId")
                put("Agencyid", ticketObjectSub.opt("Agencyid"))
            }
            ticketMade && beverageMade && getReferenceApiResponse(rootUrlCloudReference,
                "Payment/Addreference", reference.toString().toRequestBody(json)).isSuccessful
        } catch (e: Exception) {
            myLog("checkWallet", "wallet ticket catch ${e.message}")
            false
        }
        makeATicket.value = made
    }
}

/**
 * Posts a payment reference and then calls back, whatever the answer; status and data say which
 * payment the reference belongs to and are logged with it.
 */
fun MyTicketViewModel.getReferenceApi(
    baseUrl: String,
    url: String,
    requestBody: RequestBody,
    status: Boolean,
    data: String,
    callback: () -> Unit
) {
    viewModelScope.launch {
        myLog("stripe003", "reference ($status) $data")
        getReferenceApi(baseUrl, url, requestBody)
        callback()
    }
}
