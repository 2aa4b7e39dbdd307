/*
 * Each test starts MainActivity through ScreenDriver or Robolectric, signs in a fresh stub account
 * and walks the screens. It asserts on views, started intents and the requests the stub server
 * logged. settle is asked to wait for a condition and answers whether it held, since backend
 * replies arrive asynchronously. The file-level counters let a step wait until its own call
 * appears. freeRide, topUp and freeTicketActivated are shared with the NFC tests and need the
 * rider signed in and, for the assistant, the venues loaded.
 */
package mobility.lima.com.Seat

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.notification.MyFirebaseMessagingService
import mobility.lima.com.PayFilter.FirstAPIClientV2Helper
import mobility.lima.com.signIn
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.smartAI.view.fragments.assistant
import mobility.lima.com.smartAI.view.fragments.say
import mobility.lima.com.smartAI.view.fragments.sheetList
import mobility.lima.com.smartAI.view.fragments.sheetRow
import mobility.lima.com.smartAI.view.fragments.ticketsAdded
import mobility.lima.com.smartAI.view.fragments.venues
import mobility.lima.com.ui.feature.WalletTransactionFragment
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread
import stubs.server.AccountApi
import stubs.server.StubServer

/**
 * The ticket part's jobs, from MainActivity's start with the stand-in backend: the wallet top-up
 * to payment, a free ride and a paid top-up in the rider's transactions (opened from the assistant),
 * each tab listing only its own rows, My tickets listing and activating a ticket the assistant
 * issued, and a push.
 */
@RunWith(AppTestRunner::class)
class TicketsTest {
    /**
     * A getter, so each use reads the Application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup runs create, start and resume; the controller itself is dropped.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Each test's rider signs in as a new account: no wallet, tickets or payments yet. */
    @Before
    fun newAccounts() = AccountApi.reset()

    @Test
    fun walletTopUpChecksTheAmountThenGoesToPayment() {
        val rider = ScreenDriver(introSeen = true).dashboard()
        val main = rider.activity
        // The first tap, signed out, leads to the sign-in home rather than the wallet, hence the
        // second tap after signing in.
        main.findViewById<View>(R.id.walletMenuNew).performClick() // signed out: the sign-in home first
        main.signInFromSignHome()
        // Signing in returns to the dashboard before the wallet can be opened.
        assertTrue(rider.settle { rider.at() == R.id.nav_dashboard })
        main.findViewById<View>(R.id.walletMenuNew).performClick()
        assertTrue(rider.settle { rider.at() == R.id.nav_wallet })
        // A new sign-in has nothing in the wallet.
        assertEquals("Available Balance $ 0.00", main.findViewById<TextView>(R.id.amount_info).text.toString())

        main.findViewById<Button>(R.id.btnProceedToPayment).performClick()
        // An empty amount sets an error and starts nothing.
        assertNotNull(main.findViewById<TextInputLayout>(R.id.card_amount_message).error)
        assertNull(shadowOf(main).nextStartedActivity)

        main.findViewById<EditText>(R.id.card_amount).setText("10")
        main.findViewById<Button>(R.id.btnProceedToPayment).performClick()
        // nextStartedActivity removes the intent from the queue, so each intent is checked once.
        val toConfirm = shadowOf(main).nextStartedActivity
        assertEquals(TarcTicketPaymentConfirm::class.java.name, toConfirm.component?.className)

        // Building the next screen from the captured intent gives it what MainActivity passed.
        val confirm = Robolectric.buildActivity(TarcTicketPaymentConfirm::class.java, toConfirm).setup().get()
        assertEquals("$ 10.00", confirm.findViewById<TextView>(R.id.purchaseAmount).text.toString())
        confirm.findViewById<Button>(R.id.btnSubmitProceedPayment).performClick()
        val toCard = shadowOf(confirm).nextStartedActivity
        assertEquals(TarcTicketPaymentAVS::class.java.name, toCard.component?.className)

        val card = Robolectric.buildActivity(TarcTicketPaymentAVS::class.java, toCard).setup().get()
        card.findViewById<EditText>(R.id.card_number).setText("4111")
        // A four-digit number fails checkCard, which also puts an error on the card number field.
        assertEquals(false, card.checkCard())
        assertNotNull(card.findViewById<TextInputLayout>(R.id.card_number_message).error)
    }

