/*
 * Carries a validity flag, amount, error message and additionalPassengers, with both numbers
 * stored as Double.
 */
package mobility.lima.com.ui.home

data class getValidateForAmountData(
    var validStatus: Boolean,
     var amount: Double,
     var errorMessage: String,
     var additionalPassengers: Double
)
