package mobility.lima.com.ui.home.suggestedRoute

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import java.util.Locale

import mobility.lima.com.R
import mobility.lima.com.databinding.DialogTollBinding
import mobility.lima.com.databinding.TripPlannerSuggestedDesignBinding
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.tickets.my_stop.WidgetUtils
import mobility.lima.com.utils.dpToPx
import mobility.lima.com.utils.findBetterColor
import mobility.lima.com.utils.findBgColor
import mobility.lima.com.utils.getHexColor
import mobility.lima.com.utils.metersToKilometers
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.showScrollIndication

/**
 * Shows one suggested trip per row: a travel-time header, a fare and toll button, a scrollable
 * chain of mode icons and names, and a timeline whose line lengths follow each leg's distance.
 * Rows are compared through RecyclerViewItemCallback when lists are submitted.
 */
class SuggestedRecyclerViewAdapter: ListAdapter<GoogleTransitData, SuggestedRecyclerViewAdapter.ViewHolder>(RecyclerViewItemCallback)
{
    /**
     * Receives the clicked item, its row binding, a string naming which button fired
     * ("routeViewFare" from the fare button) and the adapter position at click time.
     */
    var onItemClick: ((googleTransitData: GoogleTransitData, binding: TripPlannerSuggestedDesignBinding, buttonType: String, position: Int) -> Unit)? = null
    /**
     * Set only in onCreateViewHolder, so every helper below that reads it must run after at least
     * one view holder has been created.
     */
    private lateinit var context: Context
    /**
     * Only one toll dialog exists for the whole adapter; opening it from another row first
     * dismisses the one already showing.
     */
    private var dialog: Dialog? = null
    private var tollAdapterOrder: TollAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // Every row shares this context; it is overwritten each time a holder is created.
        context = parent.context  // Get the context from the parent view group
        // Use ViewBinding to inflate the layout for each item
        val  binding = TripPlannerSuggestedDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Called for binding data to views in the ViewHolder.
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Retrieving the data item at the given position
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    // Function to construct a timeline of mode icons joined by lines scaled to the distances
    private fun makeSuggestedTimeline(
        myRoute: ArrayList<String>,
        myRouteColor: ArrayList<String>, // Colors of the route modes
        myRouteDistance: ArrayList<Int>,
        linearLayout: LinearLayout,
        widgetUtils: WidgetUtils,
        currentItem: GoogleTransitData
    ) {

        // Process each mode in the route
        myRoute.forEachIndexed { i, char ->
            //get background color
            val bgColor = findBgColor(myRouteColor[i])
            myLog("checkDistanceNormal", "before -> $myRouteDistance")
            // Recomputed for every mode, but the result depends only on the full distance list, so
            // each pass yields the same scaled lengths.
            val distance = normalizeToRange(myRouteDistance)
            myLog("checkDistanceNormal", "after -> $distance")
            // Leg i takes the i-th scaled length; the colour and distance lists must have at least
            // as many entries as the mode list.
            val dis = distance[i].toFloat()
            // Add the icon and line matching the travel mode
            when(char.lowercase())
            {
                // Case for microtransit: adds an image view with a van icon and a line
                "microtransit" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.microtransit_van,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )

                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.route_dotted_line,
                            myRouteColor[i]
                        )
                    )
                }
                // Case for bus: adds an image view with a bus icon and a line
                "bus" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.bus,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.route_dotted_line,
                            myRouteColor[i]
                        )
                    )
                }
                // Case for car: adds an image view with a car icon and a line
                "car" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.suggestion_car,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.route_dotted_line,
                            myRouteColor[i]
                        )
                    )
                }
                // Case for bike: adds an image view with a bike icon and a line
                "bike" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.suggestion_bike,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.route_dotted_line,
                            myRouteColor[i]
                        )
                    )
                }
                // Case for lyft: adds an image view with a car icon and a line
                "lyft" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.suggestion_car,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.route_dotted_line,
                            myRouteColor[i]
                        )
                    )
                }
                // Case for uber: adds an image view with a car icon and a line
                "uber" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.suggestion_car,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.route_dotted_line,
                            myRouteColor[i]
                        )
                    )
                }
                // Case for walk: adds an image view with a walk icon and a dashed line
                "walk" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.walk,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )
                    // Walking legs use the dashed divider; every other mode uses the dotted route
                    // line.
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.dash_line_divider_horizontal,
                            myRouteColor[i]
                        )
                    )
                }
                // Case for train: adds an image view with a train icon and a line
                "train" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.train,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.route_dotted_line,
                            myRouteColor[i]
                        )
                    )
                }
                //uberlyft
                "uberlyft"->{
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context,
                            R.drawable.suggestion_car,
                            45,
                            45,
                            bgColor,
                            myRouteColor[i],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context,
                            dis,
                            context.resources.getDimensionPixelSize(R.dimen.line_height),
                            R.drawable.route_dotted_line,
                            myRouteColor[i]
                        )
                    )
                }
            }

            // Check if it is the last mode in the route
            if (i == myRoute.lastIndex) {
                // Closes the timeline with a fixed-colour end dot after the last leg's line, with
                // a 10 margin at the end.
                linearLayout.addView(
                    widgetUtils.createImageViewWithCustomHeight(
                        context,
                        R.drawable.suggestion_end_dot,
                        45,
                        45,
                        "#E7E8E9",
                        "#3A6EB6",
                        marginEnd = 10
                    )
                )
            }
        }
    }

    /**
     * Scales distances so the longest leg maps to 100 and the others fall between 10 and 100,
     * keeping short legs visible. Example: [500, 1000, 2000] gives [32, 55, 100], since 500/2000 ×
     * 90 + 10 = 32.5, truncated to 32. An empty list returns an empty list.
     */
    fun normalizeToRange(values: List<Int>): List<Int> {
        if (values.isEmpty()) return emptyList()

        // Find the maximum value to use for normalization
        val maxValue = values.maxOrNull()?.toDouble() ?: return emptyList()

        // If every value is 0, the division is 0/0.0 = NaN, and NaN.toInt() is 0, so all entries
        // become 0.
        return values.map { value ->
            ((value / maxValue) * 100 * 0.9 + 10).toInt()
        }
    }


    // Function to construct a route using image views, Lottie animations and Material Buttons
    private fun makeSuggestedRoute(
        routeName: ArrayList<String>,
        myRouteColor: ArrayList<String>, // Colors of the route modes
        linearLayout: LinearLayout,
        widgetUtils: WidgetUtils,
        names: ArrayList<String>,
        distances: ArrayList<Int>,
        currentItem: GoogleTransitData,
        bindingDesign: TripPlannerSuggestedDesignBinding
    ) {

        // Process each mode in the route
        routeName.forEachIndexed { i, char ->
            //get background color
            val bgColor = findBgColor(myRouteColor[i])
            // days[i] holds the chip text for leg i; it is read by position alongside the colour
            // and name lists.
            val days: ArrayList<String> =  currentItem.days
            myLog("timedept","myRoute 1 $routeName")
            myLog("timedept","bus days 1 $days")

            // Leading space before the first mode
            if(i==0)
            {

                // A 10 dp gap is added only before the first mode, so the chain does not start
                // flush against the scroll view's edge.
                val space = Space(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        10.dpToPx(context), // width in pixels
                        10.dpToPx(context)  // height in pixels
                    )
                }
                linearLayout.addView(space)
            }
            // Every mode first hides the toll button. Only a "car" leg named "Driving" with at
            // least one toll shows it again, and any later leg hides it, so the last leg decides
            // its final state.
            setupRouteViewTollButton("",bindingDesign,R.drawable.line_alert,false)
            // getOrNull keeps a days list shorter than the route from throwing here.
            val transitStopId = days.getOrNull(i)
            // A chip is added only when the entry exists, is not empty and is not "0".
            val transitStopType = if (transitStopId.isNullOrEmpty() || days[i]=="0") false else true
            // Add the views matching the travel mode
            when(char.lowercase())
            {
                // Case for microtransit: adds a van icon, a name button and an optional chip
                "microtransit" -> {
                    linearLayout.addView(widgetUtils.createImageView(R.drawable.van,bgColor,myRouteColor[i]))
                    linearLayout.addView(widgetUtils.createMaterialButton(context, names[i],myRouteColor[i],bgColor,50))
                    if(transitStopType)linearLayout.addView(widgetUtils.createChipButton(context,days[i]))
                    myLog("timedept","microtransit days in adapter $transitStopId")
                }
                // Case for bus: adds a bus icon, a name button and an optional chip
                "bus" -> {
                    linearLayout.addView(widgetUtils.createImageView( R.drawable.bus,bgColor,myRouteColor[i]))
                    linearLayout.addView(widgetUtils.createMaterialButton(context, names[i],myRouteColor[i],bgColor,50))
                    if(transitStopType)linearLayout.addView(widgetUtils.createChipButton(context,days[i]))
                    myLog("timedept","bus days in adapter $transitStopId")
                }
                // Case for car: sets up the toll button, adds a car icon, a name button and an optional chip
                "car" -> {
                    myLog("toll001", "toll size${myToll.size}")
                    if (names[i] == "Driving" && myToll.size >= 1) {
                        // Singular or plural label: one toll gives "Toll along the route", two or
                        // more give "Tolls along the route".
                        val title = if (myToll.size == 1) "Toll" else "Tolls"
                        setupRouteViewTollButton("$title along the route", bindingDesign,0, true)
                    } else {
                        setupRouteViewTollButton("", bindingDesign, 0,false)
                    }
                    linearLayout.addView(widgetUtils.createImageView(R.drawable.suggestion_car,bgColor,myRouteColor[i]))
                    linearLayout.addView(widgetUtils.createMaterialButton(context, names[i],myRouteColor[i],bgColor,50))
                    if(transitStopType)linearLayout.addView(widgetUtils.createChipButton(context,days[i]))
                    myLog("timedept","car days in adapter $transitStopId")
                }
                // Case for bike: adds a bike icon, a capitalized name button and an optional chip
                "bike" -> {
                    // The name is compared case-insensitively to pick a dedicated bike icon; any
                    // other bike name gets the generic one.
                    linearLayout.addView(widgetUtils.createImageView(if(names[i].toString().lowercase()=="louvelo")R.drawable.suggestion_louvelo else R.drawable.suggestion_bike,bgColor,myRouteColor[i]))
                    // Only the first character is upper-cased, and Locale.ROOT keeps the result
                    // the same on every device locale. Example: "bike share" becomes "Bike share".
                    val btnName =names[i].replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                    }
                    linearLayout.addView(widgetUtils.createMaterialButton(context,btnName,myRouteColor[i],bgColor,50))
                    if(transitStopType)linearLayout.addView(widgetUtils.createChipButton(context,days[i]))
                    myLog("timedept","bike days in adapter $transitStopId")
                }
                // Case for lyft: adds a car icon, a name button and an optional chip
                "lyft" -> {
                    linearLayout.addView(widgetUtils.createImageView(R.drawable.suggestion_car,bgColor,myRouteColor[i]))
                    linearLayout.addView(widgetUtils.createMaterialButton( context, names[i],myRouteColor[i],bgColor,50))
                    if(transitStopType)linearLayout.addView(widgetUtils.createChipButton(context,days[i]))
                    myLog("timedept","lyft days in adapter $transitStopId")
                }
                // Case for uber: adds a car icon, a name button and an optional chip
                "uber" -> {
                    linearLayout.addView(widgetUtils.createImageView(R.drawable.suggestion_car,bgColor,myRouteColor[i]))
                    linearLayout.addView(widgetUtils.createMaterialButton(context, names[i],myRouteColor[i],bgColor,50))
                    if(transitStopType)linearLayout.addView(widgetUtils.createChipButton(context,days[i]))
                    myLog("timedept","uber days in adapter $transitStopId")
                }
                // Case for walk: adds a Lottie animation
                 "walk" -> {
                     // Walking shows an animation instead of an icon and name button, so it never
                     // gets a chip.
                     linearLayout.addView(widgetUtils.createLottieAnimation(context, "walk.json","#E7E8E9"))
                }
                // Case for train: adds a train icon, a name button and an optional chip
                "train" -> {
                    linearLayout.addView(widgetUtils.createImageView(R.drawable.train,bgColor,myRouteColor[i]))
                    linearLayout.addView(widgetUtils.createMaterialButton(context, names[i],myRouteColor[i],bgColor,50))
                    if(transitStopType)linearLayout.addView(widgetUtils.createChipButton(context,days[i]))
                    myLog("timedept","train days in adapter $transitStopId")
                }
                //uberlyft
                "uberlyft"->{
                    linearLayout.addView(widgetUtils.createImageView(R.drawable.suggestion_car,bgColor,myRouteColor[i]))
                    linearLayout.addView(widgetUtils.createMaterialButton(context, names[i],myRouteColor[i],bgColor,50))
                    if(transitStopType)linearLayout.addView(widgetUtils.createChipButton(context,days[i]))
                    myLog("timedept","uberlyft days in adapter $transitStopId")
                }
            }
            // Receives the index and last index so it can tell where the chain ends.
            widgetUtils.addArrow(i, routeName.lastIndex, linearLayout, widgetUtils)
        }
    }

    // Function to set up the route view fare button
    /**
     * Sets up the route view fare button with the provided text and binding.
     *
     * @param text The text to set for the fare button.
     * @param binding The binding for the [TripPlannerSuggestedDesignBinding] containing the fare button.
     */
    fun setupRouteViewFareButton(text: String = "",binding: TripPlannerSuggestedDesignBinding ) {
        // Any failure while styling is logged and swallowed, so a bad colour value leaves the
        // button unstyled instead of failing the bind.
        try {
            val font = ResourcesCompat.getFont(context, R.font.montserrat_extrabold)
            val colorCode = getHexColor(context, R.color.brand_secoundary)
            // The background is derived from the brand colour, and the text colour is a variant of
            // the same colour, so the two stay related.
            val bgColorCode = findBgColor(colorCode, 20)
            val fontColorCode = findBetterColor(colorCode, 0.2)
            binding.routeViewFare.text = text
            // Only the exact text "Unlock" attaches the lock drawable at the end of the button.
            if (text=="Unlock"){
                val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.lock_new, null)
                binding.routeViewFare.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            } else {
                binding.routeViewFare.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            binding.routeViewFare.setTextColor(fontColorCode.toColorInt())
            binding.routeViewFare.setBackgroundColor(bgColorCode.toColorInt())
            // Removing the state list animator drops the Material press elevation effect from the
            // button.
            binding.routeViewFare.stateListAnimator = null

        }
        catch (e:Exception)
        {
            myLog("exception01","routeViewFare ${e.message}")
        }
    }

    /**
     * Sets up the route toll button with the provided text, binding, button icon, and boolean check.
     *
     * @param text The text to set for the toll button.
     * @param binding The binding for the [TripPlannerSuggestedDesignBinding] containing the toll button.
     * @param buttonIcon When greater than 0, the icon of the toll button is updated.
     * @param booleanCheck If true, the toll button is visible; otherwise, it is hidden.
     */
    fun setupRouteViewTollButton(text: String = "",binding: TripPlannerSuggestedDesignBinding,buttonIcon: Int = 0,booleanCheck:Boolean) {
        try {
            // Visibility is applied first, so the button is already shown or hidden even if a
            // later styling step throws.
            if(booleanCheck){binding.routeTolls.visibility = View.VISIBLE}else{binding.routeTolls.visibility = View.GONE}
            val font = ResourcesCompat.getFont(context, R.font.montserrat_extrabold)
            val colorCode = getHexColor(context, R.color.disabled_color_default)
            val bgColorCode = findBgColor(colorCode, 20)
            val fontColorCode = findBetterColor(colorCode, 0.2)
            binding.routeTolls.text = text
            binding.routeTolls.setTextColor(fontColorCode.toColorInt())
            binding.routeTolls.setBackgroundColor(bgColorCode.toColorInt())
            binding.routeTolls.stateListAnimator = null
            // The icon is changed only for a positive buttonIcon; the calls in makeSuggestedRoute
            // pass 0 from the car branch and R.drawable.line_alert when resetting.
            if(buttonIcon>0)
            {
                binding.routeTolls.icon = ContextCompat.getDrawable(binding.routeTolls.context, buttonIcon)
                binding.routeTolls.iconTint = ColorStateList.valueOf(Color.parseColor(colorCode))
                binding.routeTolls.iconGravity = MaterialButton.ICON_GRAVITY_END
            }

        }
        catch (e:Exception)
        {
            myLog("exception01","routeViewFare ${e.message}")
        }

    }

    /**
     * Updates the RecyclerView list with the provided new data.
     *
     * @param newList The new list of [GoogleTransitData] to be set in the RecyclerView.
     */
    fun updateList(newList: List<GoogleTransitData>?) {
        // newList must not be null: the !! below throws on null before any update happens.
        myLog("apple0001", "updateList :: ${newList?.size}")
        currentList.toMutableList().clear()
        currentList.toMutableList().addAll(newList!!)

        // Set the new list of items to the adapter; ListAdapter works out and animates the
        // changes itself once the list is in place.
        submitList(newList.toMutableList())
    }

    /**
     * ViewHolder class to hold each item view in the RecyclerView.
     *
     * @property bindingDesign The binding for the [TripPlannerSuggestedDesignBinding] containing the item view.
     */
    inner class ViewHolder(private val bindingDesign: TripPlannerSuggestedDesignBinding) : RecyclerView.ViewHolder(bindingDesign.root) {
        /**
         * Holders are recycled, so every text, listener and container set here replaces what the
         * previous item left behind.
         */
        fun bind(currentItem: GoogleTransitData) {

            // Set text and formatting for various UI elements based on currentItem data
            bindingDesign.routeTravelTime.text =  "${currentItem.departureTime} - ${currentItem.arrivalTime}".lowercase()
            // Utility class for widget manipulation
            val widgetUtils = WidgetUtils(context)
            // Extract total time duration from currentItem
            val totalHours = currentItem.totalHours
            val totalMinutes = currentItem.totalMinutes
            // When the fare button is clicked
            bindingDesign.routeViewFare.setOnClickListener {
                myLog("checkDescrip","trigger in adapter $layoutPosition")
                try {
                    // Retrieve current position of item
                    if (layoutPosition >= 0) {
                        // Trigger the click callback
                        onItemClick?.invoke(currentItem,bindingDesign,"routeViewFare",layoutPosition)
                    }
                } catch (_: Exception) {
                }
            }
            bindingDesign.routeTolls.setOnClickListener {
                // Clicks do nothing while myToll is empty.
                if (myToll.isNotEmpty()) {
                    if (dialog != null) dialog?.dismiss()
                    dialog = Dialog(context)
                    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val view = DialogTollBinding.inflate(LayoutInflater.from(context))
                    dialog?.setContentView(view.root)
                    // The dialog cannot be dismissed by back press or outside touch; tollClose is
                    // the only way to close it.
                    dialog?.setCancelable(false)
                    // A transparent window background lets the dialog layout's own shape show, and
                    // BOTTOM gravity anchors it to the bottom of the screen.
                    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog?.window?.setGravity(Gravity.BOTTOM)
                    view.tollClose.setOnClickListener {
                        dialog?.dismiss()
                    }
                    view.recyclerViewToll.apply {
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        // A new TollAdapter is created on every open, and its item click callback
                        // does nothing.
                        tollAdapterOrder = TollAdapter {  }
                        adapter = tollAdapterOrder
                    }
                    tollAdapterOrder?.submitList(myToll)
                    dialog?.show()
                }

            }
            // Both labels come from the sum of all leg distances, converted once to miles and once
            // to kilometres.
            bindingDesign.routeTravelTimeMin.setText("${metersToMiles(currentItem.distance.sum().toDouble())} Miles")
            bindingDesign.routeTravelKm.setText("${metersToKilometers(currentItem.distance.sum().toDouble())} Km")
            // With hours and minutes the labels read "2 hr" and "15 Min"; with whole hours "2" and
            // "hour"; with minutes only "45" and "min". When both are 0, neither label is changed
            // here.
            if (totalHours > 0) {
                bindingDesign.suggestionTotalTime.text = totalHours.toString()
                if (totalMinutes > 0){
                    bindingDesign.suggestionTotalTime.text = "$totalHours hr"
                    bindingDesign.suggestionTimeText.text = "$totalMinutes Min"
                }else{
                    bindingDesign.suggestionTimeText.text = "hour"

                }

            } else {
                if (totalMinutes > 0) {
                    bindingDesign.suggestionTotalTime.text = totalMinutes.toString()
                    bindingDesign.suggestionTimeText.text = "min"
                }

            }
            myLog("timecheck", "traveltime${currentItem.modeName}")
            // cost becomes the fare button text, so a cost equal to "Unlock" also gets the lock
            // icon.
            setupRouteViewFareButton(currentItem.cost,this.bindingDesign)

            //make route
            val horizontalScrollView = HorizontalScrollView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Padding is in raw pixels, not dp.
                setPadding(5, 15, 5, 15)
                // The scrollbar is hidden; showScrollIndication below is called on the scroll view
                // after its content is added.
                isHorizontalScrollBarEnabled = false
            }

            // Set up the LinearLayout for the ScrollView
            val linearLayout = LinearLayout(horizontalScrollView.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            // Builds the mode chain into linearLayout and sets the toll button's visibility as a
            // side effect.
            makeSuggestedRoute(
                currentItem.modeName, currentItem.busColor, linearLayout,widgetUtils, currentItem.shortName, currentItem.distance,currentItem,this.bindingDesign)

            horizontalScrollView.addView(linearLayout)
            showScrollIndication(horizontalScrollView)
            // Old rows are cleared first so a recycled holder does not stack a second route under
            // the previous one.
            bindingDesign.suggestedRoutes.removeAllViews()
            bindingDesign.suggestedRoutes.addView(horizontalScrollView)


            //make timeline

            val linearLayoutTime = LinearLayout(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
            }

            val timeline = currentItem.modeName
            val lineColor = currentItem.busColor
            val lineDistance = currentItem.distance
            myLog("addaadad","data -> $lineDistance")
            makeSuggestedTimeline(timeline,lineColor,lineDistance,linearLayoutTime,widgetUtils,currentItem)
            // Cleared for the same reason as suggestedRoutes: recycled rows would otherwise add a
            // second timeline.
            bindingDesign.routeTimeLine.removeAllViews()
            bindingDesign.routeTimeLine.addView(linearLayoutTime)

            try {
                val co2Value = bindingDesign.co2Value
                // The CO2 label is hidden when its text is blank after trimming; otherwise it
                // shows that text.
                if (currentItem.c02Data.toString().trim() == "") {
                    co2Value.visibility = View.GONE
                    myLog("co2data",currentItem.c02Data.toString())
                } else {
                    co2Value.visibility = View.VISIBLE
                    co2Value.text = currentItem.c02Data.toString()
                    myLog("co2data",currentItem.c02Data.toString())
                }
            }catch (ignore:Exception){}
        }

    }
}
