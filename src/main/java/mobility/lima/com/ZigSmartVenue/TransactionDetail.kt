/*
 * Immutable record of one transaction: name, date, mode, amount and type.
 */
package mobility.lima.com.ZigSmartVenue

data class TransactionDetail(val name: String, val date: String, val mode: Int, val amount: Double, val type: Int)