    @Test
    fun theAssistantsMyTransactionsListInEachTabOnlyItsOwnRowsTheFreeRideThenTheWalletTopUpAndItsCardPayment() {
        val rider = ScreenDriver(introSeen = true).venues()
        rider.activity.signIn("rider1", "secret1")
        // Asks the assistant each time and waits until the loader is gone, then takes the fragment
        // on top of the nav host.
        fun transactions(): WalletTransactionFragment {
            rider.say("go to my transactions")
            assertTrue(rider.settle { rider.at() == R.id.walletTransactionFragment && rider.view<View>(R.id.loaderLay).visibility == View.GONE })
            return rider.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as WalletTransactionFragment
        }
        fun row(id: Int): TextView {
            val list = rider.view<RecyclerView>(R.id.transactionRecycler)
            // Binds row 0 into a fresh holder, so only the first row of the current tab is read;
            // the cast lets bindViewHolder take it.
            @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            return rows.createViewHolder(list, 0).also { rows.bindViewHolder(it, 0) }.itemView.findViewById(id)
        }
        // Tab 0 lists wallet entries and tab 1 payments, as the asserts below show.
        fun tab(i: Int) = rider.view<TabLayout>(R.id.tabsMyTransaction).getTabAt(i)!!.select()
        fun shown() = rider.view<RecyclerView>(R.id.transactionRecycler).adapter!!.itemCount
        // The free ride is a transaction; the wallet has none.
        rider.freeRide() // in the assistant
        val free = transactions()
        // responseTransaction holds the fetched payments whatever tab is shown; shown() counts the
        // rows the list holds.
        assertTrue("the free ride's payment", rider.settle { free.responseTransaction.size == 1 })
        tab(1)
        assertTrue("the free ride listed", rider.settle { shown() == 1 })
        tab(0)
        assertTrue("the empty wallet tab lists no rows", rider.settle { shown() == 0 })
        assertEquals(View.VISIBLE, rider.view<View>(R.id.noDataFound).visibility)

        rider.assistant().say("go to wallet")
        assertTrue(rider.settle { rider.at() == R.id.nav_wallet })
        rider.topUp("10")
        // After the card screens the assistant is opened again before the next request.
        rider.assistant()
        val screen = transactions()
        // The top-up adds one wallet entry, and its card payment joins the free ride's payment.
        assertTrue("the wallet entry and the payments", rider.settle { screen.responseWallet.size == 1 && screen.responseTransaction.size == 2 })
        assertEquals(View.GONE, rider.view<View>(R.id.noDataFound).visibility)
        // The wallet row shows the top-up as a negative amount and hides the name; tab 1's first
        // row is the card payment, identified by the saved pay_ref_no.
        assertEquals("-$ 10.00", row(R.id.amountTransaction).text.toString())
        assertEquals(View.GONE, row(R.id.tv_transaction_name).visibility)
        tab(1)
        rider.settle()
        assertEquals("#" + SharedPreference(app).getValueString("pay_ref_no"), row(R.id.transactionId).text.toString())
        assertEquals("Credit/Debit Card", row(R.id.tv_transaction_name).text.toString())
    }

    /** My transactions, seen again on Back from My tickets (its screen kept), lists the wallet top-up once. */
    @Test
    fun myTransactionsSeenAgainOnBackListTheTopUpOnce() {
        val rider = ScreenDriver(introSeen = true).venues()
        rider.activity.signIn("rider1", "secret1")
        rider.assistant().say("go to wallet")
        assertTrue(rider.settle { rider.at() == R.id.nav_wallet })
        rider.topUp("10")
        fun listed(asked: Int): WalletTransactionFragment {
            // walletLists() > asked waits for a new GetWalletTransactions call, so a list left
            // from the earlier visit is not taken.
            assertTrue(rider.settle { rider.at() == R.id.walletTransactionFragment && walletLists() > asked &&
                rider.activity.findViewById<View>(R.id.loaderLay)?.visibility == View.GONE })
            return rider.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as WalletTransactionFragment
        }
        var asked = walletLists()
        rider.assistant().say("go to my transactions")
        assertEquals(1, listed(asked).responseWallet.size)
        rider.activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_ticket, 0)
        assertTrue(rider.settle { rider.at() == R.id.nav_my_ticket })
        // Counts are taken again just before Back, so listed waits for the reload that Back
        // triggers.
        asked = walletLists()
        rider.activity.onBackPressed()
        val again = listed(asked)
        // assertFalse over settle: a second wallet entry must not appear within settle's wait.
        assertFalse("the top-up listed twice", rider.settle { again.responseWallet.size > 1 })
    }

    /** A ticket the rider got from the assistant (the nearest venue's free ride): My tickets, from the drawer, lists it and activates it at the backend. */
    @Test
    fun myTicketsListsTheTicketTheAssistantIssuedAndActivatesItAtTheBackend() {
        val rider = ScreenDriver(introSeen = true).venues()
        // The agency list must hold exactly these two clients, in this order, before signing in.
        assertEquals(listOf("Lima Transit", "Allen County Museum"), zigOverAllClientList.map { it.clientName })
        rider.activity.signIn("rider1", "secret1")
        rider.freeTicketActivated()
        fun status(): Int {
            // Reads the ticket straight from the stub backend with the saved token; only the first
            // ticket's first subset is checked.
            val mine = java.net.URL("https://transit-web.example/Zigsmartandroid/api/Tickets/GetTickets?Token=" + SharedPreference(app).getValueString("user_token"))
            return org.json.JSONObject(mine.readText()).getJSONArray("Tickets").getJSONObject(0).getJSONArray("Subsets").getJSONObject(0).getInt("status")
        }
        // Activation reaches the backend after the tap, so the read is repeated until it sees 2.
        assertTrue("active at the backend", rider.settle { status() == 2 })
    }

    @Test
    fun aPushNotificationIsShown() {
        startMain()
        val push = Bundle().apply {
            // The gcm.n keys are how a RemoteMessage bundle carries its notification flag, title
            // and body.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Service change"); putString("gcm.n.body", "Route 4 runs every 20 minutes")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        // Notification id 1 is where the service is expected to post it.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Service change", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Route 4 runs every 20 minutes", shown.extras.getString(Notification.EXTRA_TEXT))
    }
}

