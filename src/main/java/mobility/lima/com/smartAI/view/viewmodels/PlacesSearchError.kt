/*
 * Publishes a fixed-message ErrorResult on livePlacesSearchAi so observers see the search as
 * failed.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.ai.view.views.aiAssistant.SearchState

fun placesSearchError(viewModel: AIViewModel) {
    viewModel.livePlacesSearchAi.value =
        SearchState.ErrorResult("An error occurred while searching places")
}
