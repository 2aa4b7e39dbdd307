/*
 * Holds top-level mutable state for the home UI package (chosen place, map markers, the phone's
 * location, address parts for the from, to and first-mile legs, and focus and status flags), plus
 * helpers to hide the soft keyboard and to judge or darken a hex color. All the state is plain
 * top-level properties with no synchronization, so any code in the module can read or overwrite
 * them. Values start as empty strings, false, null or GeoPoint(0.0, 0.0) until other code assigns
 * them. The color helpers parse the hex string with Color.parseColor and work on its red, green
 * and blue channels.
 */
package mobility.lima.com.ui.home

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.data.GoogleSaveAnalytical
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

var placesAddress: String = ""
var placesGeoPoint: GeoPoint = GeoPoint(0.0, 0.0)
var placesStatus:Boolean = false
var placesCategory: String = ""
var placesType: String = ""
const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34
/**
 * Both the array and its entries may be null, so readers must check each level before using a
 * marker.
 */
internal var marker:Array<Marker?>? = null

 var standardBottomSheetBehaviorExpandStatus:Boolean = false

var nearByLatLngPoint:GeoPoint = GeoPoint(0.0, 0.0)
var nearByAddress:String = ""

var googleSaveAPI:ArrayList<GoogleSaveAnalytical> = ArrayList()
var googleSaveAPITo:ArrayList<GoogleSaveAnalytical> = ArrayList()
/**
 * These lists are val, so the list reference never changes; update them by clearing and adding
 * rather than by assigning a new list.
 */
val arrayListAutoCompleteTemp:ArrayList<AutoCompleteData> = ArrayList()
val arrayListAutoCompleteRecent:ArrayList<AutoCompleteData> = ArrayList()
val arrayListAutoCompletePurpleList:ArrayList<AutoCompleteData> = ArrayList()

var bookAgainVal:Boolean = false

var renameUpdateDialog:Boolean = false

var suggestedRouteKeyboardStatus:String = ""

var ecolaneTripAmount:Double = 0.0
var ecolaneValidTripStatus:Boolean = false

var activityId:Int = 0

var statusBottomSheet:Boolean = false

var statusClickDetect:Boolean = false

var newBusStopMarker: Marker? = null

/**
 * Coordinates are stored as text starting at "0.0", so callers must parse them before doing any
 * numeric work.
 */
var phoneLatitude:String = "0.0"
var phoneLongitute:String = "0.0"
var phoneAddress:String = ""
var phoneFullAddress:String = ""
var phoneCity:String = ""
var phonePostalCode:String = ""
var phonePostalCity:String = ""
var phonePostalDistricts:String = ""

var ecolaneName:String = ""
var ecolaneNumber:String = ""
var ecolaneStreet:String = ""
var ecolaneCity:String = ""
var ecolanePostalCode:String = ""
var ecolaneCounty:String = ""
var ecolaneState:String = ""
var ecolaneCountry:String = ""

var ecolaneErrorMessage:String  = ""

var toAddressEcolaneName:String = ""
var toAddressEcolaneNumber:String = ""
var toAddressEcolaneStreet:String = ""
var toAddressEcolaneCity:String = ""
var toAddressEcolanePostalCode:String = ""
var toAddressEcolaneCounty:String = ""
var toAddressEcolaneState:String = ""
var toAddressEcolaneCountry:String = ""

var addressFromHere:String = ""

var addressToHere:String = ""

var ecolaneFirstmileAddressFromName:String = ""
var ecolaneFirstmileAddressFromNumber:String = ""
var ecolaneFirstmileAddressFromStreet:String = ""
var ecolaneFirstmileAddressFromCity:String = ""
var ecolaneFirstmileAddressFromPostalCode:String = ""
var ecolaneFirstmileAddressFromCounty:String = ""
var ecolaneFirstmileAddressFromState:String = ""
var ecolaneFirstmileAddressFromCountry:String = ""

var ecolaneFirstmileAddressToName:String = ""
var ecolaneFirstmileAddressToNumber:String = ""
var ecolaneFirstmileAddressToStreet:String = ""
var ecolaneFirstmileAddressToCity:String = ""
var ecolaneFirstmileAddressToPostalCode:String = ""
var ecolaneFirstmileAddressToCounty:String = ""
var ecolaneFirstmileAddressToState:String = ""
var ecolaneFirstmileAddressToCountry:String = ""

var phonePostalCityForPlaces:String = ""
var supportedOrPhoneCityName:String = ""

var booleanFirstTime:Boolean = true
var booleanLocationLoad:Boolean = true
var booleanCheckPreventData:Boolean = true
/**
 * Nullable and internal to the module; a dialog is present only after some code assigns one here.
 */
internal var dialog:Dialog? = null
var callAnalyticalHomePageStatus:Boolean = false

var editTextStatusGlobal:String = ""
var focusFromAddress:Boolean = false
var focusToAddress:Boolean = false

var startMarkerSource:Marker? = null

var startMarkerDestination:Marker? = null
private var isMoving:Boolean = false

var vehicleSource:Marker? = null
var selectedfromAddress:String = ""
var selectedtoAddress:String = ""

var sourceLatLng:GeoPoint = GeoPoint(0.0, 0.0)
var destinationLatLng:GeoPoint = GeoPoint(0.0, 0.0)
var searchFromLatLngPoint:GeoPoint = GeoPoint(0.0, 0.0)

fun hideKeyboard(context: Context, view: View) {
    // The keyboard is hidden for the window that the given view belongs to, and the hide flags are
    // 0.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isColorDark(hexCode: String): Boolean {

    myLog("checkColorDark",hexCode)

    // An invalid string makes parseColor throw, and this function does not catch it, unlike
    // getContrastingColor.
    val color = Color.parseColor(hexCode)
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // This is a weighted sum that favours green; the integer division truncates the result to
    // 0–255. For "#808080" every channel is 128, so (128*299 + 128*587 + 128*114)/1000 = 128,
    // which is not below 128 and gives false.
    val brightness = (red * 299 + green * 587 + blue * 114) / 1000
    return brightness < 128 // returns true for dark color, false for light color
}

fun getContrastingColor( hexColor: String,  value: Double): String {
    try {

        myLog("checkColorVal","fun $hexColor")

        val color = Color.parseColor(hexColor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // Reduce the brightness of the color
        val newRed = (red * (1 - value)).toInt()
        val newGreen = (green * (1 - value)).toInt()
        val newBlue = (blue * (1 - value)).toInt()

        // Create a new color with the reduced brightness
        val newColor = Color.rgb(newRed, newGreen, newBlue)

        // Convert the new color back into a hexadecimal color code
        return String.format("#%06X", 0xFFFFFF and newColor)
    } catch (e:Exception) {

// Any exception, such as an unparsable hex string, returns this fixed color instead.
return "#76bd22"
    }
}
