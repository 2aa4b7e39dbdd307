/*
 * Builds a route-suggestion screen from hard-coded sample data. onCreateView inflates the binding,
 * fills in text and fonts, and builds two horizontal strips in code. It adds them to containers
 * from the layout, then starts the entrance effects. makeSuggestedRoute and addArrow build the
 * scrollable row of leg icons, labels and arrows. makeSuggestedTimeline builds the icon-and-line
 * timeline, whose line weights come from leg distances. All builders read parallel lists by leg
 * index, and the binding exists only between onCreateView and onDestroyView.
 */
package mobility.lima.com.ui.tickets.my_stop

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton

import mobility.lima.com.R
import mobility.lima.com.databinding.ATestBinding
import mobility.lima.com.utils.dpToPx
import mobility.lima.com.utils.fadeInUI
import mobility.lima.com.utils.findBgColor
import mobility.lima.com.utils.getHexColor
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.slideRightToLeftUI
import mobility.lima.com.utils.slideUpUI
import mobility.lima.com.utils.spanText
import mobility.lima.com.utils.UIShineEffect

class ATest : Fragment() {
    /**
     * Backing field for the view binding; non-null only while the fragment's view exists, and
     * cleared in onDestroyView so the fragment stops referencing the torn-down hierarchy.
     */
    private var _binding: ATestBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ATestBinding.inflate(inflater, container, false)
        val uiWidgetsX = requireContext()
        val widgetUtils = WidgetUtils(uiWidgetsX)

        binding.routeViewFare.visibility = View.VISIBLE

