/*
 * Reads and edits favorite trips; delete, update and the existence check match rows by their from
 * and to text, not FavId, so every row with that pair is affected.
 */
package mobility.lima.com.Seat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavTripDao {
    /**
     * Returns at most five rows: most-visited first, then by FavDate compared as text, so the date
     * format decides which counts as newest.
     */
    @Query("SELECT * FROM fav_trip ORDER BY fav_trip.FavMostVisited DESC ,fav_trip.FavDate DESC limit 5")
    fun fetchTrip(): List<FavTrip>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleListFav(favTrips: List<FavTrip>)

    @Query("DELETE  FROM fav_trip WHERE fav_trip.FavFrom =:from AND fav_trip.FavTo=:to")
    fun deleteTrip(from:String,to:String)

    // Update a data on database
    @Query("UPDATE fav_trip SET FavMostVisited =:status, FavDate =:date WHERE fav_trip.FavFrom =:from AND fav_trip.FavTo =:to")
    fun updateTrip(from: String, to: String, status: Boolean, date: String)

    /**
     * Yields 1 when a row with this from and to exists, 0 otherwise.
     */
    @Query("SELECT exists(SELECT * FROM fav_trip WHERE fav_trip.FavFrom =:from AND fav_trip.FavTo=:to)")
    fun checkSameTripAlreadyExist(from: String,to: String):Int
}
