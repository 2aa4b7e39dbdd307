/*
 * Forwards the base URL, end path and body to placesSearchAiResponse, returning its result
 * unchanged.
 */
package mobility.lima.com.smartAI.view.viewmodels

import okhttp3.RequestBody

suspend fun placesSearchAiFetch(
    viewModel: AIViewModel,
    baseUrl: String,
    endUrl: String,
    requestBody: RequestBody
) = viewModel.placesSearchAiResponse(baseUrl, endUrl, requestBody)
