/*
 * Reports a places search failure by setting an error state; value must be set on the main thread.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.ai.view.views.aiAssistant.SearchState

internal class PlacesSearchExceptionUpdate( private val model: AIViewModel){
    operator fun invoke() {
        model.livePlacesSearchAi.value = SearchState.ErrorResult("An error occurred while searching places")
    }
}
