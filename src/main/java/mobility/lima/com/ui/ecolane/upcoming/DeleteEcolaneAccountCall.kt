/*
 * Forwards an account-deletion request through the view model to the fixed "me/self_service_user"
 * path with the given auth and body.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.ui.ecolane.model.DeleteEcolaneResponse
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun EcolaneMyTripUpcomingViewModel.deleteEcolaneAccountCall(auth:String,request:RequestBody):Response<DeleteEcolaneResponse>{
    return deleteEcolaneAccountResponse("me/self_service_user", auth, request)
}
