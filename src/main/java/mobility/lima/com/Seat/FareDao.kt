/*
 * Reads, replaces and clears rows of the fare table; both reads return only fares whose Isactive
 * flag is set.
 */
package mobility.lima.com.Seat

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FareDao {
    @Query("SELECT * FROM fare WHERE fare.Isactive =1")
    fun selectFare():List<Fare>

    /**
     * Same filter as selectFare, but as LiveData that emits again when the table changes.
     */
    @Query("SELECT * FROM fare WHERE fare.Isactive =1")
    fun selectFareLive():LiveData<List<Fare>>

    /**
     * A row with an existing FareId overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFare(ticket:List<Fare>)

    @Query("DELETE FROM Fare")
    fun deleteFareRecord()
}
