/*
 * Top-level ScreenDriver extensions that other test files use alongside AssistantTest. assistant
 * opens the assistant through the floating button, passing the what's-new splash if it appears;
 * venues waits for the dashboard to fill zigOverAllClientList; say types a command; speak feeds
 * the microphone; sheetList, sheetRow and boundRows read the assistant's bottom sheet. The tests
 * drive typed and spoken commands, the splash's terms and microphone permission, the AI settings,
 * trip planning, nearby places and events, and fares paid by card or wallet. They check
 * destinations, requests recorded by StubServer, and spoken replies. zigOverAllClientList is
 * global, so venues and two tests clear it before waiting for a load.
 */
package mobility.lima.com.smartAI.view.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.speech.tts.TextToSpeech
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.Seat.topUp
import mobility.lima.com.networkOnline
import mobility.lima.com.signIn
import mobility.lima.com.withStubAnswer
import mobility.lima.com.ui.feature.WalletTransactionFragment
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.ui.schedule.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
import stubs.server.AiApi
import stubs.server.StubServer

/** The assistant through MainActivity's floating button (shown from the dashboard on); the first time through the what's-new splash, the microphone allowed. */
internal fun ScreenDriver.assistant(): ScreenDriver = apply {
    val button = (activity as MainActivity).floatingButton.root
    // The button is not visible before the dashboard, so the dashboard is opened first when
    // needed.
    if (button.visibility != View.VISIBLE) dashboard()
    // The microphone is granted before the tap, so opening the assistant does not stop at a
    // permission request.
    shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
    button.performClick()
    // The splash appears only while it has not been passed; otherwise the tap goes straight to the
    // assistant.
    settle { at() == R.id.whatsNewViewSplash || at() == R.id.zigAiAssistantFragment }
    if (at() == R.id.whatsNewViewSplash) {
        // The splash's settings must load before its secondary button is tapped.
        settle { zigAiAssistantInternalVar != null }
        view<Button>(R.id.whatsNewSecondaryButton).performClick()
    }
    assertTrue("assistant opens", settle { at() == R.id.zigAiAssistantFragment })
}

/** The dashboard, which the user passes on the way in, loads the venues the assistant sells for. */
internal fun ScreenDriver.venues(): ScreenDriver = apply {
    // Cleared so that the wait below needs a new load and does not pass on a list left over from
    // an earlier test.
    zigOverAllClientList.clear()
    dashboard()
    assertTrue("venues loaded", settle { zigOverAllClientList.isNotEmpty() })
}

/**
 * The newest AIBottomSheetFragment among the nav host's children; null when there is no such sheet
 * or it has no view.
 */
internal fun ScreenDriver.sheetList(): RecyclerView? =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
        .filterIsInstance<AIBottomSheetFragment>().lastOrNull()?.view?.findViewById(R.id.recyclerViewCommon)

/** The sheet's row whose [textId] reads [text], as the list shows it. */
internal fun ScreenDriver.sheetRow(textId: Int, text: String): View =
    sheetList()!!.boundRows().first { it.findViewById<TextView>(textId).text == text }

/** Each of the list's rows, bound as the list shows it. */
internal fun RecyclerView.boundRows(): List<View> {
    // The unchecked cast lets createViewHolder and bindViewHolder take the adapter's own holder
    // type.
    @Suppress("UNCHECKED_CAST") val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // Each position gets a newly created and bound holder rather than one the list laid out, so
    // rows off screen are included; these views are not attached to the list.
    return (0 until rows.itemCount).map { i -> rows.createViewHolder(this, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }.itemView }
}

/**
 * Counts the Tickets/Add requests made so far, so the tests compare the count before and after a
 * purchase.
 */
internal fun ticketsAdded() = StubServer.requests().count { it.contains("Tickets/Add") }

/** Asks the assistant for tickets and picks Single Ride; the phone's speech engine comes up, then the payments are listed. */
internal fun ScreenDriver.pickSingleRideUntilThePaymentsAreOffered() {
    assistant().say("buy tickets")
    // Three fares are expected in the sheet.
    assertTrue("fares listed", settle { sheetList()?.adapter?.itemCount == 3 })
    sheetRow(R.id.clientProductName, "Single Ride").findViewById<View>(R.id.productCardView).performClick()
    settle()
    // The test calls the speech engine's onInit with SUCCESS itself, which lets the sheet go on to
    // the payments.
    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
    // Four payment rows are expected.
    assertTrue("payments offered", settle { sheetList()?.adapter?.itemCount == 4 })
}

