/*
 * Handles a routed walk leg for one suggested route and indicator slot. It stores the first
 * section's distance, duration and polyline in the adapter's per-route lists, then shows the
 * distance in miles and the formatted time in the holder. Finally it publishes that polyline as a
 * map change. adapter.tempWalkDistance is shared between calls so a repeated response with the
 * same length is skipped.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.R
import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.secondsConvertion

class WalkRouteCallback(
    private val adapter: DescriptionAdapter,
    private val position: Int,
    private val indicatorPosition: Int,
    private val holder: DescriptionAdapterViewHolder,
    private val currentItem: SuggestedRoutesModel
) : (List<SuggestedBike.Route>) -> Unit {
    override fun invoke(routes: List<SuggestedBike.Route>) {
        // Record the walk leg only once for this indicator slot
        if (adapter.firstMileBikeAdapterList[position]!!.walkDistance.size - 1 < indicatorPosition
            && adapter.tempWalkDistance != routes[0].sections[0].travelSummary.length.toString()
        ) {
            myLog("kim1", "" + routes)
            // Stored as a string for the next call's comparison; a response whose length converts
            // to the same text fails the guard.
            adapter.tempWalkDistance = routes[0].sections[0].travelSummary.length.toString()
            // Distance, duration and polyline are appended together to keep the three lists
            // index-aligned. The text below reads the entry just appended.
            adapter.firstMileBikeAdapterList[position]!!.walkDistance.add(
                routes[0].sections[0].travelSummary.length.toFloat() )
            adapter.firstMileBikeAdapterList[position]!!.walkDuration.add(
                routes[0].sections[0].travelSummary.duration
            )
            adapter.firstMileBikeAdapterList[position]!!.walkEncodedPolyLineString.add(
                routes[0].sections[0].polyline
            )

            // The stored length is passed to metersToMiles, and " mi" goes in as the third format
            // argument of description_board_button.
            holder.bindingDesign.descriptionWalkDistance.text =
                adapter.context.getString(
                    R.string.description_board_button, metersToMiles(
                        adapter.firstMileBikeAdapterList[position]!!.walkDistance.last().toDouble(),
                    ), " mi"
                )
            holder.bindingDesign.descriptionWalkTime.text =
                secondsConvertion(adapter.firstMileBikeAdapterList[position]!!.walkDuration.last())
            myLog("slideradapter :walk", routes[0].sections[0].polyline)
            // Only the first section's polyline is published here, whatever its transport mode.
            adapter.viewModel.liveMapDetailShareWalk.value = CabBikeShareChange(
                "firstmilewalk",
                currentItem.firstMileList[position]!!.bikeName[indicatorPosition],currentItem.firstMileList[position]!!.colorCode[indicatorPosition],
                routes[0].sections[0].polyline,position
                ,routes[0].sections[0].travelSummary.duration
            )
        }
    }
}
