/*
 * Holds trip endpoint coordinates as strings, with a route status and selected time.
 */
package mobility.lima.com.ui.home.suggestedRoute

data class TripPlanData(
    val fromLat: String,
    val fromlong: String,
    val tolat: String,
    val tolong: String,
    val tripPlannerStatusSuggestedRoute: String,
    val userSelectedTime: String,
)
