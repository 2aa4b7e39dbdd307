/*
 * Shared top-level helpers for the mobility screens: unit, money and time formatting, color
 * contrast tests, builders that append icons, labels and colored pills to a LinearLayout, app and
 * link launching, analytics payloads, and small view animations. travelTimeLine ties many of them
 * together: for each leg of a suggested route it calls the code* builders, which use convertToRgb
 * and a luma test to pick text color, adds a day badge through buttonWithDays, and wires a click
 * listener that uses isPackageInstalled and openLink. The bike lookup and pricing functions all
 * scan the global bikeInfo list by lowercased name, so they return defaults until that list is
 * filled. The analytics functions build JSON, some accumulating into the global strings
 * runningStatusString and directionPanelString, and send it through callAnalytical, which posts
 * nothing while booleanApiCallReduceAnalytical is false. The view and animation helpers touch
 * views and so belong on the main thread.
 */
package mobility.lima.com.utils

import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.rootUrlAnalytical
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.bikeInfo
import mobility.lima.com.ui.microtransit
import mobility.lima.com.ui.home.SuggestedFirstMileBikesModel
import mobility.lima.com.ui.home.SuggestedRouteViewModel
import mobility.lima.com.ui.home.SuggestedRoutesModel
import mobility.lima.com.ui.home.activityId
import mobility.lima.com.ui.home.bookingObject
import mobility.lima.com.ui.home.directionPanelString
import mobility.lima.com.ui.home.getContrastingColor
import mobility.lima.com.ui.home.placesCategory
import mobility.lima.com.ui.home.placesType
import mobility.lima.com.ui.home.runningStatusString
import mobility.lima.com.ui.home.selectedfromAddress
import mobility.lima.com.ui.home.selectedtoAddress
import mobility.lima.com.ui.tickets.my_tickets.booleanApiCallReduceAnalytical

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint

/**
 * Package ids of external mobility apps; UBER_PACKAGE and LYFT_PACKAGE are checked by the click
 * listeners in travelTimeLine to choose between a deep link and a store page.
 */
const val BIRD_PACKAGE = "com.bird.android"
const val LIME_PACKAGE = "com.limebike"
const val LYFT_PACKAGE = "me.lyft.android"
const val UBER_PACKAGE = "com.ubercab"
/**
 * Pattern with no offset, used by getCurrentDateAndTime, so its output is a local wall-clock time
 * that carries no zone information.
 */
const val commonTimeFormatGoogleString="yyyy-MM-dd'T'HH:mm:ss"
/**
 * Same layout plus the Z letter, which makes SimpleDateFormat write or require a numeric offset
 * such as +0530 after the seconds.
 */
const val commonTimeFormatString="yyyy-MM-dd'T'HH:mm:ssZ"
/**
 * Shared two-decimal formatter using the default locale, so in a locale with a comma separator it
 * prints 1,50 rather than 1.50. DecimalFormat keeps internal state and is not safe to share across
 * threads; several functions below build their own local instance instead.
 */
val df = DecimalFormat("0.00")
/**
 * Title-cases each space-separated word after padding slashes with spaces, then turns a
 * capitalized " To " into " - ". Example: "bus to downtown" becomes "Bus To Downtown" and then
 * "Bus - Downtown"; "a/b" becomes "A / B". Runs of spaces survive as empty terms, so double spaces
 * stay doubled. On any exception the input is returned unchanged.
 */
fun stdName(toString:String) : String{
    return try {
        val low=toString.replace("/", " / ").lowercase()
        low.split(' ')
            .joinToString(" ") { term -> term.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.ROOT) else it.toString() } }.replace(" To ", " - ")


    }catch (e: Exception){
        toString
    }
}
/**
 * Forces the sheet fully open. BottomSheetBehavior.from throws IllegalArgumentException when the
 * layout's params are not CoordinatorLayout params carrying a BottomSheetBehavior, so the layout
 * must be a bottom sheet inside a CoordinatorLayout.
 */
fun slideUpSuggested(bottomSheet:LinearLayout){
    val bottomSheetToggle =
        BottomSheetBehavior.from(bottomSheet)
    bottomSheetToggle.state =
        BottomSheetBehavior.STATE_EXPANDED
}
/**
 * Collapses the sheet to its peek height; same precondition as slideUpSuggested.
 */
fun slideDownSuggested(bottomSheet:LinearLayout){
    val bottomSheetToggle =
        BottomSheetBehavior.from(bottomSheet)
    bottomSheetToggle.state =
        BottomSheetBehavior.STATE_COLLAPSED
}
/**
 * Each extension compiles to a static method with the same JVM signature as the top-level function
 * taking a LinearLayout, so the JvmName annotations give them distinct names; without them the two
 * declarations would clash and the file would not compile.
 */
@JvmName("slideUpSuggestedSheet") fun LinearLayout.slideUpSuggested() = slideUpSuggested(this)
@JvmName("slideDownSuggestedSheet") fun LinearLayout.slideDownSuggested() = slideDownSuggested(this)
/**
 * Moves the sheet to its half-expanded state, whose height comes from the behavior's
 * halfExpandedRatio.
 */
fun slideHalfSuggested(bottomSheet:LinearLayout){
    val bottomSheetToggle =
        BottomSheetBehavior.from(bottomSheet)
    bottomSheetToggle.state =
        BottomSheetBehavior.STATE_HALF_EXPANDED
}
/**
 * Scans the global bikeInfo list for entries whose name matches type ignoring case and copies
 * their fields into a DataBikeInfo. The loop does not stop at the first hit, so the last matching
 * entry wins; with no match, or an empty list, every field is an empty string. Each copied field
 * uses !!, so a matching entry with a null field throws NullPointerException.
 */
fun findBike(type:String): RoomViewModel.DataBikeInfo{

    var bikeName  = ""
    var bikeGBFSurl  = ""
    var bikeColor = ""
    var bikePlayStore  = ""
    var bikeImage  = ""
    var bikeMarker  = ""
    var bikeRentbyMin = ""
    var bikeType = ""
    var bikeRent = ""
    var bikeFormula = ""
    if(bikeInfo.isNotEmpty()){
        myLog("findbike04"," find bike :"+bikeInfo.size)
        for(i in bikeInfo){
            if(i.bikeName!!.lowercase() == type.lowercase()){
                bikeName = i.bikeName!!
                bikeGBFSurl = i.bikeGBFSurl!!
                bikeColor = i.bikeColor!!
                bikePlayStore = i.bikePlayStore!!
                bikeImage = i.bikeImage!!
                bikeMarker = i.bikeMarker!!
                bikeRentbyMin = i.bikeRentByMin!!
                bikeType = i.bikeType!!
                bikeRent = i.bikeRent!!
                // The formula falls back to the rent value when blank or null, and to "2" when the
                // rent is also blank; returnBikeCosts treats a formula without "min" as a flat
                // number, so the fallback acts as a flat price.
                bikeFormula = if(i.bikeFormula== ""  || i.bikeFormula==null){
                    if(i.bikeRent== ""  || i.bikeRent==null){
                        "2"
                    }else{
                        i.bikeRent!!
                    }

                }else{
                    i.bikeFormula!!
                }

            }
        }
    }
    // All ten arguments are Strings passed by position, so they must stay in the order of
    // DataBikeInfo's constructor; a swap would still compile.
    return RoomViewModel.DataBikeInfo(bikeName,bikeGBFSurl,bikeColor,bikePlayStore,bikeImage,bikeMarker,bikeRentbyMin,bikeType,bikeRent,bikeFormula)
}

/**
 * Reports whether the device has a usable connection, using the capabilities API from API 23 and
 * the older network-info API before it.
 */
fun isNetworkConnected(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, means offline.
        val network = cm.activeNetwork ?: return false
        val activeNetwork = cm.getNetworkCapabilities(network) ?: return false
        return when {
            // Both capabilities are required: INTERNET says the network should reach the internet,
            // VALIDATED says the system's connectivity check succeeded, so a captive portal not
            // yet signed into reports false.
            activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> true
            else -> false
        }
    } else {
        // Before API 23 the only test is that some active network exists; it does not check
        // whether traffic actually flows.
        @Suppress("DEPRECATION") val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo != null
    }
}

fun getMyAndroidID(context: Context): String {
    return ""
}

fun emailValidator(email: String): Boolean {
    val pattern: Pattern
    val matcher: Matcher
    val emailPattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    pattern = Pattern.compile(emailPattern)
    matcher = pattern.matcher(email)
    return matcher.matches()
}

fun getMyWifiAddress(context: Context): String {
    return ""
}

fun getMyBluetoothAddress(context: Context): String {
    return ""
}

/**
 * Current time as day/month/year with a 24-hour clock, in the default zone and locale.
 */
private fun getCurrent(): String? {
    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    return sdf.format(Date())
}


/**
 * Parses a string holding HTML markup into styled text. FROM_HTML_MODE_LEGACY separates block
 * elements with two newlines, matching what the single-argument overload does before API 24.
 */
fun spanText(source: String) : Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(source)
    }
}


/**
 * Great-circle distance by the haversine formula: a is the squared half-chord between the points,
 * c the angular distance in radians, and 3958.75 the earth radius in miles, so the distance is in
 * miles until the last step. Example: two points one degree of latitude apart on one meridian give
 * c ≈ 0.01745, about 69.09 miles, returned as roughly 111,170 meters.
 */
fun distFrom(lat1: Float, lng1: Float, lat2: Float, lng2: Float): Float {
    val earthRadius = 3958.75
    val latDiff = Math.toRadians((lat2 - lat1).toDouble())
    val lngDiff = Math.toRadians((lng2 - lng1).toDouble())
    val a = sin(latDiff / 2) * sin(latDiff / 2) +
            cos(Math.toRadians(lat1.toDouble())) * cos(Math.toRadians(lat2.toDouble())) *
            sin(lngDiff / 2) * sin(lngDiff / 2)
    // atan2 of sqrt(a) and sqrt(1 - a) stays accurate when a approaches 1, where an arcsine form
    // loses precision.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    val distance = earthRadius * c

    return (distance * 1609).toFloat() // Converts miles to meters.
}

/**
 * Multiplies by the miles-per-meter factor and rounds to two decimals with HALF_EVEN,
 * DecimalFormat's default. Example: 1609.344 meters gives 1.00. The text follows the default
 * locale, so it may hold a comma and is meant for display, not for parsing back.
 */
fun metersToMiles(meter: Double): String {
    return DecimalFormat("0.00").format(meter * 0.0006213711)
}
fun metersToMiles(meter: Int): String = metersToMiles(meter.toDouble())
fun metersToKilometers(meters: Double): Double {
    val df = DecimalFormat("#." + "#".repeat(1), DecimalFormatSymbols(Locale.US)) // Rounds to 1 decimal place
    val kilometers = meters / 1000.0 // Converts meters to kilometers
    return (df.format(kilometers)).toDouble()
}

/**
 * Inverse of metersToMiles without rounding; 1 mile gives about 1609.34 meters.
 */
fun milesToMeters(miles: Double): Double {
    return miles / 0.0006213711
}
fun milesToMeters(miles: Int): Double = milesToMeters(miles.toDouble())
/**
 * Same conversion as metersToMiles but formatted under Locale.US so the two-decimal text parses
 * back to a Double; 5000 meters gives 3.11.
 */
fun metersToMilesDouble(meter: Double): Double {
    return DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(meter * 0.0006213711).toDouble()
}

/// Converts seconds to days, hours and minutes
fun secondsConvertion(seconds: Int): String {
    // Minutes within the current hour, hours within the current day, and whole days; leftover
    // seconds are dropped. Example: 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, shown
    // as "1 D 1 hr 1 min".
    var sec = (seconds % 3600 / 60).toLong()
    val hours = (seconds % 86400 / 3600).toLong()
    val day = (seconds / 86400).toLong()
    // A zero minute count is shown as 1, so 45 seconds reads "1 min" and exactly 3600 seconds
    // reads "1 hr 1 min".
    if (sec==0L){
        sec=1
    }

    // The largest non-zero unit picks the format, and smaller units are still printed when zero:
    // 86400 seconds gives "1 D 0 hr 1 min".
    if (day > 0) {
        return "$day D " + hours + " hr " + sec + " min"
    } else if (hours > 0) {
        return "$hours hr $sec min"
    } else {
        return "$sec min"
    }
}

/**
 * Builds an ImageView for the resource, tints it, appends it to linearLayout and returns it. A
 * width of 0 selects match-parent width with wrap-content height and applies the four margins; any
 * other width uses width and height as pixel sizes and the margins are not applied.
 */
