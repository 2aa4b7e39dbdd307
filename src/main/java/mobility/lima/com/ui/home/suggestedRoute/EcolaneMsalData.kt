/*
 * Pairs a trip plan with a boolean status flag and holds no logic.
 */
package mobility.lima.com.ui.home.suggestedRoute

data class EcolaneMsalData(
    val tripPlanData: TripPlanData,
    val status: Boolean,
)
