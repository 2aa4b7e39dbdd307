/*
 * Loads transit route suggestions from the HERE service for one origin, destination and time, and
 * turns each returned route into a GoogleTransitData row on the view model. It awaits one HERE
 * response. If that response is unsuccessful or holds no routes, it hands the same arguments to
 * the Google fallback on the model. Otherwise it walks each route's sections and builds parallel
 * per-section lists (mode, name, color, duration, distance, places, times). It derives totals,
 * fare and CO2 from those lists through model helpers and appends one row per route to
 * model.transitData. After all routes it calls proceedWithMicroTransit.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.home.suggestedRoute.model.TransitLocationLatLng
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog

/**
 * Holds the trip query as strings plus the shared view model, which supplies every lookup helper,
 * receives the parsed rows and carries the fallback and micro-transit state.
 */
class HereSuggestedRouteLoader(
    private val model: TripPlannerSuggestedRouteViewModel,
    private val fromLat: String,
    private val fromLng: String,
    private val toLat: String,
    private val toLng: String,
    private val status: String,
    private val time: String
) {

    /**
     * Runs as an extension on the caller's CoroutineScope so that async can start the HERE call as
     * a child of that scope; this function suspends until the response is awaited and every route
     * is processed.
     */
    suspend fun CoroutineScope.fetch() {

        val TRANSIT_ROUTING = "suggestedFlow"
        val STOPS_TAG = "checkstopsvalue"
        val startTime = System.currentTimeMillis()

        // The Deferred is awaited several times below; each await after the first returns the same
        // completed result, so the request is made only once.
        val response = async {
            hereSuggestedResponseCall(
                model,
                fromLat,
                fromLng,
                toLat,
                toLng,
                status,
                time
            )
        }

        if (!response.await().isSuccessful) {
            // FIRE TO GOOGLE
            myLog(TRANSIT_ROUTING, "here api failed so call google")
            myLog("checkapiflow", "here api failed so call google")
            // Falls back with the same six query arguments that were sent to HERE, so Google
            // answers the identical trip request.
            model.getGoogleSuggested(fromLat, fromLng, toLat, toLng, status, time)
            val endTime = System.currentTimeMillis()
        } else {

            myLog("checkapiflow", "here api success ")
            polylinecheck = false
            myLog(TRANSIT_ROUTING, "here api success")
            // A successful HTTP response resets the model's hit-once flag before the routes are
            // checked; a successful response whose routes list is null or empty still goes to the
            // Google fallback below.
            model.resetHitOnce()

            //  checking if rows is empty then intent to google

            if (response.await().body()?.routes.isNullOrEmpty()) {
                // FIRE TO GOOGLE
                myLog(TRANSIT_ROUTING, "here api rows was empty so call google")
                myLog("checkapiflow", "here api rows was empty so call google")
                model.getGoogleSuggested(fromLat, fromLng, toLat, toLng, status, time)
                val endTime = System.currentTimeMillis()
            } else {
                // From here each HERE route becomes one row, and the rows are added in the order
                // the response lists them.
                myLog("checkapiflow", "here api rows not empty so add rows ")
                myLog(TRANSIT_ROUTING, "here api rows not empty so add rows")

                response.await()?.body()?.routes?.forEachIndexed { index, route ->
                    var modeArrayList = ArrayList<String>()
                    // Every list declared here is indexed by section, so index i of each list
                    // describes the same section i of the route.
                    var modeArrayListTemp = ArrayList<String>()
                    var transportName = ArrayList<String>()
                    var colorList = ArrayList<String>()
                    var actionLists = ArrayList<List<String>>()
                    var durationLists = ArrayList<Int>()
                    var polyLines = ArrayList<String>()
                    var agencyNameHere = ArrayList<String>()
                    var arrivalPlaceNameHere = ArrayList<String>()
                    var departurePlaceNameHere = ArrayList<String>()
                    var durationLists2 = ArrayList<Int>()
                    var distanceHere = ArrayList<Int>()
                    var departureLocations = ArrayList<TransitLocationLatLng>()
                    var arrivalLocations = ArrayList<TransitLocationLatLng>()
                    var departureTimesHere = ArrayList<String>()
                    var departureTimesDayHere = ArrayList<String>()
                    var intermediateStopsDetail = ArrayList<IntermediateStopsDetailNew>()
                    var departureTimeHere: String = ""
                    var arrivalTimeHere: String = ""
                    var departureTimeHereValue: String = ""
                    var durationSumHere: Int = 0
                    var hour = 0
                    var min = 0
                    var walkDistance = 0
                    var busOccurrenceCount = 0
                    var estimatedCO2EmissionNew = ""
                    // Stays at this default when an exception stops the block below before the
                    // fare step is reached.
                    var totalFareHere = "$ 0.0"
                    // Any exception in this block, such as a null sections list hitting a !! or an
                    // empty list at sections[0], skips the remaining steps. The row is still added
                    // afterwards with whatever lists and values were filled so far.
                    try {
                        // A section with no travel summary counts as length 0, which keeps this
                        // list the same size as sections.
                        distanceHere.addAll(route?.sections?.map {
                            it?.travelSummary?.length ?: 0
                        }!!)
                        modeArrayListTemp.addAll(route?.sections?.map {
                            model.findModeName(it?.transport?.mode) ?: "walk"
                        }!!)

                        // The final mode for each section comes from the raw mode at the same
                        // index, the section length and the total section count. This is why
                        // modeArrayListTemp has to be filled first.
                        modeArrayList.addAll(route?.sections?.mapIndexed { index, it ->
                            model.checkUberLyftAvailable(
                                modeArrayListTemp[index],
                                it?.travelSummary?.length ?: 0,
                                route?.sections?.size ?: 0
                            )

                        }!!)



                        transportName.addAll(route?.sections?.map {
                            it?.transport?.name ?: "walk"
                        }!!)

                        // A color sent by HERE wins; otherwise the color is chosen from the
                        // adjusted mode at the same index, so modeArrayList must already be
                        // filled.
                        colorList.addAll(route?.sections?.mapIndexed { index, it ->

                            it?.transport?.color ?: model.findColor(modeArrayList[index])


                        }!!)

                        // A section with no actions gets a single empty instruction, so each
                        // section still has one entry.
                        actionLists.addAll(route?.sections?.map {
                            it?.actions?.map { it.instruction ?: "" } ?: arrayListOf("")
                        }!!)

                        durationLists.addAll(route?.sections?.map {
                            it?.travelSummary?.duration ?: 0
                        }!!)

                        arrivalPlaceNameHere.addAll(route?.sections?.map {
                            it?.arrival?.place?.name ?: ""
                        }!!)

                        departurePlaceNameHere.addAll(route?.sections?.map {
                            it?.departure?.place?.name ?: ""
                        }!!)

                        // Each adjusted duration is worked out from the section's adjusted mode,
                        // raw duration and length; the sum of these, not of the raw durations,
                        // drives the totals and arrival time.
                        durationLists2.addAll(route?.sections?.mapIndexed { index, it ->
                            model.checkHereDuration(
                                modeArrayList[index], // Access modeArrayList at the corresponding index
                                it.travelSummary?.duration ?: 0,
                                it.travelSummary?.length ?: 0
                            )
                        }!!)


                        // Sum of DurationHere
                        durationSumHere = durationLists2.sum()
                        // The adjusted sum is treated as minutes. For example, 95 gives 5700
                        // seconds, hour 5700 / 3600 = 1 and min (5700 % 3600) / 60 = 35.
                        val totalSeconds = durationSumHere * 60
                        hour = totalSeconds / 3600
                        min = (totalSeconds % 3600) / 60

                        // A missing coordinate becomes 0.0 rather than dropping the section, which
                        // keeps the index alignment with the other lists.
                        departureLocations.addAll(route?.sections?.map {
                            TransitLocationLatLng(
                                it?.departure?.place?.location?.lat ?: 0.0,
                                it?.departure?.place?.location?.lng ?: 0.0
                            )
                        }!!)

                        arrivalLocations.addAll(route?.sections?.map {
                            TransitLocationLatLng(
                                it?.arrival?.place?.location?.lat ?: 0.0,
                                it?.arrival?.place?.location?.lng ?: 0.0
                            )
                        }!!)

                        agencyNameHere.addAll(route?.sections?.map {
                            it?.agency?.website ?: ""
                        }!!)

                        polyLines.addAll(route?.sections?.map {
                            it?.polyline ?: ""
                        }!!)

                        // The trip's departure comes only from the first section's departure time.
                        departureTimeHere = model.findHereDepTime(
                            route.sections[0]?.departure?.time ?: ""
                        )

                        // Arrival is computed from the formatted departure plus the adjusted
                        // duration sum in minutes, not read from the last section.
                        arrivalTimeHere = model.findArrTime(departureTimeHere, durationSumHere)

                        departureTimeHereValue = model.findHereDepTimeValue(
                            route.sections[0]?.departure?.time ?: ""
                        )
                        // CO2 uses the adjusted modes and the per-section lengths, which line up
                        // by index.
                        estimatedCO2EmissionNew =
                            model.cO2EmissionValueTransitNew(modeArrayList, distanceHere)


                        // Collect the intermediate stops of all sections
                        try {
                            // Runs in its own try so that a failure here only logs and leaves the
                            // list partly filled or empty, while the rest of the row still gets
                            // built. Sections without stops are skipped, and the remaining stops
                            // are flattened in section order, each taking its departure place name
                            // and coordinates.
                            intermediateStopsDetail.addAll(route?.sections?.mapNotNull { section ->
                                section?.intermediateStops
                            }!!.flatten().map { stop ->
                                val placeName = stop?.departure?.place?.name ?: ""
                                val latitude = stop?.departure?.place?.location?.lat ?: 0.0
                                val longitude = stop?.departure?.place?.location?.lng ?: 0.0

                                IntermediateStopsDetailNew(
                                    placeName,
                                    latitude,
                                    longitude
                                )
                            })
                        } catch (e: Exception) {
                            myLog(STOPS_TAG, "intermediate catch - ${e.message}")
                        }
                        // This model field is overwritten for every route, so after the loop it
                        // holds the value from the last route that reached this step.
                        model.firstMileMicroTransitRow = model.findFirstMileMicro(
                            distanceHere,
                            modeArrayListTemp,
                            index
                        )


                        walkDistance = model.findWalkDistance(distanceHere, modeArrayList)

                        busOccurrenceCount = model.findBusCount(modeArrayList)

                        // Also overwritten per route; the value left after the loop is what
                        // proceedWithMicroTransit receives.
                        model.distanceFullTrip = distanceHere.sum()


                        // A trip of exactly one section whose transport name is walk is priced as
                        // a walk, using its total seconds.
                        if (modeArrayList.size == 1 && transportName[0] == "walk") {
                            totalFareHere = model.findCost(
                                totalSeconds,
                                transportName,
                                "walk"
                            )
                        } else {
                            // Every other trip is priced as a bus. The cost string is the bus
                            // count times fixedRouteCost, formatted with df and prefixed by "$ ",
                            // so two buses give "$ " followed by df.format(2 * fixedRouteCost).
                            totalFareHere = model.findCost(
                                totalSeconds,
                                transportName,
                                "bus",
                                cost = "$ ${df.format(busOccurrenceCount * fixedRouteCost)}"
                            )

                        }


                        // Raw departure time strings per section, which findDays turns into day
                        // values in the same order.
                        departureTimesHere.addAll(route?.sections?.map {
                            it.departure.time ?: ""
                        }!!)
                        departureTimesDayHere = model.findDays(departureTimesHere)
                    } catch (e: Exception) {
                        // Handle exception if necessary
                    }
                    myLog("checkdistancevalue", "distance-${distanceHere}")
                    myLog("checkdistancevalue", "modeArrayList-${modeArrayList}")
                    myLog("checkroutevalue", "departureTime-${departureTimeHere}")
                    myLog("checkroutevalue", "arrivalTime-$arrivalTimeHere")
                    myLog("modename1231", "polyLine in api $polyLines")
                    myLog("timedept", "dept time api ${departureTimesHere}")
                    myLog("timedept", "dept days ${departureTimesDayHere}")
                    myLog("checkapiflow", "IntermediateStop size - ${intermediateStopsDetail.size}")

                    // The nested action lists are copied into new ArrayLists to fit the row's
                    // constructor. Any failure while building or adding the row silently drops
                    // this route.
                    try {
                        model.transitData.add(
                            GoogleTransitData(
                                modeArrayList,
                                transportName,
                                colorList,
                                ArrayList(actionLists.map { ArrayList(it) }),
                                arrivalTimeHere,
                                departureTimeHere,
                                durationLists,
                                durationSumHere,
                                agencyNameHere,
                                polyLines,//polyLine
                                hour,
                                min,
                                durationLists2,
                                departureLocations,
                                arrivalLocations,
                                distanceHere,
                                arrivalPlaceNameHere,
                                departurePlaceNameHere,
                                departureTimeHereValue,
                                walkDistance,
                                busOccurrenceCount,
                                estimatedCO2EmissionNew, // CO2 Emission
                                totalFareHere,
                                departureTimesHere,
                                departureTimesDayHere,
                                intermediateStopsDetail// Intermediate Stops

                            )
                        )
                    } catch (e: Exception) {

                    }


                }

                myLog(TRANSIT_ROUTING, "here api rows added")

                // Runs once after every route has been handled, using the full-trip distance of
                // the last route that got that far.
                model.proceedWithMicroTransit(model.distanceFullTrip)

                val endTime = System.currentTimeMillis()
            }
        }
    }
}