fun codeImageViewWithColor(id:Int, colorCode:String, linearLayout: LinearLayout, context: Context,
                           width:Int, height:Int, marginLeft:Int, marginTop:Int, marginRight:Int,
                           marginBottom:Int):ImageView {
    val imageView = ImageView(context)
    val layoutParams: LinearLayout.LayoutParams
    if(width==0) {
        layoutParams= LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)

    }else{
        layoutParams= LinearLayout.LayoutParams(
            width,
            height
        )
    }

    layoutParams.gravity=Gravity.CENTER
    imageView.layoutParams = layoutParams
    // An empty code leaves the drawable untinted. A code containing ffffff in all-lower or
    // all-upper case is swapped for light grey #cccccc, which keeps the icon visible on a white
    // background; mixed-case spellings are not caught. Color.parseColor throws
    // IllegalArgumentException on a malformed code, and then the view is never added.
    if(colorCode!="") {
        if(colorCode.contains("ffffff") || colorCode.contains("FFFFFF")){
            imageView.setColorFilter(Color.parseColor("#cccccc") )
        }else {
            imageView.setColorFilter(Color.parseColor(colorCode) )
        }
    }
    imageView.setImageResource(id)
    linearLayout.addView(imageView)
    return imageView
}

/**
 * Like codeImageViewWithColor but with no margins; a weight of exactly 0f builds plain
 * width-by-height params, any other value adds the weight so the LinearLayout shares leftover
 * space by it.
 */
fun codeImageViewWithColorWeight(id:Int, colorCode:String, linearLayout: LinearLayout, context: Context,
                           width:Int, height:Int, weight:Float):ImageView {
    val imageView = ImageView(context)
    val layoutParams: LinearLayout.LayoutParams
    if(weight!=0.0f) {
        layoutParams= LinearLayout.LayoutParams(
            width,
            height,weight
        )
    }else{
        layoutParams= LinearLayout.LayoutParams(
            width,
            height
        )
    }

    layoutParams.gravity=Gravity.CENTER
    imageView.layoutParams = layoutParams
    // Same tint rule as codeImageViewWithColor: empty means no tint, all-lower or all-upper ffffff
    // becomes #cccccc.
    if(colorCode!="") {
        if(colorCode.contains("ffffff") || colorCode.contains("FFFFFF")){
            imageView.setColorFilter(Color.parseColor("#cccccc") )
        }else {
            imageView.setColorFilter(Color.parseColor(colorCode) )
        }
    }
    imageView.setImageResource(id)
    linearLayout.addView(imageView)
    return imageView
}
/**
 * Appends a pill showing text, styled by wrapping the context in the SmallButtonStyleBusStop
 * theme, with its background tinted by colorCode and its text color picked for contrast.
 */
fun codeButtonWithColor(text: String,colorCode:String,linearLayout: LinearLayout,context: Context) {


    val button: MaterialButton = MaterialButton(
        ContextThemeWrapper(context,
            R.style.SmallButtonStyleBusStop), null, 0)
    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // Margins and padding here are raw pixel values, not dp.
    layoutParams.setMargins(0,0,8,0)
    button.setPadding(25,0,25,0)

    layoutParams.gravity=Gravity.CENTER
    button.layoutParams=layoutParams
    button.text = text
    // With isClickable false the button does not consume touches, so taps reach the parent row,
    // which travelTimeLine gives a click listener in some branches.
    button.isClickable=false
    try {
        // The code is uppercased because convertToRgb only maps the letters A to F; a lowercase
        // hex letter would make its toInt throw.
        var hexcode = colorCode.uppercase()
        val rgb = convertToRgb(hexcode!!)
        val firstValue =rgb[0]
        val firstValueOne = firstValue * 0.299
        val secondValue = rgb[1]
        val secondValueOne = secondValue * 0.587
        val thirdValue = rgb[2]
        val thirdValueOne = thirdValue * 0.114
        // Weighted luma with weights 0.299, 0.587 and 0.114, normalized to 0..1; above 0.5 the
        // background counts as light and gets black text. Example: #FFCC00 gives (76.2 + 119.7 +
        // 0) / 255 ≈ 0.77, so black text; #1E3A8A gives about 0.23, so white.
        val yuv = (firstValueOne + secondValueOne + thirdValueOne) / 255

        if (yuv > 0.5) {
            button!!.setTextColor(Color.BLACK)
        } else {
            button!!.setTextColor(Color.WHITE)
        }

    } catch (e: Exception) {
        // Reached when convertToRgb cannot read the code, for example one shorter than seven
        // characters; the fallback only looks for ffffff, giving dark navy text on white and white
        // text on anything else.
        if(colorCode.contains("ffffff") || colorCode.contains("FFFFFF")){
            button.setTextColor(Color.parseColor("#193650"))
        }else {
            button.setTextColor(Color.WHITE)
        }

    }


    // An empty code keeps the style's background. This parse is outside the try, so a non-empty
    // code that Color cannot parse throws after the text color has been set, and the button is
    // never added.
    if (colorCode != "") button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))

    linearLayout.addView(button)

}
/**
 * Registers a value callback on every content layer, since the ** key path matches all of them,
 * giving each a green SRC_ATOP filter that paints over the layer's own colors while keeping its
 * alpha.
 */
fun changeLottieOverlayColor(liveBusGifNav: LottieAnimationView, brandSecoundary: Int) {
    liveBusGifNav.addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER,
        SimpleLottieValueCallback<ColorFilter> {
            PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP)
        })
}
/**
 * Builds the small rounded "+Nd" pill that travelTimeLine adds after a transit badge. The text is
 * lowercased with all-caps off at 10sp, a corner radius of 100 px makes the ends fully round, and
 * the -30 px top margin shifts the pill upward in the horizontal row.
 */
fun buttonWithDays(text: String,colorCode:String,linearLayout: LinearLayout,context: Context) {


    val button: MaterialButton = MaterialButton(
        ContextThemeWrapper(context,
            R.style.SmallButtonStyleBusStop), null, 0)
    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.setMargins(0,-30,8,0)
    button.setPadding(15,0,15,0)

    layoutParams.gravity=Gravity.CENTER
    button.layoutParams=layoutParams
    button.text = text.lowercase()
    button.isAllCaps=false
    button.textSize=10f
    button.cornerRadius=100
    button.isClickable=false


    // Unlike codeButtonWithColor, the background is parsed before the try and for every code, so
    // an empty or malformed code throws IllegalArgumentException out of this function;
    // travelTimeLine's catch logs it and no pill is added.
    button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))
    try {
        // Same luma test as codeButtonWithColor picks black or white text.
        var hexcode = colorCode.uppercase()
        val rgb = convertToRgb(hexcode!!)
        val firstValue =rgb[0]
        val firstValueOne = firstValue * 0.299
        val secondValue = rgb[1]
        val secondValueOne = secondValue * 0.587
        val thirdValue = rgb[2]
        val thirdValueOne = thirdValue * 0.114
        val yuv = (firstValueOne + secondValueOne + thirdValueOne) / 255

        if (yuv > 0.5) {
            button!!.setTextColor(Color.BLACK)
        } else {
            button!!.setTextColor(Color.WHITE)
        }

    } catch (e: Exception) {
        if(colorCode.contains("ffffff") || colorCode.contains("FFFFFF")){
            button.setTextColor(Color.parseColor("#193650"))
        }else {
            button.setTextColor(Color.WHITE)
        }

    }


    linearLayout.addView(button)

}
/**
 * Turns a #RRGGBB string into its three channel values by hand. The first character is dropped
 * without checking it, each remaining character becomes a decimal digit string with A to F mapped
 * to 10 to 15, and each pair combines as high*16 + low. Example: #1E90FF gives 1*16+14 = 30,
 * 9*16+0 = 144, 15*16+15 = 255. Lowercase letters make toInt throw NumberFormatException and fewer
 * than six digits throw IndexOutOfBoundsException, so callers uppercase first and catch.
 */
fun convertToRgb(hexcolor: String):ArrayList<Int>{
    var hexDigits = hexcolor.drop(1)
    val myArray = toCharacterArray(hexDigits)
    val digitStrings = mutableListOf<String>()
    for (element in myArray) {
        digitStrings.add(element.toString())
    }
    try {
        for (i in digitStrings.indices) {

            if (digitStrings[i] == "A") {
                digitStrings[i] = "10"
            } else if (digitStrings[i] == "B") {
                digitStrings[i] = "11"
            } else if (digitStrings[i] == "C") {
                digitStrings[i] = "12"
            } else if (digitStrings[i] == "D") {
                digitStrings[i] = "13"
            } else if (digitStrings[i] == "E") {
                digitStrings[i] = "14"
            } else if (digitStrings[i] == "F") {
                digitStrings[i] = "15"
            }

        }
    } catch (e: java.lang.Exception) {
    }
    // Only the first six characters after the dropped one are read; anything beyond them is
    // ignored.
    var redPair = listOf<Int>(digitStrings[0].toInt(),digitStrings[1].toInt())
    var greenPair = listOf<Int>(digitStrings[2].toInt(),digitStrings[3].toInt())
    var bluePair = listOf<Int>(digitStrings[4].toInt(),digitStrings[5].toInt())
    var firstValue = (redPair[0]*16)+redPair[1]
    var secondValue  = (greenPair[0]*16)+greenPair[1]
    var thirdValue = (bluePair[0]*16)+bluePair[1]
    var resultingList = ArrayList<Int>()
    resultingList.add(firstValue)
    resultingList.add(secondValue)
    resultingList.add(thirdValue)
    return resultingList
}
/**
 * Copies the string's characters into a boxed Char array, one per index.
 */
fun toCharacterArray(myhexcolor: String): Array<Char> {
    return Array(myhexcolor.length) { i -> myhexcolor[i] }
}
/**
 * Appends an untinted icon filling the parent in both directions, with pixel margins of 5 on the
 * left and 10 above and below; travelTimeLine uses it for walk icons and the arrows between legs.
 */
fun codeImageView(id:Int,linearLayout: LinearLayout,context: Context):ImageView {
    val imageView = ImageView(context)
    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    layoutParams.setMargins(5,10,0,10)

    layoutParams.gravity=Gravity.CENTER
    imageView.layoutParams = layoutParams
    imageView.setImageResource(id)
    linearLayout.addView(imageView)
    return imageView
}

/**
 * Appends 12sp text in the Body1AndBold theme, colored by textColor. When case equals "UpperCase"
 * the text is lowercased with the default locale before display; any other value shows it as
 * given. Color.parseColor throws on an empty or malformed color, after the text is set but before
 * the view is added.
 */
fun codeTextView(text: String,textColor:String,linearLayout: LinearLayout,case:String,
                 context: Context): TextView {
    val textView = TextView(ContextThemeWrapper(context,
        R.style.Body1AndBold), null, 0)
    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    layoutParams.setMargins(5,10,2,10)

    layoutParams.gravity=Gravity.CENTER
    textView.layoutParams = layoutParams
    if(case=="UpperCase"){
        textView.text = text.lowercase(Locale.getDefault())
    }else{
        textView.text = text
    }

    textView.setTextColor(Color.parseColor(textColor))
    textView.textSize=12f
    linearLayout.addView(textView)
    return textView
}

/**
 * Same as codeTextView plus a drawable on the left tinted #193650 and a font loaded from
 * resources. drawable must be a valid resource id: with 0 there is no left drawable,
 * compoundDrawables[0] is null and the tint call throws NullPointerException.
 */
fun codeTextViewWithImage(text: String,textColor:String,linearLayout: LinearLayout,case:String,
                 context: Context,drawable:Int): TextView {
    val textView = TextView(ContextThemeWrapper(context,
        R.style.Body1AndBold), null, 0)
    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    layoutParams.setMargins(5,10,2,10)

    layoutParams.gravity=Gravity.CENTER
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable,0,0,0)
    textView.compoundDrawables[0].setTint( Color.parseColor("#193650"))


    // A font that cannot be loaded is only logged, and the view keeps the theme's typeface.
    try {
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semibold))
    } catch (e: Exception) {
        myLog("exception01", "font 001: " + e.message)
    }
    textView.layoutParams = layoutParams
    if(case=="UpperCase"){
        textView.text = text.lowercase(Locale.getDefault())
    }else{
        textView.text = text
    }

    textView.setTextColor(Color.parseColor(textColor))
    textView.textSize=12f
    linearLayout.addView(textView)
    return textView
}


/**
 * Appends a pill in the SmallButtonStyle theme with caller-given pixel margins. Text color follows
 * only the ffffff rule, with no luma test: navy #193650 on white, white on everything else. The
 * background parse runs before addView, so an empty or malformed colorCode throws and nothing is
 * added, whereas codeButtonWithColor skips the tint for an empty code.
 */
