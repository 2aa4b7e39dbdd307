/*
 * Room entity for recently used locations. Because rows are keyed by address, inserting a known
 * address replaces its row. date is the text the DAO sorts by.
 */
package mobility.lima.com.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_location_table")
data class RecentItem(

        @PrimaryKey
        @ColumnInfo(name = "p_address")
        val address: String,

        @ColumnInfo(name = "lat")
        val lat: Double,

        @ColumnInfo(name = "lng")
        val lng: Double,

        @ColumnInfo(name = "p_code")
        val pinCode: String,

        @ColumnInfo(name = "date")
        val date: String //Timestamp
)
