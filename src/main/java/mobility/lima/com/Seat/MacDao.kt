/*
 * Room queries on mac_table, used for bulk inserts and lookups by MAC address.
 */
package mobility.lima.com.Seat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MacDao {

    /**
     * Skips rows whose mac_address already exists and keeps the stored route_id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMultipleListMac(mac: List<Mac>)

    /**
     * Returns 1 if a row exists and 0 if not.
     */
    @Query("SELECT EXISTS(SELECT * FROM mac_table WHERE mac_address = :beaconMacAddress)")
    fun checkMacAlreadyExist(beaconMacAddress: String): Int

    /**
     * Returns the matching route_id.
     */
    @Query("SELECT route_id FROM mac_table WHERE mac_address = :beaconMacAddress LIMIT 1")
    fun findBleVersion(beaconMacAddress: String): String

}
