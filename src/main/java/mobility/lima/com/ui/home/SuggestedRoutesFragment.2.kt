package mobility.lima.com.ui.home

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Top-level vars hold one process-wide copy, shared by every fragment instance and kept when a
 * fragment is recreated.
 */
var testPostalCode = ""

var fromAddressText = ""
var toAddressText = ""
var plannedTimeZone = "America/New_York"
var comingFromFare = false

var ticketAvailable = false
/**
 * The status value has no space, unlike the button label below, so the two strings are not
 * interchangeable.
 */
var holdTripPlanStatus = "DepartNow"
var holdBtnTextStatus = "Depart Now"
var bookingObject = ""
var preferenceStatus = false
var directionPanelString = ""
var runningStatusString = ""
var cccShuttle = "CCC Xpress Shuttle"
var isMicrotransit = false
var longestRoute = 0
var longestRouteIndex = -1
var ecolanePickupTime = ""
var ecolanePickupTimeFirstMile = ""
var tripPlannerTime = ""
var tripPlannerStatus = "Depart Now"
var intermediateStopListNew = arrayListOf<IntermediateStopsDetailNew>()
val intermediateStopListNewTemp = arrayListOf<IntermediateStopsDetailNewTemp>()
var intermediateStopListNewBoolean = false
var sizeOfTransit = 0
var busStopCount = 3
var busStopCountTemp = 3
var selectedHourArrive = 0
var selectedMinArrive = 0
var selectedHourDepart = 0
var selectedMinDepart = 0

/**
 * Reading either before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var builder: MaterialDatePicker.Builder<Long>
lateinit var materialTimePicker: MaterialTimePicker


private var selectedDateTimeArrive: Long? = null
private var selectedDateTimeDepart: Long? = null

/**
 * Coroutines launched here run on the main thread.
 */
internal val uiScope = CoroutineScope(Dispatchers.Main)

/** The current time in UTC, in the paratransit API's format. */
fun getCurrentTimeEcolaneFormat(): String {
    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
    sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
    return sdf.format(java.util.Date())
}
