/*
 * Shows one beverage ticket built from top-level beverage values that must be set before launch,
 * since they are read only in onCreate. The screen shows the heading, title and description, loads
 * beverageImageUrl into the qrCode view, and shows the user's first and last names from
 * SharedPreference. The Read more button opens beverageWebsiteUrl in a Custom Tab. The close
 * button and Back both finish the activity.
 */
package mobility.lima.com.Seat

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

import coil.Coil
import coil.request.ImageRequest

import mobility.lima.com.databinding.BeverageTicketBinding
import mobility.lima.com.ui.beverageDescription
import mobility.lima.com.ui.beverageHeading
import mobility.lima.com.ui.beverageImageUrl
import mobility.lima.com.ui.beverageTitle
import mobility.lima.com.ui.beverageWebsiteUrl
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference

class BeverageTicket : AppCompatActivity() {
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private var mCustomTabsSession: CustomTabsSession? = null
    private var mClient: CustomTabsClient? = null

    lateinit var binding: BeverageTicketBinding

    private var xCoOrdinate = 0.0f
    private var yCoOrdinate = 0.0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, so the layout can
        // draw behind the system bars.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = BeverageTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.director.text = beverageHeading
        binding.ticketExpireLabel.text = beverageTitle
        binding.ticketExpire.text = beverageDescription
        try {
            // An empty URL skips loading and leaves the view's layout image. Coil reports load
            // failures asynchronously, so the catch only covers building and enqueueing the
            // request.
            if (beverageImageUrl != ""){
                val imageRequest = ImageRequest.Builder(binding.qrCode.context)
                    .data(beverageImageUrl)
                    .target(binding.qrCode)
                    .build()
                Coil.imageLoader(binding.qrCode.context).enqueue(imageRequest)
            }

        } catch (e: Exception) {
        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no link.
        if (beverageWebsiteUrl == ""){
            binding.readMore.visibility = View.INVISIBLE
        } else {
            binding.readMore.visibility = View.VISIBLE
        }

        binding.readMore.setOnClickListener {
            try {
                // If the tab cannot be launched, for example because the URL is malformed or
                // nothing can handle it, the tap silently does nothing.
                val customTabsIntent = CustomTabsIntent.Builder(this.mCustomTabsSession)
                    .setShowTitle(true)
                    .build()
                customTabsIntent.launchUrl(this, Uri.parse(beverageWebsiteUrl))
            } catch (e: Exception) {
            }
        }
        try {
            val sp = SharedPreference(this.applicationContext)
            // The stored first and last names are joined with a single space.
            binding.dialogTicketId.text = sp.getValueString("user_name") + " " + sp.getValueString("user_last_name")
        } catch (e: Exception) {}
        binding.dialogTicketCloseFailure.setOnClickListener {
            finish()
            myLog("tag89","button clicked")
        }
    }

    /**
     * Back behaves exactly like the close button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        zedLog("vina1","on destroy : validation failure dashboard is finished")
    }
}
