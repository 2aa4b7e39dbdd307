/*
 * Turns an emitted list of bike routes into full-trip bike suggestions and appends them to the
 * fragment's route list. The class is used as a callback and does its work only while a one-shot
 * guard, held in a shared Ref.BooleanRef, is set. It pairs every route with every nearby full-trip
 * bike. It builds one SuggestedRoutesModel per pair whose bike name is exactly bird, lime or spin
 * and whose matching global flag is on. It may then refresh the list adapter that is already
 * attached and clear the bike list, and it passes the same coordinates on to the fragment's
 * checkNearByBikeLouvelo step.
 */
package mobility.lima.com.ui.home

import kotlin.jvm.internal.Ref
import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.ui.bird
import mobility.lima.com.ui.lime
import mobility.lima.com.ui.spin
import mobility.lima.com.utils.distFrom
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.returnBikeCost
import org.osmdroid.util.GeoPoint

 class SuggestedRoutesFragmentCheckNearByBike (val bindBike: Ref.BooleanRef,
                                               val bikeBindStatus: Boolean,
                                               val fragment: SuggestedRoutesFragment,
                                               val fromLat: String,
                                               val fromLng: String,
                                               val toLat: String,
                                               val toLng: String,
                                               val bikeAvailabilityListBike: java.util.ArrayList<AvailableBikesListModel>,
                                               val fullTripBikeAvailable: ArrayList<FullTripBikeModel>
 ): (List<SuggestedBike.Route>)-> Unit {
     /**
      * Runs once per emitted route list but does work only while bindBike is true. Model building,
      * the optional list refresh and the next nearby-bike check all happen inside that guard.
      */
     override fun invoke(it: List<SuggestedBike.Route>) {
         myLog("fullTrip", "observer")
         if (bindBike.element) {
             // The flag is cleared before any work, so later emissions are ignored until the
             // caller sets it again. If a later step throws, the flag stays false.
             bindBike.element = false
             myLog("bikes--", it.toString())

             // A local extension with the route list as receiver. It only appends to
             // fragment.model and leaves the receiver unchanged.
             fun List<SuggestedBike.Route>.bindFullTripBike(
                 fullTripBike: ArrayList<FullTripBikeModel>,
                 fromLat: String,
                 fromLng: String,
                 toLat: String,
                 toLng: String
             ) {
                 // Forms the cross product of routes and bikes, so 2 routes and 3 bikes give 6
                 // passes. A pass adds a model only for a matching bike name, and an empty route
                 // or bike list adds nothing.
                 for (k in this) {
                     for (i in fullTripBike.indices) {
                         // Fresh lists are made on every pass, so each added model owns its own
                         // lists. Lists such as headsign, instruction, stopDetail, flags and
                         // warnings stay empty for this kind of trip.
                         var mode: ArrayList<String> = arrayListOf()
                         var firstMileBikes1: ArrayList<TransitFirstMileBikesModel> = arrayListOf()
                         var firstMileBikes: ArrayList<SuggestedFirstMileBikesModel> = arrayListOf()
                         var timeTableData: ArrayList<RealTimeTransit> = arrayListOf()
                         var colorCode: ArrayList<String> = arrayListOf()
                         var polyline: ArrayList<ArrayList<String>> = arrayListOf()
                         var duration: ArrayList<Int> = arrayListOf()
                         var totalDistanceInNumber: ArrayList<Int> = arrayListOf()
                         var longName: ArrayList<String> = arrayListOf()
                         var headsign: ArrayList<String> = arrayListOf()
                         var latLong: ArrayList<GeoPoint> = arrayListOf()
                         var instruction: ArrayList<String> = arrayListOf()
                         var maneuver: ArrayList<String> = arrayListOf()
                         var flags: ArrayList<String> = arrayListOf()
                         var stopDetail: ArrayList<IntermediateStopsDetail> = arrayListOf()
                         var bikeName: ArrayList<String> = arrayListOf()
                         var warnings: ArrayList<String> = arrayListOf()
                         myLog("suggested", k.toString())
                         var durationTime = 0
                         var distanceInKm = 0
                         // Departure and arrival times come from the first section, not the
                         // bicycle one. first() throws NoSuchElementException when a route has no
                         // sections.
                         var departureTime = k.sections.first().departure.time
                         var arrivalTime = k.sections.first().arrival.time
                         // The last bicycle section wins; otherwise the first section is used
                         var bikeRouteDetail: SuggestedBike.Route.Section = k.sections[0]
                         k.sections.forEachIndexed { index, item ->
                             if (item.transport.mode == "bicycle") {
                                 bikeRouteDetail = k.sections[index]
                             }
                         }
                         // Builds two legs in step across the parallel lists. mode becomes walk
                         // then fullbike, longName and colorCode get an empty entry and then the
                         // bike's values, and polyline holds one empty entry per leg.
                         polyline.add(arrayListOf(""))
                         mode.add("walk")
                         longName.add("")
                         colorCode.add("")
                         polyline.add(arrayListOf(""))
                         // The walking leg is the straight-line distFrom result from the origin to
                         // the bike, truncated by toInt. For example, 350.7 becomes 350, which is
                         // both the first distance entry and the starting value of distanceInKm.
                         var toRoutedDistanceRea = distFrom(
                             fromLat.toFloat(), fromLng.toFloat(),
                             fullTripBike[i].bikeLat.toFloat(), fullTripBike[i].bikeLng.toFloat()
                         ).toInt()
                         distanceInKm += toRoutedDistanceRea
                         totalDistanceInNumber.add(toRoutedDistanceRea)
                         mode.add("fullbike")
                         longName.add(fullTripBike[i].bikeName)
                         colorCode.add(fullTripBike[i].colorCode)
                         // Adds three points in order: origin, bike position, destination.
                         latLong.add(
                             GeoPoint(
                                 fromLat.toDouble(),
                                 fromLng.toDouble()
                             )
                         )
                         latLong.add(
                             GeoPoint(
                                 fullTripBike[i].bikeLat.toDouble(),
                                 fullTripBike[i].bikeLng.toDouble()
                             )
                         )
                         latLong.add(
                             GeoPoint(
                                 toLat.toDouble(),
                                 toLng.toDouble()
                             )
                         )


                         // Adds the bike section's totals. With a walk of 350 and a section of
                         // length 2000 and duration 600, distanceInKm ends at 2350 while
                         // durationTime is 600. The walk adds distance but no time, so duration
                         // has one entry while totalDistanceInNumber has two.
                         if (true) {
                             durationTime += bikeRouteDetail.travelSummary.duration
                             distanceInKm += bikeRouteDetail.travelSummary.length
                             duration.add(bikeRouteDetail.travelSummary.duration)
                             totalDistanceInNumber.add(bikeRouteDetail.travelSummary.length)
                         }

                         myLog("tripcheck","bird"+bird)
                         myLog("tripcheck","Lime"+lime)
                         myLog("tripcheck","Spin"+spin)

                         // contains compares whole elements, so this matches only when the bike
                         // name is exactly bird, with the same case. longName holds only an empty
                         // string and that name, so at most one of the three blocks below can add
                         // a model per pass.
                         if(longName.contains("bird")){
                             myLog("tripcheck","shortNameArrayList"+longName)
                             // bird, lime and spin are imported flags that decide whether a
                             // matching bike is offered. When a flag is off, the pass is logged
                             // and no model is added.
                             if(bird) {
                                 // The cost comes from returnBikeCost, using the bike section's
                                 // duration in seconds and the bike name. The trailing false,
                                 // empty string and zeros are the same in all three blocks.
                                 fragment.model.add(
                                     SuggestedRoutesModel(
                                         mode,
                                         longName,
                                         colorCode,
                                         firstMileBikes,
                                         duration,
                                         totalDistanceInNumber,
                                         polyline,
                                         headsign,
                                         instruction,
                                         latLong,
                                         durationTime,
                                         distanceInKm,
                                         departureTime,
                                         arrivalTime,
                                         firstMileBikes1,
                                         timeTableData,
                                         maneuver,
                                         stopDetail,
                                         returnBikeCost(
                                             seconds = bikeRouteDetail.travelSummary.duration,
                                             bikeName = fullTripBike[i].bikeName
                                         ),
                                         bikeName,
                                         false,
                                         flags,
                                         "",
                                         0,
                                         0,
                                         warnings
                                     )
                                 )
                             }else{
                                 myLog("tripcheck","bird is false "+bird)
                             }

                         }
                         // Builds the same model as the bird block, gated by the lime flag and an
                         // exact lime name.
                         if(longName.contains("lime")){
                             myLog("tripcheck","shortNameArrayList"+longName)
                             if(lime){
                                     fragment.model.add(
                                         SuggestedRoutesModel(
                                             mode,
                                             longName,
                                             colorCode,
                                             firstMileBikes,
                                             duration,
                                             totalDistanceInNumber,
                                             polyline,
                                             headsign,
                                             instruction,
                                             latLong,
                                             durationTime,
                                             distanceInKm,
                                             departureTime,
                                             arrivalTime,
                                             firstMileBikes1,
                                             timeTableData,
                                             maneuver,
                                             stopDetail,
                                             returnBikeCost(
                                                 seconds = bikeRouteDetail.travelSummary.duration,
                                                 bikeName = fullTripBike[i].bikeName
                                             ),
                                             bikeName,
                                             false,
                                             flags,
                                             "",
                                             0,
                                             0,
                                             warnings
                                         )
                                     )
                             }else{
                                 myLog("tripcheck","lime is false "+lime)
                             }
                         }
                         // Builds the same model again for an exact spin name under the spin flag.
                         if(longName.contains("spin")){
                             myLog("tripcheck","shortNameArrayList"+longName)
                             if(spin){
                                 fragment.model.add(
                                     SuggestedRoutesModel(
                                         mode,
                                         longName,
                                         colorCode,
                                         firstMileBikes,
                                         duration,
                                         totalDistanceInNumber,
                                         polyline,
                                         headsign,
                                         instruction,
                                         latLong,
                                         durationTime,
                                         distanceInKm,
                                         departureTime,
                                         arrivalTime,
                                         firstMileBikes1,
                                         timeTableData,
                                         maneuver,
                                         stopDetail,
                                         returnBikeCost(
                                             seconds = bikeRouteDetail.travelSummary.duration,
                                             bikeName = fullTripBike[i].bikeName
                                         ),
                                         bikeName,
                                         false,
                                         flags,
                                         "",
                                         0,
                                         0,
                                         warnings
                                     )
                                 )
                             }else{
                                 myLog("tripcheck","Spin is false "+spin)
                             }
                         }
                         myLog("fullTrip", longName.toString())

                     }
                 }

             }

             // Applies the builder to the emitted routes, using the bikes and coordinates passed
             // at construction. Models accumulate in fragment.model on top of whatever it already
             // holds.
             it.bindFullTripBike(
                 fullTripBikeAvailable,
                 fromLat,
                 fromLng,
                 toLat,
                 toLng
             )

             // When bikeBindStatus is false, the new models stay in fragment.model without a
             // redraw here, and fullTripBikeAvailable is not cleared.
             if (bikeBindStatus) {
                 // binding!! sits outside the try, so a null binding throws out of invoke.
                 fragment.binding!!.suggestedRouteBottomSheet.recyclerView.apply {
                     myLog("suggestedBinds", "14")
                     try {
                         myLog("checkmodelVal","21 -> "+fragment.model)
                         myLog("checkvalue","17")
                         SuggestedRoutesAdapter(
                             fragment.model,
                             fromLat,
                             fromLng,
                             toLat,
                             toLng,
                             fragment.viewModel
                         )
                         // Redraws through the adapter already set on the recycler view. A null
                         // adapter throws inside the try, so the catch prints the trace and the
                         // bike list is not cleared.
                         adapter!!.notifyDataSetChanged()
                         // The bike list is emptied only after a successful refresh, so the same
                         // bikes are not paired again on a later call.
                         fullTripBikeAvailable.clear()
                     } catch (e: Exception) {
                         e.printStackTrace()
                     }
                 }
             }

             // Runs the next nearby-bike check with the availability list and the same
             // coordinates. It runs whether or not the list was refreshed, but only on a guarded
             // call.
             fragment.checkNearByBikeLouvelo(
                 bikeAvailabilityListBike,
                 fromLat,
                 fromLng,
                 toLat,
                 toLng,
                 bikeModelNew
             )
         }

         }
 }
