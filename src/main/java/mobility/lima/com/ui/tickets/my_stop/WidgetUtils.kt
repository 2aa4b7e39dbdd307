/*
 * Builds Android views, map markers and route lines for trip-planner and stop screens, and finds
 * bike-share providers that have a bike near a point. The view factories return views with
 * LinearLayout or ConstraintLayout params already set, and the caller adds them to a parent. Sizes
 * are raw pixels unless a method converts dp first. The map helpers serve two engines: Google
 * Maps, drawing from encoded polylines or LatLng lists, and osmdroid, drawing from encoded strings
 * or GeoPoint lists. The bike-share search reads and writes state shared with the suggested-route
 * screen: bikeInfo, bikeModelNew, settingBikeShareDistance and settingBikeShareFlag.
 */
package mobility.lima.com.ui.tickets.my_stop

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.databinding.FragmentTripPlannerSuggestedRouteBinding
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.bikeInfo
import mobility.lima.com.ui.home.bikeModelNew
import mobility.lima.com.ui.home.SuggestedBikesModel
import mobility.lima.com.ui.home.suggestedRoute.TripPlannerSuggestedRoute
import mobility.lima.com.ui.home.suggestedRoute.settingBikeShareDistance
import mobility.lima.com.ui.home.suggestedRoute.settingBikeShareFlag
import mobility.lima.com.utils.ExceptionUtils
import mobility.lima.com.utils.MyInfoWindowSimpleNew
import mobility.lima.com.utils.PolylineEncoderDecoder
import mobility.lima.com.utils.findBgColor
import mobility.lima.com.utils.findBetterColor
import mobility.lima.com.utils.formatHtmlText
import mobility.lima.com.utils.getHexColor
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openLink
import mobility.lima.com.utils.dpToPx as commonDpToPx

import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

import unnamed.CustomInfoWindowAdapter

/**
 * Keeps one Context for the methods that take none, such as createTextView, createImageView and
 * the marker helpers. Many other methods take their own context argument and use that one instead.
 */
class WidgetUtils(private val context: Context) {

    /**
     * Returns each bikeInfo provider with at least one bike in bikeModelNew within
     * settingBikeShareDistance of the given point, keeping bikeInfo's order. For example, with
     * three providers where only the second has a bike in range, the result holds just that
     * provider. An empty bikeInfo gives an empty list. An exception part way through stops the
     * loop and returns only the providers found before it.
     */
    fun checkRideShare(fromLat: Double, fromLong: Double): MutableList<RoomViewModel.DataBikeInfo> {
        val tempList = mutableListOf<RoomViewModel.DataBikeInfo>()
        try {
            // Clears the shared flag on every call, even when bikeInfo is empty and no provider is
            // checked.
            settingBikeShareFlag = false
            if (bikeInfo.isNotEmpty()) {
                bikeInfo.forEach {
                    val nearestBikeIndex = checkNearestBike(
                        fromLat, fromLong,
                        bikeModelNew, it.bikeName.toString()
                    )
                    // checkNearestBike returns null when no bike of this name is in range, so only
                    // providers with a nearby bike are kept.
                    if (nearestBikeIndex != null && nearestBikeIndex != -1) {
                        tempList.add(it)
                    }
                }
            }
        } catch (_: Exception) {
            // Errors are ignored; the bikes collected so far are returned
        }
        return tempList
    }

