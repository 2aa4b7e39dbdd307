package mobility.lima.com.Seat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.utils.myLog

var ticketTotalCount =0
/**
 * Thin alias so this package logs through myLog.
 */
fun zedLog(tag: String, message: String) {
    myLog(tag, message)
}

/**
 * The current time is always rendered in New York time, whatever the device zone is.
 */
fun getCurrentDateTimeValidated(): String {

    // New York time
    val requiredDateFormat =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    requiredDateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
    return requiredDateFormat.format(Date())
}

fun getCurrentDateTimeValidated2(input: String): String {

    try {
        // The parse pattern is chosen by length: 19 has no fraction, and 21, 22 and 23 have one,
        // two or three fraction digits. The input is read in the device's default zone.
        var inputFormat = when (input.length) {
            19 -> {
                // 2023-08-10T08:08:23 - 19

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            }
            21 -> {
                // 2023-08-09T05:24:29.9 - 21

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
            }
            22  -> {
                // 2023-03-06T13:24:36.77 - 22

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
            }
            23 -> {
                // 2022-12-01T12:59:06.624 - 23

                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
            }
            else -> {
                // Other lengths fall back to the three-digit pattern if a fraction is present.
                if (input.contains("."))
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                else
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            }
        }

        val inputDateStr = input
        // A parse failure, or a null date, is caught below and yields "".
        val date = inputFormat.parse(inputDateStr)!!

        // Convert Date object to String in the output timezone
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        outputFormat.timeZone = TimeZone.getTimeZone("America/New_York") // New York time


        val dateTimeString = outputFormat.format(date)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("America/New_York")

        var estDate = format.parse(dateTimeString)

        val c: Calendar = Calendar.getInstance()
        c.setTime(estDate)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val strDate: String = sdf.format(c.getTime())

        return strDate.toString()
    } catch (e: java.lang.Exception) {

        myLog("expire01","catch "+e.message)

    }
         // Callers get an empty string on any parse failure.
         return ""
}

/**
 * Does nothing; messages are discarded.
 */
fun logMessage(message: String) { // logging disabled
}

var IDVerficationPageStatus = "fare"

var redBubbleStatus = false
var startTime: String = ""
var resetMyTicketOnce = true
/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
internal lateinit var roomViewModel: RoomViewModel
