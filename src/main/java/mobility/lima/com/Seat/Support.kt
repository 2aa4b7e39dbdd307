/*
 * Room entity for a support item keyed by support_id, holding a title, content, date, status,
 * integer count and visit value; SeatDatabase registers it as one of its tables.
 */
package mobility.lima.com.Seat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Support")
data class Support(
    @PrimaryKey @ColumnInfo(name = "support_id") val support_id: String,
    @ColumnInfo(name = "support_title") val support_title: String,
    @ColumnInfo(name = "support_content") val support_content: String,
    @ColumnInfo(name = "support_date") val support_date: String,
    @ColumnInfo(name = "support_status") val support_status: String,
    @ColumnInfo(name = "support_count") val support_count: Int,
    @ColumnInfo(name = "support_visit") val support_visit: String
)
