/*
 * Room entity for table SavedTrips: each row stores a trip's source and destination address and
 * coordinates.
 */
package mobility.lima.com.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SavedTrips")
data class SavedTrip(
        @PrimaryKey(autoGenerate = false)val savedTripID: Int,
        val destinationAddress: String,
        val destinationLat: Double,
        val destinationLong: Double,
        val sourceAddress: String,
        val sourceLat: Double,
        val sourceLong: Double
)
