/*
 * Handles a failed trip validation. It asks the shared view model to resolve the postal code to a
 * city using the given status, preferences, location and address. It then writes a report log with
 * the exception message, the request text and the validate endpoint, and sets the full
 * microtransit trip flag to false.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

class ValidateFailureAction(
    private val model: SharedViewModel,
    private val postalP: String,
    private val statusP: Boolean,
    private val sp: SharedPreference,
    private val locationP: GeoPoint,
    private val addressP: String,
    private val newStatusP: String,
    private val e: Exception,
    private val requestString: String,
    private val baseUrl: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        myLog("visibleLoader12","7")

        model.findPostalToCityReal(
            postalP,
            statusP, sp, locationP, addressP, newStatusP,
        )
        // The endpoint in this text is always built from baseUrl plus "/api/trips/validate",
        // whatever URL the failed call used.
        model.ecolaneReportLog.value = "Validation API catch \n\n ${e.message} \n\n Request -> $requestString \n\n Url -> $baseUrl/api/trips/validate"

        addMicrotransitFullTrip.value = false
        myLog("microTransitValidCheck946","full trip fail catch ${e.message}------------------")
        myLog("checkreloadFail","full trip fail catch ${e.message}------------------")
        myLog("Ecolane MyTrips upcoming", "failed to load API ${e.message}")
    }
}
