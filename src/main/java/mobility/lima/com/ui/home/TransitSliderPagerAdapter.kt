/*
 * Builds the pages of a two-direction nearby-transit slider: page 0 is filled from boundIn and
 * page 1 from boundOut, each showing up to three Line rows on one inflated card. instantiateItem
 * inflates the card, starts the real-time icon animation, then calls loadBusStopDeatils for
 * indices 0, 1 and 2 in that order; the index-0 call also wires the click and touch handlers.
 * Tapping the card, or a single tap on its scrolling name area through CustomGestureListener,
 * leads to nearByDetailPage, which sets shared schedule flags and navigates from home to the
 * nearby schedule screen with a Bundle. Touch data passes through the adapter-wide detailPageData
 * field and the top-level tempArray list.
 */
package mobility.lima.com.ui.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList
import mobility.lima.com.R
import mobility.lima.com.bibo.oregonLoginValidation
import mobility.lima.com.databinding.NearLineSliderDesignBinding
import mobility.lima.com.ui.schedule.cameFromSchedule
import mobility.lima.com.ui.schedule.pdfBooleanCheck
import mobility.lima.com.ui.schedule.pdfSaturday
import mobility.lima.com.ui.schedule.pdfSunday
import mobility.lima.com.ui.schedule.pdfWeekend
import mobility.lima.com.utils.myLog

/**
 * Package-wide mutable list; each index-0 load replaces it with the whole bound list of the page
 * being built, so it holds the list of whichever page was instantiated last.
 */
var tempArray = ArrayList<Line>()

/**
 * The page count comes from countSize, not from the lists, so any position other than 0 or 1 gets
 * a card with no rows loaded.
 */
