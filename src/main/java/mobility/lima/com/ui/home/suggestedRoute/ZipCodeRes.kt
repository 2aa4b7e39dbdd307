/*
 * Pairs a boolean status with a trip plan and has no behaviour of its own.
 */
package mobility.lima.com.ui.home.suggestedRoute

data class ZipCodeRes(
    val status: Boolean,
    val tripPlanData: TripPlanData,
)
