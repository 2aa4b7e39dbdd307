/*
 * Turns a route response into walk legs of a full bike trip by appending each section to parallel
 * lists and running totals held by the caller, then requests the bicycle leg from bikeLocation[1]
 * to bikeLocation[2]. The Ref holders let the caller read the results after the callback runs, and
 * a repeated response is ignored.
 */
package mobility.lima.com.ui.home

import kotlin.jvm.internal.Ref
import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.utils.myLog

internal class FullTripBikeRoutesCallback(
    private val tempIdWalk: Ref.ObjectRef<String>,
    private val fragment: SuggestedRoutesFragment,
    private val item: SuggestedRoutesModel,
    private val modeArrayList: java.util.ArrayList<String>,
    private val shortNameArrayList: java.util.ArrayList<String>,
    private val busColorCodeArrayList: java.util.ArrayList<String>,
    private val durationValue: java.util.ArrayList<Int>,
    private val distanceValue: java.util.ArrayList<Int>,
    private val totalTime: Ref.IntRef,
    private val totalDistance: Ref.IntRef,
    private val departureTime: Ref.ObjectRef<String>,
    private val totalTimeTravelled: Ref.IntRef,
    private val departureLocation: java.util.ArrayList<String?>,
    private val bikeLocationAddress: Ref.ObjectRef<String>,
    private val arrivalLocation: ArrayList<String?>,
    private val polyLineEncodedString: java.util.ArrayList<String>,
    private val transitBikeList: ArrayList<TransitFirstMileBikesModel>,
    private val instructionList: ArrayList<java.util.ArrayList<String>>
) :
    Function1<List<SuggestedBike.Route>, Unit> {

    override fun invoke(p1: List<SuggestedBike.Route>) {
        // Only the first route's id is compared to skip a response already handled; an empty list
        // would throw here.
        if (tempIdWalk.element != p1[0].id) {
            tempIdWalk.element = p1[0].id
            p1.forEach { routeResponse ->

                //walk summary
                routeResponse.sections.forEach { section ->

                    instructionList.add(section.actions.mapTo(java.util.ArrayList<String>()) { action -> action.instruction })

                    // Each per-leg list gets one entry per section, so index i means the same leg
                    // in all of them; walk legs carry an empty name and colour.
                    modeArrayList.add("walk")
                    shortNameArrayList.add("")
                    busColorCodeArrayList.add("")
                    durationValue.add(section.summary.duration)
                    distanceValue.add(section.summary.length)
                    // Totals add up across sections and calls, e.g. sections of 120 s and 300 s
                    // add 420 to totalTime and totalTimeTravelled.
                    totalTime.element += section.summary.duration
                    totalDistance.element += section.summary.length
                    // This is overwritten for each section, so the last section's departure time
                    // remains.
                    departureTime.element = section.departure.time
                    totalTimeTravelled.element += section.summary.duration
                    // Both endpoints take whatever bike address the shared reference holds at this
                    // moment.
                    departureLocation.add(bikeLocationAddress.element)
                    arrivalLocation.add(bikeLocationAddress.element)
                    myLog("checkArrStop", "11 ${bikeLocationAddress.element}")
                    polyLineEncodedString.add(section.polyline)
                    // This placeholder holds only the polyline, which keeps transitBikeList the
                    // same length as the other lists.
                    transitBikeList.add(
                        TransitFirstMileBikesModel(0f, 0f, 0, 0, "", "", "", "", section.polyline, "", "")
                    )

                    myLog("bikepoly2--", section.polyline)

                }
            }
            // This runs once per new response, after all walk sections are recorded.
            fragment.viewModel.getHereFullTripBike(
                item.bikeLocation[1].latitude.toString(),
                item.bikeLocation[1 ].longitude.toString(),
                item.bikeLocation[2].latitude.toString(),
                item.bikeLocation[2 ].longitude.toString(),
                "",
                "",
                "bicycle",
                "firstmile2"
            )

        }
    }
}
