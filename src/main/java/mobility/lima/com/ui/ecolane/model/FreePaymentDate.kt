/*
 * Data holder for a free-ride flag, a message and a trip date string.
 */
package mobility.lima.com.ui.ecolane.model

data class FreePaymentDate(
    val is_free_ride:Boolean,
    val message:String,
    val trip_date:String
)
