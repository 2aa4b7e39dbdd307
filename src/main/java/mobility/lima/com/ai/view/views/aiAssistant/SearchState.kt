/*
 * Search outcome: either response data or an error message; sealed, so whens are exhaustive.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import mobility.lima.com.smartAI.api.model.AIResponseData

sealed class SearchState {
    data class SearchResult(val data: AIResponseData) : SearchState()
    data class ErrorResult(val errorMessage: String) : SearchState()
}
