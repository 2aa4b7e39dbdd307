/*
 * Lists seven content categories, from events and alerts through venues to payments.
 */
package mobility.lima.com.smartAI.view.adapters

enum class ViewType {
    Events, Alerts, SavedTrips, nearbyPlaces, tickets, Venues, Payments,
}
