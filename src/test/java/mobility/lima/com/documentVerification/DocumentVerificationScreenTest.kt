/*
 * Walks the age-verification flow that the view_doc_main deep link opens. Each test first signs
 * rider2 in on a MainActivity that is then destroyed, and starts a new MainActivity on the link.
 * The first test picks a photo through a content URI served by the shadow content resolver, feeds
 * three barcodes to DocumentBarcodeScan through setBarCode, submits, and checks what AccountApi
 * received. The second test checks that choosing a photo starts a GET_CONTENT picker without the
 * storage permission.
 */
package mobility.lima.com.documentVerification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.SparseArray
import android.view.View
import androidx.navigation.Navigation
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.signIn
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountApi

/**
 * Age verification as the ticket screen opens it (jetpack://view_doc_main): the licence photo is
 * uploaded, the licence barcode passes the 21+ and expiry checks, and the document is submitted;
 * the app then shows My tickets.
 */
@RunWith(AppTestRunner::class)
class DocumentVerificationScreenTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The scan reads barcodes from a SparseArray; this one holds a single driver-licence barcode
     * at key 0, with dates in MMddyyyy.
     */
    private fun licence(birth: Calendar, expiry: String) = SparseArray<Barcode>().apply {
        put(0, Barcode().apply {
            driverLicense = Barcode.DriverLicense().apply {
                firstName = "Rider"; middleName = "NONE"; lastName = "Two"; licenseNumber = "D1234567"
                birthDate = SimpleDateFormat("MMddyyyy", Locale.ENGLISH).format(birth.time)
                issueDate = "01012020"; expiryDate = expiry; issuingCountry = "USA"
            }
        })
    }

    /**
     * Today's date n years back; 20 falls below the 21 limit and 30 above it.
     */
    private fun yearsAgo(n: Int) = Calendar.getInstance().apply { add(Calendar.YEAR, -n) }

    @Test
    fun photoAndAValidAdultLicenceAreSubmitted() {
        AccountApi.reset()
        SharedPreference(app).save("app_intro_status_new", false)
        // The rider signed in earlier; the ticket screen then starts MainActivity afresh on the deep link.
        Robolectric.buildActivity(MainActivity::class.java).setup().apply { get().signIn("rider2", "longsecret2") }.pause().stop().destroy()
        // Granting this first lets the gallery start without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("jetpack://view_doc_main")).setClass(app, MainActivity::class.java)).setup()
        val main = controller.get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        waitFor("document verification") { nav.currentDestination?.id == R.id.docMain }
        // Submit starts disabled; the checks at the end find both cards checked before it is
        // tapped.
        assertTrue(!main.findViewById<View>(R.id.btnSubmitProceedDocument).isEnabled)

        // The licence photo, chosen from the gallery, is uploaded.
        main.findViewById<View>(R.id.front_photo).performClick()
        // The test waits for both the destination and its bottom navigation view, which must exist
        // before the next step uses it.
        waitFor("photo page") { nav.currentDestination?.id == R.id.pickImageFragment && main.findViewById<View>(R.id.bottomNavigation) != null }
        // The gallery hands back a content URI; its bytes come through the content resolver.
        val photo = Uri.parse("content://mobility.test.gallery/photos/41")
        // A 40 × 30 PNG is encoded in memory; the supplier returns a new stream on each read of
        // the URI.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { png.inputStream() }
        // Setting selectedItemId runs the item listener as a tap would; item2 leads to the gallery
        // picker.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.item2
        ShadowLooper.idleMainLooper() // the granted permission's answer is posted
        val pick = shadowOf(main).nextStartedActivityForResult
        // receiveResult answers the pending start-for-result with RESULT_OK and the photo URI.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The upload is counted through AccountApi.documents, and the wait also needs the
        // checklist back.
        waitFor("photo uploaded, back on the checklist") { nav.currentDestination?.id == R.id.docMain && AccountApi.documents.size == 1 }

        // The licence barcode: under 21 and expired are refused; a valid adult one is taken.
        main.findViewById<View>(R.id.barcode_click).performClick()
        // The scan activity is built from the intent that main started, so it gets the same
        // extras.
        val scan = Robolectric.buildActivity(DocumentBarcodeScan::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The rider is 20 with an expiry far ahead, so only the age check fails.
        scan.setBarCode(licence(yearsAgo(20), "01012099"))
        waitFor("under 21 refused") { ShadowToast.getTextOfLatestToast() == "This event is exclusive only for 21+" }
        // The test waits for checkvalue to fall back to 0 before it feeds the next barcode.
        waitFor("scanning again") { scan.checkvalue == 0 }
        // The rider is 30 but the expiry is already past, so only the expiry check fails.
        scan.setBarCode(licence(yearsAgo(30), "01012020"))
        waitFor("expired refused") { ShadowToast.getTextOfLatestToast() == "Please provide a valid id" }
        // A refusal keeps the scan open, while the valid licence below finishes it at once.
        assertTrue(!scan.isFinishing)
        waitFor("scanning again") { scan.checkvalue == 0 }
        scan.setBarCode(licence(yearsAgo(30), "01012099"))
        assertTrue(scan.isFinishing)

        // Pausing and resuming lets the checklist show both parts as done.
        controller.pause().resume()
        assertTrue(main.findViewById<MaterialCardView>(R.id.fontCardView).isChecked)
        assertTrue(main.findViewById<MaterialCardView>(R.id.backCardView).isChecked)
        main.findViewById<View>(R.id.btnSubmitProceedDocument).performClick()
        waitFor("verification completed") { ShadowToast.getTextOfLatestToast() == "Verification completed!" }
        // single() also asserts that exactly one verification was sent.
        val sent = AccountApi.verifications.single() as Map<*, *>
        assertEquals("D1234567", sent["DocumentNumber"])
        // The document URL must be the key of the only uploaded document.
        assertEquals(AccountApi.documents.keys.single(), sent["Documenturl"])
        // The user id comes back as a JSON number, so it is compared as an Int.
        assertEquals(AccountApi.users["rider2"]!!["UserId"], (sent["Userid"] as Number).toInt())
        waitFor("my tickets") { nav.currentDestination?.id == R.id.nav_my_ticket }
    }

    /** On Android 13 and later the storage permission is never granted: Choose Photo opens the gallery without it. */
    @Test
    fun choosePhotoOpensTheGalleryWithoutTheStoragePermission() {
        AccountApi.reset()
        SharedPreference(app).save("app_intro_status_new", false)
        Robolectric.buildActivity(MainActivity::class.java).setup().apply { get().signIn("rider2", "longsecret2") }.pause().stop().destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("jetpack://view_doc_main")).setClass(app, MainActivity::class.java)).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        waitFor("document verification") { nav.currentDestination?.id == R.id.docMain }
        main.findViewById<View>(R.id.front_photo).performClick()
        waitFor("photo page") { nav.currentDestination?.id == R.id.pickImageFragment && main.findViewById<View>(R.id.bottomNavigation) != null }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.item2
        // Idling runs the posted work before the test looks for the picker; no storage permission
        // is granted in this test.
        ShadowLooper.idleMainLooper()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).nextStartedActivityForResult?.intent?.action)
    }
}
