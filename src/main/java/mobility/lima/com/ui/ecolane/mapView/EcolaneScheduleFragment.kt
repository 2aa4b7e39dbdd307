package mobility.lima.com.ui.ecolane.mapView

import android.content.Context
import android.widget.Chronometer
import java.util.concurrent.TimeUnit
import mobility.lima.com.R

var updatedTimeMillis: Long? = null

fun startInfoRefresh(refresher: Chronometer, updatedTimeMillis: Long?, context: Context) {
    // Recomputes the difference on each tick from the captured timestamp, so the label keeps
    // ageing without new data.
    refresher.onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometer ->
        val updatedTime = getTimeDifference(updatedTimeMillis, context)
        chronometer.text = context.getString(R.string.details_updated_time, updatedTime)
        chronometer.contentDescription = context.getString(R.string.details_updated_time, updatedTime)
    }
    refresher.start()
}

fun getTimeDifference(millis: Long?, context: Context): String {
    return if (millis != null) {
        // A future timestamp gives a non-positive difference, which is reported as unknown.
        convertMilliseconds(System.currentTimeMillis() - millis, context)
    } else {
        context.getString(R.string.unknown)
    }
}

private fun convertMilliseconds(milliseconds: Long, context: Context): String {
    if (milliseconds > 0) {
        val hours: Int?
        val minutes: Int?
        val seconds: Int?

        if (milliseconds >= 1000 * 60 * 60) {
            hours = TimeUnit.MILLISECONDS.toHours(milliseconds).toInt()
            // Past an hour, seconds are dropped and minutes appear only if a whole one remains:
            // 5,430,000 ms shows 1 hour 30 minutes, 3,630,000 ms just 1 hour.
            minutes = if (milliseconds - (1000 * 60 * 60 * hours) >= 1000 * 60) {
                TimeUnit.MILLISECONDS.toMinutes(milliseconds - (1000 * 60 * 60 * hours)).toInt()
            } else {
                null
            }
            seconds = null
        } else if (milliseconds >= 1000 * 60) {
            hours = null
            minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds).toInt()
            // 125,000 ms gives 2 minutes 5 seconds.
            seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds - minutes * 60 * 1000).toInt()
        } else {
            hours = null
            minutes = null
            // Below one second this is 0, so 500 ms shows 0 seconds, not unknown.
            seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds).toInt()
        }

        val durationHours = if (hours != null) context.resources.getQuantityString(R.plurals.numberOfHours, hours, hours) else ""
        val durationMinutes = if (minutes != null) context.resources.getQuantityString(R.plurals.numberOfMinutes, minutes, minutes) else ""
        val durationSeconds = if (seconds != null) context.resources.getQuantityString(R.plurals.numberOfSeconds, seconds, seconds) else ""
        // Blank parts only ever sit at the ends, so trim removes every extra space.
        return "$durationHours $durationMinutes $durationSeconds".trim()
    }
    return context.getString(R.string.unknown)
}
