/*
 * Sends a trip cancellation to the fixed trips/cancel path through the view model, passing the
 * auth value and body on unchanged.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.ui.ecolane.model.CancelTripRequest
import okhttp3.RequestBody
import retrofit2.Response

suspend fun postCancelTripResponse(model: EcolaneMyTripUpcomingViewModel, auth: String, body: RequestBody) : Response<CancelTripRequest>{
    return model.postCancelTripResponse("trips/cancel", auth, body)
}
