/*
 * Room data-access interface for the Support table. It inserts one row, skipping conflicts, or a
 * list, replacing conflicts, and it clears the table and counts rows. It reads stored response
 * text by id or by status, marks rows as visited, and returns all rows as a plain list or as
 * observable LiveData. Every id filter uses LIKE, so '%' or '_' in an argument can match several
 * rows.
 */
package mobility.lima.com.Seat

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SupportDao {
    /**
     * IGNORE skips a row whose key already exists, so the stored row stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSingleListSupport(push: Support)


    /**
     * REPLACE overwrites any existing row that has the same key with the incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleListSupport(support: List<Support>)

    @Query("DELETE FROM Support")
    fun deleteSupportRecord()

    @Query("select count(*) from Support")
    fun checkSupportAlreadyExist(): Int

    @Query("select * from Support where supportId like :id limit 1")
    fun fetchSupportData(id: String): Int

    @Query("select respText from Support where supportId like :id limit 1")
    fun fetchSupportData2(id: String): String


    /**
     * Among rows whose status matches, the highest _id wins, so this returns the newest response
     * text.
     */
    @Query("select respText from Support where status like :id order by _id desc limit 1")
    fun fetchSupportData3(id: String): String

    @Query("select * from Support where contextType like :id order by _id desc limit 1")
    fun checkSupportAlreadyExistNew3(id: String): Support

    @Query("select count(*) from Support where support_id like :id limit 1")
    fun checkSupportAlreadyExistNew(id: String): Int


    @Query("update Support set support_status = :status,support_visit=:count where support_id like :id")
    public fun updateSupport(id: String, status: String,count: Int)

    @Query("update Support set support_visit=1 where support_id like :id")
    public fun updateSupportVisited(id: String)

    @Query("select count(*) from Support where support_visit=0")
    fun findActiveCount():Int


    /**
     * ORDER BY and LIMIT act on the single count row, so the result still counts every visited
     * row.
     */
    @Query("select count(*) from Support where support_visit=1 order by rowid desc limit 1")
    fun findVisitedCount():Int

    @Query("select count(*) from Support")
    fun findVisitedCountTest():Int


    @Query("select * from Support")
    fun selectAll(): List<Support>

    /**
     * Newest rows come first, and the LiveData emits again whenever the table changes.
     */
    @Query("select * from Support order by rowid desc")
    fun selectAll2(): LiveData<List<Support>>

}
