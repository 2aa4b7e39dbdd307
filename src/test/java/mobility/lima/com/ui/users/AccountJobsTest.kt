package mobility.lima.com.ui.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import mobility.lima.com.AppTestRunner
import mobility.lima.com.api.rootUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.AccountApi

/** Sign in, sign up and forgot password, through AccountViewModel as the account screens call it, against the stand-in. */
@RunWith(AppTestRunner::class)
class AccountJobsTest {
    private val model = AccountViewModel()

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

    private fun signIn(name: String, password: String) = model.postSignInApiCall(
        rootUrl, "api/Users", json(JSONObject().put("username", name).put("password", password)),
        RuntimeEnvironment.getApplication()
    )

    @Before
    fun reset() = AccountApi.reset()

    @Test
    fun signInRefusesAWrongPasswordWithTheServersMessageAndSignsInWithTheRightOne() {
        signIn("rider1", "nope")
        assertEquals("Invalid password", model.userData.await()!!.message)
        assertEquals("User not found. Please check your username and password.", model.signInErrorPop.value)

        signIn("rider1", "secret1")
        val user = model.userData.await { it.message == "Ok" }!!
        assertEquals("rider1", user.username)
        assertEquals("rider1@example.org", user.userEmail)
        assertEquals(user.userId, user.userReferCode)
        assertTrue(user.token.isNotEmpty())
    }

    @Test
    fun signUpChecksTheNameAndEmailRegistersAndTheNewUserSignsIn() {
        model.verifyUserName(rootUrl, "api/validation/UserValidation?Username=rider1&MailId=", "new@example.org")
        assertEquals("Username already exists", model.errorMessage.await { it != "" })
        model.errorMessage.value = ""
        model.verifyUserName(rootUrl, "api/validation/UserValidation?Username=rider1@example.org&MailId=", "rider1@example.org")
        assertEquals("Email already exists", model.errorMessage.await { it != "" })
        model.errorMessage.value = ""
        model.verifyUserName(rootUrl, "api/validation/UserValidation?Username=newbie&MailId=", "new@example.org")
        assertEquals("Success", model.errorMessage.await { it != "" })

        val body = JSONObject().put("Username", "newbie").put("Password", "pw2").put("Emailid", "new@example.org")
            .put("Phone", "5550101").put("Name", "newbie").put("Application", 2)
        model.postSignUpApiCall(rootUrl, "api/User/Register", json(body), body.toString())
        assertEquals("Submit", model.errorMessage.await { it == "Submit" || it.startsWith("Registration") })

        signIn("newbie", "pw2")
        assertEquals("new@example.org", model.userData.await()!!.userEmail)
    }

    @Test
    fun forgotPasswordSendsTheResetMailOnlyToARegisteredAddress() {
        model.resetPassword(rootUrl, "api/User/ResetPassword?EmailId=nobody@example.org")
        assertTrue(model.errorMessage.await()!!.startsWith("This email address is not registered"))
        model.errorMessage.value = ""
        model.resetPassword(rootUrl, "api/User/ResetPassword?EmailId=rider1@example.org")
        assertEquals("Submit", model.errorMessage.await { it != "" })
        assertEquals(listOf("rider1@example.org"), AccountApi.resetMails)
    }
}
