/*
 * Takes a resolved address for one bike station and, only when it belongs to the slot the adapter
 * is currently resolving, stores it in the adapter's first-mile bike list, shows it in the holder
 * and publishes it to the view model. The adapter's tempIndex, tempIndicationIndex and
 * tempLocationValue are shared state that must be set for this slot before invoke runs.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.utils.myLog

class BikeLocationCallback(
    private val adapter: DescriptionAdapter,
    private val indicatorPosition: Int,
    private val position: Int,
    private val holder: DescriptionAdapterViewHolder,
    private val currentItem: SuggestedRoutesModel
) : (String) -> Unit {
    override fun invoke(address: String) {
        // Only accept the address for the page/indicator that is currently being resolved
        if (adapter.firstMileBikeAdapterList[adapter.tempIndex]!!.bikeLocationName.size == indicatorPosition
            && adapter.tempIndex == position && adapter.tempIndicationIndex == indicatorPosition && adapter.tempLocationValue != address
        ) {
            myLog("kim1", "" + address)
            // Remembering the address makes a repeated callback with the same text fail the guard
            // and change nothing.
            adapter.tempLocationValue = address
            // The guard makes the list size equal tempIndicationIndex, so this insert appends;
            // with two names stored and index 2, the address becomes the third name.
            adapter.firstMileBikeAdapterList[adapter.tempIndex]!!.bikeLocationName.add(
                adapter.tempIndicationIndex,
                address
            )
            holder.bindingDesign.placeName.text =
                adapter.firstMileBikeAdapterList[adapter.tempIndex]!!.bikeLocationName[adapter.tempIndicationIndex]

            adapter.viewModel.liveRideshareTravelLocation.value =
                RideshareAdapterTravelLocationData(address, adapter.tempIndex)
            // The guard makes tempIndex equal position, so mixing the two indices below reads the
            // same route entry.
            adapter.viewModel.liveBikeLocation.value =
                BikeLocationMarker(
                    currentItem.firstMileList[adapter.tempIndex]!!.bikeName[indicatorPosition],
                    currentItem.firstMileList[adapter.tempIndex]!!.bikeLat[adapter.tempIndicationIndex].toDouble(),
                    currentItem.firstMileList[adapter.tempIndex]!!.bikeLng[adapter.tempIndicationIndex].toDouble(),currentItem.firstMileList[position]!!.colorCode[indicatorPosition],
                    address,adapter.tempIndex
                )

        }
        // This log runs whether or not the guard passed.
        myLog("kimlocation",currentItem.transitBikeList[adapter.tempIndex]!!.bikeLocationName)
    }
}
