package mobility.lima.com.Seat

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.notification.MyFirebaseMessagingService
import mobility.lima.com.PayFilter.FirstAPIClientV2Helper
import mobility.lima.com.settle
import mobility.lima.com.signIn
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.smartAI.view.fragments.assistant
import mobility.lima.com.smartAI.view.fragments.say
import mobility.lima.com.ui.feature.WalletTransactionFragment
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** A phone with Google Play services, which the fare screen asks for before it sells (Robolectric has none). */
@Implements(GoogleApiAvailability::class)
class PlayServicesOnThePhone {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/**
 * The ticket part's jobs, from MainActivity's start with the stand-in backend: the wallet top-up
 * to payment, a paid top-up in the rider's transactions (opened from the assistant), buying at the fare
 * screen (limit, disclaimer, a free ticket, a paid order the gateway declines),
 * the venue's beverage menu with its total, My tickets from the backend, the beverage
 * pre-order with its history and bar QR, a push, and
 * an activation the backend missed, queued and sent later.
 */
@RunWith(AppTestRunner::class)
class TicketsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun walletTopUpChecksTheAmountThenGoesToPayment() {
        val rider = ScreenDriver(introSeen = true).dashboard()
        val main = rider.activity
        main.findViewById<View>(R.id.walletMenuNew).performClick() // signed out: the sign-in home first
        main.signInFromSignHome()
        assertTrue(rider.settle { rider.at() == R.id.nav_dashboard })
        main.findViewById<View>(R.id.walletMenuNew).performClick()
        assertTrue(rider.settle { rider.at() == R.id.nav_wallet })
        // A new sign-in has nothing in the wallet.
        assertEquals("Available Balance $ 0.00", main.findViewById<TextView>(R.id.amount_info).text.toString())

        main.findViewById<Button>(R.id.btnProceedToPayment).performClick()
        assertNotNull(main.findViewById<TextInputLayout>(R.id.card_amount_message).error)
        assertNull(shadowOf(main).nextStartedActivity)

        main.findViewById<EditText>(R.id.card_amount).setText("10")
        main.findViewById<Button>(R.id.btnProceedToPayment).performClick()
        val toConfirm = shadowOf(main).nextStartedActivity
        assertEquals(TarcTicketPaymentConfirm::class.java.name, toConfirm.component?.className)

        val confirm = Robolectric.buildActivity(TarcTicketPaymentConfirm::class.java, toConfirm).setup().get()
        assertEquals("$ 10.00", confirm.findViewById<TextView>(R.id.purchaseAmount).text.toString())
        confirm.findViewById<Button>(R.id.btnSubmitProceedPayment).performClick()
        val toCard = shadowOf(confirm).nextStartedActivity
        assertEquals(TarcTicketPaymentAVS::class.java.name, toCard.component?.className)

        val card = Robolectric.buildActivity(TarcTicketPaymentAVS::class.java, toCard).setup().get()
        card.findViewById<EditText>(R.id.card_number).setText("4111")
        assertEquals(false, card.checkCard())
        assertNotNull(card.findViewById<TextInputLayout>(R.id.card_number_message).error)
    }

