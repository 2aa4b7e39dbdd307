package mobility.lima.com.ui.home.suggestedRoute

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.Space
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.databinding.FragmentTripPlannerSuggestedRouteBinding
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.tickets.my_stop.WidgetUtils
import mobility.lima.com.utils.dpToPx
import mobility.lima.com.utils.findBgColor
import mobility.lima.com.utils.makeSwapAnimation
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openLink

class TripPlannerSuggestedRoute : Fragment() {
    private var binding: FragmentTripPlannerSuggestedRouteBinding? = null

    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var descriptionBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    private var suggestedAdapterOrder: SuggestedRecyclerViewAdapter? = null

    private var dialog: Dialog? = null
    private var routePreferenceSuggestedDialog: Dialog? = null

    // Track the current date picker instance
    private var currentDatePicker: MaterialDatePicker<Long>? = null


    private fun makeSuggestedRoute(
        myRoute: ArrayList<String>,
        myRouteColor: ArrayList<String>,
        nestedScrollViewParent: LinearLayout,
        widgetUtils: WidgetUtils?,
        myRouteName: ArrayList<String>,
        routeDistanceArray: ArrayList<Int>,
        selectedRoute: GoogleTransitData,
        bindingDesign: FragmentTripPlannerSuggestedRouteBinding
    ) {
        // myRouteColor, routeDistanceArray and, for matched modes, myRouteName are indexed in step
        // with myRoute, so each must be at least as long as myRoute or this throws
        // IndexOutOfBoundsException.
        myRoute.forEachIndexed { index, mode ->
            val routePathColor = myRouteColor[index]
            val bgrouteColor: String = findBgColor(routePathColor)
            val routeSpecificDistance: Int = routeDistanceArray[index]
            // A 10dp spacer goes only before the first segment.
            if (index == 0) {
                val space = Space(context)
                val spaceParams = LinearLayout.LayoutParams(
                    dpToPx(10, context),
                    dpToPx(10, context)
                )
                space.layoutParams = spaceParams
                nestedScrollViewParent.addView(space)
            }
            // The toll button is reset to status false on every segment; only a "car" segment
            // named "Driving" sets it to true.
            widgetUtils?.setupRouteViewTollButton(
                "1 Tolls along the route",
                bindingDesign,
                R.drawable.line_alert,
                status = false
            )


            // Modes are matched case-insensitively. An unlisted mode adds no icon or button, but
            // addArrow below still runs for it.
            when (mode.lowercase()) {
                "walk" -> {
                    // The matched branches use widgetUtils!!, so a null widgetUtils throws here,
                    // while the ?. calls outside the when are just skipped.
                    val animationView = widgetUtils!!.createLottieAnimation(
                        requireContext(),
                        "walk.json",
                        "#E7E8E9"
                    )
                    nestedScrollViewParent.addView(animationView)
                }
                "train" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.train,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "microtransit" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.van,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "uberlyft" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_car,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "uber" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_car,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "lyft" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_car,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
                "car" -> {
                    if (myRouteName[index] == "Driving") {
                        widgetUtils?.setupRouteViewTollButton(
                            "1 Tolls along the route" + " " + myRouteName[index],
                            bindingDesign,
                            R.drawable.line_alert,
                            status = true
                        )
                    }
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_car,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )

                }
                "bike" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.suggestion_bike,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )

                }
                "bus" -> {
                    nestedScrollViewParent.addView(
                        widgetUtils!!.createImageView(
                            R.drawable.bus,
                            bgrouteColor,
                            routePathColor
                        )
                    )
                    nestedScrollViewParent.addView(
                        widgetUtils.createMaterialButton(
                            requireContext(),
                            myRouteName[index],
                            routePathColor,
                            bgrouteColor,
                            cornerRadius = 50
                        )
                    )
                }
            }

            widgetUtils?.addArrow(
                index,
                myRoute.lastIndex,
                nestedScrollViewParent,
                widgetUtils
            )
        }
    }


    /**
     * Null-safe chain, so this does nothing once the view is destroyed and binding is null.
     */
    private fun bindData() {
        binding?.suggestedRouteBottomSheet?.fromAddress?.apply {
            this.text = fromAddress
        }

        binding?.suggestedRouteBottomSheet?.toAddress?.apply {
            this.text = toAddress
        }
    }


    /**
     * The old values are passed in as parameters because the fields are overwritten here; reading
     * the fields after the first assignment would lose the original "from" side.
     */
    private fun doSwapFunction(fromAddressTemp: String,fromLatTemp: String, fromlongTemp:String,toAddressTemp:String,tolatTemp:String, tolongTemp:String) {
        fromAddress = toAddressTemp
        fromLat = tolatTemp
        fromlong = tolongTemp
        toAddress = fromAddressTemp
        tolat = fromLatTemp
        tolong = fromlongTemp

        // Any exception from the animation, including a null binding, is swallowed, so the swapped
        // coordinates stay in place even if the views don't animate.
        try {
            makeSwapAnimation(
                binding!!.suggestedRouteBottomSheet.fromAddUI,
                binding!!.suggestedRouteBottomSheet.toAddUI
            )
        } catch (e: Exception) {
        }
    }


    data class MarkerInfo(
        val title: String,
        val snippet: String,
        val imageResource: Int
    )


    private fun showDateTimePicker(titleResId: String) {
        /**
         * Dismisses any earlier picker so that repeated taps never stack two date pickers.
         */
        currentDatePicker?.dismiss()

        // Date Picker
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(titleResId)
            .setCalendarConstraints(constraintsBuilder.build())
            .build()

        datePicker.addOnPositiveButtonClickListener {
            // The header text is read as the chosen date string rather than the selection value,
            // so the next step depends on its display format.
            val selectedDate = datePicker.headerText
            showTimePicker(selectedDate,titleResId)
            // The time picker is shown first, then the date picker is closed.
            datePicker.dismiss()
        }
        datePicker.show(parentFragmentManager, datePicker.toString())
        /**
         * Kept so that the next call and onDestroyView can dismiss this picker.
         */
        currentDatePicker = datePicker
    }

    private fun showTimePicker(selectedDate: String,title:String) {
        // Time Picker
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setTitleText(title)
            .build()

        timePicker.addOnPositiveButtonClickListener {
            var hour = timePicker.hour
            // AM/PM must be taken from the 24-hour value before the next line rewrites hour;
            // swapping the two lines would turn hour 15 into 3 and label it AM.
            val amPm = if (hour < 12) "AM" else "PM"
            // Converts the picker's 0–23 hour to a 12-hour clock: 0 becomes 12 AM, 12 stays 12 PM,
            // and 15 becomes 3 PM.
            hour = if (hour == 0) 12 else if (hour > 12) hour - 12 else hour
            // Zero-pads the minute so 7 becomes "07", which keeps the string in the "h:mm a" shape
            // that convertToDateTime parses.
            val minute = String.format("%02d", timePicker.minute)
            val selectedTime = "$hour:$minute $amPm"  // Add $amPm to the string
            // selectedDate is the date picker's header text, so it must match one of the patterns
            // tried in convertToDateTime.
            val dateTimeString = "$selectedDate $selectedTime"
            val convertedTime = convertToDateTime(dateTimeString)
            userSelectedTime = convertedTime
            tripPlantime = selectedTime
            showTime = dateTimeString
            myLog("gcjgcjgcjcj","dateTimeString-"+dateTimeString)
            myLog("timevaluecheck","time-"+tripPlantime)
            myLog("gcjgcjgcjcj","convertedTime-"+convertedTime)
            myLog("gcjgcjgcjcj","selectedDate-"+selectedDate)
            myLog("gcjgcjgcjcj","tripPlannerStatusSuggestedRoute-"+tripPlannerStatusSuggestedRoute)
            myLog("gcjgcjgcjcj",title)
            myLog("departapicallcheck","selectedMenu-"+selectedMenu)
            myLog("departapicallcheck","selectedMenu-"+selectedMenu)
            bindDateTime()
            myLog("departapicallcheck","api hits with status - "+ tripPlannerStatusSuggestedRoute+" and time-"+convertedTime)
            myLog("checkapiflow","clicking depart btn,here 2- status-"+ tripPlannerStatusSuggestedRoute)
            // convertedTime is sent as is, so it may be the empty string when no date pattern
            // matched.
            getViewModel().getHereSuggested(fromLat,fromlong,tolat, tolong, tripPlannerStatusSuggestedRoute,convertedTime)
        }
        timePicker.show(parentFragmentManager, timePicker.toString())
    }

