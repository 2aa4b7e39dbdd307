/*
 * Fetches beverage details from the fixed api/getcms path under the caller's base URL.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.BeaverageDetails
import retrofit2.Response

suspend fun SharedViewModel.fetchBeverageDetailResponse(baseUrl: String): Response<BeaverageDetails> {
    return getMyBeverageResponse(
        baseUrl,
        "api/getcms"
    )
}