    @Test
    fun theAssistantsMyTransactionsListTheRidersWalletTopUpAndItsCardPaymentOrNoData() {
        val rider = ScreenDriver(introSeen = true).dashboard()
        rider.activity.signIn("rider1", "secret1")
        fun transactions(): WalletTransactionFragment {
            rider.assistant().say("go to my transactions")
            assertTrue(rider.settle { rider.at() == R.id.walletTransactionFragment && rider.view<View>(R.id.loaderLay).visibility == View.GONE })
            return rider.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as WalletTransactionFragment
        }
        fun row(id: Int): TextView {
            val list = rider.view<RecyclerView>(R.id.transactionRecycler)
            @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            return rows.createViewHolder(list, 0).also { rows.bindViewHolder(it, 0) }.itemView.findViewById(id)
        }
        transactions()
        assertEquals("none yet", View.VISIBLE, rider.view<View>(R.id.noDataFound).visibility)

        // A $10 top-up on the wallet page, paid by a card the gateway approves.
        rider.assistant().say("go to wallet")
        assertTrue(rider.settle { rider.at() == R.id.nav_wallet })
        rider.view<EditText>(R.id.card_amount).setText("10")
        rider.view<View>(R.id.btnProceedToPayment).performClick()
        Robolectric.buildActivity(TarcTicketPaymentConfirm::class.java, started(TarcTicketPaymentConfirm::class.java)).setup().get()
            .findViewById<View>(R.id.btnSubmitProceedPayment).performClick()
        val card = Robolectric.buildActivity(TarcTicketPaymentAVS::class.java, started(TarcTicketPaymentAVS::class.java)).setup().get()
        card.findViewById<EditText>(R.id.card_name).setText("Rider One")
        card.findViewById<EditText>(R.id.card_number).setText("4111111111111111")
        card.findViewById<EditText>(R.id.card_expire_date).setText("12/30")
        card.findViewById<EditText>(R.id.card_cvv).setText("123")
        card.findViewById<EditText>(R.id.card_zip).setText("45801")
        fun payments() = StubServer.requests().count { "api/Payment/Addreference" in it }
        val paid = payments()
        FirstAPIClientV2Helper.approveNextTransaction()
        card.findViewById<Button>(R.id.btnProceedToPayment).performClick()
        assertTrue("the top-up and its payment recorded", rider.settle { rider.asked("api/Wallet/Add") && payments() > paid })

        val screen = transactions()
        assertTrue("the wallet entry and the payment", rider.settle { screen.responseWallet.size == 1 && screen.responseTransaction.size == 1 })
        assertEquals(View.GONE, rider.view<View>(R.id.noDataFound).visibility)
        assertEquals("-$ 10.00", row(R.id.amountTransaction).text.toString())
        assertEquals(View.GONE, row(R.id.tv_transaction_name).visibility)
        rider.view<TabLayout>(R.id.tabsMyTransaction).getTabAt(1)!!.select()
        rider.settle()
        assertEquals("#" + SharedPreference(app).getValueString("pay_ref_no"), row(R.id.transactionId).text.toString())
        assertEquals("Credit/Debit Card", row(R.id.tv_transaction_name).text.toString())
    }

    private fun started(cls: Class<*>): Intent? {
        var next: Intent?
        do next = shadowOf(app).nextStartedActivity while (next != null && next.component?.className != cls.name)
        return next
    }

