/*
 * Picks the directions request from the status label. "Arrive at" and "Depart at" read time as a
 * local date-time in plannedTimeZone and send it as epoch seconds. Any other status asks for
 * routes with no time, so time may be null only on that path.
 */
package mobility.lima.com.ui.home

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import mobility.lima.com.APIGoogleDirectionService
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import mobility.lima.com.utils.myLog

import retrofit2.Response

suspend fun googleSecondCallTransitResponse(
    status: String,
    time: String?,from_lat: String,
    from_lng: String,
    to_lat: String,
    to_lng: String,
): Response<GoogleTransitDirectionDataClass> {
    return if(status=="Arrive at"){

        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, which would
        // shift the sent time.
        formatter.timeZone = TimeZone.getTimeZone(plannedTimeZone.toString())
        // A null time throws here, before any request is made, and a string that does not match
        // the pattern makes parse throw.
        val formatTime = formatter.parse(time!!)
        // Integer division drops the milliseconds, for example 1700000000123 becomes "1700000000".
        val timeNow=(formatTime!!.time/1000).toString()
        myLog("APIcallcheckgoogle2nd", "came Arrive at from $from_lat,$from_lng - to $to_lat,$to_lng format = $formatTime Time = $timeNow")

        APIGoogleDirectionService().getGoogleTransitApiCallArrive(
            "$from_lat,$from_lng", "$to_lat,$to_lng", timeNow
        )
    }else if(status=="Depart at"){
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        formatter.timeZone = TimeZone.getTimeZone(plannedTimeZone.toString())
        val formatTime = formatter.parse(time!!)
        val timeNow=(formatTime!!.time/1000).toString()
        APIGoogleDirectionService().getGoogleTransitApiCallDepart(
            "$from_lat,$from_lng", "$to_lat,$to_lng", timeNow
        )
    }else{
        APIGoogleDirectionService().getGoogleTransitApiCall(
            "$from_lat,$from_lng",
            "$to_lat,$to_lng"
        )
    }
}
