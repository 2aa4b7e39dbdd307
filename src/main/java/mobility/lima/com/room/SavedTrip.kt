package mobility.lima.com.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * SavedTripID is never generated, so the caller must supply it. Inserting an existing ID
 * overwrites that trip.
 */
@Entity(tableName = "SavedTrips")
data class SavedTrip(
        @PrimaryKey(autoGenerate = false)val SavedTripID: Int,
        val DestinationAddress: String,
        val DestinationLat: Double,
        val DestinationLong: Double,
        val SourceAddress: String,
        val SourceLat: Double,
        val SourceLong: Double
)
