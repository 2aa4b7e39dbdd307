/*
 * Reacts to swipes through a slider of first-mile bike options inside one suggested-route row,
 * updating that row and the map for the chosen bike's walk leg, bike leg and pickup place name.
 * For each of the three, if the adapter's cached results have no entry at the selected index yet,
 * it asks the view model to fetch one (a routing request or an address lookup); otherwise it
 * writes the cached values to the holder's views and to view-model LiveData. Fetched results come
 * back through three LiveData observers, registered on the first page selection only, which pass
 * each emission to a callback object along with the row, holder and selected index. Raw bike data
 * comes from the route model's firstMileList and cached results from the adapter's
 * firstMileBikeAdapterList, both indexed by the row position.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.SuggestedBike
import androidx.viewpager.widget.ViewPager
import mobility.lima.com.R
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.secondsConvertion
import org.osmdroid.util.GeoPoint

/**
 * One listener is tied to a single row: position selects the entry in both firstMileList and
 * firstMileBikeAdapterList, and holder supplies the views it writes.
 */
class DescriptionPageChangeListener(
    private val currentItem: SuggestedRoutesModel,
    private val position: Int,
    private val adapter: DescriptionAdapter,
    private val holder: DescriptionAdapterViewHolder,
) : ViewPager.OnPageChangeListener {
    /**
     * Observer lambdas read this field when they fire rather than when they are created, so each
     * result is handled against the page selected at that moment.
     */
    private var selectedIndicator = 0
    /**
     * Guards the three observe calls so repeated page selections do not stack up duplicate
     * observers on the same LiveData.
     */
    private var resultObserversAdded = false

    override fun onPageScrolled(indicatorPosition: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Each cached list is indexed by page: entry i holds the result for bike i, so a list of size
     * n covers pages 0 to n-1.
     */
    override fun onPageSelected(indicatorPosition: Int) {
        selectedIndicator = indicatorPosition
        // The bike count sets the number of dots; with no bikes, no dots are redrawn.
        if((currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeName.size>=1) {
            adapter.addBottomDots(indicatorPosition, holder.bindingDesign.descriptionSlideIndicator, (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeName.size)
        }
        // Fetches when the walk cache is too short for this page. For example, with two cached
        // walks (indices 0 and 1), selecting page 2 gives 1 < 2 and requests a pedestrian route
        // from the row's walk start to bike 2.
        if((adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).walkDistance.size - 1 < indicatorPosition){
            adapter.viewModel.getHereBikeWalk(
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).walkStartLat[0],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).walkStartLng[0],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeLat[indicatorPosition],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeLng[indicatorPosition],
                "", "",
                "pedestrian",
                "firstmile2")
        } else {
            // The walk distance is converted from meters to miles and passed to the string
            // resource together with a " mi" suffix.
            holder.bindingDesign.descriptionWalkDistance.text = adapter.context.getString(
                R.string.description_board_button,
                metersToMiles(
                    (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).walkDistance[indicatorPosition].toDouble()),
                " mi")
            holder.bindingDesign.descriptionWalkTime.text = secondsConvertion(
                (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).walkDuration[indicatorPosition])
            // Publishes the walk leg to the map, tagged "firstmilewalk", with the bike's name and
            // color, the encoded polyline, the row and the duration.
            adapter.viewModel.liveMapDetailShareWalk.value = CabBikeShareChange("firstmilewalk",
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeName[indicatorPosition],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).colorCode[indicatorPosition],
                (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).walkEncodedPolyLineString[indicatorPosition],
                position, (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).walkDuration[indicatorPosition])
        }
        // The walk route requested above arrives here and is handled by WalkRouteCallback.
        if (!resultObserversAdded) adapter.viewModel.liveFirstMileWalkGetAdapter.observe(adapter.viewLifecycleOwner) { WalkRouteCallback(adapter, position, selectedIndicator, holder, currentItem)(it as List<SuggestedBike.Route>) }
        // Same cache test for the bike leg; a miss requests a bicycle route from the selected bike
        // to the row's walk end point.
        if((adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeDistance.size - 1 < indicatorPosition){
            adapter.viewModel.getHereBikeWalk(
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeLat[indicatorPosition],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeLng[indicatorPosition],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).walkEndLat[0],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).walkEndLng[0],
                "", "",
                "bicycle",
                "firstmile2")
        } else {
            // On a cache hit, sends duration as Int and distance as Float together with the place
            // name and the row.
            adapter.viewModel.liveRideshareData.value = RideshareAdapterData(
                (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeLocationName[indicatorPosition],
                (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeDuration[indicatorPosition].toInt(),
                (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeDistance[indicatorPosition].toFloat(),
                position)
            adapter.viewModel.liveMapDetailShareBike.value = CabBikeShareChange("firstmilebike",
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeName[indicatorPosition],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).colorCode[indicatorPosition],
                (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeEncodedPolyLineString[indicatorPosition],
                position, (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeDuration[indicatorPosition])
        }
        // Bike route results requested above are handled by BikeRouteCallback.
        if (!resultObserversAdded) adapter.viewModel.liveFirstMileBikeListGetAdapter.observe(adapter.viewLifecycleOwner) { BikeRouteCallback(adapter, position, selectedIndicator, currentItem)(it as List<SuggestedBike.Route>) }
        // A missing place name triggers a reverse address lookup at the selected bike's
        // coordinates.
        if((adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeLocationName.size - 1 < indicatorPosition){
            // tempIndex and tempIndicationIndex are fields on the adapter and are shared by every
            // row's listener, so they hold whichever row and page last missed the cache.
            adapter.apply {
                tempIndex = position
                tempIndicationIndex = indicatorPosition
            }
            // Coordinates are read through the temp fields just set, so they match the row and
            // page selected here.
            adapter.viewModel.findAddressFromLatLngHere(
                GeoPoint(
                    (currentItem.firstMileList[adapter.tempIndex] as SuggestedFirstMileBikesModel).bikeLat[adapter.tempIndicationIndex].toDouble(),
                    (currentItem.firstMileList[adapter.tempIndex] as SuggestedFirstMileBikesModel).bikeLng[adapter.tempIndicationIndex].toDouble()), "description")
        }else{
            // On a cache hit, the name is shown directly and a marker for the bike is published to
            // the map.
            holder.bindingDesign.placeName.text =
                (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeLocationName[indicatorPosition]
            adapter.viewModel.liveBikeLocation.value = BikeLocationMarker(
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeName[indicatorPosition],
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeLat[indicatorPosition].toDouble(),
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).bikeLng[indicatorPosition].toDouble(),
                (currentItem.firstMileList[position] as SuggestedFirstMileBikesModel).colorCode[indicatorPosition],
                (adapter.firstMileBikeAdapterList[position] as TransitFirstMileBikesAdapterModel).bikeLocationName[indicatorPosition],
                position)
        }
        // Address results are handled by BikeLocationCallback.
        if (!resultObserversAdded) adapter.viewModel.liveAddressSuggestion.observe(adapter.viewLifecycleOwner) { BikeLocationCallback(adapter, selectedIndicator, position, holder, currentItem)(it) }
        // Set only after all three observe calls, so every later selection skips registration for
        // this listener.
        resultObserversAdded = true
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
