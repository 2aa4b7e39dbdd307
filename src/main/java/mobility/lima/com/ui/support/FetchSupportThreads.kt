/*
 * Passes baseUrl and url unchanged to getSupportThreadsResponse and returns its result.
 */
package mobility.lima.com.ui.support

suspend fun SupportViewModel.fetchSupportThreads(baseUrl: String, url: String) =
    getSupportThreadsResponse(baseUrl, url)
