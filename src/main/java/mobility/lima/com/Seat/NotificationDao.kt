/*
 * Room data access for NOTIFICATION_TABLE1: single and bulk inserts replace rows whose keys clash,
 * alongside a full select, a delete by _id and a delete of every row.
 */
package mobility.lima.com.Seat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoti(noti: NotificationTable)

    @Query("SELECT * from NOTIFICATION_TABLE1")
    fun selectNoti(): List<NotificationTable>

    /**
     * Deletes nothing when no row matches nid.
     */
    @Query("DELETE FROM NOTIFICATION_TABLE1 WHERE _id =:nid ")
    fun deleteNoti(nid: String)

    @Query("DELETE FROM NOTIFICATION_TABLE1")
    fun deleteAllNotification()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultipleListNoti(mac: List<NotificationTable>)
}
