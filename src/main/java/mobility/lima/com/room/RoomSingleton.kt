/*
 * Room database for the Support, SavedTrip and RecentItem tables at schema version 5, with one DAO
 * getter per table. getInstance is synchronized, so concurrent first calls build the database only
 * once, from the first caller's context, and later calls reuse that instance.
 */
package mobility.lima.com.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Support::class, SavedTrip::class, RecentItem::class], version = 5, exportSchema = false)
abstract class RoomSingleton : RoomDatabase() {
    abstract fun supportDao(): SupportDao
    abstract fun savedTriDao(): SavedTripDao
    abstract fun recentItemDao(): RecentItemDao

    companion object {
        private var instance: RoomSingleton? = null

        @Synchronized
        fun getInstance(context: Context): RoomSingleton {
            if (instance == null) {
                instance = Room.databaseBuilder(context, RoomSingleton::class.java, "ecolane_new2").build()
            }
            return instance!!
        }
    }
}
