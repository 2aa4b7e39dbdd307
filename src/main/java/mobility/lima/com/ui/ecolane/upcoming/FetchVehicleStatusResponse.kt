/*
 * Builds a new Ecolane API client for the given base path on each call and returns the raw
 * vehicle-status response unparsed.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.vehicleStatusModel.VehicleStatusModel
import retrofit2.Response

suspend fun fetchVehicleStatusResponse(basePath: String, path: String, valueString: String?) : Response<VehicleStatusModel> {
    val apIservice = APIserviceEcolane(basePath)
    // A null valueString throws here, before any request is sent.
    return apIservice.getVehicleStatus(path, valueString!!)
}
