/*
 * Checks two Room DAOs from RoomSingleton: saved trips and recent items. Writes run on a joined
 * worker thread. Reads go through LiveData, which awaitValue observes while it idles the main
 * looper, until a predicate holds or 5 seconds go by.
 */
package mobility.lima.com.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import mobility.lima.com.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import kotlin.concurrent.thread

@RunWith(AppTestRunner::class)
class SavedTripDatabaseTest {

    /** Room refuses the main thread, so writes go through a worker as the app's callers do. */
    private fun onWorker(block: () -> Unit) = thread { block() }.join()

    private fun <T> LiveData<T>.awaitValue(until: (T) -> Boolean): T? {
        var value: T? = null
        // observeForever needs no lifecycle owner, so the observer receives values at once.
        val observer = Observer<T> { value = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        // A null value counts as not yet; the loop idles the main looper because LiveData delivers
        // values there.
        while (System.currentTimeMillis() < end && value?.let(until) != true) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The observer is removed before returning; the last value comes back even if the
        // predicate never held, which lets the assertion report it.
        removeObserver(observer)
        return value
    }

    @Test
    fun savedTripIsStoredReadBackAndDeleted() {
        val dao = RoomSingleton.getInstance(RuntimeEnvironment.getApplication()).savedTriDao()
        onWorker {
            dao.insertTrip(SavedTrip(7, "Main St 1", 40.74, -84.1, "Elm St 2", 40.73, -84.12))
            dao.insertTrip(SavedTrip(8, "Park Ave", 40.75, -84.2, "Elm St 2", 40.73, -84.12))
        }
        val trips = dao.selectAll().awaitValue { it.size == 2 }
        // The trips are sorted by id, so the check does not depend on the order selectAll returns.
        assertEquals(listOf("Main St 1", "Park Ave"), trips!!.sortedBy { it.savedTripID }.map { it.destinationAddress })

        onWorker { dao.clearSelectedTrip(7) }
        // Only trip 7 was deleted, so only 8 remains.
        assertEquals(listOf(8), dao.selectAll().awaitValue { it.size == 1 }!!.map { it.savedTripID })
    }

    @Test
    fun recentItemsListOnlyTheThreeLatest() {
        val dao = RoomSingleton.getInstance(RuntimeEnvironment.getApplication()).recentItemDao()
        onWorker {
            // Five items, Stop 1 to Stop 5, each with a later date string than the one before.
            dao.insertMultipleListTrip((1..5).map { RecentItem("Stop $it", 40.7, -84.1, "45801", "2026-12-0$it") })
        }
        val recent = dao.selectAll().awaitValue { it.isNotEmpty() }
        // Only the three latest come back, newest first.
        assertEquals(listOf("Stop 5", "Stop 4", "Stop 3"), recent!!.map { it.address })
    }
}