fun codeButtonWithColorMargins(text: String,colorCode:String,linearLayout: LinearLayout,context: Context,
marginLeft:Int, marginTop:Int,marginRight:Int, marginBottom:Int) {


    val button: MaterialButton = MaterialButton(
        ContextThemeWrapper(context,
            R.style.SmallButtonStyle), null, 0)
    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)
    layoutParams.gravity=Gravity.CENTER
    button.layoutParams=layoutParams
    button.text = text
    button.isClickable=false

    // The 14.5sp size overrides whatever size the theme sets.
    try {
        button.textSize = 14.5f
    }catch (e: Exception){

    }
    // Only horizontal padding changes; top and bottom keep the theme's values.
    button.setPadding(25,button.getPaddingTop(),25,button.paddingBottom)
    if(colorCode.contains("ffffff") || colorCode.contains("FFFFFF")){
        button.setTextColor(Color.parseColor("#193650"))
    }else {
        button.setTextColor(Color.WHITE)
    }

    button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))

    linearLayout.addView(button)

}
/**
 * Builds a pill like codeButtonWithColor's and returns it unattached; its LinearLayout params only
 * take effect if the caller adds it to a LinearLayout. The text doubles as the content description
 * for screen readers.
 */
fun codeButtonWithColorDetached(text: String,colorCode:String,context: Context):
        MaterialButton {


    val button: MaterialButton = MaterialButton(
        ContextThemeWrapper(context,
            R.style.SmallButtonStyleBusStop), null, 0)
    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.setMargins(0, 0, 8, 0)
    button.setPadding(25,0,25,0)
    layoutParams.gravity=Gravity.CENTER
    button.layoutParams=layoutParams
    button.text = text
    button.contentDescription = text
    button.cornerRadius = 10
    button.isClickable=false

    // This is the same six-f rule as codeButtonWithColorMargins. The button is returned without
    // being attached to any parent.
    if(colorCode.contains("ffffff") || colorCode.contains("FFFFFF")){
        button.setTextColor(Color.parseColor("#193650"))
    }else {
        button.setTextColor(Color.WHITE)
    }

    button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))

    return button

}


/**
 * Returns an unattached category chip in the SmallButtonStyleCategory theme with black text
 * whatever the background, a 45 px corner radius and the text as content description. colorCode
 * must be parseable by Color.parseColor, or IllegalArgumentException reaches the caller.
 */
fun codeButtonWithColorCategory(text: String,colorCode:String,context: Context):
        MaterialButton {


    val button: MaterialButton = MaterialButton(
        ContextThemeWrapper(context,
            R.style.SmallButtonStyleCategory
        ), null, 0)
    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.setMargins(2, 0, 8, 0)
    layoutParams.gravity=Gravity.CENTER
    button.layoutParams=layoutParams
    button.text = text
    button.contentDescription = text
    button.cornerRadius = 45
    button.isClickable=false

    button.setTextColor(Color.BLACK)

    button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))

    return button

}
/**
 * Renders one suggested route as a horizontal strip of icons and pills appended to linearLayout,
 * one group per entry in currentItem.mode. The lists busColorCode, shortName, eachBusDepartureTime
 * and firstMileList are read at the same index i, so each needs at least as many entries as mode
 * or an IndexOutOfBoundsException ends the loop. An arrow follows every group except the last, and
 * an unknown mode adds nothing but still gets an arrow. The coordinate strings go unchanged into
 * the deep-link URLs.
 */
