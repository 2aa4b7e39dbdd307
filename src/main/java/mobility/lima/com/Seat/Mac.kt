/*
 * Room entity that maps each unique mac_address to a route_id.
 */
package mobility.lima.com.Seat

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mac_table")
data class Mac(
    @PrimaryKey
    val mac_address: String,
    val route_id: String
)
