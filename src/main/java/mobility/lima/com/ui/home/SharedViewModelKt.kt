/*
 * Holds package-level mutable trip, cost and bike state that any caller in the process can read or
 * overwrite, plus helpers that format dates as UTC ISO-8601 timestamps.
 */
@file:JvmName("SharedViewModelKt")

package mobility.lima.com.ui.home

import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import org.osmdroid.util.GeoPoint

var bikeModelNew =  ArrayList<SuggestedBikesModel>()
var pos1 =1
var avoidMuliCall = true

/**
 * These endpoints default to 0,0 until a caller assigns them.
 */
var createTripsLatLngSource : GeoPoint = GeoPoint(0.00, 0.00)
var createTripsLatLngDestination: GeoPoint = GeoPoint(0.00, 0.00)
var firstMileCreateTripsLatLngSource : GeoPoint = GeoPoint(0.00, 0.00)
var firstMileCreateTripsLatLngDestination: GeoPoint = GeoPoint(0.00, 0.00)
var showLinesFirst =false
var errorMessageEcolaneFirstMile = ""

private var systemConfigApiJob: Job? = null
var costAmountFirstMile = 0.0
var costAmountBuseDescription = 0.0
var costAmountFirstMileDescription = 0.0
var validStatusFirstMile = false
var addMicrotransitFullTrip = MutableLiveData<Boolean>()

fun getDateInISO8601(date: Date?): String {
    // A null date yields an empty string instead of throwing.
    if (date == null) return ""

    val tz = TimeZone.getTimeZone("UTC")
    // A fresh formatter per call keeps threads from sharing one SimpleDateFormat; for example,
    // epoch zero formats as 1970-01-01T00:00:00.000Z.
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US) // Quoted "Z" to indicate UTC, no timezone offset
    df.timeZone = tz
    return df.format(date)
}

fun getNowInISO8601(): String {
    return getDateInISO8601(Date())
}
