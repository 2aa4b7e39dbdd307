/*
 * Room queries over Ticket_table: a bulk insert that replaces on conflict, per-row updates of
 * remaining time, expiry, status and validation stamp, and lookups that filter on time and
 * isactive and then take the lowest or highest ticketId. Functions returning LiveData are re-run
 * by Room and pushed to observers whenever the table changes. The others run once and, under
 * Room's defaults, must be called off the main thread.
 */
package mobility.lima.com.Seat

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TicketDao {

    /**
     * The time value is bound as text, and SQLite's column affinity stores numeric text as a
     * number in the time column.
     */
    @Query("UPDATE Ticket_table SET time = :time , expiryTimeStamp = :expire , ReactivatecountOld = :reActivateCountValue where ticketId = :ticketId")
    fun updateRemaingTime(expire: String, time: String, ticketId: Long, reActivateCountValue: Int)

    @Query("UPDATE Ticket_table SET  status = :status where ticketId = :ticketId")
    fun updateTicket(status : Int, ticketId: Int)

    @Query("UPDATE Ticket_table SET  expiryTimeStamp = :expire where ticketId = :ticketId")
    fun updateTicketExpire(expire : String, ticketId: Int)

    @Query("UPDATE Ticket_table SET  validatedTimeStamp = :validate_date, status = :status where ticketId = :ticketId")
    fun updateTicketStatusAndValidationDate(validate_date : String, status:Int, ticketId: Int)

    /**
     * Same update as updateRemaingTime, but it also writes statusNew into isactive in the same
     * statement.
     */
    @Query("UPDATE Ticket_table SET time = :time , expiryTimeStamp = :expire , ReactivatecountOld = :reActivateCountValue, isactive = :statusNew where ticketId = :ticketId")
    fun updateRemaingTimeAndStatus(expire: String, time: String, ticketId: Long, reActivateCountValue: Int, statusNew :Int)

    /**
     * With REPLACE, a ticket whose ticketId already exists is deleted and inserted again with the
     * new values, while ticketId 0 receives a generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleListTicket(ticket: List<Ticket>)

    @Query("SELECT * FROM Ticket_table ORDER BY ticketId ASC")
    fun selectAllTicket(): List<Ticket>

    @Query("SELECT * FROM Ticket_table WHERE isactive = 3 ORDER BY ticketId ASC")
    fun selectActiveTicketOnly(): List<Ticket>

    /**
     * Keeps only rows whose time is strictly above 0, while the single-value lookups below also
     * accept 0.
     */
    @Query("SELECT * FROM Ticket_table WHERE time > 0 AND isactive != 4 ORDER BY ticketId ASC")
    fun selectValidTicket2(): List<Ticket>

    /**
     * Reads the oldest ticket, by lowest ticketId, that is not in state 4 and has time of at least
     * 0. The LiveData emits null when no row matches.
     */
    @Query("SELECT isactive FROM Ticket_table WHERE isactive != 4 AND time >= 0  ORDER BY ticketId ASC LIMIT 1")
    fun findValidStatus(): LiveData<Int>

    /**
     * Reads the newest ticket, by descending ticketId, whatever its isactive value.
     */
    @Query("SELECT isactive FROM Ticket_table WHERE time >= 0 ORDER BY ticketId DESC LIMIT 1")
    fun findActiveStatus(): LiveData<Int>

    /**
     * One-shot form of findActiveStatus. When no row matches, a non-null Int return gives Room's
     * default of 0.
     */
    @Query("SELECT isactive FROM Ticket_table WHERE time >=0 ORDER BY ticketId DESC LIMIT 1")
    fun findActiveStatus2(): Int

    /**
     * Reads the oldest ticket in state 1 or 3 with time of at least 0, the same row findExpDate
     * reads.
     */
    @Query("SELECT isactive FROM Ticket_table WHERE time >=0 AND (isactive == 1 OR isactive == 3) ORDER BY ticketId ASC LIMIT 1")
    fun findActiveStatus2New(): Int

    @Query("SELECT time FROM Ticket_table WHERE ticketId=:ticketId")
    fun findLiveTicketRemaining(ticketId: Int): LiveData<Long>

    @Query("SELECT expiryTimeStamp FROM Ticket_table WHERE ticketId=:ticketId")
    fun findLiveTicketExpDate(ticketId: Int): LiveData<String>

    /**
     * Returns 1 if any ticket is in state 1, and 0 otherwise.
     */
    @Query("SELECT isactive FROM Ticket_table WHERE isactive == 1 ORDER BY ticketId ASC LIMIT 1")
    fun findValidStatus2(): Int

    @Query("SELECT isactive FROM Ticket_table WHERE isactive != 0 ORDER BY ticketId ASC LIMIT 1")
    fun findNewStatus2(): Int

    @Query("DELETE FROM Ticket_table")
    fun deleteTicketRecord()

    @Query("SELECT * FROM Ticket_table  where isactive == 3 ORDER BY ticketId ASC LIMIT 1")
    fun selectFirstActiveTicket(): Int

    @Query("SELECT * FROM Ticket_table")
    fun getNewTicket(): LiveData<List<Ticket>>

    @Query("SELECT * FROM Ticket_table where ticketId = :ticketId")
    fun selectTicketForReplace(ticketId: Long): List<Ticket>

    @Query("SELECT ticketId,status FROM Ticket_table WHERE ticketId = :id")
    fun findCount(id: Long): Int

    /**
     * Reads the three newest tickets, newest first.
     */
    @Query("SELECT * FROM Ticket_table ORDER BY ticketId DESC LIMIT 3")
    fun selectTicket3(): LiveData<List<Ticket>>

    /**
     * Returns the isactive values of the two newest rows as strings.
     */
    @Query("SELECT isactive FROM Ticket_table ORDER BY ticketId DESC LIMIT 2")
    fun selectTicketCount(): LiveData<List<String>>

    /**
     * Returns the expiry of the row findActiveStatus2New selects.
     */
    @Query("SELECT expiryTimeStamp FROM Ticket_table WHERE time >=0 AND (isactive == 1 OR isactive == 3) ORDER BY ticketId ASC LIMIT 1")
    fun findExpDate(): String

}
