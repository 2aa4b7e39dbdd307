package mobility.lima.com.ui.home

import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.google.android.material.timepicker.MaterialTimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import mobility.lima.com.R
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.microtransitBufferTime
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.slideDownSuggested
import mobility.lima.com.utils.stringToDate
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.infowindow.InfoWindow

/**
 * Holds just the menu label and the fragment; every other value it touches lives outside the
 * class, so separate instances for the two menus read and write the same shared hour, minute, time
 * and status variables. selectedMenu is matched against the exact literals "Depart at" and "Arrive
 * At", which differ in capitalisation, and later against the fragment's trip_depart_at and
 * trip_arrive_at strings. A label matching neither literal skips the hour and minute bookkeeping
 * and always lands in the final else branch.
 */
internal class SuggestedRoutesDateTimePicker(
    private val selectedMenu: String,
    private val fragment: SuggestedRoutesFragment
) : (Long) -> Unit {

    /**
     * it is a millisecond timestamp read in UTC; only its date parts and seconds are used, while
     * hour and minute come from the dialog. invoke returns as soon as the dialog is shown, and all
     * trip changes happen later inside the positive-button listener.
     */
    override fun invoke(it: Long) {

        // The timestamp is kept for the mode only while that mode's stored hour and minute are
        // both 0, which is true after a confirmed pick of exactly 00:00 and whenever nothing else
        // has been stored. Once, say, 09:30 has been confirmed for Depart at, later calls leave
        // selectedDateTimeDepart at its earlier value. This write happens before the dialog opens,
        // so it stands even if the user then cancels.
        if (selectedMenu == "Depart at" && selectedHourDepart == 0 && selectedMinDepart == 0) {
            selectedDateTimeDepart = it
        } else if (selectedMenu == "Arrive At" && selectedHourArrive == 0 && selectedMinArrive == 0) {
            selectedDateTimeArrive = it
        }

        // Presets the dialog with the last confirmed time for the mode: after a Depart at pick of
        // 14:05, startHour is 14 and startMin is 5. Any label other than the two literals opens at
        // 0:00.
        val startHour = if (selectedMenu == "Depart at") {
            selectedHourDepart
        } else if (selectedMenu == "Arrive At") {
            selectedHourArrive
        } else {
            0
        }
        val startMin = if (selectedMenu == "Depart at") {
            selectedMinDepart
        } else if (selectedMenu == "Arrive At") {
            selectedMinArrive
        } else {
            0
        }
        // Set to true on every call before the dialog opens; nothing in this class sets it back.
        avoidMuliCall = true

        // Reading the fields through a UTC calendar gives the timestamp's UTC date whatever the
        // device zone is. For a timestamp at UTC midnight, a local calendar in a zone west of UTC
        // would report the previous day, while this one reports the UTC day.
        val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
        val utcCalendar: Calendar = Calendar.getInstance(utcTimeZone)

        utcCalendar.time = Date(it)

        // The dialog has no seconds field, so the seconds of the timestamp are carried into the
        // built string in its place.
        val seconds = utcCalendar[Calendar.SECOND]
        val day = utcCalendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is zero-based (January is 0), hence month + 1 when the string is built.
        // isToday compares the raw value with another zero-based MONTH, so no shift is needed
        // there.
        val month = utcCalendar[Calendar.MONTH]
        val year = utcCalendar[Calendar.YEAR]

        // The dialog is stored in the shared materialTimePicker variable, not a local. The
        // listeners read hour and minute from that variable at click time, so it must still refer
        // to this dialog when the user confirms. A second invoke before confirmation replaces it.
        materialTimePicker =
            MaterialTimePicker.Builder().setTitleText("SELECT $selectedMenu TIME")
                .setHour(startHour)
                .setMinute(startMin).build()

        // Attaches the dialog to the fragment's child fragment manager under the tag
        // "fragment_tag", so it shares the fragment's lifecycle.
        materialTimePicker.show(fragment.childFragmentManager, "fragment_tag")

        // Cancelling changes nothing further: stored hour and minute, statuses, button text and
        // map stay as they were. The date written at the top of invoke is kept even so.
        materialTimePicker!!.addOnNegativeButtonClickListener {
        }
        // All trip updates happen here. Flow: store the new hour and minute, build the time
        // string, then choose one of three branches by isToday and selectedMenu. Each branch sets
        // tripPlannerTime and ecolanePickupTime, redraws the map, sets statuses and button text,
        // calls the view model, and shows the loader.
        materialTimePicker!!.addOnPositiveButtonClickListener {

            // The bottom sheet slides down on every confirmation, before any branch runs; the
            // Depart Now sub-branches slide it down a second time.
            fragment.binding!!.suggestedRouteBottomSheet.bottomSheet.slideDownSuggested()

            // Only the mode being edited gets its hour and minute replaced, so the other mode
            // keeps its own last confirmed time for the next time its dialog opens.
            if (selectedMenu == "Depart at") {
                myLog(
                    "changetimeResume",
                    "Depart -> previous time is not available hour $selectedHourDepart , min $selectedMinDepart"
                )
                selectedHourDepart = materialTimePicker.hour
                selectedMinDepart = materialTimePicker.minute
                myLog(
                    "changetimeResume",
                    "Depart -> updated to hour $selectedHourDepart , min $selectedMinDepart"
                )
            } else if (selectedMenu == "Arrive At") {
                myLog(
                    "changetimeResume",
                    "Arrive -> previous time is not available hour $selectedHourArrive , min $selectedMinArrive"
                )
                selectedHourArrive = materialTimePicker.hour
                selectedMinArrive = materialTimePicker.minute
                myLog(
                    "changetimeResume",
                    "Arrive -> updated to hour $selectedHourArrive , min $selectedMinArrive"
                )
            }

            // MaterialTimePicker.hour is in the 0 to 23 range whatever clock format the dialog
            // displays, which is why it can go straight into the HH part of the string below.
            val currentHourIn24Format: Int = materialTimePicker.hour
            val currentMin: Int = materialTimePicker.minute
            //AM/PM Handling
            val amPM = if (currentHourIn24Format >= 12) {
                "PM"
            } else {
                "AM"
            }
            // amPM feeds only the log lines: hours 12 to 23 give PM and 0 to 11 give AM, so 12:30
            // logs PM and 0:15 logs AM.
            myLog("checkUserSelectedTime", amPM)

            myLog("time", "time picker = $currentHourIn24Format : $currentMin $amPM $day ${month + 1} " +
                    "$year  ")

            // Builds the picked moment as yyyy-MM-dd'T'HH:mm:ss with no zone suffix. The date and
            // seconds come from the UTC fields and the hour and minute from the dialog, each
            // passed through fragment.digitFormatChange. A confirmed 14:05 on a timestamp with 0
            // seconds yields a string ending in T14:05:00, given two-digit output from
            // digitFormatChange. It is a var because every branch later overwrites it with the
            // getDateInISO8601 form.
            var selecteddate="$year-"+fragment.digitFormatChange(month+1)+"-"+fragment.digitFormatChange(day)+"T"+fragment.digitFormatChange(currentHourIn24Format)+":"+fragment.digitFormatChange(currentMin)+":"+ fragment.digitFormatChange(seconds)
            myLog("time117", "time string step 1 $selecteddate")
            convertDateFormat(selecteddate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            //Latest Device/Current Date....
            val sd = SimpleDateFormat("dd")
            val curdate: String = sd.format(Date())
            val today: Calendar = Calendar.getInstance()
            val isToday = day == today[Calendar.DAY_OF_MONTH] && month == today[Calendar.MONTH] && year == today[Calendar.YEAR]
            myLog("arriveatfix", "current time $selectedMenu")
            // The picked day, month and year, read from the UTC calendar above, are compared with
            // today's date in the device's default zone. On a match, a same-day Arrive At choice
            // goes through the past-time check.
            // Every other case falls to the final else, which takes the time without that check.
            if(isToday && selectedMenu=="Arrive At")
            {
                // Both sides go through the same call with offset 0 and pattern HH:mm: the current
                // moment via timeNow() and the picked moment via selecteddate. checktimings
                // therefore sees clock times only; the date has already been matched by isToday.
                val timeActiveOnlyInterval = fragment.getEcolaneTime(timeNow().toString(), 0, "HH:mm")
                val timeActiveOnly = fragment.getEcolaneTime(selecteddate, 0, "HH:mm")

                myLog("arriveatfix", "current time $timeActiveOnlyInterval")
                myLog("arriveatfix", "selected time $timeActiveOnly")

                // the selected time must not lie before the current time
                if (fragment.checktimings(
                        timeActiveOnlyInterval.toString(),
                        timeActiveOnly.toString()
                    )
                ) {
                    myLog("checkTimeBefore", "active time")
                    // As in the other branches, ecolanePickupTime is recomputed from selecteddate.
                    tripPlannerTime = selecteddate

                    // Parses the string with the same pattern it was built with. getDateInISO8601
                    // then renders it, and that rendering replaces selecteddate for the buffer
                    // calculation.
                    val date = stringToDate(
                        selecteddate, "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    selecteddate = getDateInISO8601(date)
                    // Unlike the HH:mm comparisons, which pass 0, this call passes
                    // microtransitBufferTime as the offset and asks for a pattern with
                    // milliseconds and a literal Z suffix.
                    ecolanePickupTime = fragment.getEcolaneTime(
                        selecteddate,
                        microtransitBufferTime,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ) //add buffer time

                    // Resets the fragment's temp fields to empty strings and 0, clears every
                    // overlay, re-zooms to 16, closes open info windows, and re-adds only the
                    // source and destination markers. Any exception is swallowed and the status
                    // update below still runs, so a failure here can leave the map partly cleared.
                    try {
                        fragment.tempTransitId = ""
                        fragment.tempFullTripCab = ""
                        fragment.tempCount = 0

                        // Overlays are cleared before the markers are added; doing it the other
                        // way round would wipe out the freshly added markers.
                        fragment.binding!!.mapview.overlays.clear()
                        // mapController is re-read from the map view so both markerSetup calls get
                        // the controller of the current view.
                        fragment.mapController = fragment.binding!!.mapview.controller
                        fragment.mapController!!.setZoom(16.0)
                        InfoWindow.closeAllInfoWindowsOn(fragment.binding!!.mapview)

                        //source address set
                        fragment.markerSetup(
                            fragment.fromLat.toDouble(),
                            fragment.fromLng.toDouble(),
                            "Source",
                            fragment.fromAddress,
                            R.mipmap.marker_source,
                            fragment.mapController!!,
                            fragment.binding!!.mapview.overlays,
                            fragment.binding!!.mapview
                        )

                        //destination address set
                        fragment.markerSetup(
                            fragment.toLat.toDouble(),
                            fragment.toLng.toDouble(),
                            "Destination",
                            fragment.toAddress,
                            R.mipmap.marker_destination,
                            fragment.mapController!!,
                            fragment.binding!!.mapview.overlays,
                            fragment.binding!!.mapview
                        )
                    } catch (e: java.lang.Exception) {
                    }


                    // The status block is chosen by selectedMenu matching the fragment's
                    // trip_depart_at or trip_arrive_at string exactly; if neither matches, the
                    // Depart Now block runs. In this branch selectedMenu is the literal "Arrive
                    // At", so the outcome rests on those resource strings.
                    if (selectedMenu == fragment.getString(R.string.trip_depart_at)) {
                        // The two statuses spell the same mode differently ("Depart at" vs
                        // "DepartAt"), so code reading either one must compare against its own
                        // form.
                        tripPlannerStatus = "Depart at"
                        holdTripPlanStatus = "DepartAt"

                        try {
                            // fragment.model is emptied before the view model call. The call gets
                            // the destination as a GeoPoint, fragment.sp, two empty strings, and a
                            // SavedTrip holding the destination coordinates first and the origin
                            // coordinates after.
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 10")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 53 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 4")

                            // The button shows the label plus tripPlannerTime formatted as MMM dd,
                            // hh:mm a, a 12-hour clock with an AM/PM marker. holdBtnTextStatus is
                            // read back from the button, so the two always match. A null
                            // tripPlannerTime makes !! throw inside this try, after the model has
                            // already been cleared.
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                            myLog("transit", "apicall ${e.message}")
                        }


                    } else if (selectedMenu == fragment.getString(R.string.trip_arrive_at)) {
                        // Same steps as the depart block; only the two status strings differ.
                        tripPlannerStatus = "Arrive at"
                        holdTripPlanStatus = "ArriveAt"

                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 11")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 54 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 5")

                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                        }
                    } else {


                        // Depart Now fallback: the button gets the fixed text "Depart Now" rather
                        // than a formatted time, while tripPlannerTime still holds the picked
                        // string.
                        fragment.binding!!.suggestedRouteBottomSheet.bottomSheet.slideDownSuggested()
                        tripPlannerStatus = "Depart Now"
                        holdTripPlanStatus = "DepartNow"

                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 12")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 55 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 6")

                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                "Depart Now"
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: Exception) {
                            myLog("timefix12 ", "failed here 4303 -> " + e.message)
                        }


                    }

                    // The loader is shown and animated after the view model call has been issued.
                    // Nothing in this class hides it again or clears the window flag set just
                    // below.
                    fragment.binding!!.materialProgress.visibility = View.VISIBLE
                    fragment.binding!!.loaderLay.visibility = View.VISIBLE
                    myLog("visibleLoader", "5")
                    fragment.binding!!.materialProgress.startAnimation(
                        AnimationUtils.loadAnimation(
                            fragment.requireContext(), R.anim.loading_infinity
                        )
                    )

                    // block touches while the routes are loading
                    try {
                        // FLAG_NOT_TOUCHABLE covers the whole activity window, not only this
                        // fragment. requireActivity throws when the fragment is not attached, and
                        // the catch turns that into a printed stack trace.
                        fragment.requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }


                } else {

                    // Past-time branch. tripPlannerTime becomes the current time from timeNow()
                    // and a toast tells the user. The hour and minute already stored for the mode
                    // are not rolled back. ecolanePickupTime below is still derived from
                    // selecteddate, which holds the picked time, not from tripPlannerTime.
                    tripPlannerTime = timeNow().toString()
                    Toast.makeText(
                        fragment.context, "Time cannot be in past.", Toast.LENGTH_SHORT
                    ).show()
                    myLog("departTimeFix", "Depart -> $tripPlannerTime")
                    // Same parse-and-render step as the accepting branch; selecteddate still holds
                    // the picked moment, not the current one.
                    val date = stringToDate(
                        selecteddate, "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    selecteddate = getDateInISO8601(date)
                    myLog("time117", "UTC -> $selecteddate")

                    myLog("unpharseBug", "date sent 47 $selecteddate")
                    ecolanePickupTime = fragment.getEcolaneTime(
                        selecteddate,
                        microtransitBufferTime,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ) //add buffer time

                    // Same map reset as in the accepting branch, with exceptions swallowed the
                    // same way.
                    try {
                        fragment.tempTransitId = ""
                        fragment.tempFullTripCab = ""
                        fragment.tempCount = 0

                        fragment.binding!!.mapview.overlays.clear()
                        fragment.mapController = fragment.binding!!.mapview.controller
                        fragment.mapController!!.setZoom(16.0)
                        InfoWindow.closeAllInfoWindowsOn(fragment.binding!!.mapview)

                        //source address set
                        fragment.markerSetup(
                            fragment.fromLat.toDouble(),
                            fragment.fromLng.toDouble(),
                            "Source",
                            fragment.fromAddress,
                            R.mipmap.marker_source,
                            fragment.mapController!!,
                            fragment.binding!!.mapview.overlays,
                            fragment.binding!!.mapview
                        )

                        //destination address set
                        fragment.markerSetup(
                            fragment.toLat.toDouble(),
                            fragment.toLng.toDouble(),
                            "Destination",
                            fragment.toAddress,
                            R.mipmap.marker_destination,
                            fragment.mapController!!,
                            fragment.binding!!.mapview.overlays,
                            fragment.binding!!.mapview
                        )
                    } catch (e: java.lang.Exception) {
                    }

                    if ("Depart at" == fragment.getString(R.string.trip_depart_at)) {
                        tripPlannerStatus = "Depart at"
                        holdTripPlanStatus = "DepartAt"

                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 13")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 48 $tripPlannerTime")
                            myLog("unpharseBug", "date sent 49 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 7")

                            // Here the prefix is the literal "Depart at " and the time comes from
                            // tripPlannerTime, which in this branch holds the current time rather
                            // than the picked one.
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                "Depart at " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                            myLog("transit", "apicall ${e.message}")
                        }


                    } else if ("Depart at" == fragment.getString(R.string.trip_arrive_at)) {
                        tripPlannerStatus = "Arrive at"
                        holdTripPlanStatus = "ArrivetAt"
                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 14")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 50 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 8")

                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, HH:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                        }
                    } else {


                        // This Depart Now block slides the sheet down again, as the accepting
                        // branch's fallback does.
                        fragment.binding!!.suggestedRouteBottomSheet.bottomSheet.slideDownSuggested()
                        tripPlannerStatus = "Depart Now"
                        holdTripPlanStatus = "DepartNow"

                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 15")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 51 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 9")
                            // Unlike the Depart Now fallback of the accepting branches, this one
                            // writes selectedMenu plus a formatted time to the button instead of
                            // the fixed text.
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                            myLog("timefix12 ", "failed here 4303 -> " + e.message)
                        }


                    }

                    // Same loader start as in the accepting branch; nothing here hides it.
                    fragment.binding!!.materialProgress.visibility = View.VISIBLE
                    fragment.binding!!.loaderLay.visibility = View.VISIBLE
                    myLog("visibleLoader", "6")
                    fragment.binding!!.materialProgress.startAnimation(
                        AnimationUtils.loadAnimation(
                            fragment.requireContext(), R.anim.loading_infinity
                        )
                    )

                    // Blocks touches on the whole window, as in the other branches; a detached
                    // fragment only produces a printed stack trace.
                    try {
                        fragment.requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            }
            else if(isToday && selectedMenu=="Depart at")
            {
                // Same-day Depart at uses the same past-time check as Arrive At.
                myLog("unpharseBug","date sent 25 "+ timeNow())
                // As in the Arrive At branch, both times are formatted with HH:mm, so a pick of
                // 09:15 against a current 09:40 compares the clock times only.
                val timeActiveOnlyInterval = fragment.getEcolaneTime(timeNow().toString(), 0, "HH:mm")
                myLog("unpharseBug","date sent 26 "+ selecteddate)
                val timeActiveOnly = fragment.getEcolaneTime(selecteddate, 0, "HH:mm")

                if (fragment.checktimings(
                        timeActiveOnlyInterval.toString(),
                        timeActiveOnly.toString()
                    )
                ) {
                    myLog("checkTimeBefore", "active time")
                    // Set before selecteddate is rewritten, so tripPlannerTime keeps the local,
                    // zone-less string that the button text is built from.
                    tripPlannerTime = selecteddate

                    myLog("departTimeFix", "Depart -> $tripPlannerTime")

                    val date = stringToDate(
                        selecteddate, "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    selecteddate = getDateInISO8601(date)
                    myLog("time117", "UTC -> $selecteddate")

                    myLog("unpharseBug", "date sent 43 $selecteddate")
                    // Pickup time comes from the rendered string shifted by
                    // microtransitBufferTime, exactly as in the Arrive At branch.
                    ecolanePickupTime = fragment.getEcolaneTime(
                        selecteddate,
                        microtransitBufferTime,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ) //add buffer time

                    // The same map reset appears in each of the five accepting and rejecting
                    // blocks, so any change to marker setup has to be made in all of them.
                    try {
                        fragment.tempTransitId = ""
                        fragment.tempFullTripCab = ""
                        fragment.tempCount = 0

                        fragment.binding!!.mapview.overlays.clear()
                        fragment.mapController = fragment.binding!!.mapview.controller
                        fragment.mapController!!.setZoom(16.0)
                        InfoWindow.closeAllInfoWindowsOn(fragment.binding!!.mapview)

                        //source address set
                        fragment.markerSetup(
                            fragment.fromLat.toDouble(),
                            fragment.fromLng.toDouble(),
                            "Source",
                            fragment.fromAddress,
                            R.mipmap.marker_source,
                            fragment.mapController!!,
                            fragment.binding!!.mapview.overlays,
                            fragment.binding!!.mapview
                        )

                        //destination address set
                        fragment.markerSetup(
                            fragment.toLat.toDouble(),
                            fragment.toLng.toDouble(),
                            "Destination",
                            fragment.toAddress,
                            R.mipmap.marker_destination,
                            fragment.mapController!!,
                            fragment.binding!!.mapview.overlays,
                            fragment.binding!!.mapview
                        )
                    } catch (e: java.lang.Exception) {
                    }

                    // selectedMenu here is the literal "Depart at", so this block runs only if the
                    // trip_depart_at string matches it exactly; otherwise control falls to the
                    // arrive block or to Depart Now.
                    if (selectedMenu == fragment.getString(R.string.trip_depart_at)) {
                        tripPlannerStatus = "Depart at"
                        holdTripPlanStatus = "DepartAt"
                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 16")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                           myLog("unpharseBug","date sent 44 "+tripPlannerTime)
                            myLog("checkWhereBtnUpdate", "came 10")
                            // Button text and holdBtnTextStatus are set together, so they always
                            // agree after a successful pass through this try.
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                            myLog("transit", "apicall ${e.message}")
                        }


                    } else if (selectedMenu == fragment.getString(R.string.trip_arrive_at)) {
                        tripPlannerStatus = "Arrive at"
                        holdTripPlanStatus = "ArriveAt"
                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 17")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug","date sent 45 "+tripPlannerTime)
                            myLog("checkWhereBtnUpdate", "came 11")
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                        }
                    } else {

                        // Depart Now fallback for a same-day Depart at pick; the sheet is slid
                        // down a second time.
                        fragment.binding!!.suggestedRouteBottomSheet.bottomSheet.slideDownSuggested()
                        tripPlannerStatus = "Depart Now"
                        holdTripPlanStatus = "DepartNow"

                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 18")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug","date sent 46 "+tripPlannerTime)
                            myLog("checkWhereBtnUpdate", "came 12")
                            // This fallback writes selectedMenu plus the formatted picked time,
                            // not the fixed "Depart Now" text used in the final branch.
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                            myLog("timefix12 ", "failed here 4303 -> " + e.message)
                        }


                    }

                    // Loader start, repeated for this branch.
                    fragment.binding!!.materialProgress.visibility = View.VISIBLE
                    fragment.binding!!.loaderLay.visibility = View.VISIBLE
                    myLog("visibleLoader", "7")
                    fragment.binding!!.materialProgress.startAnimation(
                        AnimationUtils.loadAnimation(
                            fragment.requireContext(), R.anim.loading_infinity
                        )
                    )

                    try {
                        fragment.requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }


                } else {

                    // Past-time branch for Depart at. tripPlannerTime becomes the current time and
                    // a toast is shown, while ecolanePickupTime below is still built from the
                    // picked time.
                    tripPlannerTime = timeNow().toString()
                    Toast.makeText(
                        fragment.context, "Time cannot be in past.", Toast.LENGTH_SHORT
                    ).show()
                    myLog("departTimeFix", "Depart -> $tripPlannerTime")

                    val date = stringToDate(
                        selecteddate, "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    selecteddate = getDateInISO8601(date)
                    myLog("time117", "UTC -> $selecteddate")

                    myLog("unpharseBug", "date sent 47 $selecteddate")
                    // Same buffer calculation as the other branches, applied to the picked time
                    // converted by getDateInISO8601.
                    ecolanePickupTime = fragment.getEcolaneTime(
                        selecteddate,
                        microtransitBufferTime,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ) //add buffer time

                    // Map reset, repeated; exceptions are swallowed so the status update still
                    // runs.
                    try {
                        fragment.tempTransitId = ""
                        fragment.tempFullTripCab = ""
                        fragment.tempCount = 0

                        fragment.binding!!.mapview.overlays.clear()
                        fragment.mapController = fragment.binding!!.mapview.controller
                        fragment.mapController!!.setZoom(16.0)
                        InfoWindow.closeAllInfoWindowsOn(fragment.binding!!.mapview)

                        //source address set
                        fragment.markerSetup(
                            fragment.fromLat.toDouble(),
                            fragment.fromLng.toDouble(),
                            "Source",
                            fragment.fromAddress,
                            R.mipmap.marker_source,
                            fragment.mapController!!,
                            fragment.binding!!.mapview.overlays,
                            fragment.binding!!.mapview
                        )

                        //destination address set
                        fragment.markerSetup(
                            fragment.toLat.toDouble(),
                            fragment.toLng.toDouble(),
                            "Destination",
                            fragment.toAddress,
                            R.mipmap.marker_destination,
                            fragment.mapController!!,
                            fragment.binding!!.mapview.overlays,
                            fragment.binding!!.mapview
                        )
                    } catch (e: java.lang.Exception) {
                    }

                    // This past-time branch tests selectedMenu. With matching resource strings the
                    // Depart at block runs, showing the current time held in tripPlannerTime.
                    if (selectedMenu == fragment.getString(R.string.trip_depart_at)) {
                        tripPlannerStatus = "Depart at"
                        holdTripPlanStatus = "DepartAt"
                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 19")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 48 $tripPlannerTime")
                            myLog("unpharseBug", "date sent 49 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 13")
                            // Formats tripPlannerTime, here the current time, with the same MMM
                            // dd, hh:mm a pattern as the accepting branch.
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                            myLog("transit", "apicall ${e.message}")
                        }


                    } else if (selectedMenu == fragment.getString(R.string.trip_arrive_at)) {
                        tripPlannerStatus = "Arrive at"
                        holdTripPlanStatus = "ArriveAt"
                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 20")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 50 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 14")
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                        }
                    } else {

                        fragment.binding!!.suggestedRouteBottomSheet.bottomSheet.slideDownSuggested()
                        tripPlannerStatus = "Depart Now"
                        holdTripPlanStatus = "DepartNow"

                        try {
                            fragment.model.clear()
                            myLog("apiHitsFromHere", "came 21")
                            fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                                GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                                fragment.sp!!, "", "", SavedTrip(
                                    1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                    fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                                )
                            )
                            myLog("unpharseBug", "date sent 51 $tripPlannerTime")
                            myLog("checkWhereBtnUpdate", "came 15")
                            // Fallback label: selectedMenu followed by the formatted current time.
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                                selectedMenu + " " + fragment.getEcolaneTime(
                                    tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                                )
                            holdBtnTextStatus =
                                fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        } catch (e: java.lang.Exception) {
                            myLog("timefix12 ", "failed here 4303 -> " + e.message)
                        }


                    }

                    // Loader start, repeated for this branch.
                    fragment.binding!!.materialProgress.visibility = View.VISIBLE
                    fragment.binding!!.loaderLay.visibility = View.VISIBLE
                    myLog("visibleLoader", "8")
                    fragment.binding!!.materialProgress.startAnimation(
                        AnimationUtils.loadAnimation(
                            fragment.requireContext(), R.anim.loading_infinity
                        )
                    )

                    try {
                        // Touch blocking, repeated; only a printed stack trace results if the
                        // fragment is detached.
                        fragment.requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            }

            else {
                // No comparison with the clock here. A pick for tomorrow at 06:00 is accepted even
                // when 06:00 is earlier than the current time of day, because only same-day picks
                // are compared.
                myLog("checkTimeBefore", "active time")

                // tripPlannerTime takes the zone-less picker string before the rewrite, matching
                // the accepting branches.
                tripPlannerTime = selecteddate
                myLog("tripplanner", "tripplannertime $tripPlannerTime")
                myLog("departTimeFix", "Depart -> $tripPlannerTime")

                val date = stringToDate(
                    selecteddate, "yyyy-MM-dd'T'HH:mm:ss"
                )
                // The rewrite replaces selecteddate, so from here on it holds the getDateInISO8601
                // form used for ecolanePickupTime.
                selecteddate = getDateInISO8601(date)
                myLog("time117", "UTC -> $selecteddate")

                myLog("unpharseBug", "date sent 52 $selecteddate")
                ecolanePickupTime = fragment.getEcolaneTime(
                    selecteddate,
                    microtransitBufferTime,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ) //add buffer time

                // Fifth copy of the map reset: it clears the temp fields and every overlay, then
                // redraws source and destination.
                try {
                    fragment.tempTransitId = ""
                    fragment.tempFullTripCab = ""
                    fragment.tempCount = 0

                    fragment.binding!!.mapview.overlays.clear()
                    fragment.mapController = fragment.binding!!.mapview.controller
                    fragment.mapController!!.setZoom(16.0)
                    InfoWindow.closeAllInfoWindowsOn(fragment.binding!!.mapview)

                    //source address set
                    fragment.markerSetup(
                        fragment.fromLat.toDouble(),
                        fragment.fromLng.toDouble(),
                        "Source",
                        fragment.fromAddress,
                        R.mipmap.marker_source,
                        fragment.mapController!!,
                        fragment.binding!!.mapview.overlays,
                        fragment.binding!!.mapview
                    )

                    //destination address set
                    fragment.markerSetup(
                        fragment.toLat.toDouble(),
                        fragment.toLng.toDouble(),
                        "Destination",
                        fragment.toAddress,
                        R.mipmap.marker_destination,
                        fragment.mapController!!,
                        fragment.binding!!.mapview.overlays,
                        fragment.binding!!.mapview
                    )
                } catch (e: java.lang.Exception) {
                }


                // Status block chosen by selectedMenu against the fragment's depart and arrive
                // strings, as in the other branches.
                if (selectedMenu == fragment.getString(R.string.trip_depart_at)) {
                    tripPlannerStatus = "Depart at"
                    holdTripPlanStatus = "DepartAt"
                    try {
                        fragment.model.clear()
                        myLog("apiHitsFromHere", "came 22")
                        fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                            GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                            fragment.sp!!, "", "", SavedTrip(
                                1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                            )
                        )
                        myLog("unpharseBug", "date sent 53 $tripPlannerTime")
                        myLog("checkWhereBtnUpdate", "came 16")

                        // Shows the label plus the picked time formatted as MMM dd, hh:mm a;
                        // holdBtnTextStatus copies the result.
                        fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                            selectedMenu + " " + fragment.getEcolaneTime(
                                tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                            )
                        holdBtnTextStatus =
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()

                        myLog("departnow", "btndepartat $tripPlannerTime")
                    } catch (e: java.lang.Exception) {
                        myLog("transit", "apicall ${e.message}")
                    }


                } else if (selectedMenu == fragment.getString(R.string.trip_arrive_at)) {
                    tripPlannerStatus = "Arrive at"
                    holdTripPlanStatus = "ArriveAt"
                    try {
                        fragment.model.clear()
                        myLog("apiHitsFromHere", "came 23")
                        // Same view model call as in every other block: destination GeoPoint,
                        // fragment.sp, two empty strings, and a SavedTrip with destination then
                        // origin coordinates.
                        fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                            GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                            fragment.sp!!, "", "", SavedTrip(
                                1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                            )
                        )
                        myLog("unpharseBug", "date sent 54 $tripPlannerTime")
                        myLog("checkWhereBtnUpdate", "came 17")

                        fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text =
                            selectedMenu + " " + fragment.getEcolaneTime(
                                tripPlannerTime!!, 0, "MMM dd, hh:mm a"
                            )
                        holdBtnTextStatus =
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                        myLog("departnow", "btnarriveat $tripPlannerTime")
                    } catch (e: java.lang.Exception) {
                    }
                } else {


                    // Final fallback for a label matching neither resource string; the sheet
                    // slides down again.
                    fragment.binding!!.suggestedRouteBottomSheet.bottomSheet.slideDownSuggested()
                    tripPlannerStatus = "Depart Now"
                    holdTripPlanStatus = "DepartNow"

                    try {
                        fragment.model.clear()
                        myLog("apiHitsFromHere", "came 24")
                        fragment.sharedViewModel.findAddressFromLatLngGoogleToAddress(
                            GeoPoint(fragment.toLat.toDouble(), fragment.toLng.toDouble()),
                            fragment.sp!!, "", "", SavedTrip(
                                1, "", fragment.toLat.toDouble(), fragment.toLng.toDouble(), "",
                                fragment.fromLat.toDouble(), fragment.fromLng.toDouble()
                            )
                        )
                        myLog("unpharseBug", "date sent 55 $tripPlannerTime")
                        myLog("checkWhereBtnUpdate", "came 18")
                        // Only this fallback and the one in the same-day Arrive At accepting
                        // branch set the fixed text "Depart Now"; the other fallbacks show a label
                        // with a time.
                        fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text = "Depart Now"
                        holdBtnTextStatus =
                            fragment.binding!!.suggestedRouteBottomSheet.btnDepartNow.text.toString()
                    } catch (e: java.lang.Exception) {
                        myLog("timefix12 ", "failed here 4303 -> " + e.message)
                    }


                }

                // Loader start for the final branch; it stays visible until code outside this
                // class hides it.
                fragment.binding!!.materialProgress.visibility = View.VISIBLE
                fragment.binding!!.loaderLay.visibility = View.VISIBLE
                myLog("visibleLoader", "9")
                fragment.binding!!.materialProgress.startAnimation(
                    AnimationUtils.loadAnimation(
                        fragment.requireContext(), R.anim.loading_infinity
                    )
                )

                try {
                    // Blocks touches on the whole window while results are pending; a detached
                    // fragment only prints a stack trace.
                    fragment.requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    );
                }catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }
}
