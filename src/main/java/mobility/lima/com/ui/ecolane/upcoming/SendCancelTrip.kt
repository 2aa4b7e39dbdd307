/*
 * Sends the cancel-trip request and logs the counts of cancelled and failed trips, then sets
 * returnCancelTrip on success, or a failure report and a fixed error message otherwise.
 */
package mobility.lima.com.ui.ecolane.upcoming

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun CoroutineScope.sendCancelTrip(
    viewModel: EcolaneMyTripUpcomingViewModel,
    requestString: String,
    auth: String,
    request: RequestBody
) {
    // async runs in the caller's scope, which postCancelTrip supplies through withContext on the
    // main dispatcher; each later await returns the same completed response.
    val result = async { postCancelTripResponse(viewModel, auth, request) }

    myLog("zig20091", "cancel trip in success :" + result.await())
    myLog("zig20091", "cancel trip in success1 :" + result.await().body()?.cancelledTrips?.size)
    myLog("zig20091", "cancel trip in success2 :" + result.await().body()?.failedTrips?.size)
    // isSuccessful depends only on the HTTP status, so a 2xx reply with a non-empty failedTrips
    // list still counts as cancelled.
    if (result.await().isSuccessful) {
        viewModel.returnCancelTrip.value = true
    } else {
        viewModel.ecolaneReportLog.value =
            "Cancel a trip api fail \n\n Response -> " + result.await()
                .errorBody()!!.string() + " \n\n\n " + result.await().errorBody()?.string() + " \n\n " + result.await()
                .code() + " \n\n " + result.await().errorBody() + " \n\n " + result.await().body() + " \n\n Request -> " + requestString + " \n\n url -> " + ecolaneAuth["url"]!! + "trips/cancel \n\n"
        viewModel.apiFailError.value = "Something went wrong. Please try again later"
        myLog(
            "zig2009",
            "reg in failed13d : " + result.await() + " :  " + result.await().code() + " :: " + result.await()
                .message()
        )
    }
}