    /** The dashboard loads the venues and hands the app's venue ("zigClientID") to the ticket screens. */
    private fun atVenue(main: MainActivity, venue: Int) {
        SharedPreference(app).save("zigClientID", venue)
        zigOverAllClientList.clear()
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.nav_dashboard)
        assertTrue(settle { zigOverAllClientList.isNotEmpty() })
    }

    @Test
    @Config(shadows = [PlayServicesOnThePhone::class])
    fun theFareScreenSellsUpToTheVenuesLimitAfterItsDisclaimerFreeOrThroughPayment() {
        val main = startMain()
        networkOnline()
        SharedPreference(app).save("user_token", "buy-test-token")
        fun buyAt(venue: Int, fare: String, plus: Int): String {
            atVenue(main, venue)
            val fares = Robolectric.buildActivity(TarcTicketsFare::class.java, Intent(main, TarcTicketsFare::class.java)).setup().get()
            val list = fares.findViewById<RecyclerView>(R.id.recyclerView)
            assertTrue(settle { list.adapter?.itemCount == 4 })
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until 4).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.fare_name).text == fare }.findViewById<View>(R.id.buttonFare).performClick()
            settle { true }
            val quantity = ShadowDialog.getLatestDialog()
            repeat(plus) { quantity.findViewById<View>(R.id.ticket_plus).performClick() }
            val count = quantity.findViewById<TextView>(R.id.ticket_count).text.toString()
            quantity.findViewById<View>(R.id.btn_select).performClick()
            settle { true }
            val rules = ShadowDialog.getLatestDialog()
            assertEquals(fare, rules.findViewById<TextView>(R.id.ticket_rule_title).text.toString())
            if (venue == 1) assertEquals("Tickets are non-refundable.", rules.findViewById<TextView>(R.id.ticket_fare_rule).text.toString())
            rules.findViewById<View>(R.id.btn_submit_accept).performClick()
            return count
        }

        // The museum's tickets are free: one is issued at once and My tickets lists it.
        assertEquals("1", buyAt(2, "Free Event Pass", 0))
        var toMine: Intent? = null
        assertTrue(settle { toMine = started(MyTicket::class.java); toMine != null })
        val mine = Robolectric.buildActivity(MyTicket::class.java, toMine).setup().get().findViewById<RecyclerView>(R.id.recyclerMainId)
        assertTrue(settle { mine.adapter?.itemCount == 1 })

        // Lima Transit sells at most 3 a time, behind its disclaimer, and its tickets are paid.
        assertEquals("3", buyAt(1, "Day Pass", 5))
        var toConfirm: Intent? = null
        assertTrue(settle { toConfirm = started(TarcTicketPaymentConfirm::class.java); toConfirm != null })
        val confirm = Robolectric.buildActivity(TarcTicketPaymentConfirm::class.java, toConfirm).setup().get()
        assertEquals("$ 18.50", confirm.findViewById<TextView>(R.id.purchaseAmount).text.toString())
        confirm.findViewById<Button>(R.id.btnSubmitProceedPayment).performClick()
        val card = Robolectric.buildActivity(TarcTicketPaymentAVS::class.java, started(TarcTicketPaymentAVS::class.java)).setup().get()
        card.findViewById<EditText>(R.id.card_name).setText("Ann Lee")
        card.findViewById<EditText>(R.id.card_number).setText("4111111111111111")
        card.findViewById<EditText>(R.id.card_expire_date).setText("12/30")
        card.findViewById<EditText>(R.id.card_cvv).setText("123")
        card.findViewById<EditText>(R.id.card_zip).setText("40202")
        card.findViewById<Button>(R.id.btnProceedToPayment).performClick()
        var back: Intent? = null
        assertTrue(settle { back = started(TarcTicketPaymentAVS::class.java); back != null })
        val shown = Robolectric.buildActivity(TarcTicketPaymentAVS::class.java, back).setup().get()
        assertEquals("Do Not Honor", shown.findViewById<TextView>(R.id.dialog_description).text.toString())
    }

    @Test
    fun theVenuesBeverageMenuTotalsThePickedItems() {
        val main = startMain()
        atVenue(main, 2)
        val bar = Robolectric.buildActivity(TarcTicketBeverage::class.java, Intent(app, TarcTicketBeverage::class.java)).setup().get()
        val menu = bar.findViewById<RecyclerView>(R.id.beveragesRecyclerview)
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 1920)
        fun plus(row: Int) = menu.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.ticket_plus2).performClick()
        plus(0); plus(0); plus(1)
        val pay = bar.findViewById<TextView>(R.id.btnSubmitProceedPaymentBeverage)
        assertEquals("Proceed to Pay $ 13.00 ", pay.text.toString())
        pay.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("Do you want to save the new selection?", ask.findViewById<TextView>(R.id.c_content).text.toString())
        ask.findViewById<View>(R.id.c_cancel).performClick()
        atVenue(main, 1) // back at the app's own venue, as a new start finds it
    }

    @Test
    fun myTicketsListTheUsersTicketsFromTheBackend() {
        val main = startMain()
        // My tickets asks the backend only when the phone has a network with internet.
        networkOnline()
        SharedPreference(app).save("user_token", "tickets-test-token")
        val body = """{"Token":"tickets-test-token","Tickets":[{"Amount":0,"Fareid":1,"FromAddress":"A"}]}"""
        val post = java.net.URL("https://transit-web.example/Zigsmartandroid/api/Tickets/Add").openConnection() as java.net.HttpURLConnection
        post.requestMethod = "POST"; post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, post.responseCode)

        val screen = Robolectric.buildActivity(MyTicket::class.java, Intent(main, MyTicket::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerMainId)
        assertTrue(settle { (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue(StubServer.requests().any { it.contains("api/Tickets/GetTickets") })
    }

    @Test
    fun beverageHistoryShowsThePurchasesAndTheQrForTheBar() {
        startMain()
        SharedPreference(app).apply { save("user_id", 4711); save("user_name", "Ann"); save("user_last_name", "Lee") }
        val body = """{"List":[{"Userid":4711,"Clientid":1,"Beverageid":1,"Beveragecount":2},{"Userid":4711,"Clientid":1,"Beverageid":3,"Beveragecount":1}]}"""
        val post = java.net.URL("https://transit-web.example/Zigsmartv3/api/Beverage").openConnection() as java.net.HttpURLConnection
        post.requestMethod = "POST"; post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, post.responseCode)

        val bar = Robolectric.buildActivity(TarcTicketBeverage::class.java, Intent(app, TarcTicketBeverage::class.java)).setup().get()
        // Nothing picked: the pre-order asks for a selection instead of posting one.
        bar.findViewById<View>(R.id.btnSubmitProceedPaymentBeverage).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please select a"))

        bar.findViewById<View>(R.id.btnBeverageHistory).performClick()
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.beveragesPurchaseRecyclerview) != null })
        val history = ShadowDialog.getLatestDialog()
        assertEquals(2, history.findViewById<RecyclerView>(R.id.beveragesPurchaseRecyclerview).adapter!!.itemCount)

        history.findViewById<View>(R.id.beverage_view_qr).performClick()
        val toQr = shadowOf(bar).nextStartedActivity
        assertEquals(ViewQRBeverage::class.java.name, toQr.component?.className)
        val qr = Robolectric.buildActivity(ViewQRBeverage::class.java, toQr).setup().get()
        assertNotNull(qr.findViewById<ImageView>(R.id.qrCodeBeverage).drawable)
        assertEquals("Ann Lee", qr.findViewById<TextView>(R.id.dialog_ticket_id).text.toString())
    }

    @Test
    fun aPushNotificationIsShown() {
        startMain()
        val push = Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Service change"); putString("gcm.n.body", "Route 4 runs every 20 minutes")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Service change", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Route 4 runs every 20 minutes", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun anActivationTheBackendMissedIsQueuedAndSentWhenMyTicketsOpensAgain() {
        val main = startMain()
        networkOnline()
        SharedPreference(app).save("user_token", "queue-test-token")
        fun http(method: String, path: String, body: String? = null): String {
            val c = java.net.URL("https://transit-web.example/Zigsmartandroid/api/$path").openConnection() as java.net.HttpURLConnection
            c.requestMethod = method
            if (body != null) {
                c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            return c.inputStream.bufferedReader().readText()
        }
        http("POST", "Tickets/Add", """{"Token":"queue-test-token","Tickets":[{"Amount":0,"Fareid":1,"FromAddress":"A"}]}""")
        fun status() = org.json.JSONObject(http("GET", "Tickets/GetTickets?Token=queue-test-token"))
            .getJSONArray("Tickets").getJSONObject(0).getJSONArray("Subsets").getJSONObject(0).getInt("status")
        fun queued(): Int {
            var n = -1
            kotlin.concurrent.thread { n = SeatDatabase.getDatabase(app).ActivationDao().selectAct().size }.join()
            return n
        }

        val mine = org.json.JSONObject(http("GET", "Tickets/GetTickets?Token=queue-test-token"))
            .getJSONArray("Tickets").getJSONObject(0).getJSONArray("Subsets").getJSONObject(0).getInt("TicketId")
        val screen = Robolectric.buildActivity(MyTicket::class.java, Intent(main, MyTicket::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerMainId)
        fun row(): View? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(0)?.itemView
        }
        // The phone's earlier list shows first; wait for this rider's ticket from the backend.
        assertTrue(settle { list.adapter?.itemCount == 1 && row()?.findViewById<TextView>(R.id.ticket_id)?.text == "# $mine" })
        // The backend can't be reached when the rider taps activate: the activation is kept in the phone.
        StubServer.stop()
        try {
            row()!!.findViewById<View>(R.id.btnSubmitNew).performClick()
            assertTrue(settle { queued() == 1 })
        } finally {
            StubServer.start()
        }
        assertEquals(1, status())

        // My tickets opened again sends it, and the backend's ticket is active.
        Robolectric.buildActivity(MyTicket::class.java, Intent(main, MyTicket::class.java)).setup()
        assertTrue(settle { status() == 2 && queued() == 0 })
    }
}