/**
 * Each counts the stub server's logged requests whose text holds a path fragment; callers compare
 * the counts before and after a step.
 */
private fun payments() = StubServer.requests().count { "Payment/Addreference" in it }
private fun walletAdds() = StubServer.requests().count { "api/Wallet/Add" in it }
private fun walletLists() = StubServer.requests().count { "GetWalletTransactions" in it }

/** The signed-in rider, the venues loaded, asks the assistant for tickets and takes the nearest venue's free ride, its payment recorded. */
internal fun ScreenDriver.freeRide() {
    // Counts are taken before asking, so the waits below see only this ride's ticket and payment.
    val issued = ticketsAdded()
    val paid = payments()
    assistant().say("buy tickets")
    assertTrue("fares asked for the nearest venue", settle { asked("Getfares?agencyId=1") })
    // Three fares are listed for that venue; the free one is picked by its name.
    assertTrue("its fares listed", settle { sheetList()?.adapter?.itemCount == 3 })
    sheetRow(R.id.clientProductName, "Free Community Ride").findViewById<View>(R.id.productCardView).performClick()
    settle()
    // The tap opens a dialog whose accept button confirms the ride.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()
    assertTrue("the free ticket issued and its payment recorded", settle { ticketsAdded() == issued + 1 && payments() > paid })
}

private fun started(cls: Class<*>): Intent? {
    var next: Intent?
    do next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity while (next != null && next.component?.className != cls.name)
    return next
}

/** On the wallet page the rider tops up [amount] dollars, paid by a card the gateway approves (the test's own approveNextTransaction). */
internal fun ScreenDriver.topUp(amount: String) {
    view<EditText>(R.id.card_amount).setText(amount)
    view<View>(R.id.btnProceedToPayment).performClick()
    // The confirm screen is built from the intent MainActivity started and submitted at once.
    Robolectric.buildActivity(TarcTicketPaymentConfirm::class.java, started(TarcTicketPaymentConfirm::class.java)).setup().get()
        .findViewById<View>(R.id.btnSubmitProceedPayment).performClick()
    val card = Robolectric.buildActivity(TarcTicketPaymentAVS::class.java, started(TarcTicketPaymentAVS::class.java)).setup().get()
    card.findViewById<EditText>(R.id.card_name).setText("Rider One")
    // A well-formed test card number with a future expiry, so the local checks pass.
    card.findViewById<EditText>(R.id.card_number).setText("4111111111111111")
    card.findViewById<EditText>(R.id.card_expire_date).setText("12/30")
    card.findViewById<EditText>(R.id.card_cvv).setText("123")
    card.findViewById<EditText>(R.id.card_zip).setText("45801")
    val paid = payments()
    val added = walletAdds()
    // Makes the next card transaction approved before the tap sends it.
    FirstAPIClientV2Helper.approveNextTransaction()
    card.findViewById<Button>(R.id.btnProceedToPayment).performClick()
    // Both counts must rise: the wallet credit and the payment record.
    assertTrue("the top-up and its payment recorded", settle { walletAdds() > added && payments() > paid })
}

/** After the free ride ([freeRide]) My tickets, from the drawer, lists it and activates it. Its id, active on the phone. */
internal fun ScreenDriver.freeTicketActivated(): Long {
    freeRide()
    activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_ticket, 0)
    assertTrue(settle { at() == R.id.nav_my_ticket })
    val list = view<RecyclerView>(R.id.recycler_view_ticket)
    assertTrue("the ticket listed", settle { list.adapter?.itemCount == 1 })
    // The list is measured and laid out by hand at a phone size, so position 0 has a view holder
    // to tap.
    list.measure(0, 0); list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmitNew).performClick()
    var active = emptyList<Ticket>()
    // The database read runs on a separate thread joined at once, and settle repeats it until
    // exactly one active ticket is there.
    assertTrue("active on the phone", settle { thread { active = SeatDatabase.getDatabase(activity).TicketDao().selectActiveTicketOnly() }.join(); active.size == 1 })
    return active[0].ticketId.toLong()
}