fun travelTimeLine(linearLayout: LinearLayout,currentItem: SuggestedRoutesModel, context: Context
,sourceLat:String,sourceLng:String,destinationLat:String,destinationLng:String){
    val len = currentItem.mode.size
        for (i in 0 until len) {


            if (currentItem.mode[i] == "walk") {
                codeImageView(
                    R.drawable.suggestion_walk,
                    linearLayout,
                    context
                )

            } else if (currentItem.mode[i] == "transit") {
                val lyouteLineParentTransit =
                    LinearLayout(context)
                val ll2Params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                lyouteLineParentTransit.orientation = LinearLayout.VERTICAL
                lyouteLineParentTransit.layoutParams = ll2Params

                // The margins only apply because width 0 selects the match-parent branch of
                // codeImageViewWithColor.
                codeImageViewWithColor(
                   R.mipmap.suggestion_new_bus_flat,
                    currentItem.busColorCode[i],linearLayout,
                    context, 0,0,5,20,0,20
                )
                // The route pill gets the luma-based text color from codeButtonWithColor.
                codeButtonWithColor(
                    currentItem.shortName[i],
                    currentItem.busColorCode[i],
                    linearLayout,
                    context
                )

                try {
                    // The input pattern is picked by length: 19 characters is yyyy-MM-ddTHH:mm:ss
                    // with no fraction, 21 to 23 carry one to three fraction digits, and any other
                    // length falls back on whether a dot is present. A 20-character value ending
                    // in a zone letter takes the no-dot branch, and parse ignores the leftover
                    // letter because DateFormat.parse(String) need not consume the whole string.
                    val date = when (currentItem.eachBusDepartureTime[i].length) {
                        19 -> {
                            // if there are 19 characters in the string
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                        }
                        21 -> {
                            // if there are 21 characters in the string
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
                        }
                        22 -> {
                            // if there are 22 characters in the string
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
                        }
                        23 -> {
                            // if there are 23 characters in the string
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                        }
                        else -> {
                            // if there are more or less characters in the string
                            if (currentItem.eachBusDepartureTime[i].contains(".")) {
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                            } else {
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                            }
                        }
                    }
                    myLog("checkk", date.toString())

                    // No zone is set on the input formatter, so the text is read as device-local
                    // time.
                    val nextDate =
                        date.parse(currentItem.eachBusDepartureTime[i])!!

                    // Formatting in America/New_York and parsing back in the same zone yields the
                    // same instant truncated to the minute; the day comparison below then happens
                    // in the device zone.
                    val outputFormatter =
                        SimpleDateFormat("yyyy MMM dd, hh:mm a", Locale.getDefault())
                    outputFormatter.timeZone = TimeZone.getTimeZone("America/New_York")
                    val convertedDateStr = outputFormatter.format(nextDate)

                    val format1 =
                        SimpleDateFormat(
                            "yyyy MMM dd, hh:mm a",
                            Locale.getDefault()
                        )
                    format1.timeZone = TimeZone.getTimeZone("America/New_York")
                    val dt1 = format1.parse(convertedDateStr)!!
                    val cal1 = Calendar.getInstance()
                    cal1.time = dt1

                    val formatter =
                        SimpleDateFormat(
                            "yyyy MMM dd, hh:mm a",
                            Locale.getDefault()
                        );
                    val date1 = cal1.time;
                    val date2 = Calendar.getInstance().time;
                    // MM-d-yyyy drops the time of day, so both dates become midnight in the device
                    // zone and only the calendar day is compared.
                    val dates = SimpleDateFormat("MM-d-yyyy");

                    val currentDate = dates.parse(dates.format(date1))
                    val tomorrowDate: Date = dates.parse(dates.format(date2))

                    var days = 0

                    // Only a departure on a later day than today gets a badge: the millisecond gap
                    // between the two midnights divided by 86,400,000 gives the day count.
                    // Example: a departure tomorrow at any hour gives one day and a "+1d" pill in
                    // the route color; a same-day or past departure adds nothing.
                    if (currentDate.compareTo(tomorrowDate) > 0) {
                        val diff: Long = Math.abs(currentDate.time - tomorrowDate.time)
                        myLog("difference44", diff.toString())
                        days = (diff / (24 * 60 * 60 * 1000)).toInt()
                        myLog("numOfDays", days.toString())
                        try {
                            if(days!=0) {
                                buttonWithDays(
                                    "+" + days + "d",
                                    currentItem.busColorCode[i],
                                    linearLayout,
                                    context
                                )
                            }
                            myLog("dayss", days.toString())
                        } catch (e: Exception) {
                            myLog("days cat", e.message.toString())
                        }

                    }
                } catch (e: Exception) {
                    // Any parse or format failure is only logged, so the leg still shows its icon
                    // and pill without a day badge.
                    myLog("daysCalc", e.message.toString())
                }

            }else if (currentItem.mode[i] == "train") {
                val lyouteLineParentTransit =
                    LinearLayout(context)
                val ll2Params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                lyouteLineParentTransit.orientation = LinearLayout.VERTICAL
                lyouteLineParentTransit.layoutParams = ll2Params

                // Train legs follow the same steps as transit legs with a train icon; a change to
                // the day-badge logic must be made in both branches.
                codeImageViewWithColor(
                  R.mipmap.suggestion_new_train_flat,
                    currentItem.busColorCode[i],linearLayout,
                    context, 0,0,5,20,0,20
                )
                codeButtonWithColor(
                    currentItem.shortName[i],
                    currentItem.busColorCode[i],
                    linearLayout,
                    context
                )

                try {
                    val date = when (currentItem.eachBusDepartureTime[i].length) {
                        19 -> {
                            // if there are 19 characters in the string
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                        }
                        21 -> {
                            // if there are 21 characters in the string
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
                        }
                        22 -> {
                            // if there are 22 characters in the string
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
                        }
                        23 -> {
                            // if there are 23 characters in the string
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                        }
                        else -> {
                            // if there are more or less characters in the string
                            if (currentItem.eachBusDepartureTime[i].contains(".")) {
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                            } else {
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                            }
                        }
                    }
                    myLog("checkk", date.toString())

                    val nextDate =
                        date.parse(currentItem.eachBusDepartureTime[i])!!

                    val outputFormatter =
                        SimpleDateFormat("yyyy MMM dd, hh:mm a", Locale.getDefault())
                    outputFormatter.timeZone = TimeZone.getTimeZone("America/New_York")
                    val convertedDateStr = outputFormatter.format(nextDate)

                    val format1 =
                        SimpleDateFormat(
                            "yyyy MMM dd, hh:mm a",
                            Locale.getDefault()
                        )
                    format1.timeZone = TimeZone.getTimeZone("America/New_York")
                    val dt1 = format1.parse(convertedDateStr)!!
                    val cal1 = Calendar.getInstance()
                    cal1.time = dt1

                    val formatter =
                        SimpleDateFormat(
                            "yyyy MMM dd, hh:mm a",
                            Locale.getDefault()
                        );
                    val date1 = cal1.time;
                    val date2 = Calendar.getInstance().time;
                    val dates = SimpleDateFormat("MM-d-yyyy");

                    val currentDate = dates.parse(dates.format(date1))
                    val tomorrowDate: Date = dates.parse(dates.format(date2))

                    var days = 0

                    if (currentDate.compareTo(tomorrowDate) > 0) {
                        val diff: Long = Math.abs(currentDate.time - tomorrowDate.time)
                        myLog("difference44", diff.toString())
                        days = (diff / (24 * 60 * 60 * 1000)).toInt()
                        myLog("numOfDays", days.toString())
                        try {
                            if(days!=0) {
                                buttonWithDays(
                                    "+" + days + "d",
                                    currentItem.busColorCode[i],
                                    linearLayout,
                                    context
                                )
                            }
                            myLog("dayss", days.toString())
                        } catch (e: Exception) {
                            myLog("days cat", e.message.toString())
                        }

                    }
                } catch (e: Exception) {
                    myLog("daysCalc", e.message.toString())
                }

            }
            else if(currentItem.mode[i]=="fullbike") {
                val lyouteLineParentTransit =
                    LinearLayout(context)
                val ll2Params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                lyouteLineParentTransit.orientation = LinearLayout.VERTICAL
                lyouteLineParentTransit.layoutParams = ll2Params

                // Full-bike legs show a bike icon and a pill whose text color follows only the
                // ffffff rule, with no departure time or day badge.
                codeImageViewWithColor(
                    R.drawable.suggestion_bike,
                    currentItem.busColorCode[i],linearLayout,
                    context, 0,0,5,20,0,20
                )
                codeButtonWithColorMargins(
                    currentItem.shortName[i],
                    currentItem.busColorCode[i],
                    linearLayout,
                    context,5,20,0,20
                )

            }
            else if(currentItem.mode[i]=="fullbikelouvelo") {
                val lyouteLineParentTransit =
                    LinearLayout(context)
                val ll2Params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lyouteLineParentTransit.orientation = LinearLayout.VERTICAL
                lyouteLineParentTransit.layoutParams = ll2Params

                // Same as the full-bike branch with its own icon resource.
                codeImageViewWithColor(
                    R.drawable.suggestion_louvelo,
                    currentItem.busColorCode[i],linearLayout,
                    context, 0,0,5,20,0,20
                )
                codeButtonWithColorMargins(
                    currentItem.shortName[i],
                    currentItem.busColorCode[i],
                    linearLayout,
                    context,5,20,0,20
                )

            }
            else if (currentItem.mode[i] == "cab"){

                codeImageViewWithColor(
                    R.drawable.suggestion_car,
                    currentItem.busColorCode[i],linearLayout,
                    context, 0,0,5,20,0,20
                )
                codeButtonWithColorMargins(
                    currentItem.shortName[i],
                    currentItem.busColorCode[i],linearLayout,
                    context,5,20,0,20
                )
                // The click listener is set on the whole strip, not on the pill, and each cab,
                // microtransit or accessible microtransit leg replaces the previous one, so only
                // the last such leg's index i decides what a tap opens.
                linearLayout.setOnClickListener {
                    // The lowercased shortName picks one of two ride-hail providers; an installed
                    // package gets a deep link carrying pickup and drop-off coordinates plus the
                    // global selected from and to addresses, URL-encoded, and a missing package
                    // gets its store page. Any other name makes the tap do nothing.
                    if (currentItem.shortName[i].lowercase(Locale.getDefault()) == "uber") {
                        val isPackageInstalled =
                            isPackageInstalled(context, UBER_PACKAGE)

                        if (isPackageInstalled) {

                            myLog("checkUberrr","came 1")
                            openLink(context,"uber://?client_id=&action=setPickup&pickup[latitude]="+sourceLat+"&pickup[longitude]="+sourceLng+"&pickup[nickname]=Pickup&pickup[formatted_address]="+Uri.encode(selectedfromAddress)+"&dropoff[latitude]="+destinationLat+"&dropoff[longitude]="+destinationLng+"&dropoff[nickname]=Drop&dropoff[formatted_address]="+Uri.encode(selectedtoAddress)+"&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383")
                            myLog("uber", "uber is already installed on your phone.")

                        } else {
                            openLink(context,
                                ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.ubercab"
                            )

                            myLog("uber", "uber is not currently installed on your phone..")
                        }

                    } else if (currentItem.shortName[i].lowercase(Locale.getDefault()) == "lyft") {

                        val isPackageInstalled =
                            isPackageInstalled(context, LYFT_PACKAGE)

                        if (isPackageInstalled) {
                            // ZigAPI.LYFT_RIDE_LATITUDE must end just before the pickup latitude
                            // value, since sourceLat is appended right after it.
                            openLink(context,
                                ZigAPI.LYFT_RIDE_LATITUDE + sourceLat + "&pickup[longitude]=" + sourceLng
                                        + "&destination[latitude]=" + destinationLat + "&destination[longitude]=" + destinationLng
                            )

                            myLog("lyft", "Lyft is already installed on your phone.")

                        } else {
                            openLink(context,ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=me.lyft.android")
                            myLog("lyft", "Lyft is not currently installed on your phone..")
                        }

                    }
                }

            }else if (currentItem.mode[i] == "firstmilebike"){

                // First-mile bike legs start with a walk icon and an arrow, then add one column
                // per bike option.
                codeImageView(
                    R.drawable.suggestion_walk,
                    linearLayout,
                    context
                )
                codeImageView(
                    R.drawable.suggestion_right_arrow,
                    linearLayout,
                    context
                )
                // firstMileList[i] must hold a SuggestedFirstMileBikesModel; any other value
                // throws ClassCastException, which nothing here catches, so it leaves the strip
                // half built and reaches the caller.
                val firstMileBikeListData = currentItem.firstMileList[i] as SuggestedFirstMileBikesModel

                // bikeName and colorCode are parallel lists read at the same index p; each option
                // becomes a vertical column with an icon above its name, both colored by that
                // option's code.
                for(p in 0 until firstMileBikeListData.bikeName.size) {
                    val lyouteLineParentTransit =
                        LinearLayout(context)
                    val ll2ParamsTransit: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    lyouteLineParentTransit.orientation = LinearLayout.VERTICAL
                    lyouteLineParentTransit.layoutParams = ll2ParamsTransit
                    // Width 0 takes the margin branch; the 40 px top and 2 px bottom margins place
                    // the icon just above its label.
                    codeImageViewWithColor(
                        R.drawable.suggestion_bike,
                        firstMileBikeListData.colorCode[p],lyouteLineParentTransit,
                        context, 0,0,5,40,0,2
                    )
                    codeTextView(
                        firstMileBikeListData.bikeName[p],
                        firstMileBikeListData.colorCode[p],
                        lyouteLineParentTransit,
                        "UpperCase",
                        context
                    )
                    linearLayout.addView(lyouteLineParentTransit)

                }

            }
            else if (currentItem.mode[i] == "firstmilecab"){

                // Same column layout as the first-mile bike branch, but with car icons, centered
                // contents, and no leading walk icon or arrow.
                val firstMileBikeListData = currentItem.firstMileList[i] as SuggestedFirstMileBikesModel

                for(p in 0 until firstMileBikeListData.bikeName.size) {
                    val lyouteLineParentTransit =
                        LinearLayout(context)
                    val ll2ParamsTransit: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    lyouteLineParentTransit.orientation = LinearLayout.VERTICAL
                    lyouteLineParentTransit.layoutParams = ll2ParamsTransit
                    lyouteLineParentTransit.gravity=Gravity.CENTER
                    codeImageViewWithColor(
                        R.drawable.suggestion_car,
                        firstMileBikeListData.colorCode[p],lyouteLineParentTransit,
                        context, 0,0,5,40,5,2
                    )
                    codeTextView(
                        firstMileBikeListData.bikeName[p],
                        firstMileBikeListData.colorCode[p],
                        lyouteLineParentTransit,
                        "UpperCase",
                        context
                    )
                    linearLayout.addView(lyouteLineParentTransit)

                }

            }
            else if (currentItem.mode[i] == "firstmilemicroTransit"){
                val lyouteLineParentTransitMicro =
                    LinearLayout(context)
                val ll2ParamsTransit2: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                lyouteLineParentTransitMicro.orientation = LinearLayout.VERTICAL
                lyouteLineParentTransitMicro.layoutParams = ll2ParamsTransit2

                // The van icon and label are always black, and the label is the global
                // microtransit string as it stands, which stays empty until the microtransit
                // branch fills it in.
                codeImageViewWithColor(
                    R.drawable.van,"#000000",linearLayout,context, 0,0,5,20,10,20)
                codeButtonWithColor(
                    microtransit,"#000000",linearLayout,context
                )
            }
            else if (currentItem.mode[i] == "microtransit"){

                codeImageViewWithColor(
                    R.drawable.van,
                    currentItem.busColorCode[i],linearLayout,
                    context, 0,0,5,20,0,20
                )
                // An empty global name is replaced in place, so this default also shows in later
                // strips and anywhere else that reads microtransit.
                if(microtransit==""){
                    microtransit = "Microtransit"
                }
                codeButtonWithColorMargins(
                    microtransit,
                    currentItem.busColorCode[i],linearLayout,
                    context,5,20,0,20
                )
                // The listener tests shortName, not the shown microtransit label, so a tap only
                // acts when shortName holds one of the two provider names.
                linearLayout.setOnClickListener {
                    if (currentItem.shortName[i].lowercase(Locale.getDefault()) == "uber") {

                        val isPackageInstalled =
                            isPackageInstalled(context, UBER_PACKAGE)

                        if (isPackageInstalled) {

                            myLog("checkUberrr","came 12")
                            openLink(context,"uber://?client_id=&action=setPickup&pickup[latitude]="+sourceLat+"&pickup[longitude]="+sourceLng+"&pickup[nickname]=Pickup&pickup[formatted_address]="+Uri.encode(selectedfromAddress)+"&dropoff[latitude]="+destinationLat+"&dropoff[longitude]="+destinationLng+"&dropoff[nickname]=Drop&dropoff[formatted_address]="+Uri.encode(selectedtoAddress)+"&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383")
                            myLog("uber", "uber is already installed on your phone.")

                        } else {
                            openLink(context,
                                ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.ubercab"
                            )
                            myLog("uber", "uber is not currently installed on your phone..")
                        }

                    } else if (currentItem.shortName[i].lowercase(Locale.getDefault()) == "lyft") {

                        val isPackageInstalled =
                            isPackageInstalled(context, LYFT_PACKAGE)

                        if (isPackageInstalled) {

                            openLink(context,
                                ZigAPI.LYFT_RIDE_LATITUDE + sourceLat + "&pickup[longitude]=" + sourceLng
                                        + "&destination[latitude]=" + destinationLat + "&destination[longitude]=" + destinationLng
                            )

                            myLog("lyft", "Lyft is already installed on your phone.")

                        } else {
                           openLink(context,ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=me.lyft.android")
                            myLog("lyft", "Lyft is not currently installed on your phone..")
                        }

                    }
                }
            }
        else if (currentItem.mode[i] == "microtransitada"){
            // The accessible variant adds a van icon, the name pill, and a trailing accessibility
            // icon tinted with the same color.
            codeImageViewWithColor(
                R.drawable.van,
                currentItem.busColorCode[i],linearLayout,
                context, 0,0,5,20,0,20
            )
            codeButtonWithColorMargins(
                currentItem.shortName[i],
                currentItem.busColorCode[i],linearLayout,
                context,5,20,0,20
            )
            codeImageViewWithColor(
                R.drawable.accessible_forward,
                currentItem.busColorCode[i],linearLayout,
                context, 0,0,5,20,0,20
            )
            linearLayout.setOnClickListener {
                if (currentItem.shortName[i].lowercase(Locale.getDefault()) == "uber") {

                    val isPackageInstalled =
                        isPackageInstalled(context, UBER_PACKAGE)

                    if (isPackageInstalled) {

                        myLog("checkUberrr","came 13")
                        openLink(context,"uber://?client_id=&action=setPickup&pickup[latitude]="+sourceLat+"&pickup[longitude]="+sourceLng+"&pickup[nickname]=Pickup&pickup[formatted_address]="+Uri.encode(selectedfromAddress)+"&dropoff[latitude]="+destinationLat+"&dropoff[longitude]="+destinationLng+"&dropoff[nickname]=Drop&dropoff[formatted_address]="+Uri.encode(selectedtoAddress)+"&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383")

                        myLog("uber", "uber is already installed on your phone.")

                    } else {
                        openLink(context,
                            ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.ubercab"
                        )

                        myLog("uber", "uber is not currently installed on your phone..")
                    }

                } else if (currentItem.shortName[i].lowercase(Locale.getDefault()) == "lyft") {

                    val isPackageInstalled =
                        isPackageInstalled(context, LYFT_PACKAGE)

                    if (isPackageInstalled) {
                        openLink(context,
                            ZigAPI.LYFT_RIDE_LATITUDE + sourceLat + "&pickup[longitude]=" + sourceLng
                                    + "&destination[latitude]=" + destinationLat + "&destination[longitude]=" + destinationLng
                        )

                        myLog("lyft", "Lyft is already installed on your phone.")

                    } else {

                        openLink(context,ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=me.lyft.android")
                        myLog("lyft", "Lyft is not currently installed on your phone..")
                    }

                }
            }



        }


            // Comparing against the last index keeps an arrow from trailing the final leg; an
            // empty mode list never enters the loop.
            if (len - 1 != i) {
                codeImageView(
                    R.drawable.suggestion_right_arrow,
                    linearLayout,
                    context
                )

            }


        }




}
fun formatInputs(input:String):String{
    // The result follows the default locale through DecimalFormat, so it may contain a comma; only
    // NumberFormatException is caught, which covers empty and non-numeric input.
    try {
        // Parse the input string as a double. If the string is not a valid double, a NumberFormatException will be thrown, and the catch block will return "0.00".
        var value = input.toDouble()

        // Create a DecimalFormat object with two decimal places.
        var df = DecimalFormat("0.00")

        // Format the double value with two decimal places.
        var formattedString = df.format(value)

        // Return the formatted string.
        return formattedString
    } catch (e: NumberFormatException) {
        // Return "0.00" as a default value.
        return "0.00"
    }

}
/**
 * Estimates a fare from trip seconds and miles, with mode compared lowercased. The first named
 * mode is 2.3 + 0.28 per second + 0.8 per mile: 600 s and 3 mi give 168 + 2.4 + 2.3 = 172.70. The
 * second is 3.0 + 0.17 per second + 1.07 per mile with a floor of 3.5. Any other mode is 2.0 per
 * mile, so 3 mi gives 6.00.
 */
fun returnRideShareCost(mode:String,seconds: Int,miles:Double):String {
    var costPerSecond = seconds * 0.28
    var costPerMile = miles * 0.8
    var baseFare = 2.3
    var totalCost = 0.00
    totalCost = totalCost + costPerSecond + costPerMile + baseFare
    if(mode.lowercase() =="uber") {
        return formatInputs(totalCost.toString())
    }
    if(mode.lowercase() =="lyft") {
        var baseFare2 = 3.0
        var costPerSecond2 = seconds * 0.17
        var costPerMile2 = miles * 1.07
        var totalCost2 = 0.00
        totalCost2 = totalCost2 + baseFare2 + costPerSecond2 + costPerMile2
        // A very short trip, such as 0 seconds and 0 miles giving 3.0, is raised to the 3.50
        // floor.
        if(totalCost2<3.5)totalCost2=3.5
        return formatInputs(totalCost2.toString())
    }
    return formatInputs((miles * 2.0).toString())
}
/**
 * Prices a bike ride from the bikeInfo entry whose lowercased name equals bikeName; bikeName
 * itself is not lowercased here, so callers must pass it in lowercase. The minute count is taken
 * within the hour, seconds % 3600 / 60, so 600 seconds gives 10, and zero minutes is raised to 1.
 */
fun returnBikeCosts(seconds: Int,bikeName:String):String{
    //hours
    val hoursRaw = seconds % 86400 / 3600
    val hours: Double = Math.ceil(hoursRaw.toDouble())
    //minutes
    val minutesRaw = seconds % 3600 / 60
    var minutes: Int = Math.ceil(minutesRaw.toDouble()).toInt()
    if (minutes==0){
        minutes=1
    }
    var sendString=""
    var sendValue=0.00
    // When several entries match, the last one sets both formula and base value. A rent that does
    // not parse gives a base of 2.00, and a null formula becomes the text "null".
    for(r in bikeInfo) {
        if (r.bikeName!!.lowercase() == bikeName){
            sendString= r.bikeFormula.toString()
            sendValue = try {
                r.bikeRent!!.toDouble()
            }catch (e:Exception){
                2.00
            }
        }
    }
    try {
        // A formula containing min has each min replaced by the minute count and is handed to
        // Calculation().calculate; the result replaces the base only when larger, so the rent acts
        // as a minimum. Example: formula 1+0.39*min with 10 minutes becomes 1+0.39*10. A formula
        // without min is read as a plain number and likewise only raises the base.
        if(sendString.contains("min")){
            val formula = sendString.replace("min",minutes.toString())
            val calculation = Calculation().calculate(formula)
            myLog("minresult",calculation.toString())
            if(calculation>sendValue){

                sendValue=calculation}
        }else {
            if (sendString.toDouble() > sendValue) sendValue =
                sendString.toDouble()
        }
    }catch (e:Exception){
        myLog("minresult",e.message.toString())
        sendValue = 2.00
    }
    myLog("checkBikeCost",sendValue.toString())
    return formatInputs(sendValue.toString())
}

/**
 * Same pricing steps as returnBikeCosts, but returns a number rounded by Math.rint instead of a
 * two-decimal string. rint rounds halves to the even neighbor: 4.5 gives 4.0, 5.5 gives 6.0, and
 * the 2.00 fallback stays 2.0.
 */
fun returnBikeCost(seconds: Int,bikeName:String):Double{
    //hours
    val hoursRaw = seconds % 86400 / 3600
    val hours: Double = Math.ceil(hoursRaw.toDouble())

    //minutes
    val minutesRaw = seconds % 3600 / 60
    var minutes: Int = Math.ceil(minutesRaw.toDouble()).toInt()
    if (minutes==0){
        minutes = 1
    }
        var sendString=""
        var sendValue=0.00
        for(r in bikeInfo) {
            if (r.bikeName!!.lowercase() == bikeName){
                sendString= r.bikeFormula.toString()
                sendValue = try {
                    r.bikeRent!!.toDouble()
                }catch (e:Exception){
                    2.00
                }
            }
        }
        try {
            if(sendString.contains("min")){
                val formula = sendString.replace("min",minutes.toString())
                val calculation = Calculation().calculate(formula)
                myLog("minresult",calculation.toString())
                if(calculation>sendValue){ sendValue=calculation}
            }else {
                if (sendString.toDouble() > sendValue) sendValue =
                    sendString.toDouble()
            }
        }catch (e:Exception){
            myLog("minresult",e.message.toString())
            sendValue = 2.00
        }
    return Math.rint(sendValue)
}
/**
 * Returns the marker field of the last bikeInfo entry whose lowercased name equals bikeName, or an
 * empty string when none does; a null field yields the text "null".
 */
fun returnMarkerURLFromBikeName(bikeName:String):String{
    var bikePackageName=""
    for(r in bikeInfo) {
        if (r.bikeName!!.lowercase() == bikeName){
            bikePackageName= r.bikeMarker.toString()
        }
    }
    return bikePackageName
}
/**
 * Builds a store URL from ZigAPI.GOOGLE_PLAY_STORE_APP and the entry's bikePlayStore package id,
 * last match winning; with no match the result is empty.
 */
fun returnAppURLFromBikeName(bikeName:String):String{
    var bikeStoreUrl = ""
    for(r in bikeInfo) {
        if (r.bikeName!!.lowercase() == bikeName){
            bikeStoreUrl=ZigAPI.GOOGLE_PLAY_STORE_APP+"?id="+ r.bikePlayStore
        }
    }
    return bikeStoreUrl
}
/**
 * Returns the package id in bikePlayStore for the last matching entry, or an empty string;
 * triggerApp uses it for both the install check and the launch intent.
 */
fun returnAppPackageNameFromBikeName(bikeName:String):String{
    var bikePackageName=""
    for(r in bikeInfo) {
        if (r.bikeName!!.lowercase() == bikeName){
            bikePackageName= r.bikePlayStore.toString()
        }
    }
    return bikePackageName
}
/**
 * Launches the bike provider's app when its package is installed and otherwise opens its store
 * page through openLink. The package id is looked up twice, once for the check and once for the
 * launch intent.
 */
fun triggerApp(bikeName:String,context: Context){
    val pm: PackageManager = context.packageManager
    val isPackageInstalled =
        isPackageInstalled(context, returnAppPackageNameFromBikeName(bikeName))

    if(isPackageInstalled) {
        val intent: Intent? = pm.getLaunchIntentForPackage(
            returnAppPackageNameFromBikeName(
                bikeName
            )
        )
        context.startActivity(intent)
    }else{

        openLink(context,returnAppURLFromBikeName(bikeName))

    }
}
/**
 * Treats the package as installed when PackageManager returns its info. On Android 11 and later
 * the platform hides packages the app has not declared it queries, so those also report false. A
 * null id throws NullPointerException from the !!, which the NameNotFoundException catch does not
 * handle.
 */
fun isPackageInstalled(context: Context, packageId: String?): Boolean {
    val packageManager: PackageManager = context.packageManager
    return try {
        packageManager.getPackageInfo(packageId!!, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        myLog("exception01", "0103" + e.message)
        false
    }
}
/**
 * Same JvmName reason as the LinearLayout extensions: this extension and the two-argument function
 * would share one static JVM signature.
 */
@JvmName("isPackageInstalledOn") fun Context.isPackageInstalled(packageId: String?): Boolean = isPackageInstalled(this, packageId)
/**
 * Opens link in whatever app handles ACTION_VIEW for it. All exceptions are logged and swallowed,
 * so a caller cannot tell whether anything opened.
 */
fun openLink(activity : Context, link: String){
    try{
        // Android 11 and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later resolveActivity can return null for a handler the app may
            // not see under package visibility rules, so the intent is started directly and a
            // missing handler is caught, falling back to openInCustomTabs.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                // CATEGORY_BROWSABLE limits the match to activities that accept links opened from
                // a browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }catch(e:ActivityNotFoundException){
                openInCustomTabs(link,activity)
            }
        }else{

            // Below Android 11 the intent is resolved first; when no app can handle the link
            // nothing happens and nothing is logged.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            // Start the activity only if something can handle it
            if (intent.resolveActivity(activity.packageManager) != null) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }
        }
    }catch (e:Exception){
        myLog("exception01", "0101" + e.message)
    }

}
@JvmName("openLinkOn") fun Context.openLink(link: String) = openLink(this, link)
/**
 * Opens link in a Custom Tab with the R.color.color2 toolbar, the system light or dark scheme and
 * the page title shown. bindCustomTabsService connects asynchronously; when the service connects,
 * the callback warms the browser up, creates a session and unbinds at once. Both exception types
 * are only printed.
 */
fun openInCustomTabsNew(link:String,activity :Context,view : View,title:String) {
    try {
        var mClient: CustomTabsClient? = null
        var mCustomTabsSession: CustomTabsSession? = null
        // The binding names one browser package; if it is missing the bind returns false, and
        // launchUrl below still opens the link in whichever browser handles it, since the intent
        // names no package.
        CustomTabsClient.bindCustomTabsService(
            activity,
            "com.android.chrome",
            object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    componentName: ComponentName,
                    customTabsClient: CustomTabsClient
                ) {
                    mClient = customTabsClient
                    mClient?.warmup(0)
                    mCustomTabsSession = mClient?.newSession(null)
                    activity.unbindService(this)
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    mClient = null
                }
            })
        val colorParamsBuilder = CustomTabColorSchemeParams.Builder()
        colorParamsBuilder.setToolbarColor(ContextCompat.getColor(activity, R.color.color2))
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder(mCustomTabsSession)

            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)
            .setDefaultColorSchemeParams(colorParamsBuilder.build())
            .setShowTitle(true)
            .build()
        customTabsIntent.launchUrl(activity, Uri.parse(link))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Sends a plain ACTION_VIEW intent for link; openLink uses it as its fallback on Android 11 and
 * later. A missing handler only prints a stack trace, and other exceptions go to the caller, where
 * openLink's outer catch logs them.
 */
