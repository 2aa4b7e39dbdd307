/*
 * Sealed set of six singleton cases, so a `when` over a DataAction can be exhaustive without an
 * else branch.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

sealed class DataAction {
    object SavedTrips : DataAction()
    object Tickets : DataAction()
    object Alerts : DataAction()
    object Events : DataAction()
    object Venues : DataAction()
    object NearbyPlaces : DataAction()
}
