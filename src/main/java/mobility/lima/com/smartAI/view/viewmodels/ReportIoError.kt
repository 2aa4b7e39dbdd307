/*
 * Shows an IO failure as a search error that carries the exception message.
 */
package mobility.lima.com.smartAI.view.viewmodels

import java.io.IOException
import mobility.lima.com.ai.view.views.aiAssistant.SearchState

fun AIViewModel.reportIoError(e: IOException) {
    livePlacesSearchAi.value = SearchState.ErrorResult("IO Exception: ${e.message}")
}
