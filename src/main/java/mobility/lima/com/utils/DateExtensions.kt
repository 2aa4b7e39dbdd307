/*
 * Parses a date string with one pattern in the English locale and formats it with another in the
 * device locale; a ParseException returns an empty string.
 */
package mobility.lima.com.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun convertDateFormat(stringDate: String, stringDateFormat: String, returnDateFormat: String): String {

    try {
        val newDate: Date?
        val format = SimpleDateFormat(stringDateFormat, Locale.ENGLISH)
        newDate = format.parse(stringDate)
        val dateFormat = SimpleDateFormat(returnDateFormat, Locale.getDefault())
        return dateFormat.format(newDate!!)
    } catch (e: ParseException) {

        myLog("exception03", e.message.toString())

    }

    return ""
}
