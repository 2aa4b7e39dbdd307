package mobility.lima.com.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import mobility.lima.com.AnalyticalMenuItem
import mobility.lima.com.R
import mobility.lima.com.analyticalMenu
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.oregonBeaconStatus
import mobility.lima.com.bibo.oregonInRangeStatus
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openInCustomTabsNew
import mobility.lima.com.utils.openLink
import mobility.lima.com.utils.spanText
import mobility.lima.com.utils.travelTimeLine
import org.json.JSONObject
import org.osmdroid.api.IMapController
import org.osmdroid.views.overlay.Marker

/**
 * Handles a tap on a suggested route. The first entry of shortName picks the flow: Driving,
 * Microtransit and Metro have their own branches, and every other name goes through the sign-in
 * check and then either the in-app detail sheet or a cab deep link.
 */
class SuggestedRoutesItemClickListener(private val fragment: SuggestedRoutesFragment, private val recyclerView: RecyclerView, private val mapController: IMapController): SuggestedRoutesAdapter.OnItemClickListener {

    /**
     * item.mode and item.shortName must each hold at least one entry, since index 0 is read before
     * any check and an empty list throws here.
     */
    override fun onItemClick(item: SuggestedRoutesModel, position: Int) {

        myLog("checkonclick", "clicked 1 " + item.mode[0])
        // Cost views are reset to hidden on every tap, so views shown for a previously tapped
        // route do not stay visible for this one.
        fragment.binding!!.detailBottomSheet.dropOfDetailPage.text = addressToHere.toString()
        fragment.binding!!.detailBottomSheet.costAmountFirstmile.text = "$ " + fragment.formatInput("$costAmountFirstMileDescription")
        fragment.binding!!.detailBottomSheet.discriptionMicrotransitView.visibility = View.GONE
        fragment.binding!!.detailBottomSheet.totalCost.visibility = View.GONE
        fragment.binding!!.detailBottomSheet.totalCostBusDescription.visibility = View.GONE
        // A route whose first leg is microtransit shows its description block, while both
        // total-cost views stay hidden.
        if (item.mode[0] == "firstmilemicroTransit") {
            fragment.binding!!.detailBottomSheet.discriptionMicrotransitView.visibility =
                View.VISIBLE
            fragment.binding!!.detailBottomSheet.totalCost.visibility = View.GONE
            fragment.binding!!.detailBottomSheet.totalCostBusDescription.visibility = View.GONE
            fragment.binding!!.detailBottomSheet.totalCostBusDescription.text =
                "$ " + fragment.formatInput("$costAmountBuseDescription")
        }


        // Driving, Microtransit and Metro skip the sign-in check; every other route needs a stored
        // user token.
        if (item.shortName[0] != "Driving" && item.shortName[0] != "Microtransit" && item.shortName[0] != "Metro") {
            myLog("firstmilebug", "first place vehicle is false 1 " + item.mode[0])
            // Not signed in: send the user to the sign-in screen first
            if (fragment.sp!!.getValueString("user_token") == "") {
                try {
                    // navigate() is only called while this screen is the current destination,
                    // because the action would not resolve from another destination. Any exception
                    // from navigation is ignored.
                    if (fragment.findNavController().currentDestination?.id == R.id.nav_suggested_routes) {
                        fragment.findNavController().navigate(R.id.action_signHome)
                    }
                } catch (e: java.lang.Exception) {

                }
                preferenceStatus = true

            } else {
                // Per-selection live data is replaced and the old observers are detached, so
                // updates from the previous route do not reach this one.
                activityId = 0
                myLog("test005","02:"+item.toString().contains(cccShuttle)+ " "+ oregonBeaconStatus+" "+ oregonInRangeStatus+" ")
                fragment.viewModel.liveBikeLocation=MutableLiveData()
                fragment.viewModel.activityIdPanel.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.activityIdPanel=MutableLiveData()

                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("sourceAddress", fragment.fromAddress)
                    jsonObject.put("sourceLat", fragment.fromLat.toDouble())
                    jsonObject.put("sourceLng", fragment.fromLng.toDouble())
                    jsonObject.put("destinationAddress", fragment.toAddress)
                    jsonObject.put("destinationLat", fragment.toLat.toDouble())
                    jsonObject.put("destinationLng", fragment.toLng.toDouble())
                    fragment.sp!!.save("locationDetail", jsonObject.toString())
                    myLog("tripplanData", jsonObject.toString())
                } catch (e: Exception) {
                }
                // Cab routes are handed to an external ride app; every other mode is drawn on the
                // map and shown in the detail sheet.
                if (item.mode[0] != "cab") {
                    fragment.selectedTripWithTransit = false

                    val analyticalItem = AnalyticalMenuItem("Direction")
                    analyticalMenu.add(analyticalItem)

                    val mapView = fragment.binding!!.mapview

                    // Clearing the overlays does not reset the fragment's marker arrays, so bus
                    // and bike markers are also removed one by one before the source and
                    // destination markers are added back. A null slot in either array throws.
                    mapView.overlays.clear()
                    if (fragment.busMarkerList != null) {
                        for (busMarker in fragment.busMarkerList!!.indices) {
                            fragment.busMarkerList!![busMarker]!!.remove(mapView)
                        }
                    }
                    if (fragment.bikeMarkerList != null) {
                        for (bikeMarker in fragment.bikeMarkerList!!.indices) {
                            fragment.bikeMarkerList!![bikeMarker]!!.remove(mapView)
                        }
                    }
                    fragment.markerSetup(
                        fragment.fromLat.toDouble(),
                        fragment.fromLng.toDouble(),
                        "Source",
                        fragment.fromAddress,
                        R.mipmap.marker_source,
                        mapController,
                        mapView.overlays,
                        mapView
                    )
                    fragment.markerSetup(
                        fragment.toLat.toDouble(),
                        fragment.toLng.toDouble(),
                        "Destination",
                        fragment.toAddress,
                        R.mipmap.marker_destination,
                        mapController,
                        mapView.overlays,
                        mapView
                    )
                    // Every slot holds the same marker instance
                    val marker = Marker(mapView)
                    // This array and the arrays below get one slot per leg (item.mode.size), so
                    // per-leg code can index them by leg position.
                    fragment.bikeMarkerList = Array(item.mode.size) { p0 ->
                        marker
                    }
                    // All per-route working state is reset here, so counters, totals and lists
                    // from the previous selection do not build on this one.
                    fragment.totalTransitCost = 0.0
                    fragment.totalCost = 0.0
                    fragment.tempCount = 0
                    fragment.locationStatusCheck = false
                    fragment.walkStatusCheck = false
                    fragment.bikeStatusCheck = false
                    fragment.rideshareStatusCheck = false
                    fragment.tempIndex = 0
                    fragment.tempIndex1 = 0
                    fragment.tempIndex2 = 0
                    fragment.tempIndex3 = 0
                    fragment.tempIndex4 = ""
                    fragment.tempLocation = ""
                    fragment.tempWalkDistance = ""
                    fragment.tempBikeDistance = ""

                    fragment.tempLocationArrayList = ArrayList()
                    fragment.tempWalkDurationArrayList = ArrayList()
                    fragment.tempWalkDistanceArrayList = ArrayList()
                    fragment.tempBikeDurationArrayList = ArrayList()
                    fragment.tempBikeDistanceArrayList = ArrayList()
                    fragment.tempWalkFirstmilePolylineString = ArrayList()
                    fragment.tempBikeFirstmilePolylineString = ArrayList()

                    //cost arraylist
                    fragment.tempFirstmileCost = ArrayList()
                    fragment.tempFirstmileDuration = ArrayList()
                    fragment.tempFirstmileDistance2 = ArrayList()
                    fragment.tempFirstmileDistance = ArrayList()
                    fragment.totalBikeCount = 0
                    fragment.tempCabDistance = ""
                    fragment.tempMode = ""
                    fragment.tempPosition = ""
                    fragment.tempMarker = ""

                    //louvelo
                    fragment.bikeLocationAddressLouvelo = ArrayList()
                    fragment.modeArrayListLouvelo = ArrayList()
                    fragment.shortNameArrayListLouvelo = ArrayList()
                    fragment.busColorCodeArrayListLouvelo = ArrayList()
                    fragment.firstMileBikeListLouvelo = ArrayList()
                    fragment.transitBikeListLouvelo = ArrayList()
                    fragment.realTimeTransitDetailLouvelo = ArrayList()

                    fragment.instructionListLouvelo = ArrayList()
                    fragment.durationValueLouvelo = ArrayList()
                    fragment.distanceValueLouvelo = ArrayList()
                    fragment.arrivalLocationLouvelo = ArrayList()
                    fragment.departureLocationLouvelo = ArrayList()
                    fragment.bikeLocationLatLngLouvelo = ArrayList()
                    fragment.polyLineEncodedStringLouvelo = ArrayList()
                    fragment.intermediateStopListLouvelo = ArrayList()
                    fragment.totalTimeLouvelo = 0
                    fragment.totalDistanceLouvelo = 0
                    fragment.departureTimeLouvelo = ""
                    fragment.arrivalTimeLouvelo = ""
                    fragment.tempLouveloId = ""

                    fragment.bikeWalkLine =
                        Array(item.mode.size) { p0 -> fragment.line }
                    fragment.bikeLine =
                        Array(item.mode.size) { p0 -> fragment.line }

                    fragment.busMarkerList =
                        Array(item.mode.size) { p0 -> fragment.marker }

                    fragment.bikeCostArray =
                        Array(item.mode.size) { p0 -> 0.0 }

                    // activityIdPanel already got a fresh instance above, so this only detaches
                    // observers registered on it since then.
                    fragment.viewModel.activityIdPanel.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.activityIdPanel = MutableLiveData()

                    // Always true here, because the enclosing branch already excludes "cab".
                    if (item.mode[0] != "cab") {
                        try {
                            fragment.binding!!.fabBusStop.visibility = View.GONE
                        }catch (e:Exception){

                        }
                        fragment.binding!!.detailBottomSheet.description.visibility = View.VISIBLE
                        fragment.binding!!.detailBottomSheet.loader.visibility = View.VISIBLE
                        // Peek heights are in pixels. The route list is collapsed to a 50 px strip
                        // and the description sheet is half expanded; the back button below
                        // reverses this (description 0, list 760).
                        fragment.standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        fragment.standardBottomSheetBehavior!!.peekHeight = 50
                        fragment.standardBottomSheetDescriptionBehavior!!.peekHeight = 500
                        fragment.standardBottomSheetDescriptionBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED

                        // Builds a horizontally scrollable row that holds the leg timeline and
                        // appends it to descriptionTimeline.
                        val context: Context = fragment.binding!!.detailBottomSheet.descriptionRecyclerView.getContext()
                        val horizontalScrollView = HorizontalScrollView(context)
                        horizontalScrollView.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        val horizontalLinearLayout = LinearLayout(fragment.binding!!.detailBottomSheet.descriptionRecyclerView.getContext())
                        horizontalLinearLayout.orientation = LinearLayout.HORIZONTAL
                        
                        horizontalLinearLayout.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        horizontalScrollView.setPadding(5, 15, 5, 15)
                        horizontalScrollView.isHorizontalScrollBarEnabled = false
                        horizontalScrollView.addView(horizontalLinearLayout)
                        travelTimeLine(horizontalLinearLayout, item, fragment.binding!!.detailBottomSheet.descriptionRecyclerView.context, fragment.fromLat, fragment.fromLng, fragment.toLat, fragment.toLng);
                        fragment.binding!!.detailBottomSheet.descriptionTimeline.addView(horizontalScrollView)

                        myLog("unpharseBug","date sent 7,8 ${item.departureTime}")
                        // totalTravelTimeValue is in seconds and is passed to getEcolaneTime as
                        // whole minutes, so leftover seconds are dropped. Example: 5430 s becomes
                        // 90 min after departure.
                        val departureTime = fragment.getEcolaneTime(item.departureTime, 0,"HH:mm a")
                        val arrivalTime = fragment.getEcolaneTime(item.departureTime, (item.totalTravelTimeValue) / 60,"HH:mm a")
                        myLog("timecheckdes 3", "${departureTime}-${arrivalTime} total time ${item.totalTravelTimeValue}")
                        fragment.binding!!.detailBottomSheet.descriptionTime.text = fragment.binding!!.detailBottomSheet.descriptionRecyclerView.context.resources.getString(R.string.suggestion_duration_time, departureTime, arrivalTime)
                        val co2String = SuggestedRoutesFragment().cO2EmissionValue(item)
                        fragment.binding!!.detailBottomSheet.descriptionCo2.text = spanText(co2String)
                        // If the font fails to load, the error is logged and the CO2 text keeps
                        // its default typeface.
                        try {
                            val typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.josefin_sans_bold)
                            fragment.binding!!.detailBottomSheet.descriptionCo2.typeface = typeface
                        }catch (e:Exception){
                            myLog("exception01","font ${e.message}")
                        }

                        // Back restores the route overview. It resets both sheets, redraws the
                        // endpoint markers, redraws the first route's polylines, stops the bus
                        // trigger and clears the description adapter.
                        fragment.binding!!.detailBottomSheet.backButton.setOnClickListener {
                            try {
                                fragment.binding!!.fabBusStop.visibility = View.GONE
                            }catch (e:Exception){

                            }
                            fragment.binding!!.stopRequestTripPlanner.visibility = View.INVISIBLE
                            try {
                                fragment.binding!!.fabBusStop.visibility = View.GONE
                            }catch (e:java.lang.Exception){
                            }

                            fragment.standardBottomSheetDescriptionBehavior!!.peekHeight = 0
                            fragment.standardBottomSheetDescriptionBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            fragment.standardBottomSheetBehavior!!.peekHeight = 760
                            fragment.standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                            horizontalScrollView.removeAllViews()
                            val mapView = fragment.binding!!.mapview

                            mapView.overlays.clear()
                            fragment.markerSetup(
                                fragment.fromLat.toDouble(),
                                fragment.fromLng.toDouble(),
                                "Source",
                                fragment.fromAddress,
                                R.mipmap.marker_source,
                                mapController,
                                mapView.overlays,
                                mapView
                            )
                            fragment.markerSetup(
                                fragment.toLat.toDouble(),
                                fragment.toLng.toDouble(),
                                "Destination",
                                fragment.toAddress,
                                R.mipmap.marker_destination,
                                mapController,
                                mapView.overlays,
                                mapView
                            )

                            //Binding the polylines in the fragment
                            if (fragment.firstPositionMap == "here") {
                                // Redraws the first route from whichever provider produced it.
                                // This needs firstArrayRoute or firstArrayRouteGoogle, and model,
                                // to be non-empty. Any other firstPositionMap value draws no
                                // polylines and shows no toast.
                                for (item5 in fragment.firstArrayRoute[0].sections.withIndex()) {
                                    fragment.bindPolyLine2(item5.index, item5.value.transport.mode, fragment.model[0], item5.value.polyline, fragment.firstPositionMap)
                                }

                                fragment.bestRouteToast()
                            } else if (fragment.firstPositionMap == "google") {
                                fragment.firstArrayRouteGoogle[0].legs[0].steps.withIndex().forEach {
                                    fragment.bindPolyLine2(it.index, it.value.travelMode, fragment.model[0], it.value.polyline.points, fragment.firstPositionMap)
                                }
                                fragment.bestRouteToast()
                            }
                            fragment.viewModel.liveBusTriggerOff.value="true"
                            fragment.viewModel.liveRealTimeHeadsign.removeObservers(fragment.viewLifecycleOwner)
                            fragment.viewModel.liveRealTimeHeadsign = MutableLiveData()
                            activityId=0
                            try {
                                fragment.binding!!.detailBottomSheet.descriptionRecyclerView.adapter =
                                    null
                            } catch (e: java.lang.Exception) {
                                myLog("adapter", "clear")
                            }
                        }
                        fragment.binding!!.detailBottomSheet.headerFrom.text = fragment.fromAddress
                        fragment.binding!!.detailBottomSheet.headerTo.text = fragment.toAddress

                        fragment.binding!!.detailBottomSheet.descriptionStartAddress.text = fragment.fromAddress
                        fragment.binding!!.detailBottomSheet.descriptionStartTime.text = fragment.binding!!.detailBottomSheet.descriptionRecyclerView.context.getString(R.string.description_board_button, "Leave at ", departureTime)
                        // The duration in seconds is split into days, hours and minutes. Example:
                        // 93784 s gives 1 day, 2 hr and 3 min (the 4 leftover seconds are
                        // dropped).
                        val totalMinutes = ((item.totalTravelTimeValue) % 3600) / 60
                        val totalHour = ((item.totalTravelTimeValue) % 86400) / 3600
                        val totalDay = (item.totalTravelTimeValue) / 86400

                        // Format values based on time intervals
                        var totalMinutes2 = totalMinutes
                        // A zero minute part is shown as 1, so a 30 s trip reads "1 min" instead
                        // of "0 min".
                        if (totalMinutes == 0L) {
                            totalMinutes2 = 1L
                        }
                        val totalTimeText: String
                        val timeTypeText: String
                        if (totalDay > 0) {
                            totalTimeText = "$totalDay D "
                            timeTypeText = "$totalHour hr $totalMinutes2 min"
                        } else if (totalHour > 0) {
                            totalTimeText = "$totalHour hr "
                            timeTypeText = "$totalMinutes2 min"
                        } else {
                            totalTimeText = "$totalMinutes2"
                            timeTypeText = "min"
                        }
                        fragment.binding!!.detailBottomSheet.descriptionTotalTime.text = totalTimeText
                        fragment.binding!!.detailBottomSheet.descriptionTimeText.text = timeTypeText
                        fragment.binding!!.detailBottomSheet.descriptionDestinationAddress.text = fragment.toAddress
                        fragment.binding!!.detailBottomSheet.descriptionEndTime.text = fragment.binding!!.detailBottomSheet.descriptionRecyclerView.context.getString(R.string.description_board_button, "Reach by ", arrivalTime)
                        fragment.binding!!.detailBottomSheet.descriptionRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        // Checks run on the string form of the mode list, so they match substrings
                        // of any leg. For first-mile and full-bike routes the details are loaded
                        // asynchronously: the loader stays visible until itemList emits, and the
                        // adapter is then built from the emitted list.
                        if (item.mode.toString().contains("firstmile") || item.mode.toString().contains("fullbike") || item.mode.toString().contains("firstmilemicroTransit")) {
                            myLog("checkonclickbottom", "came 20")
                            myLog("checkonclickbottom", "came 21")
                            fragment.itemList.observe(fragment.viewLifecycleOwner, Observer {
                                fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE
                                fragment.binding!!.detailBottomSheet.descriptionRecyclerView.adapter =
                                    DescriptionAdapter(
                                        it,
                                        fragment.viewModel,
                                        fragment.viewLifecycleOwner,
                                        position
                                    )
                            })


                            myLog("checkonclickbottom", "came 24 modes " + item.mode)
                            // The order of these checks matters. "fullbikelouvelo" must be tested
                            // before "fullbike", because "fullbike" is a substring of it and would
                            // catch Louvelo routes too. Cab and microtransit first-mile routes
                            // share the ride-share path.
                            if (item.mode.toString().contains("firstmilecab")) {
                                myLog("checkonclickbottom", "came 24 a")
                                fragment.selectedTripWithTransit = true
                                fragment.recursiveFunctionRideShare(0, item, item.mode.size)
                            } else if (item.mode.toString().contains("firstmilemicroTransit")) {
                                myLog("checkonclickbottom", "came 24 a")
                                fragment.selectedTripWithTransit = true
                                fragment.recursiveFunctionRideShare(0, item, item.mode.size)
                            } else {
                                if (item.mode.toString().contains("firstmilebike")) {
                                    myLog("checkonclickbottom", "came 24 b")
                                    fragment.selectedTripWithTransit = true
                                    fragment.recursiveFunctionBikeShareLocationName(0, item, item.mode.size, 0)

                                } else {
                                    if (item.mode.toString().contains("fullbikelouvelo")) {
                                        fragment.fullTripBikeLouvelo(item)
                                        fragment.louveloPosition = position
                                        myLog("fullTripBike louvelo", "called")
                                    } else {
                                        if (item.mode.toString().contains("fullbike")) {
                                            fragment.fullTripBike(item, position)
                                            myLog("fullTripBike","called")
                                        }
                                    }
                                }
                            }
                        } else {
                            // Routes without a first-mile or full-bike leg already hold all their
                            // details, so the adapter is built directly from the item and the
                            // loader is hidden at once.
                            myLog("checkonclickbottom", "came 25")
                            fragment.selectedTripWithTransit = true
                            fragment.binding!!.detailBottomSheet.descriptionRecyclerView.adapter = DescriptionAdapter(
                                item,
                                fragment.viewModel,
                                fragment.viewLifecycleOwner,
                                position
                            )
                            fragment.binding!!.detailBottomSheet.loader.visibility =  View.GONE
                        }
                        // Any mode containing "bike" (firstmilebike, fullbike, fullbikelouvelo) or
                        // "firstmilecab" skips per-leg polyline drawing here.
                        if (item.mode.toString().contains("bike") || item.mode.toString().contains("firstmilecab")) {
                        }else {
                            for (index in item.mode.indices) {
                                fragment.bindPolyLine(index, item.mode[index], item)
                            }
                        }
                        // contains() is case-sensitive, so "firstmilemicroTransit" does not match
                        // "transit" and does not show the ticket button by itself.
                        if (item.mode.toString().contains("transit")) {
                            fragment.binding!!.detailBottomSheet.buyTicket.visibility = View.VISIBLE
                            fragment.binding!!.detailBottomSheet.buyTicket.setOnClickListener {
                                // When ticketAvailable is set, the in-app fare rules screen opens.
                                // Otherwise the city's stored ticket URL opens in a custom tab,
                                // with a fixed store URL used when the stored value is empty.
                                if (ticketAvailable) {
                                    myLog("buybuyticket", "buyticket")
                                   fragment.findNavController().navigate(R.id.action_nav_suggested_routes_to_fareRules)
                                } else {
                                    if (fragment.sp!!.getValueString("default_city_base_buy_ticket_url") != "") {
                                        val data ="${fragment.sp!!.getValueString("default_city_base_buy_ticket_url")}"
                                        openInCustomTabsNew(data, recyclerView.context, fragment.binding!!.detailBottomSheet.buyTicket, "Buy Ticket")
                                    } else {
                                       openInCustomTabsNew("https://tickets.example/efare/store/loadProducts", recyclerView.context, fragment.binding!!.detailBottomSheet.buyTicket, "Buy Ticket")
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The cab trip is recorded first; after that, only "uber" and "lyft" short
                    // names open anything.
                    activityDetails(
                        recyclerView.context,
                        item.shortName[0].uppercase(Locale.ROOT),
                        selectedfromAddress,
                        selectedtoAddress,
                        0,
                        0,
                        fragment.fullCabDuration,
                        fragment.fullCabDistance,
                        0,
                        fragment.fullCabCost,
                        0,
                        fragment.viewModel,
                        sourceLatLng.latitude,
                        sourceLatLng.longitude,
                        destinationLatLng.latitude,
                        destinationLatLng.longitude,)

                    val deepLink=item.shortName[0].lowercase(Locale.getDefault())
                    // properUrl is assigned only in the installed branches and read right after,
                    // so it is never read unset.
                    lateinit var properUrl:String
                    when {
                        deepLink=="uber" -> {
                            if (isPackageInstalled(recyclerView.context,"com.ubercab")) {
                                properUrl = "uber://?client_id=&action=setPickup&pickup[latitude]=${fragment.fromLat}&pickup[longitude]=${fragment.fromLng}&pickup[nickname]=Pickup&pickup[formatted_address]=$selectedfromAddress&dropoff[latitude]=${fragment.toLat}&dropoff[longitude]=${fragment.toLng}&dropoff[nickname]=Drop&dropoff[formatted_address]=$selectedtoAddress&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383"

                                recyclerView.context.openLink(properUrl)
                                myLog("uber", "uber is already installed on your phone.")
                            } else {
                                // When the ride app is not installed, its Play Store page opens
                                // instead.
                                recyclerView.context.openLink("${ZigAPI.GOOGLE_PLAY_STORE_APP}?id=com.ubercab")
                                myLog("uber", "uber is not currently installed on your phone..")
                            }
                        }
                        deepLink=="lyft" -> {
                            if (isPackageInstalled(recyclerView.context,"me.lyft.android")) {
                                properUrl = ZigAPI.LYFT_RIDE_LATITUDE + "${fragment.fromLat}" + "&pickup[longitude]=" + "${fragment.fromLng}" + "&destination[latitude]=" + "${fragment.toLat}" + "&destination[longitude]=" + "${fragment.toLng}"
                                recyclerView.context.openLink(properUrl)
                                myLog("lyft", "Lyft is already installed on your phone.")
                            } else {
                                recyclerView.context.openLink("${ZigAPI.GOOGLE_PLAY_STORE_APP}?id=me.lyft.android")
                                myLog("lyft", "Lyft is not currently installed on your phone..")
                            }
                        }
                    }
                }
            }
        } else if (item.shortName[0] == "Microtransit") {
            // Microtransit opens the booking screen directly, without the sign-in check above.
            fragment.callBookingScreen("01", fragment.sp!!)
        } else if (item.shortName[0] == "Metro") {
            Toast.makeText(fragment.requireContext(), "Metro ADA", Toast.LENGTH_SHORT).show()
        } else {
            // Only "Driving" reaches this branch. The trip is recorded, then driving directions
            // are opened in Google Maps.
            myLog("driving", "in")
            activityId = 0
            activityDetails(
                recyclerView.context,
                item.shortName[0].uppercase(Locale.ROOT),
                selectedfromAddress,
                selectedtoAddress,
                0,
                0,
                fragment.fullCabDuration,
                fragment.fullCabDistance,
                0,
                fragment.fullCabCost,
                0,
                fragment.viewModel,
                sourceLatLng.latitude,
                sourceLatLng.longitude,
                destinationLatLng.latitude,
                destinationLatLng.longitude,
            )
            try {
                val gmmIntentUri =
                    Uri.parse("http://maps.google.com/maps?saddr=${fragment.fromLat},${fragment.fromLng}&daddr=${fragment.toLat},${fragment.toLng}&travelmode=driving")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // setPackage limits the intent to the Google Maps app. resolveActivity returns
                // null when that app cannot handle it, which leads to the Play Store link.
                mapIntent.setPackage("com.google.android.apps.maps")

                // Start the activity only if it resolves
                if (mapIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(mapIntent)
                } else {
                    myLog("exception01", "navigation else")
                    try {
                        if (!isPackageInstalled(
                                fragment.requireActivity(),
                                "com.google.android.apps.maps"
                            )
                        ) {
                            fragment.requireContext()
                                .openLink(ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.google.android.apps.maps")
                        } else {
                            myLog("exception01", "navigation about3")
                        }
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        myLog("exception01", "navigation about2 " + e.message)
                    }
                }
            } catch (e: Exception) {
                myLog("exception01", "navigation about1 " + e.message)
            }
        }
        // A walk-only route has no fare, so the cost views are hidden last, after every branch
        // above has run.
        if (item.mode[0] == "walk" && item.mode.size == 1) {
            fragment.binding!!.detailBottomSheet.totalCostBusDescription.visibility = View.GONE
            fragment.binding!!.detailBottomSheet.totalCost.visibility = View.GONE
        }

    }


}
