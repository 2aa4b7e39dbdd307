/*
 * Room database that registers the ticket, payment reference, fare, support and other entity
 * tables and hands out their DAOs. getDatabase builds one shared instance on first use, and
 * callers get that instance until destroyInstance clears it.
 */
package mobility.lima.com.Seat

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import mobility.lima.com.room.SupportDao

@Database(
    entities = [Ticket::class, TicketPush::class, Beverage::class, Activation::class, Reference::class,
        Fare::class, Support::class, Mac::class, FavTrip::class],
    version = 1
)
abstract class SeatDatabase : RoomDatabase() {

    abstract fun TicketDao(): TicketDao
    abstract fun ReferenceDao(): ReferenceDao
    abstract fun TicketPushDao(): TicketPushDao
    abstract fun FareDao(): FareDao
    abstract fun MacDao(): MacDao
    abstract fun ActivationDao(): ActivationDao
    abstract fun supportDao(): SupportDao
    abstract fun favTripDao(): FavTripDao
    abstract fun NotificationDao(): NotificationDao
    abstract fun BeverageDao(): BeverageDao

    companion object {
        @Volatile
        private var INSTANCE: SeatDatabase? = null

        fun getDatabase(context: Context): SeatDatabase {
            if (INSTANCE == null) {
                synchronized(SeatDatabase::class) {
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        SeatDatabase::class.java,
                        "zedTarc.zig.zig".replace(".", "") + "_v004"
                    ).build()
                }
            }
            return INSTANCE!!
        }

        /**
         * Only drops the cached reference, so the next getDatabase call builds a new instance.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
