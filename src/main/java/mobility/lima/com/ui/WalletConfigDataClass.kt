/*
 * Immutable value holding four display strings and a list of integer amounts.
 */
package mobility.lima.com.ui

data class WalletConfigDataClass (
    val title: String,
    val description: String,
    val buttonPayText : String,
    val addVehicleText : String,
    val amountValue : ArrayList<Int>
)
