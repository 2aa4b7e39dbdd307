/*
 * Acts as a GeoPoint callback for a picked location. It stores the point in the shared
 * placesFromLatLngPoint and venue coordinates and clears booleanCheckCurrentLocation. It then has
 * the view model look up the address for that point, tagged "auto_complete" and given
 * autoCompleteData.address.
 */
package mobility.lima.com.ui.places

import mobility.lima.com.data.AutoCompleteData

import org.osmdroid.util.GeoPoint

internal class PlacesNewLocationListener(
    private val placesNew: PlacesNew,
    private val autoCompleteData: AutoCompleteData
) : (GeoPoint) -> Unit {

    override fun invoke(point: GeoPoint) {

        placesFromLatLngPoint = GeoPoint(point.latitude, point.longitude)
        venueLat = point.latitude.toString()
        venueLng = point.longitude.toString()

        placesNew.booleanCheckCurrentLocation = false

        // placesNew.sp!! throws if sp is null, and by then the shared fields have already been
        // updated.
        placesNew.viewModel.findAddressFromLatLngHereNew(
            GeoPoint(point.latitude, point.longitude),
            "auto_complete",
            true,
            placesNew.sp!!,
            autoCompleteData.address
        )


    }
}
