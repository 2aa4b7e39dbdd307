/*
 * Extension that exposes the package-level my-trip fetch on TicketMasterViewModel and passes both
 * URLs unchanged.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.data.MyTrip
import retrofit2.Response

suspend fun TicketMasterViewModel.fetchMyTripResponse(baseUrl:String,url:String): Response<MyTrip> {
    // The full qualification picks the top-level function over any member with the same name.
    return   mobility.lima.com.smartAI.view.viewmodels.getMyTripResponse(baseUrl,url)
    }