    /**
     * Adds one horizontal row to parentLayout for each instruction, in list order, with an 18dp
     * icon on the left and the HTML-formatted text on the right. marginBetweenLines is taken in dp
     * and becomes each row's top margin, so even the first row is pushed down from whatever comes
     * above it. An empty list adds nothing.
     */
    fun addInstructionsToLayout(
        context: Context,
        parentLayout: LinearLayout,
        instructionList: List<String>,
        marginBetweenLines: Int
    ) {
        // Convert dp to pixels for margins

        val marginBetweenIconText = dpToPx(context, marginBetweenLines) // Margin between instruction lines

        // The same 4dp goes both on the icon's right and on the text's left, so the gap between
        // them is 8dp.
        val margin = dpToPx(context, 4) // Margin between text and icon

        for (instruction in instructionList) {
            val horizontalLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
            }

            val imageView = ImageView(context)
            val icon = ContextCompat.getDrawable(context, R.drawable.arrow_new)

            // get background color from app color file
            val primaryColorHex = getHexColor(context, R.color.brand_secoundary)
            val bgColor = findBgColor(primaryColorHex)

            // Icon bitmap (or an empty one) and a circle with the bgColor
            val iconSize = dpToPx(context, 18)
            // If the arrow drawable can't be loaded, a blank transparent bitmap of the same size
            // takes its place, so the layer stack still has two layers.
            val circleBitmap = icon?.toBitmap(iconSize, iconSize) ?: Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
            val backgroundBitmap = createCircleBitmap(iconSize, bgColor)

            // stacking
            val layers = arrayOf(
                BitmapDrawable(context.resources, circleBitmap),
                BitmapDrawable(context.resources, backgroundBitmap)
            )
            // LayerDrawable draws its layers in array order, so the circle bitmap is painted over
            // the icon bitmap.
            val layerDrawable = LayerDrawable(layers)
            // combine the layers
            imageView.setImageDrawable(layerDrawable)

            // Tint with the brand primary color
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.brand_primary))
            // Create and configure the TextView
            val textView = TextView(context).apply {
                text = formatHtmlText(instruction)

            }

            // Layout parameters for the ImageView
            val iconSizeNew = dpToPx(context, 18)
            // At density 3, 18dp becomes (18*3+0.5).toInt() = 54 px square.
            val imageViewLayoutParams = LinearLayout.LayoutParams(iconSizeNew,iconSizeNew).apply {
                rightMargin = margin // Space between icon and text
            }
            imageView.layoutParams = imageViewLayoutParams

            // Layout parameters for the TextView
            val textViewLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                leftMargin = margin // Space between text and icon
            }
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.layoutParams = textViewLayoutParams

            // Add ImageView and TextView to the horizontal layout
            horizontalLayout.addView(imageView)
            horizontalLayout.addView(textView)

            // Layout parameters for the horizontal LinearLayout with margin between lines
            val horizontalLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // This top margin separates each instruction row from the one above.
                topMargin = marginBetweenIconText // Margin between each instruction
            }
            // Apply layout parameters
            horizontalLayout.layoutParams = horizontalLayoutParams
            // Add the horizontal layout to the parent layout
            parentLayout.addView(horizontalLayout)
        }
    }

    /**
     * Draws an anti-aliased filled circle that touches all four edges of a transparent square
     * bitmap. color must be a string Color.parseColor accepts, such as "#RRGGBB". A string it
     * can't parse makes it throw IllegalArgumentException.
     */
    private fun createCircleBitmap(size: Int, color: String): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            this.color = Color.parseColor(color)
            isAntiAlias = true
        }

        // The circle is centred at (size/2, size/2) with the same radius. For size 54 that is a
        // circle of radius 27 centred at (27, 27).
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)

        return bitmap
    }

    /**
     * Function to convert dp to pixels
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 3dp at density 1.5 gives 4.5+0.5 = 5.0, so 5 px.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Takes the entries whose bikeName matches, keeps those closer than settingBikeShareDistance
     * as measured by distFrom, and returns the index in the full bikeModel list of the closest
     * one. It returns null when no bike of that name is in range. Coordinates are narrowed to
     * Float before the distance is measured.
     */
    fun checkNearestBike(lat: Double, lng: Double, bikeModel: List<SuggestedBikesModel>, bikeName: String): Int? {
        val locations = bikeModel.filter { it.bikeName == bikeName }
        val nearestMarker = locations.filter { loc ->
            val distance = distFrom(
                lat.toFloat(),
                lng.toFloat(),
                loc.bikeLat.toFloat(),
                loc.bikeLng.toFloat()
            )
            // distFrom returns metres, so the limit is compared as a number of metres. A bike
            // exactly at the limit is excluded.
            distance < settingBikeShareDistance
        }.minByOrNull { loc ->
            distFrom(
                lat.toFloat(),
                lng.toFloat(),
                loc.bikeLat.toFloat(),
                loc.bikeLng.toFloat()
            )
        }
        // indexOf finds the entry by equality in the unfiltered list. If an equal entry appears
        // earlier, that earlier index is returned.
        return nearestMarker?.let {
            bikeModel.indexOf(it)
        }
    }

    /**
     * Great-circle distance by the haversine formula. The result is taken in miles on a
     * 3958.75-mile sphere and then scaled to metres. For two points one degree of latitude apart,
     * c ≈ 0.017453, dist ≈ 69.09 miles, and the result is about 111,170 m.
     */
    fun distFrom(lat1: Float, lng1: Float, lat2: Float, lng2: Float): Float {
        val earthRadius = 3958.75 // miles (or 6371.0 kilometers)
        val dLat = Math.toRadians( (lat2-lat1).toDouble() )
        val dLng = Math.toRadians( (lng2-lng1).toDouble() )
        val sindLat = sin(dLat / 2)
        val sindLng = sin(dLng / 2)
        val a = sindLat * sindLat + (cos(Math.toRadians(lat1.toDouble()))
                * cos(Math.toRadians(lat2.toDouble())) * sindLng * sindLng)
        // c is the central angle in radians. atan2 of sqrt(a) and sqrt(1-a) stays stable when a is
        // close to 0 or 1.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val dist = earthRadius * c

        // Each mile is multiplied by 1609 to give metres, so the result is a Float number of
        // metres.
        val meterConversion = 1609
        return (dist * meterConversion).toFloat()
    }

    /**
     * Starts driving directions from the start to the end point in the Google Maps app. If no
     * activity in that app can take the intent, it logs this and, when isPackageInstalled reports
     * the app missing, opens its Play Store page instead. Any exception is logged rather than
     * thrown, so a failure leaves the screen as it was.
     */
    fun openGoogleMapsForNavigation(
        context: Context,
        fromLat: Double,
        fromLng: Double,
        toLat: Double,
        toLng: Double
    ) {
        try {
            // Build the Google Maps URL
            val gmmIntentUri =
                "http://maps.google.com/maps?saddr=$fromLat,$fromLng&daddr=$toLat,$toLng&travelmode=driving".toUri()

            // Create the intent
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Limiting the intent to this package means only the Maps app is looked up by
            // resolveActivity. A browser can't take the intent.
            mapIntent.setPackage("com.google.android.apps.maps")

            // Check if Google Maps is available
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapIntent)
            } else {
                myLog("exception01", "Google Maps not available")
                try {
                    // When the app counts as installed but still didn't resolve, nothing is opened
                    // and only a log line is written.
                    if (!isPackageInstalled(context, "com.google.android.apps.maps")) {
                        // Open the app page in the Play Store
                        openLink(
                            context, ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.google.android.apps.maps"
                        )
                    } else {
                        myLog("exception01", "Google Maps is installed")
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    myLog("exception01","Error opening Google Maps in Play Store: ${e.message}")
                }
            }
        } catch (e: Exception) {
            myLog("exception01","Navigation error: ${e.message}")
        }
    }


    /**
     * Returns a View with width 0 and the given weight, so inside a horizontal LinearLayoutCompat
     * it takes weight's share of the leftover width. height is in pixels. lineColor must parse
     * with Color.parseColor.
     */
    fun createLineView(context: Context,weight: Float,height: Int,backgroundResource: Int,lineColor: String): View {
        return View(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                0,
                height
            ).apply {
                width = 0
                this.weight = weight
            }
            val drawable = ContextCompat.getDrawable(context, backgroundResource)
            // SRC_ATOP paints lineColor over every non-transparent pixel of the drawable and keeps
            // its shape and alpha. When the resource can't be loaded, the background stays null.
            drawable?.setColorFilter(Color.parseColor(lineColor), PorterDuff.Mode.SRC_ATOP)
            background = drawable
        }
    }

    /**
     * Builds a bold, single-line, flat button styled by MediumButtonStyleBusStop. It has a 20 px
     * left margin, centre gravity, a solid backgroundColor and cornerRadius in pixels. The icon is
     * set only when iconResId is not null. Both colour strings must parse with Color.parseColor
     * once they have been passed through findBetterColor or given directly.
     */
    fun createMaterialButton(
        context: Context,
        text: String,
        textColor: String,
        backgroundColor: String,
        cornerRadius: Int,
        iconResId: Int? = null

        ): MaterialButton {
        // The style only reaches the button through a themed context passed to its constructor, so
        // the views are built from this wrapper and not from context itself.
        val dataNew = ContextThemeWrapper(context, R.style.MediumButtonStyleBusStop)
        return MaterialButton(dataNew).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 20
                rightMargin = 0
                gravity = Gravity.CENTER
                topMargin = 0
                bottomMargin = 0
            }
            setSingleLine(true)
            this.text = text
            elevation = 0f
            setTextColor(Color.parseColor(findBetterColor(textColor, 0.2)))
            setTypeface(null, Typeface.BOLD)
            // The tint list is cleared first. Otherwise the theme's tint would recolour the solid
            // colour set a few lines below.
            backgroundTintList = null
            this.cornerRadius = cornerRadius
            setBackgroundColor(Color.parseColor(backgroundColor))
            // With no state-list animator, the button doesn't gain elevation when pressed, so it
            // stays at the zero elevation set above.
            stateListAnimator = null
            iconResId?.let { setIconResource(it) }
        }
    }
    /**
     * Returns a red chip with white text reading "+" + text + "d", so "2" shows "+2d". Its
     * ConstraintLayout params pin it to the parent's top, bottom and end. These constraints take
     * effect only when the chip is added to a ConstraintLayout.
     */
    fun createChipButton(context: Context,text: String): Chip {
        return Chip(context).apply {
            this.text = "+${text}d"
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID // Align to the bottom of the parent
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID       // Align to the end (right side) of the parent
                topToTop =  ConstraintLayout.LayoutParams.PARENT_ID // Align to the top of the parent
                // Margins are raw pixels: -50 on the left and 28 at the bottom.
                setMargins(-50, 0, 0,28)
            }

            setChipBackgroundColorResource(android.R.color.holo_red_dark) // Background color
            setTextColor(ContextCompat.getColor(context, android.R.color.white)) // Text color
        }
    }
    /**
     * Same as createMaterialButton, except that the suggestion_car icon is set first. A non-null
     * iconResId replaces it at the end, and a null one leaves the car icon.
     */
    fun createMaterialButtonWithIcon(
        context: Context,
        text: String,
        textColor: String,
        backgroundColor: String,
        cornerRadius: Int,
        iconResId: Int? = null
    ): MaterialButton {
        val dataNew = ContextThemeWrapper(context, R.style.MediumButtonStyleBusStop)
        return MaterialButton(dataNew).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 20
                rightMargin = 0
                gravity = Gravity.CENTER
                topMargin = 0
                bottomMargin = 0
            }
            setSingleLine(true)
            this.text = text
            setIconResource(R.drawable.suggestion_car)
            elevation = 0f
            setTextColor(Color.parseColor(findBetterColor(textColor, 0.2)))
            setTypeface(null, Typeface.BOLD)
            backgroundTintList = null
            this.cornerRadius = cornerRadius
            setBackgroundColor(Color.parseColor(backgroundColor))
            stateListAnimator = null
            iconResId?.let { setIconResource(it) }
        }
    }
    /**
     * Returns a full-width, centred TextView that uses the class's own context. Its right margin
     * is 10 px and textSize is in sp. textColor is a resolved colour int, not a string, and
     * typefaceResId is a font resource loaded through ResourcesCompat.
     */
    fun createTextView(text: String, textSize: Float, textColor: Int, typefaceResId: Int): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 10, 0)
                gravity = Gravity.CENTER
            }

            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            setTextColor(textColor)
            typeface = ResourcesCompat.getFont(context, typefaceResId)
        }
    }
    /**
     * Returns a 39dp square Lottie view that starts playing at once on a circular bgColor
     * background with a grey 2 px outline. animationResId is passed to setAnimation(String), which
     * loads the animation by asset file name, not by resource id.
     */
    fun createLottieAnimation(context: Context, animationResId: String, bgColor: String): LottieAnimationView {
        val px = convertDpToPixel(39f, context)
        return LottieAnimationView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                px,
                px
            ).apply {
                setMargins(0, 0, 0, 0)
                gravity = Gravity.CENTER
            }
            setAnimation(animationResId)
            // A repeat count of 2 means the animation plays three times in all and then stops.
            repeatCount = 2
            setPadding(15, 15, 15, 15)
            playAnimation()
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(2, Color.parseColor("#c4c4c4"))
                setColor(Color.parseColor(bgColor))
                setSize(px, px)
            }
        }
    }
    /**
     * Returns a 39dp square ImageView that shows the drawable centred, without scaling it up, on a
     * circle of bgColor. The circle has an optional grey 2 px outline. The icon tint goes through
     * findBetterColor, and a null iconTint is treated as "#000000".
     */
    fun createImageView(
        @DrawableRes resource: Int,
        bgColor: String? = "#FFFFFF",
        iconTint: String? = "#3A6EB6",
        stroke: Boolean = true, // Draws a grey outline around the circle
    ): ImageView {
        // Circular background
        var circularBackground = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            if (stroke) {
                setStroke(2, Color.parseColor("#c4c4c4")) // Stroke color
            }
            setColor(Color.parseColor(bgColor)) // Background color
        }
        // At density 2.625, 39dp becomes 102.375, which rounds to 102 px. The same px value sets
        // both the circle's intrinsic size and the view's layout size.
        val px = convertDpToPixel(39f, context)
        circularBackground.setSize(px, px)

        val imageView = ImageView(context)
       imageView.layoutParams = LinearLayout.LayoutParams(
               px,
              px
           ).apply {
               setMargins(0, 0, 0, 0)
               gravity = Gravity.CENTER
           }

        imageView.setImageResource(resource)
        imageView.background = circularBackground
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val iconColor = iconTint
        // The tint is applied with setColorFilter(int), which uses SRC_ATOP, so every opaque pixel
        // of the icon takes the single tint colour.
        imageView.setColorFilter(Color.parseColor(findBetterColor(iconColor ?: "#000000", 0.2)))
        return imageView
    }

    /**
     * Rounds to the nearest pixel with roundToInt. For positive values this agrees with dpToPx;
     * for example, 39dp at 1.5 gives 58.5, which becomes 59.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    /**
     * Returns a full-width TextView with centred text on a rounded rectangle of bgColor.
     * cornerRadiusDp is converted with the screen's density, so 16dp at density 3 becomes a 48 px
     * radius. Both colour strings must parse with Color.parseColor.
     */
    fun createRoundedTextView(
        text: String,
        bgColor: String? = "#FFFFFF", // Background color
        textColor: String? = "#000000", // Text color
        cornerRadiusDp: Float = 16f    // Corner radius in dp

        ): TextView {
        val cornerRadiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            cornerRadiusDp,
            context.resources.displayMetrics
        )
        // Create the GradientDrawable for the rounded background
        val roundedBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornerRadiusPx
            setColor(Color.parseColor(bgColor))
        }
        // Create the TextView
        val textView =  TextView(context)

        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 0)
            gravity = Gravity.CENTER
        }

        textView.text = text
        textView.gravity = Gravity.CENTER
        textView.background = roundedBackground
        textView.setTextColor(Color.parseColor(textColor))
        return textView
    }

    /**
     * Returns a vertical LinearLayout holding an icon on a plain circle (no outline) with a 10sp
     * caption below it. The icon and the caption both take the findBetterColor result for
     * iconTint, with null treated as black. The circle's intrinsic size is a fixed 75 px, and the
     * caption sits 5 px below the icon.
     */
    fun createImageViewWithText(
        @DrawableRes resource: Int,
        text: String,
        bgColor: String? = "#FFFFFF",
        iconTint: String? = "#3A6EB6",
    ): View {
        val verticalLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        val circularBackground = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor(bgColor))
            setSize(75,75)
        }

        val imageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setImageResource(resource)
            background = circularBackground
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            val iconColor = iconTint
            setColorFilter(Color.parseColor(findBetterColor(iconColor ?: "#000000", 0.2)))
        }

        val textView = TextView(context).apply {
            // Only the first character is title-cased, so "bus stop" becomes "Bus stop". An empty
            // string is left as it is.
            this.text = if (text.isNotEmpty()) text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } else text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
            val iconColor = iconTint
           setTextColor(Color.parseColor(findBetterColor(iconColor ?: "#000000", 0.2)))

        }

        val textViewParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
            topMargin = 5
        }

        verticalLayout.addView(imageView)
        verticalLayout.addView(textView, textViewParams)

        return verticalLayout
    }

    /**
     * Returns an ImageView fixed at 40 by 40 px with 8 px padding and the given margins, on an
     * outlined circle of bgColor. The width and height arguments set only the circle drawable's
     * intrinsic size, not the view's layout size.
     */
    fun createImageViewWithCustomHeight(
        context:Context,
        imageResource: Int,
        height: Int? = LinearLayout.LayoutParams.WRAP_CONTENT,  // Custom height
        width: Int? = LinearLayout.LayoutParams.MATCH_PARENT,   // Custom width
        bgColor: String? = "#FFFFFF",                          // Background color
        iconTint: String? = "#3A6EB6",                         // Icon tint color
        marginStart: Int = 0,                                 // Start margin
        marginTop: Int = 0,                                   // Top margin
        marginEnd: Int = 0,                                   // End margin
        marginBottom: Int = 0                                 // Bottom margin
    ): ImageView {
        // Create circular background
        val circularBackground = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(2, Color.parseColor("#c4c4c4"))         // Default stroke color
            setColor(Color.parseColor(bgColor))   // Custom background color
            // The !! operators throw NullPointerException when width or height is passed as an
            // explicit null. The defaults are never null.
            setSize(width!!, height!!)
        }

        // Create ImageView
        val imageView = ImageView(context).apply {
            // Layout parameters (fixed size)
            layoutParams = LinearLayout.LayoutParams(
                40,
                40
            ).apply {
                setMargins(marginStart, marginTop, marginEnd, marginBottom)
                gravity = Gravity.CENTER  // Center alignment
            }

            // Image and background settings
            setImageResource(imageResource)
            setPadding(8,8,8,8)
            background = circularBackground
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            // Icon color tint
            try {
                // An iconTint that can't be parsed is logged and the icon keeps its own colours. A
                // bad bgColor is not caught here.
                setColorFilter(Color.parseColor(iconTint))
            } catch (e: Exception) {
                myLog("checkFlow", "CATCH ${e.message}")
            }
        }

        return imageView
    }
    /**
     * Stacks a default createImageView icon above a createTextView caption in a full-width
     * vertical layout. Both views use the class's own context.
     */
    fun createBusInfoLayout(imageResource: Int, time: String, textSize: Float, textColor: Int, typefaceResId: Int): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            addView(createImageView(imageResource))
            addView(createTextView(time, textSize, textColor, typefaceResId))
        }
    }

    /**
     * Adds a Google Maps marker at point with a custom resource icon and tags it with a MarkerInfo
     * holding the same title, description and icon. The info window adapter is given this class's
     * context. The camera moves only when zoomLevel is above 1, so passing 0 or 1 adds the marker
     * without moving the map.
     */
    fun customMarkerGoogle(mMap: GoogleMap, point: GeoPoint, title: String,description:String, customMarkerIcon: Int, zoomLevel: Float) {
        val markerIcon = BitmapDescriptorFactory.fromResource(customMarkerIcon)
        val markerInfo = TripPlannerSuggestedRoute.MarkerInfo(title,description,customMarkerIcon)
        val latLng = LatLng(point.latitude,point.longitude )
        val marker = mMap.addMarker(MarkerOptions().position(latLng).title(title).snippet(description).icon(markerIcon))
        marker?.tag  = markerInfo
        // These setters replace any earlier click listener or adapter on the map, so the last call
        // applies to all markers. Returning true consumes the click, so the map's default click
        // handling is skipped and only the info window is shown.
        mMap.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()
            true
        }
        mMap.setInfoWindowAdapter(CustomInfoWindowAdapter(context))
        if (zoomLevel>1f)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,zoomLevel))

    }
    /**
     * Decodes encodedPolyline with decodePolyline and draws it 10 px wide in colorCode. Only
     * polylineType "walk" gets a dashed pattern with round joints; every other value, including
     * the default "bus", draws a solid line. The added Polyline is returned so the caller can
     * remove or change it later.
     */
    fun customPolylineGoogle(mMap: GoogleMap, encodedPolyline: String, colorCode : String = "#000000",polylineType:String="bus"): Polyline {
        // Decode the polyline to a list of LatLng points
        val points = decodePolyline(encodedPolyline)

        // customize the polyline
        val polylineOptions = PolylineOptions()
            .addAll(points)
            .color(Color.parseColor(colorCode))  // Line color
            .width(10f)        // Line width
        // The dash and gap lengths are in pixels: 30 drawn, then 20 skipped, repeating along the
        // line.
        if (polylineType == "walk"){
            polylineOptions.pattern(listOf(
                Dash(30f), // Length of dash
                Gap(20f)
            )).jointType(JointType.ROUND)
        }
        return mMap.addPolyline(polylineOptions)
    }

    /**
     * Same styling as the encoded-string overload, but it draws an already decoded list of points.
     */
    fun customPolylineGoogle(mMap: GoogleMap, gPt : List<LatLng>, colorCode : String = "#000000",polylineType:String="bus"):Polyline{
        val parseColor = Color.parseColor(colorCode)
        val polylineOptions = PolylineOptions()
            .addAll(gPt)
            .color(parseColor)  // Line color
            .width(10f)        // Line width
        if (polylineType == "walk"){
            polylineOptions.pattern(listOf(
                Dash(30f), // Length of dash
                Gap(20f)
            )).jointType(JointType.ROUND)
        }
        return mMap.addPolyline(polylineOptions)
    }

    /**
     * decode the google polyline string into a list of latlng points.
     * @param encoded The encoded polyline string.
     * @return List of LatLng points.
     */
    fun decodePolyline(encoded: String): List<LatLng> {
        val poly = mutableListOf<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        // Each pass reads one latitude delta and then one longitude delta, and adds each to a
        // running total, so every point is stored relative to the one before. A string that ends
        // part way through a value makes encoded[index++] throw StringIndexOutOfBoundsException,
        // and nothing is returned.
        while (index < len) {
            var shift = 0
            var result = 0
            var byte: Int
            do {
                // Each character carries 5 bits after 63 is subtracted, least significant chunk
                // first. A chunk value of 0x20 or more means another chunk follows. For example,
                // 'A' (65) gives 2, which is final, so result = 2.
                byte = encoded[index++].code - 63
                result = result or ((byte and 0x1F) shl shift)
                shift += 5
            } while (byte >= 0x20)

            // Bit 0 holds the sign. An even result is halved, and an odd one becomes the bitwise
            // inverse of its half. So result 2 gives +1, and result 1 gives (0).inv() = -1.
            val dLat = if ((result and 1) != 0) (result shr 1).inv() else result shr 1
            lat += dLat

            shift = 0
            result = 0
            do {
                byte = encoded[index++].code - 63
                result = result or ((byte and 0x1F) shl shift)
                shift += 5
            } while (byte >= 0x20)

            val dLng = if ((result and 1) != 0) (result shr 1).inv() else result shr 1
            lng += dLng

            // Totals are kept as integers in units of 1e-5 degree, so a latitude total of
            // 1,205,000 becomes 12.05.
            val point = LatLng(lat / 1E5, lng / 1E5)
            poly.add(point)
        }

        return poly
    }

    /**
     * Uses the same decoding as decodePolyline, including the same error on a cut-off string, but
     * returns osmdroid GeoPoints for the OSM map.
     */
    fun decodePolylineGeoPoint(encoded: String): List<GeoPoint> {
        val poly = mutableListOf<GeoPoint>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        while (index < len) {
            var shift = 0
            var result = 0
            var byte: Int
            do {
                byte = encoded[index++].code - 63
                result = result or ((byte and 0x1F) shl shift)
                shift += 5
            } while (byte >= 0x20)

            val dLat = if ((result and 1) != 0) (result shr 1).inv() else result shr 1
            lat += dLat

            shift = 0
            result = 0
            do {
                byte = encoded[index++].code - 63
                result = result or ((byte and 0x1F) shl shift)
                shift += 5
            } while (byte >= 0x20)

            val dLng = if ((result and 1) != 0) (result shr 1).inv() else result shr 1
            lng += dLng

            val p = GeoPoint(lat / 1E5, lng / 1E5)
            poly.add(p)
        }

        return poly
    }
    /**
     * Turns on the Google Maps my-location layer only when fine location permission has already
     * been granted. Otherwise it does nothing and requests no permission.
     */
    fun enableMyLocation(mMap: GoogleMap) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            // Enable the my-location layer
            mMap.isMyLocationEnabled = true
        }
    }
    /**
     * Adds a separator to linearLayout after the item at position route. Every item before
     * lastIndex gets a forward arrow without an outline. The last item gets a 50dp by 10dp empty
     * space, and a route past lastIndex adds nothing. The arrow is built by the widgetUtils passed
     * in, not by this instance.
     */
    fun addArrow(route: Int,lastIndex: Int,linearLayout: LinearLayout,widgetUtils: WidgetUtils) {
        if (route < lastIndex) {
            linearLayout.addView(
                widgetUtils.createImageView(
                    resource = R.drawable.arrrow_forward,
                    iconTint = "#000000",
                    stroke = false
                ))
        }
        else if (route == lastIndex){
            // A Space takes room but draws nothing, so the row keeps the same trailing gap without
            // a visible arrow.
            val textView = Space(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    50.commonDpToPx(context),
                    10.commonDpToPx(context)
                )
            }
            linearLayout.addView(textView)
        }
    }

    /**
     * Adds an ImageView showing resource id to linearLayout and also returns it. width and height
     * are layout params in pixels or the MATCH_PARENT/WRAP_CONTENT values.
     */
    fun codeImageViewWithColorWeight(id: Int,colorCode: String,linearLayout: LinearLayout,context: Context, width: Int, height: Int, weight: Float): ImageView {
        val imageView = ImageView(context)
        // A weight of exactly 0 uses the two-argument params, which have no weight. Any other
        // value sets it as the view's layout weight.
        val params = if (weight != 0f) {
            LinearLayout.LayoutParams(width, height, weight).apply {
                gravity = Gravity.CENTER
            }
        } else {
            LinearLayout.LayoutParams(width, height).apply {
                gravity = Gravity.CENTER
            }
        }

        imageView.layoutParams = params

        if (colorCode != ""){
            // Colours that contain "ffffff" or "FFFFFF", such as "#FFFFFF" or "#ffffffff", are
            // tinted grey "#cccccc" instead. Mixed case such as "#FfFfFf" is not matched and is
            // used as given. An empty colorCode leaves the image untinted.
            if (colorCode.contains("ffffff") || colorCode.contains("FFFFFF"))
                imageView.setColorFilter(Color.parseColor("#cccccc"))
            else
                imageView.setColorFilter(Color.parseColor(colorCode))
        }
        imageView.setImageResource(id)
        linearLayout.addView(imageView)
        return imageView
    }
    /**
     * Decodes encodedPolylineString with PolylineEncoderDecoder and adds it to the OSM map as one
     * polyline, 10 px wide with mitred joints. Any failure inside the block is logged, the list
     * stays empty, and nothing is added. The caller still has to invalidate or redraw the map for
     * the line to show.
     */
    fun customPolylineOsmNew(encodedPolylineString: String, mode: String, polylineColor: String, mMapOSM: MapView) {
        try {
            val decodedPolylines = mutableListOf<org.osmdroid.views.overlay.Polyline>()

            run {
                try {
                    val polyline = org.osmdroid.views.overlay.Polyline(mMapOSM)
                    polyline.outlinePaint.strokeWidth = 10f
                    polyline.outlinePaint.strokeJoin = Paint.Join.MITER

                    polyline.outlinePaint.color = Color.parseColor(polylineColor)
                    // A click listener that returns true consumes taps on the line, so osmdroid's
                    // default polyline info window doesn't open.
                    polyline.setOnClickListener { _, _, _ -> true }

                    // "walk" gets 10 px dashes with 10 px gaps, and the three transit modes get
                    // flat line ends. Any other mode keeps the paint's default cap and no dashes.
                    when (mode) {
                        "walk" -> polyline.outlinePaint.pathEffect =
                            DashPathEffect(floatArrayOf(10f, 10f), 0f)
                        "bus" -> polyline.outlinePaint.strokeCap = Paint.Cap.BUTT
                        "transit" -> polyline.outlinePaint.strokeCap = Paint.Cap.BUTT
                        "microtransit" -> polyline.outlinePaint.strokeCap = Paint.Cap.BUTT
                    }

                    // Each decoded point has lat and lng fields, which are mapped one to one into
                    // GeoPoints.
                    val decodedPolyline = PolylineEncoderDecoder.decode(encodedPolylineString)
                    val geoPoints = decodedPolyline.map { GeoPoint(it.lat, it.lng) }
                    myLog("gptsdf","gpt decode $geoPoints")
                    polyline.setPoints(geoPoints)
                    decodedPolylines.add(polyline)
                } catch (e: Exception) {
                    myLog("modename1231", "err2 ${ExceptionUtils.handleException(e)}")
                    myLog("modename1231", "err2 ${e.message}")
                }
            }

            // The leg's one polyline is added after the block.
            mMapOSM.overlays.addAll(decodedPolylines)

        } catch (e: Exception) {
            myLog("modename1231", "err ${e.message}")
        }
    }
    /**
     * Centres mapView on zoomLocation, sets the zoom (16 when zoomLevel is null) and animates to
     * the point. It then adds a marker there with the given icon and a MyInfoWindowSimpleNew
     * showing title. The marker is added to the overlays without an invalidate call, so it shows
     * on the next redraw.
     */
    fun createCustomMarkerOSM(context:Context,mapView: MapView,iconResource:Int,zoomLevel:Double?=18.0,zoomLocation: GeoPoint,title:String) {
        val mapController = mapView.controller
        // Create a custom marker
        val customMarker = org.osmdroid.views.overlay.Marker(mapView)
        if (zoomLevel != null) {
            mapController.setZoom(zoomLevel)
        }

        // Without a zoomLevel the zoom falls back to 16.
        mapController.setCenter(zoomLocation)
        // When zoomLevel is given, this sets the same zoom again after centring.
        mapController.setZoom(zoomLevel ?: 16.0)
        mapController.animateTo(zoomLocation) // Move to the point

        // Set the position, icon, and anchor for the marker
        customMarker.position = zoomLocation
        customMarker.icon = ContextCompat.getDrawable(context,iconResource)
        // An anchor of (0.5, 1.0) puts the bottom-centre of the icon on the position, so a
        // pin-shaped icon points at the spot.
        customMarker.setAnchor(0.5f, 1.0f)
        customMarker.infoWindow = MyInfoWindowSimpleNew(R.layout.marker_simple_new, mapView,title)
        // Add the marker to the map
        mapView.overlays.add(customMarker)
        // Returning true consumes the tap, so only this marker's info window opens.
        customMarker.setOnMarkerClickListener{ marker, _ ->
            marker.showInfoWindow()
            true
        }

    }

    /**
     * Same as the encoded-string overload, but draws the given GeoPoints without decoding them. An
     * empty list still adds an empty polyline overlay.
     */
    fun customPolylineOsmNew(decodedPath: List<GeoPoint>, mode: String, polylineColor: String, mMapOSM: MapView) {

        try {
            val decodedPolylines = mutableListOf<org.osmdroid.views.overlay.Polyline>()
                run {
                    try {
                        val polyline = org.osmdroid.views.overlay.Polyline(mMapOSM)
                        polyline.outlinePaint.strokeWidth = 10f
                        polyline.outlinePaint.strokeJoin = Paint.Join.MITER

                        polyline.outlinePaint.color = Color.parseColor(polylineColor)
                        polyline.setOnClickListener { _, _, _ -> true }

                        when (mode) {
                            "walk" -> polyline.outlinePaint.pathEffect =
                                DashPathEffect(floatArrayOf(10f, 10f), 0f)

                            "bus" -> polyline.outlinePaint.strokeCap = Paint.Cap.BUTT
                            "transit" -> polyline.outlinePaint.strokeCap = Paint.Cap.BUTT
                            "microtransit" -> polyline.outlinePaint.strokeCap = Paint.Cap.BUTT
                        }
                        polyline.setPoints(decodedPath)
                        decodedPolylines.add(polyline)
                    }catch (e:Exception){
                        myLog("modename1231","err2 ${ExceptionUtils.handleException(e)}")
                        myLog("modename1231","err2 ${e.message}")
                    }

                }
            // The leg's one polyline is added after the block.
            mMapOSM.overlays.addAll(decodedPolylines)
        } catch (e: Exception) {
            myLog("modename1231", "err ${e.message}")
        }

    }



    /**
     * Adds an osmdroid overlay that follows the device location, using common_marker as the icon.
     * If any step throws, the error is logged and no overlay is added.
     */
    fun addLocationOverlayOSM(mapView: MapView,requireContext: Context) {
        try {
            val myLocationOverlay = MyLocationNewOverlay(mapView)
            // Load the marker bitmaps used for the location overlay
            val icon =
                ResourcesCompat.getDrawable(requireContext.resources, R.drawable.common_marker, null)
            // The cast needs common_marker to load as a bitmap drawable. Any other drawable type
            // throws ClassCastException, which the catch below logs.
            val bitmap = (icon as BitmapDrawable).bitmap
            val icon2 =
                ResourcesCompat.getDrawable(requireContext.resources, R.drawable.common_marker, null)
            val bitmap2 = (icon2 as BitmapDrawable).bitmap
            // Set the icon for both the avatar (default icon) and the direction (icon shown during navigation)
            myLocationOverlay.setDirectionArrow(bitmap2, bitmap)

            // Location updates start here. The overlay is added to the map right after, so it
            // draws the position once a fix arrives.
            myLocationOverlay.enableMyLocation()

            mapView.overlays.add(myLocationOverlay)
        } catch (e: Exception) {
            myLog("exception01", "003: ${e.message}")
        }
    }

    /**
     * Resets an osmdroid MapView: closes open info windows, sets the default tile source, enables
     * pinch zoom while hiding the zoom buttons, turns off world wrapping, sets zoom 10 and clears
     * all overlays. Call it before adding markers, polylines or the location overlay, because
     * calling it afterwards removes them. A null map is ignored.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setupMapView(mapOSMView: MapView?) {
        mapOSMView?.let {
            InfoWindow.closeAllInfoWindowsOn(it)
            it.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)

            it.setMultiTouchControls(true)
            it.setBuiltInZoomControls(true)
            it.setZoomRounding(true)
            // Built-in zoom is enabled but its buttons are never shown, so zooming is by gesture
            // only.
            it.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            // With repetition off, the map shows one copy of the world and no wrapped copies of
            // markers or tiles.
            it.isHorizontalMapRepetitionEnabled = false
            it.isVerticalMapRepetitionEnabled = false

            // Tile color filter (identity matrix, colors unchanged)
            val matrix = ColorMatrix()

            val atr = ColorMatrix()

            matrix.setConcat(atr, matrix)
            val filter = ColorMatrixColorFilter(matrix)
            it.overlayManager.tilesOverlay.setColorFilter(filter)


            // Set Map Controller
            val mapController = it.controller
            mapController.setZoom(10.0)
            // Clearing here also removes overlays added by any earlier setup of the same map, such
            // as a location overlay.
            it.overlays.clear()

        }

    }

    fun setupRouteViewTollButton(s: String, bindingDesign: FragmentTripPlannerSuggestedRouteBinding, lineAlert: Int, b: Boolean) {
    }


}
