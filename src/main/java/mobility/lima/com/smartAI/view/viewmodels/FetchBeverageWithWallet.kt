/*
 * Suspending helper that returns the raw Retrofit beverage response, so callers check success and
 * body themselves.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.tickets.my_tickets.model.BeverageDataClass
import okhttp3.RequestBody
import retrofit2.Response

suspend fun fetchBeverageWithWallet(baseURL: String,apiURL:String,requestBody: RequestBody): Response<BeverageDataClass> {
    // APIServiceZIG is called with baseURL on each call, and apiURL selects the endpoint.
    return  APIServiceZIG(baseURL).getBeverageWithWalletResponse(apiURL,requestBody)
    }
