/*
 * Creates an API client for baseUrl and returns the Retrofit beverage-list response fetched from
 * url.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.tickets.my_tickets.model.BeverageData

import retrofit2.Response

suspend fun fetchBeverageListResponse(baseUrl: String, url: String): Response<BeverageData> {
    return  APIServiceZIG(baseUrl).getMyBeverageListResponse(url)
}