fun openInCustomTabs(link:String,activity :Context){
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
/**
 * Formats an epoch in seconds, multiplied by 1000 for Date, in the named zone with English month
 * and day names. Zero means no value and yields an empty string, as does any formatting error.
 * TimeZone.getTimeZone falls back to GMT for an unknown id, so a misspelled zone still formats, in
 * GMT. Example: epoch 90 with HH:mm:ss in GMT gives 00:01:30.
 */
fun returnEpochToDate(epoch: Long,format: String,timeZone: String) :String{

    var stringToSend :String
    if(epoch == 0L){
        stringToSend=""
    }else {
        stringToSend  = try {
            // convert seconds to milliseconds
            val date = Date(epoch.times(1000))
            // format of the date
            val jdf = SimpleDateFormat(format, Locale.ENGLISH)
            jdf.timeZone = TimeZone.getTimeZone(timeZone)

            val formatted: String = jdf.format(date)


            myLog("formatted123",formatted.toString())

            jdf.format(date)

        } catch (e: Exception) {
            ""
        }
    }
    return stringToSend
}

// decoding polyline
fun decodeGooglePolyline(encoded: String): ArrayList<GeoPoint> {
    var listOfGeopoint : ArrayList<GeoPoint> = arrayListOf()

    val poly: ArrayList<GeoPoint> = ArrayList()
    var index = 0
    val len = encoded.length
    var lat = 0
    var lng = 0

    // Decodes the encoded-polyline format: each point is a latitude delta then a longitude delta,
    // each written as 5-bit groups, lowest group first, with 63 added to each character. A group
    // value of 0x20 or more means another group follows.
    while (index < len) {
        var b: Int
        var shift = 0
        var result = 0
        // Input cut off mid-value makes encoded[index++] run past the end and throw
        // StringIndexOutOfBoundsException; a lone ? decodes a zero latitude delta and then fails
        // reading the longitude, while ?? yields one point at 0, 0.
        do {
            b = encoded[index++].code - 63
            result = result or (b and 0x1f shl shift)
            shift += 5
        } while (b >= 0x20)
        // The lowest bit marks a negative delta, which is shifted right and bit-inverted. Example:
        // a raw result of 3 decodes to -2, a raw result of 4 to 2.
        val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
        // Deltas accumulate, so each point is relative to the one before it.
        lat += dlat

        shift = 0
        result = 0
        do {
            b = encoded[index++].code - 63
            result = result or (b and 0x1f shl shift)
            shift += 5
        } while (b >= 0x20)
        val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
        lng += dlng

        // Coordinates are integers scaled by 1e5, so an accumulated 3850000 becomes 38.5.
        val p = GeoPoint((lat.toDouble() / 1E5), (lng.toDouble() /1E5))
        poly.add(p)
    }
    poly.forEach { points ->
        listOfGeopoint.add(GeoPoint(points.latitude,points.longitude))
    }
    return listOfGeopoint
}

// level 1
fun analyticsActivityMenu(pageName :String,context :Context,viewModel : SuggestedRouteViewModel){
    // Reports one page view as a one-element JSON array to the ActivityMenulist endpoint with
    // count 1, the stored session id and Application 2. booleanApiCallReduceAnalytical gates it
    // here and again inside callAnalytical.
    if(booleanApiCallReduceAnalytical) {

        var obj: JSONObject
        val sp = SharedPreference(context)
        try {
            obj = JSONObject()
            obj.put("PageName", pageName)
            obj.put("count", 1)
            // The session id is sent even when zero, whereas the Activity payloads below leave it
            // out in that case.
            obj.put("sessionId", sp.getValueInt("user_session_id"))
            obj.put("Application", 2)
            val child = JSONArray()
            child.put(obj)
            myLog("zig200", "analytical menu request :" + child + " ")

            callAnalytical(
                "api/AnalyticsDataReport/ActivityMenulist",
                child.toString(),
                false,
                viewModel, "", sp
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            myLog("zig200", "analytical menu request :" + e.message + " ")
        }
    }else{
        myLog("analytical03","analytical is disabled : "+pageName+" ")
    }
}


/**
 * Common sender for every analytics payload: wraps the JSON text as an application/json request
 * body and passes it, with rootUrlAnalytical as base and path as endpoint, to commonAnalytical on
 * the view model. obj must not be null, or the !! throws. With the flag off only a log line is
 * written and nothing is sent.
 */
fun callAnalytical(path :String,obj:String?,returnStatus: Boolean,viewModelSuggestedRoute : SuggestedRouteViewModel,
                   apiName :String,sp :SharedPreference){
    if(booleanApiCallReduceAnalytical) {
        val body =
            obj!!.toRequestBody("application/json".toMediaTypeOrNull())
        myLog("analytical03",obj+":"+path)
        viewModelSuggestedRoute.commonAnalytical(
            rootUrlAnalytical,
            path,
            body,
            returnStatus,
            apiName,
            sp
        )
    }else{
        myLog("analytical03","analytical is disabled : "+apiName+" ")
    }
}

// level 2 initiate
fun activityDetails(
    context: Context,rideName: String,fromAddress: String,toAddress: String,walkTotalTime: Int,
    walkTotalDistance: Int,transitTotalTime: Int,transitTotalDistance: Int,transferNumber:Int,
    totalCost:Double,mileStatus: Int,ViewModel : SuggestedRouteViewModel,sourceLatitude :Double,
    sourceLongitude : Double,destinationLatitude : Double,destinationLongitude:Double
) {
    // Sends one trip-activity record as a single JSON object to the Activity endpoint, passing
    // apiName "activity" on to commonAnalytical. Totals are sums of walk and transit parts: 300 s
    // walking plus 900 s transit gives Total_triptime 1200.
    if(booleanApiCallReduceAnalytical) {
        var obj: JSONObject
        val sp = SharedPreference(context)
        // Firstmile is 1 only when the global bookingObject is exactly firstMile.
        val firstMile = if (bookingObject == "firstMile") {
            1
        } else {
            0
        }
        myLog("cameMicro", "came2 $firstMile $bookingObject")
        try {
            obj = JSONObject()
            // Session_Id is left out entirely when the stored id is 0.
            if (sp.getValueInt("user_session_id") != 0) {
                obj.put("Session_Id", sp.getValueInt("user_session_id"))
            }
            myLog("rideNameCheck", rideName.toString())
            // Activity_Type keeps the two screen names as given, gives the two ride-hail names a
            // fixed capitalization, and runs anything else through stdName, so "city bus" is sent
            // as "City Bus".
            if (rideName == "Trip Planner") {
                obj.put("Activity_Type", rideName)
            } else if (rideName == "Places Search") {
                obj.put("Activity_Type", rideName)
            } else {
                if (rideName.lowercase() == "uber") {
                    obj.put("Activity_Type", "Uber")
                } else if (rideName.lowercase() == "lyft") {
                    obj.put("Activity_Type", "Lyft")
                } else {
                    obj.put("Activity_Type", stdName(rideName))
                }
            }
            obj.put("Source_Address", fromAddress)
            obj.put("Destination_Address", toAddress)
            // Amenitites and Category carry the current values of the globals placesType and
            // placesCategory.
            obj.put("Amenitites", placesType)
            obj.put("Source_placeid", "")
            obj.put("Destination_placeid", "")
            obj.put("Total_walktime", walkTotalTime)
            obj.put("Total_transittime", transitTotalTime)
            obj.put("Total_walkingdistance", walkTotalDistance)
            obj.put("Total_transitdistance", transitTotalDistance)
            obj.put("NumberofTransit", transferNumber)
            obj.put("Total_triptime", walkTotalTime + transitTotalTime)
            obj.put("Total_tripdistance", walkTotalDistance + transitTotalDistance)
            obj.put("Tripcost", totalCost)
            obj.put("Category", placesCategory)
            obj.put("Application", 2)
            obj.put("City", sp.getValueInt("default_city_code"))
            obj.put("Firstmile", firstMile)
            obj.put("UserId", sp.getValueInt("user_id"))
            obj.put("Sourcelat", sourceLatitude.toString())
            obj.put("Sourcelng", sourceLongitude.toString())
            obj.put("Destlat", destinationLatitude.toString())
            obj.put("Destlng", destinationLongitude.toString())
            myLog("zig200directionanalytical", obj.toString())
            myLog("cameMicro", obj.toString())
            val child = JSONArray()
            child.put(obj)
            callAnalytical(
                "api/AnalyticsDataReport/Activity",
                obj.toString(),
                false,
                ViewModel, "activity", sp
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            myLog("zig200", "analytical  activity status request :" + e.message + " ")
        }
    }else{
        myLog("analytical03","analytical is disabled : "+rideName+" ")
    }
}
// micro-transit
fun microTransit(
    context: Context,rideName: String,fromAddress: String,toAddress: String,walkTotalTime: Int,
    walkTotalDistance: Int,transitTotalTime: Int,transitTotalDistance: Int,transferNumber:Int,
    totalCost:Double,mileStatus: Int,ViewModel : SuggestedRouteViewModel,sourceLatitude :Double,
    sourceLongitude : Double,destinationLatitude : Double,destinationLongitude:Double
) {
    // Builds the same Activity record as activityDetails but sends rideName unchanged and blank
    // Amenitites and Category. It has no flag check of its own, so the payload is always built;
    // callAnalytical still drops it when the flag is off.
    var obj: JSONObject
    val sp = SharedPreference(context)
    val firstMile = if (bookingObject == "firstMile") {
        1
    } else {
        0
    }
    myLog("cameMicro", "came3 $firstMile $bookingObject")
    try {
        obj = JSONObject()
        if (sp.getValueInt("user_session_id") != 0) {
            obj.put("Session_Id", sp.getValueInt("user_session_id"))
        }
        obj.put("Activity_Type", rideName)


        obj.put("Source_Address", fromAddress)
        obj.put("Destination_Address", toAddress)
        obj.put("Amenitites", "")
        obj.put("Source_placeid", "")
        obj.put("Destination_placeid", "")
        obj.put("Total_walktime", walkTotalTime)
        obj.put("Total_transittime", transitTotalTime)
        obj.put("Total_walkingdistance", walkTotalDistance)
        obj.put("Total_transitdistance", transitTotalDistance)
        obj.put("NumberofTransit", transferNumber)
        obj.put("Total_triptime", walkTotalTime + transitTotalTime)
        obj.put("Total_tripdistance", walkTotalDistance + transitTotalDistance)
        obj.put("Tripcost", totalCost)
        obj.put("Category", "")
        obj.put("Application", 2)
        obj.put("City", sp.getValueInt("default_city_code"))
        obj.put("Firstmile", firstMile)
        obj.put("UserId", sp.getValueInt("user_id"))
        obj.put("Sourcelat", sourceLatitude.toString())
        obj.put("Sourcelng", sourceLongitude.toString())
        obj.put("Destlat", destinationLatitude.toString())
        obj.put("Destlng", destinationLongitude.toString())
        myLog("analytical", obj.toString())
        myLog("cameMicro", obj.toString())
        val child = JSONArray()
        child.put(obj)
        callAnalytical(
            "api/AnalyticsDataReport/Activity",
            obj.toString(),
            false,
            ViewModel, "", sp
        )
    } catch (e: JSONException) {
        e.printStackTrace()
        myLog("zig200", "analytical  activity status request :" + e.message + " ")
    }
}
// level 2 -- default
fun activityDetailsDefault(
    context: Context,rideName: String,fromAddress: String,toAddress: String,walkTotalTime: Int,
    walkTotalDistance: Int,transitTotalTime: Int,transitTotalDistance: Int,transferNumber:Int,
    totalCost:Double,mileStatus: Int,ViewModel : SuggestedRouteViewModel,sourceLatitude :Double,
    sourceLongitude : Double,destinationLatitude : Double,destinationLongitude:Double
){
    // Same record and Activity_Type mapping as activityDetails, differing only in passing an empty
    // apiName to callAnalytical; keep the two in step when the payload changes.
    if(booleanApiCallReduceAnalytical) {
        val sp = SharedPreference(context)
        var obj: JSONObject
        val firstMile = if (bookingObject == "firstMile") {
            1
        } else {
            0
        }
        myLog("cameMicro", "came1 $firstMile $bookingObject")

        try {
            obj = JSONObject()
            if (sp.getValueInt("user_session_id") != 0) {
                obj.put("Session_Id", sp.getValueInt("user_session_id"))
            }
            if (rideName == "Trip Planner") {
                obj.put("Activity_Type", rideName)
            } else if (rideName == "Places Search") {
                obj.put("Activity_Type", rideName)
            } else {
                if (rideName.lowercase() == "uber") {
                    obj.put("Activity_Type", "Uber")
                } else if (rideName.lowercase() == "lyft") {
                    obj.put("Activity_Type", "Lyft")
                } else {

                    obj.put("Activity_Type", stdName(rideName))
                }
            }
            obj.put("Source_Address", fromAddress)
            obj.put("Destination_Address", toAddress)
            obj.put("Amenitites", placesType)
            obj.put("Source_placeid", "")
            obj.put("Destination_placeid", "")
            obj.put("Total_walktime", walkTotalTime)
            obj.put("Total_transittime", transitTotalTime)
            obj.put("Total_walkingdistance", walkTotalDistance)
            obj.put("Total_transitdistance", transitTotalDistance)
            obj.put("NumberofTransit", transferNumber)
            obj.put("Total_triptime", walkTotalTime + transitTotalTime)
            obj.put("Total_tripdistance", transitTotalDistance + walkTotalDistance)
            obj.put("Tripcost", totalCost)
            obj.put("Category", placesCategory)
            obj.put("Application", 2)
            obj.put("City", sp.getValueInt("default_city_code"))
            obj.put("Firstmile", firstMile)
            obj.put("UserId", sp.getValueInt("user_id"))
            obj.put("Sourcelat", sourceLatitude.toString())
            obj.put("Sourcelng", sourceLongitude.toString())
            obj.put("Destlat", destinationLatitude.toString())
            obj.put("Destlng", destinationLongitude.toString())
            myLog("zig200directionanalytical", obj.toString())
            myLog("zig200directionanalytical", obj.toString())
            myLog("cameMicro", obj.toString())
            val child = JSONArray()
            child.put(obj)
            callAnalytical(
                "api/AnalyticsDataReport/Activity",
                obj.toString(),
                false,
                ViewModel, "", sp
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            myLog("zig200", "analytical  running status request :" + e.message + " ")
        }
    }else{
        myLog("analytical03","analytical is disabled : "+rideName+" ")
    }
}
fun realTimeBusDetail(
    context: Context,tripid:String,Eta:String,Eta_dep_Time:String,delay:String, stopId:String,
    stopName :String, viewModel: SuggestedRouteViewModel, routeId : String
){
    // Appends one real-time arrival record to the global runningStatusString JSON array and sends
    // the whole accumulated array each time. Example: the third call in a row posts three records,
    // the first two again. Activityid comes from the global activityId.
    if(booleanApiCallReduceAnalytical) {
        val sp = SharedPreference(context)
        try {

            val obj = JSONObject()
            obj.put("trip_id", tripid)
            obj.put("ETA_arrival_time", Eta)
            obj.put("ETA_depature_time", Eta_dep_Time)
            obj.put("Delay", delay)
            obj.put("stop_id", stopId)
            obj.put("stop_name", stopName)
            obj.put("Activityid", activityId)
            obj.put("Application", 2)
            obj.put("City", sp.getValueInt("default_city_code"))
            obj.put("RouteId", routeId)
            myLog("zig200", "analytical running status request :" + obj + " ")
            var array1 = JSONArray()
            // A buffer that is not valid JSON makes the JSONArray constructor throw JSONException,
            // which is caught below, and the new record is lost.
            array1 = if (runningStatusString != "") {
                JSONArray(runningStatusString)
            } else {
                JSONArray()
            }
            array1.put(obj)
            runningStatusString = array1.toString()
            myLog("runningStatus", runningStatusString)
            if (runningStatusString != "") {

                callAnalytical(
                    "api/AnalyticsDataReport/RunningStatuslist",
                    runningStatusString, false, viewModel, "runningstatus", sp
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            myLog("zig200", "analytical  running status request :" + e.message + " ")
        }
    }else{
        myLog("analytical03","analytical is disabled : "+tripid+" ")
    }
}
/**
 * Records one direction step and buffers it in the global directionPanelString. Nothing happens
 * unless activityId is non-zero; this parameter shadows the global of the same name. Only a
 * Transit step triggers a send, and it starts a fresh array, so the request carries that single
 * step and the buffer is reset to it; non-Transit steps are appended to the buffer and not sent
 * here.
 */
fun directionsPanel(
    respid:Int,activityId:Int,mode:String?,shortname:String?,distance:Int?,description:String?
    ,startTime: String?,endTime: String?,startStop:String?,destinationStop:String?,tripid:String,
    commuteTime:Int?,calories: Double,transitLayer:Int, viewModel : SuggestedRouteViewModel
    , context: Context
    ,co2Value:Double, ){
    if(booleanApiCallReduceAnalytical) {
        val sp = SharedPreference(context)
        if (activityId != 0) {
            var obj: JSONObject

            try {
                obj = JSONObject()
                obj.put("ResponseId", respid)
                obj.put("ActiveId", activityId)
                obj.put("Mode", mode)
                obj.put("RouteId", shortname)
                obj.put("Distance", distance)
                obj.put("Description", description)
                obj.put("StartingTime", startTime)
                obj.put("EndingTime", endTime)
                obj.put("StartingStop", startStop)
                obj.put("DestinationStop", destinationStop)
                obj.put("CO2", co2Value)
                // TripId and burningCalories are left out rather than sent empty or zero.
                if (tripid != "") obj.put("TripId", tripid)
                obj.put("panelid", transitLayer)
                obj.put("commutetime", commuteTime)
                if (calories != 0.0) obj.put("burningCalories", calories)

                obj.put("Application", 2)
                obj.put("City", sp.getValueInt("default_city_code"))


                // A Transit step ignores the buffer and starts a new array; any other step extends
                // it, and a buffer that is not valid JSON throws JSONException, which is only
                // printed.
                val array1 = if (directionPanelString != "" && mode != "Transit") {
                    JSONArray(directionPanelString)
                } else {
                    JSONArray()
                }
                array1.put(obj)
                directionPanelString = array1.toString()

                if (mode == "Transit") {


                    callAnalytical(
                        "api/AnalyticsDataReport/DirectionPanelDatalist",
                        array1.toString(),
                        false,
                        viewModel, "panel", sp
                    )
                }
                myLog("panel", array1.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }else{
        myLog("analytical03","analytical is disabled : "+mode+" ")
    }
}
/**
 * Current device-local time in commonTimeFormatGoogleString; the text has no offset, so it does
 * not say which zone it is in.
 */
fun getCurrentDateAndTime():String{
    return SimpleDateFormat(commonTimeFormatGoogleString, Locale.getDefault()).format(Date())
}
/**
 * Splits an arithmetic expression into operand and operator tokens, keeping each + - * / as its
 * own token. Example: 1+0.39*10 gives [1, +, 0.39, *, 10]; -5 gives ["", -, 5], and a trailing
 * operator yields no empty last token. Null input throws NullPointerException from the first
 * check.
 */
@Throws(NullPointerException::class)
fun split( toSplit: String?): List<String> {
    if (toSplit == null) {
        throw NullPointerException("the given string is null!")
    }
    val result: MutableList<String> = ArrayList()
    val spearators = arrayOf("+", "-", "*", "/")
    var pos = 0
    while (pos < toSplit.length) {
        // Each pass finds the nearest of the four operators at or after pos; none found means the
        // rest is the last operand.
        var nextPosition = toSplit.length
        for (spearator in spearators) {
            val nextSpearator = toSplit.indexOf(spearator, pos)
            if (nextSpearator > -1) {
                nextPosition = Math.min(nextPosition, nextSpearator)
            }
        }
        if (nextPosition >= toSplit.length) {
            result.add(toSplit.substring(pos))
            break
        }
        result.add(toSplit.substring(pos, nextPosition))
        result.add("" + toSplit[nextPosition])
        pos = nextPosition + 1
    }
    // The tokens are rejoined and parsed only for the log line; the returned list is not affected.
    val joinToString = result.toString().replace(",", "")
        .replace("[", "").replace("]", "")
    val sss = joinToString.toDoubleOrNull()
    myLog("splitval,",sss.toString())
    return result
}
/**
 * Reformats a timestamp string as MMM dd, yyyy in the America/New_York zone. Input containing null
 * anywhere, or empty input, gives an empty string; a ParseException returns the input unchanged;
 * any other exception gives an empty string. The input is read in the device zone and the output
 * shows the New York calendar day, so when the two zones differ a time near midnight can land on
 * the neighboring day.
 */
fun getChangeFormatsDate(input: String): String {

    try {
        if(!input.contains("null") && input!="") {
        try {
            // Same length-based pattern choice as in travelTimeLine.
            val date = when (input.length) {
                19 -> {
                    // if there are 19 characters in the string
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                }
                21 -> {
                    // if there are 21 characters in the string
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
                }
                22 -> {
                    // if there are 22 characters in the string
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
                }
                23 -> {
                    // if there are 23 characters in the string
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                }
                else -> {
                    // if there are more or less characters in the string
                    if (input.contains(".")) {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                    } else {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                    }
                }
            }
            val nextDate = date.parse(input)!!

            val outputFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            outputFormatter.timeZone = TimeZone.getTimeZone("America/New_York")
            val convertedDateStr = outputFormatter.format(nextDate)
            // Format, parse and format again use one pattern and zone, so the round trip ends on
            // the same text the first format produced.
            val format1 = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            format1.timeZone = TimeZone.getTimeZone("America/New_York")
            val dt1 = format1.parse(convertedDateStr)!!
            val cal1 = Calendar.getInstance()
            cal1.time = dt1

            val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            formatter.timeZone = TimeZone.getTimeZone("America/New_York")
            val date1 = cal1.time;
            return formatter.format(date1).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            myLog("expire01", e.message.toString())
            return input
        }
    }
        else{

        return ""
    }
    } catch (e: Exception) {
        myLog("expire01", e.message.toString())
        return ""
    }

}
/**
 * Starts an endless bob: translationY goes 0 to distance and back while alpha goes 1 to 0 to 1,
 * each over 2 s, reversing on every repeat. Nothing keeps a handle to the set, so it cannot be
 * stopped from here, and it holds the view while it runs.
 */
fun animateFloat(view : View, distance:Float){
    try {
        val moveUp = ObjectAnimator.ofFloat(view, "translationY", 0.0f, distance,.0f).apply {
            duration = 2000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }

        val fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f).apply {
            duration = 2000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(moveUp, fadeAnim)
        animatorSet.start()
    }catch (_: java.lang.Exception){

    }
}
/**
 * Same bob with a finite repeat count: count 2 plays each animator three times in all, since
 * repeatCount counts repeats after the first run.
 */
fun animateFloat(view : View, distance:Float,count : Int){
    try {
        val moveUp = ObjectAnimator.ofFloat(view, "translationY", 0.0f, distance,.0f).apply {
            duration = 2000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = count
        }

        val fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f).apply {
            duration = 2000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = count
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(moveUp, fadeAnim)
        animatorSet.start()
    }catch (_: java.lang.Exception){

    }
}
/**
 * Accepts only the "(lat, lng)" text form with a decimal point in both numbers, a comma and one
 * space; "(1, 2)" and "1.0,2.0" are rejected, as is the exact text "(0.0, 0.0)". Example: "(12.5,
 * -45.25)" passes the pattern and is range-checked as latitude 12.5, longitude -45.25.
 */
fun isValidLatLong(latLong: String): Boolean {
    if(!latLong.isBlank() && latLong!="(0.0, 0.0)") {
        val pattern = Regex("\\(-?[0-9]+\\.[0-9]+, -?[0-9]+\\.[0-9]+\\)")
        if (!pattern.matches(latLong)) {
            return false
        }

        // Strip the surrounding parentheses before parsing the two numbers
        val parts = latLong.trim('(', ')').split(",")
        val lat = parts[0].toDouble()
        val lng = parts[1].toDouble()

        return isValidLatitude(lat) && isValidLongitude(lng)
    }
    return  false
}
// Fades the view out smoothly and hides it afterwards
fun fadeOutSmooth(view: View) {
    // Hides the view after a 300 ms fade. Alpha stays at 0 once the view is gone, so code that
    // shows it again must also restore alpha, as fadeInUI and slideUpUI do.
    val fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
        duration = 300 // Smooth fade-out duration
        setInterpolator(AccelerateInterpolator()) // Smooth acceleration curve
    }

    // Set an AnimatorListener to hide the view after the animation ends
    fadeAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            view.visibility = View.GONE // Hide the view after the animation
        }

        override fun onAnimationCancel(animation: Animator?) {}
        override fun onAnimationRepeat(animation: Animator?) {}
        override fun onAnimationStart(animation: Animator?) {}
    })

    fadeAnim.start()
}
// Scales the view down
fun scaleDownView(view: View) {
    // Shrinks to 90% on both axes over 50 ms from whatever scale the view has now, since each
    // animator is given only an end value.
    try {
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f).apply {
            duration = 50
        }
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f).apply {
            duration = 50
        }

        // Start scaling down the x and y axes of the view
        scaleDownX.start()
        scaleDownY.start()
    }catch (_:  java.lang.Exception){

    }
}

// Method to scale up the view back to its original size with smooth animation
fun scaleUpView(view: View) {
    // Returns both axes to full size over 50 ms from their current values, so it also recovers
    // from a half-finished scaleDownView.
    try {
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f).apply {
            duration = 50
        }
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f).apply {
            duration = 50
        }

        // Start scaling up the x and y axes of the view
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleUpX, scaleUpY)
        animatorSet.start()
    }catch (_:  java.lang.Exception){

    }
}
/**
 * Adds a press effect by setting a touch listener that shrinks the view on down and restores it on
 * up or cancel. It replaces any touch listener already on the view.
 */
