/*
 * Turns the first route of a bike routing result into one "fullbike" leg of a suggested trip, and
 * then shows that trip in the fragment's detail bottom sheet. Leg details go into the lists and
 * Ref holders passed to the constructor, which are changed in place, so anyone else holding them
 * sees the appended values. tempIdBike remembers the last route id handled, so a repeated result
 * for the same route does nothing. After the lists are filled, it builds fragment.itemlistScooter,
 * sets the description adapter, draws one polyline per mode and writes the start, end and total
 * times.
 */
package mobility.lima.com.ui.home

import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import mobility.lima.com.R
import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.returnBikeCost
import org.json.JSONArray
import org.osmdroid.util.GeoPoint

/**
 * All list and Ref parameters are shared, mutable accumulators, and invoke appends to or adds into
 * them rather than replacing them.
 */
class FullTripBikeCallback(private val tempIdBike: Ref.ObjectRef<String>,private val polyLineEncodedString: ArrayList<String>,private val jsonArray: JSONArray,private val fragment: SuggestedRoutesFragment,private val modeArrayList: ArrayList<String>,private val shortNameArrayList: ArrayList<String>,private val busColorCodeArrayList: ArrayList<String>,private val firstMileBikeList: ArrayList<SuggestedFirstMileBikesModel>,private val durationValue: ArrayList<Int>,private val distanceValue: ArrayList<Int>,private val instructionList: ArrayList<ArrayList<String>>,private val departureLocation: ArrayList<String>,private val arrivalLocation: ArrayList<String>, private val bikeLocationLatLng: ArrayList<GeoPoint>,private val totalTime:Ref.IntRef, private val totalDistance:Ref.IntRef,private val departureTime:Ref.ObjectRef<String>,private val arrivalTime: String,private val transitBikeList: ArrayList<TransitFirstMileBikesModel>,private val realTimeTransitDetail: ArrayList<RealTimeTransit>,private val intermediateStopList: ArrayList<IntermediateStopsDetail>,private val transitAgencyUrl: ArrayList<String>,private val transitAgencyName: ArrayList<String>,private val busDepartureTimeToCalcList: ArrayList<String>,private val totalTimeTravelled: Ref.IntRef,private val item: SuggestedRoutesModel,private val bikeLocationAddress: Ref.ObjectRef<String>,private val position: Int) : Function1<List<SuggestedBike.Route>, Unit> {

