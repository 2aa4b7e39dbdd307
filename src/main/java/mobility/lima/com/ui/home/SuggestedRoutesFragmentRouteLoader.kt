/*
 * Turns suggested routes into SuggestedRoutesModel entries appended to fragment.model, then
 * attaches a SuggestedRoutesAdapter over that list to the bottom sheet's RecyclerView. Each route
 * starts with fresh lists. Each of its sections appends a walk step with its duration and length,
 * then adds one model entry carrying the running totals and a reach time. Entries for one route
 * reference the same list objects, so appends made for later sections also show through earlier
 * entries. The adapter is built only after every route is processed, and its click listener is
 * tied to the fragment's map controller.
 */
package mobility.lima.com.ui.home

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

internal suspend fun updateRoutes(
    suggestedRoutes: List<SuggestedBike.Route>,
    fragment: SuggestedRoutesFragment
) {
    // model is the fragment's own list and is only appended to here, so a second call adds to the
    // entries already present.
    val model = fragment.model
    var realTransitModel: ArrayList<RealTimeTransit>
    var shortTransit: ArrayList<TransitFirstMileBikesModel>
    var firstMileBike: ArrayList<SuggestedFirstMileBikesModel>
    var colorRoute: ArrayList<ArrayList<String>>

    var routeTime: Int
    var routeDistance: Int

    var routeDuration: ArrayList<Int>
    var routeDistanceArray: ArrayList<Int>
    var stepShortName: ArrayList<String>
    var stepShortNameId: ArrayList<String>
    var stepShortColor: ArrayList<String>
    var stepShortColorLatLon: ArrayList<GeoPoint>
    var mode: ArrayList<String>
    var from: ArrayList<String>
    var to: ArrayList<String>
    var handle: ArrayList<String>
    var activityId: ArrayList<String>
    var actionType: ArrayList<String>

    var intermediateStopsDetails: ArrayList<IntermediateStopsDetail>
    myLog("suggested", "walk : $suggestedRoutes")
    for (suggestedRoute in suggestedRoutes) {
        // New list instances per route keep one route's steps out of the previous route's entries.
        shortTransit = arrayListOf()
        firstMileBike = arrayListOf()
        realTransitModel = arrayListOf()
        colorRoute = arrayListOf()
        routeDuration = arrayListOf()
        routeDistanceArray = arrayListOf()
        stepShortName = arrayListOf()
        stepShortNameId = arrayListOf()
        stepShortColor = arrayListOf()
        stepShortColorLatLon = arrayListOf()
        mode = arrayListOf()
        from = arrayListOf()
        to = arrayListOf()
        handle = arrayListOf()
        activityId = arrayListOf()
        intermediateStopsDetails = arrayListOf()

        actionType = arrayListOf()

        myLog("suggested", "$suggestedRoute")
        routeTime = 0
        routeDistance = 0

        // first() throws NoSuchElementException for a route with no sections. The first section's
        // departure is the start time stored in every entry of this route.
        val tem = suggestedRoute.sections.first().departure.time
        val destinationTime = suggestedRoute.sections.first().arrival.time

        // Every section is recorded as a walk step with an empty short name and id and a single
        // placeholder colour entry.
        for (suggestArrivalDeparture in suggestedRoute.sections) {
            colorRoute.add(arrayListOf(""))
            myLog("suggested", "$suggestArrivalDeparture")
            mode.add("walk")
            stepShortName.add("")
            stepShortNameId.add("")
            // routeTime and routeDistance accumulate across sections, so after sections of 300 s
            // and 600 s routeTime is 900.
            routeTime += suggestArrivalDeparture.travelSummary.duration
            routeDistance += suggestArrivalDeparture.travelSummary.length
            routeDuration.add(suggestArrivalDeparture.travelSummary.duration)
            routeDistanceArray.add(suggestArrivalDeparture.travelSummary.length)

            // Get destination time
            var destinationReachTime = tem

            // The pattern's Z expects a numeric offset such as +0500, and parse throws
            // ParseException when the string does not match. Formatting uses the device's default
            // time zone, so the reach time may show a different offset than the input.
            val sfo = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            val d = sfo.parse(destinationReachTime)!!

            myLog("zedJ", sfo.format(d).toString())
            val c = Calendar.getInstance()
            c.time = d
            // Reach time is departure plus the durations of the sections so far (routeTime). For
            // example, 10:00:00 with 600 s gives 10:10:00.
            c.add(Calendar.SECOND, routeTime)
            myLog("zed", sfo.format(c.time).toString())

            destinationReachTime = sfo.format(c.time).toString()

            // Sum walking distance and count transit legs
            var indexTT = 0
            var walk = 0
            // This loop only ever adds "walk" to mode, so walk equals the distance summed so far
            // and indexTT stays 0. For example, lengths 200 and 350 give walk 550.
            mode.forEachIndexed { index, data ->
                if (data == "walk") {
                    walk += routeDistanceArray[index]
                } else if (data == "transit") {
                    indexTT += 1
                }
            }

            print(walk)
            print(indexTT)

            // One entry is added per section, not per route, with 0.0, false and "" as fixed
            // values for the remaining fields.
            model.add(
                SuggestedRoutesModel(
                    mode,
                    stepShortName,
                    stepShortNameId,
                    firstMileBike,
                    routeDuration,
                    routeDistanceArray,
                    colorRoute,
                    handle,
                    actionType,
                    stepShortColorLatLon,
                    routeTime,
                    routeDistance,
                    tem,
                    destinationReachTime,
                    shortTransit,
                    realTransitModel,
                    stepShortColor,
                    intermediateStopsDetails,
                    0.0,
                    from,
                    false,
                    to,
                    "",
                    walk,
                    indexTT,
                    activityId
                )
            )
        }
    }

    // binding!! sits outside the try block, so a null binding throws out of this function instead
    // of being caught below.
    val recyclerView = fragment.binding!!.suggestedRouteBottomSheet.recyclerView

    myLog("suggestedBinds", "7")
    try {
        myLog("checkmodelVal", "15 -> ${fragment.model}")
        myLog("checkvalue", "12")


        // The adapter receives the whole fragment.model plus the trip endpoints. mapController!!
        // is evaluated inside the try, so a null controller is caught and no new adapter is
        // assigned.
        recyclerView.adapter = SuggestedRoutesAdapter(
            fragment.model,
            fragment.fromLat,
            fragment.fromLng,
            fragment.toLat,
            fragment.toLng,
            fragment.viewModel
        ).apply { setOnItemClickListener(SuggestedRoutesItemClickListener(fragment, recyclerView, fragment.mapController!!)) }

        // Refreshes the adapter attached above.
        recyclerView.adapter!!.notifyDataSetChanged()
    } catch (e: Exception) {
        // Failures while building or attaching the adapter are only printed. If the failure comes
        // before the assignment, the RecyclerView keeps its previous adapter.
        e.printStackTrace()
    }
}
