/*
 * Turns a list of driving routes into one "Driving" suggestion in the fragment's suggested-routes
 * list and shows it. The loader is hidden first and then shown again while statusDriving holds.
 * Next comes a rideshare request through the view model. Only the first section of the first route
 * is read to fill the fragment's cab and full-trip fields, to build a toll JSON string and to work
 * out departure and arrival strings. The resulting SuggestedRoutesModel is appended to the shared
 * model list, and the list is then either given a new adapter with drawn polylines or refreshed in
 * place. Failures are logged and swallowed, and an empty route or section list stops the work
 * before model is touched.
 */
package mobility.lima.com.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import mobility.lima.com.R
import mobility.lima.com.api.data.DefaultDrivingData
import mobility.lima.com.ui.microtransit_Full_Trip
import mobility.lima.com.utils.convertCentsToDollar
import mobility.lima.com.utils.milesToMeters
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.slideUpSuggested
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint

/**
 * Runs as an extension of SuggestedRoutesFragment, so it reads and writes that fragment's fields
 * (model, fullCab*, fullTripCar*, avoidMuliCall, fullTrip) directly.
 */
internal fun SuggestedRoutesFragment.applyDrivingRoutes(routes: List<DefaultDrivingData.Route>) {
    myLog("checkreloadFail", "driving observer " + routes)
    myLog("APIcallcheck112", "statusDriving " + statusDriving)
    myLog("APIcallcheck112", "model " + model.toString())
    myLog("checkLoaderGone", "2")
    // Hides the loader unconditionally, so a call with statusDriving false leaves it hidden.
    binding!!.materialProgress.visibility = View.GONE
    binding!!.loaderLay.visibility = View.GONE
    try {
        // If touching the no-routes view throws, the whole method returns here before any state is
        // changed.
        binding!!.suggestedRouteBottomSheet.noRoutes.visibility = View.GONE
    } catch (e: IndexOutOfBoundsException) {
        myLog("checkreloadFail", "statusDriving out catch " + e.message)
        return
    } catch (e: java.lang.Exception) {
        myLog("checkreloadFail", "driving observer catch " + e.message)
        return
    }
    try {
        // When statusDriving is false, nothing is built and model is only logged.
        if (statusDriving) {
            try {
                binding!!.materialProgress.visibility = View.VISIBLE
                binding!!.loaderLay.visibility = View.VISIBLE
                // The previous avoidMuliCall value is only logged; the flag is cleared so later
                // code sees it as false.
                val visibleLoader = avoidMuliCall
                myLog("visibleLoader", "19 -> " + visibleLoader)
                avoidMuliCall = false
                binding!!.materialProgress.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.loading_infinity
                    )
                )
                // The rideshare request is made inside its own try, so a failure here does not
                // stop the driving entry from being built.
                viewModel.getRideShareDetail(fromLat, fromLng, toLat, toLng, "", "", "fulltrip")
                val linearLayout = binding!!.suggestedRouteBottomSheet.bottomSheet
                linearLayout.slideUpSuggested()
            } catch (e: java.lang.Exception) {
                myLog("checkreloadFail", "getRideShareDetail  " + e.message)
            }
            // Most of these lists stay empty for a driving entry, but SuggestedRoutesModel takes
            // them positionally, so each must still be supplied.
            val htArrList2: ArrayList<SuggestedFirstMileBikesModel> = ArrayList()
            val trainbus: ArrayList<TransitFirstMileBikesModel> = ArrayList()
            val checkParaRes: ArrayList<RealTimeTransit> = ArrayList()
            val listOfStops: ArrayList<ArrayList<String>> = ArrayList()
            val intermediateStops: ArrayList<Int> = ArrayList()
            val stepDistance: ArrayList<Int> = ArrayList()
            val operatorName: ArrayList<String> = ArrayList()
            val listOfPoint: ArrayList<GeoPoint> = ArrayList()
            val walkingendcolorhex: ArrayList<String> = ArrayList()
            val rideshareFareList: ArrayList<String> = ArrayList()
            val rideshareRoute: ArrayList<String> = ArrayList()
            val remarksList: ArrayList<String> = ArrayList()
            val intermediateStopsDetail: ArrayList<IntermediateStopsDetail> = ArrayList()
            val rideShareErrorList: ArrayList<String> = ArrayList()

            // Any empty routes or sections list throws IndexOutOfBoundsException here; the outer
            // catch logs it and model stays unchanged.
            val totalDuration1 = routes[0].sections[0].travelSummary.baseDuration
            val totalDistance1 =
                milesToMeters(routes[0].sections[0].travelSummary.length).roundToInt()
            // The single leg's duration and distance are stored as one-element lists, and
            // intermediateStops[0] is read back below to offset the trip times.
            intermediateStops.add(routes[0].sections[0].travelSummary.baseDuration)
            stepDistance.add(milesToMeters(routes[0].sections[0].travelSummary.length).roundToInt())
            // The cab cost is fixed at zero cents for a driving result.
            fullCabCost = convertCentsToDollar(0.0)
            fullCabDistance =
                milesToMeters(routes[0].sections[0].travelSummary.length).roundToInt()
            fullCabDuration = routes[0].sections[0].travelSummary.baseDuration
            fullTripCarTime = routes[0].sections[0].travelSummary.baseDuration
            // Unlike fullCabDistance, this keeps the raw length multiplied by a constant, not
            // passed through milesToMeters or rounded.
            fullTripCarDistance = routes[0].sections[0].travelSummary.length * 0.0006213711

            // Produces a string like {"traffic_seconds":…,
            // "tolls":[[{"name","value","paymentMethods"},…],…]}, with one inner array per toll
            // and one object per fare.
            val tollObject = JSONObject()
            try {
                val tollArray = JSONArray()
                tollObject.put(
                    "traffic_seconds", routes[0].sections[0].travelSummary.typicalDuration
                )
                try {
                    // With null tolls, the "tolls" key is still written, holding an empty array.
                    if (routes[0].sections[0].tolls != null) {
                        for (index in routes[0].sections[0].tolls!!.indices) {
                            val tollArray1 = JSONArray()
                            for (index1 in routes[0].sections[0].tolls!![index].fares.indices) {
                                val tollObject1 = JSONObject()
                                tollObject1.put(
                                    "name",
                                    routes[0].sections[0].tolls!![index].fares[index1].name
                                )
                                tollObject1.put(
                                    "value",
                                    routes[0].sections[0].tolls!![index].fares[index1].price.value
                                )
                                // Joins the payment methods with commas and no trailing comma,
                                // e.g. ["cash","card"] gives "cash,card" and an empty list gives
                                // "".
                                var paymentString = ""
                                for ((indexPayment, paymentValue) in routes[0].sections[0].tolls!![index].fares[index1].paymentMethods.withIndex()) {
                                    paymentString += "$paymentValue"
                                    if (indexPayment != routes[0].sections[0].tolls!![index].fares[index1].paymentMethods.size - 1) {
                                        paymentString += ","
                                    }
                                }
                                tollObject1.put("paymentMethods", paymentString)

                                tollArray1.put(tollObject1)
                            }
                            tollArray.put(tollArray1)
                        }
                    } else {
                        myLog("toll", "null")
                    }
                } catch (e: java.lang.Exception) {
                    myLog("toll", e.message.toString())
                }
                tollObject.put(
                    "tolls", tollArray
                )
                myLog("tolls-", tollObject.toString())
            } catch (e: JSONException) {
                // ignored
            }

            val currentTime = Calendar.getInstance().time
            val security = Locale.US
            // The pattern yields an offset-style time such as 2024-01-05T14:30:00+0000; Locale.US
            // keeps the digits and format locale-independent.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", security)
            val nowAsISO = dateFormat.format(currentTime)
            myLog("zedRideshare", nowAsISO)
            val calendar = Calendar.getInstance()
            calendar.time = currentTime
            // baseDuration is added as seconds to get an estimated arrival, which is used only for
            // logging.
            calendar.add(Calendar.SECOND, routes[0].sections[0].travelSummary.baseDuration)
            myLog("zed", dateFormat.format(calendar.time).toString())
            dateFormat.format(calendar.time).toString()

            var tripPlannerTime = ""
            // Reads the package-level tripPlannerTime property of the same name, not a fragment
            // field.
            tripPlannerTime = mobility.lima.com.ui.home.tripPlannerTime
            // Integer division truncates the duration to whole minutes, e.g. 605 seconds gives 10
            // and 59 seconds gives 0.
            var de = intermediateStops[0] / 60
            var f1Arrive: String
            var dTimeTrip: String
            // In "Arrive at" mode the chosen time is the arrival, and departure uses the negative
            // minute offset. In every other mode the chosen time is the departure, and arrival
            // uses the positive offset.
            if (tripPlannerStatus == "Arrive at") {
                myLog("unpharseBug", "date sent 30,31 " + tripPlannerTime)
                f1Arrive = getEcolaneTime(
                    tripPlannerTime,
                    0,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                dTimeTrip = getEcolaneTime(
                    tripPlannerTime,
                    -de,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
            } else {
                myLog("unpharseBug", "date sent 32,33 " + tripPlannerTime)
                dTimeTrip = getEcolaneTime(
                    tripPlannerTime,
                    0,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                f1Arrive = getEcolaneTime(
                    tripPlannerTime,
                    de,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
            }
            myLog(
                "tripPlannerStatus",
                tripPlannerStatus.toString()
            )

            if (ecolaneValidTripStatus) {
                if (sp!!.getValueString("ecolane_jwt") != "") {
                }
            }
            // Marks the current result as not a full trip before the driving entry is added.
            fullTrip = false
            myLog("checkMsg", "came 5 " + fullTrip)
            myLog("Microtransit_Full_Trip", "Microtransit_Full_Trip" + microtransit_Full_Trip)


            try {
                if (sp!!.getValueString("ecolane_jwt") == "") {
                }
            } catch (e: java.lang.Exception) {
                myLog("checkreloadFail", "micro lock fail " + e.message)
            }


            // A one-leg route: mode key "cab", label "Driving" and a single line colour, at the
            // same index in each parallel list.
            var arrList = ArrayList<String>()
            val travelMode: ArrayList<String> = ArrayList()
            val colorhex: ArrayList<String> = ArrayList()
            arrList.add("cab")
            travelMode.add("Driving")
            colorhex.add("#0B8043")
            myLog("APIcallcheck112", "model 27 " + model.toString() + " before driving ")
            // Arguments are matched by position to the SuggestedRoutesModel constructor, so their
            // order must not change. The fare is zero cents, the toll JSON goes in as a string,
            // and two zero counts are passed.
            model.add(
                SuggestedRoutesModel(
                    arrList,
                    travelMode,
                    colorhex,
                    htArrList2,
                    intermediateStops,
                    stepDistance,
                    listOfStops,
                    walkingendcolorhex,
                    operatorName,
                    listOfPoint,
                    totalDuration1,
                    totalDistance1,
                    dTimeTrip,
                    f1Arrive,
                    trainbus,
                    checkParaRes,
                    rideshareFareList,
                    intermediateStopsDetail,
                    convertCentsToDollar(0.0),
                    rideshareRoute,
                    false,
                    remarksList,
                    tollObject.toString(),
                    0,
                    0,
                    rideShareErrorList
                )
            )
            myLog("APIcallcheck113", "model 28 " + model.toString() + " after driving ")


            val recyclerView: RecyclerView = binding!!.suggestedRouteBottomSheet.recyclerView
            myLog("suggestedBinds", "3")

            myLog("APIcallcheck113", "model 37 start ")
            myLog("APIcallcheck113", "model 39 model " + model.toString() + " ")
            myLog("APIcallcheck113", "model 40 model " + model.size + " ")

            try {
                // With one or two entries the list is set up from scratch with a new layout
                // manager and adapter. With more, only the existing adapter is notified, and a
                // missing adapter throws into the catch below.
                if (model.size == 2 || model.size == 1) {
                    myLog("APIcallcheck113", "model 28 " + model.toString() + " after driving ")
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    myLog("checkmodelVal", "4 -> ${model.toString()}")
                    myLog(
                        "checkvalue",
                        "4"
                    )
                    val adapter = SuggestedRoutesAdapter(
                        model, fromLat, fromLng, toLat, toLng, viewModel
                    )
                    recyclerView.adapter = adapter
                    myLog("checkLoaderGone", "3")
                    // The loader is hidden again only on this branch; on the refresh branch it
                    // stays as set above.
                    binding!!.materialProgress.visibility = View.GONE
                    binding!!.loaderLay.visibility = View.GONE
                    // Draws every section of every route, passing the section index, model[0] and
                    // the "driving" and "here" tags; bestRouteToast runs once per route.
                    for (i in routes.indices) {
                        for (j in routes[i].sections.indices) {
                            bindEncodedPolyLine(
                                j,
                                "driving",
                                model[0], routes[i].sections[j].polyline, "here"
                            )
                        }
                        bestRouteToast()
                    }
                    // The click listener is attached only after the adapter is installed, and it
                    // receives both the fragment and the list view.
                    adapter.setOnItemClickListener(SuggestedRoutesDrivingItemClick(this, recyclerView))
                } else {
                    myLog("APIcallcheck112", "model 22 " + model.toString() + " ")
                    myLog("checkmodelVal", "5 -> ${model.toString()}")
                    myLog(
                        "checkvalue",
                        "5 ${model.toString()}"
                    )
                    SuggestedRoutesAdapter(
                        model, fromLat, fromLng, toLat, toLng, viewModel
                    )
                    // The adapter built on the line above is discarded; the refresh goes to the
                    // adapter already attached to recyclerView.
                    recyclerView.adapter!!.notifyDataSetChanged()
                }
            } catch (e: java.lang.Exception) {
                myLog("APIcallcheck112", "model 21 catch " + e.message)
                e.printStackTrace()
            }
            myLog("checkArrList", arrList.toString())

        } else {
            myLog("APIcallcheck112", "model 23 " + model.toString())
            myLog("APIcallcheck", model.toString())
        }

    } catch (e: IndexOutOfBoundsException) {
        myLog("checkreloadFail", "statusDriving out 1 catch " + e.message)
    } catch (e: java.lang.Exception) {
        myLog("checkreloadFail", "statusDriving catch " + e.message)
    }
}
