/*
 * Shows a failed host name lookup as a search error that includes the exception message.
 */
package mobility.lima.com.smartAI.view.viewmodels

import java.net.UnknownHostException
import mobility.lima.com.ai.view.views.aiAssistant.SearchState

fun AIViewModel.reportUnknownHost(e: UnknownHostException) {
    livePlacesSearchAi.value = SearchState.ErrorResult("Unknown Host Exception: ${e.message}")
}
