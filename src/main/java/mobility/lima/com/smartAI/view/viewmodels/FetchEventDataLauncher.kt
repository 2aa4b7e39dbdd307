/*
 * Runs one event fetch on the Main dispatcher and sends any exception it throws to the error
 * handler, which also runs on Main.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchEventDataLauncher(
    private val baseUrl: String,
    private val path: String,
    private val viewModel: TicketMasterViewModel) {
    suspend fun run() {
        try {
            // Run the code on the Main thread
            withContext(Dispatchers.Main) {
                FetchEventDataProcessing(baseUrl, path, viewModel).run(this)
            }
        } catch (e: Exception) {
            // Any failure during processing ends here, including a missing response body, and an
            // empty list is published.
            withContext(Dispatchers.Main) {
                FetchEventDataErrorHandler(viewModel, e).run()
            }
        }
    }
}
