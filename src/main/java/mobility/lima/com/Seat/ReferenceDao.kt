/*
 * Room access to the Reference table: insert or replace by reference number, delete by reference
 * number, and read every row at once.
 */
package mobility.lima.com.Seat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReferenceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReference(act: Reference)

    @Query("DELETE FROM Reference where Txn_ref_no = :txId")
    fun deleteByTXId(txId: String)

    @Query("SELECT * FROM Reference")
    fun selectReference(): List<Reference>
}
