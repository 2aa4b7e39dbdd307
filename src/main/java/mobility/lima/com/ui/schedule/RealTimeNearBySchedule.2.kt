package mobility.lima.com.ui.schedule

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.Toast
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mobility.lima.com.ui.schedule.newdesign.MoreDepList
import mobility.lima.com.utils.PolylineEncoderDecoder
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil

var moreDepList: ArrayList<MoreDepList> = arrayListOf()
val nearbyBusStops = mutableListOf<String>()
var cameFromSchedule = false
var busStopList = ArrayList<StopList>()
internal val uiScope = CoroutineScope(Dispatchers.Main)

/**
 * No zone in the input, so it is read as local time. For example, "2024-02-23T06:10:46" gives
 * "06:10 AM" in an English locale. Input that does not match throws ParseException.
 */
fun convertTimeFormatBig(timeString: String): String { // 2024-02-23T06:10:46
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val date: Date = inputFormat.parse(timeString)!!
    return outputFormat.format(date)
}

fun convertTimeFormatBigOld(dateTimeString: String): String { //2020-11-14T11:11:48.6880000-05:00
    // Define the input date format (matches the provided time format)
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.getDefault())

    // Parse the input date string into a Date object
    val date = inputFormat.parse(dateTimeString)

    // Define the output date format (matches the desired output format)
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    // Format the parsed date to the desired output format
    return outputFormat.format(date)
}

/**
 * Called from onDone and onError. Clearing tts makes the next call build a fresh engine.
 */
private fun stopTextToSpeech() {
    tts?.stop()
    tts?.shutdown()
    tts = null
}

private var tts: TextToSpeech? = null

fun convertTextToSpeech(context: Context, text: String) {
    try {
        // The engine starts asynchronously. tts is read inside the listener because it is assigned
        // by the time init reports back.
        tts = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts?.setLanguage(Locale.getDefault())

                // If the default-locale language is missing, only a toast is shown and nothing is
                // spoken.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(context, "Language not supported", Toast.LENGTH_SHORT).show()
                } else {
                    val arrayList = hashMapOf<String, String>()
                    arrayList["utteranceId"] = "textToSpeech"
                    tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                        }

                        override fun onDone(utteranceId: String?) {
                            stopTextToSpeech()
                        }

                        override fun onError(utteranceId: String?) {
                            stopTextToSpeech()
                        }
                    })
                    // The utterance id is needed for the progress listener to fire. QUEUE_ADD
                    // speaks after anything already queued.
                    tts?.speak(text, TextToSpeech.QUEUE_ADD, bundleOf(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to "textToSpeech"),"textToSpeech",)
                }
            } else {
                Toast.makeText(context, "TextToSpeech initialization failed", Toast.LENGTH_SHORT).show()
            }
        })
    } catch (e: Exception) {
        myLog("tag222", "sound ${e.message}")
    }
}

/**
 * Only the time of day counts, and past and future give the same text. For example, now 10:05 AM
 * and "11:20 AM" give "1 hour 15 minutes". Equal times give "". "11:50 PM" against 12:10 AM gives
 * "23 hour 40 minutes".
 */
fun convertTopThreeSpeech(inputTime: String): String {
    val inputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val currentTime = Calendar.getInstance().time

    val inputDate = inputFormat.parse(inputTime)
    val currentTimeStr = inputFormat.format(currentTime)

    // Formatting and reparsing now drops its date and seconds, so both sides are whole minutes on
    // the same day.
    val diff = inputDate.time - inputFormat.parse(currentTimeStr).time
    val time = ceil((abs(diff) / (60.0 * 1000))).toLong()

    val hr: Long = time / 60
    val min: Long = time % 60
    val hour = if (hr > 0) "$hr hour " else ""
    val minutes = if (min > 0) "$min minutes" else ""
    return "$hour$minutes"
}

fun convertTopThree(inputTime: String): String {
    val inputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val currentTime = Calendar.getInstance().time
    val entryObj = inputFormat.parse(inputTime)
    val convertCurrentToStr = inputFormat.format(currentTime)
    val convertCurrentToObj = inputFormat.parse(convertCurrentToStr)
    val diffr = entryObj.time - convertCurrentToObj.time
    // 10 * 100 * 60.0 = 60000 ms per minute. For example, 125 minutes gives "2 hr 5 min".
    val time = ceil((abs(diffr) / (10 * 100 * 60.0))).toLong()
    val hr: Long = time / 60
    val min: Long = time % 60
    val hour = if (hr > 0) "$hr hr " else ""
    val minutes = if (min > 0) "$min min" else ""
    return "$hour$minutes"
}

/**
 * 24-hour input to 12-hour output. For example, "14:30:00" gives "02:30 PM".
 */
fun convertTimeFormat(inputTime: String): String {
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val time = timeFormat.parse(inputTime)
    return outputFormat.format(time)
}

/**
 * Keeps the first entry for each time and preserves order. All null times share one key.
 */
fun removeDuplicates(moreDepListArray: ArrayList<MoreDepList>): ArrayList<MoreDepList> {
    val seen = mutableSetOf<String?>()
    val uniqueArray = arrayListOf<MoreDepList>()
    for (item in moreDepListArray) {
        if (seen.add(item.time)) {
            uniqueArray.add(item)
        }
    }
    return uniqueArray
}

/**
 * Assumes the list is in time order. With now at 10:00 AM, [09:00 AM, 10:30 AM, 09:45 AM] gives
 * [10:30 AM, 09:45 AM].
 */
fun cleanTheTime(moreDepList: ArrayList<MoreDepList>): ArrayList<MoreDepList> {
    val currentTime = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val currentDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val newList = arrayListOf<MoreDepList>()
    // Once an entry later than now is found, it and every following entry are kept
    var found = false
    for (item in moreDepList) {
        val date = dateFormat.parse(item.time) ?: continue
        // Moves each entry onto today's date so it can be compared with now.
        val calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.YEAR, currentTime.get(Calendar.YEAR))
            set(Calendar.MONTH, currentTime.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH))
        }
        // Strictly after now. An entry in the current minute is not enough, since now carries
        // seconds and the entry has none.
        if (calendar.after(currentTime)) {
            found = true
        }
        if (found) {
            newList.add(item)
        }
    }
    return newList
}

var pdfSaturday: Boolean = false
var pdfSunday: Boolean = false
var pdfBooleanCheck: Boolean = true
var pdfWeekend: Boolean = false

/**
 * The altitude is dropped. Only lat and lng are carried over.
 */
private fun LatLngZToGeoPoint(point: PolylineEncoderDecoder.LatLngZ): GeoPoint {
    return GeoPoint(point.lat, point.lng)
}
