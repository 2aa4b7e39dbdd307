/*
 * Bundles a validity flag, a Double amount and an error message into one result value.
 */
package mobility.lima.com.ui.home

data class firstmileValidResponse(
    var validStatus: Boolean,
     var amount: Double,
     var errorMessage: String
)
