/*
 * Lets the user pick an amount to add to the wallet and passes it on to the payment confirmation
 * screen. onCreate clears any ticket and beverage selections left over from earlier, shows the
 * stored balance and opens any info dialog asked for by the intent extras. It also builds preset
 * amount buttons from walletConfigDetail. Typing in the amount field sets pCardAmount, which turns
 * the proceed button on or off through btnEnabled and btnDisabled. The three dialog builders share
 * one dialog field, and each dismisses the previous dialog before showing its own.
 */
package mobility.lima.com.Seat

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

import java.text.DecimalFormat

import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.ZigSmartVenue.totalFreeItemAmount
import mobility.lima.com.ZigSmartVenue.totalPaidItemAmount
import mobility.lima.com.databinding.TarcTicketsPaymentWalletBinding
import mobility.lima.com.documentVerification.walletRedirectStatus
import mobility.lima.com.ui.walletConfigDetail
import mobility.lima.com.utils.SharedPreference

class TarcTicketPaymentWallet: ZigBaseActivity() {

    lateinit var limeBikeLat: DoubleArray
    var limeBikeLon:DoubleArray? = null

    var sp: SharedPreference? = null
    var transitTrip: String? = null
    var carTrip: String? = null
    var bikeTrip: String? = null
    var rideshareTrip : String? = null
    var bikeshareTrip : String? = null
    var autodebitbol : String? = null
    var bike: String? = null
    var car: String? = null
    var preference_auto_debit_option: LinearLayout? = null
    var preference_auto_debit_option2: LinearLayout? = null

    var rideshare: String? = null
    var bikeshare: String? = null
    /**
     * String flag that starts as "false".
     */
    var autodebitSelected: String? = "false"
    var newuser : String? = null

    var spinner : Spinner? = null
    var spinner2 : Spinner? = null
    var spinner_disclaimer : TextView? = null

    private lateinit var viewModel: TicketViewModel

    /**
     * Set true in onStart and onBackPressed, and false in onStop and when the Auto Pay dialog is
     * closed.
     */
    var tripPlanPreferenceStatus = true
    var preferenceDone : TextView? = null
    var auto_pay_validation : TextView? = null

    private var mBehavior: BottomSheetBehavior<View?>? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mBottomSheetSOS: BottomSheetDialog? = null
    private var mBottomSheetPreference: BottomSheetDialog? = null
    var carLayout: LinearLayout? = null
    var carImg: ImageView? = null
    var carSelected = "false"
    var transitImg: ImageView? = null
    var bikeLayout: LinearLayout? = null
    var bikeImg: ImageView? = null
    var bikeSelected: String? = "false"
    var transitLayout: LinearLayout? = null
    var rideshareLayout: LinearLayout? = null
    var rideshareImg: ImageView? = null
    var rideshareSelected: String? = "false"
    var bikeshareLayout: LinearLayout? = null
    var bikeshareImg: ImageView? = null
    var bikeshareSelected: String? = "false"
    var autodebitLayout: LinearLayout? = null
    var autodebitImg: ImageView? = null
    var editor_count: SharedPreferences.Editor? = null
    private var editornew: SharedPreferences.Editor? = null
    var REQUEST_ENABLE_BT = 108
    var sosInitialize = ""
    var sosInitialize2 = ""
    var totalPay = "0"
    var booleanPay = true
    var sharedpreferences: SharedPreferences? = null
    var cardType = ""
    var pCardNumber = false
    /**
     * True while the amount field holds non-blank text; it decides whether the proceed button is
     * enabled and is checked again when proceed is pressed.
     */
    var pCardAmount = false
    var pCardExpire = false
    var pCardAddress = false
    var pCardCity = false
    var pCardState = false
    var pCardZIP = false
    var pCardCVV = false

    /**
     * Codes returned by getCardType; NONE means no prefix matched.
     */
    val NONE = 0
    val VISA = 1
    val MASTERCARD = 2
    val AMEX = 4
    val DISCOVER = 5
    val JCB = 6
    val DINNER = 7

    var selectState = ""
    val VISA_PREFIX = "4"
    val MASTERCARD_PREFIX2 = "2"
    /**
     * Each list ends with a comma so contains("$two,") only matches a whole two-digit entry: "54"
     * matches "54," while "5" alone could never reach this test.
     */
    val MASTERCARD_PREFIX = "51,52,53,54,55,"
    val AMEX_PREFIX = "34,37,"
    val JCB_PREFIX = "35"
    val DINNER_PREFIX = "36,30,38,39,"
    val DISCOVER_PREFIX = "6"
    /**
     * The one dialog shown by dialogBox and dialogBoxPermission; each of them replaces it, and
     * onDestroy dismisses it.
     */
    var dialog: Dialog? = null


