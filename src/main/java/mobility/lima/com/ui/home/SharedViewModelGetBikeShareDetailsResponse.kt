/*
 * Fetches bike share data as a BikeGBFS response from a caller-given base URL and path, on the IO
 * dispatcher.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceBike
import mobility.lima.com.data.BikeGBFS
import retrofit2.Response

suspend fun SharedViewModel.getBikeShareDetailsResponse(
    Url: String,
    path: String
): Response<BikeGBFS> = withContext(Dispatchers.IO) {
    val service = APIServiceBike.invoke(Url)
    service.getBikeShareDetails(path)
}