        binding.routeTravelTime.text =  "06:40 am - 07:19 am"
        binding.routeTravelTimeMin.text =  "3 miles / 5 km"
        binding.routeEmissionValue.text = spanText(" lbs Co<sub><small>2</small></sub>")
        // A missing or unloadable font only logs under the exception01 tag and leaves the view's
        // default typeface in place.
        try {
            var typeface = ResourcesCompat.getFont(requireContext(), R.font.josefin_sans_bold)
            binding.routeEmissionValue.typeface = typeface
        }catch (e:Exception){
            myLog("exception01","routeEmissionValue ${e.message}")
        }
        // Called with only text, so iconResId stays 0 and the button gets its colours and label
        // but no icon.
        setupRouteViewFareButton("View Fare")
        try {
            var typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold)
            binding.suggestionTotalTime.typeface = typeface
        }catch (e:Exception){
            myLog("exception01","suggestionTotalTime ${e.message}")
        }
        // Shared params for the scroll view, filling the parent container in both directions.
        val layoutParamsX = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val scrollView = HorizontalScrollView(requireContext()).apply {
            layoutParams = layoutParamsX
            // setPadding takes raw pixels, so these values do not scale with screen density,
            // unlike the dpToPx spacers added inside the row.
            setPadding(5, 15, 5, 15)
            isHorizontalScrollBarEnabled = false
        }

        // Inner row holding every leg view; the enclosing horizontal scroll view lets content
        // wider than the screen be scrolled.
        val linearLayout = LinearLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        // Sample legs and their colours; routeColorHex[i] colours leg i, so it must be at least as
        // long as myRoute or indexing throws.
        var myRoute: ArrayList<String> = arrayListOf("walk","bus","walk","train")
        val routeColorHex: ArrayList<String> = arrayListOf("#999999","#d9b607", "#999999", "#d90715")

        // The row is filled first, then placed in the scroll view, which is then added to the
        // suggestedRoutes container.
        makeSuggestedRoute(myRoute,routeColorHex,linearLayout,widgetUtils)
        scrollView.addView(linearLayout)
        binding.suggestedRoutes.addView(scrollView)
        var typeface = ResourcesCompat.getFont(requireContext(), R.font.valentime)
        binding.co2Value.typeface = typeface

        // Centred timeline row, added straight to routeTimeLine with no scroll view around it.
        val suggestionLinearLayout = LinearLayout(requireContext()).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        // Same leg order as the route row, but the first colour is black and each leg also carries
        // a distance used as its line weight.
        val arrayRouteType = arrayListOf("walk","bus","walk","train")
        val arrayColorHex:ArrayList<String> = arrayListOf("#000000","#d9b607", "#999999", "#d90715")
        // Example: weights 50, 150, 25 and 200 give the bus line three times the first walk line's
        // weight and the train line eight times the second walk line's.
        var arrayRouteDistance:ArrayList<Int> = arrayListOf(50, 150, 25, 200)
        makeSuggestedTimeline(arrayRouteType,arrayColorHex,arrayRouteDistance,suggestionLinearLayout,widgetUtils)

        binding.routeTimeLine.addView(suggestionLinearLayout)

        // Each effect helper gets its target view and its own Long value; any exception they throw
        // is swallowed so onCreateView still returns the root.
        try {
            slideRightToLeftUI(binding.co2Value)
            slideRightToLeftUI(binding.suggestedRoutes, 1000L)
            slideUpUI(binding.suggestionTotalTime, 600L)
            slideUpUI(binding.suggestionTimeText, 900L)
            slideUpUI(binding.liveBusGifNav, 1200L)
            slideRightToLeftUI(binding.durationInfo, 1800L)
            fadeInUI(binding.routeViewFare, 1800L)
            UIShineEffect(binding.shine, 2000L)
            UIShineEffect(binding.shineCo2, 4000L)
            UIShineEffect(binding.shineFare, 3000L)
        }catch (e:Exception){
        }
        return binding.root
    }

    /**
     * Gives the fare button brand-coloured text and a background colour derived by
     * findBgColor(10). An end-aligned icon is added only when iconResId is non-null and non-zero
     * and iconTint is non-null. iconTint must be a string Color.parseColor accepts, such as
     * "#RRGGBB". Any failure, including a null binding or a detached fragment, is caught and
     * logged, so calls outside the view lifecycle only log.
     */
    fun setupRouteViewFareButton(text: String = "",  iconResId:Int? = 0, iconTint:String? = "" ) {
        try {
            var typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold)
            val uiWidgetsSuggestion = requireContext()
            // getHexColor yields a string that parseColor converts below; a value parseColor
            // rejects throws IllegalArgumentException and ends up in the catch.
            val brandPrimary = uiWidgetsSuggestion.getHexColor(R.color.brand_primary)
            val titleColorValue = brandPrimary.findBgColor(10)
            binding.routeViewFare.text = text
            binding.routeViewFare.setTextColor(Color.parseColor(brandPrimary))
            binding.routeViewFare.setBackgroundColor(Color.parseColor(titleColorValue))
            if(iconResId != null && iconResId != 0 && iconTint != null){
                binding.routeViewFare.icon = ContextCompat.getDrawable(requireContext(),iconResId)
                binding.routeViewFare.iconTint =  ColorStateList.valueOf(Color.parseColor(iconTint))
                binding.routeViewFare.iconGravity = MaterialButton.ICON_GRAVITY_END
            }
        }catch (e:Exception){
            myLog("exception01","routeViewFare ${e.message}")
        }
    }

    /**
     * For each leg, adds an icon of dotSize pixels and then a line whose weight is that leg's
     * distance; after the last leg, adds one closing dot. Colours and distances are matched to
     * legs by index. A leg type other than walk, bus or train adds nothing for that leg, but the
     * closing dot still follows if it is last. An empty list adds nothing.
     */
    private fun makeSuggestedTimeline(
        myRoute: ArrayList<String>,
        myRouteColor: ArrayList<String>,
        myRouteDistance: ArrayList<Int>,
        linearLayout: LinearLayout,
        widgetUtils: WidgetUtils
    ) {
        val uiWidgetsY = requireContext()
        // Line thickness comes from a dimension resource converted to pixels, while dotSize is
        // used as a raw pixel count.
        val lineHeight = resources.getDimensionPixelSize(R.dimen.line_height)
        val dotSize = 45

        myRoute.forEachIndexed { routeIndex, routeType ->
            val headerColor = myRouteColor[routeIndex].findBgColor()
            val dynamicWeight = myRouteDistance[routeIndex].toFloat()

            when (routeType) {
                "walk" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context = uiWidgetsY,
                            res = R.drawable.walk,
                            width = dotSize,
                            height = dotSize,
                            tintColor = headerColor,
                            strokeColor = myRouteColor[routeIndex],
                            marginEnd = 0
                        )
                    )
                    // Walk legs use the dashed divider drawable, while bus and train legs use the
                    // dotted route drawable.
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context = uiWidgetsY,
                            weight = dynamicWeight,
                            height = lineHeight,
                            background = R.drawable.dash_line_divider_horizontal,
                            backgroundTint =  myRouteColor[routeIndex]
                        )
                    )
                }

                "bus" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context = uiWidgetsY,
                            res = R.drawable.bus,
                            width = dotSize,
                            height = dotSize,
                            tintColor = headerColor,
                            strokeColor = myRouteColor[routeIndex],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context = uiWidgetsY,
                            weight = dynamicWeight,
                            height = lineHeight,
                            background = R.drawable.route_dotted_line,
                            backgroundTint =  myRouteColor[routeIndex]
                        )
                    )
                }

                "train" -> {
                    linearLayout.addView(
                        widgetUtils.createImageViewWithCustomHeight(
                            context = uiWidgetsY,
                            res = R.drawable.train,
                            width = dotSize,
                            height = dotSize,
                            tintColor = headerColor,
                            strokeColor = myRouteColor[routeIndex],
                            marginEnd = 0
                        )
                    )
                    linearLayout.addView(
                        widgetUtils.createLineView(
                            context = uiWidgetsY,
                            weight = dynamicWeight,
                            height = lineHeight,
                            background = R.drawable.route_dotted_line,
                            backgroundTint =  myRouteColor[routeIndex]
                        )
                    )
                }
            }

            // Closing dot after the last segment
            if (routeIndex == myRoute.lastIndex) {

                // The end dot uses fixed tint and stroke colours rather than the last leg's, and
                // is the only timeline view with a non-zero marginEnd.
                linearLayout.addView(widgetUtils.createImageViewWithCustomHeight(
                    context = uiWidgetsY,
                    res = R.drawable.suggestion_end_dot,
                    width = 45,
                    height = 45,
                    tintColor =  "#E7E8E9",
                    strokeColor = "#3A6EB6",
                    marginEnd = 10
                ))
            }
        }
    }

    /**
     * Adds a 10dp leading spacer, then each leg's visual followed by a separator from addArrow.
     * Bus and train legs add an icon plus a button with a hard-coded stop label, and walk legs add
     * only a walk.json Lottie animation. For walk, bus, walk, train the row reads: spacer, walk,
     * arrow, bus icon, North 44, arrow, walk, arrow, train icon, Mettupalayam, 50dp spacer.
     */
    private  fun makeSuggestedRoute(
        myRoute:ArrayList<String>,
        myRouteColor:ArrayList<String>,
        linearLayout: LinearLayout,
        widgetUtils: WidgetUtils,
    ){

        val uiWidgetsX = requireContext()

        myRoute.forEachIndexed{ index, value ->
            val titleColor = myRouteColor[index]
            val headerColor = titleColor.findBgColor()

            if(index == 0 ){
                val headerIconS = Space(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(   10.dpToPx(context), 10.dpToPx(context), )
                }
                linearLayout.addView(headerIconS)
            }

            when (value) {
                "bus" -> {
                    linearLayout.addView(
                        widgetUtils.createImageView(R.drawable.bus, headerColor, titleColor))
                    linearLayout.addView(
                        widgetUtils.createMaterialButton(
                            uiWidgetsX, "North 44", titleColor, headerColor, 50)
                    )
                }
                "walk" -> {
                    linearLayout.addView(
                        widgetUtils.createLottieAnimation(
                            uiWidgetsX, "walk.json",  "#E7E8E9"))
                }
                "train" -> {
                    linearLayout.addView(
                        widgetUtils.createImageView(R.drawable.train, headerColor, titleColor))
                    linearLayout.addView(
                        widgetUtils.createMaterialButton(
                            uiWidgetsX, "Mettupalayam", titleColor, headerColor, 50)
                    )
                }
            }
            // Runs for every index, including unknown leg types, which therefore add only their
            // separator.
            addArrow(index, myRoute.lastIndex, linearLayout, widgetUtils)
        }
    }

    /**
     * An index below lastIndex adds a black arrow, and an index equal to lastIndex adds a 50dp
     * trailing spacer; a larger index adds nothing. For four legs, indices 0 to 2 get arrows and
     * index 3 gets the spacer.
     */
    private fun addArrow(route: Int, lastIndex: Int, linearLayout: LinearLayout, widgetUtils: WidgetUtils) {
        if (route < lastIndex) {
            linearLayout.addView(widgetUtils.createImageView(R.drawable.arrrow_forward, strokeColor = "#000000"))
        }else if (route == lastIndex){
            val headerIconS = Space(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(   50.dpToPx(context), 10.dpToPx(context),)
            }
            linearLayout.addView(headerIconS)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access throws until the next onCreateView.
        _binding = null
    }

}
