/*
 * Renders one suggested route as a list of legs, one row for each entry of the model's mode list,
 * and drives the live-vehicle and shuttle updates for those legs. onBindViewHolder picks a panel
 * by the row's mode string, fills it from the model's parallel lists and adds the row's time and
 * distance to running totals; when the last row binds, it sends a trip summary once and starts the
 * real-time work. loadRealTimeAPiDetailHeadSign collects one trip id per transit leg through
 * ViewModel LiveData, then realTimeApiDetail asks for each leg's vehicle, and a Handler repeats
 * that every 20 seconds. A Volley request polls the shuttle the same way, and both loops write
 * into transitRealTimeList and call notifyItemChanged so rows redraw from it. The chains share
 * index counters, flags and lists kept as adapter fields, and context must be set by
 * onCreateViewHolder before any of them run.
 */
package mobility.lima.com.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.bibo.globalRealtimeMacAddress
import mobility.lima.com.bibo.oregonShuttleOccupancies
import mobility.lima.com.bibo.oregonShuttleOccupanciesLatLngPoint
import mobility.lima.com.databinding.DescriptionDesignBinding
import mobility.lima.com.ui.cityInfo
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.callAnalytical
import mobility.lima.com.utils.codeTextView
import mobility.lima.com.utils.codeTextViewWithImage
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.convertToRgb
import mobility.lima.com.utils.directionsPanel
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openInCustomTabsNew
import mobility.lima.com.utils.openLink
import mobility.lima.com.utils.realTimeBusDetail
import mobility.lima.com.utils.returnBikeCost
import mobility.lima.com.utils.secondsConvertion
import mobility.lima.com.utils.spanText
import mobility.lima.com.utils.triggerApp
import mobility.lima.com.MySingleton
import mobility.lima.com.utils.SharedPreference

import org.osmdroid.util.GeoPoint

/**
 * Adapter over a single SuggestedRoutesModel whose lists (mode, travelTimeValue,
 * travelDistanceValue, arrivalLocation, shortName and others) are all indexed by row position, so
 * each must hold at least mode.size entries for the rows that read it. viewModel carries the
 * network calls and the LiveData that the chains below observe. viewLifecycleOwner scopes every
 * observer, and overallPosition is passed through unchanged to RideShareAdapter and
 * directionsPanel.
 */
