/*
 * Room data access for SupportRecord: bulk upsert, full delete, and an observable read of every
 * row.
 */
package mobility.lima.com.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SupportDao {
    /**
     * Rows with an existing support_id are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleListSupport(support: List<Support>)
    @Query("Delete From SupportRecord")
    fun deleteSupportRecord()

    @Query("SELECT * FROM SupportRecord")
    fun selectAll(): LiveData<List<Support>>
}
