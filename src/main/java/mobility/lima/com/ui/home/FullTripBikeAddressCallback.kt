/*
 * Receives the address text for the bike at index 1 of the route item, stores it in the shared
 * reference, requests a pedestrian route from the fragment's origin to that bike, and publishes a
 * marker for it.
 */
package mobility.lima.com.ui.home

import kotlin.jvm.internal.Ref
import mobility.lima.com.utils.myLog

internal class FullTripBikeAddressCallback(private val bikeLocationAddress: Ref.ObjectRef<String>, private val fragment: SuggestedRoutesFragment, private val item: SuggestedRoutesModel) :
    Function1<String, Unit> {

    override fun invoke(p1: String) {
        bikeLocationAddress.element = p1
        myLog("joelocation", p1)
        fragment.viewModel.getHereFullTripBike(
            fragment.fromLat,
            fragment.fromLng,
            item.bikeLocation[1].latitude.toString(),
            item.bikeLocation[1 ].longitude.toString(),
            "",
            "",
            "pedestrian",
            "firstmile2"
        )
        // The marker takes name, position and colour from index 1, plus the address just received.
        fragment.viewModel.liveBikeLocation.value = BikeLocationMarker(
            item.shortName[1],
            item.bikeLocation[1].latitude,
            item.bikeLocation[1].longitude,
            item.busColorCode[1 ],
            p1,
            0
        )
    }
}
