/*
 * These tests drive MainActivity under Robolectric through the drawer's Support entry, with
 * AccountApi answering. signedIn builds the activity with the intro marked seen, waits for the
 * dashboard and signs rider1 in. newRequest then opens Support again, taps the open-request button
 * and hands back the topic list. Each test calls networkOnline and AccountApi.reset before
 * building the activity, so AccountApi's threads, documents and chats hold only what that test
 * files. The controller that signedIn stores is what the background test uses to pause and resume
 * the same activity.
 */
package mobility.lima.com.ui.support

import mobility.lima.com.MainActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.io.ByteArrayOutputStream
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.AccountApi

/** Support from the drawer: the user's threads, one thread's messages and a reply; a new request with a photo. */
@RunWith(AppTestRunner::class)
class SupportScreensTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in signedIn; reading it before signedIn has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Lays the list out at 1080 x 1920 px so that findViewHolderForAdapterPosition can return
     * holders for the rows that fit. The count still comes from the adapter, so it can exceed the
     * rows laid out, and it is 0 while no adapter is set.
     */
    private fun RecyclerView.rows(): Int {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return adapter?.itemCount ?: 0
    }

    private fun Activity.support() {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_support, 0)
    }

    /** MainActivity's dashboard, rider1 signed in from the sign-in home Support leads a signed-out rider to. */
    private fun signedIn(): Activity {
        // With the intro marked seen, setup goes through the splash to the dashboard instead of
        // the intro.
        SharedPreference(app).save("app_intro_status_new", false)
        // The controller is kept for the lifecycle calls in
        // aTopicStillOpensItsFormAfterTheAppWasInTheBackground.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        // This first Support tap is only the way in to sign-in; newRequest taps Support again to
        // reach the Support screen itself.
        activity.support()
        activity.signInFromSignHome()
        return activity
    }

    /** A signed-in rider taken from the drawer's Support to a new request; its topic list. */
    private fun newRequest(): Pair<Activity, RecyclerView> {
        val activity = signedIn()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The second tap is made signed in, so it reaches nav_support.
        activity.support()
        waitFor("support") { nav.currentDestination?.id == R.id.nav_support }
        activity.findViewById<View>(R.id.openRequestButton).performClick()
        waitFor("new request") { nav.currentDestination?.id == R.id.nav_open_support_request }
        // Topics, threads and chat messages all use the id recyclerViewSupport, so the list found
        // depends on the screen showing when findViewById runs.
        return activity to activity.findViewById(R.id.recyclerViewSupport)
    }

    @Test
    fun aNewRequestCarriesThePickedPhotoThenItsThreadIsListedOpensAndTakesAReply() {
        networkOnline()
        AccountApi.reset()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The gallery hands back a content URI; its bytes come through the content resolver.
        val photo = Uri.parse("content://mobility.test.gallery/photos/7")
        // A real 60 x 40 PNG encoded in memory, so the app has decodable image bytes; PNG is
        // lossless, so the quality of 100 has no effect.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The supplier is asked for a stream on each open, so the app can read the photo more than
        // once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { png.inputStream() }

        val (activity, topics) = newRequest()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The bug-report chip is in the last row. rows() can count that item before its holder
        // exists, so the wait also needs the holder and its chip.
        waitFor("the topics") { topics.rows() >= 1 && topics.findViewHolderForAdapterPosition(topics.adapter!!.itemCount - 1)?.itemView?.findViewById<View>(R.id.chipBugReport) != null }
        topics.findViewHolderForAdapterPosition(topics.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.chipBugReport).performClick()
        waitFor("the request form") { nav.currentDestination?.id == R.id.nav_chat_support }

        activity.findViewById<EditText>(R.id.etSubject).setText("Map")
        activity.findViewById<EditText>(R.id.etMessage).setText("The map does not load")
        activity.findViewById<EditText>(R.id.etMobile).setText("5550101234")
        activity.findViewById<EditText>(R.id.etEmail).setText("rider1@example.org")
        activity.findViewById<View>(R.id.btnChooseFile).performClick()
        // Robolectric records the pick intent instead of launching a gallery, and receiveResult
        // hands back RESULT_OK with the photo URI as the data, as a gallery would.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Runs the work posted while the result is handled, so the attachment is in place before
        // the form is submitted.
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.formSubmit).performClick()

        // Filing happens on network threads, so the test polls AccountApi instead of checking
        // right after the click.
        waitFor("request filed") { AccountApi.threads.size == 1 }
        val link = AccountApi.threads.values.single()["Link"]
        // The thread's Link must be the key of the one stored document, which ties the uploaded
        // photo to the thread; single() also fails if anything other than exactly one document was
        // stored.
        assertEquals(AccountApi.documents.keys.single(), link)
        // BR is the issue type filed for the bug-report chip.
        assertEquals("BR", AccountApi.threads.values.single()["IssueType"])
        // The rider is told, under the dialog's title, that the request went out.
        waitFor("told") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.c_content)?.text?.startsWith("Your message has been") == true }
        assertEquals("Support", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.c_title).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cAccept).performClick()

        activity.support()
        waitFor("support") { nav.currentDestination?.id == R.id.nav_support }
        // Looked up again after navigating, because the id now resolves to the thread list and no
        // longer to the topic list.
        val threads = activity.findViewById<RecyclerView>(R.id.recyclerViewSupport)
        waitFor("the thread listed") { threads.rows() == 1 }
        threads.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.thread_parent).performClick()
        waitFor("the thread") { nav.currentDestination?.id == R.id.nav_chat_detail }

        val chat = activity.findViewById<RecyclerView>(R.id.recyclerViewSupport)
        // The filed report is the thread's first message.
        waitFor("the report heads the thread") { chat.rows() >= 1 }
        activity.findViewById<EditText>(R.id.text_content).setText("Still broken today")
        activity.findViewById<View>(R.id.btn_send).performClick()
        // chats holds a message list for each thread; flattening them finds the reply in whichever
        // thread it was stored.
        waitFor("reply sent") { AccountApi.chats.values.flatten().any { it["Message"] == "Still broken today" } }
        // At least two rows: the report plus the reply.
        waitFor("reply shown") { chat.rows() >= 2 }
        assertEquals(R.id.nav_chat_detail, nav.currentDestination?.id)
    }

    @Test
    fun aTopicStillOpensItsFormAfterTheAppWasInTheBackground() {
        networkOnline()
        AccountApi.reset()
        val (activity, topics) = newRequest()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The topic chips of the menu row; rows from an earlier visit may follow it.
        fun bugReport() = (0 until topics.rows()).mapNotNull { topics.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.chipBugReport) }.lastOrNull()
        // bugReport() reads the topics list captured before the pause.
        waitFor("the topics") { bugReport() != null }

        // The rider switches to another app and comes back to the same screen.
        controller.pause().stop().restart().start().resume()
        // The list captured before the pause is reused, so this wait passes only if the screen
        // keeps that view and its rows through stop and restart.
        waitFor("the topics again") { bugReport() != null }
        bugReport()!!.performClick()
        waitFor("the request form") { nav.currentDestination?.id == R.id.nav_chat_support }
    }
}
