/*
 * Holds one notification's id and name as a plain value pair.
 */
package mobility.lima.com.Seat

data class NotificationTable (
    val notication_id:String,
    val notication_name:String
)