internal fun ScreenDriver.say(text: String) {
    // The text is set, then Go is tapped; settle lets the command run.
    view<EditText>(R.id.searchZigAiText).setText(text)
    view<Button>(R.id.autoTextGoButton).performClick()
    settle()
}

/** Speaks [text] into the mic: the recorder hears its words (one sample each, as the stand-in transcriber reads them), then silence. */
internal fun ScreenDriver.speak(text: String) {
    // Same encoding as the WAV test: one sample per character, its code ORed with 0x1000.
    val words = text.map { (0x1000 or it.code).toShort() }.toShortArray()
    var heard = false
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(audioData: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
            // After the first read every read returns a buffer of zeros, so the recorder hears
            // silence after the words.
            if (heard) { audioData.fill(0, offset, offset + size); return size }
            heard = true
            // The words fill the start of the first buffer, and the returned count is their
            // length.
            words.copyInto(audioData, offset)
            return words.size
        }
    })
    shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
    view<View>(R.id.assistantActivityMic).performClick()
}

/** The assistant reached from the app's start: its way in (MainActivity's floating button), the what's-new splash and typed commands. */
@RunWith(AppTestRunner::class)
class AssistantTest {

    @Before
    fun online() = networkOnline()

    @Test
    fun floatingButtonOpensTheWhatsNewSplashUntilItsTermsAreAcceptedThenTheAssistant() {
        val app = ScreenDriver(introSeen = true)
        val button = (app.activity as MainActivity).floatingButton.root
        app.dashboard()
        // The button shows on the dashboard, hides on the splash and in the assistant, and shows
        // again once the assistant closes.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertTrue(app.settle { app.at() == R.id.whatsNewViewSplash })
        assertTrue("settings loaded", app.settle { zigAiAssistantInternalVar != null })
        assertEquals(View.GONE, button.visibility)
        // The second splash button opens the terms dialog.
        app.view<Button>(R.id.btnNextWhatsNew).performClick()
        app.view<Button>(R.id.whatsNewSecondaryButton).performClick()
        val terms = ShadowDialog.getLatestDialog()
        terms.findViewById<Button>(R.id.btnAllow).performClick()
        // Allow without the checkbox ticked leaves the dialog open.
        assertTrue("terms refused: the dialog stays", terms.isShowing)
        terms.findViewById<CheckBox>(R.id.checkbox_line_b).performClick()
        terms.findViewById<Button>(R.id.btnAllow).performClick()
        // The phone asks for the microphone and the rider allows it.
        val asked = shadowOf(app.activity).lastRequestedPermission
        // Only the microphone is requested; the test then grants it and passes the result to the
        // activity, since the request is recorded but not answered on its own.
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions.single())
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue("assistant opens", app.settle { app.at() == R.id.zigAiAssistantFragment })
        assertEquals(View.GONE, button.visibility)
        app.say("go to schedules")
        assertTrue(app.settle { app.at() == R.id.nav_schedule })
        assertEquals("back when the assistant closes", View.VISIBLE, button.visibility)
        button.performClick()
        // Past the splash, the button now opens the assistant directly.
        assertTrue("straight to the assistant", app.settle { app.at() == R.id.zigAiAssistantFragment })
        assertEquals(View.GONE, button.visibility)
        // Back from the assistant returns to the screen that the command opened.
        app.activity.onBackPressed()
        assertTrue(app.settle { app.at() == R.id.nav_schedule })
        assertEquals(View.VISIBLE, button.visibility)
    }

    @Test
    fun aMicrophoneRefusedForGoodSendsTheRiderFromTheSplashToTheAppsSettings() {
        val app = ScreenDriver(introSeen = true)
        app.dashboard()
        (app.activity as MainActivity).floatingButton.root.performClick()
        assertTrue(app.settle { app.at() == R.id.whatsNewViewSplash && zigAiAssistantInternalVar != null })
        app.view<Button>(R.id.whatsNewSecondaryButton).performClick()
        val terms = ShadowDialog.getLatestDialog()
        terms.findViewById<CheckBox>(R.id.checkbox_line_b).performClick()
        terms.findViewById<Button>(R.id.btnAllow).performClick()
        // Refused before with "don't ask again": the phone answers no at once and shows no rationale.
        val asked = shadowOf(app.activity).lastRequestedPermission
        // A denial passed in with no rationale must lead the app to its settings page.
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.settle()
        // The app opens its details page in the system settings.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app.activity).nextStartedActivity?.action)
    }

    @Test
    fun typedAndSpokenKeywordCommandsOpenTheirScreens() {
        val app = ScreenDriver(introSeen = true).assistant()
        app.say("go to schedules")
        assertTrue("schedules", app.settle { app.at() == R.id.nav_schedule })
        // Each command leaves the assistant, so assistant() reopens it before the next one.
        app.assistant().say("navigate to alerts")
        assertTrue("alerts", app.settle { app.at() == R.id.nav_alerts })
        app.assistant().say("show my orders")
        assertTrue("orders", app.settle { app.at() == R.id.nav_my_ticket })
        app.assistant().speak("go to schedules")
        // The spoken words must reach the transcription endpoint before the command is run.
        assertTrue("the spoken command transcribed", app.settle { app.asked("/v1/audio/transcriptions") })
        assertTrue("spoken: schedules", app.settle { app.at() == R.id.nav_schedule })
    }

    @Test
    fun aSpokenWordTooShortForACommandLeavesTheAssistantReadyAgain() {
        val app = ScreenDriver(introSeen = true).assistant()
        // Only two characters are spoken, too short for a command.
        app.speak("ok")
        assertTrue("transcribed", app.settle { app.asked("/v1/audio/transcriptions") })
        // The processing layout is hidden again, leaving the assistant ready for input.
        assertTrue("no longer processing", app.settle { app.view<View>(R.id.assistantActivityLayout).visibility == View.GONE })
    }

    @Test
    fun freeFormTripRequestIsResolvedSearchedAndTheReplySpoken() {
        // The engine is told the default locale is available, so the reply can be spoken; the test
        // at 812 leaves this out.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        val app = ScreenDriver(introSeen = true).assistant()
        app.say("take me from Lima Public Library to Allen County Museum")
        // The free-form request goes to chat completions to get its from and to.
        assertTrue("OpenAI asked for from/to", app.settle { app.asked("/v1/chat/completions") })
        assertTrue("trip plan opens", app.settle { app.at() == R.id.tripPlannerSuggestedRoute })
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The spoken reply is the app's ai_navigating_to_route string.
        assertEquals(app.activity.getString(R.string.ai_navigating_to_route), tts.lastSpokenText)
    }

    @Test
    fun aRequestForAKindOfPlaceOpensTheNearbyPlacesSheetAroundThePhonesFix() {
        // The phone's fix is 40.7431, -84.1090.
        val app = ScreenDriver(introSeen = true, located = true).dashboardAt(40.7431, -84.1090).assistant()
        app.view<View>(R.id.aiSettings).performClick() // the settings offer trip options
        // Trip options are switched on and saved before the request is typed.
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.tripOptionsOn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveAiSettings).performClick()
        app.say("find a park near me")
        // Two parks are listed.
        assertTrue("the nearby parks listed", app.settle { app.sheetList()?.adapter?.itemCount == 2 })
        // The search sent the phone's fix as the rider's place: the trip to a park plans from there.
        app.sheetRow(R.id.reviewTitle, "Faurot Park").findViewById<View>(R.id.btnMapIt).performClick()
        // The origin is the fix, URL-encoded: the comma becomes %2C and -84.1090 prints as -84.109
        // because the double drops its trailing zero.
        assertTrue("planned from the fix", app.settle { app.asked("origin=40.7431%2C-84.109&destination=40.7301%2C-84.1267") })
    }

    @Test
    fun aiSettingsDialogSavesItsOptions() {
        val app = ScreenDriver(introSeen = true).assistant()
        app.view<View>(R.id.aiSettings).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The test sets trip options on, the assistant off and the Hunter voice, then saves.
        dialog.findViewById<RadioButton>(R.id.tripOptionsOn).performClick()
        dialog.findViewById<RadioButton>(R.id.aiAssistantOff).performClick()
        dialog.findViewById<View>(R.id.voiceHunterLayout).performClick()
        dialog.findViewById<View>(R.id.saveAiSettings).performClick()
        assertFalse(dialog.isShowing)
        val sp = SharedPreference(app.activity)
        // Each default is the opposite of the value expected, so a passing check proves the value
        // was stored.
        assertTrue(sp.getValueBoolean("zig_ai_show_options", false))
        assertFalse(sp.getValueBoolean("zig_ai_assistance", true))
        assertEquals("Hunter", sp.getValueString("ai_selected_voice"))

        app.view<View>(R.id.aiSettings).performClick()
        val again = ShadowDialog.getLatestDialog()
        assertTrue("reopened with the saved options", again.findViewById<RadioButton>(R.id.tripOptionsOn).isChecked)
        // The dialog reopens with the saved choices: trip options checked and Hunter's icon
        // visible.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.voiceHunterIcon).visibility)
    }

    @Test
    fun aTripSavedInThePlannerIsListedByTheAssistant() {
        val app = ScreenDriver(introSeen = true).venues()
        app.activity.signIn("rider1", "secret1")
        app.assistant().say("take me from Lima Public Library to Allen County Museum")
        assertTrue("trip plan opens", app.settle { app.at() == R.id.tripPlannerSuggestedRoute })
        // Saving in the planner must post to SaveTrips.
        app.view<View>(R.id.addSavedTrip).performClick()
        assertTrue("saved from the planner", app.settle { app.asked("POST transit-web.example /Zigsmartandroid/api/SaveTrips") })
        app.assistant().say("show my saved trips")
        // The saved trips are asked for by the signed-in rider's user_id from preferences.
        val rider = SharedPreference(app.activity).getValueInt("user_id")
        assertTrue("saved trips asked for", app.settle { app.asked("api/SaveTrips?UserId=$rider") })
        assertTrue("the trip is listed", app.settle { app.sheetList()?.adapter?.itemCount == 1 })
    }

    @Test
    fun aCardPaymentForATicketIsDeclinedByTheStandIn() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        val app = ScreenDriver(introSeen = true).venues()
        app.activity.signIn("rider1", "secret1")
        // The counts are taken before the purchase and compared after it.
        val charges = AiApi.payments.size
        val tickets = ticketsAdded()
        app.pickSingleRideUntilThePaymentsAreOffered()
        app.sheetRow(R.id.paymentName, "Credit Card").findViewById<View>(R.id.multiplePaymentLayout).performClick()
        app.settle()
        // The confirm dialog must be accepted before the card is charged.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()
        assertTrue("the card is charged at the stand-in", app.settle { AiApi.payments.size == charges + 1 })
        app.settle()
        // One charge is recorded, but the ticket count is unchanged, so no ticket was issued.
        assertEquals("declined: no ticket issued", tickets, ticketsAdded())
    }

    /**
     * No language is made available here, so the engine comes up without one; the helper's check
     * that four payments are listed still has to pass.
     */
    @Test
    fun onAPhoneWhoseSpeechEngineLacksItsLanguageAPickedFareStillOffersThePayments() {
        val app = ScreenDriver(introSeen = true).venues()
        app.activity.signIn("rider1", "secret1")
        // The engine comes up without the phone's language: nothing is said, and the sheet goes on.
        app.pickSingleRideUntilThePaymentsAreOffered()
    }

    @Test
    fun aSingleRidePaidFromTheWalletWantsItsFareThereThenIsIssuedAndTheBalanceFalls() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        val app = ScreenDriver(introSeen = true).venues()
        app.activity.signIn("rider1", "secret1")
        val tickets = ticketsAdded()
        // The app posts the wallet's payment reference after the ticket: the balance falls once it is answered.
        fun paid() = StubServer.requests().count { it.contains("Payment/Addreference") }
        fun payFromTheWallet(balance: String) {
            app.pickSingleRideUntilThePaymentsAreOffered()
            val wallet = app.sheetRow(R.id.paymentName, "ZIG Wallet")
            // The wallet row shows its balance as "Wallet Balance $ " plus two decimals.
            assertEquals("Wallet Balance $ $balance", wallet.findViewById<TextView>(R.id.walletBalance).text.toString())
            wallet.findViewById<View>(R.id.multiplePaymentLayout).performClick()
            app.settle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()
            app.settle()
        }
        fun dashboardBalance(): String {
            app.activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_dashboard, 0)
            assertTrue(app.settle { app.at() == R.id.nav_dashboard })
            // The balance loads asynchronously; a leading "$" marks it as loaded.
            app.settle { app.view<TextView>(R.id.walletBal).text.startsWith("$") }
            return app.view<TextView>(R.id.walletBal).text.toString()
        }
        // Nothing in the wallet: the assistant says so and opens the wallet page, where the rider tops up.
        payFromTheWallet("0.00")
        val said = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        said.onInitListener.onInit(TextToSpeech.SUCCESS)
        // orEmpty guards against no text having been spoken.
        assertTrue("its fare wanted in the wallet", said.lastSpokenText.orEmpty().startsWith("Your wallet balance is insufficient."))
        assertTrue("the wallet page", app.settle { app.at() == R.id.nav_wallet })
        assertEquals(tickets, ticketsAdded())
        // After a top-up of 10 the dashboard must show $ 10.00.
        app.topUp("10")
        assertEquals("$ 10.00", dashboardBalance())

        val payments = paid()
        payFromTheWallet("10.00")
        assertTrue("the ticket issued", app.settle { ticketsAdded() == tickets + 1 && paid() == payments + 1 })
        // Each ride takes its $1.00 fare: 10.00 falls to 9.00, then to 8.00.
        assertEquals("the balance less the fare", "$ 9.00", dashboardBalance())
        payFromTheWallet("9.00")
        assertTrue("the second ticket issued", app.settle { ticketsAdded() == tickets + 2 && paid() == payments + 2 })
        assertEquals("the balance less both fares", "$ 8.00", dashboardBalance())

        // My transactions: each ride is $1.00 on the wallet's tab (oldest first) and on the payments' tab (newest first).
        app.assistant().say("go to my transactions")
        assertTrue(app.settle { app.at() == R.id.walletTransactionFragment && app.view<View>(R.id.loaderLay).visibility == View.GONE })
        // The nav host's primary navigation fragment is the current screen, cast to read its
        // loaded transactions.
        val screen = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as WalletTransactionFragment
        fun amounts() = app.view<RecyclerView>(R.id.transactionRecycler).boundRows()
            .map { it.findViewById<TextView>(R.id.amountTransaction).text.toString() }
        // The wallet tab lists the top-up, then the two rides.
        assertTrue("the top-up and the rides", app.settle { amounts() == listOf("-$ 10.00", "-$ 1.00", "-$ 1.00") })
        // The screen's own list must hold at least those three entries.
        assertTrue(app.settle { screen.responseTransaction.size >= 3 })
        app.view<TabLayout>(R.id.tabsMyTransaction).getTabAt(1)!!.select()
        // On tab 1 the first two rows are the two rides.
        assertTrue("the rides' payments", app.settle { amounts().take(2) == listOf("-$ 1.00", "-$ 1.00") })
    }

    @Test
    fun eventsNearThePhonesFixAndTheVenuesAreListedFromTheAssistantAndAnEventsTripStartsAtTheFix() {
        zigOverAllClientList.clear() // the dashboard loads the venues the assistant lists
        val app = ScreenDriver(introSeen = true, located = true).dashboardAt(40.7431, -84.1090)
        assertTrue("venues loaded", app.settle { zigOverAllClientList.isNotEmpty() })
        app.assistant().say("show events near me")
        // The events request must carry the fix as geoPoint, with -84.1090 printed as -84.109.
        assertTrue("events asked for around the fix", app.settle { app.asked("events.json?apikey=YOUR_TICKETMASTER_API_KEY&geoPoint=40.7431,-84.109") })
        // The two Lima events of the stand-in's three (within 100 km of the fix), not the Columbus game.
        assertTrue("events listed", app.settle { app.sheetList()?.adapter?.itemCount == 2 })
        app.sheetRow(R.id.eventName, "Lima Symphony: Summer Pops").findViewById<View>(R.id.descriptionMapIt).performClick()
        // The trip plans from the fix to the event's coordinates.
        assertTrue("the trip planned from the fix", app.settle { app.asked("origin=40.7431%2C-84.109&destination=40.7424%2C-84.1045") })
        assertTrue("From: the rider's address", app.view<TextView>(R.id.fromAddress).text.contains("Lima, OH"))
        app.assistant().say("show available venues")
        // Two venues are listed.
        assertTrue("the venues listed", app.settle { app.sheetList()?.adapter?.itemCount == 2 })
    }

    @Test
    fun eventsAndFaresAreOfferedWhileTheBackendListsNoVenues() {
        // The backend lists no venues, for this test only.
        withStubAnswer("transit-web.example", "/Zigsmartandroid/api/Client/Getclientlist", { StubServer.Reply.json(emptyList<Any>()) }) {
            zigOverAllClientList.clear()
            val app = ScreenDriver(introSeen = true, located = true).dashboardAt(40.7431, -84.1090)
            app.assistant().say("show events near me")
            assertTrue("events listed", app.settle { app.sheetList()?.adapter?.itemCount == 2 })
            app.say("buy tickets")
            // With no venue chosen, the fares are asked for with agencyId 0.
            assertTrue("fares asked for, no venue chosen", app.settle { app.asked("Getfares?agencyId=0&") })
        }
    }
}
