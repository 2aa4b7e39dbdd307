/*
 * Room entity holding one token per ticket in the Activation table, keyed by the ticket id column.
 */
package mobility.lima.com.Seat

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "Activation", primaryKeys = ["act_ticket_id"])
data class Activation(
    @ColumnInfo(name = "act_ticket_id") val act_ticket_id: String,
    @ColumnInfo(name = "act_ticket_token") val act_ticket_token: String
)
