package mobility.lima.com.ui.places

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.schedule.ScreenDriver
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
}
