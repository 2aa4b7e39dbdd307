/*
 * Handles a routed bike leg for one suggested route (position) and one indicator slot. It appends
 * the first section's summary distance and duration to the adapter's per-route lists and publishes
 * them as travel details. It then stores each bicycle-mode section's polyline and publishes it as
 * a map change. adapter.tempBikeDistance is shared between calls and suppresses a repeated
 * response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.utils.myLog

class BikeRouteCallback(
    private val adapter: DescriptionAdapter,
    private val position: Int,
    private val indicatorPosition: Int,
    private val currentItem: SuggestedRoutesModel
) : (List<SuggestedBike.Route>) -> Unit {
    override fun invoke(routes: List<SuggestedBike.Route>) {
        // Record the bike leg only once for this indicator slot
        if (adapter.firstMileBikeAdapterList[position]!!.bikeDistance.size - 1 < indicatorPosition
            && adapter.tempBikeDistance != routes[0].sections[0].travelSummary.length.toString()
        ) {
            // Kept as a string so the next call can compare lengths; a later response with the
            // same length is ignored.
            adapter.tempBikeDistance = routes[0].sections[0].travelSummary.length.toString()
            myLog("kim1", "" + routes)
            // The size guard means a slot is filled once: with two distances stored, slot 1 is
            // skipped and slot 2 is accepted.
            adapter.firstMileBikeAdapterList[position]!!.bikeDistance.add(
                routes[0].sections[0].travelSummary.length.toFloat()
            )
            adapter.firstMileBikeAdapterList[position]!!.bikeDuration.add(
                routes[0].sections[0].travelSummary.duration
            )
            myLog("slideradapter :bike", routes[0].sections[0].polyline)
            // Travel details are published before the polylines are collected, using the values
            // just stored.
            adapter.viewModel.liveRideshareTravelDetails.value =
                RideshareAdapterTravelDetailData(
                    adapter.firstMileBikeAdapterList[position]!!.bikeDuration.last(),
                    adapter.firstMileBikeAdapterList[position]!!.bikeDistance.last(),
                    position
                )
            // Only sections whose mode is "bicycle" are kept; each one publishes separately, so
            // the LiveData ends up holding the last bicycle section.
            routes[0].sections.forEach { i ->
                if (i.transport.mode == "bicycle") {


                    adapter.firstMileBikeAdapterList[position]!!.bikeEncodedPolyLineString.add(
                        i.polyline
                    )
                    // The duration sent is the first section's summary duration, not this
                    // section's own.
                    adapter.viewModel.liveMapDetailShareBike.value = CabBikeShareChange(
                        "firstmilebike",
                        currentItem.firstMileList[position]!!.bikeName[indicatorPosition],currentItem.firstMileList[position]!!.colorCode[indicatorPosition],
                        i.polyline,position
                        ,routes[0].sections[0].travelSummary.duration
                    )

                }

            }

        }
    }
}
