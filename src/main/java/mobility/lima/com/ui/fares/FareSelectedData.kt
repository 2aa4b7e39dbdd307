package mobility.lima.com.ui.fares

/**
 * A selected fare's currency, amount and id, plus a message.
 */
data class FareSelectedData(val CurrencyType: String, val Fare: Double, val FareId: Int,val Message:String)
