/*
 * Holds one fare's id, amount, name and active flag as an immutable value.
 */
package mobility.lima.com.Seat

data class DataFare(
    val FareId: Int,
    val Fareamount: Double,
    val Farename: String,
    val Isactive: Boolean

)
