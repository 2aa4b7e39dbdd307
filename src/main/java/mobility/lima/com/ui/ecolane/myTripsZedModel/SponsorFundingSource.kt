/*
 * Immutable id-value string pair; data class equality compares both fields.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

data class SponsorFundingSource(
    val id: String,
    val value: String
)
