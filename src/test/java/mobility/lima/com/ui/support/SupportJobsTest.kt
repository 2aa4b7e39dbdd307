package mobility.lima.com.ui.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.signIn
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import mobility.lima.com.api.rootUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.AccountApi

/** Support: a new request, the list of threads, one thread and a reply, through SupportViewModel against the stand-in, for a rider signed in on the app's screens. */
@RunWith(AppTestRunner::class)
class SupportJobsTest {
    private fun json(o: JSONObject) = o.toString().toRequestBody("application/json".toMediaTypeOrNull())

    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T? {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && value?.let(until) != true) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return value
    }

    @Test
    fun aNewRequestIsListedOpensAsAThreadAndTakesAReply() {
        AccountApi.reset()
        val rider = ScreenDriver(introSeen = true)
        waitFor("the dashboard") { rider.at() == R.id.nav_dashboard }
        rider.activity.signIn("rider1", "secret1")
        val token = SharedPreference(rider.activity).getValueString("user_token")
        val model = SupportViewModel(RuntimeEnvironment.getApplication())

        model.supportSubmit(rootUrl, "api/Feedback/ReportIssue/Add", json(JSONObject().put("Token", token)
            .put("IssueType", "BR").put("Description", "The map does not load").put("EmailID", "rider1@example.org")))
        assertEquals("Your message has been successfully sent.\nWe will be in touch shortly", model.supportMessage.await())

        model.getSupportThreads(rootUrl, "api/Feedback/Support/Getallsupport?token=$token")
        val thread = model.liveSupportDataGet.await()!!.single()
        assertEquals("BR", thread.support_title)
        assertEquals("The map does not load", thread.support_content)

        model.postChatApiCall(rootUrl, "api/Feedback/Supportchat/Add", json(JSONObject().put("Supportid", thread.support_id.toInt())
            .put("Subject", "Bug Report").put("Message", "Still broken today").put("Adminorapp", 1).put("Usertoken", token)))
        model.chatMessage.await()
        model.getChatSupportThreads(rootUrl, "api/Feedback/Supportchat/Get?Supportid=${thread.support_id}")
        val chat = model.supportChat.await()!!
        assertEquals("The map does not load", chat.reportIssue.single().description)
        assertEquals(listOf("The map does not load", "Still broken today"), chat.supportchat.map { it.message })
    }
}
