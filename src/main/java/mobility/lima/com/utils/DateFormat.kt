/*
 * Turns ISO-8601 UTC timestamps into local display strings. The string overloads parse through
 * parseISO8601DateTimeString, then the Date overloads format as 12-hour "hh:mm a" or a full
 * millisecond pattern in the default time zone. Null input or unparseable text yields an empty
 * string.
 */
package mobility.lima.com.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun getFormattedTimeInLocal(iso8601String: String?): String {
    return if (iso8601String == null)
        ""
    else getFormattedTimeInLocal(parseISO8601DateTimeString(iso8601String))
}

fun getFormattedTimeInLocalFull(iso8601String: String?): String {
    return if (iso8601String == null)
        ""
    else getFormattedTimeInLocalFull(parseISO8601DateTimeString(iso8601String))
}

fun getFormattedTimeInLocal(date: Date?): String {
    return if (date == null)
        ""
    else SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
}

fun getFormattedTimeInLocalFull(date: Date?): String {
    return if (date == null)
        ""
    else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).format(date)
}

fun parseISO8601DateTimeString(dateInString: String?): Date? {
    var date: Date? = null
    if (dateInString != null) {
        // The pattern expects milliseconds followed by a literal Z; setting UTC makes the parsed
        // fields count as UTC rather than device time.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            date = dateFormat.parse(dateInString)
        } catch (e: ParseException) {
            myLog("upcomingtimefix", e.message.toString())
        }

    }
    return date
}
