/*
 * Handles a tap on one suggested route and turns it into an action: booking, a toast, an external
 * maps or ride-hail app, or an in-app detail view of the route. onItemClick picks the path from
 * the first entries of the route's mode and shortName lists. For in-app detail it clears the map,
 * redraws the end markers, resets many per-route fields on SuggestedRoutesFragment, swaps the two
 * bottom sheets, fills the detail sheet and starts a leg loader chosen by mode. A back button
 * wired on each detail click restores the list sheet and redraws the best route on the map. All
 * view access goes through the fragment's binding, so a click is only meaningful while that
 * binding is set.
 */
package mobility.lima.com.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.oregonBeaconStatus
import mobility.lima.com.bibo.oregonInRangeStatus
import mobility.lima.com.utils.formatInputs
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openInCustomTabsNew
import mobility.lima.com.utils.openLink
import mobility.lima.com.utils.spanText
import mobility.lima.com.utils.travelTimeLine
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import java.util.Locale

/**
 * Click handler for the suggested-routes list. It holds the owning fragment, whose binding, sheet
 * behaviours and route fields it reads and writes directly. It also holds the list's RecyclerView,
 * whose context is used for external links. The map controller is passed to every marker redraw.
 */
class SuggestedRoutesItemClickListener(
    private val suggestedRoutesFragment: SuggestedRoutesFragment,
    private val recyclerView: RecyclerView,
    private val mapController: IMapController,
) : SuggestedRoutesAdapter.OnItemClickListener {

    /**
     * Handles a tapped route. Every failure inside is caught and logged, so a bad item never
     * crashes the list. The position is handed on to the detail handlers so they know which list
     * entry is shown.
     */
    override fun onItemClick(item: SuggestedRoutesModel, position: Int) {
        try {
            myLog("checkonclick","clicked 2 ${item.mode[0]}")

            // Runs before any view change. If this call or the log above throws, for example
            // because item.mode is empty, the click is dropped and nothing on screen changes.
            suggestedRoutesFragment.callNavigationEcolaneCheck(item, "2")

        }
        catch (e: java.lang.Exception){
            return
        }
        try {
            (suggestedRoutesFragment.binding!!.detailBottomSheet.dropOfDetailPage).text =
                addressToHere.toString()
            // The first-mile cost is formatted with formatInputs and given a dollar prefix. The
            // three cost and description views are hidden first, so that only the microtransit
            // case below can show its description again.
            val cost =
                "$ " + formatInputs(costAmountFirstMileDescription.toString())
            (suggestedRoutesFragment.binding!!.detailBottomSheet.costAmountFirstmile).text =
                cost
            (suggestedRoutesFragment.binding!!.detailBottomSheet.discriptionMicrotransitView).visibility =
                GONE
            (suggestedRoutesFragment.binding!!.detailBottomSheet.totalCost).visibility =
                GONE
            (suggestedRoutesFragment.binding!!.detailBottomSheet.totalCostBusDescription).visibility =
                GONE
            // For a route that starts with first-mile microtransit, the microtransit description
            // is shown. The bus cost text is filled while its view stays hidden.
            if (item.mode[0] == "firstmilemicroTransit") {
                myLog("checkgoneSugg", "gone")
                (suggestedRoutesFragment.binding!!.detailBottomSheet.discriptionMicrotransitView).visibility =
                    VISIBLE
                (suggestedRoutesFragment.binding!!.detailBottomSheet.totalCost).visibility =
                    GONE
                (suggestedRoutesFragment.binding!!.detailBottomSheet.totalCostBusDescription).visibility =
                    GONE
                (suggestedRoutesFragment.binding!!.detailBottomSheet.totalCostBusDescription).text =
                    "$ " + formatInputs(costAmountBuseDescription.toString())
            }


            // Routes whose first short name is Driving, Microtransit or Metro never reach the
            // in-app detail view. Every other route goes to the labelled detail block.
            if (item.shortName[0] == "Driving" || item.shortName[0] == "Microtransit" || item.shortName[0] == "Metro") {
                if (item.shortName[0] == "Microtransit") {
                    // The shared bookingObject is set to "fullTrip" before the booking screen
                    // call, so that the value is already in place when that call runs.
                    bookingObject = "fullTrip"
                    suggestedRoutesFragment.callBookingScreen(
                        "02",
                        suggestedRoutesFragment.sp!!
                    )
                } else if (item.shortName[0] == "Metro") {
                    // A Metro route only shows a short toast. No navigation takes place.
                    Toast.makeText(
                        suggestedRoutesFragment.requireContext(),
                        "Metro ADA",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    myLog("driving", "in")
                    activityId = 0
                    try {
                        // Builds a directions URI from the fragment's from and to coordinates,
                        // with travel mode set to driving. setPackage limits the intent to the
                        // maps app, so resolveActivity returns null when that app cannot handle
                        // it.
                        val gmmIntentUri =
                            Uri.parse(
                                "http://maps.google.com/maps?saddr=" + suggestedRoutesFragment.fromLat.toString() + "," + suggestedRoutesFragment.fromLng.toString() + "&daddr=" + suggestedRoutesFragment.toLat.toString() + "," + suggestedRoutesFragment.toLng.toString() + "&travelmode=driving"
                            )
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.setPackage("com.google.android.apps.maps")
                        if (mapIntent.resolveActivity(suggestedRoutesFragment.requireActivity().packageManager) != null) {
                            suggestedRoutesFragment.startActivity(mapIntent)
                        } else {
                            myLog("exception01", "navigation else")
                            // When the maps app is missing, its store listing is opened. When it
                            // is installed but did not resolve, the code only logs. A failure to
                            // launch the store is logged and the click ends there.
                            try {
                                if (!isPackageInstalled(
                                        suggestedRoutesFragment.requireActivity() as Context,
                                        "com.google.android.apps.maps"
                                    )
                                ) {
                                    openLink(
                                        suggestedRoutesFragment.requireContext(),
                                        ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.google.android.apps.maps"
                                    )
                                } else {
                                    myLog(
                                        "exception01",
                                        "navigation about3"
                                    )
                                }
                            } catch (anfe: ActivityNotFoundException) {
                                anfe.printStackTrace()
                                myLog(
                                    "exception01",
                                    "navigation about2 " + anfe.message
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        myLog(
                            "exception01",
                            "navigation about1 " + e.message
                        )
                    }
                }
            } else run detail@{
                // An empty stored user token means no one is signed in. The sign-in action runs
                // only while the current destination is the suggested-routes screen, because the
                // action is defined from there. preferenceStatus is then set, and return@detail
                // leaves only this run block, so the walk check after it still runs.
                if (suggestedRoutesFragment.sp!!.getValueString("user_token") == "") {
                    try {
                        if (suggestedRoutesFragment.findNavController().currentDestination?.id == R.id.nav_suggested_routes) {
                            suggestedRoutesFragment.findNavController().navigate(R.id.action_signHome)
                        }
                    } catch (e: Exception) {

                    }
                    preferenceStatus = true
                    return@detail
                }

                activityId = 0
                myLog(
                    "test005",
                    "01:" + item.toString()
                        .contains(cccShuttle) + " " + oregonBeaconStatus + " " + oregonInRangeStatus + " "
                )
                // Cab routes hand off to an external ride-hail app, matched by the lowercased
                // first short name. When the app's package is installed, a deep link carries
                // pickup and drop-off coordinates. Otherwise the store listing opens. A cab short
                // name that matches neither case does nothing.
                if (item.mode[0] == "cab") {
                    @Suppress("DEPRECATION")
                    if (item.shortName[0].lowercase(Locale.getDefault()) == "uber") {
                        if (isPackageInstalled(recyclerView.context, "com.ubercab")) {
                            // The pickup and drop-off addresses are URI-encoded from
                            // selectedfromAddress and selectedtoAddress. This branch reads them
                            // without assigning them. They are assigned only in the non-cab branch
                            // below.
                            openLink(
                                recyclerView.context,
                                "uber://?client_id=&action=setPickup&pickup[latitude]=" + suggestedRoutesFragment.fromLat.toString() + "&pickup[longitude]=" + suggestedRoutesFragment.fromLng.toString() + "&pickup[nickname]=Pickup&pickup[formatted_address]=" + Uri.encode(selectedfromAddress.toString()) + "&dropoff[latitude]=" + suggestedRoutesFragment.toLat.toString() + "&dropoff[longitude]=" + suggestedRoutesFragment.toLng.toString() + "&dropoff[nickname]=Drop&dropoff[formatted_address]=" + Uri.encode(selectedtoAddress.toString()) + "&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383"
                            )
                            myLog(
                                "uber",
                                "uber is already installed on your phone."
                            )
                        } else {
                            openLink(
                                recyclerView.context,
                                ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.ubercab"
                            )
                            myLog(
                                "uber",
                                "uber is not currently installed on your phone.."
                            )
                        }
                    } else if (item.shortName[0].lowercase(Locale.getDefault()) == "lyft") {
                        if (isPackageInstalled(recyclerView.context, "me.lyft.android")) {
                            // The second ride-hail link is a fixed ZigAPI prefix that ends where
                            // the pickup latitude goes. The pickup longitude and the destination
                            // coordinates follow as query parameters.
                            openLink(
                                recyclerView.context,
                                ZigAPI.LYFT_RIDE_LATITUDE + suggestedRoutesFragment.fromLat.toString() + "&pickup[longitude]=" + suggestedRoutesFragment.fromLng.toString() + "&destination[latitude]=" + suggestedRoutesFragment.toLat.toString() + "&destination[longitude]=" + suggestedRoutesFragment.toLng.toString()
                            )
                            myLog(
                                "lyft",
                                "Lyft is already installed on your phone."
                            )
                        } else {
                            openLink(
                                recyclerView.context,
                                ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=me.lyft.android"
                            )
                            myLog(
                                "lyft",
                                "Lyft is not currently installed on your phone.."
                            )
                        }
                    }
                } else {
                    // The chosen addresses and end points are stored in shared fields before the
                    // map is rebuilt. Clearing the overlays removes any earlier route's lines and
                    // markers, and the two markerSetup calls then put back only the source and
                    // destination.
                    selectedfromAddress = suggestedRoutesFragment.fromAddress
                    selectedtoAddress = suggestedRoutesFragment.toAddress
                    sourceLatLng =
                        GeoPoint(suggestedRoutesFragment.fromLat.toDouble(), suggestedRoutesFragment.fromLng.toDouble())
                    destinationLatLng =
                        GeoPoint(suggestedRoutesFragment.toLat.toDouble(), suggestedRoutesFragment.toLng.toDouble())
                    val map: MapView = suggestedRoutesFragment.binding!!.mapview
                    map.overlays.clear()
                    suggestedRoutesFragment.markerSetup(
                        suggestedRoutesFragment.fromLat.toDouble(),
                        suggestedRoutesFragment.fromLng.toDouble(),
                        "Source",
                        suggestedRoutesFragment.fromAddress,
                        R.mipmap.marker_source,
                        mapController,
                        map.overlays,
                        map
                    )
                    suggestedRoutesFragment.markerSetup(
                        suggestedRoutesFragment.toLat.toDouble(),
                        suggestedRoutesFragment.toLng.toDouble(),
                        "Destination",
                        suggestedRoutesFragment.toAddress,
                        R.mipmap.marker_destination,
                        mapController,
                        map.overlays,
                        map
                    )
                    // Every slot shares the same marker instance
                    val bikeMarker = Marker(map)
                    suggestedRoutesFragment.bikeMarkerList = Array(item.mode.size){bikeMarker}
                    // Reset the per-route state before building the selected route
                    suggestedRoutesFragment.totalTransitCost = 0.0
                    suggestedRoutesFragment.totalCost = 0.0
                    suggestedRoutesFragment.tempCount = 0
                    suggestedRoutesFragment.locationStatusCheck = false
                    suggestedRoutesFragment.walkStatusCheck = false
                    suggestedRoutesFragment.bikeStatusCheck = false
                    suggestedRoutesFragment.rideshareStatusCheck = false
                    suggestedRoutesFragment.tempIndex = 0
                    suggestedRoutesFragment.tempIndex1 = 0
                    suggestedRoutesFragment.tempIndex2 = 0
                    suggestedRoutesFragment.tempIndex3 = 0
                    suggestedRoutesFragment.tempIndex4 = ""
                    suggestedRoutesFragment.tempLocation = ""
                    suggestedRoutesFragment.tempWalkDistance = ""
                    suggestedRoutesFragment.tempBikeDistance = ""
                    suggestedRoutesFragment.tempLocationArrayList = ArrayList()
                    suggestedRoutesFragment.tempWalkDurationArrayList = ArrayList()
                    suggestedRoutesFragment.tempWalkDistanceArrayList = ArrayList()
                    suggestedRoutesFragment.tempBikeDurationArrayList = ArrayList()
                    suggestedRoutesFragment.tempBikeDistanceArrayList = ArrayList()
                    suggestedRoutesFragment.tempWalkFirstmilePolylineString = ArrayList()
                    suggestedRoutesFragment.tempBikeFirstmilePolylineString = ArrayList()
                    suggestedRoutesFragment.tempFirstmileCost = ArrayList()
                    suggestedRoutesFragment.tempFirstmileDuration = ArrayList()
                    suggestedRoutesFragment.tempFirstmileDistance2 = ArrayList()
                    suggestedRoutesFragment.tempFirstmileDistance = ArrayList()
                    suggestedRoutesFragment.totalBikeCount = 0
                    suggestedRoutesFragment.tempCabDistance = ""
                    suggestedRoutesFragment.tempMode = ""
                    suggestedRoutesFragment.tempPosition = ""
                    suggestedRoutesFragment.tempMarker = ""
                    suggestedRoutesFragment.bikeLocationAddressLouvelo = ArrayList()
                    suggestedRoutesFragment.modeArrayListLouvelo = ArrayList()
                    suggestedRoutesFragment.shortNameArrayListLouvelo = ArrayList()
                    suggestedRoutesFragment.busColorCodeArrayListLouvelo = ArrayList()
                    suggestedRoutesFragment.firstMileBikeListLouvelo = ArrayList()
                    suggestedRoutesFragment.transitBikeListLouvelo = ArrayList()
                    suggestedRoutesFragment.realTimeTransitDetailLouvelo = ArrayList()
                    suggestedRoutesFragment.instructionListLouvelo = ArrayList()
                    suggestedRoutesFragment.durationValueLouvelo = ArrayList()
                    suggestedRoutesFragment.distanceValueLouvelo = ArrayList()
                    suggestedRoutesFragment.arrivalLocationLouvelo = ArrayList()
                    suggestedRoutesFragment.departureLocationLouvelo = ArrayList()
                    suggestedRoutesFragment.bikeLocationLatLngLouvelo = ArrayList()
                    suggestedRoutesFragment.polyLineEncodedStringLouvelo = ArrayList()
                    suggestedRoutesFragment.intermediateStopListLouvelo = ArrayList()

                    suggestedRoutesFragment.totalTimeLouvelo = 0
                    suggestedRoutesFragment.totalDistanceLouvelo = 0
                    suggestedRoutesFragment.departureTimeLouvelo = ""
                    suggestedRoutesFragment.arrivalTimeLouvelo = ""
                    suggestedRoutesFragment.tempLouveloId = ""



                    // The per-leg arrays get one slot per mode entry, so leg index i can address
                    // slot i. Every slot starts as the same reference: the fragment's current line
                    // or marker. For example, a route with modes [walk, transit, walk] gets three
                    // slots holding one shared object.
                    suggestedRoutesFragment.bikeWalkLine = Array(item.mode.size){suggestedRoutesFragment.line}
                    suggestedRoutesFragment.bikeLine = Array(item.mode.size){suggestedRoutesFragment.line}
                    suggestedRoutesFragment.busMarkerList = Array(item.mode.size){suggestedRoutesFragment.marker}
                    suggestedRoutesFragment.bikeCostArray = Array(item.mode.size){0.0}
                    if (item.mode[0] == "cab") {
                        return@detail
                    }
                    try {

                        (suggestedRoutesFragment.binding!!.fabBusStop).visibility = GONE
                    } catch (e: Exception) {

                    }

                    (suggestedRoutesFragment.binding!!.detailBottomSheet.description).visibility =
                        VISIBLE
                    (suggestedRoutesFragment.binding!!.detailBottomSheet.loader).visibility =
                        VISIBLE

                    // The route list sheet collapses to a 50-pixel peek. The description sheet
                    // opens half-expanded with a 500 peek. The back button below reverses both
                    // changes.
                    suggestedRoutesFragment.standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    suggestedRoutesFragment.standardBottomSheetBehavior!!.peekHeight = 50

                    suggestedRoutesFragment.standardBottomSheetDescriptionBehavior!!.peekHeight = 500
                    suggestedRoutesFragment.standardBottomSheetDescriptionBehavior!!.state =
                        BottomSheetBehavior.STATE_HALF_EXPANDED
                    // A horizontal scroll view wraps a horizontal LinearLayout that travelTimeLine
                    // fills with this route's legs, and the scroll view is added to the
                    // description timeline. Each detail click adds a new scroll view. The back
                    // handler removes only the one it captured.
                    val recyclerViewTimeline =
                        suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionRecyclerView
                    val scrollView =
                        HorizontalScrollView(recyclerViewTimeline.context)
                    scrollView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    val linearLayout = LinearLayout(recyclerViewTimeline.context)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    linearLayout.orientation = LinearLayout.HORIZONTAL
                    linearLayout.layoutParams = layoutParams
                    scrollView.setPadding(5, 15, 5, 15)
                    scrollView.isHorizontalScrollBarEnabled = false
                    scrollView.addView(linearLayout)
                    travelTimeLine(
                        linearLayout,
                        item,
                        recyclerViewTimeline.context,
                        suggestedRoutesFragment.fromLat,
                        suggestedRoutesFragment.fromLng,
                        suggestedRoutesFragment.toLat,
                        suggestedRoutesFragment.toLng
                    )
                    (suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionTimeline).addView(
                        scrollView
                    )
                    myLog("unpharseBug", "date sent 12,13 " + item.departureTime)
                    // Both times come from the departure time in the "hh:mm a" format. The arrival
                    // offset is totalTravelTimeValue divided by 60 with integer division, for
                    // example 5400 gives 90 and 59 gives 0, so leftover seconds never move the
                    // arrival time.
                    val ts1 = suggestedRoutesFragment.getEcolaneTime(item.departureTime, 0, "hh:mm a")
                    val ts2 = suggestedRoutesFragment.getEcolaneTime(
                        item.departureTime,
                        item.totalTravelTimeValue/60,
                        "hh:mm a"
                    )
                    myLog("arrTimearrTime", "$ts1-$ts2")
                    suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionTime.text =
                        recyclerViewTimeline.context.resources.getString(
                            R.string.suggestion_duration_time,
                            ts1,
                            ts2
                        )
                    // The CO2 value for the item is wrapped by spanText before it is shown.
                    val modifiedCO2Emission = SuggestedRoutesFragment().cO2EmissionValue(item)
                    suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionCo2.text =
                        spanText(modifiedCO2Emission)
                    // If the bold font cannot be loaded, the error is logged and the CO2 label
                    // keeps its current typeface.
                    try {
                        val typeface: Typeface? =
                            ResourcesCompat.getFont(
                                suggestedRoutesFragment.requireContext(),
                                R.font.josefin_sans_bold
                            )
                        suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionCo2
                            .typeface = typeface
                    } catch (e: java.lang.Exception) {
                        myLog("exception01", "font " + e.message)
                    }

                    // setOnClickListener replaces any earlier listener, so the back button always
                    // acts on the latest click's scroll view. It sets statusDriving, hides the
                    // description sheet with a 0 peek, brings the list sheet back half-expanded
                    // with a 760 peek, and removes the timeline view.
                    suggestedRoutesFragment.binding!!.detailBottomSheet.backButton.setOnClickListener {
                        try {
                            suggestedRoutesFragment.binding!!.fabBusStop.visibility = GONE
                        } catch (e: java.lang.Exception) {

                        }
                        suggestedRoutesFragment.statusDriving = true
                        suggestedRoutesFragment.standardBottomSheetDescriptionBehavior!!.peekHeight = 0
                        suggestedRoutesFragment.standardBottomSheetDescriptionBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

                        suggestedRoutesFragment.standardBottomSheetBehavior!!.peekHeight = 760
                        suggestedRoutesFragment.standardBottomSheetBehavior!!.state =
                            BottomSheetBehavior.STATE_HALF_EXPANDED
                        scrollView.removeAllViews()
                        (suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionTimeline).removeView(scrollView)
                        // The map is reset to the two end markers, and then the first route is
                        // drawn again. The route comes from the HERE sections when
                        // firstPositionMap is "here" and from the first Google leg's steps when it
                        // is "google". For any other value no polyline is drawn and no best-route
                        // toast is shown.
                        val mapView = suggestedRoutesFragment.binding!!.mapview
                        mapView.overlays.clear()
                        suggestedRoutesFragment.markerSetup(
                            suggestedRoutesFragment.fromLat.toDouble(),
                            suggestedRoutesFragment.fromLng.toDouble(),
                            "Source",
                            suggestedRoutesFragment.fromAddress,
                            R.mipmap.marker_source,
                            mapController,
                            mapView.overlays,
                            mapView
                        )
                        suggestedRoutesFragment.markerSetup(
                            suggestedRoutesFragment.toLat.toDouble(),
                            suggestedRoutesFragment.toLng.toDouble(),
                            "Destination",
                            suggestedRoutesFragment.toAddress,
                            R.mipmap.marker_destination,
                            mapController,
                            mapView.overlays,
                            mapView
                        )
                        if (suggestedRoutesFragment.firstPositionMap == "here") {
                            suggestedRoutesFragment.firstArrayRoute.get(0).sections.forEachIndexed { index, section ->
                                suggestedRoutesFragment.bindEncodedPolyLine(
                                    index,
                                    section.transport.mode,
                                    suggestedRoutesFragment.model[0],
                                    section.polyline,
                                    suggestedRoutesFragment.firstPositionMap
                                )
                            }
                            suggestedRoutesFragment.bestRouteToast()
                        }
                        else if (suggestedRoutesFragment.firstPositionMap == "google") {
                            // Each Google step is bound inside its own try. One step that fails is
                            // skipped, and the remaining steps are still drawn.
                            suggestedRoutesFragment.firstArrayRouteGoogle.get(0).legs.get(0).steps.forEachIndexed { index, step ->
                                try {
                                    suggestedRoutesFragment.bindEncodedPolyLine(
                                        index,
                                        step.travelMode,
                                        suggestedRoutesFragment.model[0],
                                        step.polyline.points,
                                        suggestedRoutesFragment.firstPositionMap
                                    )

                                } catch (e:Exception){}
                            }
                            suggestedRoutesFragment.bestRouteToast()
                        }

                        // Tells the view model, through liveBusTriggerOff, with the string "true".
                        suggestedRoutesFragment.viewModel.liveBusTriggerOff.value = "true"
                    }
                    suggestedRoutesFragment.binding!!.detailBottomSheet.headerFrom.text =
                        suggestedRoutesFragment.fromAddress
                    suggestedRoutesFragment.binding!!.detailBottomSheet.headerTo.text =
                        suggestedRoutesFragment.toAddress

                    if (item.mode.toString().contains("transit") || item.mode.toString()
                            .contains("bike") || item.mode.toString().contains("cab")
                    ) {
                    }


                    suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionStartAddress.text =
                        suggestedRoutesFragment.fromAddress
                    // The start and end rows reuse ts1 and ts2 from above. The leave and arrival
                    // times shown here therefore match the duration line at the top of the sheet.
                    suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionStartTime.text =
                        recyclerViewTimeline.context.getString(
                            R.string.description_board_button,
                            "Leave at",
                            ts1
                        )
                    // totalTravelTimeValue is treated as seconds and split into days, hours and
                    // minutes; leftover seconds are dropped. A zero minute part is shown as 1 only
                    // under an hour, so "0 min" never stands alone. For example, 5400 gives 1 hr 30
                    // min, 3600 gives 1 hr 0 min, 30 gives "1" "min", and 90061 gives "1 D " and
                    // "1 hr 1 min".
                    val min  = when(item.totalTravelTimeValue % 3600 / 60){
                        0 -> if (item.totalTravelTimeValue < 3600) 1 else 0
                        else -> item.totalTravelTimeValue % 3600 / 60
                    }
                    val duration = item.totalTravelTimeValue % 86400 / 3600
                    val days = item.totalTravelTimeValue / 86400

                    // The branches are checked in order: days first, then hours, then minutes
                    // alone. The first value of the pair goes to the large total label and the
                    // second goes to the text label beside it.
                    val time = when {
                        days > 0 -> Pair("$days D ","$duration hr $min min")
                        duration > 0 -> Pair("$duration hr ","$min min")
                        else -> Pair("$min","min")
                    }

                    suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionTotalTime.text = time.first
                    suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionTimeText.text = time.second
                    suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionDestinationAddress.text =
                        suggestedRoutesFragment.toAddress
                    suggestedRoutesFragment.binding!!.detailBottomSheet.descriptionEndTime.text =
                        recyclerViewTimeline.context.getString(
                            R.string.description_board_button,
                            "Reach by",
                            ts2
                        )


                    recyclerViewTimeline.layoutManager =
                        LinearLayoutManager(suggestedRoutesFragment.requireContext())
                    // mode.toString() gives the list's bracketed text, so these checks match
                    // substrings anywhere in any entry. The "firstmilemicroTransit" test already
                    // contains "firstmile", so that test adds nothing to the flag. Flagged routes
                    // build their detail list through the fragment's itemList observer. All other
                    // routes get a DescriptionAdapter at once, and the loader is hidden.
                    val flag = item.mode.toString().contains("firstmile") || item.mode.toString().contains("fullbike") || item.mode.toString().contains("firstmilemicroTransit")
                    if (flag) {
                        // RouteDetailClickHandler receives itemList updates for as long as the
                        // fragment's view lifecycle lasts. The list position and the timeline
                        // RecyclerView are passed so the handler can fill that view.
                        suggestedRoutesFragment.itemList.observe(
                            suggestedRoutesFragment.viewLifecycleOwner,
                            RouteDetailClickHandler(
                                suggestedRoutesFragment,
                                position,
                                recyclerViewTimeline
                            )
                        )
                        // The leg loader is chosen by mode text, starting at leg 0 and running
                        // over item.mode.size legs. "fullbikelouvelo" is tested before "fullbike"
                        // because the longer name contains the shorter one. If the order were
                        // swapped, a Louvelo trip would go to fullTripBike.
                        if (item.mode.toString().contains("firstmilecab") || item.mode.toString()
                                .contains("firstmilemicroTransit")
                        ) {
                            suggestedRoutesFragment.recursiveFunctionRideShare(
                                0,
                                item,
                                item.mode.size
                            )
                        } else if (item.mode.toString().contains("firstmilebike")) {
                            suggestedRoutesFragment.recursiveFunctionBikeShareLocationName(
                                0,
                                item,
                                item.mode.size,
                                0
                            )
                        } else if (item.mode.toString().contains("fullbikelouvelo")) {
                            suggestedRoutesFragment.fullTripBikeLouvelo(item)
                            myLog("fullTripBike louvelo", "called")
                        } else if (item.mode.toString().contains("fullbike")) {
                            suggestedRoutesFragment.fullTripBike(item, position)
                            myLog("fullTripBike", "called")
                        }
                    } else {
                        recyclerViewTimeline.adapter = DescriptionAdapter(
                            item,
                            suggestedRoutesFragment.viewModel,
                            suggestedRoutesFragment.viewLifecycleOwner,
                            position
                        )
                        suggestedRoutesFragment.binding!!.detailBottomSheet.loader.visibility =
                            GONE
                    }

                    // Here polylines are drawn leg by leg, only for routes whose mode text has
                    // neither "bike" nor "firstmilecab". Bike and first-mile cab routes get no
                    // polylines from this step.
                    if (!(item.mode.toString().contains("bike")) && !(item.mode.toString()
                            .contains("firstmilecab"))
                    ) {
                        item.mode.forEachIndexed { index, s ->
                            suggestedRoutesFragment.bindPolyLine(index, s, item)
                        }
                    }

                    // The ticket button is hidden first and shown only when some mode entry
                    // contains "transit". Without the reset, a button shown for an earlier transit
                    // route would stay visible.
                    suggestedRoutesFragment.binding!!.detailBottomSheet.buyTicket.visibility = GONE
                    if (item.mode.toString().contains("transit")) {
                        suggestedRoutesFragment.binding!!.detailBottomSheet.buyTicket.visibility = VISIBLE
                        (suggestedRoutesFragment.binding!!.detailBottomSheet.buyTicket).setOnClickListener {
                            // When ticketAvailable is set, the click goes to the in-app fare rules
                            // screen. Otherwise a custom tab opens the city's stored buy-ticket
                            // URL when that value is non-empty, or a fixed fallback store page
                            // when it is not.
                            if (ticketAvailable) {
                                suggestedRoutesFragment.findNavController()
                                    .navigate(R.id.action_nav_suggested_routes_to_fareRules)
                                myLog("buybuyticket", "buyticket")
                            } else {

                                if (suggestedRoutesFragment.sp!!.getValueString(
                                        "default_city_base_buy_ticket_url"
                                    ) != ""
                                ) {
                                    val urlMapKey = suggestedRoutesFragment.sp!!.getValueString(
                                        "default_city_base_buy_ticket_url"
                                    ).toString()

                                    openInCustomTabsNew(
                                        urlMapKey,
                                        recyclerView.context,
                                        suggestedRoutesFragment.binding!!.detailBottomSheet.buyTicket as View,
                                        "Buy Ticket"
                                    )
                                } else {
                                    openInCustomTabsNew(
                                        "https://fares.example/efare/store/loadProducts",
                                        recyclerView.context,
                                        suggestedRoutesFragment.binding!!.detailBottomSheet.buyTicket as View,
                                        "Buy Ticket"
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // This runs after either branch above, including after return@detail. It does not run
            // when the first try returned early. For routes that start with walking, it keeps both
            // cost views hidden.
            if (item.mode[0] == "walk") {
                (suggestedRoutesFragment.binding!!.detailBottomSheet.totalCostBusDescription).visibility =
                    GONE
                (suggestedRoutesFragment.binding!!.detailBottomSheet.totalCost).visibility =
                    GONE
            }
        } catch (e: Exception) {
            // Any failure in the steps above is logged by message and then dropped. Nested logging
            // failures are ignored too, so the click handler never throws.
            try {
                myLog("googleTripCatch", e.message.toString())
            } catch (e: Exception) {

            }
        }
    }

}
