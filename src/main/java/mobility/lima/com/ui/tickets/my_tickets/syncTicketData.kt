/*
 * Reads a limited batch of ticket push records and a separate check list from the DAO. When the
 * check list has entries, the batch is serialised to JSON, wrapped as {"list": [...]}, and posted
 * to api/Beacon/Add with the token and user id. When the check list is null or empty,
 * callGetTicketApi runs instead.
 */
package mobility.lima.com.ui.tickets.my_tickets

import com.google.gson.Gson

import mobility.lima.com.Seat.TicketPush
import mobility.lima.com.Seat.TicketPushCustom
import mobility.lima.com.api.getRootNewValidation
import mobility.lima.com.utils.myLog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun MyTicketViewModel.syncTicketData(fltoken: String, fLuid: Int) {
    val tckSum: List<TicketPushCustom> = db.TicketPushDao().selectTicketPushALimit()
    val tcUpl: List<TicketPush>? = db.TicketPushDao().selectTicketPushACheck()

    val FDataModelOut = Gson().toJson(tckSum).toString()
    val FDataModel = "{\"list\":$FDataModelOut}"
    // Pending ticket pushes are uploaded first; otherwise tickets are fetched directly
    if (!tcUpl.isNullOrEmpty()) {
        // Masks each accesstoken value for logging only, so "accesstoken":"abc" becomes
        // "accesstoken":"***" while the posted body keeps the real token.
        val logModel = FDataModel.replace(Regex("(\"accesstoken\":\")[^\"]*"), "\$1***")
        myLog("tag111", "in data api call sync init $logModel")
        myLog("zed007", "in data api call sync init $logModel")

        val body: RequestBody =
            FDataModel.toString().toRequestBody("application/json".toMediaTypeOrNull())
        this.getMyTicketPostData(getRootNewValidation(), "api/Beacon/Add", body, fltoken, fLuid)
    } else {
        myLog("tag111", "get ticket api call init")
        callGetTicketApi(fltoken, fLuid)
    }
}
