/*
 * Carries one non-null Message string, with equality and copy supplied by the data class.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

data class CancelTripZedModel(
        val Message: String
)
