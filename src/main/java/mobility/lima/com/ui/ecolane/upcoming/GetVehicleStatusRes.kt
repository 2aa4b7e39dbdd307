package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.ui.ecolane.model.vehicleStatusModel.VehicleStatusModel
import retrofit2.Response

suspend fun EcolaneMyTripUpcomingViewModel.getVehicleStatusRes(baseURL: String, valueString: String
): Response<VehicleStatusModel> {

    // Only the first ordered trip is queried; throws if that list is empty.
    val path = "trips/${myTripsUpcomingOrder[0].tripIdNumber}/vehiclestatus"
    return getVehicleStatusResponse(baseURL,path,valueString)
}
