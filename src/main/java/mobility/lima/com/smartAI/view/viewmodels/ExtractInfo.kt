/*
 * Runs searchPlacesFromAi on the main dispatcher and turns its failures into view-model state: an
 * IOException goes to reportIoError, while any other Exception is reported through
 * placesSearchError. Both handlers also switch to the main dispatcher before touching the view
 * model.
 */
package mobility.lima.com.smartAI.view.viewmodels

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun extractInfo(
    baseUrl: String,
    path: String,
    aiSharedViewModel: AISharedViewModel,
    viewModel: AIViewModel,
    requestBody: RequestBody,
    authorization :String
) {
    try {
        withContext(Dispatchers.Main) {
            searchPlacesFromAi(viewModel, baseUrl, path, aiSharedViewModel, requestBody, authorization)
        }
    } catch (e: IOException) { // Network-related error
        withContext(Dispatchers.Main) {
            viewModel.reportIoError(e)
        }

    } catch (e: Exception) { // Any other unexpected error
        withContext(Dispatchers.Main) {
            placesSearchError(viewModel)
        }
    }
}