class TransitSliderPagerAdapter(
    internal var context: Activity,
    private var boundIn: List<Line>,
    private var boundOut: List<Line>,
    private var countSize: Int
) : PagerAdapter() {
    // Fetched again on every instantiateItem call from the Activity's system service.
    private var layoutInflater: LayoutInflater? = null

    // One slot for the whole adapter: each touch on any page's name scroller overwrites it just
    // before the gesture detector sees the event, so a tap reads the values of the page being
    // touched.
    var detailPageData: DetailPageNearBy? = null
    // Snapshot of the values a tap hands to nearByDetailPage, plus the view used to find the
    // NavController.
    data class DetailPageNearBy(
        val view: View,
        val newLineNo: String,
        val newLineName: String,
        val newTripId: String,
        val newTripName: String,
        val newStopName: String,
        val newLat: String,
        val newLng: String,
        val newRealTimeStatus: Boolean
    )

    override fun getCount(): Int {
        return countSize
    }

    // instantiateItem returns the inflated root view itself as the page key, so a plain equality
    // check matches a page to its view.
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflates without a parent; the root is attached to the container only at the end, after
        // all rows are filled.
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: NearLineSliderDesignBinding = NearLineSliderDesignBinding.inflate(layoutInflater!!)

        // The icon's drawable must be an AnimationDrawable; if the cast fails the exception is
        // logged and a static icon replaces it.
        try {
            val animation = binding.realTimeBus.drawable as AnimationDrawable
            animation.start()
        } catch (e: Exception) {
            myLog("danger", "catch 3 wifi icon :" + e.message)
            binding.realTimeBus.setImageResource(R.drawable.suggested_routes_wifi_d)
        }

        // Position 0 shows the inbound list, position 1 the outbound list.
        if (position == 0) {

            try {
                // Rows are loaded strictly in order 0, 1, 2 and at most three rows are used; a
                // list of five still loads only the first three. One try wraps the whole loop, so
                // an exception in row 0 (for example a non-numeric stopETA) skips rows 1 and 2 as
                // well.
                for (indexListed in boundIn.indices) {
                    if (indexListed == 0)
                        loadBusStopDeatils(binding, 0, boundIn)
                    if (indexListed == 1)
                        loadBusStopDeatils(binding, 1, boundIn)
                    if (indexListed == 2)
                        loadBusStopDeatils(binding, 2, boundIn)
                }
            } catch (e: Exception) {
                myLog("danger", "po:" + e.message)
            }
        }
        if (position == 1) {
            try {
                for (indexListed in boundOut.indices) {
                    if (indexListed == 0)
                        loadBusStopDeatils(binding, 0, boundOut)
                    if (indexListed == 1)
                        loadBusStopDeatils(binding, 1, boundOut)
                    if (indexListed == 2)
                        loadBusStopDeatils(binding, 2, boundOut)
                }
            } catch (e: Exception) {
                myLog("danger", "p1:" + e.message)
            }
        }

        container.addView(binding.root)
        return binding.root
    }


    // Recreated on every index-0 load; the touch listener on every page calls whichever detector
    // was created most recently.
    private lateinit var gestureDetector: GestureDetector
    // Fills one row of the card from bound[index]. The name and trip views and all colour filters
    // are shared by the three rows, so a later call overwrites what an earlier one set. After rows
    // 0 to 2 the name texts show row 2's values, and every text takes the colour of the last row
    // whose colour step ran. Exceptions not caught here, such as a null routecolor or an
    // unparsable stopETA, propagate to the try in instantiateItem.
    private fun loadBusStopDeatils(
        bind: NearLineSliderDesignBinding,
        index: Int,
        bound: List<Line>
    ) {
        myLog("checkBoundNow", bound.toString())
        // Only the first row builds the click and touch data and sets up the handlers.
        if (index == 0) {

            var newLineNo = ""
            var newLineName = ""
            var newTripId = ""
            var newTripName = ""
            var newStopName = ""
            var newLat = ""
            var newLng = ""
            var newRealTimeStatus = false
            // The cast requires the list to be an ArrayList at runtime and sits outside any try,
            // so another List type throws to the caller.
            tempArray = bound as ArrayList<Line>
            // Defaults come from bound[0]; the loop below may replace them.
            try {
                newLineNo = "" + bound[index].lineNo
                newLineName = "" + bound[index].lineName
                newTripId = "" + bound[index].tripID
                newTripName = "" + bound[index].tripName
                newStopName = "" + bound[index].stopName
                newLat = "" + bound[index].lat
                newLng = "" + bound[index].lon
                newRealTimeStatus = bound[index].realtime
            } catch (e: Exception) {
               myLog("vina91","e1: "+e.message)
            }

            for(line in tempArray) {
                try {
                    if (line.realtime) {
                        newLineNo = "" + line.lineNo
                        newLineName = "" + line.lineName
                        newTripId = "" + line.tripID
                        newTripName = "" + line.tripName
                        newStopName = "" + line.stopName
                        newLat = "" + line.lat
                        newLng = "" + line.lon
                        newRealTimeStatus = line.realtime
                    }
                }catch (e: Exception){
                    myLog("vina91","e2: "+e.message)
                }
            }
            myLog("vina90", tempArray.toString())
            // The icon's tint is set from bound[index] even when the tap data came from another
            // line, and the colour step further down overrides it again.
            if (newRealTimeStatus) {
                bind.realTimeBus.visibility = View.VISIBLE
                try {
                    bind.realTimeBus
                        .setColorFilter(Color.parseColor("#" + bound[index].routetextcolor))
                } catch (e: Exception) {
                    myLog("danger", "catch 1 wifi icon :" + e.message)
                    bind.realTimeBus.setImageResource(R.drawable.suggested_routes_wifi_d)
                }
                try {
                    // A white route colour (only the exact spellings ffffff or FFFFFF) gives a
                    // grey icon tint, anything else white; a null routecolor throws and is
                    // silently caught here.
                    if (bound[index].routecolor!!.contains("ffffff") || bound[index].routecolor!!.contains(
                            "FFFFFF"
                        )
                    ) {
                        bind.realTimeBus
                            .setColorFilter(Color.parseColor("#" + "cccccc"))
                    } else {
                        bind.realTimeBus
                            .setColorFilter(Color.parseColor("#" + "ffffff"))
                    }
                } catch (e: Exception) {
                }
            } else {
                bind.realTimeBus.visibility = View.INVISIBLE
            }
            // The listener captures the local values as they are now, so each card keeps its own
            // tap data.
            bind.sliderDesignId.setOnClickListener { view ->
                nearByDetailPage(
                    view,
                    newLineNo,
                    newLineName,
                    newTripId,
                    newTripName,
                    newStopName,
                    newLat,
                    newLng,
                    newRealTimeStatus
                )
            }
            gestureDetector = GestureDetector(context, CustomGestureListener())
            try {
                // Touches on the name scroller first store this card's values in detailPageData
                // and then go to the gesture detector; returning false leaves the event to the
                // scroller so it still scrolls.
                bind.busNameScroll.setOnTouchListener { view, motionEvent ->

                    try {
                        detailPageData = DetailPageNearBy(view, newLineNo, newLineName,
                            newTripId, newTripName, newStopName, newLat, newLng,newRealTimeStatus)
                        gestureDetector.onTouchEvent(motionEvent)
                    } catch (e: Exception) {
                    }
                    false
                }
            } catch (e: Exception) {

            }
        }
        // Row 0 writes transitDescription, transitDuration and transitTimeLabel; rows 1 and 2 use
        // the views ending in 2 and 3. All three write the shared name and trip views.
        if (index == 0) {
            bind.transitShortName.text = bound[index].lineName
            bind.transitShortName.contentDescription = bound[index].lineName

            bind.transitShortNameNew.text = bound[index].tripName
            bind.transitShortNameNew.contentDescription = bound[index].tripName

            bind.transitDescription.text = bound[index].stopName
            bind.transitDescription.contentDescription = bound[index].stopName

            bind.transitDuration.text = bound[index].stopETA
            bind.transitDuration.contentDescription = bound[index].stopETA

            // parseInt throws on a null or non-numeric ETA, which ends this call and the remaining
            // rows. Both branches set the same label string.
            if (Integer.parseInt(bound[index].stopETA!!) > 1) {
                // min
                bind.transitTimeLabel.text = context.getString(R.string.line_min)
                bind.transitTimeLabel.contentDescription = context.getString(R.string.line_min)
            } else {
                bind.transitTimeLabel.text = context.getString(R.string.line_min)
                bind.transitTimeLabel.contentDescription = context.getString(R.string.line_min)
            }

            // On a white route colour any white in the text colour is changed to 193650 so the
            // text is not white on white. Example: routecolor FFFFFF, routetextcolor ffffff gives
            // "#193650" and a cccccc arrow; routecolor 0055AA, routetextcolor 000000 gives
            // "#000000" and a white arrow. A bad colour string throws out of the method here,
            // since this part has no try.
            if (bound[index].routecolor!!.contains("ffffff") || bound[index].routecolor!!.contains(
                    "FFFFFF"
                )
            ) {
                bind.transitShortName.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitShortNameNew.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitDescription.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitDuration.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitTimeLabel.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitIndicatorArrow1
                    .setColorFilter(Color.parseColor("#" + "cccccc"))
            } else {
                bind.transitShortName.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitShortNameNew.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitDescription.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitDuration.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitTimeLabel.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))

                bind.transitIndicatorArrow1
                    .setColorFilter(Color.parseColor("#" + "ffffff"))

            }
            // Overrides all text and icon colours set above: the card turns white and every row's
            // views take the colour from getContrastingColor. Row 0 passes the result through
            // getContrastingColor a second time; rows 1 and 2 call it once. If any step throws,
            // the card and every view turn #1C1C1C instead.
            try {
                var routeColor: String = getContrastingColor("#" + bound[index].routecolor, 0.20)
                routeColor = getContrastingColor(routeColor, 0.20)

                bind.sliderDesignId.setCardBackgroundColor(Color.parseColor("#ffffff"))
                bind.transitShortName.setTextColor(Color.parseColor(routeColor))
                bind.transitShortNameNew.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration2.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration3.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel2.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel3.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription2.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription3.setTextColor(Color.parseColor(routeColor))
                bind.realTimeBus.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow1.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow2.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow3.setColorFilter(Color.parseColor(routeColor))
            } catch (ex: Exception) {
                bind.sliderDesignId.setCardBackgroundColor(Color.parseColor("#1C1C1C"))
                bind.transitShortName.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitShortNameNew.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.realTimeBus.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow1.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow2.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow3.setColorFilter(Color.parseColor("#1C1C1C"))
            }

            // Only row 0 changes layout1 and layout1Lay, making them visible.
            bind.layout1.visibility = View.VISIBLE
            bind.layout1Lay.visibility = View.VISIBLE
        }
        // Same steps as row 0, applied to the second row's views; the shared name views now show
        // this line's values.
        if (index == 1) {

            bind.transitShortName.text = bound[index].lineName
            bind.transitShortName.contentDescription = bound[index].lineName

            bind.transitShortNameNew.text = bound[index].tripName
            bind.transitShortNameNew.contentDescription = bound[index].tripName

            bind.transitDescription2.text = bound[index].stopName
            bind.transitDescription2.contentDescription = bound[index].stopName

            bind.transitDuration2.text = bound[index].stopETA
            bind.transitDuration2.contentDescription = bound[index].stopETA

            if (Integer.parseInt(bound[index].stopETA!!) > 1) {
                // min
                bind.transitTimeLabel2.text = context.getString(R.string.line_min)
                bind.transitTimeLabel2.contentDescription = context.getString(R.string.line_min)
            } else {
                bind.transitTimeLabel2.text = context.getString(R.string.line_min)
                bind.transitTimeLabel2.contentDescription = context.getString(R.string.line_min)
            }

            if (bound[index].routecolor!!.contains("ffffff") || bound[index].routecolor!!.contains(
                    "FFFFFF"
                )
            ) {
                bind.transitShortName.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitShortNameNew.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitDescription2.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitDuration2.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitTimeLabel2.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )

                bind.transitIndicatorArrow2
                    .setColorFilter(Color.parseColor("#" + "cccccc"))
            } else {
                bind.transitShortName.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitShortNameNew.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitDescription2.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitDuration2.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitTimeLabel2.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))

                bind.transitIndicatorArrow2
                    .setColorFilter(Color.parseColor("#" + "ffffff"))
            }
            // As for row 0, this recolours every row's views and the card, so a second row with a
            // different route colour also repaints row 1's text.
            try {
                val routeColor: String = getContrastingColor("#" + bound[index].routecolor, 0.20)

                bind.sliderDesignId.setCardBackgroundColor(Color.parseColor("#ffffff"))
                bind.transitShortName.setTextColor(Color.parseColor(routeColor))
                bind.transitShortNameNew.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration2.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration3.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel2.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel3.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription2.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription3.setTextColor(Color.parseColor(routeColor))
                bind.realTimeBus.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow1.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow2.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow3.setColorFilter(Color.parseColor(routeColor))
            } catch (ex: Exception) {
                bind.sliderDesignId.setCardBackgroundColor(Color.parseColor("#1C1C1C"))
                bind.transitShortName.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitShortNameNew.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.realTimeBus.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow1.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow2.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow3.setColorFilter(Color.parseColor("#1C1C1C"))
            }
            // Row 1 hides layout2 after filling it; its views still receive values.
            bind.layout2.visibility = View.GONE
        }
        // Same steps as row 1, applied to the third row's views.
        if (index == 2) {
            bind.transitShortName.text = bound[index].lineName
            bind.transitShortName.contentDescription = bound[index].lineName

            bind.transitShortNameNew.text = bound[index].tripName
            bind.transitShortNameNew.contentDescription = bound[index].tripName

            bind.transitDescription3.text = bound[index].stopName
            bind.transitDescription3.contentDescription = bound[index].stopName

            bind.transitDuration3.text = bound[index].stopETA
            bind.transitDuration3.contentDescription = bound[index].stopETA

            if (Integer.parseInt(bound[index].stopETA!!) > 1) {
                // min
                bind.transitTimeLabel3.text = context.getString(R.string.line_min)
                bind.transitTimeLabel3.contentDescription = context.getString(R.string.line_min)
            } else {
                bind.transitTimeLabel3.text = context.getString(R.string.line_min)
                bind.transitTimeLabel3.contentDescription = context.getString(R.string.line_min)
            }
            if (bound[index].routecolor!!.contains("ffffff") || bound[index].routecolor!!.contains(
                    "FFFFFF"
                )
            ) {
                bind.transitShortName.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitShortNameNew.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitDescription3.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitDuration3.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )
                bind.transitTimeLabel3.setTextColor(
                    Color.parseColor(
                        "#" + bound[index].routetextcolor!!.replace(
                            "ffffff",
                            "193650"
                        ).replace("FFFFFF", "193650")
                    )
                )

                bind.transitIndicatorArrow3
                    .setColorFilter(Color.parseColor("#" + "cccccc"))
            } else {
                bind.transitShortName.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitShortNameNew.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitDescription3.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitDuration3.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))
                bind.transitTimeLabel3.setTextColor(Color.parseColor("#" + bound[index].routetextcolor))

                bind.transitIndicatorArrow3
                    .setColorFilter(Color.parseColor("#" + "ffffff"))
            }
            // Last colour step for a page with three rows, so its colour, or #1C1C1C on failure,
            // is what all rows finally show.
            try {
                val routeColor: String = getContrastingColor("#" + bound[index].routecolor, 0.20)

                bind.sliderDesignId.setCardBackgroundColor(Color.parseColor("#ffffff"))
                bind.transitShortName.setTextColor(Color.parseColor(routeColor))
                bind.transitShortNameNew.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration2.setTextColor(Color.parseColor(routeColor))
                bind.transitDuration3.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel2.setTextColor(Color.parseColor(routeColor))
                bind.transitTimeLabel3.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription2.setTextColor(Color.parseColor(routeColor))
                bind.transitDescription3.setTextColor(Color.parseColor(routeColor))
                bind.realTimeBus.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow1.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow2.setColorFilter(Color.parseColor(routeColor))
                bind.transitIndicatorArrow3.setColorFilter(Color.parseColor(routeColor))
            } catch (ex: Exception) {
                bind.sliderDesignId.setCardBackgroundColor(Color.parseColor("#1C1C1C"))
                bind.transitShortName.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitShortNameNew.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDuration3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitTimeLabel3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription2.setTextColor(Color.parseColor("#1C1C1C"))
                bind.transitDescription3.setTextColor(Color.parseColor("#1C1C1C"))
                bind.realTimeBus.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow1.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow2.setColorFilter(Color.parseColor("#1C1C1C"))
                bind.transitIndicatorArrow3.setColorFilter(Color.parseColor("#1C1C1C"))
            }
            // Row 2 hides layout3 after filling it.
            bind.layout3.visibility = View.GONE
        }
    }

    // Reached from both the card click and a single tap on the scroller, with the same values.
    private fun nearByDetailPage(
        it: View,
        newLineNo: String,
        newLineName: String,
        newTripId: String,
        newTripName: String,
        newStopName: String,
        newLat: String,
        newLng: String,
        newRealTimeStatus: Boolean
    ) {
        myLog("clickedCheck","clicked the slider")
        // The `!!` throws if the NavController has no current destination; navigation happens only
        // when it is the home destination, so taps from any other screen do nothing.
        var schedulePage = Navigation.findNavController(it).currentDestination!!
        if (schedulePage.id == R.id.nav_home) {

            // These package-level schedule flags are reset before navigating so the schedule
            // screen opens in its non-PDF, non-schedule-origin state.
            pdfWeekend = false
            pdfSaturday = false
            pdfSunday = false
            pdfBooleanCheck = true
            oregonLoginValidation = true

            // line_name is sent empty and the line name goes under line_name_new; the real-time
            // status is sent as the text "true" or "false", while line_page_status is a Boolean.
            val bundle: Bundle =
                bundleOf(
                    "line_no" to newLineNo,
                    "line_name" to "",
                    "line_name_new" to "" + newLineName,
                    "line_trip_id" to newTripId,
                    "line_trip_name" to newTripName,
                    "line_bus_name" to newStopName,
                    "line_bus_lat" to newLat,
                    "line_bus_long" to newLng,
                    "line_real_time_status" to "" + newRealTimeStatus,
                    "line_page_status" to true
                )
            cameFromSchedule = false
            Navigation.findNavController(it).navigate(
                R.id.action_nav_home_to_nav_real_time_near_by_schedule,
                bundle
            )
        }
    }

    // Removes the root view that instantiateItem returned as the page key.
    override fun destroyItem(container: ViewGroup, position: Int, objectNew: Any) {
        container.removeView(objectNew as View)
    }

    // Turns a single tap on the name scroller into the same navigation as a card click.
    private inner class CustomGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {

            // Null until the first touch on a name scroller; after that it holds the values of the
            // page touched last.
            if (detailPageData != null) {
                nearByDetailPage(
                    detailPageData!!.view,
                    detailPageData!!.newLineNo,
                    detailPageData!!.newLineName,
                    detailPageData!!.newTripId,
                    detailPageData!!.newTripName,
                    detailPageData!!.newStopName,
                    detailPageData!!.newLat,
                    detailPageData!!.newLng,
                    detailPageData!!.newRealTimeStatus
                )
            }


            // Reports the tap as handled to the detector; the touch listener itself still returns
            // false.
            return true
        }
    }

    // Holds one listener; a later call replaces the earlier one.
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }

    // Callback that receives a list of Line items.
    interface OnItemClickListener {
        fun onItemClick(item: List<Line>)
    }

    private var mOnItemClickListener: OnItemClickListener? = null
}
