/*
 * Sends the stored free-beverage selection to the beverage endpoint and reports the outcome
 * through both the callback and successMessageFreeTicket. It parses a JSON string from shared
 * preferences and stamps each entry of its "List" array with the user's name and phone. It then
 * posts the whole object as a JSON body from a Main-dispatcher context. A successful or
 * unsuccessful response gives "Success" or "Failed", and an exception raised outside the inner
 * handler gives "Error".
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import mobility.lima.com.Seat.referenceNum
import mobility.lima.com.api.rootUrlV3Cloud
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun TicketMasterViewModel.submitBeverageTicket(sp: SharedPreference, callback: (Boolean) -> Unit) {
    try {
        val path = "api/Beverage"
        val valueUrl = rootUrlV3Cloud
        // If the stored string is not valid JSON, the constructor throws and the outer handler
        // reports "Error" without sending any request.
        val obj = JSONObject(sp.getValueString("beverage_temp_selection_post_free").toString())
        // A missing "List" array or a non-object element is only logged, and the object is still
        // posted; entries before the failing index keep their stamped fields and later ones stay
        // unchanged.
        try {
            val listArr = obj.getJSONArray("List")
            for (i in 0 until listArr.length()) {
                val innerCartObj = listArr.getJSONObject(i)
                // The name is built from the first and last names joined by one space, for example
                // "Ana" and "Ruiz" become "Ana Ruiz".
                innerCartObj.put("Name", sp.getValueString("user_first_name")+" "+sp.getValueString("user_last_name"))
                innerCartObj.put("Phone", sp.getValueString("user_phone"))
            }
        } catch (e: Exception){
            myLog("ticketDynamic", "beverage catch - " + e.message)
        }
        myLog("checkReference", "Beverage obj venue -> " + obj)
        myLog("checkReference", "Beverage ref venue-> " + referenceNum)

        myLog("ticketDynamic", "beverage obj - " + obj)
        val re: MediaType? = "application/json".toMediaTypeOrNull()
        val request = obj.toString().toRequestBody(re)
        myLog("checkWallet", "request Beverage obj - " + request)
        withContext(Dispatchers.Main) {
            try {
                // The async block is awaited at once, so the request finishes before its response
                // is checked and nothing runs alongside it.
                val response = async { FreeBeverageResponse(this@submitBeverageTicket, valueUrl, path, request).run()}.await()
                if (response.isSuccessful) {
                    // submission successful
                    callback(true)
                    myLog("aiAnalytical", "Buy Tickets success")
                    successMessageFreeTicket.value = "Success"
                } else {
                    // submission failed
                    callback(false)
                    myLog("aiAnalytical", "Buy Tickets failure")
                    successMessageFreeTicket.value = "Failed"
                }
            } catch (e: Exception) {
                // submission failed with exception
                callback(false)
                myLog("aiAnalytical", "Error during network call: ${e.message}")
                successMessageFreeTicket.value = "Failed"
            }
        }
    } catch (e: Exception) {
        // submission failed with exception
        callback(false)
        // This handler does not switch to the Main dispatcher, so the callback and field update
        // run on the caller's context.
        myLog("aiAnalytical", "Outer catch: ${e.message}")
        successMessageFreeTicket.value = "Error"
    }
}
