/*
 * Fetches BeaverageDetails from the given base path and path through APIServiceZIG, on the IO
 * dispatcher so callers can stay on the main thread.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.BeaverageDetails
import retrofit2.Response

suspend fun SharedViewModel.myBeverageCall(
    basePath: String,
    path: String
): Response<BeaverageDetails> = withContext(Dispatchers.IO) {
    val service = APIServiceZIG.invoke(basePath)
    service.getBeverageDetail(path)
}
