/*
 * Handles a trip-creation attempt that ended in an exception instead of a response: marks the
 * booking as failed in the shared view model and stores a report holding the exception message,
 * request JSON and trips endpoint URL.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.utils.myLog

class ValidateCreateTripsFailure(
    private val model: SharedViewModel,
    private val failure: Exception,
    private val jsonObjectString1: String,
    private val baseUrl: String
) {
    operator fun invoke(){
        try {
            myLog("ecolaneLogReport", "observe")
            model.ecolaneTripCreated.value = "Booking failed"
            model.ecolaneReportLog.value=
                "get Validate Create Trips catch " + failure.message +
                        " \n\n request -> $jsonObjectString1" + " \n\n url ->" + baseUrl + "api/trips/ \n\n"
        } catch (e: Exception) {
            myLog("ecolaneLogReport", "catch catch " + e.message)
        }
    }
}
