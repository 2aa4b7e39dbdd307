/*
 * Builds a ZIG API client for the base URL and requests shuttle status at the given path.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.ZigVenueClientsConfigDataClass
import retrofit2.Response

suspend fun AccountViewModel.shuttleStatusRequest(basUrl:String,url: String): Response<ZigVenueClientsConfigDataClass> {
    return APIServiceZIG(basUrl).getShuttleStatusResponseRequest(url)
}