    /**
     * appContext holds only what the parameterless onCreate below assigns; that method is a plain
     * overload, separate from the lifecycle onCreate(Bundle).
     */
    companion object {
        var appContext: Context? = null
    }
    fun onCreate() {
        appContext = applicationContext
    }

    lateinit var binding: TarcTicketsPaymentWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("payze","page hit")
        binding = TarcTicketsPaymentWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(TicketViewModel::class.java)
        sp = SharedPreference(applicationContext)
        transitTrip = sp!!.getValueString("bus")
        carTrip = sp!!.getValueString("carFullTrip")
        bikeTrip= sp!!.getValueString("bikeFullTrip")
        rideshareTrip = sp!!.getValueString("rideShare")
        bikeshareTrip = sp!!.getValueString("bikeShare")
        autodebitbol = sp!!.getValueString("autodebit")
        newuser = sp!!.getValueString("newuser")
        Log.d("oncreate",autodebitbol!!)
        // Behavior of the bottom sheet view, looked up by id in the inflated layout.
        mBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_near_me))

        // clear ticket arrayList
        try {
            // Empties the shared ticket and beverage lists and blanks their stored keys, so no
            // earlier selection stays behind when a top-up starts; boolean_wallet is set back to
            // true only by the proceed button. Any exception is swallowed.
            ticketListdataArrayTemp.clear()
            bevListdataArrayTemp.clear()
            ticketListDataArrayTempFree.clear()
            bevListdataArrayTempFree.clear()
            val sp = SharedPreference(applicationContext)
            sp.save("saveTicketTitle","")
            sp.save("ticketObjectSub","")
            sp.save("ticketObjectSubFree","")
            sp.save("beverage_temp_selection_post","")
            sp.save("beverage_temp_selection_post_free","")
            sp.save("boolean_wallet",false)

            // Paid and free item totals restart at zero alongside the cleared lists.
            totalPaidItemAmount = 0.0
            totalFreeItemAmount = 0.0
        }catch (e:Exception){

        }

        // Show the wallet balance
        try {
            val sp = SharedPreference(this)
           if (sp.getValueStringNew("wallet_amount") != "" && sp.getValueStringNew("wallet_amount") != "0.0" && sp.getValueStringNew("wallet_amount") != "0") {
              val formatAmount = DecimalFormat("0.00")
               binding.amountInfo.text = "Available Balance $ " + formatAmount.format(sp.getValueStringNew("wallet_amount")!!.toDouble())
            }else{
               binding.amountInfo.setText("Available Balance $0.00")
            }
        }catch (e: Exception){
            zedLog("tag01", "er2r"+e.message)
        }

        // Page update detection
        var pageStatus = intent.extras
        // walletUpdateStatus opens the String dialog, which offers Auto Pay on accept;
        // balanceMessageStatus opens the HTML one. If both are "true", the second replaces the
        // first because they share one dialog field.
        if (pageStatus != null) {
            if (pageStatus.getString("walletUpdateStatus")  == "true") {
                dialogBox("Funds have been successfully added to the wallet.")
            }

            if (pageStatus.getString("balanceMessageStatus")  == "true") {
               dialogBox((fromHtml(pageStatus.getString("balanceMessage"))))
            }
        }


        // Keyboard - done
        binding.cardAmount.setOnEditorActionListener { v, action, event ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0);
                if (pCardAmount){
                    btnEnabled()
                }else{
                    btnDisabled()
                }
                true
            } else {
                false
            }
        }

        // Text change
        binding.cardAmount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Text made only of characters at or below a space counts as empty. Any other text,
            // numeric or not, sets the flag; the number itself is checked on proceed.
            override fun afterTextChanged(s: Editable) {
                val str = binding.cardAmount.text.toString()
                if (TextUtils.isEmpty(str.trim { it <= ' ' })) {
                    pCardAmount = false
                    zedLog("c001","name:: "+pCardAmount)
                } else {
                    binding.cardAmountMessage.error = null
                    pCardAmount = true
                    zedLog("c001","name-::"+pCardAmount)
                }

                // button enable/disable
                if (pCardAmount) {
                    btnEnabled()
                }else{
                    btnDisabled()
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Button Action - Proceed to payment
        binding.btnProceedToPayment.setOnClickListener {
            // These keys are written before the amount is checked, and the check below reads the
            // amount back from saveTicketFareAmount.
            val sp = SharedPreference(this)
            sp.save("saveTicketTitle","Wallet")
            sp.save("saveTicketQnty","1")
            sp.save("saveTicketFareAmount",binding.cardAmount.text.toString())
            sp.save("boolean_wallet",true)

            // Parses the stored text: "10" and "10.50" pass, while "$5" or "." throw
            // NumberFormatException and give false.
            val isValidAmount = try {
                sp.getValueString("saveTicketFareAmount")!!.toDouble()
                true
            } catch (e: NumberFormatException) {
                zedLog("c001","NUM::"+e.message)
                false
            }
                if (isValidAmount && (pCardAmount)) {
                    // This branch needs both keys to read back empty; it shows a toast and closes
                    // the screen.
                    if (sp.getValueString("saveTicketQnty") == "" && sp.getValueString("saveTicketFareAmount") == ""){
                        Toast.makeText(this, "Please Try again!", Toast.LENGTH_LONG).show()
                        finish()
                    }else {
                        // next page
                        val nextIntent =
                            Intent(this, TarcTicketPaymentConfirm::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // The confirm screen gets a wallet marker and the raw amount text as
                        // extras.
                        nextIntent.putExtra("page_status_wallet" , "true")
                        nextIntent.putExtra("page_status_wallet_amt", binding.cardAmount.text.toString())

                        startActivity(nextIntent, ActivityOptionsCompat.makeCustomAnimation(
                            this,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        ).toBundle())
                    }
                }else{
                    // Clearing the field also fires afterTextChanged, which sets pCardAmount
                    // false; the explicit reset and disable keep the state consistent either way.
                    binding.cardAmount.setText("")
                    binding.cardAmountMessage.error ="* Enter your Amount"
                    pCardAmount =false
                    btnDisabled()
                }
        }

        // Button Action - close activity
        binding.pageClose.setOnClickListener {
            // Opens MainActivity on the dashboard deep link with FLAG_ACTIVITY_CLEAR_TASK, then
            // finishes this screen.
            startActivity(
                Intent(
                    applicationContext, MainActivity::class.java
                ).setAction(Intent.ACTION_VIEW).setData(Uri.parse("jetpack://view_dashboard"))
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }

        // Setup amount buttons
        try {
            // The !! throws when the config or its amount list is null; the outer catch then
            // leaves the layout as inflated. Each entry becomes a button labelled "$ " plus the
            // value, so 20 gives "$ 20".
            val tagValueString = walletConfigDetail?.amountValue!!
            if (!tagValueString.isEmpty()) {
                val flexboxLayout = binding.flexboxLayoutAmount
                flexboxLayout.removeAllViews()  // clear tag flexboxLayout
                val tagValueStringTemp = tagValueString.iterator()

                while (tagValueStringTemp.hasNext()) {
                    val tagString = "$ "+ tagValueStringTemp.next()
                    try {
                        // The catch branch repeats the same call once; a second failure reaches
                        // the outer catch.
                        flexboxLayout.addView(codeButtonWithColorCategory(tagString, "#E1E1E1", flexboxLayout.context))
                    } catch (e: Exception) {
                        flexboxLayout.addView(codeButtonWithColorCategory(tagString, "#E1E1E1", flexboxLayout.context))
                    }
                }
            } else {
                // An empty amount list hides the preset row.
                binding.flexboxLayoutAmount.visibility = View.GONE
            }
        } catch (e: Exception) { }

        // route to doc verification
        try {
            // Sets the global walletRedirectStatus marker before opening MainActivity on the
            // document deep link, then finishes.
            binding.addIntentVerification.setOnClickListener {
                try {
                    walletRedirectStatus = "walletRedirectStatus"
                    startActivity(Intent(applicationContext,MainActivity::class.java ).setAction(Intent.ACTION_VIEW).setData(Uri.parse("jetpack://view_doc_main"))
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()

                }catch (e:Exception){}
            }
        }catch (e:Exception){}

        // show the verification link only when a text is configured
        try {
            // When walletConfigDetail or addVehicleText is null, toString() gives "null", which is
            // not empty, so the link is shown.
            if (walletConfigDetail?.addVehicleText.toString().trim() != ""){
                binding.addIntentVerification.visibility = View.VISIBLE
            }else{
                binding.addIntentVerification.visibility = View.GONE
            }
        }catch (e:Exception){}

        // about auto_fill
        binding.autoFillTitle.setText(walletConfigDetail?.title)
        // Title and description come from the same wallet config.
        binding.autoFillDescription.setText(walletConfigDetail?.description)
    }

    /**
     * Builds a preset amount pill. The colorCode argument is not applied; the tint comes from
     * R.color.color2, the same color btnEnabled uses.
     */
    fun codeButtonWithColorCategory(text: String, colorCode: String, context: Context): MaterialButton {
        val button = MaterialButton(ContextThemeWrapper(context, R.style.SmallButtonStyleCategory), null, 0)

        val buttonLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        buttonLayoutParams.setMargins(2, 0, 8, 0)
        buttonLayoutParams.gravity = Gravity.CENTER
        button.layoutParams = buttonLayoutParams
        button.text = text
        button.contentDescription = text
        button.cornerRadius = 45
        button.isClickable = false
        button.setTextColor(Color.WHITE)
        button.cornerRadius = 45
        button.setOnClickListener {
            val amount = text.replace("$","")
            binding.cardAmount.setText("" + amount)
        }
        // Set the background color of the button
        button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.color2)

        return button
    }

    // fromHTML - version checker
    fun fromHtml(html: String?): Spanned {
        // A null input gives an empty span. API 24 and above use the legacy-mode overload, and
        // older versions use the one-argument form.
        return when {
            html == null -> SpannableString("")
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ->Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            else -> Html.fromHtml(html)
        }
    }

    // btn enable
    private fun btnEnabled(){
        // Applies the enabled tint; if that throws, it falls back to the red drawable. The button
        // is enabled in both cases.
        try {
            binding.btnProceedToPayment.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.color2)
        }catch (e:Exception){
            binding.btnProceedToPayment.background = ContextCompat.getDrawable(applicationContext, R.drawable.red)
        }
        binding.btnProceedToPayment.isEnabled = true
    }

    // btn disable
    private fun  btnDisabled(){
        // The tint changes only on Lollipop and above; on older versions only isEnabled changes.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) binding.btnProceedToPayment.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.disabled_color)
        }catch (e:Exception){
            binding.btnProceedToPayment.background = ContextCompat.getDrawable(applicationContext, R.drawable.red_disable)
        }
        binding.btnProceedToPayment.isEnabled = false
    }

    /**
     * Checks only the length: "12/27" passes, and the characters themselves are not validated.
     */
    fun isValidCardExpireDate(expire: String): Boolean {
        return !(TextUtils.isEmpty(
            expire
        )) && expire.length == 5
    }

    /**
     * Exactly three characters are required, so a four-character code fails.
     */
    fun isValidCardCVV(CVV: String): Boolean {
        return !(TextUtils.isEmpty(
            CVV
        )) && CVV.length == 3
    }

    /**
     * Prefixes are tested in order and the first match wins: "4111" gives VISA, "2221" and "5412"
     * give MASTERCARD, "3712" gives AMEX, "6011" gives DISCOVER, "3528" gives JCB, "3056" gives
     * DINNER, and "1234" gives NONE. An empty string throws at substring(0, 1), and a
     * one-character string not starting with 4 or 2 throws at substring(0, 2).
     */
    fun getCardType(cardNumber: String): Int {
        val card = cardNumber.substring(0, 1)
        if (card == VISA_PREFIX) return VISA
        val card2 = cardNumber.substring(0, 1)
        if (card2 == MASTERCARD_PREFIX2) return MASTERCARD
        val card3 = cardNumber.substring(0, 2)
        if (MASTERCARD_PREFIX.contains("$card3,")) return MASTERCARD
        val card4 = cardNumber.substring(0, 2)
        if (AMEX_PREFIX.contains("$card4,")) return AMEX
        val card5 = cardNumber.substring(0, 1)
        if (card5 == DISCOVER_PREFIX) return DISCOVER
        val card6 = cardNumber.substring(0, 2)
        if (card6 == JCB_PREFIX) return JCB
        val card7 = cardNumber.substring(0, 2)
        if (DINNER_PREFIX.contains("$card7,")) return DINNER
        return NONE
    }

    /**
     * Returns true only for lengths 13, 15, 16 or 19; the characters are not checked.
     */
    private fun isValidCard(number2: String): Boolean {
        if (!TextUtils.isEmpty(number2)) {
            if (number2.length >= 4) {
                run {
                    if (number2.length == 13) {
                        return true
                    }
                    if (number2.length == 16) {
                        return true
                    }
                    if (number2.length == 19) {
                        return true
                    }
                    if (number2.length == 16) {
                        return true
                    }
                    if (number2.length == 15) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Visible again, so the flag goes back to true.
     */
    override fun onStart() {
        super.onStart()
        tripPlanPreferenceStatus = true
    }

    /**
     * Set false while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()
        tripPlanPreferenceStatus = false
    }

    /**
     * super is not called, so the back key does not close this screen; it only sets the flag.
     */
    override fun onBackPressed() {
        tripPlanPreferenceStatus = true
    }

    override fun onDestroy() {
        // Dismisses the shared dialog so it is not left attached to a destroyed activity's window.
        super.onDestroy()
        if(dialog!=null) {
            Log.d("submit", "destroy")
            dialog!!.dismiss()

        } else {
            Log.d("submit", "destroy")
        }

    }


    // Status Bar Color
    fun setSystemBarColor(act: Activity, @ColorRes color: Int) {
        // The status bar color only takes effect once the window draws system bar backgrounds and
        // is no longer translucent, which is why both flags are set first. Below Lollipop nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = act.getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = act.resources.getColor(color)
        }
    }

    // Info dialog
    private fun dialogBox(s: Spanned) {
        // Shows an HTML message in an untitled, cancelable dialog. The transparent window
        // background leaves only the layout's own shape visible. Accept just dismisses, and any
        // exception is logged and swallowed.
        try {
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = Dialog(this@TarcTicketPaymentWallet)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_box_info)
            dialog!!.setCancelable(true)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val close = dialog!!.findViewById<TextView>(R.id.c_content)
            close.text = s

            val in1 = dialog!!.findViewById<MaterialButton>(R.id.c_accept)
            in1.setOnClickListener {
                dialog!!.dismiss()
            }

            dialog!!.show()
        } catch (e: java.lang.Exception) {
            Log.d("zed01", "dialog:${e.message}")
        }
    }

    // Info dialog, offers Auto Pay on accept
    private fun dialogBox(s: String) {
        // Same dialog as above with plain text. On accept, if newFeatureAutoBuy is true, it opens
        // the Auto Pay prompt, which replaces this dialog in the shared field; otherwise it only
        // logs.
        try {
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = Dialog(this@TarcTicketPaymentWallet)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_box_info)
            dialog!!.setCancelable(true)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val close = dialog!!.findViewById<TextView>(R.id.c_content)
            close.text = s

            val in1 = dialog!!.findViewById<MaterialButton>(R.id.c_accept)
            in1.setOnClickListener {
              dialog!!.dismiss()
                val sp = SharedPreference(applicationContext)
                val isNewFeat = sp.getValueBoolean("newFeatureAutoBuy",false)
                if (isNewFeat){
                    dialogBoxPermission("Auto Pay mode will provide you with a hands-free riding experience without line-ups or touching validators.\n\nWould you like to turn on Auto Pay?")
                }else{
                    Log.d("tag01","already enabled.")

                }
            }

            dialog!!.show()
        } catch (e: java.lang.Exception) {
            Log.d("zed01", "dialog:${e.message}")
        }
    }

    // Auto Pay permission dialog
    private fun dialogBoxPermission(s: String) {
        // Close sets tripPlanPreferenceStatus false, and onStart sets it back to true. Grant only
        // dismisses the dialog.
        try {
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = Dialog(this@TarcTicketPaymentWallet)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_box_permission)
            dialog!!.setCancelable(true)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val close = dialog!!.findViewById<TextView>(R.id.c_content)
            close.text = s

            val in1 = dialog!!.findViewById<MaterialButton>(R.id.c_close)
            in1.setOnClickListener {
                dialog!!.dismiss()
                if (tripPlanPreferenceStatus) {
                    tripPlanPreferenceStatus = false
                }

            }

            val in2 = dialog!!.findViewById<MaterialButton>(R.id.c_grant)
            in2.setOnClickListener {
                dialog!!.dismiss()

            }


            dialog!!.show()
        } catch (e: java.lang.Exception) {
            Log.d("tag01", "dialog c2:${e.message}")
        }
    }

    /**
     * Compares the class name with each running service's class name. On newer Android versions
     * getRunningServices returns only the caller's own services, so other apps' services are not
     * found.
     */
    fun isServiceRunning(serviceClass: Class<*>,applicationContext: Context): Boolean {
        val manager: ActivityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Writes the message at debug level under the tag trip01; inside, Log.d still means
     * android.util.Log.
     */
    fun Log(message: String) {
        Log.d("trip01", "" + message)
    }
}
