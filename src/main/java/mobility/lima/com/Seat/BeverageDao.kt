/*
 * Room access to the product table: observe every beverage as LiveData, bulk insert while skipping
 * rows whose beverage_id already exists, and delete all rows.
 */
package mobility.lima.com.Seat

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BeverageDao {

    @Query("SELECT * FROM product")
    fun selectBeverageLive(): LiveData<List<Beverage>>


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMultipleBeverage(beverage: List<Beverage>)

    @Query("DELETE FROM product")
    fun deleteBeverageRecord()



}
