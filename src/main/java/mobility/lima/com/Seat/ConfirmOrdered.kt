/*
 * Shows the order-confirmation screen after a purchase. It resets the shared load-once and
 * validate-once flags, requests the user's tickets, opens NeedPermission on top, and slides the
 * animation, texts and button into view one after another. The button sets the package-level
 * cameFromTicketPage and purchasedNow flags. Only when the network is up does it open MainActivity
 * on the view_my_order link with the task cleared. Back always goes to the view_dashboard link
 * instead.
 */
package mobility.lima.com.Seat

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import mobility.lima.com.MainActivity
import mobility.lima.com.NeedPermission
import mobility.lima.com.R
import mobility.lima.com.bibo.booleanCheckBeverageValidateOnce
import mobility.lima.com.bibo.booleanCheckValidateOnce
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.databinding.ConfirmOrderBinding
import mobility.lima.com.ui.orderedSubTitle
import mobility.lima.com.ui.orderedTitle
import mobility.lima.com.ui.tickets.my_tickets.MyTicketViewModel
import mobility.lima.com.ui.tickets.my_tickets.booleanApiCallReduceWallet
import mobility.lima.com.ui.tickets.my_tickets.booleanLoadOnceMyBeverage
import mobility.lima.com.ui.tickets.my_tickets.booleanLoadOnceMyTicket
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.slideUpUI

class ConfirmOrdered : ZigBaseActivity() {
    lateinit var binding: ConfirmOrderBinding
    private val ticketViewModel: MyTicketViewModel by viewModels()
    var dialog: Dialog? = null
    /**
     * Assigned in onCreate before the ticket request, which dereferences it with !!, so that order
     * must stay.
     */
    var sp: SharedPreference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmOrderBinding.inflate(layoutInflater)
        val view = binding.root
        sp = SharedPreference(applicationContext)
        setContentView(view)
        booleanApiCallReduceWallet = true
        try {
            // Restarts the smart service only when the stored user_token is non-empty; any
            // exception is swallowed so the screen still opens.
            if (SharedPreference(applicationContext).getValueString("user_token") != "") {
                stopAndStartSmartService(applicationContext, "t10")
            }
        } catch (_: Exception) {
        }

        try {
            // Texts come from the shared orderedTitle and orderedSubTitle values; on failure the
            // layout's own text stays.
            binding.orderTitle.text = orderedTitle
            binding.dynamicDescription.text = orderedSubTitle
        } catch (_: Exception) {
        }

        try {
            val notificationIntent =
                Intent(applicationContext, NeedPermission::class.java)
            // The permission screen is started at once in a new task on top of this one; a launch
            // failure is only logged.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(notificationIntent)
        } catch (c: Exception) {
            Log.d("test006", "catch status " + c.message)
        }

        //lottie animation
        val lottiePart: LottieAnimationView = binding.lottieAnimationView
        // Staggered delays of 1000, 1300, 1600 and 2000 make the animation, title, description and
        // button appear top to bottom.
        slideUpUI(lottiePart, 1000)
        val orderMessage: TextView = binding.orderTitle
        slideUpUI(orderMessage, 1300)
        val orderStatusUpdateMessage: TextView = binding.dynamicDescription
        slideUpUI(orderStatusUpdateMessage, 1600)
        val viewMyOrderButton: RelativeLayout = binding.confirmOrderButton
        slideUpUI(viewMyOrderButton, 2000)


        try {
            val typeface: Typeface? =
                ResourcesCompat.getFont(applicationContext, R.font.montserrat_extrabold)
            // If the font cannot be loaded, the layout's font stays and the error is only logged.
            binding.orderTitle.typeface = typeface
        }catch (e:Exception){
            myLog("exception01", " font ${e.message}")
        }

        // All four flags go back to true before the request below, which asks for the tickets of
        // the stored user_id, converted to text, with 1 as the second argument.
        booleanLoadOnceMyTicket = true
        booleanLoadOnceMyBeverage = true
        booleanCheckValidateOnce = true
        booleanCheckBeverageValidateOnce = true
        //call my ticket list method
        ticketViewModel.getMyTicketData(
            sp!!.getValueInt("user_id").toString(),
            1
        )


        binding.confirmOrderButton.setOnClickListener {
            // Both flags are set before the network check, so they stay true even when the user is
            // offline and nothing navigates.
            cameFromTicketPage = true
            purchasedNow = true

            try {
                if (isNetworkConnected(applicationContext)){
                    val theNextActivity = Intent(applicationContext, MainActivity::class.java)
                    theNextActivity.action = Intent.ACTION_VIEW
                    theNextActivity.data = Uri.parse("jetpack://view_my_order")
                    // NEW_TASK with CLEAR_TASK empties the existing task before MainActivity
                    // starts, and finish() closes this screen, so Back from the order view cannot
                    // return here.
                    theNextActivity.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    applicationContext.startActivity(theNextActivity)
                    finish()
                }else{
                    Toast.makeText(applicationContext, "No Internet connection. Please turn on WiFi or enable data.", Toast.LENGTH_LONG).show()
                }

            } catch (_: Exception) {
            }
        }

    }

    override fun onBackPressed() {
        val theNextActivity = Intent(applicationContext, MainActivity::class.java)
        theNextActivity.action = Intent.ACTION_VIEW
        theNextActivity.data = Uri.parse("jetpack://view_dashboard")
        // Unlike the button, Back skips the network check and does not call super, so the
        // dashboard link replaces the normal back behaviour.
        theNextActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(theNextActivity)
        finish()
    }
    private fun bluetoothEnableToast(context: Context) {
        try {
            Toast.makeText(context, "Please Enable Bluetooth to process your order!", Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }
}