    /**
     * Only the first route is read, so an empty list throws at the id check.
     */
    override fun invoke(itemlist: List<SuggestedBike.Route>) {

        // If this is the same route id as the last call, nothing is appended, which keeps a
        // repeated result from adding a second leg.
        if (tempIdBike.element != itemlist[0].id) {
            tempIdBike.element = itemlist.get(0).id
            myLog("kai1", "" + itemlist)
            // every polyline is collected, but only the first matching section fills in the details
            var matchedSections = 0
            for (section in itemlist[0].sections) {
                // Every section's polyline is added, including sections that are not bicycle, so
                // the stored polyline string covers the whole route.
                jsonArray.put(section.polyline)
                val mode = section.transport.mode
                // A section is taken if it is a bicycle section or the only section, and
                // matchedSections stops after the first one; for walk, bicycle, walk, only the
                // bicycle section fills the lists.
                if ((mode == "bicycle" || itemlist[0].sections.size == 1) && matchedSections == 0) {
                    matchedSections++
                    val legInstructions = ArrayList<String>()
                    for (action in section.actions) {
                        legInstructions.add(action.instruction)
                    }
                    instructionList.add(legInstructions)
                    modeArrayList.add("fullbike")
                    // Index 1 of the item's shortName and busColorCode lists is used, so each of
                    // those lists needs at least two entries.
                    shortNameArrayList.add(item.shortName[1])
                    busColorCodeArrayList.add(item.busColorCode[1])
                    durationValue.add(section.summary.duration)
                    distanceValue.add(section.summary.length)
                    // totalTime and totalTimeTravelled both get the duration; totalTimeTravelled
                    // alone sets the end time shown further down.
                    totalTime.element += section.summary.duration
                    totalDistance.element += section.summary.length
                    departureTime.element = section.departure.time
                    totalTimeTravelled.element += section.summary.duration
                    // Departure and arrival are both set to the same bike location address.
                    departureLocation.add(bikeLocationAddress.element)
                    arrivalLocation.add(bikeLocationAddress.element)
                    myLog("checkArrStop","12 " + bikeLocationAddress.element)
                    // Only the polyline field holds real data; every other field is zero or empty.
                    transitBikeList.add(TransitFirstMileBikesModel(
                        0f, 0f, 0, 0, "", "",  "", "",section.polyline, "", ""))
                    // The cost label shows a range from bikeCost to bikeCost + 2, with both ends
                    // formatted by fragment.df.
                    val bikeCost = returnBikeCost(section.summary.duration, item.shortName[1]!!)
                    fragment.binding!!.detailBottomSheet.totalCost.text = fragment.requireContext().getString(R.string.text_four_value,
                        "$  ",fragment.df.format(bikeCost),
                        "- $ ",       fragment.df.format(bikeCost+2))
                }
            }
            // Each call adds one string: the JSON array of every section polyline gathered so far.
            polyLineEncodedString.add(jsonArray.toString())
            myLog("bikePolyLine",jsonArray.toString())
            // distanceValue[0] needs at least one entry, from this call or an earlier one, or this
            // throws.
            fragment.itemlistScooter  = SuggestedRoutesModel(
                modeArrayList,
                shortNameArrayList,
                busColorCodeArrayList,
                firstMileBikeList,
                durationValue,
                distanceValue,
                instructionList,
                departureLocation,
                arrivalLocation, bikeLocationLatLng,
                totalTime.element,
                totalDistance.element,
                departureTime.element,
                arrivalTime, transitBikeList, realTimeTransitDetail,polyLineEncodedString,intermediateStopList,
                0.0,
                transitAgencyUrl,
                false,
                transitAgencyName,
                "",distanceValue[0],0,busDepartureTimeToCalcList)

            fragment.binding!!.detailBottomSheet.descriptionRecyclerView.adapter = fragment.itemlistScooter.let {
                DescriptionAdapter(
                    it,fragment.viewModel,fragment.viewLifecycleOwner,position)
            }
            fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE

            // The index into polyLineEncodedString assumes it lines up with the mode list, one
            // polyline string per mode.
            for ((index, modeName) in fragment.itemlistScooter.mode.withIndex()) {
                val encodedPolyline = fragment.itemlistScooter.polyLineEncodedString[index]
                myLog("bikepoly2", "$encodedPolyline")
                fragment.bindPolyLine(index, modeName,fragment.itemlistScooter)
            }
            try {

                // The shown start time is the current time, not the section's departure time, and
                // the end time is that start plus totalTimeTravelled seconds.
                val cal = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                val startTimeBicycle = dateFormat.format(cal.time)
                cal.add(Calendar.SECOND, totalTimeTravelled.element)
                val endTimeBicycle = dateFormat.format(cal.time)
                // Both times are changed to 12-hour "hh:mm a" for display.
                val startTimeFormat =
                    convertDateFormat(startTimeBicycle, "yyyy-MM-dd'T'HH:mm:ssZ", "hh:mm a")
                val endTimeFormat =
                    convertDateFormat(endTimeBicycle, "yyyy-MM-dd'T'HH:mm:ssZ", "hh:mm a")
                myLog("time", "$startTimeFormat-$endTimeFormat")
                fragment.binding!!.detailBottomSheet.descriptionTime.text = fragment.requireContext().resources.getString(
                    R.string.suggestion_duration_time,
                    startTimeFormat, endTimeFormat
                )
                // Seconds are split into days, hours and minutes; for example, 5400 becomes 0
                // days, 1 hour and 30 minutes, shown as "1 hr " and "30 min".
                var second = totalTimeTravelled.element
                var minuteinfo: Long = ((second % 3600) / 60).toLong()
                var hourinfo: Long = ((second % 86400) / 3600).toLong()
                var daysinfo: Long = ((second / 86400)).toLong()

                var hour = ""
                var minute = ""
                // A zero minute part is shown as 1, so 45 seconds shows as "1" "min".
                if (minuteinfo == 0L)
                    minuteinfo = 1

                // Days show days, hours and minutes, hours show hours and minutes, and anything
                // else shows the minute count with "min" in the second field.
                if (daysinfo > 0) {
                    hour = "$daysinfo D "
                    minute = "$hourinfo hr $minuteinfo min"
                } else if (hourinfo > 0) {
                    hour = "$hourinfo hr "
                    minute = "$minuteinfo min"
                } else {
                    hour = "$minuteinfo"
                    minute = "min"
                }
                fragment.binding!!.detailBottomSheet.descriptionTotalTime.text = hour
                fragment.binding!!.detailBottomSheet.descriptionTimeText.text = minute

                fragment.binding!!.detailBottomSheet.descriptionEndTime.text = fragment.requireContext().getString(
                    R.string.description_board_button,
                    "Reach by ", endTimeFormat
                )
            } catch (e: Exception) {
                // A failure while formatting the time is only logged, and the adapter and
                // polylines set above remain in place.
                myLog("fullTripBikeTime", e.message.toString())
            }
        }

    }
}
