package mobility.lima.com.ui.ecolane.upcoming

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

var checkNewBooking = false
var oldList : ArrayList<MyTripsUpcomingEcolane> = arrayListOf()
var highlightIndex : Int = -1
/**
 * Computed again on every read, to whole seconds, with no zone offset in the string.
 */
val currentUTC : String
    get() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        // Formatted in New York local time, not UTC
        simpleDateFormat.timeZone = TimeZone.getTimeZone("America/New_York")

        // Get the current date and time
        val currentDateTimeUTC = Date()

        // Format the current date and time in the zone set above
        val value = simpleDateFormat.format(currentDateTimeUTC)
        return value
    }
