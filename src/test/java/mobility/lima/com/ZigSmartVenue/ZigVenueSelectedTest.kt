package mobility.lima.com.ZigSmartVenue

import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ZigVenueSelectedTest {

    @Test
    fun pickedItemsMakeTheTotalAndCheckOutToTheInvoice() {
        val app = ScreenDriver()
        SharedPreference(app.activity).save("user_token", "token-of-a-signed-in-user")
        app.open(R.id.nav_zigSelectedVenue)
        assertTrue("products", app.settle { app.rows(R.id.selectedVenueRecyclerView) > 1 })
        val list = app.view<RecyclerView>(R.id.selectedVenueRecyclerView)
        // The first row is its category's heading; the product rows carry the quantity buttons.
        val product = venueArrayList.indexOfFirst { !it.productTitleStatus }
        list.scrollToPosition(product)
        app.settle()
        list.findViewHolderForAdapterPosition(product)!!.itemView.findViewById<TextView>(R.id.plusProduct).performClick()
        app.settle()
        assertEquals(android.view.View.VISIBLE, app.view<android.view.View>(R.id.viewCartMine).visibility)
        assertTrue(app.view<TextView>(R.id.tvItemsPrice).text.any { it.isDigit() })
        app.view<android.view.View>(R.id.viewCartMine).performClick()
        app.settle()
        assertEquals(R.id.invoiceFragment, Navigation.findNavController(app.activity, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun tollHistoryListsTheUsersCharges() {
        val app = ScreenDriver()
        app.open(R.id.nav_zigTransactionHistory)
        assertTrue("a week of charges", app.settle { app.rows(R.id.zigTransactionRecyclerView) == 7 })
        assertTrue(app.asked("api/Tolltransaction/Get?UserId=41"))
    }
}
