/*
 * Requests transit directions between two coordinate pairs from the Google direction service, and
 * picks the endpoint from the shared trip-planner mode value. For "Arrive at" and "Depart at" the
 * given date-time text is read in the trip's time zone and sent as whole seconds since the epoch.
 * The other modes send only the origin and destination as "lat,lng" strings.
 */
package mobility.lima.com.ui.home.suggestedRoute

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import mobility.lima.com.APIGoogleDirectionService
import mobility.lima.com.data.GoogleTransitDirectionDataClass

import retrofit2.Response

internal suspend fun googleTransitResponseCall(
    time: String?,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String
): Response<GoogleTransitDirectionDataClass> {
    // The mode is read from shared state, not from a parameter, so it must be set before this
    // call. Unmatched values fall through to the same request as "Depart now".
    when (tripPlannerStatusSuggestedRoute) {
        "Arrive at" -> {
            val defaultTimezone = TimeZone.getDefault().id // getting the default time zone
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            // The text is read in the zone named by tripPlanTimeZone rather than the device zone;
            // Java maps an unrecognised zone ID to GMT.
            simpleDateFormat.timeZone = TimeZone.getTimeZone(tripPlanTimeZone.toString())

            // Convert the date & time to seconds since the epoch.
            val parse = simpleDateFormat.parse(time!!)
            // time must be non-null and match yyyy-MM-dd'T'HH:mm:ss, or the assertion or parse
            // throws. Integer division drops milliseconds, so 1700000000999 ms becomes
            // "1700000000".
            val timeInLong: String = (parse!!.time / 1000).toString()
            return APIGoogleDirectionService.invoke()
                .getGoogleTransitApiCallArrive(
                    "$fromLat,$fromLng", "$toLat,$toLng", timeInLong
                )
        }

        "Depart at" -> {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(tripPlanTimeZone.toString())

            // Convert the date & time to seconds since the epoch.
            val parse = simpleDateFormat.parse(time!!)
            val timeInLong: String = (parse!!.time / 1000).toString()
            return APIGoogleDirectionService.invoke().getGoogleTransitApiCallDepart(
                "$fromLat,$fromLng", "$toLat,$toLng", timeInLong
            )
        }

        "Depart now" -> {
            return APIGoogleDirectionService.invoke().getGoogleTransitApiCall(
                "$fromLat,$fromLng", "$toLat,$toLng"
            )
        }

        else -> {
            return APIGoogleDirectionService.invoke().getGoogleTransitApiCall(
                "$fromLat,$fromLng", "$toLat,$toLng"
            )
        }
    }
}
