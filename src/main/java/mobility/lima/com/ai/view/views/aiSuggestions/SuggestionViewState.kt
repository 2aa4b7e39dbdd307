/*
 * Sealed set of three singleton states for a suggestion view: loading, loaded, empty.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

sealed class SuggestionViewState {
    object Loading : SuggestionViewState()
    object Loaded : SuggestionViewState()
    object Empty : SuggestionViewState()
}
