/*
 * Room data access for SavedTrips: upserts by ID, single or full deletes, and an observable read.
 */
package mobility.lima.com.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SavedTripDao {
    /**
     * A trip whose savedTripID already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrip(configuration: SavedTrip)

    @Query("Delete From SavedTrips Where SavedTripID  = :id")
    fun clearSelectedTrip(id : Int)

    @Query("Delete From SavedTrips")
    fun clearSavedTrips()

    /**
     * Room re-emits this LiveData whenever SavedTrips changes.
     */
    @Query("SELECT * FROM SavedTrips")
    fun selectAll(): LiveData<List<SavedTrip>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleListTrip(support: List<SavedTrip>)
}