class DescriptionAdapter(private val recyclerViewViewBindModelList: SuggestedRoutesModel, internal val viewModel: SuggestedRouteViewModel, internal val viewLifecycleOwner: LifecycleOwner, private val overallPosition: Int) :
    RecyclerView.Adapter<DescriptionAdapterViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder. onBindViewHolder, addBottomDots and the real-time
     * chains all read it, so none of them may run before the first view holder has been created.
     */
    lateinit var context: Context
    var tempIndex = 0
    /**
     * Number of rows with mode "transit" that come before the shuttle row. getOccupanciesCCC
     * counts it during its scan and uses it to pick the shuttle's entry in realTimeTransitDetail.
     */
    var cccIndex = 0
    /**
     * Set when the shuttle reports "Online". While it is true, the row-by-row scan in
     * getOccupanciesCCC stops recursing. The 20-second shuttle task clears it before each new
     * scan.
     */
    var cccFound = false
    var tempIndicationIndex = 0
    /**
     * The 20-second bus task. Its body posts itself again before polling. Setting this field to
     * null makes the `?.let` in the body skip both the repost and the poll, which ends the loop.
     */
    var runnable: Runnable? = null
    var shuttleRunnable: Runnable? = null
    /**
     * Running totals for the trip summary. Each bind of a row adds that row's values, and
     * activityDetails reads the totals once, when the last position binds. The fullbike branches
     * assign to the transit totals instead of adding to them.
     */
    var transitTotalTime = 0
    private var totalFullTripBikeCost = 0.0
    private var transitTransfer = 0
    private var walkTotalDistance = 0
    private var transitTotalDistance = 0
    private var walkTotalTime = 0
    lateinit var sp: SharedPreference
    private var transitIndex = ArrayList<Int>()
    /**
     * Trip ids from the schedule lookups, one per transit leg in route order. realTimeApiDetail
     * indexes this list with tempTransitIndex, so its order must match the order of transit legs
     * in realTimeTransitDetail.
     */
    private var tripIdList = ArrayList<String>()
    /**
     * Last trip id taken from liveRealTimeHeadsign. If the same value is emitted again, it is
     * skipped instead of being counted as the next leg.
     */
    private var tempTripID: String = ""
    /**
     * Row position of the transit leg whose schedule response is awaited. tempTransitIndex instead
     * counts transit legs, because realTimeTransitDetail and tripIdList hold one entry per transit
     * leg rather than one per row. For example, in [walk, transit, walk, transit] the second
     * transit leg is row 3 but entry 1.
     */
    private var tempTransitIndexMain = 0
    private var tempTransitIndex = 0
    /**
     * Live state read by position in onBindViewHolder. realTimeApiDetail fills it with one entry
     * per processed leg, and getOccupanciesCCC adds shuttle entries. It is replaced with an empty
     * list at the start of every bus polling cycle and whenever row 0 binds.
     */
    private var transitRealTimeList = ArrayList<RealTimeBus>()
    /**
     * One-shot flags. realTimeTriggerStatus and shuttleTriggerStatus each allow only one repeating
     * task to be created. tripSummarySent stops the last-row block from running again when
     * notifyItemChanged rebinds the last row.
     */
    private var realTimeTriggerStatus = true
    private var shuttleTriggerStatus = true
    private var tripSummarySent = false
    /**
     * Looper.myLooper()!! requires this adapter to be built on a thread that has a looper, the
     * main thread for a RecyclerView. The handler is created again whenever row 0 binds.
     */
    internal var handler: Handler = Handler(Looper.myLooper()!!)
    private var tempTransitIndexMain2 = 0
    /**
     * Last ETA string shown for a vehicle. A liveRealTimeDetails emission with the same ETA is
     * ignored, and realTimeApiDetail clears this field at the start of each cycle so the first
     * result of every cycle is handled.
     */
    private var busETA: String = ""
    /**
     * New single-element lists are created for each bind, so each
     * TransitFirstMileBikesAdapterModel holds its own lists rather than sharing one that later
     * binds would overwrite.
     */
    private var tempLocationArrayList = ArrayList<String>()
    private var tempFirstMileCostArrayList = ArrayList<String>()
    private var tempWalkDurationArrayList = ArrayList<Int>()
    private var tempWalkDistanceArrayList = ArrayList<Float>()
    private var tempBikeDurationArrayList = ArrayList<Int>()
    private var tempBikeDistanceArrayList = ArrayList<Float>()
    private var tempFirstMileDistanceArrayList = ArrayList<String>()
    private var tempWalkEncodedPolyLineString = ArrayList<String>()
    private var tempBikeEncodedPolyLineString = ArrayList<String>()
    /**
     * One entry is appended per bind while transitBikeList is non-empty. The firstmilebike branch
     * reads entry [position], which matches the row only when rows 0 to position were each bound
     * once, in order, before it.
     */
    internal var firstMileBikeAdapterList = ArrayList<TransitFirstMileBikesAdapterModel>()
    var tempLocationValue = ""
    var tempWalkDistance: String = ""
    var tempBikeDistance: String = ""
    var tempValue = 0
    /**
     * Two-decimal formatter for fares. For example, a fare of 2.5 prints as "2.50", and a bike
     * cost of 3 prints as "3.00".
     */
    val df = DecimalFormat("0.00")
    /**
     * statusPanel lets the direction-panel observer act only once per adapter. statusRealTime
     * keeps the shuttle loop running until the bus-trigger-off LiveData emits.
     */
    var statusPanel = true
    var statusRealTime = true


    /**
     * Captures the parent's context for every later method. Because getItemViewType returns the
     * position, RecyclerView creates a separate holder for each row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionAdapterViewHolder {
        context = parent.context
        val binding = DescriptionDesignBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DescriptionAdapterViewHolder(binding)
    }


    /**
     * Binds one leg. Holders are never shared between rows, since the view type is the position,
     * so panels are only ever switched to VISIBLE and never hidden again. Totals, live stops and
     * the one-time summary and real-time start all depend on this method being called for every
     * row.
     */
    override fun onBindViewHolder(holder: DescriptionAdapterViewHolder, position: Int) {
        val currentItem = recyclerViewViewBindModelList


        // A new SharedPreference is created on each bind. Only the `default_city_url` value and
        // the analytics call read it.
        sp = SharedPreference(context)

        // Binding row 0 resets the headsign and real-time chain state and replaces the handler.
        // Tasks already posted to the old handler keep their own reference to it.
        if (position == 0) {
            tempIndex = 0
            tempIndicationIndex = 0
            tempLocationValue = ""
            tempTripID = ""
            tempTransitIndex = 0
            tripIdList = ArrayList()
            transitRealTimeList = ArrayList()
            handler = Handler(Looper.myLooper()!!)
        }
        // Only routes with bike data build a first-mile model for this row. If transitBikeList has
        // no entry at position, the IndexOutOfBoundsException is caught below and nothing is
        // appended.
        if (currentItem.transitBikeList.size > 0) {
            try {
                tempLocationArrayList = ArrayList()
                tempFirstMileCostArrayList = ArrayList()
                tempWalkDurationArrayList = ArrayList()
                tempWalkDistanceArrayList = ArrayList()
                tempBikeDurationArrayList = ArrayList()
                tempBikeDistanceArrayList = ArrayList()
                tempFirstMileDistanceArrayList = ArrayList()
                tempWalkEncodedPolyLineString = ArrayList()
                tempBikeEncodedPolyLineString = ArrayList()

                tempLocationArrayList.add(currentItem.transitBikeList[position].bikeLocationName)
                tempWalkDurationArrayList.add(currentItem.transitBikeList[position].walkDuration)
                tempWalkDistanceArrayList.add(currentItem.transitBikeList[position].walkDistance)
                tempBikeDurationArrayList.add(currentItem.transitBikeList[position].bikeDuration)
                tempBikeDistanceArrayList.add(currentItem.transitBikeList[position].bikeDistance)
                tempFirstMileCostArrayList.add(currentItem.transitBikeList[position].firstMileCost)
                tempFirstMileDistanceArrayList.add(currentItem.transitBikeList[position].firstMileDistance)
                tempWalkEncodedPolyLineString.add(currentItem.transitBikeList[position].polyLineWalkEncodedString)
                tempBikeEncodedPolyLineString.add(currentItem.transitBikeList[position].polyLineBikeEncodedString)

                // The nine one-element lists are wrapped into one model. The firstmilebike branch
                // later reads element [0] of each.
                firstMileBikeAdapterList.add(
                    TransitFirstMileBikesAdapterModel(
                        tempBikeDistanceArrayList, tempWalkDistanceArrayList, tempBikeDurationArrayList, tempWalkDurationArrayList,
                        tempFirstMileCostArrayList, tempFirstMileDistanceArrayList, tempLocationArrayList, tempWalkEncodedPolyLineString, tempBikeEncodedPolyLineString
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
// display the walk mode
        if (currentItem.mode[position] == "walk") {
            // Walk row: shows the arrival place, the distance in miles and the formatted time. The
            // leg's seconds and meters are then added to the walk totals.
            holder.bindingDesign.descriptionWalk.visibility = View.VISIBLE
            holder.bindingDesign.placeName.text = currentItem.arrivalLocation[position]
            holder.bindingDesign.descriptionWalkDistance.text =
                context.getString(R.string.description_board_button, metersToMiles(currentItem.travelDistanceValue[position].toDouble()), " mi")
            holder.bindingDesign.descriptionWalkTime.text = secondsConvertion(currentItem.travelTimeValue[position])
            walkTotalTime += currentItem.travelTimeValue[position]
            walkTotalDistance += currentItem.travelDistanceValue[position]
            myLog("checkTravelInstr", currentItem.travelInstructionList.toString())
            myLog("checkTravelInstr", position.toString())
            holder.bindingDesign.instructionWalk.removeAllViews()
            for (steps in currentItem.travelInstructionList[position]) {
                // The instruction list may hold nulls and empty strings, and both are skipped. A
                // step that throws while being built is dropped without any log, and the remaining
                // steps still render.
                if (steps != "" && steps != null) {
                    try {
                        val layResultMainHorizontal = LinearLayout(context)
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layResultMainHorizontal.orientation = LinearLayout.HORIZONTAL
                        layResultMainHorizontal.layoutParams = params
                        // The short unit is spelled out before display. For example, "Turn left in
                        // 50 m." becomes "Turn left in 50 meters." Only " m." followed by a period
                        // is replaced, so "500 m" at the end of a line stays as it is.
                        codeTextViewWithImage(
                            spanText(steps).toString().replace(" m.", " meters.", false),
                            "#000000",
                            layResultMainHorizontal,
                            "",
                            context,
                            R.drawable.arrow_rounded_small
                        )
                        // The container is cleared before the loop, so a rebind of this
                        // position does not repeat the steps.
                        holder.bindingDesign.instructionWalk.addView(layResultMainHorizontal)
                    } catch (e: Exception) {

                    }

                }
            }
        } else if (currentItem.mode[position] == "transit") {
            // Transit row. The route's short name is cast to String outside any try, so every
            // transit row must hold a string in shortName.
            holder.bindingDesign.descriptionBusImage.setImageResource(R.mipmap.suggestion_new_bus_flat)
            holder.bindingDesign.descriptionTransit.visibility = View.VISIBLE
            holder.bindingDesign.descriptionBusName.text = currentItem.shortName[position] as String
            try {
                // The route color is split into red, green and blue for a perceived-brightness
                // test. For example, if convertToRgb gives 255, 204, 0, then (0.299·255 +
                // 0.587·204 + 0.114·0) / 255 ≈ 0.77, which is above 0.5, so the text is black.
                val rgb: ArrayList<Int> = convertToRgb(currentItem.busColorCode[position].uppercase(Locale.ROOT))
                val red: Int = rgb[0]
                val green: Int = rgb[1]
                val blue: Int = rgb[2]
                // dark text on light route colors, light text otherwise
                val luminance = (0.299 * red + 0.587 * green + 0.114 * blue) / 255
                if (luminance > 0.5) {
                    holder.bindingDesign.descriptionBusName.setTextColor(Color.BLACK)
                } else {
                    holder.bindingDesign.descriptionBusName.setTextColor(Color.WHITE)
                }

                // A white route color would make the icon invisible, so those routes are tinted
                // #cccccc instead. The check matches only all-lowercase or all-uppercase hex, so
                // "#FfFfFf" is still used as the tint.
                if (!currentItem.busColorCode[position].contains("ffffff") && !currentItem.busColorCode[position].contains("FFFFFF")) {
                    holder.bindingDesign.descriptionBusImage.setColorFilter(
                        Color.parseColor(currentItem.busColorCode[position])
                    )
                } else {
                    holder.bindingDesign.descriptionBusImage.setColorFilter(
                        Color.parseColor("#cccccc")
                    )
                }
                // The name badge is tinted with the raw route color. If the color string cannot be
                // parsed, Color.parseColor throws IllegalArgumentException and the fallback below
                // runs.
                holder.bindingDesign.descriptionBusName.backgroundTintList = ColorStateList.valueOf(Color.parseColor(currentItem.busColorCode[position]))
            } catch (unhandled: Exception) {

                // The fallback skips the brightness test: white text on a colored route, dark text
                // #193650 on a white one. If parsing fails again, the inner catch leaves whatever
                // colors were set before the failure.
                try {
                    if (!currentItem.busColorCode[position].contains("ffffff") && !currentItem.busColorCode[position].contains("FFFFFF")) {
                        holder.bindingDesign.descriptionBusImage.setColorFilter(
                            Color.parseColor(currentItem.busColorCode[position])
                        )
                        holder.bindingDesign.descriptionBusName.setTextColor(Color.WHITE)
                    } else {
                        holder.bindingDesign.descriptionBusImage.setColorFilter(
                            Color.parseColor("#cccccc")
                        )
                        holder.bindingDesign.descriptionBusName.setTextColor(Color.parseColor("#193650"))
                    }
                    holder.bindingDesign.descriptionBusName.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(currentItem.busColorCode[position]))
                } catch (ex: Exception) {

                }
            }
            holder.bindingDesign.descriptionDepartureStationName.text = currentItem.departureLocation[position]
            holder.bindingDesign.descriptionArrivalStationName.text = currentItem.arrivalLocation[position]
            holder.bindingDesign.descriptionBusDuration.text = secondsConvertion(currentItem.travelTimeValue[position])
            // The fare is hidden first and shown only when an agency in cityInfo has the leg's
            // agency name. If several match, the last one's fare stays. For example, fare "1.75"
            // shows as "$1.75".
            holder.bindingDesign.transitFare.visibility = View.GONE
            try {
                for (data in cityInfo) {
                    if (data.agency == currentItem.transitAgencyName[position]) {
                        holder.bindingDesign.transitFare.visibility = View.VISIBLE
                        holder.bindingDesign.transitFare.text = context.getString(R.string.description_board_button, "Fare:", "$" + df.format(data.fare.toDouble()))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Counts every transit-style leg (transit, train, shuttle) that is bound. The count
            // goes into the trip summary as transitTransfer.
            transitTransfer += 1
            transitTotalTime += currentItem.travelTimeValue[position]
            transitTotalDistance += currentItem.travelDistanceValue[position]
            try {
                // Live stops for this row are looked up by row position. If no entry can be read,
                // the exception is only printed and the stop views stay as they were.
                if (transitRealTimeList.size >= position) {
                    if (transitRealTimeList[position].busStatus) {
                        myLog("nextbusstops", transitRealTimeList[position].busNextStopName.toString())
                        holder.bindingDesign.descriptionIntermediateStopsCount.visibility = View.VISIBLE
                        holder.bindingDesign.descriptionIntermediateStopsCount.text = context.getString(
                            R.string.description_board_button,
                            transitRealTimeList[position].busNextStopName.size.toString() + " ", "Stops"
                        )
                        // Stops are rebuilt on each real-time refresh, so the old ones are cleared
                        // first, as the walk-mode instructions are.
                        holder.bindingDesign.descriptionIntemediateStops.removeAllViews()
                        for (steps in transitRealTimeList[position].busNextStopName) {
                            if (steps != "") {

                                val layResultMainHorizontal = LinearLayout(context)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                layResultMainHorizontal.orientation = LinearLayout.HORIZONTAL
                                layResultMainHorizontal.layoutParams = params
                                codeTextViewWithImage(" $steps", "#000000", layResultMainHorizontal, "", context, R.drawable.bus_stop_circle_small)
                                holder.bindingDesign.descriptionIntemediateStops.addView(layResultMainHorizontal)
                            }
                        }
                        try {
                            holder.bindingDesign.descriptionLivebusgif.visibility = View.VISIBLE
                            // Starts the live indicator when its drawable is an AnimationDrawable.
                            // Any other drawable fails the cast, and a static image is shown
                            // instead.
                            val frameAnimation: AnimationDrawable = holder.bindingDesign.descriptionLivebusgif.drawable as AnimationDrawable
                            frameAnimation.start()
                        } catch (e: Exception) {
                            holder.bindingDesign.descriptionLivebusgif.setImageResource(R.drawable.suggested_routes_wifi_d)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            transitIndex.add(position)

            // The link appears only when the agency URL is non-empty. The click listener reads the
            // URL again by row position when it is tapped.
            if (currentItem.transitAgencyUrl[position] != "") {
                holder.bindingDesign.descriptionTransitMoreDetails.visibility = View.VISIBLE
                holder.bindingDesign.descriptionTransitMoreDetails.setTextColor(ContextCompat.getColor(context, R.color.brand_primary))

                holder.bindingDesign.descriptionTransitMoreDetails.setOnClickListener {

                    openInCustomTabsNew(
                        (currentItem.transitAgencyUrl[position]),
                        context,
                        holder.bindingDesign.descriptionTransitMoreDetails,
                        "More Details & Schedules"
                    )
                }
            }
        } else if (currentItem.mode[position] == "train") {
            // Train row. It renders through the same steps as transit except for the icon, and
            // counts toward the transit totals. The headsign and real-time chains query only rows
            // whose mode is exactly "transit", so train rows receive live stops only if an entry
            // lands at their position.
            holder.bindingDesign.descriptionBusImage.setImageResource(R.mipmap.suggestion_new_train_flat)
            holder.bindingDesign.descriptionTransit.visibility = View.VISIBLE
            holder.bindingDesign.descriptionBusName.text = currentItem.shortName[position] as String


            try {
                val rgb: ArrayList<Int> = convertToRgb(currentItem.busColorCode[position].uppercase(Locale.ROOT))
                val red: Int = rgb[0]
                val green: Int = rgb[1]
                val blue: Int = rgb[2]
                val luminance = (0.299 * red + 0.587 * green + 0.114 * blue) / 255
                if (luminance > 0.5) {
                    holder.bindingDesign.descriptionBusName.setTextColor(Color.BLACK)
                } else {
                    holder.bindingDesign.descriptionBusName.setTextColor(Color.WHITE)
                }
                if (!currentItem.busColorCode[position].contains("ffffff") && !currentItem.busColorCode[position].contains("FFFFFF")) {
                    holder.bindingDesign.descriptionBusImage.setColorFilter(
                        Color.parseColor(currentItem.busColorCode[position])
                    )
                } else {
                    holder.bindingDesign.descriptionBusImage.setColorFilter(Color.parseColor("#cccccc"))
                }
                holder.bindingDesign.descriptionBusName.backgroundTintList = ColorStateList.valueOf(Color.parseColor(currentItem.busColorCode[position]))
            } catch (ex: Exception) {
                try {
                    if (!currentItem.busColorCode[position].contains("ffffff") && !currentItem.busColorCode[position].contains("FFFFFF")) {
                        holder.bindingDesign.descriptionBusImage.setColorFilter(
                            Color.parseColor(currentItem.busColorCode[position])
                        )
                        holder.bindingDesign.descriptionBusName.setTextColor(Color.WHITE)
                    } else {
                        holder.bindingDesign.descriptionBusImage.setColorFilter(
                            Color.parseColor("#cccccc")
                        )
                        holder.bindingDesign.descriptionBusName.setTextColor(Color.parseColor("#193650"))
                    }
                    holder.bindingDesign.descriptionBusName.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(currentItem.busColorCode[position]))
                } catch (ex: Exception) {

                }
            }

            holder.bindingDesign.descriptionDepartureStationName.text = currentItem.departureLocation[position]
            holder.bindingDesign.descriptionArrivalStationName.text = currentItem.arrivalLocation[position]
            holder.bindingDesign.descriptionBusDuration.text = secondsConvertion(currentItem.travelTimeValue[position])
            holder.bindingDesign.transitFare.visibility = View.GONE
            try {
                for (data in cityInfo) {
                    if (data.agency == currentItem.transitAgencyName[position]) {
                        holder.bindingDesign.transitFare.visibility = View.VISIBLE
                        holder.bindingDesign.transitFare.text = context.getString(R.string.description_board_button, "Fare:", "$" + df.format(data.fare.toDouble()))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            transitTransfer += 1
            transitTotalTime += currentItem.travelTimeValue[position]
            transitTotalDistance += currentItem.travelDistanceValue[position]
            try {
                if (transitRealTimeList.size >= position) {
                    if (transitRealTimeList[position].busStatus) {
                        myLog("nextbusstops", transitRealTimeList[position].busNextStopName.toString())
                        holder.bindingDesign.descriptionIntermediateStopsCount.visibility = View.VISIBLE
                        holder.bindingDesign.descriptionIntermediateStopsCount.text = context.getString(
                            R.string.description_board_button,
                            transitRealTimeList[position].busNextStopName.size.toString() + " ", "Stops"
                        )
                        holder.bindingDesign.descriptionIntemediateStops.removeAllViews()
                        for (steps in transitRealTimeList[position].busNextStopName) {
                            if (steps != "") {

                                val layResultMainHorizontal = LinearLayout(context)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                layResultMainHorizontal.orientation = LinearLayout.HORIZONTAL
                                layResultMainHorizontal.layoutParams = params
                                codeTextViewWithImage(" $steps", "#000000", layResultMainHorizontal, "", context, R.drawable.bus_stop_circle_small)
                                holder.bindingDesign.descriptionIntemediateStops.addView(layResultMainHorizontal)
                            }
                        }
                        try {
                            holder.bindingDesign.descriptionLivebusgif.visibility = View.VISIBLE
                            val frameAnimation: AnimationDrawable = holder.bindingDesign.descriptionLivebusgif.drawable as AnimationDrawable
                            frameAnimation.start()
                        } catch (e: Exception) {
                            holder.bindingDesign.descriptionLivebusgif.setImageResource(R.drawable.suggested_routes_wifi_d)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            transitIndex.add(position)

            if (currentItem.transitAgencyUrl[position] != "") {
                holder.bindingDesign.descriptionTransitMoreDetails.visibility = View.VISIBLE

                holder.bindingDesign.descriptionTransitMoreDetails.setTextColor(ContextCompat.getColor(context, R.color.brand_primary))

                holder.bindingDesign.descriptionTransitMoreDetails.setOnClickListener {
                    openInCustomTabsNew(
                        (currentItem.transitAgencyUrl[position]),
                        context,
                        holder.bindingDesign.descriptionTransitMoreDetails,
                        "More Details & Schedules"
                    )
                }
            }
        } else if (currentItem.mode[position] == "CCCShuttle") {
            // Shuttle row. No icon resource is set here, and text color follows only the
            // white-or-not rule, with no brightness test. Live stops for this row come from the
            // entry that getOccupanciesCCC adds for the shuttle's position.
            holder.bindingDesign.descriptionTransit.visibility = View.VISIBLE
            holder.bindingDesign.descriptionBusName.text = currentItem.shortName[position] as String
            try {
                if (!currentItem.busColorCode[position].contains("ffffff") && !currentItem.busColorCode[position].contains("FFFFFF")) {
                    holder.bindingDesign.descriptionBusImage.setColorFilter(
                        Color.parseColor(currentItem.busColorCode[position])
                    )
                    holder.bindingDesign.descriptionBusName.setTextColor(Color.WHITE)
                } else {
                    holder.bindingDesign.descriptionBusImage.setColorFilter(Color.parseColor("#cccccc"))
                    holder.bindingDesign.descriptionBusName.setTextColor(Color.parseColor("#193650"))
                }
                holder.bindingDesign.descriptionBusName.backgroundTintList = ColorStateList.valueOf(Color.parseColor(currentItem.busColorCode[position]))
            } catch (ex: Exception) {

            }

            holder.bindingDesign.descriptionDepartureStationName.text = currentItem.departureLocation[position]
            holder.bindingDesign.descriptionArrivalStationName.text = currentItem.arrivalLocation[position]
            holder.bindingDesign.descriptionBusDuration.text = secondsConvertion(currentItem.travelTimeValue[position])
            holder.bindingDesign.transitFare.visibility = View.GONE
            try {
                for (data in cityInfo) {
                    if (data.agency == currentItem.transitAgencyName[position]) {
                        holder.bindingDesign.transitFare.visibility = View.VISIBLE
                        holder.bindingDesign.transitFare.text = context.getString(R.string.description_board_button, "Fare:", "$" + df.format(data.fare.toDouble()))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            transitTransfer += 1
            transitTotalTime += currentItem.travelTimeValue[position]
            transitTotalDistance += currentItem.travelDistanceValue[position]
            try {
                if (transitRealTimeList.size >= position) {
                    if (transitRealTimeList[position].busStatus) {
                        myLog("nextbusstops", transitRealTimeList[position].busNextStopName.toString())
                        holder.bindingDesign.descriptionIntermediateStopsCount.visibility = View.VISIBLE
                        holder.bindingDesign.descriptionIntermediateStopsCount.text = context.getString(
                            R.string.description_board_button,
                            transitRealTimeList[position].busNextStopName.size.toString() + " ", "Stops"
                        )
                        holder.bindingDesign.descriptionIntemediateStops.removeAllViews()
                        for (steps in transitRealTimeList[position].busNextStopName) {
                            if (steps != "") {

                                val layResultMainHorizontal = LinearLayout(context)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                layResultMainHorizontal.orientation = LinearLayout.HORIZONTAL
                                layResultMainHorizontal.layoutParams = params
                                codeTextViewWithImage(" $steps", "#000000", layResultMainHorizontal, "", context, R.drawable.bus_stop_circle_small)
                                holder.bindingDesign.descriptionIntemediateStops.addView(layResultMainHorizontal)
                            }
                        }
                        try {
                            holder.bindingDesign.descriptionLivebusgif.visibility = View.VISIBLE
                            val frameAnimation: AnimationDrawable = holder.bindingDesign.descriptionLivebusgif.drawable as AnimationDrawable
                            frameAnimation.start()
                        } catch (e: Exception) {
                            holder.bindingDesign.descriptionLivebusgif.setImageResource(R.drawable.suggested_routes_wifi_d)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            transitIndex.add(position)

            // An extra size check lets routes with an empty agency URL list skip the link without
            // throwing. The link color is fixed here instead of using the brand color resource.
            if (currentItem.transitAgencyUrl.size > 0) {
                if (currentItem.transitAgencyUrl[position] != "") {
                    holder.bindingDesign.descriptionTransitMoreDetails.visibility = View.VISIBLE
                    holder.bindingDesign.descriptionTransitMoreDetails.setTextColor(Color.parseColor("#DF302A"))
                    holder.bindingDesign.descriptionTransitMoreDetails.setOnClickListener {

                        openInCustomTabsNew(
                            (currentItem.transitAgencyUrl[position]),
                            context,
                            holder.bindingDesign.descriptionTransitMoreDetails,
                            "More Details & Schedules"
                        )
                    }
                }
            }
        } else if (currentItem.mode[position] == "firstmilecab" || currentItem.mode[position] == "firstmilemicroTransit") {
            // Cab and microtransit first-mile legs add their time and distance to the walk totals.
            // For microtransit rows the ride-share container is hidden again, but the pager
            // adapter and listener are still set up.
            walkTotalTime += currentItem.travelTimeValue[position]
            walkTotalDistance += currentItem.travelDistanceValue[position]
            holder.bindingDesign.rideShare.visibility = View.VISIBLE
            val type: String
            if (currentItem.mode[position] == "firstmilemicroTransit") {
                holder.bindingDesign.rideShare.visibility = View.GONE
                type = "firstmilemicroTransit"
            } else
                type = "firstmilecab"
            // context is cast to Activity, so the RecyclerView must be hosted in an Activity
            // context; this cast is not inside a try. The pager shows one page for each entry in
            // this row's bikeName list.
            val adapter = RideShareAdapter(
                context as Activity, currentItem.firstMileList, currentItem.firstMileList[position].bikeName.size,
                position, 0, type, viewModel, viewLifecycleOwner, firstMileBikeAdapterList, currentItem, overallPosition
            )
            holder.bindingDesign.slideViewPageRideShare.adapter = adapter
            holder.bindingDesign.slideViewPageRideShare.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Swiping to another option redraws the dots and publishes the selected option's
                // name and color, together with this row's polyline, position and distance, to
                // liveMapDetailShareBike for the map.
                override fun onPageSelected(indicatorPosition: Int) {
                    addBottomDots(indicatorPosition,holder.bindingDesign.descriptionSlideIndicator, currentItem.firstMileList[position].bikeName.size)
                    viewModel.liveMapDetailShareBike.value = CabBikeShareChange(
                        "firstmilecab", currentItem.firstMileList[position].bikeName[indicatorPosition], currentItem.firstMileList[position].colorCode[indicatorPosition],
                        currentItem.polyLineEncodedString[position],position,currentItem.travelDistanceValue[position]
                    )
                }

                override fun onPageScrolled(indicatorPosition: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(indicatorPosition: Int) {}
            })
            // Draws the dots with the first option selected, matching the pager's starting page.
            addBottomDots(0,holder.bindingDesign.descriptionSlideIndicator, currentItem.firstMileList[position].bikeName.size)
        } else if (currentItem.mode[position] == "firstmilebike") {
            holder.bindingDesign.descriptionWalk.visibility = View.VISIBLE
            // The first-mile bike row is filled from element [0] of the model built earlier for
            // this position. The walk distance is a Float truncated to Int for the totals, so
            // 412.7 m adds 412.
            holder.bindingDesign.placeName.text = firstMileBikeAdapterList[position].bikeLocationName[0] as String
            holder.bindingDesign.descriptionWalkDistance.text = context.getString(
                R.string.description_board_button, metersToMiles((firstMileBikeAdapterList[position].walkDistance[0] as Float).toDouble()), " mi"
            )
            holder.bindingDesign.descriptionWalkTime.text = secondsConvertion(firstMileBikeAdapterList[position].walkDuration[0] as Int)
            walkTotalTime += firstMileBikeAdapterList[position].walkDuration[0] as Int
            walkTotalDistance += (firstMileBikeAdapterList[position].walkDistance[0] as Float).toInt()
            holder.bindingDesign.rideShare.visibility = View.VISIBLE
            val adapter = RideShareAdapter(
                context as Activity, currentItem.firstMileList, currentItem.firstMileList[position].bikeName.size,
                position, 0, "firstmilebike", viewModel, viewLifecycleOwner, firstMileBikeAdapterList, currentItem, overallPosition
            )
            holder.bindingDesign.slideViewPageRideShare.adapter = adapter
            holder.bindingDesign.slideViewPageRideShare.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(indicatorPosition: Int) {
                    addBottomDots(indicatorPosition, holder.bindingDesign.descriptionSlideIndicator, currentItem.firstMileList[position].bikeName.size)
                    viewModel.liveMapDetailShareBike.value = CabBikeShareChange(
                        "firstmilebike", currentItem.firstMileList[position].bikeName[indicatorPosition], currentItem.firstMileList[position].colorCode[indicatorPosition],
                        currentItem.polyLineEncodedString[position], position, currentItem.travelDistanceValue[position]
                    )
                }

                override fun onPageScrolled(indicatorPosition: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(indicatorPosition: Int) {}
            })

            // Dots are drawn only when there is more than one bike option. Cab rows always draw
            // them.
            if (currentItem.firstMileList[position].bikeName.size > 1) {
                addBottomDots(0,holder.bindingDesign.descriptionSlideIndicator, currentItem.firstMileList[position].bikeName.size)
            }
        } else if (currentItem.mode[position] == "fullbike") {
            // The button and the instruction read "Board" plus the lowercased short name, through
            // the same two-argument string resource used for the other labels.
            holder.bindingDesign.bikeInstruction.text =
                context.getString(R.string.description_board_button, "Board", currentItem.shortName[position].lowercase(Locale.getDefault()))
            holder.bindingDesign.bikeShare.visibility = View.VISIBLE
            holder.bindingDesign.bikeSharePlaceName.text = currentItem.arrivalLocation[position]
            myLog("kk", currentItem.arrivalLocation[position])
            holder.bindingDesign.bikeShareButton.text =
                context.getString(R.string.description_board_button, "Board", currentItem.shortName[position].lowercase(Locale.getDefault()))
            holder.bindingDesign.bikeShareButton.setBackgroundColor(Color.parseColor(currentItem.busColorCode[position]))
            // returnBikeCost works from the leg's seconds and the short name. The fare then shows
            // a range from that cost up to cost + 2. For example, a cost of 3.5 shows "$ 3.50 -$
            // 5.50".
            totalFullTripBikeCost = returnBikeCost(currentItem.travelTimeValue[position], currentItem.shortName[position])

            holder.bindingDesign.bikeShareFare.text = context.getString(
                R.string.description_board_button,
                "Fare:", "$ " + df.format((totalFullTripBikeCost)) + " -$  " + df.format((totalFullTripBikeCost + 2))
            )
            holder.bindingDesign.descriptionBikeShareBikeDistance.text =
                context.getString(
                    R.string.description_board_button, metersToMiles(currentItem.travelDistanceValue[position].toDouble()), " mi"
                )
            holder.bindingDesign.descriptionBikeShareBikeTime.text = secondsConvertion(currentItem.travelTimeValue[position])
            // The bike leg replaces, rather than adds to, the transit totals. The fullbike summary
            // at the last row then reports this leg's distance and time.
            transitTotalDistance = currentItem.travelDistanceValue[position]
            transitTotalTime = currentItem.travelTimeValue[position]
            // A short name other than "cogo" is handed to triggerApp. For "cogo", if the named app
            // package is installed, a ride link opens with pickup at bikeLocation[1] and
            // destination at bikeLocation[2], so bikeLocation needs at least three points.
            // Otherwise the Play Store listing for that package opens.
            holder.bindingDesign.bikeShareButton.setOnClickListener {
                if (currentItem.shortName[position] != "cogo") {
                    triggerApp(currentItem.shortName[position], context)
                } else if (isPackageInstalled(context, "me.lyft.android")) {
                    openLink(
                        context,
                        "https://lyft.com/ride?id=lyft&pickup[latitude]=" + currentItem.bikeLocation[1].latitude +
                                "&pickup[longitude]=" + currentItem.bikeLocation[1].longitude +
                                "&destination[latitude]=" + currentItem.bikeLocation[2].latitude +
                                "&destination[longitude]=" + currentItem.bikeLocation[2].longitude
                    )
                    Log.d("lyft", "Lyft is already installed on your phone.")
                } else {
                    openLink(context, "https://play.google.com/store/apps/details?id=me.lyft.android")
                    Log.d("lyft", "Lyft is not currently installed on your phone..")
                }
            }
        } else if (currentItem.mode[position] == "fullbikelouvelo") {
            holder.bindingDesign.bikeInstruction.text =
                context.getString(R.string.description_board_button, "Board", currentItem.shortName[position].lowercase(Locale.getDefault()))
            holder.bindingDesign.bikeShare.visibility = View.VISIBLE
            holder.bindingDesign.bikeSharePlaceName.text = currentItem.arrivalLocation[position]
            myLog("kk", currentItem.arrivalLocation[position])
            holder.bindingDesign.bikeShareButton.text =
                context.getString(R.string.description_board_button, "Board", currentItem.shortName[position].lowercase(Locale.getDefault()))
            holder.bindingDesign.bikeShareButton.setBackgroundColor(Color.parseColor(currentItem.busColorCode[position]))
            totalFullTripBikeCost = returnBikeCost(currentItem.travelTimeValue[position], currentItem.shortName[position])

            holder.bindingDesign.bikeShareFare.text = context.getString(
                R.string.description_board_button,
                "Fare:", "$ " + df.format((totalFullTripBikeCost)) + " -$  " + df.format((totalFullTripBikeCost + 2))
            )
            // Unlike the plain fullbike branch, this one makes the distance view visible
            // explicitly before filling it.
            holder.bindingDesign.descriptionBikeShareBikeDistance.visibility = View.VISIBLE
            holder.bindingDesign.descriptionBikeShareBikeDistance.text =
                context.getString(
                    R.string.description_board_button, metersToMiles(currentItem.travelDistanceValue[position].toDouble()), " mi"
                )
            holder.bindingDesign.descriptionBikeShareBikeTime.text = secondsConvertion(currentItem.travelTimeValue[position])
            transitTotalDistance = currentItem.travelDistanceValue[position]
            transitTotalTime = currentItem.travelTimeValue[position]
            // The matching short name opens a fixed web page through ACTION_VIEW. Any other short
            // name goes to triggerApp.
            holder.bindingDesign.bikeShareButton.setOnClickListener {
                if (currentItem.shortName[position] == "louvelo") {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://louvelo.com/members/login"))
                    context.startActivity(intent)
                } else {
                    triggerApp(currentItem.shortName[position], context)
                }
            }
        } else {
            // Any other mode is shown as a walk panel, but its time and distance are not added to
            // the totals. Its steps are plain text lines starting with "- ", with no icon.
            holder.bindingDesign.descriptionWalk.visibility = View.VISIBLE
            holder.bindingDesign.placeName.text = currentItem.arrivalLocation[position]
            holder.bindingDesign.descriptionWalkDistance.text =
                context.getString(R.string.description_board_button, metersToMiles(currentItem.travelDistanceValue[position].toDouble()), " mi")
            holder.bindingDesign.descriptionWalkTime.text = secondsConvertion(currentItem.travelTimeValue[position])
            for (steps in currentItem.travelInstructionList[position]) {
                if (steps != "") {
                    val layResultMainHorizontal = LinearLayout(context)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layResultMainHorizontal.orientation = LinearLayout.HORIZONTAL
                    layResultMainHorizontal.layoutParams = params
                    codeTextView("- $steps", "#000000", layResultMainHorizontal, "", context)
                    holder.bindingDesign.instructionWalk.addView(layResultMainHorizontal)
                }
            }
        }
        // Real-time work starts only when the mode list's text contains "transit". For example,
        // [walk, transit, walk] prints as "[walk, transit, walk]". The search is case-sensitive,
        // so "firstmilemicroTransit" does not match. The shuttle poll starts only inside such
        // routes, and only if the model's text contains the shuttle name.
        if (position == recyclerViewViewBindModelList.mode.size - 1 && !tripSummarySent) {
            if ("transit" in recyclerViewViewBindModelList.mode.toString()) {
                loadRealTimeAPiDetailHeadSign(0, recyclerViewViewBindModelList.mode.size, recyclerViewViewBindModelList)

                if (recyclerViewViewBindModelList.toString().contains(cccShuttle)) {
                    getOccupanciesCCC("description", 0, recyclerViewViewBindModelList, recyclerViewViewBindModelList.mode.size)
                }
            }
        }
        // The flag is set here, after the block above, so both blocks run in the same bind.
        // Setting it earlier would stop the real-time chains from ever starting.
        if (position == recyclerViewViewBindModelList.mode.size - 1 && !tripSummarySent) {
            tripSummarySent = true
            if ("transit" in recyclerViewViewBindModelList.mode.toString()) {
                // One summary is chosen by priority: routes with transit, then fullbike routes,
                // then routes that start with a walk. A fullbike summary uses shortName[1]
                // uppercased as its label and the bike cost as the total, so such routes need at
                // least two legs. Routes matching none of these send no summary.
                activityDetails(
                    context, "Trip Planner", selectedfromAddress, selectedtoAddress,
                    walkTotalTime, walkTotalDistance, transitTotalTime, transitTotalDistance, transitTransfer, recyclerViewViewBindModelList.totalCost,
                    0, viewModel,
                    sourceLatLng.latitude, sourceLatLng.longitude, destinationLatLng.latitude, destinationLatLng.longitude
                )
            } else if ("fullbike" in recyclerViewViewBindModelList.mode.toString()) {
                activityDetails(
                    context, (recyclerViewViewBindModelList.shortName[1]).uppercase(Locale.ROOT),
                    selectedfromAddress, selectedtoAddress, walkTotalTime, walkTotalDistance,
                    transitTotalTime, transitTotalDistance, transitTransfer, totalFullTripBikeCost, 0, viewModel,
                    sourceLatLng.latitude, sourceLatLng.longitude, destinationLatLng.latitude, destinationLatLng.longitude
                )
            } else if (recyclerViewViewBindModelList.mode[0] == "walk") {
                activityDetails(
                    context, "Trip Planner", selectedfromAddress, selectedtoAddress,
                    walkTotalTime, walkTotalDistance, transitTotalTime, transitTotalDistance, transitTransfer, recyclerViewViewBindModelList.totalCost,
                    0, viewModel,
                    sourceLatLng.latitude, sourceLatLng.longitude, destinationLatLng.latitude, destinationLatLng.longitude
                )
            }
        }
        // Waits for the panel activity id. Nothing happens unless the owner is RESUMED,
        // statusPanel is still true and the emitted id equals activityId. Because statusPanel is
        // then set to false, the per-leg panel entries are sent at most once per adapter, even
        // though each bind adds another observer.
        val activityIdPanel = viewModel.activityIdPanel
        viewLifecycleOwner.let { it ->
            activityIdPanel.observe(it) { it1 ->
                if (it.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("panel--", activityId.toString() + "," + it1)
                    if (statusPanel && it1 != null && it1 == activityId)
                    {
                        tempValue = it1
                        statusPanel = false
                        // send one direction panel entry per leg, then report them all after the last leg
                        for ((zig200Position, i) in currentItem.mode.withIndex()) {
                            when (i) {
                                "walk" -> {
                                    var calories = 0.0
                                    try {
                                        // Calories are 1.25 × meters / 20. For 810 m this gives
                                        // 50.625. Then (100 × 50.625).roundToInt() / 100.0 gives
                                        // 5063 / 100.0, so the result is 50.63.
                                        calories =
                                            ((1.25 * currentItem.travelDistanceValue[zig200Position]) / 20).toDouble()
                                        calories =
                                            ((100 * calories).roundToInt() / 100.0).toDouble()
                                    } catch (e: Exception) {
                                        myLog("calories", "${e.message}")
                                    }


                                    directionsPanel(
                                        zig200Position, activityId,
                                        "Walking", "",
                                        currentItem.travelDistanceValue[zig200Position],
                                        "Walk to " + currentItem.arrivalLocation[zig200Position].toString(), "", "", "", "",
                                        "",
                                        currentItem.travelTimeValue[zig200Position],
                                        calories, overallPosition, viewModel, context, 0.0
                                    )
                                }
                                "transit" -> {

                                    // Transit legs add no entry here.
                                    // loadRealTimeAPiDetailHeadSign writes them once their trip id
                                    // arrives, because only then are the trip id and times known.
                                    myLog("transit", "--")

                                }

                                "firstmilecab" -> {
                                    // The first leg starts at the chosen origin. Later cab legs
                                    // use the endStop of the transit detail after this index, and
                                    // fall back to the origin when that entry does not exist.
                                    val stop = if (zig200Position == 0) {
                                        (selectedfromAddress)
                                    } else {
                                        try {
                                            (currentItem.realTimeTransitDetail[zig200Position + 1].endStop)
                                        } catch (e: Exception) {
                                            (selectedfromAddress)
                                        }
                                    }

                                    // The rideshare distance comes from transitBikeList and is
                                    // truncated to whole meters, and the time is the bike
                                    // duration. Calories are passed as 0.0.
                                    directionsPanel(
                                        zig200Position, activityId,
                                        "Rideshare",
                                        "",
                                        currentItem.transitBikeList[zig200Position].bikeDistance.toInt(),
                                        "Board " + currentItem.firstMileList[zig200Position].bikeName[0].toString() + " at " + stop,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        currentItem.transitBikeList[zig200Position].bikeDuration,
                                        0.0, overallPosition, viewModel, context, 0.0
                                    )
                                }
                                "fullbikelouvelo" -> {
                                    directionsPanel(
                                        zig200Position,
                                        activityId,
                                        "Bike",
                                        "",
                                        currentItem.transitBikeList[zig200Position].bikeDistance.toInt(),
                                        "Board ${currentItem.shortName[zig200Position]} at ${currentItem.arrivalLocation[zig200Position]}",
                                        "", "", "", "",
                                        "",
                                        currentItem.transitBikeList[zig200Position].bikeDuration,
                                        0.0, overallPosition, viewModel, context, 0.0

                                    )

                                }
                                "fullbike" -> {
                                    directionsPanel(
                                        zig200Position,
                                        activityId,
                                        "Bike",
                                        "",
                                        currentItem.transitBikeList[zig200Position].bikeDistance.toInt(),
                                        "Board ${currentItem.shortName[zig200Position]} at ${currentItem.arrivalLocation[zig200Position]}",
                                        "", "", "", "",
                                        "",
                                        currentItem.transitBikeList[zig200Position].bikeDuration,
                                        0.0, overallPosition, viewModel, context, 0.0

                                    )
                                }

                            }


                            // After the last leg has been handled, the collected
                            // directionPanelString is posted to the analytics endpoint with the
                            // "panel" tag.
                            if (currentItem.mode.size - 1 == zig200Position) {

                                callAnalytical(
                                    "api/AnalyticsDataReport/DirectionPanelDatalist",
                                    directionPanelString, false, viewModel, "panel", sp
                                )
                            }
                        }
                    } else {
                        myLog("panel", "$tempValue,$it1")
                    }
                } else {
                    myLog("panel else", "$tempValue,$it1")
                }

            }
        }
    }


    override fun getItemCount(): Int {
        // The row count is the number of modes. Every other per-row list is indexed with the same
        // positions.
        return recyclerViewViewBindModelList.mode.size
    }


    /**
     * Rebuilds the indicator from scratch: the container is emptied, then count dots are added. A
     * padding of -10 on the right pulls each dot toward the next. Every dot except currentPage
     * gets a color filter, so the current dot keeps the drawable's own color. For example, count 3
     * with currentPage 1 filters dots 0 and 2. A currentPage outside the range filters all dots,
     * and count 0 leaves the container empty.
     */
    fun addBottomDots(currentPage: Int, ll_dots: LinearLayout, count: Int) {
        val dots = arrayOfNulls<ImageView>(count)
        ll_dots.removeAllViews()
        for (i in dots.indices) {
            dots[i] = ImageView(context)
            dots[i]!!.setImageResource(R.drawable.suggested_indicator)
            dots[i]!!.setPadding(0, 0, -10, 0)
            ll_dots.addView(dots[i])
        }
        for (i in dots.indices) {
            if (i != currentPage) {
                dots[i]!!.setColorFilter(Color.parseColor("#99FFFFFF"))
            }
        }
    }


    //in order to call the api for trip list id to get the realtime data
    private fun loadRealTimeAPiDetailHeadSign(indexValue: Int, size: Int, currentItem: SuggestedRoutesModel) {
        // Walks the rows from indexValue. At a transit row it records the row and requests the
        // schedule for the tempTransitIndex-th transit detail, and the response observer below
        // continues from the next row. For example, with [walk, transit, walk, transit, walk]: row
        // 0 is skipped, row 1 sends detail[0], its reply adds trip id A and moves to row 2, row 3
        // sends detail[1], its reply adds B, and row 4, the last, passes [A, B] to
        // realTimeApiDetail.
        myLog("realtimeDescription", "headsign in")
        try {
            // Reached when the last row was transit and its reply recursed one past the end. The
            // leg counter is reset so realTimeApiDetail starts with the first trip id.
            if (indexValue == size) {
                myLog("realtimeDescription", tripIdList.toString())
                tempTransitIndex = 0
                realTimeApiDetail(0, size, currentItem, tripIdList)
            } else {
                if (indexValue <= size - 1) {
                    if ((currentItem.mode[indexValue] == "transit")) {
                        tempTransitIndexMain = indexValue
                        viewModel.getTransitHeadsignDetail(
                            sp.getValueString("default_city_url").toString(),
                            "api/V3/GetTripSchedule",
                            (currentItem.realTimeTransitDetail[tempTransitIndex].transitHeadSign),
                            currentItem.realTimeTransitDetail[tempTransitIndex].routeId,
                            (currentItem.realTimeTransitDetail[tempTransitIndex].startStop),
                            (currentItem.realTimeTransitDetail[tempTransitIndex].endStop),
                            (currentItem.realTimeTransitDetail[tempTransitIndex].depTime),
                            (currentItem.realTimeTransitDetail[tempTransitIndex].startStopLat),
                            (currentItem.realTimeTransitDetail[tempTransitIndex].startStopLng),
                            (currentItem.realTimeTransitDetail[tempTransitIndex].endStopLat),
                            (currentItem.realTimeTransitDetail[tempTransitIndex].endStopLng)
                        )
                    } else {
                        if (indexValue == size - 1) {
                            myLog("realtimeDescription", tripIdList.toString())
                            tempTransitIndex = 0
                            realTimeApiDetail(0, size, currentItem, tripIdList)
                        } else {
                            tempTransitIndexMain = indexValue
                            loadRealTimeAPiDetailHeadSign(indexValue + 1, currentItem.mode.size, currentItem)
                        }
                    }
                }
            }
            // A new observer is added on every call, so several may receive the same emission. The
            // tempTripID check and the contains check make sure each trip id advances the chain
            // only once.
            viewModel.liveRealTimeHeadsign.observe(viewLifecycleOwner) {
                if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                    try {
                        // A null or empty result throws here and goes to the catch. The catch
                        // writes the panel entry without a trip id and does not move on to the
                        // next row.
                        if (it!![0].TripID != tempTripID) {
                            if (!tripIdList.contains(it[0].TripID)) {
                                tripIdList.add(it[0].TripID)
                                tempTripID = it[0].TripID

                                try {
                                    // Derived from the leg's meters. For example, 4530 m gives
                                    // 4.53 × 19 / 453 = 0.19, which is passed as the last argument
                                    // of directionsPanel.
                                    val transitFactor = currentItem.travelDistanceValue[tempTransitIndexMain].toDouble() / 1000.0 * 19 / 453
                                    directionsPanel(
                                        tempTransitIndexMain, activityId,
                                        "Transit",
                                        currentItem.shortName[tempTransitIndexMain],
                                        currentItem.travelDistanceValue[tempTransitIndexMain],
                                        "Board bus at " + currentItem.departureLocation[tempTransitIndexMain].toString(),
                                        (currentItem.realTimeTransitDetail[tempTransitIndex].depTime).replace("am", "").replace("pm", ""),
                                        (currentItem.realTimeTransitDetail[tempTransitIndex].arrivalTime).replace("am", "").replace("pm", ""),
                                        currentItem.departureLocation[tempTransitIndexMain],
                                        currentItem.arrivalLocation[tempTransitIndexMain],
                                        tripIdList[tempTransitIndex],
                                        currentItem.travelTimeValue[tempTransitIndexMain],
                                        0.0, overallPosition, viewModel, context, transitFactor
                                    )
                                } catch (e: Exception) {
                                    myLog("zig200 direction panel", "${e.message}")

                                }
                                // The leg counter moves forward only after the panel entry is
                                // written, so the entry uses this leg's detail and trip id and the
                                // next request uses the next leg's.
                                tempTransitIndex += 1
                                loadRealTimeAPiDetailHeadSign(tempTransitIndexMain + 1, currentItem.mode.size, currentItem)
                            }

                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            val transitFactor = currentItem.travelDistanceValue[tempTransitIndexMain].toDouble() / 1000.0 * 19 / 453
                            directionsPanel(
                                tempTransitIndexMain, activityId,
                                "Transit",
                                currentItem.shortName[tempTransitIndexMain],
                                currentItem.travelDistanceValue[tempTransitIndexMain],
                                "Board bus at " + currentItem.departureLocation[tempTransitIndexMain].toString(),
                                (currentItem.realTimeTransitDetail[tempTransitIndex].depTime).replace("am", "").replace("pm", ""),
                                (currentItem.realTimeTransitDetail[tempTransitIndex].arrivalTime).replace("am", "").replace("pm", ""),
                                currentItem.departureLocation[tempTransitIndexMain],
                                currentItem.arrivalLocation[tempTransitIndexMain],
                                "",
                                currentItem.travelTimeValue[tempTransitIndexMain],
                                0.0, overallPosition, viewModel, context, transitFactor
                            )
                        } catch (e2: Exception) {
                            myLog("zig200 direction panel2", "${e2.message}")
                        }
                        myLog("realtimeDescription catch1", e.message.toString())
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            myLog("realtimeDescription catch2", e.message.toString())
        }
    }

    internal fun realTimeApiDetail(indexValue: Int, size: Int, currentItem: SuggestedRoutesModel, tripidList: ArrayList<String>) {
        try {

            // Observers of the old LiveData are removed and a fresh one is created, so only the
            // observer added at the end of this call gets results. LiveData delivers its latest
            // value to a new active observer, so a result that arrives before that observer is
            // added is still handled.
            viewModel.liveRealTimeDetails.removeObservers(viewLifecycleOwner)
            viewModel.liveRealTimeDetails = MutableLiveData()
            myLog("re-hit", "realtimeDescription")
            // A mutable box shared by the trigger-off observer and the repeating task of this
            // call, so switching the trigger off can be seen inside the task's lambda.
            val runnerCheck =
                Ref.BooleanRef()

            runnerCheck.element = true
            // Turning the trigger off clears `runnable` and `shuttleRunnable` and flips
            // `runnerCheck`, so a pending post finds the flag false and does not reschedule. The LiveData is replaced so a later
            // cycle does not see the old "off" value.
            viewModel.liveBusTriggerOff.observe(viewLifecycleOwner) {
                if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                    runnable = null
                    shuttleRunnable = null
                    runnerCheck.element = false
                    myLog("realtimeDescription", "off triger")
                    viewModel.liveBusTriggerOff.removeObservers(viewLifecycleOwner)
                    viewModel.liveBusTriggerOff = MutableLiveData()
                }
            }

            // A new polling cycle starts from row 0 with an empty live list, a reset leg counter
            // and no remembered ETA.
            if (indexValue == 0) {
                tempTransitIndex = 0
                busETA = ""
                transitRealTimeList = ArrayList()
            }
            // Each call has its own list of next stops. The RealTimeBus entry this call's observer
            // adds holds this same list.
            val nextStops = arrayListOf<String>()

            // One past the last row, the cycle ends, and the first cycle to get here schedules the
            // 20-second repeat.
            if (indexValue == size) {

                run {
                    // `realTimeTriggerStatus` is never set back to true, so only one 20-second
                    // bus loop is started per adapter (the shuttle's has its own flag).
                    if (realTimeTriggerStatus) {
                        realTimeTriggerStatus = false
                        myLog("realtimeDescription", " triger in")
                        try {
                            // re-poll every 20 seconds until the trigger is switched off
                            runnable = Runnable {
                                if (runnerCheck.element) {
                                    try {
                                        runnable?.let {
                                            handler.postDelayed(it, 20000)
                                            realTimeApiDetail(0, size, currentItem, tripidList)
                                        }
                                    } catch (e: Exception) {
                                        myLog("exception01", "exception ${e.message}")
                                    }
                                }
                            }
                            handler.postDelayed(runnable!!, 20000)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    myLog("finished realtime", tripidList.toString())
                }
            } else {
                // At a transit row, the trip id and times of the tempTransitIndex-th transit leg
                // are sent. If the headsign chain found fewer trip ids than there are transit
                // legs, the lookup throws and the outer catch only logs.
                if (indexValue <= size - 1) {
                    if ((currentItem.mode[indexValue] == "transit")) {
                        tempTransitIndexMain2 = indexValue
                        viewModel.getTransitRealTimeDetail(
                            sp.getValueString("default_city_url").toString(),
                            "api/Trip/GetRealTimeVehicleandNextStops",
                            tripidList[tempTransitIndex],
                            currentItem.realTimeTransitDetail[tempTransitIndex].arrivalTime,
                            currentItem.realTimeTransitDetail[tempTransitIndex].depTime,
                            currentItem.realTimeTransitDetail[tempTransitIndex].startStop,
                            currentItem.realTimeTransitDetail[tempTransitIndex].endStop

                        )
                    } else {
                        // When the last row is not transit, the cycle ends here, with the same
                        // one-time scheduling as the past-the-end case.
                        if (indexValue == size - 1) {
                            run {
                                myLog("finished realtime", tripidList.toString())
                                if (realTimeTriggerStatus) {
                                    realTimeTriggerStatus = false
                                    myLog("realtimeDescription", " triger in")
                                    try {
                                        runnable = Runnable {
                                            if (runnerCheck.element) {
                                                runnable?.let {
                                                    handler.postDelayed(it, 20000)
                                                    realTimeApiDetail(0, size, currentItem, tripidList)
                                                }
                                            }
                                        }
                                        handler.postDelayed(runnable!!, 20000)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            // A non-transit row that is not last goes straight to the next row.
                            // Its empty RealTimeBus entry is added after that call returns, so it
                            // follows any entries the call added synchronously.
                            tempTransitIndexMain2 = indexValue
                            realTimeApiDetail(indexValue + 1, currentItem.mode.size, currentItem, tripidList)
                            transitRealTimeList.add(RealTimeBus(false, "", nextStops, tempTransitIndexMain2))
                        }
                    }
                }
            }

            val realTimeSValue1 = viewModel.liveRealTimeDetails
            viewLifecycleOwner.let { owner ->
                realTimeSValue1.observe(owner) {
                    if (owner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                        try {
                            // An emission with the same ETA as the last one handled is ignored, so
                            // a repeated result does not add a second entry or move the chain
                            // forward twice.
                            if (busETA != it!!.eTAminutes) {
                                if (it.vehicleStatus) {
                                    busETA = it.eTAminutes
                                    myLog("realtimeDescription", it.eTAminutes)
                                    // The badge uses the row's short name, or the route id from
                                    // the response when the short name is empty.
                                    val busName = if (currentItem.shortName[tempTransitIndexMain2] != "") (currentItem.shortName[tempTransitIndexMain2]) else it.routeID
                                    // The counter moves before the entry is built, so the stored
                                    // index is the count after this leg. For example, the first
                                    // transit leg is stored with 1.
                                    tempTransitIndex += 1

                                    // Each next stop is shown as "name - time", for example "Main
                                    // St - 10:42".
                                    for (nxtStops in it.busStops.nextStops) {
                                        nextStops.add("${nxtStops.stopName} - ${nxtStops.arrivalTime}")
                                    }

                                    // The map marker uses the first next stop. An empty stop list
                                    // throws here, and the catch below moves on to the next row
                                    // without adding an entry for this leg.
                                    viewModel.liveBusLocationMarker.value = BusLocationMarker(
                                        busName!!, it.lat, it.lng, it.busStops.nextStops[0].stopName,
                                        it.busStops.nextStops[0].arrivalTime, indexValue
                                    )
                                    transitRealTimeList.add(RealTimeBus(it.vehicleStatus, it.eTAminutes, nextStops, tempTransitIndex))
                                    val innerDepStopName = it.stopID ?: ""
                                    val innerNameOfTheStopProgress = if (it.tripStatus != null && it.tripStatus != "") it.tripStatus else ""
                                    try {
                                        // Rebinding the leg's row makes onBindViewHolder read
                                        // transitRealTimeList again and draw the stops.
                                        notifyItemChanged(tempTransitIndexMain2)
                                    } catch (e: Exception) {
                                        myLog("realtimeDescription bus", e.toString())
                                    }

                                    // The live trip detail is reported only once an activity id is
                                    // set. An empty trip status and a null stop id are sent as
                                    // empty strings.
                                    if (activityId != 0) {

                                        try {
                                            realTimeBusDetail(
                                                context, it.tripID, it.arrivalTime,
                                                it.departureTime, innerNameOfTheStopProgress!!, innerDepStopName!!,
                                                it.busStops.nextStops[0].stopName,
                                                viewModel, busName!!
                                            )
                                        } catch (e: Exception) {
                                        }
                                    }

                                    // Continues the cycle from the row after this leg, whether or
                                    // not a vehicle was found.
                                    realTimeApiDetail(tempTransitIndexMain2 + 1, currentItem.mode.size, currentItem, tripidList)
                                } else {
                                    tempTransitIndex += 1
                                    transitRealTimeList.add(RealTimeBus(false, "", nextStops, tempTransitIndex))
                                    realTimeApiDetail(tempTransitIndexMain2 + 1, currentItem.mode.size, currentItem, tripidList)
                                    myLog("real**", "${tempTransitIndexMain2}")

                                }
                            }

                        } catch (e: Exception) {
                            // Any failure while handling a result still moves on, so one failing
                            // leg does not stop the legs after it.
                            e.printStackTrace()
                            realTimeApiDetail(tempTransitIndexMain2 + 1, currentItem.mode.size, currentItem, tripidList)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            myLog("realtimeDescription", e.message.toString())
        }

    }

    /**
     * Scans the rows from pos for a short name containing the shuttle name. Rows that do not match
     * recurse first and count their transit mode afterward, while the Volley reply comes later on
     * the main thread, so by then cccIndex holds the number of transit rows before the shuttle.
     * For example, [walk, transit, walk, shuttle] sends the request from row 3, and cccIndex is 1
     * when the reply arrives.
     */
    private fun getOccupanciesCCC(funcName: String, pos: Int, currentItem: SuggestedRoutesModel, size: Int) {
        Log.d("shuttle live", "init")
        try {
            if ((currentItem.shortName[pos]).contains(cccShuttle)) {

                val busLiveStops = ArrayList<String>()
                // The path is appended directly to `rootUrl` inside the string template.
                val getOregonUrl =
                    "${rootUrl}api/Firmware/GetlastGpsDataforapp?DeviceID=$globalRealtimeMacAddress&Tripid=CX_Shuttle_12012"
                // GET request with no body. Its reply and error callbacks run after this method
                // returns, so the surrounding try does not cover them.
                val jsonObjectRequest = JsonObjectRequest(Request.Method.GET, getOregonUrl, null, { response ->
                    Log.d("shuttle live", "in")
                    if (funcName == "description") {
                        // Only an "Online" status produces a live entry. Latitude and Longitude
                        // arrive as strings and are parsed to doubles, and the occupancy and
                        // position are also stored in the shared globals.
                        if (response.getString("Status") == "Online") {
                            val busName1 = cccShuttle
                            Log.d("llll", currentItem.realTimeTransitDetail.toString())
                            cccFound = true
                            busLiveStops.add(currentItem.realTimeTransitDetail[cccIndex].endStop + " - " + currentItem.realTimeTransitDetail[cccIndex].arrivalTime)

                            oregonShuttleOccupancies = response.getInt("Occupancy")
                            oregonShuttleOccupanciesLatLngPoint = GeoPoint(response.getString("Latitude").toDouble(), response.getString("Longitude").toDouble())
                            viewModel.liveBusLocationMarker.value = BusLocationMarker(
                                busName1,
                                response.getString("Latitude").toDouble(),
                                response.getString("Longitude").toDouble(),
                                currentItem.realTimeTransitDetail[cccIndex].endStop,
                                currentItem.realTimeTransitDetail[cccIndex].arrivalTime,
                                pos
                            )
                            // The entry is marked live and placed at the shuttle's row position.
                            // onBindViewHolder then shows its single "endStop - arrivalTime" line
                            // as the stop list.
                            transitRealTimeList.add(
                                RealTimeBus(
                                    true, "eTAminutes",
                                    busLiveStops, pos
                                )
                            )
                            try {
                                notifyItemChanged(pos)
                            } catch (e: Exception) {
                                myLog("realtimeDescription bus", e.toString())
                            }
                            if (activityId != 0) {
                                try {
                                    val departureTimeTest = "${currentItem.realTimeTransitDetail[cccIndex].depTime}"
                                    // Times arrive as "yyyy-MM-dd'T'HH:mm:ssZ" and are shown as
                                    // "hh:mm a".
                                    val departureTimeTestDatetimeFormat = convertDateFormat(departureTimeTest, "yyyy-MM-dd'T'HH:mm:ssZ", "hh:mm a")
                                    val arrivalTimeTest = "${currentItem.realTimeTransitDetail[cccIndex].arrivalTime}"
                                    val arrivalTimeTestDatetimeFormat = convertDateFormat(arrivalTimeTest, "yyyy-MM-dd'T'HH:mm:ssZ", "hh:mm a")
                                    realTimeBusDetail(
                                        context, "CX_Shuttle_12012", arrivalTimeTestDatetimeFormat,
                                        departureTimeTestDatetimeFormat, "On time", "",
                                        currentItem.realTimeTransitDetail[cccIndex].endStop,
                                        viewModel, busName1
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // Registered on every reply in description mode, online or not. When the
                        // trigger switches off, the shuttle loop's own flag is cleared and the
                        // LiveData is replaced, as in the bus loop.
                        viewModel.liveBusTriggerOff.observe(viewLifecycleOwner) {
                            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                                runnable = null
                                shuttleRunnable = null
                                statusRealTime = false
                                myLog("realtimeDescription", "off triger")
                                viewModel.liveBusTriggerOff.removeObservers(viewLifecycleOwner)
                                viewModel.liveBusTriggerOff = MutableLiveData()
                            }
                        }

                        // The first reply starts the shuttle loop, so no loop starts if every
                        // request fails. Each run posts itself again, clears cccFound and
                        // cccIndex, and rescans from row 0.
                        if (shuttleTriggerStatus) {
                            shuttleTriggerStatus = false
                            myLog("realtimeDescription", " triger in")
                            try {
                                shuttleRunnable = Runnable {
                                    if (statusRealTime) {
                                        try {
                                            shuttleRunnable?.let {
                                                handler.postDelayed(it, 20000)
                                                cccFound = false
                                                cccIndex = 0
                                                getOccupanciesCCC("description", 0, currentItem, currentItem.mode.size)
                                            }
                                        } catch (e: Exception) {
                                            myLog("exception01", "exception ${e.message}")
                                        }
                                    }
                                }
                                handler.postDelayed(shuttleRunnable!!, 20000)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }, { error ->
                    myLog("shuttle03", "api error")
                })
                // The request goes onto the shared Volley queue from MySingleton, which runs it
                // off the main thread.
                MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest)
            } else {
                // No match at this row: move to the next row unless the shuttle was already found,
                // then count this row if it is transit. The pos < size - 1 check stops the scan at
                // the last row.
                if (pos < size - 1) {
                    if (!cccFound) {
                        getOccupanciesCCC("description", pos + 1, currentItem, currentItem.mode.size)
                    }
                }
                if ((currentItem.mode[pos]) == "transit") {
                    cccIndex++
                }
            }
        } catch (e: Exception) {
            // Any exception during the synchronous scan, such as a short name index out of range,
            // ends the scan with only this log.
            myLog("shuttle occupancy description", "error")
        }
    }


    fun splitInstructions(inputList: ArrayList<String>): ArrayList<ArrayList<String>> {
        myLog("checkthelist", "\n\n\n----------------------------------------------------------")

        val finalList: ArrayList<ArrayList<String>> = arrayListOf()
        var currentList: ArrayList<String> = arrayListOf()
        myLog("checkthelist", inputList.toString())

        for (value in inputList) {
            if (value.isEmpty()) {
                finalList.add(arrayListOf(""))
            }
        }
        myLog("checkthelist", finalList.toString())

        return finalList
    }

    /**
     * Each position is its own view type, so RecyclerView never shares a holder between rows. Bind
     * code can therefore leave panels visible without hiding the ones that other modes use.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * RecyclerView uses item ids only when stable ids are turned on. Here the id is just the
     * position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

/**
 * One re-poll of the live vehicles (DescriptionAdapterRunnable): while [count] holds, the adapter's
 * runnable is posted again for 20 s later and the route's [i] legs are asked anew with the trip ids.
 */
fun updateRoutes(count: Ref.BooleanRef, descriptionAdapter: DescriptionAdapter, i: Int, data: SuggestedRoutesModel, list: ArrayList<*>) {
    // When the flag is false, nothing is reposted and the loop stops.
    if (!count.element) return
    // A null runnable also ends the loop. Otherwise it is posted again for 20 seconds later, and a
    // full polling cycle starts from row 0 with i passed as the size.
    descriptionAdapter.runnable?.let {
        descriptionAdapter.handler.postDelayed(it, 20000)
        // The cast is unchecked because of type erasure, so a non-String element would fail only
        // later, when realTimeApiDetail reads a trip id.
        @Suppress("UNCHECKED_CAST")
        descriptionAdapter.realTimeApiDetail(0, i, data, list as ArrayList<String>)
    }
}
