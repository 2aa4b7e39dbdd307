/*
 * Fixed set of outcomes for an assistant request, each a singleton.
 */
package mobility.lima.com.ai.view.views.aiAssistant

sealed class AIResponse {

    object ClosedProcess : AIResponse()

    object SearchCSV : AIResponse()

    object SearchPlaces : AIResponse()



}
