/*
 * Room data-access interface for ticket pushes. It inserts TicketPush rows, and reads push_ticket
 * and push_ticket_all in ascending id order, either as full entities or as TicketPushCustom rows.
 * It clears each push table and reports a scan status flag from ticketdetails.
 */
package mobility.lima.com.Seat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TicketPushDao {
    /**
     * Uses the default abort strategy, so a duplicate id fails this insert, unlike
     * insertTicketPush, which ignores it.
     */
    @Insert
    fun insertMultipleListTicketPush(mac: List<TicketPush>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTicketPush(push: TicketPush)

    @Query("SELECT * FROM push_ticket ORDER BY id ASC ")
    fun selectTicketPush():List<TicketPush>

    @Query("SELECT * FROM push_ticket_all ORDER BY id ASC ")
    fun selectTicketPushALimit():List<TicketPushCustom>

    @Query("SELECT * FROM push_ticket_all ORDER BY id ASC ")
    fun selectTicketPushA():List<TicketPush>?

    @Query("SELECT * FROM push_ticket_all ORDER BY id ASC ")
    fun selectTicketPushACheck():List<TicketPush>

    @Query("SELECT * FROM push_ticket ORDER BY id ASC ")
    fun selectTicketPushLimit():List<TicketPushCustom>

    /**
     * Returns 0 when any ticketdetails row has scanStatus 'success', otherwise 1.
     */
    @Query("SELECT CASE WHEN EXISTS (SELECT * FROM ticketdetails WHERE scanStatus = 'success' LIMIT 1) THEN '0' ELSE '1' END AS data_status")
    fun findINdataStatus():Int


    @Query("DELETE FROM push_ticket")
    fun deleteRecord()

    @Query("DELETE FROM push_ticket_temp")
    fun deleteRecordTemp()

    @Query("DELETE FROM push_ticket_all")
    fun deleteRecordA()


    /**
     * Clears the same table as deleteRecordTemp.
     */
    @Query("DELETE FROM push_ticket_temp")
    fun deleteRecordAll()
}
