/*
 * Produces the current time as text in several patterns, mostly in the America/New_York zone, and
 * reformats timestamps written as "yyyy-MM-dd HH:mm:ss" with an optional fraction. Every method
 * builds its own SimpleDateFormat, so no formatter instance is shared between calls. The two
 * parsing methods choose the input pattern from the string length and parse in the device's
 * default zone. Any parse failure is logged through myLog and returned as an empty string.
 */
package mobility.lima.com.bibo

import android.annotation.SuppressLint
import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import mobility.lima.com.utils.myLog

class DateUtils(private val context: Context) {
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateTime(): String {
        // The unquoted Z prints a numeric offset such as -0500 or -0400, depending on daylight
        // time.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("America/New_York")
        return formatter.format(Date())
    }

    /**
     * A call with no arguments resolves to the parameterless overload above, because Kotlin
     * prefers the candidate that needs no defaults. This version runs only when a zone id is
     * passed, and an unrecognized id falls back to GMT.
     */
    fun getCurrentDateTime(targetTimeZone: String = "America/New_York"): String {
        // The quoted 'Z' is literal text, not an offset. The digits show local time in the target
        // zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone(targetTimeZone)
        return formatter.format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentSysDateTime(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        // Uses the device zone, so the printed offset follows the device setting.
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(Date())
    }

    fun getCurrentDateTimeNew(): String {
        val formatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("America/New_York")
        return formatter.format(Date())
    }

    fun getCurrentDateTimeForBeacon(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("America/New_York")
        return formatter.format(Date())
    }

    fun getExpireDate(input: String): String {
        var receivedDate: String
        try {
            // A length of 19 means no fraction, and lengths 21 to 23 mean one to three fraction
            // digits. Any other length uses SSS if the string contains a dot, otherwise whole
            // seconds.
            val inputFormat: SimpleDateFormat = when (input.length) {
                19 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                21 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH)
                22 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS", Locale.ENGLISH)
                23 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
                else -> {
                    if (input.contains(".")) {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
                    } else {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    }
                }
            }
            // A mismatch throws a ParseException, which the catch below handles.
            val date: Date? = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getTimeZone("America/New_York")
            receivedDate = outputFormat.format(date!!)

            // Parse the receivedDate into a Date object
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            inputFormatter.timeZone = TimeZone.getTimeZone("America/New_York")
            // Formatting in New York and parsing back in New York gives the same instant, so these
            // steps cancel out.
            val parsedDate: Date? = inputFormatter.parse(receivedDate)

            // Add 3 hours to the parsed date
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate!!
            // Adds three hours to the instant.
            calendar.add(Calendar.HOUR, 3)

            // Format the modified Date back to the original string format
            receivedDate =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)
        } catch (e: Exception) {
            myLog("expire01", "catch " + e.message)
            receivedDate = ""
        }

        return receivedDate
    }


    /**
     * Never returns null: any failure yields an empty string.
     */
    fun convertToBeaconFormat(input: String): String? {
        var beaconFormattedDate: String
        try {
            myLog("expire0123", "iniy " + input)
            val inputFormat: SimpleDateFormat = when (input.length) {
                19 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                21 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH)
                22 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS", Locale.ENGLISH)
                23 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
                else -> {
                    if (input.contains(".")) {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
                    } else {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    }
                }
            }

            val date: Date? = inputFormat.parse(input)

            // Beacon-compatible format: MM-dd-yyyy HH:mm (Fixed Time Zone)
            val beaconFormat = SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.getDefault())
            beaconFormat.timeZone = TimeZone.getTimeZone("America/New_York")

            beaconFormattedDate = beaconFormat.format(date!!)

            myLog("expire0123", beaconFormattedDate)

            return beaconFormattedDate
        } catch (e: Exception) {
            myLog("expire0123", "catch " + e.message)

            beaconFormattedDate = ""
            return beaconFormattedDate
        }

    }


}
