/*
 * Runs a trip-creation request in the given coroutine scope, waits for its response and reports
 * the outcome to the shared view model. A success stores "Success" in ecolaneTripCreated. A
 * failure stores the server's errorMessage text, or "Booking failed" when that text cannot be
 * read, and writes a diagnostic report into ecolaneReportLog.
 */
package mobility.lima.com.ui.home

import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

class ValidateCreateTrips(
    private val model: SharedViewModel,
    private val jsonObjectString1: String,
    private val baseUrl: String,
    private val requestBody: RequestBody,
    private val auth: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Start time for the duration logged at the end.
        val time = System.currentTimeMillis()
        // Every later await() returns the same completed response
        val deferred = scope.async { ValidateCreateTripsCall(model, baseUrl, requestBody, auth)(this) }
        myLog("miles22","\n------------Valid Api started--------------\n")
        // Exceptions here are swallowed, so this block only affects logging; the outcome is taken
        // from the await below.
        try {
            val response = deferred.await()
            try {
                myLog("Create trips valid status",response.body()!!.toString())
            }catch (e:java.lang.Exception){ }
        }catch (e:java.lang.Exception){ }
        val response = deferred.await()
        if (response.isSuccessful) {
            myLog("ecolaneLogReport", "success")
            myLog("MicrotransitTest01", "full trip Booking create trip : ${deferred.await().isSuccessful} ")
            myLog("miles22", "response -> ${deferred.await().body()!!}")
            myLog("ecopay007", "success response -> ${deferred.await().body()}")
            model.ecolaneTripCreated.value = "Success"
        } else {
            var errorTemp: Exception? = null
            var errorText: String? = null
            try {
                val res = deferred.await()
                try {
                    // errorText keeps the error body as text because string() consumes the body's
                    // stream; the report below reuses it.
                    errorText = res.errorBody()?.string()
                    val jObjError = JsonParser().parse(errorText).asJsonObject
                    // A JSON object without errorMessage gives null here and asString throws, so
                    // {"message":"x"} ends in the catch below and the result becomes "Booking
                    // failed".
                    val error = jObjError["errorMessage"].asString
                    myLog("apple0001", "error -> $error")
                    try {
                        model.ecolaneTripCreated.value = error
                    } catch (e: java.lang.Exception) {
                        model.ecolaneTripCreated.value = "Booking failed"
                    }
                } catch (e: Exception) {
                    errorTemp = e
                }
            } catch (e: Exception) {
                errorTemp = e
            }
            // Set only when awaiting or parsing threw; replaces any earlier message with the
            // generic failure text.
            if (errorTemp != null) {
                myLog("apple0001", "error -> " + errorTemp.message)
                model.ecolaneTripCreated.value = "Booking failed"
            }
            try {
                myLog("ecolaneLogReport", "log start")
                // Joins the error text, status code, error and success bodies, request JSON and
                // trips endpoint URL, separated by blank lines.
                model.ecolaneReportLog.value = "get Validate Create Trips fail" +
                        " \n " + errorText+
                        " \n\n " + deferred.await().code()+
                        " \n\n " + deferred.await().errorBody()+
                        " \n\n " + deferred.await().body()+
                        " \n\n request -> $jsonObjectString1" +
                        "  url ->" + baseUrl + "api/trips/ \n\n"

            } catch (e: Exception) {
                myLog("ecolaneLogReport", "catch catch122 " + e.message)
                myLog("ecolaneLogReport", "logFail catch " + e.message)
            }
            myLog("miles22", "alert/events failed : " + deferred.await() +" :  " + deferred.await().code() + " :: " + deferred.await().message())
        }
        // Logged on both paths: milliseconds since the call began, including the network wait.
        myLog("Ecolane MyTrips upcoming","ecolane MyTrips Upcoming time response :" + (System.currentTimeMillis() - time))
    }
}
