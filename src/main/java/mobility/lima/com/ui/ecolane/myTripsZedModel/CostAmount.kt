/*
 * Holds five Int amounts and a currency string; totalAmount is stored as given, never summed here.
 */
package mobility.lima.com.ui.ecolane.myTripsZedModel

data class CostAmount(
    val additionalPassengerAmount: Int,
    val copayAmount: Int,
    val currency: String,
    val majorFundingSourceAmount: Int,
    val sponsorFundingSourceAmount: Int,
    val totalAmount: Int
)
