/*
 * Room access to the Activation table: read every row, insert a row unless its ticket id already
 * exists, and delete all rows or one ticket id's rows.
 */
package mobility.lima.com.Seat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ActivationDao {

    @Query("SELECT * FROM Activation")
    fun selectAct(): List<Activation>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAct(act: Activation)

    @Query("DELETE FROM Activation")
    fun deleteAllAct()

    @Query("DELETE FROM Activation WHERE act_ticket_id = :ticketId")
    fun deleteByticketId(ticketId: Long)


}
