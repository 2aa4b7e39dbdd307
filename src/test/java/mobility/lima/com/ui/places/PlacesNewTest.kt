/*
 * Tests the Places screen through ScreenDriver, which starts the app with the intro seen and
 * location on at given coordinates, waits for the dashboard and taps the Places tile. The helpers
 * lay out a RecyclerView before reading its holders, pick popup-menu items by id, and read the
 * venue bodies the stub server recorded by reflection. Every action is followed by settle, so
 * background answers land before the next check. The tests cover browsing categories, the distance
 * and star filters, going back, a searched origin, reporting, bookmarking and renaming a place,
 * planning a trip to it, and rating it.
 */
package mobility.lima.com.ui.places

import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.signIn
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PlacesNewTest {

    /** A rider in central Lima (the dashboard finds the city from the phone's fix) opens the dashboard's Places tile. */
    private fun places(signedIn: Boolean = false): ScreenDriver = ScreenDriver(introSeen = true, located = true).dashboardAt(40.7426, -84.1052).apply {
        if (signedIn) {
            activity.signIn("rider1", "secret1")
            waitFor("the dashboard again") { at() == R.id.nav_dashboard }
        }
        view<android.view.View>(R.id.menuPlaces).performClick()
        waitFor("places") { at() == R.id.nav_places_new }
    }

    @Test
    fun placesNearMeByCategory() {
        val app = places()
        // settle with a condition yields whether that condition came true, so assertTrue reports
        // the label if the categories never load.
        assertTrue("categories", app.settle { app.rows(R.id.placesCategoryList) > 0 })
        // Widens the distance filter to the m10 item before any category is picked.
        choose(app, R.id.filterOptionMi, R.id.m10)
        // The first tap opens the top-level category, whose sub-categories then replace the strip;
        // the second tap picks Restaurant from that strip.
        assertEquals("Food", tapCategory(app))
        assertEquals(listOf("Restaurant", "Cafe", "Bakery"), (0 until app.rows(R.id.placesCategoryList)).map { categoryName(app, it) })
        assertEquals("Restaurant", tapCategory(app))
        // The stand-in's three restaurants within 10 mi (the nearest, Main Street Cafe, may carry
        // the rider's own name for it), nothing else near.
        val list = app.view<RecyclerView>(R.id.placesNearList).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        // Reads the title of each row in the near list, which was laid out tall enough above to
        // bind every row.
        val names = (0 until app.rows(R.id.placesNearList)).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.recentTitle).text.toString() }
        // Exactly three places, and only two names are named, because the nearest may show a name
        // the rider gave it.
        assertEquals(3, names.size)
        assertTrue(names.toString(), names.containsAll(listOf("Pizza Corner", "Airport Diner")))
    }

    /** Category row [at], laid out as the screen's strip shows it. */
    private fun categoryRow(app: ScreenDriver, at: Int): android.view.View {
        // Scrolls to the row, then measures it and lays it out at its own measured height, so a
        // holder exists at that position; the !! fails if the row is not bound.
        val list = app.view<RecyclerView>(R.id.placesCategoryList)
        list.scrollToPosition(at)
        list.measure(0, 0); list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    private fun categoryName(app: ScreenDriver, at: Int) =
        categoryRow(app, at).findViewById<android.widget.TextView>(R.id.placeCategoryName).text.toString()

    /** Taps the first category row where its adapter listens (menuPlacesParent); says its name. */
    private fun tapCategory(app: ScreenDriver): String {
        // The name is read before the click because the click replaces what the strip shows.
        val name = categoryName(app, 0)
        categoryRow(app, 0).findViewById<android.view.View>(R.id.menuPlacesParent).performClick()
        app.settle()
        return name
    }

    /** Picks [item] of the popup menu that [button] opens, as a user's tap does. */
    private fun choose(app: ScreenDriver, button: Int, item: Int) {
        // The click opens a popup menu; Robolectric keeps the latest popup window, whose content
        // holds the menu's ListView.
        app.view<android.widget.TextView>(button).performClick()
        app.settle()
        val window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = listIn(window.contentView)!!
        // Finds the position whose MenuItem has the wanted id; first throws if the menu has no
        // such item.
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == item }
        // Clicks that position with no row view, which is enough to run the list's item-click
        // listener.
        list.performItemClick(null, at, 0)
        app.settle()
    }

    /**
     * Depth-first search that returns the first ListView at or under v, or null when there is
     * none.
     */
    private fun listIn(v: android.view.View): android.widget.ListView? = when (v) {
        is android.widget.ListView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { listIn(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun placesNearMeNarrowByDistanceAndStars() {
        val app = places()
        app.settle { app.rows(R.id.placesCategoryList) > 0 }
        tapCategory(app)
        // The second tap picks the first sub-category.
        tapCategory(app) // Food: Restaurant
        // A later places answer can replace the list that the filter reads; the rider picks
        // the widest range again until the stand-in's three restaurants within it show.
        app.settle { choose(app, R.id.filterOptionMi, R.id.m10); app.rows(R.id.placesNearList) == 3 }
        val wide = app.rows(R.id.placesNearList)
        // The m1 item leaves the button labelled "0.5 mi", as the next assertion checks.
        choose(app, R.id.filterOptionMi, R.id.m1)
        val near = app.rows(R.id.placesNearList)
        assertEquals("0.5 mi", app.view<android.widget.TextView>(R.id.filterOptionMi).text.toString())
        // Needs at least one row and fewer than the wide count; with three wide rows, near must be
        // 1 or 2.
        assertTrue("nearer keeps fewer: $near < $wide", near in 1 until wide)
        choose(app, R.id.filterOptionMi, R.id.m10)
        // Back to the widest range, then each star filter from 1 to 5 is picked in turn and its
        // rows are counted.
        val stars = (1..5).map { n ->
            choose(app, R.id.filterOptionStar, resources(n)); app.rows(R.id.placesNearList) }
        // The five counts must add up to the wide count, for example 1+0+2+0+0 for three places,
        // so each place appears under exactly one star filter.
        assertEquals("each place under one star count", wide, stars.sum())
    }

    @Test
    fun backFromASubCategoryReturnsToTheCategoriesEachTime() {
        val app = places()
        assertTrue("categories", app.settle { app.rows(R.id.placesCategoryList) > 0 })
        val first = categoryName(app, 0)
        // Done twice, so that a second visit to a sub-category also returns to the categories.
        repeat(2) { time ->
            assertEquals(first, tapCategory(app))
            assertTrue("a sub-category list", app.settle { categoryName(app, 0) != first })
            // Goes through the dispatcher, as the system back button does.
            app.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue("back ${time + 1} shows the categories on Places", app.settle {
                app.at() == R.id.nav_places_new && categoryName(app, 0) == first })
        }
    }

    /**
     * Maps a star count from 1 to 5 to its menu id; any other count throws an index error.
     */
    private fun resources(stars: Int) = listOf(R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5)[stars - 1]

    @Test
    fun placesNearAnotherOriginPickedBySearch() {
        val app = places()
        // Waits until the screen has asked for places once before the origin is typed.
        app.settle { app.asked("api/Address/GetPlacesnew") }
        val field = app.view<android.widget.AutoCompleteTextView>(R.id.venueLocationEditText)
        // Clears the field first, then appends one letter at a time, as typing does, so the
        // suggestions are asked for.
        field.setText("")
        "Dayton".forEach { field.append(it.toString()) }
        assertTrue("suggestions", app.settle { (field.adapter?.count ?: 0) > 0 })
        // Calls the listener directly for the first suggestion, with no parent or row view.
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        // Dayton's centre in the stand-in's city data
        assertTrue("places asked around the new origin", app.settle {
            // Looks for a places request that carries exactly this latitude and longitude pair.
            stubs.server.StubServer.requests().any { it.contains("GetPlacesnew") && it.contains("Latitude=39.7589&Longitude=-84.1916") } })
    }

    /** The stand-in keeps every Venue/Savevenue body. */
    @Suppress("UNCHECKED_CAST")
    private fun savedVenues(): List<Map<String, Any?>> {
        // Loads the server class by name and opens its venues field by reflection; the unchecked
        // cast assumes the field holds a list of body maps.
        val f = ClassLoader.getSystemClassLoader().loadClass("stubs.server.ScheduleRoutes").getDeclaredField("venues")
        f.isAccessible = true
        return f.get(null) as List<Map<String, Any?>>
    }

    private fun tapRow(app: ScreenDriver, list: Int) {
        // Taps row 0's parent layout, which is the view the adapter listens on; the !! fails if
        // that row is not bound.
        app.view<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.recentParentLayout).performClick()
        app.settle()
    }

    private fun rename(app: ScreenDriver, name: String) {
        // The rename dialog opens on a tap, and the new name is sent only through its update
        // button.
        app.view<android.view.View>(R.id.btnRenameRecent).performClick()
        app.settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.renameEditText).setText(name)
        dialog.findViewById<android.view.View>(R.id.renameUpdate).performClick()
        app.settle()
    }

    /** A signed-in rider's Places, the first place near them tapped. */
    private fun nearbyPlace(): ScreenDriver = places(signedIn = true).also { app ->
        assertTrue("places listed", app.settle { app.rows(R.id.placesNearList) > 0 })
        tapRow(app, R.id.placesNearList)
    }

    @Test
    fun aPlaceIsReportedThenBookmarkedFromRecentAndRenamed() {
        val app = nearbyPlace()
        val place = app.view<android.widget.TextView>(R.id.reviewTitle).text.toString()
        // Counts the saved bodies first, so each later check looks for one more.
        val before = savedVenues().size
        app.view<android.view.View>(R.id.btnReport).performClick()
        // Submits the report with nothing else filled in.
        app.view<android.view.View>(R.id.venueSubmit).performClick()
        assertTrue("report saved", app.settle { savedVenues().size == before + 1 })
        assertEquals(place, savedVenues().last()["Venuename"])
        // A report is sent with ReportorReview set to 2.
        assertEquals(2, (savedVenues().last()["ReportorReview"] as Number).toInt())

        // The reported place is now one of the user's places: the Recent tab offers to bookmark it.
        val tabs = app.view<com.google.android.material.tabs.TabLayout>(R.id.tabs)
        // Waits for the user's places to be loaded before switching to the Recent tab, which lists
        // them.
        app.settle { mobility.lima.com.ui.home.placeUserItemList.isNotEmpty() }
        tabs.getTabAt(1)!!.select()
        assertTrue("recent places", app.settle { app.rows(R.id.placesRecentView) > 0 })
        tapRow(app, R.id.placesRecentView)
        rename(app, "my cafe")
        // Renaming from Recent sends a second body, a bookmark carrying the new name.
        assertTrue("bookmark saved", app.settle { savedVenues().size == before + 2 })
        assertEquals("my cafe", savedVenues().last()["Customname"])

        tabs.getTabAt(2)!!.select()
        // The bookmark tab then holds exactly the one place just bookmarked.
        assertTrue("bookmarks", app.settle { app.rows(R.id.placesRecentView) == 1 })
        tapRow(app, R.id.placesRecentView)
        rename(app, "corner cafe")
        assertTrue("new name saved", app.settle { savedVenues().size == before + 3 })
        assertEquals("corner cafe", savedVenues().last()["Customname"])
        // Renaming an existing bookmark sends a third body with Customnamestatus set to 1.
        assertEquals(1, (savedVenues().last()["Customnamestatus"] as Number).toInt())
        // The row shows the saved name with its first letter in upper case.
        assertEquals("Corner cafe", app.view<RecyclerView>(R.id.placesRecentView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<android.widget.TextView>(R.id.recentTitle).text.toString())
    }

    @Test
    fun planATripToAPlaceOpensTheSuggestedRoutes() {
        val app = nearbyPlace()
        // Finds the list entry whose description matches the open sheet; first throws if none
        // matches.
        val place = mobility.lima.com.ui.home.placeItemList.first { it.description == app.view<android.widget.TextView>(R.id.reviewDescription).text.toString() }
        app.view<android.view.View>(R.id.btnMapIt).performClick()
        app.settle()
        val nav = androidx.navigation.Navigation.findNavController(app.activity, R.id.nav_host_fragment)
        assertEquals(R.id.nav_suggested_routes, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        // The from-latitude is the latitude places() started the dashboard at, passed as a string.
        assertEquals("40.7426", args.getString("fromLat"))
        assertEquals(place.lat.toString(), args.getString("toLat"))
        // The entry's log field is what the planner receives as the destination longitude.
        assertEquals(place.log.toString(), args.getString("toLng"))
        assertEquals(place.description, args.getString("toAddress"))
        val screen = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as mobility.lima.com.ui.home.SuggestedRoutesFragment
        assertTrue("routes to the place listed", app.settle { screen.model.isNotEmpty() })
    }

    @Test
    fun aPlaceIsRatedFromItsSheet() {
        val app = nearbyPlace()
        val place = mobility.lima.com.ui.home.placeItemList.first { it.description == app.view<android.widget.TextView>(R.id.reviewDescription).text.toString() }
        // The safety tap opens a dialog whose customer choice leads to the venue rating screen.
        app.view<android.view.View>(R.id.safetyReview).performClick()
        app.settle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialogCustomer).performClick()
        app.settle()
        val nav = androidx.navigation.Navigation.findNavController(app.activity, R.id.nav_host_fragment)
        assertEquals(R.id.nav_venue_rating, nav.currentDestination!!.id)
        // The rating screen opens with the place's name already filled in.
        assertEquals(place.name, app.view<android.widget.EditText>(R.id.venueNameEditText).text.toString())
        app.view<android.widget.RatingBar>(R.id.ratingBar).rating = 5f
        val before = savedVenues().size
        app.view<android.view.View>(R.id.venueSubmit).performClick()
        assertTrue("rating saved", app.settle { savedVenues().size == before + 1 })
        val saved = savedVenues().last()
        // Compared as strings, so the saved number has to print the same way as place.lat.
        assertEquals(place.lat.toString(), saved["Lat"].toString())
        assertEquals(place.log.toString(), saved["Lon"].toString())
        assertEquals(5.0, (saved["Rating"] as Number).toDouble(), 0.0)
    }
}
