/*
 * Logs a failed config request and, only when returnStatus is true, sets configReturn to "failed";
 * any error while doing so is just logged.
 */
package mobility.lima.com.ui

import mobility.lima.com.utils.myLog

suspend fun callConfigApiCatch(e: Exception, returnStatus: Boolean, model: RoomViewModel) {
    myLog("zig2021", "config api catch e1:${e.message}");
    try {
        if (returnStatus == true) {
            model.configReturn.value = "failed"
        }
    } catch (e: Exception) {
        myLog("zig200", "config api catch e2:${e.message}");
    }
}
