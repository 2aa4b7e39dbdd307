/*
 * Shows a fixed, generic error message as the current places search state.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.ai.view.views.aiAssistant.SearchState

fun AIViewModel.reportPlacesError() {
    livePlacesSearchAi.value = SearchState.ErrorResult("An error occurred while searching places")
}
