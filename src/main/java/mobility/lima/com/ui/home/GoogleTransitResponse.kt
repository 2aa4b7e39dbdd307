/*
 * Builds and sends the directions request, choosing one of three service calls by the exact status
 * text. "Arrive at" and "Depart at" both read time as a date-time in the yyyy-MM-dd'T'HH:mm:ss
 * pattern, interpreted in plannedTimeZone, and pass it as whole epoch seconds. Any other status
 * sends only the origin and destination as "lat,lng" strings.
 */
package mobility.lima.com.ui.home

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import mobility.lima.com.APIGoogleDirectionService
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import mobility.lima.com.utils.myLog

import retrofit2.Response

suspend fun getGoogleTransitResponse(
    status: String,
    time: String?,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String
): Response<GoogleTransitDirectionDataClass> {

    val getIt: APIGoogleDirectionService = APIGoogleDirectionService()
    // Matching is exact and case-sensitive, so a value such as "arrive at" falls through to the
    // untimed call.
    if (status == "Arrive at") {
        myLog("systemTimeZoneId", TimeZone.getDefault().id.toString())
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.ENGLISH
        )
        // The zone comes from plannedTimeZone rather than the device default logged above, so the
        // same text yields different instants under different planned zones.
        dateFormat.timeZone = TimeZone.getTimeZone(plannedTimeZone.toString())
        // A null time, or text not matching the pattern, throws here, and checkGoogleTransit
        // treats that as a failure.
        val date = dateFormat.parse(time!!)
        // Milliseconds are truncated to seconds, e.g. 1,700,000,000,123 ms becomes "1700000000".
        val desiredArrivalEpochSeconds = (date!!.time / 1000).toString()
        myLog("checkDepArrTime", "plannedTimeZone $plannedTimeZone")
        myLog("checkDepArrTime", "Arrive at $date")
        myLog("checkDepArrTime", "send api $desiredArrivalEpochSeconds")
        myLog("checkDepArrTime", "send api $desiredArrivalEpochSeconds")
        return getIt.getGoogleTransitApiCallArrive(
            "$fromLat,$fromLng", "$toLat,$toLng", desiredArrivalEpochSeconds
        )
    } else if (status == "Depart at") {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.ENGLISH
        )
        dateFormat.timeZone = TimeZone.getTimeZone(plannedTimeZone.toString())
        val date = dateFormat.parse(time!!)
        // Same conversion as the arrival branch; here the instant goes to the departure call.
        val desiredArrivalEpochSeconds = (date!!.time / 1000).toString()
        myLog("checkDepArrTime", "plannedTimeZone $plannedTimeZone")
        myLog("checkDepArrTime", "Depart at $date")
        myLog("checkDepArrTime", "send api $desiredArrivalEpochSeconds")
        return getIt.getGoogleTransitApiCallDepart(
            "$fromLat,$fromLng", "$toLat,$toLng", desiredArrivalEpochSeconds
        )
    } else {
        return getIt.getGoogleTransitApiCall("$fromLat,$fromLng", "$toLat,$toLng")
    }

}