fun buttonEffect(view: View) {
    try{
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Scale down view when finger touches it
                    scaleDownView(v)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Scale up view when finger lifts or animation is canceled
                    scaleUpView(v)
                }
            }
            false // Return false to allow other touch events to be handled
        }
    }catch (_:  java.lang.Exception){

    }
}
/**
 * Parses with the default locale and zone; text that does not match dateFormat throws
 * ParseException to the caller, and an invalid pattern throws IllegalArgumentException.
 */
fun stringToDate(dateAsString: String, dateFormat: String): Date {
    val simpledateformat = SimpleDateFormat(dateFormat)
    val stringToDate: Date = simpledateformat.parse(dateAsString)!!
    myLog("time117","convert -> $stringToDate")
    return stringToDate
}

/**
 * Nudges the view by animationDistance pixels and back as a hint. A TranslateAnimation only moves
 * the drawing, not the view's y, and the reset on end restores the position read at the start.
 * repeatCount 3 with REVERSE gives four 1 s passes, down, up, down, up, so the motion ends where
 * it began after 4 s.
 */
fun animateBottomSheetPeekHeight(bottomSheetView: View,animationDistance:Float) {
    val originalY = bottomSheetView.y

    val animation = TranslateAnimation(0f, 0f, 0f, animationDistance)

    animation.duration = 1000
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = 3 // 3 repetitions

    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            bottomSheetView.y = originalY // Reset to the original position
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })

    bottomSheetView.startAnimation(animation)
}
/**
 * Reduces markup to one line of plain text: newlines become spaces, whitespace runs collapse to
 * one space and the ends are trimmed. Example: <p>A</p><p>B</p> becomes "A B".
 */