/**
 * Tries three date patterns in order and returns the first that parses, reformatted as
 * yyyy-MM-dd'T'HH:mm:ss; a time of 3:07 PM comes out as 15:07:00. Locale.ENGLISH keeps month names
 * and AM/PM readable whatever the device language is.
 */
fun convertToDateTime(dateTimeString: String): String {
    // Try each accepted input format in turn
    try {
        val dateFormat = SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(dateTimeString)

        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val op = outputFormat.format(date)
        myLog("gcjgcjgcjcj","opFormat-"+op)
        return op
    } catch (e: ParseException) {
        myLog("gcjgcjgcjcj","empty -"+e.message)
    }

    try {
        val dateFormat = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(dateTimeString)

        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val op = outputFormat.format(date)
        myLog("gcjgcjgcjcj","opFormat-"+op)
        return op
    } catch (e: ParseException) {
        myLog("gcjgcjgcjcj","empty -"+e.message)
    }

    try {
        val dateFormat = SimpleDateFormat("dd MMMM yyyy h:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(dateTimeString)

        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val op = outputFormat.format(date)
        myLog("gcjgcjgcjcj","opFormat-"+op)
        return op
    } catch (e: ParseException) {
        myLog("gcjgcjgcjcj","empty -"+e.message)
    }

    // Reached only when no pattern matches; callers get an empty string rather than an exception.
    return ""
}


    private fun openGoogleMapsForNavigation(
        context: Context,
        fromLatitude: String,
        fromLongitude: String,
        toLatitude: String,
        toLongitude: String
    ) {
        // The navigation URI carries only the destination, and mode=d asks for driving directions.
        val gmmIntentUri =
            Uri.parse("google.navigation:q=$toLatitude,$toLongitude&mode=d") // mode=driving
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limiting the intent to the Google Maps package means resolveActivity returns null when
        // that app is absent, which sends the user to the Play Store listing instead.
        mapIntent.setPackage("com.google.android.apps.maps") // Specify the Google Maps package

        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent) // Start Google Maps intent
        } else {
            // Handle case where Google Maps is not installed
            openLink(context,ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.google.android.apps.maps")
            Toast.makeText(context, "Google Maps is not installed.", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Dialogs are dismissed and view-bound references are cleared so the fragment holds no views
     * after its view is gone. binding is nulled last so the refresh animation can still be cleared
     * through it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        currentDatePicker?.dismiss()
        routePreferenceSuggestedDialog?.dismiss()
        dialog?.dismiss()
        binding?.suggestedRouteBottomSheet?.tripPlannerRefresh?.clearAnimation()
        suggestedAdapterOrder = null
        bottomSheetBehavior = null
        descriptionBottomSheetBehavior = null
        binding = null
    }

}
