/*
 * Runs the shuttle status request and publishes the result to the view model's live values. A
 * successful response sets the loader flag to "success" and stores the body as the venue config. A
 * failed response is only logged. Exceptions from the request or the body are caught and logged,
 * so they do not reach the caller.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.bibo.oregonBeaconStatus
import mobility.lima.com.utils.myLog

suspend fun AccountViewModel.shuttleStatusCall(baseUrl: String, url: String) {
    try {
        coroutineScope {
            val timeInMillis = System.currentTimeMillis()
            // Awaited at once, so the request runs in sequence rather than alongside the later
            // steps.
            val result = async {
                getShuttleStatusResponse(baseUrl, url)
            }.await()
            myLog("ble009d", "shuttle status: success :" + result.body())
            if (!result.isSuccessful) {
                myLog("apple00t", "fail")
                myLog("ble009d", "shuttle status: failed1 :" + baseUrl+url+"\n " + result+" :  "+result.code()+" :: "+result.message())
            }else {
                try {
                    myLog("abc12", "success")
                    toTurnOffLoader.value = "success"
                    try {
                        // A null body throws here after the loader flag is already "success",
                        // which leaves the venue config unchanged.
                        zigVenueListViewModel.value = result.body()!!

                        myLog(
                            "apple00t",
                            "* shuttle status:" + oregonBeaconStatus
                        )
                    } catch (e: java.lang.Exception) {
                        myLog(
                            "apple00t",
                            "fail " + e.message
                        )
                    }
                } catch (e: java.lang.Exception) {
                    myLog(
                        "apple00t",
                        "fail " + e.message
                    )
                }
            }
            // Logs the elapsed milliseconds for both success and failure.
            myLog(
                "apple00t",
                "config api2 time : " + (System.currentTimeMillis() - timeInMillis) + " :" + baseUrl + url
            )
        }
    } catch (ee: Exception) {
        myLog(
            "apple00t",
            "failed " + ee.message
        )
        myLog("ble009d", "shuttle status: catch 2:" + ee.message)
    }
}
