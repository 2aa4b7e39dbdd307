package mobility.lima.com

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.navigation.NavigationView
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.concurrent.TimeUnit
import mobility.lima.com.ui.home.HomeFragment
import mobility.lima.com.ui.home.searchFromLatLngPoint
import mobility.lima.com.ui.support.LocationLiveData
import mobility.lima.com.ui.support.LocationViewModel
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import stubs.server.StubServer

/**
 * Runs [block] while the stand-in answers GET [host] [path] with [answer], then puts the stand-in's
 * own answer back.
 */
fun <T> withStubAnswer(host: String, path: String, answer: StubServer.Handler, block: () -> T): T {
    @Suppress("UNCHECKED_CAST")
    val routes = StubServer::class.java.getDeclaredField("exact").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
    val key = "GET $host ${path.lowercase()}"
    val own = routes.getValue(key)
    StubServer.route("GET", host, path, answer)
    try {
        return block()
    } finally {
        routes[key] = own
    }
}

/**
 * Runs the main looper until [condition] holds (the app's network calls answer on background
 * threads), at most 20 s, and fails with [what] if it never does.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    ShadowLooper.idleMainLooper() // a navigation's fragment transaction runs on the looper
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    assertTrue(what, condition())
}

/** Runs the main looper until [done] holds, at most 10 s; tells whether it did. */
fun settle(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    do {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (done()) return true
        Thread.sleep(50)
    } while (System.currentTimeMillis() < end)
    return done()
}

/** The phone is online: the screens check for a validated internet connection before a request. */
fun networkOnline() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/**
 * From the sign-in home a signed-out rider's tap led to: signs [name] in on the app's sign-in
 * screen, accepts its message and closes the sign-in home again.
 */
fun Activity.signInFromSignHome(name: String = "rider1", password: String = "secret1") {
    networkOnline() // the sign-in screen asks only with a validated connection
    val nav = Navigation.findNavController(this, R.id.nav_host_fragment)
    waitFor("the sign-in home") { nav.currentDestination?.id == R.id.nav_sign_home }
    findViewById<View>(R.id.signIn).performClick()
    waitFor("sign in") { nav.currentDestination?.id == R.id.nav_sign_in }
    findViewById<EditText>(R.id.nameEditText).setText(name)
    findViewById<EditText>(R.id.passwordEditText).setText(password)
    findViewById<View>(R.id.signInButton).performClick()
    val said = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.c_title)?.text?.toString() }
    waitFor("signed in") { said() == "Successfully logged in" }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()
    waitFor("back on the sign-in home") { nav.currentDestination?.id == R.id.nav_sign_home }
    findViewById<View>(R.id.signHomeClose).performClick()
    ShadowLooper.idleMainLooper()
}

/** Signs [name] in as a signed-out user does: the drawer's My trips leads to the sign-in home. */
fun Activity.signIn(name: String, password: String) {
    findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_my_trip, 0)
    signInFromSignHome(name, password)
}

/** The phone's location is on and the app may use it: the dashboard and the home ask for a fix. */
fun locationOn() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
}

/** Whether the view has height and stands wholly inside its window. */
fun View.inWindow(): Boolean {
    val at = IntArray(2).also { getLocationInWindow(it) }
    return height > 0 && at[1] >= 0 && at[1] + height <= rootView.height
}

/** The screen MainActivity shows. */
fun FragmentActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** The phone's fix at [lat], [lng], handed to the callback the shown screen's location data registers (no Play services here). */
fun FragmentActivity.locate(lat: Double, lng: Double) {
    ShadowLooper.idleMainLooper() // the screen navigated to is on show
    val fixes = ViewModelProvider(screen())[LocationViewModel::class.java].locationData
    (LocationLiveData::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(fixes) as LocationCallback)
        .onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = lat; longitude = lng })))
}

/**
 * From the dashboard, its city found: the drawer's trip planner takes the phone's fix at [lat], [lng]
 * as the From; the rider types [to] as the To and picks its one suggestion, and the suggested routes open.
 */
fun FragmentActivity.planFromHere(lat: Double, lng: Double, to: String) {
    val nav = Navigation.findNavController(this, R.id.nav_host_fragment)
    findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_trip, 0)
    waitFor("the trip planner") { nav.currentDestination?.id == R.id.nav_home }
    val home = screen() as HomeFragment
    locate(lat, lng)
    waitFor("the phone's address as From") { home.searchFrom != "" && searchFromLatLngPoint.latitude == lat }
    findViewById<View>(R.id.boxToLocation).performClick()
    findViewById<EditText>(R.id.searchAddress).setText(to)
    val suggestions = findViewById<RecyclerView>(R.id.recyclerViewLocation)
    waitFor("To suggestions") { suggestions.adapter?.itemCount == 1 }
    suggestions.measure(0, 0); suggestions.layout(0, 0, 1080, 1920)
    suggestions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemDesign).performClick()
    waitFor("the suggested routes") { nav.currentDestination?.id == R.id.nav_suggested_routes }
}

/**
 * Depart at / Arrive at ([menuItem]) from the shown planner's depart menu: today in the calendar,
 * [hour]:[minute] on the clock, [offered] told the hour and minute it first shows. Tells the day
 * picked, as the calendar gives it (UTC midnight).
 */
fun FragmentActivity.pickToday(menuItem: Int, hour: Int, minute: Int, offered: (Int, Int) -> Unit = { _, _ -> }): Long {
    findViewById<View>(R.id.btnDepartNow).performClick()
    val menu = ShadowPopupMenu.getLatestPopupMenu()
    shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(menuItem))
    settle { true }
    val screen = screen()
    val dialogs = { screen.childFragmentManager.fragments + screen.parentFragmentManager.fragments }
    val today = MaterialDatePicker.todayInUtcMilliseconds()
    val datePicker = dialogs().filterIsInstance<MaterialDatePicker<*>>().last()
    fun grids(v: View): List<GridView> = when (v) {
        is GridView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
        else -> emptyList()
    }
    val days = grids(datePicker.dialog!!.window!!.decorView).first { g -> (0 until g.count).any { g.adapter.getItem(it) == today } }
    val cell = (0 until days.count).first { days.adapter.getItem(it) == today }
    days.performItemClick(days.getChildAt(cell), cell, days.adapter.getItemId(cell))
    datePicker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
    settle { dialogs().any { it is MaterialTimePicker } }
    val clock = dialogs().filterIsInstance<MaterialTimePicker>().last()
    offered(clock.hour, clock.minute)
    clock.hour = hour % 12
    clock.minute = minute
    clock.dialog!!.findViewById<View>(if (hour < 12) com.google.android.material.R.id.material_clock_period_am_button
        else com.google.android.material.R.id.material_clock_period_pm_button).performClick()
    clock.dialog!!.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
    return today
}
