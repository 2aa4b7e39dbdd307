/*
 * Formats the current time as strings and measures the gap between two such strings.
 * getCurrentDateTime writes "MM/dd/yyyy HH:mm:ss" in the America/New_York zone, the same pattern
 * that calculateDate and calculateDateNew parse. The parsers read both strings in one zone, the
 * device default, so they can take the difference directly. calculateTimeLocal turns a count of
 * seconds into readable day, hour, minute and second text.
 */
@file:JvmName("LocalDBKt")

package mobility.lima.com.Activities.mode

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import mobility.lima.com.utils.myLog

fun getCurrentDateTime(): String {
    val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
    return dateFormat.format(Date())
}

/**
 * Unlike the other stamps, keeps the device's default time zone and uses a 12-hour clock with an
 * AM/PM marker.
 */
fun getCurrentDateTimeIndia(): String {
    val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.getDefault())
    return dateFormat.format(Date())
}

fun getCurrentDateOnly(): String {
    val dateFormat: DateFormat = SimpleDateFormat("MM_dd_yyyy", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
    return dateFormat.format(Date())
}

/**
 * The Z letter appends the numeric zone offset, such as -0500 in winter.
 */
fun getCurrentDateTimeZed(): String {
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
    return dateFormat.format(Date())
}

/**
 * Returns 1 for an empty input or a parse failure. Otherwise it returns the minutes field of the
 * gap once whole hours are removed. A stop 65 min 30 s after start gives toMinutes 65, and 65 % 60
 * = 5. An exact hour gives 0, and a stop before start gives a negative result.
 */
fun calculateDate(dateStart: String, dateStop: String): Int {
    if (dateStart == "" || dateStop == "") {
        return 1
    } else {
        var well = 0

        try {
            val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
            val startDate = dateFormat.parse(dateStart)
            val stopDate = dateFormat.parse(dateStop)
            val duration = stopDate.time - startDate.time

            val diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)
            val diff = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
            val diffInMinuts = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
            val diffInHours = TimeUnit.MILLISECONDS.toHours(duration) % 24
            val diffInDays = TimeUnit.MILLISECONDS.toDays(duration)

            // Only the minute part of the difference is returned
            if (diffInMinuts.toInt() != 0) {

                well = diffInMinuts.toInt()
            } else {
                return 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 1
        }
        return well
    }
}

/**
 * Returns the gap in whole seconds, negative if stop comes before start. It returns 0 when either
 * input is empty, equals the "0" default, or fails to parse.
 */
fun calculateDateNew(dateStart: String, dateStop: String): Long {
    if (dateStart == "" || dateStop == "" || dateStart == "0" || dateStop == "0") {
        return 0
    } else {
        var diffInSeconds = 0L

        try {
            val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
            val startDate = dateFormat.parse(dateStart)
            val stopDate = dateFormat.parse(dateStop)
            val duration = stopDate.time - startDate.time

            diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)
            myLog("google03", "$diffInSeconds seconds.")
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        return diffInSeconds
    }
}

/**
 * Splits a seconds count into day, hour, minute and second fields, each the total in that unit
 * minus the whole larger units. For "90061" that is 1 day, 25-24=1 hour, 1501-1500=1 minute and
 * 90061-90060=1 second. Leading zero fields are dropped by comparing the built text, so "125"
 * gives "2 Minute  5 Seconds" and "0" gives "0". A non-numeric input makes toLong throw
 * NumberFormatException.
 */
fun calculateTimeLocal(seconds: String): String {
    val day = TimeUnit.SECONDS.toDays(seconds.toLong())
    val hours = TimeUnit.SECONDS.toHours(seconds.toLong()) - day * 24
    val minute =
        TimeUnit.SECONDS.toMinutes(seconds.toLong()) - TimeUnit.SECONDS.toHours(
            seconds
                .toLong()
        ) * 60
    val second = (TimeUnit.SECONDS.toSeconds(seconds.toLong()) - TimeUnit.SECONDS.toMinutes(seconds
            .toLong()) * 60)
    val notWell = ("$day Day  " + "$hours Hour  " + "$minute Minute  " + "$second Seconds")
    return if (notWell == "0 Day  0 Hour  0 Minute  0 Seconds") {
        "0"
    } else if (("$day Day  " + "$hours Hour") == "0 Day  0 Hour") {
        "$minute Minute  $second Seconds"
    } else if ("$day Day" == "0 Day") {
        "$hours Hour  $minute Minute  $second Seconds"
    } else {
        "$day Day  $hours Hour  $minute Minute  $second Seconds"
    }
}
