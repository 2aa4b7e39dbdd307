/*
 * Fetches beverage details through the shared view model and, on success, copies the item with id
 * 6 into the shared beverage globals, using defaults for missing fields. A failed response is
 * logged with its code and message, and the total elapsed time is logged on both paths.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.beverageDescription
import mobility.lima.com.ui.beverageHeading
import mobility.lima.com.ui.beverageImageUrl
import mobility.lima.com.ui.beverageTitle
import mobility.lima.com.ui.beverageWebsiteUrl
import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.loadBeverageDetail(sharedViewModel: SharedViewModel, baseUrl: String) {
    val tripLogTimeStart = System.currentTimeMillis()
    val getPurchasesOnline = async {sharedViewModel.fetchBeverageDetailResponse(baseUrl) }
    val purchases = getPurchasesOnline.await()

    if (purchases.isSuccessful) {

        purchases.body()!!.forEach { bv ->
            // Failures on a single item are ignored so the remaining items are still processed
            try {
                // Only items with id 6 are applied; if several have that id, the last one
                // processed wins because each overwrites the same globals.
                when (bv.id) {
                    6 -> {
                        // Null or empty fields fall back to defaults, so a null or empty title
                        // becomes "Message".
                        beverageTitle = if (bv.title.isNullOrEmpty()) "Message" else bv.title
                        beverageDescription =
                            if (bv.desc.isNullOrEmpty()) "Please show this screen \n at the counter" else bv.desc
                        beverageImageUrl = if (bv.imageurl.isNullOrEmpty()) "" else bv.imageurl
                        beverageWebsiteUrl = if (bv.readmore.isNullOrEmpty()) "" else bv.readmore
                        beverageHeading = if (bv.headers .isNullOrEmpty()) "Purchase Receipt" else bv.headers 
                        myLog("beverageAPI", "success")
                    }
                }
            } catch (e: Exception) {
            }
        }
    } else {
        // Awaiting the completed Deferred again returns the same response, and no new request is
        // made.
        val tripResponse = getPurchasesOnline.await()
        val responseCode = getPurchasesOnline.await().code()
        val responseMessage = getPurchasesOnline.await().message()
        myLog(
            "beverageAPI",
            "failed ${tripResponse} :  $responseCode :: $responseMessage"
        )
    }

    myLog(
        "beverageAPI",
        "ecolane MyTrips Upcoming time response :${System.currentTimeMillis() - tripLogTimeStart}"
    )
}
