/*
 * Binds each suggested route from a fixed list into a card showing its price or a sign-in prompt,
 * emission value, departure and arrival times, total duration, a leg-by-leg icon timeline and, for
 * driving routes, traffic time and a toggleable toll list. onCreateViewHolder stores the parent
 * context in the adapter. onBindViewHolder then reads every field of the SuggestedRoutesModel,
 * checks SharedPreference tokens to decide what is visible, and calls shared helpers to draw the
 * timelines. Taps on the card, its timelines and its parent layouts all go to the single
 * registered OnItemClickListener with the item and its position. Walk and transit totals live in
 * fields that grow with every bind, and the first bind of position 0 reports them once through
 * activityDetailsDefault.
 */
package mobility.lima.com.ui.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import mobility.lima.com.R
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import mobility.lima.com.databinding.SuggestedRoutesDesignBinding
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.activityDetailsDefault
import mobility.lima.com.utils.codeImageViewWithColorWeight
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.spanText
import mobility.lima.com.utils.travelTimeLine
import org.json.JSONException
import org.json.JSONObject

/**
 * Items are read from recyclerViewViewBindModelList by position and never changed here. The four
 * coordinate strings go to travelTimeLine on every bind, and viewModel is only forwarded to the
 * analytics call.
 */
@Suppress("NAME_SHADOWING")
class SuggestedRoutesAdapter(
    private val recyclerViewViewBindModelList: List<SuggestedRoutesModel>,
    private val fromLat: String,
    private val fromLng: String,
    private val toLat: String,
    private val toLng: String,
    private val viewModel: SuggestedRouteViewModel
) : RecyclerView.Adapter<SuggestedRoutesViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called; every click path checks it and does
     * nothing while it is null.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * These running totals grow inside the timeline loop: each walk leg adds distance and time,
     * and each transit leg adds distance, time, one transfer and a base fare. They are never
     * reset, so every bind adds to them, and position 0's first bind sends their current values to
     * activityDetailsDefault.
     */
    private var totalWalkDistance = 0
    private var totalTransitDistance = 0
    private var totalWalkTime = 0
    private var totalTransitTime = 0
    private var totalTransitTransfers = 0
    private var totalCost = 0.0
    /**
     * Set in onCreateViewHolder from the parent. onBindViewHolder and the toll list builder rely
     * on it, which holds because RecyclerView always creates a holder before binding it.
     */
    lateinit var context: Context
    /**
     * Replaced with a new SharedPreference on each bind before any read; the non-null assertions
     * below depend on that order.
     */
    var sp: SharedPreference?=null
    /**
     * Lets the analytics report fire at most once per adapter instance, on the first bind of
     * position 0.
     */
    var activityAnalyticsTrigger = true
    /**
     * Only one listener is kept; a later call replaces the earlier one, and taps read whichever is
     * current when they happen.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mItemClickListener
    }

    /**
     * Receives the bound model and the adapter position captured when that card was bound.
     */
    interface OnItemClickListener {
        fun onItemClick(item: SuggestedRoutesModel,position: Int)
    }
    /**
     * Returning the position gives each row its own view type, so a holder created for one
     * position is only handed back to that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    /**
     * The count is the size of the list passed in at construction.
     */
    override fun getItemCount(): Int {
        return recyclerViewViewBindModelList.size
    }

    /**
     * The id is the position itself, so ids follow list order rather than item identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holder creation also stores the parent's context for later binds. Inflation passes
     * attachToParent false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedRoutesViewHolder {
        context = parent.context
        val binding = SuggestedRoutesDesignBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SuggestedRoutesViewHolder(binding)
    }
    /**
     * Builds the card in a fixed order: a new horizontal scroller for travelTimeLine, fare
     * visibility by mode and login tokens, the fare-prompt click handler, emission text, departure
     * and arrival times, duration text, the weighted icon timeline, click handlers and a one-time
     * analytics report. The model must have a non-empty mode list, since mode[0] is read outside
     * any try block. busColorCode must hold a String at each mode index that draws a coloured
     * line.
     */
    override fun onBindViewHolder(holder: SuggestedRoutesViewHolder, position: Int) {
        // Holds the adapter so the lambdas below read the listener field at tap time, not at bind
        // time.
        val adapter = this
        val list = recyclerViewViewBindModelList[position]
        // A new scroller and row are made on every bind and later swapped into suggestedTimeline
        // after removeAllViews, so a recycled holder never shows the previous route's legs.
        val horizontalScrollView = HorizontalScrollView(context)
        horizontalScrollView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val lineLayout = LinearLayout(context)
        val lineLayoutparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lineLayout.orientation =
            LinearLayout.HORIZONTAL
        lineLayout.layoutParams = lineLayoutparams
        horizontalScrollView.setPadding(5, 15, 5, 15)
        horizontalScrollView.isHorizontalScrollBarEnabled = false
        horizontalScrollView.addView(lineLayout)
        // Returns true to consume every touch on the row and reports a click only on ACTION_UP,
        // passing the item and position captured by this bind.
        lineLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                myLog("onclicklistener", "1")
                myLog("itemLayout", "onclick 01")
                if (adapter.mOnItemClickListener != null) {
                    myLog("itemLayout", list.toString())
                    // Passes the same model instance that was bound, not a copy, together with the
                    // bound position.
                    adapter.mOnItemClickListener!!.onItemClick(list,position)
                }
            }
            true
        }

        // Reports the same item and position as the row's touch listener.
        horizontalScrollView.setOnClickListener {
            myLog("onclicklistener", "2")
            myLog("onclick2check", list.toString())
            if (adapter.mOnItemClickListener != null) {
                adapter.mOnItemClickListener!!.onItemClick(list,position)
                myLog("onclick", list.toString())
            }
        }
        // A fresh preference reader for this bind; it must be assigned before the fare and time
        // checks below dereference sp.
        sp= SharedPreference(context)
        try {
            // Draws the horizontal leg summary into lineLayout. Any exception it throws is
            // swallowed so the rest of the card still binds.
            travelTimeLine(lineLayout,list,context, fromLat, fromLng, toLat, toLng)
        } catch (e: Exception) {
        }

        // The drawable must be an AnimationDrawable to animate; if the cast fails, the catch swaps
        // in a static image instead.
        if (list.overAllLiveBus) try {
            holder.bindingDesign.liveBusGifNav.visibility = View.VISIBLE
            val animationDrawable =
                holder.bindingDesign.liveBusGifNav.drawable as AnimationDrawable
            animationDrawable.start()
        } catch (e: Exception) {
            holder.bindingDesign.liveBusGifNav.setImageResource(R.drawable.suggested_routes_wifi_d)
        }
        myLog("lockmicro",list.mode.toString())
        // The substring checks run on the mode list's text form. "bike" matches fullbike,
        // fullbikelouvelo and firstmilebike, "cab" matches firstmilecab, and "microtransit"
        // matches microtransitada. Routes with none of these go to the else branch further down.
        if (list.mode.toString().contains("bike") || list.mode.toString().contains("cab") || list.mode.toString().contains(
                "microtransit"
            )){
            // A microtransit, non-driving shortName shows one price. Every other shortName in this
            // group shows a range from totalCost to totalCost plus 11: totalCost 4 gives
            // df.format(4) and df.format(15) joined by " - $ ".
            if (list.shortName.toString().contains("Microtransit") && !list.shortName.toString().contains("Driving"))
                holder.bindingDesign.suggestionTotalCost.text = "$ " + df.format(list.totalCost)
            else holder.bindingDesign.suggestionTotalCost.text = "$ " + df.format(list.totalCost) + " - $ " + df.format(list.totalCost + 11)
            // Microtransit cards hide directions and traffic, and show the price only once the
            // ecolane_jwt preference is non-empty; otherwise the view-fare prompt takes its place.
            if (list.shortName.toString().contains("Microtransit")) {
                holder.bindingDesign.suggestionViewDirectionButton.visibility = View.GONE
                holder.bindingDesign.trafficLayout.visibility = View.GONE
                if (sp!!.getValueString("ecolane_jwt") == "") {
                    myLog("lockmicro", "came here")
                    holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.VISIBLE
                    holder.bindingDesign.suggestionTotalCost.visibility = View.GONE
                } else {
                    holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.GONE
                    holder.bindingDesign.suggestionTotalCost.visibility = View.VISIBLE
                }
            } else if (!list.shortName.toString().contains("Driving") && !list.shortName.toString().contains("Microtransit")) {
                // Bike and cab routes that are neither driving nor microtransit decide on
                // user_token instead.
                if (sp!!.getValueString("user_token") != "") {
                    holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.GONE
                    holder.bindingDesign.suggestionTotalCost.visibility = View.VISIBLE
                } else {
                    holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.VISIBLE
                    holder.bindingDesign.suggestionTotalCost.visibility = View.GONE
                }
            } else if (list.shortName.toString().contains("Driving")) {
                // Driving routes never show a price; they show the directions button and the
                // traffic block filled from tollAndTrafficData below.
                holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.GONE
                holder.bindingDesign.suggestionTotalCost.visibility = View.GONE
                holder.bindingDesign.suggestionViewDirectionButton.visibility = View.VISIBLE
                holder.bindingDesign.trafficLayout.visibility = View.VISIBLE
                try {
                    val tollAndtrafficData = list.tollAndTrafficData
                    // tollAndTrafficData must be a JSON object with an integer traffic_seconds and
                    // a tolls array. A null value throws at the assertion and a missing key throws
                    // JSONException; both are caught below.
                    val jsonObject = JSONObject(tollAndtrafficData!!)
                    val trafficSeconds = jsonObject.getInt("traffic_seconds")
                    // Both values are compared as seconds. Traffic time longer than the route's
                    // own travel time is shown red; anything equal or shorter is shown green.
                    if (trafficSeconds > list.totalTravelTimeValue) {
                        holder.bindingDesign.trafficTime.setTextColor(Color.parseColor("#E00F12")) // Red
                    } else {
                        holder.bindingDesign.trafficTime.setTextColor(Color.parseColor("#0B8043")) // Green
                    }
                    myLog("zedTest1", "-----------before-----------")
                    myLog("zedTest1", "$trafficSeconds")
                    myLog("zedTest1", "-----------------------------------")
                    // Splits seconds into whole days, hours and minutes. For 5400 seconds, minutes
                    // is 1800 / 60 = 30, hour is 1 and day is 0, giving "1 hr " and "30 min".
                    var minutes = trafficSeconds % 3600 / 60
                    val hour = trafficSeconds % 86400 / 3600
                    val day = trafficSeconds / 86400
                    // Anything under 60 seconds would read as 0 of every unit, so it is shown as 1
                    // min; 40 seconds gives "1 min".
                    if (minutes == 0 && hour == 0 && day == 0)
                        minutes = 1
                    myLog("zedTest1", "-----------after-----------")
                    myLog("zedTest1", "$trafficSeconds")
                    myLog("zedTest1", "-----------------------------------")
                    myLog("zedTest", "Day $day Hour $hour Minute $minutes  ")
                    myLog("bus_total_time", "walkDay $day Hour $hour Minute $minutes")
                    val dayHoureMinute_d_hr: String
                    val dayHoureMinute_hr_min: String
                    // The largest non-zero unit picks the layout. 90000 seconds gives day 1, hour
                    // 1 and minutes 0, which reads "1 D  1 hr 0 min" with two spaces from the
                    // joining template.
                    if (day > 0) {
                        dayHoureMinute_d_hr = "$day D "
                        dayHoureMinute_hr_min = "$hour hr $minutes min"
                    } else if (hour > 0) {
                        dayHoureMinute_d_hr = "$hour hr "
                        dayHoureMinute_hr_min = "$minutes min"
                    } else {
                        dayHoureMinute_d_hr = minutes.toString()
                        dayHoureMinute_hr_min = "min"
                    }
                    // Joins the two parts with a space; under an hour this reads like "12 min".
                    holder.bindingDesign.trafficTime.text = "$dayHoureMinute_d_hr $dayHoureMinute_hr_min"
                    val jsonArray = jsonObject.getJSONArray("tolls")
                    // The count line and its toggle are set up only when there is at least one
                    // toll; three tolls give " 3 Tolls along the route".
                    if (jsonArray.length() > 0) {
                        holder.bindingDesign.tollCount.visibility = View.VISIBLE
                        holder.bindingDesign.tollCount.text = " " + jsonArray.length() + " Tolls along the route"
                        // The toggle state is a local captured by this bind's click lambda, so it
                        // starts ready to open on each bind and is not shared between cards.
                        var enabledPinRemoveTollList = true
                        // Clears toll rows left by an earlier bind of this holder before the new
                        // click handler is attached.
                        holder.bindingDesign.tollListLayout.removeAllViews()
                        holder.bindingDesign.tollCountOverallLayout.setOnClickListener {
                            myLog("onclicklistener", "3")
                            // The first tap builds one row per toll and the next tap removes them
                            // all; the cycle then repeats.
                            if (enabledPinRemoveTollList) {

                                enabledPinRemoveTollList = false
                                // the toll name carries over to the next toll when its first entry is empty
                                var enableStartingValueName = ""
                                // Each element of tolls is itself an array of price entries for
                                // one toll. Empty-string entries are skipped; the rest are JSON
                                // objects with paymentMethods, value and name.
                                for (i in 0 until jsonArray.length()) {
                                    //get the inner JSONArray
                                    val jsonArrayChild = jsonArray.getJSONArray(i)
                                    // Both strings are rebuilt for each toll. For entries valued 2
                                    // and 1.5 paid by cash and tag, the value text is "$" +
                                    // df.format(2.0) + " / $" + df.format(1.5) and the methods
                                    // text is "cash / tag".
                                    var enableStartingValue = ""
                                    var enableStarting前PaymentMethod = ""
                                    for (j in 0 until jsonArrayChild.length()) {

                                        // Compares the raw element to an empty string; only
                                        // non-empty elements are parsed.
                                        if (jsonArrayChild[j] != "") {
                                            val items = jsonArrayChild[j].toString()
                                            // The element is turned into text and parsed again, so
                                            // it may be stored either as a nested object or as a
                                            // JSON string.
                                            val jsonObjectJsonItem = JSONObject(items)

                                            val paymentMethods =
                                                jsonObjectJsonItem.getString("paymentMethods")
                                            enableStarting前PaymentMethod += paymentMethods
                                            enableStartingValue += "$" + df.format(
                                                jsonObjectJsonItem.getDouble("value")
                                            )
                                            // A separator is added after each entry whose index is
                                            // not the last, so two entries join as "a / b".
                                            if (j != jsonArrayChild.length() - 1) {
                                                enableStartingValue += " / "
                                                enableStarting前PaymentMethod += " / "
                                            }
                                            // The toll's name comes only from the entry at index
                                            // 0.
                                            if (j == 0) enableStartingValueName =
                                                jsonObjectJsonItem.getString("name")
                                        }
                                    }
                                    myLog(
                                        "toll--",
                                        enableStartingValueName + "-" + enableStartingValue + " (" + enableStarting前PaymentMethod + ")" + "\n"
                                    )
                                    // Each toll gets its own vertical container holding one text
                                    // row with the toll booth icon, name, prices and payment
                                    // methods.
                                    val itemLayout = LinearLayout(context)
                                    val itemLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    itemLayout.orientation = LinearLayout.VERTICAL
                                    itemLayout.layoutParams = itemLayoutParams
                                    // The row text puts the prices on the first line and the
                                    // payment methods in parentheses on a second line; the empty
                                    // case argument keeps the text as given.
                                    codeTextViewWithImageSuggestion(" " + enableStartingValueName + "- " + enableStartingValue + " \n" + "(" + enableStarting前PaymentMethod + ")", "#193650", itemLayout, "", context, R.drawable.tollbooth)
                                    holder.bindingDesign.tollListLayout.visibility = View.VISIBLE
                                    holder.bindingDesign.tollListLayout.addView(itemLayout)

                                }
                            } else {
                                // The second tap removes the rows. The next tap rebuilds them from
                                // the same parsed array held by the closure.
                                holder.bindingDesign.tollListLayout.removeAllViews()
                                enabledPinRemoveTollList = true
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // JSON errors and any other failure are only logged, and the rest of the card
                    // still binds.
                    myLog("toll exp", e.message.toString())
                } catch (e: Exception) {
                    myLog("toll exp2", e.message.toString())
                }
            }
        }
        else {
            // Routes without bike, cab or microtransit never show directions or traffic.
            holder.bindingDesign.suggestionViewDirectionButton.visibility = View.GONE
            holder.bindingDesign.trafficLayout.visibility = View.GONE
            // A walk-only route has no fare, so both price and prompt are hidden. Any other single
            // mode, or any mixed route, shows its price only when user_token is set.
            if (list.mode.size == 1) {
                if (list.mode[0] != "walk") {
                    holder.bindingDesign.suggestionTotalCost.text = "$ " + df.format(list.totalCost)
                    if (sp!!.getValueString("user_token") != "") {
                        holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.GONE
                        holder.bindingDesign.suggestionTotalCost.visibility = View.VISIBLE
                    } else {
                        holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.VISIBLE
                        holder.bindingDesign.suggestionTotalCost.visibility = View.GONE
                    }
                } else {
                    holder.bindingDesign.suggestionTotalCost.visibility = View.GONE
                    holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.GONE
                }
            } else {
                holder.bindingDesign.suggestionTotalCost.text = "$ " + df.format(list.totalCost)
                if (sp!!.getValueString("user_token") != "") {
                    holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.GONE
                    holder.bindingDesign.suggestionTotalCost.visibility = View.VISIBLE
                } else {
                    holder.bindingDesign.suggestionViewFareWithoutLogin.visibility = View.VISIBLE
                    holder.bindingDesign.suggestionTotalCost.visibility = View.GONE
                }
            }
        }

        // A tap on the view-fare prompt either shows a one-time intro or goes straight to the
        // sign-in or sign-up flow. v is the tapped view, used to find the NavController.
        holder.bindingDesign.suggestionViewFareWithoutLogin.setOnClickListener { v: View? ->
            myLog("onclicklistener", "4")
            preferenceStatus = true
            // intro_view_fare defaults to true and is cleared on the first tap, so the intro
            // appears at most once across all cards while that preference stays false.
            if (sp!!.getValueBoolean("intro_view_fare",true)) {
                sp!!.save("intro_view_fare",false)
                // The prompt is only built while the fare prompt is on screen.
                if (holder.bindingDesign.suggestionViewFareWithoutLogin.visibility == View.VISIBLE) {
                    try {
                        val primaryFont: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                        val secondaryFont: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
                        var firstIntroView: MaterialTapTargetPrompt? = null
                        if (firstIntroView != null) return@setOnClickListener
                        // context must be an Activity for the prompt builder; any failure building
                        // or showing the prompt is swallowed.
                        firstIntroView = MaterialTapTargetPrompt.Builder(context as Activity)
                            .setTarget(holder.bindingDesign.suggestionViewFareWithoutLogin)
                            .setPrimaryText("Cost comparison by mode of travel")
                            .setSecondaryText("Obtain a real-time estimated cost of your travel for each mode including transit, rideshare and bikeshare.")
                            .setPrimaryTextTypeface(primaryFont)
                            .setSecondaryTextTypeface(secondaryFont).setPromptFocal(RectanglePromptFocal())
                            .setAnimationInterpolator(FastOutSlowInInterpolator())
                            .setPromptStateChangeListener { _, state: Int ->
                                // once the intro prompt closes, continue to sign in / sign up
                                if (state == 3 || state == 5) {
                                    // Clears the local prompt reference once one of the two
                                    // listened states arrives, before navigating.
                                    firstIntroView = null
                                    try {
                                        // Sign-in comes first: without user_token the app goes to
                                        // action_signHome. With user_token but no ecolane_jwt it
                                        // goes to action_signUpEcolane. With both tokens nothing
                                        // happens.
                                        if (sp!!.getValueString("user_token") == "") {
                                            // Navigation only fires while the current destination
                                            // is nav_suggested_routes, so a repeated tap does not
                                            // navigate again once the screen has changed.
                                            if (Navigation.findNavController(v!!).currentDestination?.id == R.id.nav_suggested_routes)
                                                Navigation.findNavController(v).navigate(R.id.action_signHome)
                                        } else if (sp!!.getValueString("ecolane_jwt") == "") {
                                            if (Navigation.findNavController(v!!).currentDestination?.id == R.id.nav_suggested_routes)
                                                Navigation.findNavController(v).navigate(R.id.action_signUpEcolane)
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                            .create()
                        firstIntroView!!.show()
                    } catch (e: Exception) {
                    }
                }
            }
            else try {
                // Later taps skip the intro and apply the same token order as the prompt callback.
                if (sp!!.getValueString("user_token") == "") {
                    if (Navigation.findNavController(v!!).currentDestination?.id == R.id.nav_suggested_routes)
                        Navigation.findNavController(v).navigate(R.id.action_signHome)
                } else if (sp!!.getValueString("ecolane_jwt") == "") {
                    if (Navigation.findNavController(v!!).currentDestination?.id == R.id.nav_suggested_routes)
                        Navigation.findNavController(v).navigate(R.id.action_signUpEcolane)
                }
            } catch (ignored: Exception) {
            }
        }

        // The emission figure comes from a new SuggestedRoutesFragment instance's cO2EmissionValue
        // for this route and is passed through spanText before display.
        val getEmission = SuggestedRoutesFragment().cO2EmissionValue(list)
        holder.bindingDesign.emissionValue.text = spanText(getEmission)
        try {
            // A failed font load only logs and leaves the default typeface.
            val customFont = ResourcesCompat.getFont(context, R.font.josefin_sans_bold)
            holder.bindingDesign.emissionValue.typeface = customFont
        } catch (e: Exception) {
            myLog("exception01", "font " + e.message)
        }
        myLog("zedTest", "-----------before-----------")
        myLog("zedTest", list.totalTravelTimeValue.toString())
        myLog("zedTest", "-----------------------------------")

        // calculate total time duration correct time on cell


        var minutes = list.totalTravelTimeValue % 3600 / 60
        // The same day, hour and minute split as the traffic time, here applied to the route's
        // totalTravelTimeValue in seconds; under a minute becomes 1 minute.
        val hour = list.totalTravelTimeValue % 86400 / 3600
        val day = list.totalTravelTimeValue / 86400
        if (minutes == 0 && hour == 0 && day == 0)
            minutes = 1
        myLog("timefix1", minutes.toString())

        // list.totalTravelTimeValue -> sec
        val timeDurationFixH= list.totalTravelTimeValue / 60
        myLog("timeDurationFixH", "after -> $timeDurationFixH")

        myLog("unpharseBug", "date sent 2,3 ${list.departureTime}")
        // The route's own departure time is used when present; an empty value falls back to the
        // text of timeNow().
        var departureTime = list.departureTime

        myLog("checkApiTime", "${list.departureTime}")
        myLog(
            "checkTimeUnpharse",
            "aoi ${SuggestedRoutesFragment().getEcolaneTime(list.departureTime, 0, "HH:mm a")}"
        )

        myLog(
            "checkTimeUnpharse",
            "now ${
                SuggestedRoutesFragment().getEcolaneTime(
                    timeNow().toString(),
                    0,
                    "HH:mm a"
                )
            }"
        )

        if (departureTime == "") {
            departureTime = timeNow().toString()
        }

        var depAndArrInvertedTime = ""
        var depAndArrTime = ""

        // Departure is the start time formatted as "hh:mm a" with offset 0, and arrival is the
        // same start with offset timeDurationFixH. The branches below may overwrite either.
        if (depAndArrInvertedTime == "" && depAndArrTime == "") {
            depAndArrInvertedTime =
                SuggestedRoutesFragment().getEcolaneTime(departureTime, 0, "hh:mm a")
            myLog("checkmodesaa", list.mode.toString())
            depAndArrTime =
                SuggestedRoutesFragment().getEcolaneTime(departureTime, timeDurationFixH, "hh:mm a")
            myLog("12345", "arr time" + depAndArrTime)
        }
        // The same arrival as a full date-time string, so it can be parsed again when a time must
        // be worked backwards.
        val depAndArrFullTime =
            SuggestedRoutesFragment().getEcolaneTime(departureTime, timeDurationFixH, "yyyy-MM-dd'T'HH:mm:ss")

        // microtransit-only trips: "Arrive at" derives the departure time back from the arrival
        try {
            // For a microtransit-only route outside "Arrive at" mode, only the arrival is
            // recomputed, from the same start and offset as above.
            if (list.mode[0]=="microtransit"&& (list.mode.size==1&&tripPlannerStatus != "Arrive at")){
                depAndArrTime = SuggestedRoutesFragment().getEcolaneTime(departureTime, timeDurationFixH, "hh:mm a")
                try {
                    myLog("arriveatFix", " if -> dep time ${depAndArrTime}")
                }catch (e: Exception){

                }

            } else if (list.mode[0]=="microtransit"&& (list.mode.size==1&&tripPlannerStatus == "Arrive at")){
                // In "Arrive at" mode the departure shown is the computed full arrival shifted
                // back by the same timeDurationFixH that produced it.
                depAndArrInvertedTime = SuggestedRoutesFragment().getEcolaneTime(depAndArrFullTime, -timeDurationFixH, "hh:mm a")
                try {
                    myLog("arriveatFix", "else if -> dep time ${depAndArrInvertedTime}")
                }catch (e: Exception){

                }
            }
        }catch (e: Exception){

        }

        try{
            // Full bike routes ignore the route's departure time and use tripPlannerTime instead.
            // In "Arrive at" mode that time is the arrival, and the departure is tripPlannerTime
            // with offset minus timeDurationFixH; otherwise it is the departure, and the arrival
            // adds timeDurationFixH.
            if (list.mode.contains("fullbike") || list.mode.contains("fullbikelouvelo")){
                if (tripPlannerStatus == "Arrive at"){
                    depAndArrInvertedTime = SuggestedRoutesFragment().getEcolaneTime(tripPlannerTime,-timeDurationFixH,"hh:mm a")
                    myLog("checkarrat", "deptime $depAndArrInvertedTime")
                    depAndArrTime = SuggestedRoutesFragment().getEcolaneTime(tripPlannerTime,0,"hh:mm a")
                    myLog("checkarrat", "arrtime $depAndArrTime")
                }else{
                    myLog("checkdeptime", "tripPlannerTime $tripPlannerTime")
                    myLog("checkdeptime", "deptime $depAndArrInvertedTime ${list.mode}")
                    depAndArrInvertedTime = SuggestedRoutesFragment().getEcolaneTime(tripPlannerTime,0,"hh:mm a")
                    myLog("checkdeptime", "deptimenew $depAndArrInvertedTime")
                    depAndArrTime = SuggestedRoutesFragment().getEcolaneTime(tripPlannerTime,timeDurationFixH,"hh:mm a")
                    myLog("checkarrtime", "arrtime $depAndArrTime $timeDurationFixH")
                }
            }
        }catch (e: Exception){

        }


        myLog("timefix arrTime time", "$depAndArrInvertedTime - $depAndArrTime")

        myLog("timefixDepart", "$depAndArrInvertedTime - $depAndArrTime")

        myLog("checkIsmicrotransit", list.mode.toString())

        // Microtransit-first routes hide the times until ecolane_jwt is set. Otherwise the string
        // resource fills in departure and arrival, and screen readers get "departure to arrival".
        if (list.mode[0]=="microtransit"&&sp!!.getValueString("ecolane_jwt")==""){

            holder.bindingDesign.travelTime.visibility = View.GONE

        }else{

            holder.bindingDesign.travelTime.text = context.resources.getString(R.string.suggestion_duration_time,depAndArrInvertedTime, depAndArrTime)
            holder.bindingDesign.travelTime.contentDescription = "$depAndArrInvertedTime to $depAndArrTime"
        }

        myLog("zedTest", "-----------after-----------")
        myLog("zedTest", list.totalTravelTimeValue.toString())
        myLog("zedTest", "-----------------------------------")
        myLog("zedTest", "Day $day Hour $hour Minute $minutes  ")
        myLog("bus_total_time", "walkDay $day Hour $hour Minute $minutes")
        val dayHoureMinute_d_hr: String
        val dayHoureMinute_hr_min: String

        if (day > 0) {
            dayHoureMinute_d_hr = "$day D "
            dayHoureMinute_hr_min = "$hour hr $minutes min"
        } else if (hour > 0) {
            dayHoureMinute_d_hr = "$hour hr "
            dayHoureMinute_hr_min = "$minutes min"
        } else {
            dayHoureMinute_d_hr = minutes.toString()
            dayHoureMinute_hr_min = "min"
        }

        // The duration follows the same rule as the times: microtransit-first routes show it only
        // with ecolane_jwt, and all other routes always show it.
        if (list.mode[0]=="microtransit"){
            if (sp!!.getValueString("ecolane_jwt") == "") {
                holder.bindingDesign.suggestionTotalTime.visibility = View.GONE
                holder.bindingDesign.suggestionTimeText.visibility = View.GONE
            } else {
                holder.bindingDesign.suggestionTotalTime.text = "$dayHoureMinute_d_hr"
                holder.bindingDesign.suggestionTimeText.text = "$dayHoureMinute_hr_min"
            }
        }else{
            holder.bindingDesign.suggestionTotalTime.text = "$dayHoureMinute_d_hr"
            holder.bindingDesign.suggestionTimeText.text = "$dayHoureMinute_hr_min"
        }

        // The scroller built at the top of this bind replaces any previous one, so a rebind never
        // stacks timelines.
        holder.bindingDesign.suggestedTimeline.removeAllViews()
        holder.bindingDesign.suggestedTimeline.addView(horizontalScrollView)
        holder.bindingDesign.suggestedTimeline.setOnClickListener{
            myLog("onclicklistener", "5")
            myLog("horizontal", "clicked")
            if (adapter.mOnItemClickListener != null) {
                adapter.mOnItemClickListener!!.onItemClick(list,position)
                myLog("onclick", list.toString())
            }else{
                myLog("onclick1", "null")
            }
        }
        holder.bindingDesign.suggestedTimeline.setOnClickListener{
            myLog("onclicklistener", "6")
            myLog("horizontal1", "clicked")
        }
        // mList holds a copy of the leg distances that is sorted next. The originals in
        // travelDistanceValue keep the leg order.
        val mList: MutableList<Any> = ArrayList()
        for (i in list.travelDistanceValue.indices) {
            mList.add(list.travelDistanceValue[i])
        }

        val floatArray = FloatArray(list.travelDistanceValue.size)
        for (i in floatArray.indices)
            floatArray[i] = 0f

        // The cast lets the Any list sort by natural ordering; every distance must be of one
        // mutually comparable type, or sort throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (mList as MutableList<Comparable<Any>>).sort()
        myLog("weight2", list.travelDistanceValue.toString())
        myLog("weightSorted", mList.toString())

        // Every distance must be a Number; their float sum is the denominator for each leg's
        // share.
        var totalDistance = 0.0f
        for (i in list.travelDistanceValue.indices) {
            totalDistance += (list.travelDistanceValue[i] as Number).toFloat()
        }
        // For each sorted value, every original position holding an equal value gets that value
        // divided by the total. Distances 200 and 800 give shares 0.2 and 0.8 in their original
        // order.
        for (j in list.travelDistanceValue.indices) {
            for (k in list.travelDistanceValue.indices) {
                if (mList[j] == list.travelDistanceValue[k]) {
                    floatArray[k] = (mList[j] as Number).toFloat() / totalDistance
                }
            }
        }

        // With positive distances the shares add up to about 1. That sum becomes the timeline's
        // weightSum, so each line stretches in proportion to its distance.
        var totalWeight = 0.0f
        for (i in floatArray.indices) {
            totalWeight += floatArray[i]
        }
        holder.bindingDesign.suggestionLineTimeline.weightSum = totalWeight
        // Cleared before redrawing so a recycled holder does not keep the previous route's icons.
        holder.bindingDesign.suggestionLineTimeline.removeAllViews()
        myLog("jtransitWeight", floatArray.size.toString())
        myLog("jtransitWeight2", list.travelDistanceValue.size.toString())
        // index into floatArray; a firstmilebike leg uses two segment weights
        var z = 0
        // Draws an icon and a line for each mode, with a start marker before the first leg and an
        // end dot after the last. Icons and markers are passed weight 0.0f; only the connecting
        // lines take a share from floatArray.
        for (k in list.mode.indices) {
            if (k == 0) {
                codeImageViewWithColorWeight(
                    R.drawable.suggestion_start,
                    "",
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    25,
                    30,
                    0.0f
                )
            }
            // A walk leg adds its distance and time to the totals; a failed cast or missing index
            // is swallowed so drawing continues.
            if (list.mode[k] == "walk") {
                try {
                    totalWalkDistance += (list.travelDistanceValue[k] as Number).toInt()
                    totalWalkTime += (list.travelTimeValue[k] as Number).toInt()

                } catch (e: Exception) {
                }
                // The walking icon is skipped for a first leg because the start marker already
                // stands there; the dashed line still follows.
                if (k != 0)
                    codeImageViewWithColorWeight(
                        R.drawable.suggestion_walk,
                        "",
                        holder.bindingDesign.suggestionLineTimeline,
                        context,
                        25,
                        30,
                        0.0f
                    )
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_dash_line,
                    "",
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    10,
                    floatArray[z]
                )
            } else if (list.mode[k] == "transit") {
                try {
                    totalTransitDistance += (list.travelDistanceValue[k] as Number).toInt()
                    totalTransitTime += (list.travelTimeValue[k] as Number).toInt()
                    totalTransitTransfers++
                } catch (e: Exception) {
                }
                // Each transit leg adds one fare: default_city_base_fare parsed as a double when
                // set, otherwise 1.75, so two transit legs with the preference empty add 3.5. A
                // non-numeric preference throws here, outside any try.
                if (sp!!.getValueString("default_city_base_fare") != "") totalCost += sp!!.getValueString(
                    "default_city_base_fare"
                )!!.toDouble() else totalCost += 1.75

                codeImageViewWithColorWeight(
                    R.mipmap.suggestion_new_bus_flat,
                    "",
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    30,
                    70,
                    0.0f
                )
                // The line is tinted with this leg's busColorCode, which must be a String at the
                // same index as the mode.
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z]
                )
                // Transit legs make the emission value visible. Microtransit-first routes without
                // ecolane_jwt hide it again at the end of the bind.
                holder.bindingDesign.emissionValue.visibility = View.VISIBLE
            } else if (list.mode[k] == "fullbike") {
                // Full bike and louvelo legs draw their own untinted icon, then a line tinted by
                // busColorCode with the leg's weight; they add nothing to the totals.
                codeImageViewWithColorWeight(
                    R.drawable.suggestion_bike,
                    "",
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    0.0f
                )
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z]
                )
            } else if (list.mode[k] == "fullbikelouvelo") {
                codeImageViewWithColorWeight(
                    R.drawable.suggestion_louvelo,
                    "",
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    0.0f
                )
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z]
                )
            } else if (list.mode[k] == "cab") {
                // Cab and train legs pass busColorCode to both the icon and the line, unlike the
                // modes whose icon gets an empty color.
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggestion_car,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    30,
                    70,
                    0.0f
                )

                val busColorCode1 = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode1,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z]
                )
            } else if (list.mode[k] == "train") {
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.reward_train,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    30,
                    70,
                    0.0f
                )

                val busColorCode1 = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode1,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z]
                )
            } else if (list.mode[k] == "firstmilebike") {
                // A first-mile bike leg draws a walking part and then a bike part, with line
                // weights from floatArray at z and z + 1. For modes walk, firstmilebike and
                // transit, z takes 0, then 1 and 2, then 3, so travelDistanceValue needs four
                // entries.
                if (k != 0)
                    codeImageViewWithColorWeight(
                        R.drawable.suggestion_walk,
                        "",
                        holder.bindingDesign.suggestionLineTimeline,
                        context,
                        25,
                        30,
                        0.0f
                    )
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_dash_line,
                    "",
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    10,
                    floatArray[z]
                )
                codeImageViewWithColorWeight(
                    R.drawable.suggestion_bike, "",
                    holder.bindingDesign.suggestionLineTimeline, context,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 25, 0.0f
                )
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z + 1]
                )
            } else if (list.mode[k] == "firstmilecab") {
                // First-mile cab and both microtransit modes draw an untinted icon and a tinted
                // line; none of them change the totals.
                codeImageViewWithColorWeight(
                    R.drawable.suggestion_car, "",
                    holder.bindingDesign.suggestionLineTimeline, context,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 25, 0.0f
                )
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z]
                )
            } else if (list.mode[k] == "microtransit") {
                codeImageViewWithColorWeight(
                    R.drawable.van, "",
                    holder.bindingDesign.suggestionLineTimeline, context,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 25, 0.0f
                )
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z]
                )
            }else if (list.mode[k] == "microtransitada") {
                codeImageViewWithColorWeight(
                    R.drawable.van, "",
                    holder.bindingDesign.suggestionLineTimeline, context,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 25, 0.0f
                )
                val busColorCode = list.busColorCode[k] as String
                codeImageViewWithColorWeight(
                    R.drawable.suggested_routes_horizontal_line,
                    busColorCode,
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    25,
                    floatArray[z]
                )
            }
            // The end dot is drawn after the last mode's line, whatever that mode is.
            if (k == list.mode.size - 1)
                codeImageViewWithColorWeight(
                    R.drawable.suggestion_end_dot,
                    "",
                    holder.bindingDesign.suggestionLineTimeline,
                    context,
                    25,
                    30,
                    0.0f
                )
            if (list.mode[k] == "firstmilebike") z += 2 else z++
        }

        // Both the inner and outer card layouts report the same item and position as the timeline
        // taps.
        holder.bindingDesign.parentLayout.setOnClickListener {

            myLog("onclicklistener", "7")
            myLog("onclick2", list.toString())
            if (adapter.mOnItemClickListener != null) {
                adapter.mOnItemClickListener!!.onItemClick(list,position)
                myLog("onclick", list.toString())
            }
        }
        holder.bindingDesign.parentLayoutMain.setOnClickListener {
            myLog("onclicklistener", "8")
            myLog("onclick2", list.toString())
            if (adapter.mOnItemClickListener != null) {
                adapter.mOnItemClickListener!!.onItemClick(list,position)
                myLog("onclick", list.toString())
            }
        }
        // Only the first bind of position 0 reports; the flag stays cleared for every later bind.
        if (position == 0) {
            if (activityAnalyticsTrigger) {
                activityAnalyticsTrigger = false

                // The check runs on the mode list's text, so substrings match and microtransit
                // also contains transit. Matching routes are reported as "Trip Planner" with the
                // accumulated walk and transit totals; other routes are reported with the route's
                // own total time, distance and cost.
                if (list.mode.toString().contains("transit") || list.mode.toString().contains("walk") || list.mode.toString().contains("firstmilebike") || list.mode.toString().contains("firstmilecab"))
                    activityDetailsDefault(context, "Trip Planner", selectedfromAddress, selectedtoAddress,
                        totalWalkTime,totalWalkDistance,totalTransitTime,totalTransitDistance,totalTransitTransfers,totalCost,0,viewModel,sourceLatLng.latitude,sourceLatLng.longitude,destinationLatLng.latitude,destinationLatLng.longitude)
                else activityDetailsDefault(context, "Uber", selectedfromAddress, selectedtoAddress,
                    totalWalkTime,totalWalkDistance,list.totalTravelTimeValue,list.totalTravelDistanceValue,totalTransitTransfers,list.totalCost,0,viewModel,sourceLatLng.latitude,sourceLatLng.longitude,destinationLatLng.latitude,destinationLatLng.longitude)
            }
        }
        // Runs after the timeline loop, so it overrides the transit branch that made the emission
        // value visible.
        if (list.mode[0]=="microtransit"&&sp!!.getValueString("ecolane_jwt") == "") {
            holder.bindingDesign.emissionValue.visibility = View.GONE
        }

    }
    /**
     * Builds a bold, styled TextView with a tinted drawable on its left, adds it to the given
     * layout and returns it; the toll list calls it with an empty case.
     */
    fun codeTextViewWithImageSuggestion(text: String, textColor: String, linearLayout: LinearLayout, case: String, context: Context, drawableId: Int): TextView {
        // The theme wrapper applies Body1AndBold while the view is constructed, with defStyleAttr
        // 0.
        val textView = TextView(ContextThemeWrapper(context, R.style.Body1AndBold), null, 0)
        val textLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        textLayoutParams.setMargins(5, 15, 2, 2)
        // The drawable is set before the tint so compoundDrawables[0] is not null; a drawableId of
        // 0 would leave it null and the tint call would throw.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        // The icon tint is fixed to the same color string the toll call passes as textColor.
        textView.compoundDrawables[0].setTint(Color.parseColor("#193650"))
        try {
            val customFont = ResourcesCompat.getFont(context, R.font.josefin_sans_bold)
            textView.typeface = customFont

        } catch (e: Exception) {
            myLog("exception01", "font 001: " + e.message)
        }
        textView.layoutParams = textLayoutParams
        // Only the exact value "UpperCase" changes the text, converting it with lowercase under
        // the default locale; any other value keeps the text as given.
        if (case == "UpperCase")
            textView.text = (text.lowercase(Locale.getDefault()))
        else textView.text = text
        // textColor must be a string that Color.parseColor accepts, or it throws.
        textView.setTextColor(Color.parseColor(textColor))
        textView.textSize = 12f
        linearLayout.addView(textView)
        return textView
    }
}
