/*
 * Hides the suggested-routes loading indicators and, when the device is online, adds ride-share
 * entries to the fragment's route list and shows them in the bottom sheet's RecyclerView. Fares,
 * durations and distances come from the first element of the cost-estimate list when that list is
 * non-empty; otherwise they come from a per-minute and per-mile formula over the fragment's full
 * car trip, and an exception in the estimate path falls back to that same formula. Each entry is
 * gated by the package-level uber_Status and lyft_Status flags. The code writes shared fragment
 * state (model, fullCabCost, fullCabDistance, fullCabDuration, tempFullTripCab), and sets
 * viewModel.liveNoRoutesFound when there is no usable distance and model is still empty.
 */
package mobility.lima.com.ui.home

import android.view.View
import android.view.WindowManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import mobility.lima.com.R
import mobility.lima.com.data.RideShare
import mobility.lima.com.ui.lyft_Status
import mobility.lima.com.ui.uber_Status
import mobility.lima.com.utils.convertCentsToDollar
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.milesToMeters
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * Holds the fragment whose binding, model and trip fields are read and written, a MapView used
 * only for its context in the network check, and the cost estimates to show. Only index 0 of
 * estimates is ever read. Nothing is cached between calls, so one instance can run check() more
 * than once, but each run appends to fragment.model again.
 */
