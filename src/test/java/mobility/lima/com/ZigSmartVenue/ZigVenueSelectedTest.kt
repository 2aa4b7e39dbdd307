/*
 * Drives the app's screens from sign-in to a venue's menu and on to its invoice, checking the
 * menu's rows, the running cart total and the invoice form's checks. The private row helper lays
 * out a RecyclerView so that its rows get bound, then picks one row by the text it shows; the test
 * uses it on both the venue list and the menu. The steps must run in order: sign in, open Venues,
 * tap the museum, change item counts, open the cart, then submit the invoice. The form's answers
 * are read back from toasts and from the shared preferences.
 */
package mobility.lima.com.ZigSmartVenue

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.smartAI.view.fragments.venues
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** A venue's menu, from the dashboard's Venues tile: the rider picks a venue, then items, and checks out to the invoice. */
@RunWith(AppTestRunner::class)
class ZigVenueSelectedTest {

    private fun ScreenDriver.row(list: Int, text: Int, reads: String): View {
        // Measuring and laying the list out at 1080 by 8000 creates holders for its rows, because
        // findViewHolderForAdapterPosition gives null for a position that is not laid out;
        // mapNotNull drops those, so a row below the 8000 height could not be found.
        val rows = view<RecyclerView>(list).apply { measure(0, 0); layout(0, 0, 1080, 8000) }
        // first throws NoSuchElementException when no bound row's text equals reads exactly.
        return (0 until rows(list)).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<TextView>(text).text.toString() == reads }
    }

    @Test
    fun theVenueTappedOpensItsMenuWhosePickedItemsCheckOutToTheInvoice() {
        val app = ScreenDriver(introSeen = true).venues()
        app.view<View>(R.id.menuMyTicket).performClick() // signed out: the sign-in home first
        app.activity.signInFromSignHome()
        assertTrue(app.settle { app.at() == R.id.nav_dashboard })
        app.view<View>(R.id.menuZigVenue).performClick()
        assertTrue(app.settle { app.at() == R.id.nav_zigVenue })
        app.row(R.id.zigVenueRecyclerView, R.id.clientName, "Allen County Museum").findViewById<View>(R.id.multipleVenueLayout).performClick()
        assertTrue("the museum's page", app.settle { app.at() == R.id.nav_zigSelectedVenue })
        // Two category headings and the three active products, asked for the venue tapped.
        assertTrue("its menu", app.settle { app.rows(R.id.selectedVenueRecyclerView) == 5 })
        // The menu request has to carry Agencyid=2, so the menu is loaded for the venue that was
        // tapped and not for another one.
        assertTrue(app.asked("Agencyid=2"))
        assertEquals("Allen County Museum", app.view<TextView>(R.id.clientName).text.toString())
        fun row(name: String) = app.row(R.id.selectedVenueRecyclerView, R.id.clientProductName, name)
        fun tap(product: String, button: Int) = row(product).findViewById<View>(button).performClick()
        // A category row shows no − count + selector; a product row's changes that product alone.
        assertTrue(listOf("Snacks", "Beverages").none { row(it).findViewById<View>(R.id.plusProduct).isShown })
        assertTrue(row("Pretzel").findViewById<View>(R.id.plusProduct).isShown)
        // Two pretzels and one lemonade come to 9.75, and one pretzel with one lemonade comes to
        // 6.25; the difference makes a pretzel 3.50 and a lemonade 2.75.
        tap("Pretzel", R.id.plusProduct); tap("Pretzel", R.id.plusProduct); tap("Lemonade", R.id.plusProduct)
        assertEquals("3 items | $ 9.75", app.view<TextView>(R.id.tvItemsPrice).text.toString())
        tap("Pretzel", R.id.minusProduct)
        assertEquals("2 items | $ 6.25", app.view<TextView>(R.id.tvItemsPrice).text.toString())
        // After the minus tap both counts read 1, so the minus changed only the pretzel row.
        assertEquals(listOf("1", "1"), listOf("Pretzel", "Lemonade").map { row(it).findViewById<TextView>(R.id.productCount).text.toString() })
        app.view<View>(R.id.viewCartMine).performClick()
        assertTrue("the invoice", app.settle { app.at() == R.id.invoiceFragment })

        // The invoice takes a mobile of 10 digits (spaces aside), then a valid email, and keeps both only then.
        val mobile = app.view<EditText>(R.id.etMobile)
        val email = app.view<EditText>(R.id.etEmail)
        // The toast shadow is reset first, so a null result means no toast was shown and the form
        // was accepted.
        fun submit(): String? {
            ShadowToast.reset()
            app.view<View>(R.id.btnSubmitProceedPayment).performClick()
            app.settle()
            return ShadowToast.getTextOfLatestToast()
        }
        // With the spaces dropped this number has only 9 digits, so the mobile check fails before
        // the email is looked at.
        mobile.setText("555 010 123"); email.setText("rider1@example")
        assertEquals("Mobile number must be of 10 Digit", submit())
        mobile.setText("555 010 1234")
        assertEquals("Invalid Email address", submit())
        val kept = SharedPreference(app.activity)
        // Both values are still invalid, so the phone number has not been saved yet.
        assertTrue(kept.getValueString("user_phone") != "555 010 1234")
        email.setText("rider.one@example.org")
        assertNull(submit())
        assertEquals("555 010 1234", kept.getValueString("user_phone"))
        assertEquals("rider.one@example.org", kept.getValueString("user_email"))
    }
}