fun formatHtmlText(htmlText: String): CharSequence {
    val textWithLineBreak = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(htmlText)
    }.toString().replace("\n", " ") // Replace HTML line breaks with spaces

    // Replace consecutive spaces with a single space and trim leading/trailing spaces
    return textWithLineBreak.replace("\\s+".toRegex(), " ").trim()
}
/**
 * Puts opacity in front of the color's six hex digits as an alpha pair, dropping the first
 * character of routeColor. The number is written in decimal but read as hex: the default 20
 * becomes alpha 0x20, about 13% opaque, and #1E90FF gives #201E90FF. opacity must print as exactly
 * two characters and routeColor must be #RRGGBB for the result to parse as #AARRGGBB. A null or
 * empty color gives a translucent red.
 */
fun findBgColor(routeColor:String?,opacity:Int=20):String{
    if (routeColor==null || routeColor.isEmpty()) return "#30FF0000"
    return "#$opacity"+routeColor.substring(1)
}
/**
 * Resolves a color resource and prints its RGB as six uppercase hex digits, dropping alpha;
 * 0x801E90FF becomes #1E90FF.
 */
fun getHexColor(requireContext: Context,brandPrimary:Int): String {
    val color =ContextCompat.getColor(requireContext,brandPrimary)
    return "#%06X".format(0xFFFFFF and color)
}
/**
 * Shows the view by fading it in from transparent while it rises 50 px into place over duration
 * ms; the start values are set first so the animation does not jump.
 */