class LoaderGoneCheck(
    private val fragment: SuggestedRoutesFragment, private val mapView: MapView,
    private val estimates: List<RideShare.CostEstimate>
) {
    /**
     * Must run on the main thread, because it changes view visibility, the RecyclerView adapter
     * and the window flags. fragment.binding must be non-null when it is called. Offline, the only
     * effect is hiding the two loader views. Online, it picks the estimate path or the formula
     * path, appends zero, one or two entries to fragment.model, then attaches or refreshes the
     * adapter.
     */
    fun check() {
        myLog("checkLoaderGone", "4")

        myLog("unwantedFail", "trying to fix full trip")
        // These loader views are hidden before the network check, so they disappear even when the
        // device is offline and nothing else happens.
        fragment.binding!!.materialProgress.visibility = View.GONE
        fragment.binding!!.loaderLay.visibility = View.GONE

        // The MapView is used here only to get a Context for the connectivity check; every later
        // step is skipped when this returns false.
        if(isNetworkConnected(mapView.context)) {
            myLog("checkLoaderGone", "5")

            // Any earlier "no routes" message is hidden before new entries are added. It is shown
            // again only through liveNoRoutesFound in the branches further down.
            fragment.binding!!.suggestedRouteBottomSheet.noRoutes.visibility =
                View.GONE
            fragment.binding!!.materialProgress.visibility =
                View.GONE
            fragment.binding!!.loaderLay.visibility = View.GONE
            try {
                // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches again.
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so the try keeps that case from ending check() before the routes are
                // built.
                fragment.requireActivity()
                    .window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An empty estimate list selects the formula path. A non-empty list uses estimates[0]
            // in the else branch below.
            if (estimates.isEmpty()) {
                try {
                    myLog("unwantedFail", "api is empty so use formula")
                    // A car distance of exactly 0.0 is treated as having no car trip. In that case
                    // no entry is added, and only the "no routes" signal can be raised.
                    if (fragment.fullTripCarDistance != 0.0) {
                        // Stores the distance in miles as text, for example 5.0 becomes "5.0".
                        fragment.tempFullTripCab =
                            fragment.fullTripCarDistance.toString()
                        // Only adapPosition, mode, color, durationList and distanceList get
                        // elements. The other lists stay empty for a ride-share entry, and all of
                        // them are passed by reference into every entry built below, so both
                        // entries share the same list instances.
                        val adapPosition = ArrayList<String>()
                        val mode = ArrayList<String>()
                        val color = ArrayList<String>()
                        val lastListOfObj =
                            ArrayList<SuggestedFirstMileBikesModel>()
                        val transitlastListOfObj =
                            ArrayList<TransitFirstMileBikesModel>()
                        val transitDataList = ArrayList<RealTimeTransit>()
                        val subWayDetailList =
                            ArrayList<ArrayList<String>>()
                        val durationList = ArrayList<Int>()
                        val distanceList = ArrayList<Int>()
                        val routeId =
                            ArrayList<String>()
                        val geoPointList = ArrayList<GeoPoint>()
                        val departureStop =
                            ArrayList<String>()
                        val startTime =
                            ArrayList<String>()
                        val tripsId = ArrayList<String>()
                        val intermediateStopTime =
                            ArrayList<String>()
                        val intermediateStopDetail =
                            ArrayList<IntermediateStopsDetail>()
                        // Estimate the fares from the car trip's time and distance
                        var finalTotalCabCost = 0.0
                        // fullTripCarTime is an Int, so dividing by 60 drops the seconds. Example:
                        // 900 s and 5.0 miles give 15 * 0.28 + 5.0 * 0.8 + 2.3 = 4.2 + 4.0 + 2.3 =
                        // 10.5. 119 s counts as 1 minute, and 59 s counts as 0.
                        finalTotalCabCost =
                            finalTotalCabCost + fragment.fullTripCarTime / 60 * 0.28 +
                                    fragment.fullTripCarDistance * 0.8 + 2.3

                        val lyftTimeStamps = ArrayList<String>()

                        // Floors the first cost at 5.8. Example: 120 s and 1.0 mile give 2 * 0.28
                        // + 0.8 + 2.3 = 3.66, which becomes 5.8.
                        if (finalTotalCabCost < 5.8) {
                            finalTotalCabCost = 5.8
                        }
                        var finalTotalCabCostLyft =
                            0.0
                        // The second cost uses the same truncated minute count with other rates.
                        // Example: 900 s and 5.0 miles give 15 * 0.17 + 5.0 * 1.07 + 3.0 = 2.55 +
                        // 5.35 + 3.0 = 10.9.
                        finalTotalCabCostLyft =
                            finalTotalCabCostLyft + fragment.fullTripCarTime / 60 * 0.17 + fragment.fullTripCarDistance * 1.07 + 3.0
                        // Floors the second cost at 3.5. Example: 0 s and 0.4 miles give 0.428 +
                        // 3.0 = 3.428, which becomes 3.5.
                        if (finalTotalCabCostLyft < 3.5) {
                            finalTotalCabCostLyft = 3.5
                        }
                        myLog(
                            "uber--",
                            "uberbaseFare" + 0
                        )
                        myLog(
                            "uber--",
                            "ubercostPerMinute" + 0.28
                        )
                        myLog(
                            "uber--",
                            "fullTripCarTime" + fragment.fullTripCarTime
                        )
                        myLog(
                            "uber--",
                            "uberCostPerMile" + 0.8
                        )
                        myLog(
                            "uber--",
                            "uberCostPerMile" + fragment.fullTripCarDistance
                        )
                        myLog(
                            "uber--",
                            "uberCostPerMile" + 2.3
                        )

                        // fullCabCost first gets the floored first cost. If lyft_Status is true it
                        // is overwritten below, so after check() it holds the cost of the last
                        // entry added.
                        fragment.fullCabCost = finalTotalCabCost
                        // mDuration is in seconds and mDistance is in meters rounded to the
                        // nearest whole number. The same values go into durationList, distanceList
                        // and the fragment's fullCab fields.
                        val mDuration =
                            fragment.fullTripCarTime
                        val mDistance =
                            milesToMeters(fragment.fullTripCarDistance).roundToInt()

                        // durationList holds exactly one element, which is read back at index 0 to
                        // compute currentMinute.
                        durationList.add(fragment.fullTripCarTime)
                        distanceList.add(
                            milesToMeters(
                                fragment.fullTripCarDistance
                            ).roundToInt()
                        )
                        fragment.fullCabDistance =
                            milesToMeters(
                                fragment.fullTripCarDistance
                            ).roundToInt()
                        fragment.fullCabDuration =
                            fragment.fullTripCarTime


                        // The current device time serves as the ride's start instant.
                        val _startTime: Date = Calendar.getInstance().time

                        // The pattern yields local time with a numeric zone offset such as +0530
                        // from the Z field. Locale.US keeps the digits and separators fixed
                        // whatever the device language.
                        val sdf = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ssZ",
                            Locale.US
                        )


                        val startTimeI = sdf.format(_startTime)

                        myLog("zedRideshare",startTimeI)

                        val calendar = Calendar.getInstance()
                        calendar.time = _startTime
                        // Calendar.add carries overflow into the higher fields, so 23:50 plus 900
                        // s gives 00:05 on the next day.
                        calendar.add(Calendar.SECOND, fragment.fullTripCarTime)

                        myLog("zed",sdf.format(calendar.time).toString())


                        val endTimeI = sdf.format(calendar.time).toString()

                        // The trip time comes from the package-level tripPlannerTime and is passed
                        // unchanged to getEcolaneTime together with a minute offset.
                        val date: String = tripPlannerTime
                        // Integer division truncates, so 1500 s gives 25 and 59 s gives 0. With 0,
                        // both times in the branch below get the same offset.
                        val currentMinute =
                            durationList[0] / 60
                        val endtime: String
                        val starttime: String
                        // With "Arrive at", starttime uses offset 0 and endtime uses
                        // -currentMinute. Any other status gives endtime offset 0 and starttime
                        // +currentMinute. Example: for 25 minutes, "Arrive at" passes 0 and -25,
                        // and otherwise 0 and 25. The string must match "Arrive at" exactly,
                        // including case.
                        if (tripPlannerStatus == "Arrive at") {
                            myLog(
                                "unpharseBug",
                                "date sent 38,39 $date"
                            )
                            starttime = fragment.getEcolaneTime(
                                date,
                                0,
                                "yyyy-MM-dd'T'HH:mm:ssZ"
                            )
                            endtime =
                                fragment.getEcolaneTime(
                                    date, -currentMinute,
                                    "yyyy-MM-dd'T'HH:mm:ssZ"
                                )
                        } else {
                            myLog(
                                "unpharseBug",
                                "date sent 40,41 $date"
                            )
                            endtime = fragment.getEcolaneTime(
                                date,
                                0,
                                "yyyy-MM-dd'T'HH:mm:ssZ"
                            )
                            starttime =
                                fragment.getEcolaneTime(
                                    date, currentMinute,
                                    "yyyy-MM-dd'T'HH:mm:ssZ"
                                )
                        }
                        myLog(
                            "statuscheck",
                            "fulltrip uber $uber_Status"
                        )


                        // uber_Status and lyft_Status are package-level flags. Each one
                        // independently decides whether its entry is added, so this block adds
                        // zero, one or two entries.
                        if (uber_Status) {
                            adapPosition.add("cab")
                            mode.add("Uber")
                            color.add("#000000")
                            // Arguments are positional. endtime comes before starttime, the shared
                            // lists come from above, and the cost is read from
                            // fragment.fullCabCost at this moment, so this entry keeps the first
                            // formula cost even after fullCabCost is overwritten below.
                            fragment.model.add(
                                SuggestedRoutesModel(
                                    adapPosition,
                                    mode,
                                    color,
                                    lastListOfObj,
                                    durationList,
                                    distanceList,
                                    subWayDetailList,
                                    routeId,
                                    departureStop,
                                    geoPointList,
                                    mDuration,
                                    mDistance,
                                    endtime,
                                    starttime,
                                    transitlastListOfObj,
                                    transitDataList,
                                    tripsId,
                                    intermediateStopDetail, fragment.fullCabCost, intermediateStopTime, false,
                                    startTime, "", 0, 0, lyftTimeStamps
                                )
                            )


                        }



                        myLog(
                            "statuscheck",
                            "fulltrip lyft $uber_Status"
                        )


                        if (lyft_Status) {
                            // Separate adapPosition, mode and color lists give this entry its own
                            // one-element lists. The duration, distance and empty lists are still
                            // the same instances used by the first entry.
                            val adapPositionLyft = ArrayList<String>()
                            val modeLyft = ArrayList<String>()
                            val colorLyft = ArrayList<String>()
                            adapPositionLyft.add("cab")
                            modeLyft.add("Lyft")
                            colorLyft.add("#FF00BF")
                            // Overwriting fullCabCost leaves the already added entry unchanged,
                            // because the Double was copied into it when it was constructed.
                            fragment.fullCabCost = finalTotalCabCostLyft


                            fragment.model.add(
                                SuggestedRoutesModel(
                                    adapPositionLyft,
                                    modeLyft,
                                    colorLyft,
                                    lastListOfObj,
                                    durationList,
                                    distanceList,
                                    subWayDetailList,
                                    routeId,
                                    departureStop,
                                    geoPointList,
                                    mDuration,
                                    mDistance,
                                    endtime,
                                    starttime,
                                    transitlastListOfObj,
                                    transitDataList,
                                    tripsId,
                                    intermediateStopDetail, fragment.fullCabCost, intermediateStopTime, false,
                                    startTime, "", 0, 0, lyftTimeStamps,
                                )
                            )

                        }
                        // This is the list inside the bottom sheet. The inner try keeps a failure
                        // here from reaching the outer catch, so it is only printed.
                        val recyclerView: RecyclerView =
                            fragment.binding!!.suggestedRouteBottomSheet.recyclerView
                        myLog("suggestedBinds", "5")
                        try {
                            // A layout manager, adapter and click handler are set when model
                            // holds exactly two entries, e.g. both providers enabled and nothing
                            // else in model. Any other count notifies the adapter already on
                            // the RecyclerView, or sets them up when none is attached yet.
                            if (fragment.model.size == 2 || recyclerView.adapter == null) {
                                recyclerView.layoutManager =
                                    LinearLayoutManager(fragment.requireContext())
                                myLog(
                                    "checkmodelVal",
                                    "9 -> " + fragment.model
                                )
                                myLog("checkvalue", "8")
                                // The adapter gets fragment.model itself, not a copy, along with
                                // the trip endpoints and the view model.
                                val adapter =
                                    SuggestedRoutesAdapter(
                                        fragment.model,
                                        fragment.fromLat,
                                        fragment.fromLng,
                                        fragment.toLat,
                                        fragment.toLng, fragment.viewModel
                                    )
                                recyclerView.adapter = adapter
                                myLog("checkLoaderGone", "7")
                                fragment.binding!!.materialProgress.visibility = View.GONE
                                fragment.binding!!.loaderLay.visibility = View.GONE
                                // Taps on ride-share items go to
                                // SuggestedRoutesRideShareItemClick, which gets both the fragment
                                // and this RecyclerView.
                                adapter.setOnItemClickListener(SuggestedRoutesRideShareItemClick(fragment, recyclerView))
                            }else {
                                myLog("suggestedBinds", "5 -> came here 12")
                                // Logs each entry's mode list, one line per entry in model.
                                for (routeModel in fragment.model) {
                                    myLog("suggestedBinds", routeModel.mode.toString())
                                }
                                myLog(
                                    "checkmodelVal",
                                    "10 -> " + fragment.model
                                )
                                myLog("checkvalue", "9 " + fragment.model)
                                val adapter =
                                    SuggestedRoutesAdapter(
                                        fragment.model,
                                        fragment.fromLat,
                                        fragment.fromLng,
                                        fragment.toLat,
                                        fragment.toLng, fragment.viewModel
                                    )
                                // The !! cannot fail here, because this branch runs only when an
                                // adapter is attached. The new entries appear only if that adapter
                                // reads the same fragment.model list that was just appended to.
                                recyclerView.adapter!!.notifyDataSetChanged()

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // The flag is raised only when model is empty, so routes of other kinds
                        // already in model keep the "no routes" state from showing.
                        if (fragment.model.size == 0) {
                            fragment.viewModel.liveNoRoutesFound.value = true
                        }
                    }

                } catch (e: Exception) {

                }
            } else {
                try {

                    // A distance of exactly 0.0 in the first estimate counts as no usable
                    // estimate. Exceptions thrown anywhere in this try before the adapter step,
                    // such as from getEcolaneTime, send control to the formula fallback below.
                    if (estimates[0].estimatedDistanceMiles == 0.0){


                        if (fragment.model.size == 0) {
                            fragment.viewModel.liveNoRoutesFound.value = true
                        }
                    } else {



                    // Same text form as the formula path, but taken from the estimate's miles.
                    fragment.tempFullTripCab =
                        estimates[0].estimatedDistanceMiles.toString()
                    val adapPosition = java.util.ArrayList<String>()
                    val mode = java.util.ArrayList<String>()
                    val color = java.util.ArrayList<String>()
                    val lastListOfObj =
                        java.util.ArrayList<SuggestedFirstMileBikesModel>()
                    val transitlastListOfObj =
                        java.util.ArrayList<TransitFirstMileBikesModel>()
                    val transitDataList = java.util.ArrayList<RealTimeTransit>()
                    val subWayDetailList = java.util.ArrayList<java.util.ArrayList<String>>()
                    val durationList = java.util.ArrayList<Int>()
                    val distanceList = java.util.ArrayList<Int>()
                    val routeId = java.util.ArrayList<String>()
                    val geoPointList = java.util.ArrayList<GeoPoint>()
                    val departureStop = java.util.ArrayList<String>()
                    val startTime = java.util.ArrayList<String>()
                    val tripsId = java.util.ArrayList<String>()
                    val intermediateStopTime = java.util.ArrayList<String>()
                    val intermediateStopDetail =
                        java.util.ArrayList<IntermediateStopsDetail>()



                    // lyftDew stays empty and fills the last constructor argument of both entries
                    // on this path.
                    val lyftDew = java.util.ArrayList<String>()


                    // The estimate's seconds are used directly as the duration, so nothing is
                    // derived from a rate here.
                    val mDuration = estimates[0].estimatedDurationSeconds
                    val mDistance = milesToMeters(
                        estimates[0].estimatedDistanceMiles
                    ).roundToInt()

                    durationList.add(estimates[0].estimatedDurationSeconds)
                    distanceList.add(
                        milesToMeters(
                            estimates[0].estimatedDistanceMiles
                        ).roundToInt()
                    )




                    // Both entries on this path get the same cost, converted from
                    // estimatedCostCentsMin. fullCabCost is set once and is not overwritten by the
                    // second entry.
                    fragment.fullCabCost = convertCentsToDollar(estimates[0].estimatedCostCentsMin)
                    fragment.fullCabDistance =
                        milesToMeters(
                            estimates[0].estimatedDistanceMiles
                        ).roundToInt()
                    // fullCabDistance and fullCabDuration hold the same values as mDistance and
                    // mDuration.
                    fragment.fullCabDuration = estimates[0].estimatedDurationSeconds


                    val _startTime: Date = Calendar.getInstance().time

                    val sdf = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        Locale.US
                    )


                    val startTimeI = sdf.format(_startTime)

                    myLog("zedRideshare",startTimeI)

                    val calendar = Calendar.getInstance()
                    calendar.time = _startTime
                    // End instant equals the current time plus the estimate's duration in seconds.
                    calendar.add(Calendar.SECOND, estimates[0].estimatedDurationSeconds)

                    myLog("zed",sdf.format(calendar.time).toString())


                    val endTimeI = sdf.format(calendar.time).toString()

                    val date: String = tripPlannerTime
                    // Example: 1500 s gives a 25-minute offset for the time branch below.
                    val currentMinute =
                        durationList[0] / 60
                    val endtime: String
                    val starttime: String
                    // Same offset rule as the formula path, with the estimate's duration in place
                    // of fullTripCarTime.
                    if (tripPlannerStatus == "Arrive at") {
                        myLog(
                            "unpharseBug",
                            "date sent 34,35 $date"
                        )
                        starttime = fragment.getEcolaneTime(
                            date,
                            0,
                            "yyyy-MM-dd'T'HH:mm:ssZ"
                        )
                        endtime =
                            fragment.getEcolaneTime(
                                date, -currentMinute,
                                "yyyy-MM-dd'T'HH:mm:ssZ"
                            )
                    } else {
                        myLog(
                            "unpharseBug",
                            "date sent 36,37 $date"
                        )
                        endtime = fragment.getEcolaneTime(
                            date,
                            0,
                            "yyyy-MM-dd'T'HH:mm:ssZ"
                        )
                        starttime =
                            fragment.getEcolaneTime(
                                date, currentMinute,
                                "yyyy-MM-dd'T'HH:mm:ssZ"
                            )
                    }
                    myLog(
                        "statuscheck",
                        "Uber_Status$uber_Status"
                    )

                    // When this is true, the entry is labeled "Uber" with color "#000000" and
                    // costed from estimatedCostCentsMin.
                    if (uber_Status) {
                        myLog(
                            "statuscheck",
                            "Uber_Status$uber_Status"
                        )
                        adapPosition.add("cab")
                        mode.add("Uber")
                        color.add("#000000")
                        fragment.model.add(
                            SuggestedRoutesModel(
                                adapPosition, mode, color, lastListOfObj, durationList, distanceList,
                                subWayDetailList, routeId, departureStop, geoPointList, mDuration, mDistance, endtime, starttime,
                                transitlastListOfObj, transitDataList, tripsId, intermediateStopDetail,
                                convertCentsToDollar(estimates[0].estimatedCostCentsMin), intermediateStopTime, false, startTime,
                                "", 0, 0, lyftDew
                            )
                        )
                    }
                    myLog(
                        "statuscheck",
                        "Lyft_Status$lyft_Status"
                    )



                    // When this is true, the second entry gets its own label, color and position
                    // lists but shares everything else with the first.
                    if (lyft_Status) {
                        myLog(
                            "statuscheck",
                            "Lyft_Status$lyft_Status"
                        )
                        val adapPositionlyft =
                            java.util.ArrayList<String>()
                        val modelyft = java.util.ArrayList<String>()
                        val colorlyft = java.util.ArrayList<String>()
                        adapPositionlyft.add("cab")
                        modelyft.add("Lyft")
                        colorlyft.add("#FF00BF")

                        // The cost is converted again from the same cents field, so it equals the
                        // cost of the first entry.
                        fragment.model.add(
                            SuggestedRoutesModel(
                                adapPositionlyft, modelyft, colorlyft, lastListOfObj, durationList, distanceList,
                                subWayDetailList, routeId, departureStop, geoPointList, mDuration, mDistance, endtime, starttime,
                                transitlastListOfObj, transitDataList, tripsId, intermediateStopDetail,
                                convertCentsToDollar(estimates[0].estimatedCostCentsMin), intermediateStopTime,
                                false, startTime, "", 0, 0, lyftDew
                            )
                        )
                    }
                    // Same bottom-sheet RecyclerView as the formula path.
                    val recyclerView: RecyclerView =
                        fragment.binding!!.suggestedRouteBottomSheet.recyclerView
                    myLog("suggestedBinds", "4")
                    try {
                        // Same rule as the formula branch: exactly two entries in model, or no
                        // adapter attached yet, set up the adapter and click handler.
                        if (fragment.model.size == 2 || recyclerView.adapter == null) {
                            recyclerView.layoutManager =
                                LinearLayoutManager(fragment.requireContext())
                            myLog(
                                "checkmodelVal",
                                "6 -> " + fragment.model
                            )
                            myLog("checkvalue", "6")
                            val adapter =
                                SuggestedRoutesAdapter(
                                    fragment.model,
                                    fragment.fromLat,
                                    fragment.fromLng,
                                    fragment.toLat,
                                    fragment.toLng, fragment.viewModel
                                )
                            recyclerView.adapter = adapter
                            myLog("checkLoaderGone", "6")
                            fragment.binding!!.materialProgress.visibility = View.GONE
                            fragment.binding!!.loaderLay.visibility = View.GONE
                            // The listener is attached only when a new adapter is created. An
                            // adapter that is only notified keeps whatever listener it already
                            // had.
                            adapter.setOnItemClickListener(SuggestedRoutesRideShareItemClick(fragment, recyclerView))
                        } else {
                            myLog(
                                "checkmodelVal",
                                "8 -> " + fragment.model
                            )
                            myLog("checkvalue", "7")
                            val adapter =
                                SuggestedRoutesAdapter(
                                    fragment.model,
                                    fragment.fromLat,
                                    fragment.fromLng,
                                    fragment.toLat,
                                    fragment.toLng, fragment.viewModel
                                )
                            // Reached only when an adapter is already attached, so the !! holds.
                            recyclerView.adapter!!.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                } catch (e: Exception) {
                    // The API estimate couldn't be used, so fall back to the formula estimate
                    try {
                        // This repeats the formula path: the same zero-distance guard, rates,
                        // floors, time offsets and adapter rule, applied to fullTripCarDistance
                        // and fullTripCarTime.
                        if (fragment.fullTripCarDistance != 0.0) {
                            fragment.tempFullTripCab =
                                fragment.fullTripCarDistance.toString()
                            val adapPosition =
                                ArrayList<String>()
                            val mode =
                                ArrayList<String>()
                            val color =
                                ArrayList<String>()
                            val lastListOfObj =
                                ArrayList<SuggestedFirstMileBikesModel>()
                            val transitlastListOfObj =
                                java.util.ArrayList<TransitFirstMileBikesModel>()
                            val transitDataList = java.util.ArrayList<RealTimeTransit>()
                            val subWayDetailList =
                                java.util.ArrayList<java.util.ArrayList<String>>()
                            val durationList = java.util.ArrayList<Int>()
                            val distanceList = java.util.ArrayList<Int>()
                            val routeId = java.util.ArrayList<String>()
                            val geoPointList =
                                java.util.ArrayList<GeoPoint>()
                            val departureStop =
                                java.util.ArrayList<String>()
                            val startTime = java.util.ArrayList<String>()
                            val tripsId = java.util.ArrayList<String>()
                            val intermediateStopTime =
                                java.util.ArrayList<String>()
                            val intermediateStopDetail =
                                java.util.ArrayList<IntermediateStopsDetail>()
                            var finalTotalCabCost = 0.0
                            // div(60) on an Int is the same truncating division as /, so 900 s
                            // still gives 15 and the first cost for 5.0 miles is 10.5 before the
                            // 5.80 floor.
                            finalTotalCabCost += fragment.fullTripCarTime.div(
                                60
                            ) * 0.28 + (fragment.fullTripCarDistance * 0.8) + 2.3

                            val lyftTimeStamps =
                                java.util.ArrayList<String>()


                            if (finalTotalCabCost < 5.80) {
                                finalTotalCabCost = 5.80
                            }
                            var finalTotalCabCostlyft = 0.0
                            // Example: 900 s and 5.0 miles give 2.55 + 5.35 + 3.0 = 10.9, which is
                            // then checked against the 3.5 floor.
                            finalTotalCabCostlyft += (fragment.fullTripCarTime.div(60) * 0.17) + (fragment.fullTripCarDistance * 1.07) + 3.0
                            if (finalTotalCabCostlyft < 3.5) {
                                finalTotalCabCostlyft = 3.5
                            }


                            myLog("uber--", "uberbaseFare" + 0)
                            myLog("uber--", "ubercostPerMinute" + 0.28)
                            myLog("uber--", "fullTripCarTime" + fragment.fullTripCarTime)
                            myLog("uber--", "uberCostPerMile" + 0.8)
                            myLog("uber--", "uberCostPerMile" + fragment.fullTripCarDistance)
                            myLog("uber--", "uberCostPerMile" + 2.3)



                            // As in the formula path, this value is replaced by the second cost
                            // when lyft_Status is true.
                            fragment.fullCabCost = finalTotalCabCost
                            val mDuration = fragment.fullTripCarTime
                            val mDistance =
                                milesToMeters(fragment.fullTripCarDistance).roundToInt()

                            // One duration and one distance value, shared by every entry added
                            // below.
                            durationList.add(fragment.fullTripCarTime)
                            distanceList.add(
                                milesToMeters(fragment.fullTripCarDistance)
                                    .roundToInt()
                            )
                            fragment.fullCabDistance =
                                milesToMeters(fragment.fullTripCarDistance)
                                    .roundToInt()
                            fragment.fullCabDuration = fragment.fullTripCarTime


                            val _startTime: Date = Calendar.getInstance().time

                            val sdf = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ssZ",
                                Locale.US
                            )


                            val startTimeI = sdf.format(_startTime)

                            myLog("zedRideshare",startTimeI)

                            val calendar = Calendar.getInstance()
                            calendar.time = _startTime
                            calendar.add(Calendar.SECOND, fragment.fullTripCarTime)

                            myLog("zed",sdf.format(calendar.time).toString())


                            val endTimeI = sdf.format(calendar.time).toString()

                            val date: String = tripPlannerTime
                            // Truncated minutes, for example 1500 s gives 25, used as the offset
                            // for getEcolaneTime.
                            val currentMinute = durationList[0] / 60
                            val endtime: String
                            val starttime: String
                            // The same "Arrive at" rule decides which of starttime and endtime
                            // gets the signed offset.
                            if (tripPlannerStatus == "Arrive at") {
                                myLog(
                                    "unpharseBug",
                                    "date sent 38,39 $date"
                                )
                                starttime = fragment.getEcolaneTime(
                                    date,
                                    0,
                                    "yyyy-MM-dd'T'HH:mm:ssZ"
                                )
                                endtime = fragment.getEcolaneTime(
                                    date, -currentMinute,
                                    "yyyy-MM-dd'T'HH:mm:ssZ"
                                )
                            } else {
                                myLog(
                                    "unpharseBug",
                                    "date sent 40,41 $date"
                                )
                                endtime = fragment.getEcolaneTime(
                                    date,
                                    0,
                                    "yyyy-MM-dd'T'HH:mm:ssZ"
                                )
                                starttime = fragment.getEcolaneTime(
                                    date, currentMinute,
                                    "yyyy-MM-dd'T'HH:mm:ssZ"
                                )
                            }
                            myLog(
                                "statuscheck",
                                "fulltrip uber $uber_Status"
                            )


                            // The first entry captures the first formula cost through
                            // fragment.fullCabCost before that field can change.
                            if (uber_Status) {
                                adapPosition.add("cab")
                                mode.add("Uber")
                                color.add("#000000")
                                fragment.model.add(
                                    SuggestedRoutesModel(
                                        adapPosition,
                                        mode,
                                        color,
                                        lastListOfObj,
                                        durationList, distanceList, subWayDetailList, routeId, departureStop, geoPointList,
                                        mDuration, mDistance, endtime, starttime, transitlastListOfObj, transitDataList,
                                        tripsId, intermediateStopDetail,
                                        fragment.fullCabCost, intermediateStopTime, false, startTime,
                                        "", 0, 0, lyftTimeStamps
                                    )
                                )



                            }
                            myLog(
                                "statuscheck",
                                "fulltrip lyft $uber_Status"
                            )


                            if (lyft_Status) {
                                val adapPositionlyft = ArrayList<String>()
                                val modelyft = ArrayList<String>()
                                val colorlyft = ArrayList<String>()

                                adapPositionlyft.add("cab")
                                modelyft.add("Lyft")
                                colorlyft.add("#FF00BF")

                                // Only the field and the second entry get the second cost. The
                                // first entry keeps its earlier value.
                                fragment.fullCabCost = finalTotalCabCostlyft

                                fragment.model.add(
                                    SuggestedRoutesModel(
                                        adapPositionlyft,
                                        modelyft,
                                        colorlyft,
                                        lastListOfObj,
                                        durationList, distanceList, subWayDetailList, routeId, departureStop,
                                        geoPointList, mDuration, mDistance, endtime, starttime,
                                        transitlastListOfObj, transitDataList, tripsId, intermediateStopDetail,
                                        fragment.fullCabCost, intermediateStopTime, false, startTime,
                                        "", 0, 0, lyftTimeStamps,
                                    )
                                )
                            }
                            val recyclerView =
                                fragment.binding!!.suggestedRouteBottomSheet.recyclerView
                            myLog("suggestedBinds", "6")
                            try {
                                // Exactly two entries, or no adapter attached yet, attach the
                                // adapter and click handler; otherwise the existing adapter is
                                // notified.
                                if (fragment.model.size == 2 || recyclerView.adapter == null) {
                                    recyclerView.layoutManager =
                                        LinearLayoutManager(fragment.requireContext())
                                    myLog(
                                        "checkmodelVal",
                                        "11 -> " + fragment.model
                                    )
                                    myLog("checkvalue", "10")
                                    val adapter =
                                        SuggestedRoutesAdapter(
                                            fragment.model,
                                            fragment.fromLat,
                                            fragment.fromLng,
                                            fragment.toLat,
                                            fragment.toLng,
                                            fragment.viewModel
                                        )
                                    // Replacing the adapter rebinds the whole list from
                                    // fragment.model, including entries added earlier.
                                    recyclerView.adapter = adapter
                                    myLog("checkLoaderGone", "7")
                                    fragment.binding!!.materialProgress.visibility = View.GONE
                                    fragment.binding!!.loaderLay.visibility = View.GONE
                                    // The click handler is tied to this RecyclerView and fragment.
                                    adapter.setOnItemClickListener(SuggestedRoutesRideShareItemClick(fragment, recyclerView))
                                } else {
                                    myLog(
                                        "checkmodelVal",
                                        "13 -> " + fragment.model
                                    )
                                    myLog("checkvalue", "11")
                                    val adapter =
                                        SuggestedRoutesAdapter(
                                            fragment.model,
                                            fragment.fromLat,
                                            fragment.fromLng,
                                            fragment.toLat,
                                            fragment.toLng,
                                            fragment.viewModel
                                        )
                                    // The attached adapter is refreshed in full and not replaced,
                                    // so the listener set when it was created still applies.
                                    recyclerView.adapter!!.notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            // Zero car distance adds nothing, and "no routes" is signaled only if
                            // model has no entries of any kind.
                            if (fragment.model.size == 0) {
                                fragment.viewModel.liveNoRoutesFound.value = true
                            }
                        }
                    } catch (fallbackError: Exception) {
                    }
                }

            }
        }


    }
}
