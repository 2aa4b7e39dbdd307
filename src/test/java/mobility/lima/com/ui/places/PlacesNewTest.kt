package mobility.lima.com.ui.places

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.schedule.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PlacesNewTest {

    @Test
    fun placesNearMeByCategory() {
        val app = ScreenDriver()
        // The phone's position as the home screen last found it: central Lima.
        phoneLatitude = "40.7426"
        phoneLongitute = "-84.1052"
        app.open(R.id.nav_places_new)
        assertTrue("categories", app.settle { app.rows(R.id.placesCategoryList) > 0 })
        app.view<RecyclerView>(R.id.placesCategoryList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue("places asked", app.settle { app.asked("api/Address/GetPlacesnew") || app.asked("place/nearbysearch") })
        assertTrue("places listed", app.settle { app.rows(R.id.placesNearList) > 0 })
    }

    /** Picks [item] of the popup menu that [button] opens, as a user's tap does. */
    private fun choose(app: ScreenDriver, button: Int, item: Int) {
        app.view<android.widget.TextView>(button).performClick()
        app.settle()
        val window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = listIn(window.contentView)!!
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == item }
        list.performItemClick(null, at, 0)
        app.settle()
    }

    private fun listIn(v: android.view.View): android.widget.ListView? = when (v) {
        is android.widget.ListView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { listIn(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun placesNearMeNarrowByDistanceAndStars() {
        val app = ScreenDriver()
        phoneLatitude = "40.7426"
        phoneLongitute = "-84.1052"
        app.open(R.id.nav_places_new)
        app.settle { app.rows(R.id.placesCategoryList) > 0 }
        app.view<RecyclerView>(R.id.placesCategoryList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.settle { app.rows(R.id.placesNearList) > 0 }
        choose(app, R.id.filterOptionMi, R.id.m10)
        val wide = app.rows(R.id.placesNearList)
        choose(app, R.id.filterOptionMi, R.id.m1)
        val near = app.rows(R.id.placesNearList)
        assertEquals("0.5 mi", app.view<android.widget.TextView>(R.id.filterOptionMi).text.toString())
        assertTrue("nearer keeps fewer: $near < $wide", near in 1 until wide)
        choose(app, R.id.filterOptionMi, R.id.m10)
        val stars = (1..5).map { n ->
            choose(app, R.id.filterOptionStar, resources(n)); app.rows(R.id.placesNearList) }
        assertEquals("each place under one star count", wide, stars.sum())
    }

    private fun resources(stars: Int) = listOf(R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5)[stars - 1]
}