fun slideUpUI(view: View, duration: Long = 300) {
    view.visibility = View.VISIBLE
    view.alpha = 0f
    view.translationY = 50f
    view.animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(duration)
        .start()
}
/**
 * Pulses the image through 90%, 110% and back to full size each second, reversing forever; nothing
 * here keeps the animator, so it cannot be stopped from this code.
 */
fun scaleUpDownAnimation(imageView: ImageView) {
    val scaleUpX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.1f, 1.0f)
    val scaleUpY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.1f, 1.0f)

    val animator = android.animation.ObjectAnimator.ofPropertyValuesHolder(imageView, scaleUpX, scaleUpY)
    animator.duration = 1000
    animator.repeatCount = ValueAnimator.INFINITE
    animator.repeatMode = ValueAnimator.REVERSE
    animator.start()
}

/**
 * Same as slideUpUI, but the view slides 50 px leftward into place along X.
 */
fun slideRightToLeftUI(view: View, duration: Long = 300) {
    view.visibility = View.VISIBLE
    view.alpha = 0f
    view.translationX = 50f
    view.animate()
        .alpha(1f)
        .translationX(0f)
        .setDuration(duration)
        .start()
}
/**
 * Makes the view visible at alpha 0 and fades it to opaque over duration ms, which also undoes the
 * zero alpha left by fadeOutSmooth.
 */
fun fadeInUI(view: View, duration: Long = 300) {
    view.visibility = View.VISIBLE
    view.alpha = 0f
    view.animate()
        .alpha(1f)
        .setDuration(duration)
        .start()
}
/**
 * A one-shot pop to 130% and back over duration ms; because the values start at 1, it always ends
 * at scale 1 whatever the view's scale was before.
 */
fun popItUI(view: View, duration: Long = 300) {
    // Scale the view up and then back to its original size
    val scaleUpX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f)
    val scaleUpY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
    val animator = android.animation.ObjectAnimator.ofPropertyValuesHolder(view, scaleUpX, scaleUpY)
    animator.duration = duration
    animator.start()
}
/**
 * Animates two address rows outward from the point midway between them to their own positions over
 * 500 ms. Positions are read before animating, so the rows must already be laid out in their final
 * places; before layout x and y read as zero. Example: rows at y 100 and 300 both start at y 200
 * and move apart.
 */
fun makeSwapAnimation(fromAddUI: LinearLayout, toAddUI: LinearLayout) {
    // Original positions of the views
    val originalX1 = fromAddUI.x
    val originalY1 = fromAddUI.y

    val originalX2 = toAddUI.x
    val originalY2 = toAddUI.y

    // Create a common ValueAnimator for synchronization
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = 500

    // Midpoint calculation
    val midX = (originalX1 + originalX2) / 2
    val midY = (originalY1 + originalY2) / 2

    // Both views move from the midpoint towards their original positions
    animator.addUpdateListener { valueAnimator ->
        val fraction = valueAnimator.animatedValue as Float

        fromAddUI.x = lerp(midX.toFloat(), originalX1, fraction)
        fromAddUI.y = lerp(midY.toFloat(), originalY1, fraction)

        toAddUI.x = lerp(midX.toFloat(), originalX2, fraction)
        toAddUI.y = lerp(midY.toFloat(), originalY2, fraction)
    }

    // Set listener to synchronize position adjustments after animation
    animator.addListener(object : android.animation.Animator.AnimatorListener {
        override fun onAnimationStart(animation: android.animation.Animator) {}
        override fun onAnimationRepeat(animation: android.animation.Animator) {}
        override fun onAnimationCancel(animation: android.animation.Animator) {}
        // Android calls onAnimationEnd after a cancel as well, so a cancelled swap still snaps
        // both rows to their stored positions.
        override fun onAnimationEnd(animation: android.animation.Animator) {
            // Make sure both layouts end at their original positions
            fromAddUI.x = originalX1
            fromAddUI.y = originalY1

            toAddUI.x = originalX2
            toAddUI.y = originalY2
        }
    })

    // Start the animation
    animator.start()
}

// Helper function for linear interpolation
private fun lerp(start: Float, end: Float, fraction: Float): Float {
    // Linear blend: fraction 0 gives start and 1 gives end; start 10, end 30 and fraction 0.5 give
    // 20.
    return start + fraction * (end - start)
}
/**
 * Converts this dp value to pixels, rounding to nearest by adding 0.5 before truncating: 3 dp at
 * density 1.5 is 4.5 + 0.5, giving 5 px. A null context makes the !! throw inside the try, and the
 * catch returns 0 from dpToPx itself.
 */
fun Int.dpToPx(context: Context?): Int {
    val density = try {
        context!!.resources.displayMetrics.density
    }catch (e:Exception){
        return 0
    }
    return (this * density + 0.5f).toInt()
}

/**
 * Scrolls the view 100 px right over 1 s and, once that ends, back to 0 over another second.
 * HorizontalScrollView clamps scrollTo to its content, so narrow content moves less or not at all.
 */
fun showScrollIndication(scrollView: HorizontalScrollView) {
    // Starting from 0, scroll to the right and then back smoothly
    val scrollAnim = ValueAnimator.ofInt(0, 100)
    scrollAnim.duration = 1000 // 1 second for the scroll action

    scrollAnim.addUpdateListener { animation ->
        val scrollX = animation.animatedValue as Int
        scrollView.scrollTo(scrollX, 0) // Scroll to the right smoothly
    }

    val revertAnim = ValueAnimator.ofInt(100, 0)
    revertAnim.duration = 1000 // 1 second for reverting back

    revertAnim.addUpdateListener { animation ->
        val scrollX = animation.animatedValue as Int
        scrollView.scrollTo(scrollX, 0) // Revert back
    }

    // Chain the animations and run
    scrollAnim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            revertAnim.start()
        }
    })

    scrollAnim.start()
}
/**
 * Starts a slow crawl after initialDelayMillis: the runnable scrolls 1 px and reposts itself every
 * 20 ms, about 50 px per second. The first touch down or up clears the flag and nothing sets it
 * again, so the crawl stops for good and the runnable stops reposting. The listener returns false
 * so normal scrolling still works, and it replaces any earlier touch listener.
 */
fun addAutoScrolling(scrollView: HorizontalScrollView, initialDelayMillis: Long = 1000) {
    // This captured local is shared by the runnable and the touch listener, both of which run on
    // the main thread.
    var isAutoScrolling = true // Flag to keep track of whether auto-scrolling is active
    val scrollRunnable = object : Runnable {
        override fun run() {
            if (isAutoScrolling) {
                scrollView.smoothScrollBy(1, 0) // Scroll 1 pixel right for smooth scrolling
                scrollView.postDelayed(this, 20) // Adjust delay for scrolling speed
            }
        }
    }

    // Start auto-scrolling after the initial delay
    scrollView.postDelayed(scrollRunnable, initialDelayMillis)

    // Set onTouchListener to stop auto-scrolling when the user touches the view
    scrollView.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isAutoScrolling = false
            }
            MotionEvent.ACTION_UP -> {
                isAutoScrolling = false
            }
        }
        false
    }
}

/**
 * Darkens a color by scaling each channel by 1 - value, then returns it when findColorDark calls
 * it dark, or passes it to getContrastingColor with 0.2 otherwise. Example: #FF8040 with value 0.2
 * gives 204, 102, 51, that is #CC6633, whose YIQ of 126 is below 128, so it is returned as is.
 * Value 0 keeps the color and value 1 gives black. Any failure, such as an unparseable hexColor,
 * returns #76bd22.
 */
fun findBetterColor(hexColor: String,value:Double): String {
    myLog("findBetterColor","givenColor -> $hexColor")
    return  try{
        myLog("checkColorVal","fun ${hexColor}")
        val color = Color.parseColor(hexColor)
        var red = Color.red(color)
        var green =Color.green(color)
        var blue =Color.blue(color)
        val originalRed =red
        val originalGreen =green
        val originalBlue =blue

        // Scale each component by (1 - value)
        red = ((1 - value) * originalRed).toInt()
        green = ((1 - value) * originalGreen).toInt()
        blue = ((1 - value) * originalBlue).toInt()

        // Check if the color is dark
        val finalColor = "#%06X".format(0xFFFFFF and Color.rgb(red, green, blue))

        if (findColorDark(finalColor)) {
            // Color is already dark, return it
            myLog("findBetterColor","the color is dark return the color ${"#%06X".format(0xFFFFFF and Color.rgb(red, green, blue))}")
            val color1 = "#%06X".format(0xFFFFFF and Color.rgb(red, green, blue))
            color1
        } else {
            myLog("findBetterColor","the color is not dark make it more darker")
            var color1 = "#%06X".format(0xFFFFFF and Color.rgb(red, green, blue))

            color1=getContrastingColor(color1,0.2)



            color1
        }

    }catch (e: Exception){

        "#76bd22"

    }

}
/**
 * Calls a color dark when its YIQ brightness, (299 r + 587 g + 114 b) / 1000 in integer math, is
 * below 128. Example: pure red gives 76 and counts as dark; white gives 255. An unparseable code
 * throws IllegalArgumentException to the caller.
 */
fun findColorDark(hexCode:String):Boolean{
    myLog("checkColorDark","${hexCode}")
    val r: Int
    val g: Int
    val b: Int
    val yiq: Int
    val color =Color.parseColor(hexCode)
    r = Color.red(color)
    g = Color.green(color)
    b = Color.blue(color)
    yiq = (r * 299 + g * 587 + b * 114) / 1000
    return yiq < 128
}
/**
 * Sweeps the image from one screen width left of its place to one width right, with both legs of
 * the set running left to right, each over duration ms. The end listener restarts the set, so the
 * loop never ends on its own.
 */
fun UIShineEffect(imageView: ImageView,duration:Long=3000){
    // Get screen width
    val screenWidth = imageView.context.resources.displayMetrics.widthPixels.toFloat()
    myLog("checkScreen",screenWidth.toString())
    // Create the translation animators for the two movements
    val translationXLeftToRight = ObjectAnimator.ofFloat(imageView, "translationX", -screenWidth, screenWidth)
    translationXLeftToRight.duration = duration

    val translationXRightToLeft = ObjectAnimator.ofFloat(imageView, "translationX", -screenWidth, screenWidth)
    translationXRightToLeft.duration = duration

    // Create the infinite loop by restarting the set after it ends
    val animatorSet = AnimatorSet()
    animatorSet.playSequentially(translationXLeftToRight, translationXRightToLeft)

    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // Loop the animation indefinitely
            animatorSet.start()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    })

    // Start the animation loop
    animatorSet.start()
}
/**
 * Divides by 100 with no rounding: 250 cents gives 2.5.
 */
fun convertCentsToDollar(cents: Double): Double {
    return cents / 100
}
fun convertCentsToDollar(cents: Int): Double = convertCentsToDollar(cents.toDouble())
fun getIPAddress(useIPv4: Boolean): String {
    return ""
}
fun getMACAddress(interfaceName: String?): String {
    return ""
}
/**
 * Both bounds are inclusive, so 90.0 and -90.0 pass.
 */
fun isValidLatitude(latitude: Double):Boolean {
    // Latitude must be between -90 and 90 degrees
    return latitude in -90.0..90.0
}

/**
 * Inclusive as well: 180.0 and -180.0 both pass.
 */
fun isValidLongitude(longitude: Double):Boolean {
    // Longitude must be between -180 and 180 degrees
    return longitude in -180.0..180.0
}
