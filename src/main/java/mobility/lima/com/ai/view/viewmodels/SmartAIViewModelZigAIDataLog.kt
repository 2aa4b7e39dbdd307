package mobility.lima.com.ai.view.viewmodels

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import mobility.lima.com.utils.myLog

import okhttp3.RequestBody

/**
 * Runs the log request and hands its outcome to the callbacks on the Main thread. Exceptions are
 * caught here and routed to zigAIExceptionCallback instead of reaching the caller.
 */
internal suspend fun SmartAIViewModel.zigAIDataLog(
    baseUrl: String,
    path: String,
    requestBody: RequestBody,
    zigAICallback: (String?) -> Unit,
    zigAIExceptionCallback: (String) -> Unit
) {
    coroutineScope {
        try {
            myLog("CheckZigAIFlow", "AI Analytical -->  Starting AI Analytical API call")
            myLog("CheckZigAIFlow", "AI Analytical -->  url $baseUrl$path")
            // The elapsed time covers both the request and the Main-thread handling of its result.
            val zigAIRequestStartTime = System.currentTimeMillis()
            // Start the API call asynchronously
            val result = async { repository.postZIGAILog(baseUrl, path, requestBody) }
            // Switch to Main dispatcher to handle UI updates and callbacks
            withContext(Dispatchers.Main) {
                // Handle the result returned by the async operation
                zigAILogResult(result, zigAICallback, zigAIExceptionCallback)
            }
            val zigAIRequestEndTime = System.currentTimeMillis()
        } catch (e: IOException) {
            // This clause must stay above the general Exception clause. The first matching clause
            // wins, so swapping them would send network failures to handleExceptionFlow.
            myLog("CheckZigAIFlow", "AI Analytical --> IOException occurred: ${e.message}")
            // Handling network failures or timeouts on the main thread
            withContext(Dispatchers.Main) {
                reportZigAIDataLogIoError(zigAIExceptionCallback)
            }
        } catch (e: Exception) {
            myLog("CheckZigAIFlow", "AI Analytical --> Exception occurred: ${e.message}")
            // Handling any other exceptions
            withContext(Dispatchers.Main) {
                reportZigAIDataLogException(zigAIExceptionCallback)
            }
        }
    }
}
