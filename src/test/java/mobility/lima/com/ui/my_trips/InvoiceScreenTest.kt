package mobility.lima.com.ui.my_trips

import android.widget.EditText
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The invoice the venue checkout leads to: its contact fields are checked in order, and kept once they pass. */
@RunWith(AppTestRunner::class)
class InvoiceScreenTest {

    @Test
    fun contactFieldsAreRefusedInOrderThenKept() {
        val app = ScreenDriver()
        val sp = SharedPreference(app.activity)
        sp.save("user_phone", "")
        sp.save("user_email", "rider1@example.org")
        app.open(R.id.invoiceFragment)
        val mobile = app.view<EditText>(R.id.etMobile)
        val email = app.view<EditText>(R.id.etEmail)
        assertEquals("rider1@example.org", email.text.toString())

        fun submitSays(): String? {
            app.view<android.view.View>(R.id.btnSubmitProceedPayment).performClick()
            app.settle()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("Enter your mobile number", submitSays())
        mobile.setText("555 010 123")
        assertEquals("Mobile number must be of 10 Digit", submitSays())
        mobile.setText("555 010 1234")
        email.setText(" ")
        assertEquals("Enter your email ID", submitSays())
        email.setText("rider1@example")
        assertEquals("Invalid Email address", submitSays())
        assertEquals("", sp.getValueString("user_phone"))

        email.setText("rider.one@example.org")
        ShadowToast.reset()
        assertEquals(null, submitSays())
        assertEquals("555 010 1234", sp.getValueString("user_phone"))
        assertEquals("rider.one@example.org", sp.getValueString("user_email"))
    }
}
