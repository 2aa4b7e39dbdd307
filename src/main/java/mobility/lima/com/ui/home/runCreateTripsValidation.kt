/*
 * Logs the start of create-trips validation, runs ValidateCreateTrips with this view model and the
 * request data inside a child scope, and routes any caught Exception to reportCreateTripsFailure.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun SharedViewModel.runCreateTripsValidation(
    jsonString1: String,
    basePath: String,
    bodyReq: RequestBody,
    auth: String
) {
    myLog("ecolaneLogReport", "\n------------Valid Api started init--------------\n ${jsonString1}")
    myLog("ecopay007", "\n------------Valid Api started init--------------\n")
    myLog("ecolaneLogReport", "getValidateCreateTrips")
    try {
        // coroutineScope makes failures from ValidateCreateTrips surface here as an exception, so
        // the catch below handles them.
        coroutineScope {
            ValidateCreateTrips(this@runCreateTripsValidation, jsonString1, basePath, bodyReq, auth)(this)
        }
    } catch (e: Exception) {
        // The report is launched on a new IO-dispatched scope, so this function returns without
        // waiting for it and without rethrowing the caught exception.
        CoroutineScope(Dispatchers.IO).launch {
            reportCreateTripsFailure(e, jsonString1, basePath)
        }
    }
}
