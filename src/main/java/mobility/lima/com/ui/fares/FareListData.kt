package mobility.lima.com.ui.fares

/**
 * Only CurrencyType is mutable; changing it alters equals and hashCode.
 */
data class FareListData(val Message: String, val Fare: Double,var CurrencyType: String,val FareId: Int)
