package mobility.lima.com.ui.fares

/**
 * Only currencyType is mutable; changing it alters equals and hashCode.
 */
data class FareListData(val message: String, val fare: Double, var currencyType: String, val fareId: Int)
