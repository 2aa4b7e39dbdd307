/*
 * Bundles a postal code, a trip plan and a status flag together.
 */
package mobility.lima.com.ui.home.suggestedRoute

data class PostalDataMsal(
    val postalCode: String,
    val tripPlanData: TripPlanData,
    val status: Boolean,
)
