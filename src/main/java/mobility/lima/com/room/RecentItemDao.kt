/*
 * Room access to recent locations. Both inserts overwrite rows whose address already exists.
 * selectAll yields LiveData of the three rows with the greatest date text, refreshed on table
 * changes.
 */
package mobility.lima.com.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentItemDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrip(configuration: RecentItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleListTrip(support: List<RecentItem>)
    /**Select data from table **/
    @Query("SELECT * from recent_location_table ORDER BY date DESC LIMIT 3")
    fun selectAll() : LiveData<List<RecentItem>>
}
