package mobility.lima.com.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.databinding.FragmentSuggestedRoutesBinding
import mobility.lima.com.ui.louvelo_Status
import mobility.lima.com.utils.distFrom
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.returnBikeCost
import org.osmdroid.util.GeoPoint

class SuggestedRoutesFragment : BaseFragment<FragmentSuggestedRoutesBinding>(
    FragmentSuggestedRoutesBinding::inflate
), OnGoogleMapReadyCallBack {

    /**
     * This function only appends to the list, so routes from earlier calls stay in it.
     */
    var model: ArrayList<SuggestedRoutesModel> = arrayListOf()
    private lateinit var viewModel: SuggestedRouteViewModel


    fun checkNearByBikeLouvelo(
        bikeAvailabilityListBike: ArrayList<AvailableBikesListModel>,
        fromLat: String,
        fromLng: String,
        toLat: String,
        toLng: String,
        bikeModel: ArrayList<SuggestedBikesModel>
    ) = lifecycleScope.launch(Dispatchers.Main) {
        withContext(Dispatchers.Main) {

            val fullTripBikeAvailable: ArrayList<FullTripBikeModel> = arrayListOf()
            fullTripBikeAvailable.clear()
            var isFullTripHave = false // check either full trip can be go or not
            for (i in bikeAvailabilityListBike.indices) { // all available bike
                if (bikeAvailabilityListBike[i].bikeType == "Cycle") { // Cycle = loWELO

                    // A bikeIndex of -1 means no matching bike was found near this point.
                    val findNearestSource = checkNearestBike(
                        fromLat.toDouble(),
                        fromLng.toDouble(),
                        bikeModel,
                        bikeAvailabilityListBike[i].bikeName
                    ) // Nearest bike from source

                    var checkTripOK = false // check either full trip can be go or not
                    if (findNearestSource.bikeIndex != -1) {
                        myLog(
                            "nearest bike source${bikeAvailabilityListBike[i].bikeName}",
                            findNearestSource.bikeIndex.toString()
                        ) // print nearest bike index

                        checkTripOK = true
                    }

                    val findNearestDestination = checkNearestBike(
                        toLat.toDouble(),
                        toLng.toDouble(),
                        bikeModel,
                        bikeAvailabilityListBike[i].bikeName
                    ) // Nearest bike from destination
                    myLog(
                        "nearest bike destination${bikeAvailabilityListBike[i].bikeName}",
                        findNearestDestination.bikeIndex.toString()
                    ) // print nearest bike index
                    // The destination bike must differ from the source bike, so a single bike is
                    // never both the pickup and the drop-off.
                    if (findNearestDestination.bikeIndex != -1 && findNearestDestination.bikeIndex != findNearestSource.bikeIndex) {

                        // Each bike type appends its source entry before its destination entry.
                        // The observer below reads index 0 as the pickup bike and index 1 as the
                        // drop-off bike.
                        if (checkTripOK) {
                            fullTripBikeAvailable.add(
                                FullTripBikeModel(
                                    bikeName = bikeAvailabilityListBike[i].bikeName,
                                    colorCode = bikeAvailabilityListBike[i].colorCode,
                                    bikeLat = bikeModel[findNearestSource.bikeIndex].bikeLat,
                                    bikeLng = bikeModel[findNearestSource.bikeIndex].bikeLng
                                )
                            )
                            // This is set only when both a source and a distinct destination bike
                            // were found for the same bike type.
                            isFullTripHave = true
                        }

                        fullTripBikeAvailable.add(
                            FullTripBikeModel(
                                bikeName = bikeAvailabilityListBike[i].bikeName,
                                colorCode = bikeAvailabilityListBike[i].colorCode,
                                bikeLat = bikeModel[findNearestDestination.bikeIndex].bikeLat,
                                bikeLng = bikeModel[findNearestDestination.bikeIndex].bikeLng
                            )
                        )

                    }
                }

            }
            // Full-trip routes are built only when a bike pair exists and louvelo_Status is true.
            // Otherwise only the driving request runs.
            if (isFullTripHave && louvelo_Status) {
                // check full trip by loWELO bike
                viewModel.getHereBikeWalk(
                    fromLat,
                    fromLng,
                    toLat,
                    toLng, "", "time", "bicycle", "fulltrip"
                )
                // The observer is tied to viewLifecycleOwner, so it stops receiving updates once
                // the view is destroyed. Each emission builds one route per returned route and per
                // Cycle bike type.
                viewModel.liveBikeDataGet.observe(viewLifecycleOwner) { sec ->

                    for (k in sec.indices)
                    {
                        for (m in bikeAvailabilityListBike.indices)
                        {
                            if (bikeAvailabilityListBike[m].bikeType == "Cycle") {

                                val suggestionWays = arrayListOf<String>()
                                val suggestionPaths = arrayListOf<String>()
                                val suggestedLoWELOColors = arrayListOf<String>()
                                val suggestionPathColors = arrayListOf<String>()
                                val driveBikeInfo = arrayListOf<SuggestedFirstMileBikesModel>()
                                val suggestedPakkuLineInfo = arrayListOf<TransitFirstMileBikesModel>()

                                val realTimeTransitInfo = arrayListOf<RealTimeTransit>()
                                val lineNames = arrayListOf<Any>()
                                val distanceInfo = arrayListOf<Int>()
                                val durationInfo = arrayListOf<Int>()
                                val vehicleIDs = arrayListOf<String>()
                                val newCircleInfo = arrayListOf<String>()
                                val locationGeopoints = arrayListOf<GeoPoint>()
                                val louveloBikeName = arrayListOf<String>()
                                val louveloBikeColor = arrayListOf<String>()
                                val lmNames = arrayListOf<String>()
                                val intermediateStopsDetail = arrayListOf<IntermediateStopsDetail>()
                                var durationFull = 0
                                var lengthFull = 0

                                myLog("suggested", sec[k].toString())
                                // This assumes the route has at least one section. first() throws
                                // NoSuchElementException on an empty list.
                                val bikeDepartureTime = sec[k].sections.first().departure.time
                                val bikeArrivalTime = sec[k].sections.first().arrival.time

                                var vehicleFirst: SuggestedBike.Route.Section =
                                    sec[k].sections[0] // last bicycle section, or the first section if there is none
                                for ((index, value) in sec[k].sections.withIndex()) {
                                    if (value.transport.mode == "bicycle") {
                                        vehicleFirst = sec[k].sections[index]
                                    }
                                }

                                // Walk From Source to Louvelo Bike
                                lineNames.add(arrayListOf(""))
                                // suggestionWays, suggestionPaths and suggestedLoWELOColors are
                                // parallel lists with one entry per leg. Walk legs use empty
                                // strings for path and colour.
                                suggestionWays.add("walk")
                                suggestionPaths.add("")
                                suggestedLoWELOColors.add("")
                                lineNames.add(arrayListOf(""))
                                // This is the straight-line distance from the origin to the pickup
                                // bike, truncated by toInt(), so 412.8 becomes 412.
                                val distance1 = distFrom(
                                    fromLat.toFloat(),
                                    fromLng.toFloat(),
                                    fullTripBikeAvailable[0].bikeLat.toFloat(),
                                    fullTripBikeAvailable[0].bikeLng.toFloat()
                                )
                                distanceInfo.add(distance1.toInt())

                                // LoWELO bike Cycling
                                // Adding Bike in array
                                suggestionWays.add("fullbikelouvelo")
                                suggestedLoWELOColors.add(fullTripBikeAvailable[0].colorCode)
                                suggestionPaths.add(fullTripBikeAvailable[0].bikeName)
                                // lengthFull sums both walks and the cycle length, while
                                // durationFull counts only the cycle. For example, walks of 412
                                // and 230 with a 3100 cycle give 3742.
                                lengthFull += distance1.toInt()

                                val startLatLng =
                                    GeoPoint(fromLat.toDouble(), fromLng.toDouble())
                                val endLatLng = GeoPoint(
                                    fullTripBikeAvailable[0].bikeLat.toDouble(),
                                    fullTripBikeAvailable[0].bikeLng.toDouble()
                                )

                                // LoWELO bike Cycling
                                val secondLatLng = GeoPoint(
                                    fullTripBikeAvailable[1].bikeLat.toDouble(),
                                    fullTripBikeAvailable[1].bikeLng.toDouble()
                                )
                                val destinationLatLng =
                                    GeoPoint(toLat.toDouble(), toLng.toDouble())
                                // The points are kept in leg order: origin, pickup bike, drop-off
                                // bike, destination.
                                locationGeopoints.add(startLatLng)
                                locationGeopoints.add(endLatLng)
                                locationGeopoints.add(secondLatLng)
                                locationGeopoints.add(destinationLatLng)


                                // end cycling


                                // Walk from cycling to destination
                                lineNames.add(arrayListOf(""))
                                suggestionWays.add("walk")
                                suggestionPaths.add("")
                                suggestedLoWELOColors.add("")
                                lineNames.add(arrayListOf(""))
                                val distance21 = distFrom(
                                    fullTripBikeAvailable[1].bikeLat.toFloat(),
                                    fullTripBikeAvailable[1].bikeLng.toFloat(),
                                    toLat.toFloat(),
                                    toLng.toFloat()
                                )
                                // distanceInfo ends up in the order [walk to bike, walk from bike,
                                // cycle length], not in leg order. durationInfo holds only the
                                // cycle duration.
                                distanceInfo.add(distance21.toInt())
                                durationFull += vehicleFirst.travelSummary.duration
                                lengthFull += distance21.toInt() + vehicleFirst.travelSummary.length


                                //Add Cycle duration and length
                                durationInfo.add(vehicleFirst.travelSummary.duration)
                                distanceInfo.add(vehicleFirst.travelSummary.length)

                                model.add(
                                    SuggestedRoutesModel(
                                        suggestionWays,
                                        suggestionPaths,
                                        suggestedLoWELOColors,
                                        driveBikeInfo,
                                        durationInfo,
                                        distanceInfo,
                                        lineNames,
                                        lmNames,
                                        vehicleIDs,
                                        locationGeopoints,
                                        durationFull,
                                        lengthFull,
                                        bikeDepartureTime,
                                        bikeArrivalTime,
                                        suggestedPakkuLineInfo,
                                        realTimeTransitInfo,
                                        suggestionPathColors,
                                        intermediateStopsDetail,
                                        returnBikeCost(
                                            vehicleFirst.travelSummary.duration,
                                            fullTripBikeAvailable[0].bikeName
                                        ),
                                        louveloBikeName,
                                        false,
                                        louveloBikeColor,
                                        "", 0, 0, newCircleInfo
                                    )
                                )

                                myLog("fullTrip", suggestionWays.toString())
                                myLog("fullTrip", suggestionPaths.toString())
                            }
                        }

                    }

                    val recyclerView = binding!!.suggestedRouteBottomSheet.recyclerView

                    myLog("suggestedBinds", "15")
                    // Failures while building the adapter or refreshing the list are logged, not
                    // rethrown, so the steps after this block always run.
                    try {
                        myLog("finalModel", model.toString())
                        myLog("checkmodelVal", "22 -> " + model.toString())
                        myLog("checkvalue", "18 " + model.toString())
                        val adapterModel = SuggestedRoutesAdapter(
                            model,
                            fromLat,
                            fromLng,
                            toLat,
                            toLng,
                            viewModel
                        )
                        // If no adapter is set, the !! throws a NullPointerException. The catch
                        // below absorbs it, so the loader and driving request still run.
                        recyclerView.adapter!!.notifyDataSetChanged()
                        // The candidate list is cleared only when the notify succeeds.
                        fullTripBikeAvailable.clear()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    myLog("APIcallcheckgoogle11", "3")
                    // The loader is shown and animated before the driving request starts. The same
                    // happens in the fallback branch.
                    binding!!.materialProgress.visibility = View.VISIBLE
                    binding!!.loaderLay.visibility = View.VISIBLE
                    myLog("visibleLoader", "3")
                    // animation
                    binding!!.materialProgress.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.loading_infinity
                        )
                    )
                    viewModel.getDrivingDetail(
                        fromLat,
                        fromLng,
                        toLat,
                        toLng, "", "", "fulltrip"
                    )

                }

            } else {
                // This branch is reached when no bike pair was found or louvelo_Status is false.
                myLog("fullbikelouvelo", "notFound")
                myLog("APIcallcheckgoogle11", "4")
                binding!!.materialProgress.visibility = View.VISIBLE
                binding!!.loaderLay.visibility = View.VISIBLE
                myLog("visibleLoader", "4")
                binding!!.materialProgress.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.loading_infinity
                    )
                )
                viewModel.getDrivingDetail(
                    fromLat,
                    fromLng,
                    toLat,
                    toLng,
                    "",
                    "",
                    "fulltrip"
                )
            }
        }
    }
    private class DialogPermissionItemClickListener  :
        BusStopNoPickerAdapter.OnItemClickListener {

        override fun onItemClick(item: NumberNo) {
            myLog("checkonclick","clicked 6")
            myLog("busstop03", "selected item: ${item.number}")
            // toInt() throws NumberFormatException if item.number is not a whole number.
            busStopCount = item.number.toInt()
        }
    }
}
