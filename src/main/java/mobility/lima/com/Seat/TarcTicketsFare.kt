/*
 * Runs the fare-selection screen. On creation it loads the fare list into a RecyclerView, resends
 * pending reference, mail and offline ticket-log uploads, checks for an immediate in-app update,
 * and restarts SmartService when a user token is stored. Tapping a fare runs the listener, which
 * checks the purchase allowance against globalMaxTicket, then opens the quantity dialog and then
 * the rule dialog. Accepting either posts a free-ticket order through Cronet or opens
 * TarcTicketPaymentConfirm. The chosen fare, quantity and amount pass between these steps through
 * SharedPreference keys rather than fields, because several methods here are also called on newly
 * built TarcTicketsFare instances. Opening My Tickets checks the saved validation mode and the
 * Bluetooth permissions, and falls back to QR mode when Bluetooth is refused or fails.
 */
package mobility.lima.com.Seat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelUuid
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobility.lima.com.Common.ValidationInfoDialog
import mobility.lima.com.MainActivity
import mobility.lima.com.MySingleton
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.rootUrl
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.bibo.sendBIBOConnectionDetails
import mobility.lima.com.bibo.sendErrorLog
import mobility.lima.com.bibo.globalMaxTicket
import mobility.lima.com.bibo.globalQuantityres
import mobility.lima.com.bibo.globalBanner
import mobility.lima.com.common.Connectivity
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import mobility.lima.com.databinding.DialogBoxInfoBinding
import mobility.lima.com.databinding.TarcTicketsFareBinding
import mobility.lima.com.databinding.TarcTicketsFareInfoDialogBoxBinding
import mobility.lima.com.notification.NotificationHelper
import mobility.lima.com.room.RoomSingleton
import mobility.lima.com.ui.barcodeDetails
import mobility.lima.com.ui.documentUploadPath
import mobility.lima.com.ui.globalClientDisclaimer
import mobility.lima.com.ui.globalClientId
import mobility.lima.com.ui.globalFreeTicketTypeIs
import mobility.lima.com.ui.globalSecondaryValidationInstruction
import mobility.lima.com.ui.globalSecondaryValidationTitle
import mobility.lima.com.ui.globalTicketViewStatus
import mobility.lima.com.ui.pageStatusRedirectBuyTicket
import mobility.lima.com.ui.support.booleanCheckSupportPayment
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.df
import mobility.lima.com.utils.myLog

import org.chromium.net.CronetEngine
import org.chromium.net.CronetException
import org.chromium.net.UploadDataProviders
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.eazegraph.lib.charts.PieChart
import org.eazegraph.lib.models.PieModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shown as the toolbar title. fetchAvailableTickets overwrites it with the server's FarepageTitle,
 * and the value is kept for later screens in the same process.
 */
var farePageTitle = "Event Tickets"
var fareMessage = ""
/**
 * Per-ticket fee. fetchAvailableTickets sets it from Miscfee, and buyFreeTicket multiplies it by
 * the quantity when it builds the order total.
 */
var fareMiscfee = 0.0
var beverageMiscfee = 0.0
/**
 * A top-level flag, so the age-verification tap-target prompts in onCreate run once per process.
 * onCreate sets it to false before showing them.
 */
var ageVerificationPromt = true
var beverageMiscfeeFree = 0.0


class TarcTicketsFare: ZigBaseActivity() {
    /**
     * Supplies the allTicket LiveData that onCreate observes to count new, active and validated
     * tickets.
     */
    private lateinit var model: TicketViewModel
    var seatDatabase: SeatDatabase? = null
    var roomDatabase:RoomSingleton? = null
    /**
     * The single info dialog used by commonMessage. Any earlier instance is dismissed before a new
     * one is built, and onDestroy dismisses it too.
     */
    private var dialog: Dialog? = null
    /**
     * Same single-instance pattern as dialog, used for the fare-rule dialog in dialogTicketRule.
     */
    private var dialogTicketRule: Dialog? = null
    var sp: SharedPreference? = null
    private lateinit var gson: Gson
    private var beaconList: BeaconList? = null
    private var beaconDataList: MutableList<BeaconData>? = null
    private var fareAdapter: FareTripsAdapter? = null
    private var statusResetInitialDevice = 0
    lateinit var binding : TarcTicketsFareBinding
    /**
     * The shared IO-dispatcher scope. This class and the offline upload helpers use it for Room
     * reads, writes and deletes, so that database work stays off the main thread.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private var newApplicationcontext: Context? = null
    private lateinit var appUpdateManager: AppUpdateManager
    private var updateInfo: AppUpdateInfo? = null
    /**
     * Becomes true only when checkForUpdate finds an available update that allows the IMMEDIATE
     * type. Otherwise checkForUpdate sets it to false.
     */
    private val updateAvailable = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Registered in onCreate and unregistered in onDestroy. It only logs each install-state
     * change.
     */
    var updateListener = InstallStateUpdatedListener{
        Log.d("update01", it.toString())
    }


    /**
     * Receives the result of the system request to turn on Bluetooth, used below API 31. Both
     * outcomes open MyTicket with new_page_status "fare". On refusal, the saved validation mode is
     * first switched to QR/Barcode with type 1.
     */
    private var launchBluetooth: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode  == Activity.RESULT_OK)
        {
            val i = Intent(this@TarcTicketsFare, MyTicket::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                // A reporting failure is swallowed so that navigation to MyTicket still happens.
                val smartService = SmartService().zigModeReport(applicationContext, "Bluetooth")
            }catch (e:Exception){}
            val options = ActivityOptionsCompat.makeCustomAnimation(
                this@TarcTicketsFare,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            i.putExtra("new_page_status", "fare")
            startActivity(i, options.toBundle())
        }else{
            Toast.makeText(applicationContext, "Bluetooth permission is denied, Use QR for validation", Toast.LENGTH_LONG).show()
            Log.d("zig700", "mode qr : forced")
            // Forcing QR mode writes setting_mode and setting_mode_type as a pair. useQR and
            // commonMessage write the same two values.
            val sp = SharedPreference(applicationContext)
            sp.save("setting_mode", "QR/Barcode")
            sp.save("setting_mode_type", 1)
            try {
                val smartService = SmartService().zigModeReport(applicationContext, "QR")
            }catch (e:Exception){}
            val i = Intent(this@TarcTicketsFare, MyTicket::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val options = ActivityOptionsCompat.makeCustomAnimation(
                this@TarcTicketsFare,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            i.putExtra("new_page_status", "fare")
            startActivity(i, options.toBundle())
        }

    }

    /**
     * Receives the grant results for the three Bluetooth runtime permissions that myTicket and the
     * My Tickets menu item request on API 31 and above.
     */
    private var launchBluetoothHigher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { result ->
        var allAreGranted = result.isNotEmpty()
        for((key, value) in result){
            Log.d("test006", "$key = $value")
            allAreGranted = allAreGranted && value
        }
        if(allAreGranted){
            try {
                val smartService = SmartService().zigModeReport(applicationContext, "Bluetooth")
            }catch (e:Exception){}
            val i = Intent(this@TarcTicketsFare, MyTicket::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val options = ActivityOptionsCompat.makeCustomAnimation(
                this@TarcTicketsFare,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            i.putExtra("new_page_status", "fare")
            startActivity(i, options.toBundle())
        }else{
            Toast.makeText(applicationContext, "Bluetooth permission is denied, Use QR for validation", Toast.LENGTH_LONG).show()
            Log.d("zig700", "mode qr : forced")
            val sp = SharedPreference(applicationContext)
            sp.save("setting_mode", "QR/Barcode")
            sp.save("setting_mode_type", 1)
            try {
                val smartService = SmartService().zigModeReport(applicationContext, "QR")
            }catch (e:Exception){}
            val i = Intent(this@TarcTicketsFare, MyTicket::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val options = ActivityOptionsCompat.makeCustomAnimation(
                this@TarcTicketsFare,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            i.putExtra("new_page_status", "fare")
            startActivity(i, options.toBundle())
        }
    }

    /**
     * Returns true when any running service has the same fully qualified class name as
     * serviceClass. clearCache uses it to decide whether SmartService needs stopping.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Checks the session token with a GET to URL_TOKEN_VALIDATION plus the token. The response's
     * boolean status is stored under user_token_sesssion. When offline, or when status is missing,
     * nothing is stored and the previous value stays.
     */
    fun tokenSessionExpireApi(tokens: String, context: Context) {
        if(Utility.isOnline(context)){
            sp = SharedPreference(context)
            val url = ZigAPI.URL_TOKEN_VALIDATION+ tokens
            zedLog("token01",  ZigAPI.URL_TOKEN_VALIDATION)

            val jsonObject = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
                val r = response.toString()
                zedLog("token01",  r)
                try{
                    sp!!.save("user_token_sesssion", response.getBoolean("status"))
                }catch (e: JSONException){
                    try{
                        e.printStackTrace()
                        zedLog("token01", "02a:${e.message}")
                    }catch (e1:Exception){
                        zedLog("token01", "02b:${e.message}")
                    }
                }
            }, Response.ErrorListener { error ->
                try{
                    zedLog("token01",  "02a:${error.toString()}")
                }catch (e:Exception){
                    zedLog("token01", "02b:${e.message}")
                }
            })
            // A 120000 ms timeout with one retry. The backoff multiplier of 1.0 keeps the retry at
            // the same timeout.
            jsonObject.retryPolicy = DefaultRetryPolicy(120000, 1, 1.0f)
            MySingleton.getInstance(context).addToRequestQueue(jsonObject)
        }else{
            zedLog("token01", "no internet")
        }
    }

    /**
     * Loads the user's wallets and stores the amount under wallet_amount. walletValidation then
     * updates the auto-debit flags, and the optional TextView shows the amount. The call also sets
     * the token field from preferences as a side effect.
     */
    fun fetchWallet(context:Context, tx:TextView? = null){
        try {
            if(Utility.isOnline(context)) {
                this.sp = SharedPreference(context)
                this.token = "${sp!!.getValueString("user_token")}"
                val url = "${rootUrl}Inspector/F?Token=${this.token}&userid=${sp!!.getValueInt("user_id")}"
                val pref = SharedPreference(context)
                val sharedPref = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)

                zedLog("tag01",  "${rootUrl}Inspector/F?userid=${sp!!.getValueInt("user_id")}")
                val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null, Response.Listener<JSONArray> {
                    val r = it.toString()
                    zedLog("tag01", r)

                    // An empty array is treated as a zero balance. walletValidation still runs,
                    // which disables auto-debit.
                    if(it.toString() == "[]"){
                        pref.save("wallet_amount", "0")
                        walletValidation(context)
                    }else{
                        try{
                            // Only the first wallet with Wallettype 2 is used, then the loop
                            // breaks. If no entry has type 2, wallet_amount keeps its earlier
                            // value and walletValidation is not called.
                            for(i in 0 until it.length()){
                                val data_get = it.getJSONObject(i)
                                val wallet_type = data_get.getInt("Wallettype")
                                if(wallet_type == 2){
                                    pref.save("wallet_amount", data_get.getString("Walletamount").toString().replace("null", "0"))

                                    walletValidation(context)

                                    if(tx != null){
                                        try {
                                            // The label is hidden for "", "0.0" and "0"; any other
                                            // stored text is parsed and formatted. Example: "12.5"
                                            // shows as "$ " followed by formateValue(12.5). Text
                                            // that fails to parse hides the label through the
                                            // catch.
                                            if(pref.getValueStringNew("wallet_amount") == ""
                                                    || pref.getValueStringNew("wallet_amount") == "0.0"
                                                    || pref.getValueStringNew("wallet_amount") == "0"){
                                                tx.visibility = View.GONE
                                            }else{
                                                tx.visibility = View.VISIBLE
                                                tx.text = "$ ${TarcTicketPaymentConfirm().formateValue(pref.getValueStringNew("wallet_amount")!!.toDouble())}"
                                            }
                                        }catch (e:Exception){
                                            tx.visibility = View.GONE
                                            zedLog("tag01", "text view error${e.message}")}
                                    }
                                    break
                                }
                            }
                        }catch (e: JSONException){
                            // A malformed wallet entry resets the stored balance to "0" without
                            // calling walletValidation.
                            pref.save("wallet_amount", "0")
                            zedLog("tag01", "tag01-wallet catch${e.message}")
                        }
                    }
                }, Response.ErrorListener {
                    zedLog("tag01", "error1 ${it.message}")
                    // A network failure also stores "0" but skips walletValidation, so the
                    // auto-debit flags keep their previous values.
                    pref.save("wallet_amount", "0")
                })
                jsonArrayRequest.retryPolicy = DefaultRetryPolicy(120000, 1, 1.0f)
                MySingleton.getInstance(context).addToRequestQueue(jsonArrayRequest)
            }
            else{
                zedLog("tag01", "no internet oops")
            }
        }catch (e:Exception){
            zedLog("tag01", "04a${e.message}")
        }
    }

    /**
     * Applies a 10.0 threshold to the stored wallet amount. Example: 9.99 writes autodebit "false"
     * into the "Preferences" file and saves booleanCheckAutoPayGetApiFetch as false. 10.0 saves it
     * as true. A missing or non-numeric amount throws, is logged, and changes no flag.
     */
    private fun walletValidation(context1: Context) {
        try {
            val pref = SharedPreference(context1)
            val sharedPref = context1.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
            val getwallet = pref.getValueStringNew("wallet_amount")!!.toDouble()
            if(getwallet >= 10.0) {
                Log.d("tag01", "*w auto depit ok ")
                pref.save("booleanCheckAutoPayGetApiFetch", true)
            }else{
                try {
                    val editor = sharedPref.edit()
                    editor.putString("autodebit", "false")
                    editor.apply()
                    Log.d("tag01", "*w auto depit disabled programmatically ")
                    pref.save("booleanCheckAutoPayGetApiFetch", false)
                    // wallet_validation_boolean defaults to true and is set to false before the
                    // notification (id 5) is posted. Later low balances therefore stay silent
                    // until other code sets the flag back.
                    if(pref.getValueBoolean("wallet_validation_boolean", true)){
                        pref.save("wallet_validation_boolean", false)
                        val notificationHelper = NotificationHelper(context1)
                        val title = context1.getString(R.string.app_name)
                        val message = "A minimum amount of $10 is required to enable hands-free validation."
                        val builder = notificationHelper.createNotificationBuilder(title, message)
                        notificationHelper.makeNotification(builder, 5)
                    }
                }catch (e:Exception){
                    Log.d("tag01", "catch001 validation wallet : ${e.message}")
                }
            }
        }catch (e:Exception){
            Log.d("tag01", "catch002-${e.message}")
        }
    }

    private fun showDialogUpdate(context: Context){
        try {
            val builder = AlertDialog.Builder(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout = inflater.inflate(R.layout.dialog_new_update, null)
            builder.setView(dialogLayout)

            val dialog: AlertDialog = builder.create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window!!.attributes.windowAnimations = R.style.DialogTheme

            dialogLayout.findViewById<Button>(R.id.expire_ok_button).setOnClickListener {
                Log.d("update01", "01")
                val appPackageName = packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=$appPackageName"
                            )
                        )
                    )
                }
            }

            try {
                dialog.show()
            }catch (e:Exception){
                Toast.makeText(context, resources.getString(R.string.update_message, getString(R.string.app_name)), Toast.LENGTH_LONG).show()
                zedLog("update01","05${e.message}")
                val appPackageName = packageName
                try {
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                            )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "https://play.google.com/store/apps/details?id=$appPackageName"
                                    )
                            )
                    )
                }
            }

        }catch (e:Exception){
            Toast.makeText(context, resources.getString(R.string.update_message, getString(R.string.app_name)), Toast.LENGTH_LONG).show()
            zedLog("update01","04${e.message}")
            val appPackageName = packageName
            try {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                        )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                        "https://play.google.com/store/apps/details?id=$appPackageName"
                                )
                        )
                )
            }
        }
    }

    /**
     * Shows the session-expired dialog. Its button, a failure to show it, and a failure to build
     * it all end in clearCache, so the user is logged out even when no dialog appears.
     */
    private fun sessionPopup(context: Context){
        try {
            val builder = AlertDialog.Builder(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout = inflater.inflate(R.layout.dialog_token_expire, null)
            builder.setView(dialogLayout)

            val dialog: AlertDialog = builder.create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window!!.attributes.windowAnimations = R.style.DialogTheme

            dialogLayout.findViewById<Button>(R.id.expire_ok_button).setOnClickListener {
                Log.d("token01","01")
                try {
                    dialog.dismiss()
                }catch (e1:Exception){
                    zedLog("token01","e3${e1.message}")
                }
                clearCache(context)
            }

            try {
                dialog.show()
            }catch (e:Exception){
                clearCache(context)
                Toast.makeText(context, resources.getString(R.string.session_please_re_login_to_renew_your_session), Toast.LENGTH_LONG).show()
                zedLog("token01","05${e.message}")
            }

        }catch (e:Exception){
            clearCache(context)
            Toast.makeText(context, resources.getString(R.string.session_please_re_login_to_renew_your_session), Toast.LENGTH_LONG).show()
            zedLog("token01","04${e.message}")
        }
    }

    /**
     * Logs the user out in three independent try blocks: stop SmartService, delete local records,
     * restart at MainActivity. A failure in one step does not stop the others.
     */
    private fun clearCache(context: Context){
        try {
            if(isServiceRunning(SmartService::class.java)){
                stopService(Intent(context, SmartService::class.java))
            }
        }catch (e:Exception){
            zedLog("token01", "t1${e.message}")
        }

        try {
            val sp = SharedPreference(context)
            // deleteTicketRecords deletes on a background coroutine, so the deletes may still be
            // running when MainActivity starts below.
            TarcTicketsFare().deleteTicketRecords(context)
        }catch (e:Exception){
            zedLog("token01", "t2${e.message}")
        }

        try {
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK leaves MainActivity as the only activity in the
            // task, and finish closes this screen as well.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }catch (e:Exception){
            zedLog("token01", "t3${e.message}")
        }

    }

    /**
     * Builds the NotificationTable row on the calling thread and inserts it on ioScope. An
     * exception thrown inside the coroutine is not caught by this try.
     */
    fun newNotification(id:String, name:String, context: Context){
        try {
            val notificationData = NotificationTable(id, name)
            ioScope.launch {
                seatDatabase = SeatDatabase.getDatabase(context)
                seatDatabase!!.NotificationDao().insertNoti(notificationData)
            }
        }catch (e:Exception){}
    }

    /**
     * Copies 21 string fields into a Reference row. A missing key makes getString throw
     * JSONException to the caller before anything is inserted. After the insert, refData is
     * cleared so onCreate does not send the same reference again.
     */
    fun newReference(objectValue : JSONObject, context: Context) {
        val pushArray = Reference(
            objectValue.getString("Txn_ref_no"),
            objectValue.getString("Amount"),
            objectValue.getString("Transcationtype"),
            objectValue.getString("Currency"),
            objectValue.getString("Txn_id"),
            objectValue.getString("Correlation_id"),
            objectValue.getString("Bankmessage"),
            objectValue.getString("Txnstatus"),
            objectValue.getString("Gatewayrespcode"),
            objectValue.getString("Bank_resp_code"),
            objectValue.getString("Validation_status"),
            objectValue.getString("Gateway_message"),
            objectValue.getString("Method"),
            objectValue.getString("Txntag"),
            objectValue.getString("Userid"),
            objectValue.getString("Profileid"),
            objectValue.getString("Cvv2"),
            objectValue.getString("Avs"),
            objectValue.getString("Error_code"),
            objectValue.getString("Error_description"),
            objectValue.getString("Status_code")
        )
        ioScope.launch{
            seatDatabase = SeatDatabase.getDatabase(context)
            seatDatabase!!.ReferenceDao().insertReference(pushArray)
            zedLog("ref01:", "ref01 api......done")
            try {
                val sp = SharedPreference(context)
                sp.save("refData", "")
            }catch (e:Exception){zedLog("ref01:", "* catch02 ${e.message}")}

        }
    }

    /**
     * Assigns sp before launching, because userIdRequestCoroutine writes the parsed id through
     * fare.sp!! in its response listener.
     */
    fun userIdRequest(tokenValue:String, context:Context){
        try {
            val ioScopeToken = CoroutineScope(Dispatchers.IO + Job())
            sp = SharedPreference(context)

            ioScopeToken.launch {userIdRequestCoroutine(tokenValue, context, this@TarcTicketsFare)}

        }catch (e:Exception){
        }
    }

    /**
     * Builds the mail payload on a new IO scope from stored user fields, with Content set to
     * "flag:payload", then logs it. A JSON failure leaves a partly filled object, which is still
     * logged.
     */
    fun mailSend(objectValue:JSONObject, context: Context, flag:String){
        try {
            val ioScopeToken = CoroutineScope(Dispatchers.IO + Job())
            sp = SharedPreference(context)
            ioScopeToken.launch {
                val mailData = JSONObject()
                try {
                    mailData.put("Subject", "Add Reference API Failed")
                    mailData.put("Username", "${sp!!.getValueString("user_name")}")
                    mailData.put("Emailid", "${sp!!.getValueString("user_email")}")
                    mailData.put("Profileid", "${sp!!.getValueInt("user_profile_id")}")
                    mailData.put("Phoneno", "${sp!!.getValueString("user_email")}")
                    mailData.put("Content", "$flag:${objectValue}")

                }catch (e: JSONException){
                    e.printStackTrace()
                    zedLog("mail-send", "mail init failed.")

                }
                zedLog("mail-send", "send-request: $mailData")
            }
        }catch (e:Exception){
            zedLog("mail-send", "mail  catch : failed")
        }
    }

    /**
     * UUID constants shared by every instance through the companion object.
     */
    companion object {
        var UART_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
        var TX_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")
        var RX_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")
        var CLIENT_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    var String_GENUINO101_ledService = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E"
    /**
     * Wraps the same UUID string as UART_UUID in a ParcelUuid.
     */
    val ParcelUuid_GENUINO101_ledService = ParcelUuid.fromString(String_GENUINO101_ledService)


    /**
     * onResume resets both flags to true, and fetchAvailableTickets also sets statusFare to true
     * on an OK response.
     */
    var statusBuy: Boolean = true
    var statusFare = true
    /**
     * These counters stay at -1 until the allTicket observer in onCreate first fires. Each time it
     * fires, they are reset to 0 and recounted.
     */
    var activeTickets1: Int = -1
    var validatedTickets1: Int = -1
    var newTickets1: Int = -1
    private var currentDate_time: String = ""
    internal var token:String =""

    private var currentDateAndTime = ""

    private var dataFare: ArrayList<DataFare> = ArrayList()
    /**
     * Lazy, so globalMaxTicket is read once, on the first fare tap. The remaining allowance
     * written to globalMaxTicket further down therefore never changes this base. Example: base 4
     * with 1 ticket already bought keeps the base at 4 and sets globalMaxTicket to 3.
     */
    private val fareMaxTicketBase by lazy { globalMaxTicket }
    /**
     * Handles a tap on a fare row. It enforces the purchase allowance, requires Google Play
     * services and a network connection, saves the fare id and amount, and opens the quantity
     * dialog.
     */
    private val listener: OnClickListener = object : OnClickListener {
        override fun onClickEvent(user: DataFare) {
           val SP =SharedPreference(applicationContext)
            myLog("ble00911", "* fare count :  ${SP.getValueInt("ticketTotalCount")} :: $globalMaxTicket" )
            // Clears beveragePayment before a fare purchase starts.
            SP.save("beveragePayment", false)

            //checking previous ticket count
            if(SP.getValueInt("ticketTotalCount") >= fareMaxTicketBase
                    && globalQuantityres){
                try {
                    val snackbar = Snackbar.make(binding.coordinator, "Your complimentary tickets has already been purchased!", Snackbar.LENGTH_LONG)
                    snackbar.setBackgroundTint(ContextCompat.getColor(applicationContext, R.color.brand_primary))
                    snackbar.show()
                }catch (e:Exception){
                }

            }else {
                //ticket count update
                if (globalQuantityres) {
                    // Leaves only the remaining allowance as the quantity dialog's upper bound.
                    // Example: base 5 minus 2 already bought gives 3.
                    globalMaxTicket = fareMaxTicketBase - SP.getValueInt("ticketTotalCount")
                }
                val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                // Without Google Play services, commonMessage is shown. Its accept button switches
                // the saved validation mode to QR.
                val playservies: Int = GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(applicationContext)
                val available = playservies == ConnectionResult.SUCCESS
                if (!available) {
                    myLog("ble008", "play service not support")
                    commonMessage(
                        applicationContext,
                        "This app requires Google play services installed, for hassle free services"
                    )
                } else {
                    if (Utility.isOnline(applicationContext)) {
                        binding.content.pageNoData.visibility = View.GONE
                        SP.save("saveTicketFareId", "${user.FareId}")
                        SP.save("saveTicketFareAmount", "${user.Fareamount}")
                        var durationNew = user.Farename
                        // Turns the fare name into a duration label. "Single Ride" becomes "4
                        // hours". Other names lose "Pass" and have "Day" replaced by "Days", so "3
                        // Day Pass" becomes "3 Days " with a trailing space.
                        durationNew = if (durationNew == "Single Ride") {
                            "4 hours"
                        } else durationNew.replace("Pass", "").replace("Day", "Days")

                        dialogNoOfTickets(applicationContext, user.Farename, durationNew, user.FareId)
                    } else {
                        toastMessage()
                        binding.content.pageNoData.visibility = View.VISIBLE
                    }

                }
            }
        }
    }

    /**
     * Shows msg in the single reusable bottom dialog. Accepting saves QR/Barcode mode with type 1
     * before dismissing, so this dialog also changes how tickets are validated.
     */
    private fun commonMessage(context: Context, msg: String) {
        try {
            val sp = SharedPreference(context)
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = Dialog(this)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogBoxInfoBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            binding.cTitle.text = "Message"
            binding.cContent.text = msg
            binding.cAccept.setOnClickListener {
                sp.save("setting_mode", "QR/Barcode")
                sp.save("setting_mode_type", 1)

                dialog!!.dismiss()
            }
            dialog!!.show()
        } catch (e: Exception) {
            myLog("ble009", "dialog info failed ${e.message}")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These globals record that the buy and ID-verification flows were entered from this fare
        // page, and clear any leftover document path or barcode.
        pageStatusRedirectBuyTicket = "fare"
        IDVerficationPageStatus = "fare"
        documentUploadPath = ""
        barcodeDetails = ""
        newApplicationcontext = applicationContext
        binding = TarcTicketsFareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Checks if location are turned on
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // When location services are off, it opens the location settings screen and shows a toast.
        // Setup continues without waiting for the user.
        if (!LocationManagerCompat.isLocationEnabled(manager)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            Toast.makeText(applicationContext,
                    "Please enable location permissions", Toast.LENGTH_LONG).show()
        }

        sp = SharedPreference(applicationContext)
        token = "${sp!!.getValueString("user_token")}"

        val getsubWallet = SharedPreference(applicationContext)
        // Reset to false on every creation of this screen.
        getsubWallet.save("boolean_wallet", false)


        try {
            // Resends a pending reference stored as JSON under refData. refCronetAPI then sends it
            // at most once while refAPIstatus stays false. Malformed stored JSON throws and is
            // only logged.
            if (getsubWallet.getValueString("refData") != ""){
                TarcTicketsFare().refCronetAPI(this, JSONObject("${getsubWallet.getValueString("refData")}"), "fare")
            }else{
                logMessage("* api ref fare page : no data")
            }

        }catch (e:Exception){
            logMessage("* api ref fare page call : ${e.message}")
        }
        try {
            // Same resend pattern for mailOfflineData, guarded by offlineAPIstatus inside
            // offlineMailCronetAPI.
            if (getsubWallet.getValueString("mailOfflineData") != ""){
                TarcTicketsFare().offlineMailCronetAPI(this, JSONObject("${getsubWallet.getValueString("mailOfflineData")}"), "fare")
            }else{
                logMessage("* api mail fare page : no data")
            }

        }catch (e:Exception){
            logMessage("* api mail fare call : ${e.message}")
        }


        val context: Context = this
        seatDatabase = SeatDatabase.getDatabase(context)
        roomDatabase = RoomSingleton.getInstance(context)

        //fareList
        binding.content.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.content.recyclerView.setHasFixedSize(true)

        // Checks if Internet exist/ not
        if(Utility.isOnline(applicationContext)){
            binding.content.pageNoData.visibility = View.GONE
            fetchAvailableTickets(applicationContext, "true", false)
        }else{
            binding.content.pageNoData.visibility = View.VISIBLE
        }

        //offline mail
        if (SharedPreference(context).getValueBoolean("mailStatus", false)){
            Log.d("mail01", "mail trigger.....")
            try {
                TarcTicketsFare().offlineMail(applicationContext)
            }catch (e:Exception){
                Log.d("mail01", "mail :${e.message}")}

        }else{
            Log.d("mail01", "no mail.")
        }
        // Current time in the America/New_York zone, formatted with a numeric UTC offset.
        currentDateAndTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                .also {
                    it.timeZone = TimeZone.getTimeZone("America/New_York")
                }.format(Date())

        model = ViewModelProvider(this).get(TicketViewModel::class.java)
        // Counts tickets by status on every emission: 3 is validated, 2 is active, 1 is new. Other
        // statuses are ignored. The counters restart from 0 each time, so each emission replaces
        // the earlier counts.
        model.allTicket.observe(this, Observer { allMyTicket ->
            validatedTickets1 = 0
            activeTickets1 = 0
            newTickets1 = 0
            val myTicket: MutableList<Ticket> = allMyTicket as MutableList<Ticket>
            for (i in allMyTicket.indices) {
                if (myTicket[i].status == 3) {
                    validatedTickets1 += 1
                }
                if (myTicket[i].status == 2) {
                    activeTickets1 += 1
                }
                if (myTicket[i].status == 1) {
                    newTickets1 += 1
                }
            }
            if (activeTickets1 != 0 || validatedTickets1 != 0 || newTickets1 != 0) {
            } else {
            }
        })
        currentDate_time = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                .format(Date())
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).also {
            it.timeZone = TimeZone.getTimeZone("America/New_York")
        }
        val currentTime = Date()
        val calendar = Calendar.getInstance()

        gson = Gson()
        beaconDataList = ArrayList()
        beaconList = BeaconList()

        // Uploads activation data, IN data and OUT data that were stored offline. Each upload runs
        // on ioScope, and the IN upload is further guarded by the boolean_push flag.
        if(Utility.isOnline(applicationContext)){
            sendOfflineToOnlineActivation(applicationContext, "on create : 1st time :  tarc fare")
            sendOfflineToOnlineIN(applicationContext, "on create : 1 time tarc fare")
            sendOfflineToOnlineOut(applicationContext, "on create : 1st time :  tarc fare")
        }

        // allTickets defaults to true, so a full ticket push-and-pull runs unless another part of
        // the app has saved false.
        if(getsubWallet.getValueBoolean("allTickets", true)){
            val ticketfare = MyTicket()
            ticketfare.pushAndPullTickets("on create : ticket fare : all ticket", applicationContext, "all", "false")
        }

        // The swipe spinner is cleared at once. When loading, fetchAvailableTickets shows the
        // screen's own progress bar instead.
        binding.content.swipeRefreshLayout.setOnRefreshListener {
            binding.content.swipeRefreshLayout.isRefreshing = false
            Log.d("swipe", "trigger")
            if (Utility.isOnline(applicationContext)) {
                binding.content.pageNoData.visibility = View.GONE
                binding.content.recyclerView.visibility = View.VISIBLE
                fetchAvailableTickets(applicationContext, "true", false)
            } else {
                binding.content.pageNoData.visibility = View.VISIBLE
                binding.content.recyclerView.visibility = View.GONE
            }
        }

        //updates
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        appUpdateManager.registerListener(updateListener)
        checkForUpdate()

        //ticket fare - service check
        try {
            // When a user token is stored and SmartService is not running, the service is
            // restarted through stopAndStartSmartService.
            if (getsubWallet.getValueString("user_token") != "") {
                if (!isServiceRunningNew(SmartService::class.java, applicationContext)) {
                    SmartService().smartLog("ble009", " fare page service init")
                    //to restart service
                    stopAndStartSmartService(applicationContext, "fare")
                }
            }
        }catch (e:Exception){SmartService().smartLog("ble009", " catch11 ${e.message}")}

        //banner
        try {
            // An empty globalBanner hides the banner card. Otherwise the image at that location is
            // loaded into it with Coil.
            if(globalBanner != ""){
                binding.content.cardImage.visibility = View.VISIBLE
                binding.content.cardImage.load(globalBanner)
            }else{
                binding.content.cardImage.visibility = View.GONE
            }
        }catch (e:Exception){}

        binding.content.cardImage.setOnClickListener { }

        //navigation
        binding.bottomNavigation.inflateMenu(R.menu.menu_fare_item)
        // The Beverage menu item is shown only when bevListdataArray has entries.
        try {
            if(bevListdataArray.size > 0){
                binding.bottomNavigation.menu.findItem(R.id.item2Beverage).isVisible = true
            }else{
                binding.bottomNavigation.menu.findItem(R.id.item2Beverage).isVisible = false
            }
        }catch (e:Exception){ }

        // Each handled item returns true so the navigation view marks it selected. Unknown ids
        // return false.
        binding.bottomNavigation.setOnItemSelectedListener{
            when (it.itemId) {

                R.id.item1AgeVerification -> {
                    try {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse("jetpack://view_doc_main")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)

                    }catch (e:Exception){}
                    true
                }
                R.id.item2Beverage -> {
                    val mIntent = Intent(this, TarcTicketBeverage::class.java)
                    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, R.anim.push_left_in, R.anim.push_left_out)
                    startActivity(mIntent, options.toBundle())
                    true
                }
                // Routes to My Tickets in the same way as myTicket(). A stored mode other than
                // Bluetooth goes straight through; otherwise the Bluetooth permissions or the
                // adapter are checked first. ticketStatus records whether any route was started.
                R.id.item3MyTickets -> {
                    //ticket fare : shared pref - check & move
                    var ticketStatus = false
                    val smartService = SharedPreference(applicationContext)
                    try {
                        if(smartService.getValueString("setting_mode") != "Bluetooth"
                                && smartService.getValueString("setting_mode") != ""){
                            val i = Intent(this@TarcTicketsFare, MyTicket::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
                            i.putExtra("new_page_status", "fare")
                            startActivity(i, options.toBundle())
                            ticketStatus = true
                        }else{
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if(ContextCompat.checkSelfPermission(
                                                    applicationContext,
                                                    Manifest.permission.BLUETOOTH_SCAN
                                            ) != PackageManager.PERMISSION_GRANTED
                                            || ContextCompat.checkSelfPermission(
                                                    applicationContext,
                                                    Manifest.permission.BLUETOOTH_ADVERTISE
                                            ) != PackageManager.PERMISSION_GRANTED
                                            || ContextCompat.checkSelfPermission(
                                                    applicationContext,
                                                    Manifest.permission.BLUETOOTH_CONNECT
                                            ) != PackageManager.PERMISSION_GRANTED) {
                                        launchBluetoothHigher.launch(
                                                arrayOf(Manifest.permission.BLUETOOTH_SCAN,
                                                        Manifest.permission.BLUETOOTH_ADVERTISE,
                                                        Manifest.permission.BLUETOOTH_CONNECT)
                                        )

                                        ticketStatus = true
                                    }else{
                                        val intent = Intent(this@TarcTicketsFare, MyTicket::class.java)
                                        getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
                                        intent.putExtra("new_page_status", "fare")
                                        startActivity(intent, options.toBundle())
                                        ticketStatus = true
                                    }
                                } else {
                                    //turn on bluetooth
                                    val bluetoothAdapter = applicationContext.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                                    if(!bluetoothAdapter.adapter.isEnabled){
                                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                        launchBluetooth.launch(enableBtIntent)
                                        ticketStatus = true

                                    }else{
                                        val intent = Intent(this@TarcTicketsFare, MyTicket::class.java)
                                        getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
                                        intent.putExtra("new_page_status", "fare")
                                        startActivity(intent, options.toBundle())
                                        ticketStatus = true
                                    }
                                }
                            }catch (e:Exception){
                                useQR()
                                ticketStatus = true
                            }

                        }
                    }catch (e:Exception){
                        try {
                            useQR()
                            ticketStatus = true
                        }catch (e:Exception){}
                    }
                    //fall back to QR validation
                    if(!ticketStatus){
                        useQR()
                    }
                    true
                }
                R.id.item4Support -> {
                    //support call
                    try {
                        booleanCheckSupportPayment = true
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse("jetpack://view_support")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    } catch (e: Exception) {}
                    true
                }
                else -> false
            }
        }

        // With beverages listed, a second prompt highlights the beverage card using the global
        // secondary-validation texts; otherwise only the age-verification prompt is shown.
        if(ageVerificationPromt){
            ageVerificationPromt = false

            if(bevListdataArray.size > 0){
                try{
                    val promptfont = ResourcesCompat.getFont(applicationContext, R.font.montserrat_semibold)
                    val promptfontBold = ResourcesCompat.getFont(applicationContext, R.font.montserrat_semibold)

                    MaterialTapTargetSequence()
                            .addPrompt(
                                    MaterialTapTargetPrompt.Builder(this)
                                            .setTarget(binding.bottomNavigation.menu.findItem(R.id.item1AgeVerification).itemId)
                                            .setPrimaryTextTypeface(promptfont)
                                            .setSecondaryTextTypeface(promptfontBold)
                                            .setPrimaryText("Age Verification")
                                            .setSecondaryText("We need to verify your age.Please upload your valid driver's license for each person.")
                                            .setFocalPadding(R.dimen.dp40)
                                            .setIcon(R.drawable.ic_age_verification_new_red)
                                            .create(),
                                    10000
                            )
                            .addPrompt(
                                    MaterialTapTargetPrompt.Builder(this)
                                            .setTarget(binding.content.fareLayoutNew)
                                            .setPrimaryText(globalSecondaryValidationTitle)
                                            .setSecondaryText(globalSecondaryValidationInstruction)
                                            .setPrimaryTextTypeface(promptfont)
                                            .setSecondaryTextTypeface(promptfontBold)
                                            .setPromptFocal(RectanglePromptFocal())
                                            .setAnimationInterpolator(
                                                    LinearOutSlowInInterpolator()
                                            )
                                            .setFocalPadding(R.dimen.dp40)
                                            .create()
                            )
                            .show()
                }catch (e:Exception){zedLog("tag0133", "m2 ${e.message}")}
            }else{
                try{
                    val promptfont = ResourcesCompat.getFont(applicationContext, R.font.montserrat_semibold)
                    val promptfontBold = ResourcesCompat.getFont(applicationContext, R.font.montserrat_semibold)
                    MaterialTapTargetSequence()
                            .addPrompt(
                                    MaterialTapTargetPrompt.Builder(this)
                                            .setTarget(binding.bottomNavigation.menu.findItem(R.id.item1AgeVerification).itemId)
                                            .setPrimaryTextTypeface(promptfont)
                                            .setSecondaryTextTypeface(promptfontBold)
                                            .setPrimaryText("Age Verification")
                                            .setSecondaryText("We need to verify your age.Please upload your valid driver's license for each person.")
                                            .setFocalPadding(R.dimen.dp40)
                                            .setIcon(R.drawable.ic_age_verification_new_red)
                                            .create(),
                                    15000
                            )
                            .show()
                }catch (e:Exception){zedLog("tag0133", "m1 ${e.message}")}

            }
        }

        // A tap fetches occupancy and, when it succeeds, shows the pie-chart snackbar.
        binding.content.occupancyDetail.setOnClickListener {
            try {
                getOccupancy()
            }catch (e:Exception){}
        }

        binding.content.beverageDetails.setOnClickListener {
            try {
                val mIntent = Intent(this, TarcTicketBeverage::class.java)
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, R.anim.push_left_in, R.anim.push_left_out)
                startActivity(mIntent, options.toBundle())
            } catch (e: Exception){}
        }

        try {
            // globalTicketViewStatus controls both the My Tickets status view and its menu item
            // together. INVISIBLE keeps the status view's layout space.
            if (globalTicketViewStatus)
            {
                binding.statusMyTickets.visibility = View.VISIBLE
                binding.bottomNavigation.menu.findItem(R.id.item3MyTickets).isVisible = true
            }else{
                binding.statusMyTickets.visibility = View.INVISIBLE
                binding.bottomNavigation.menu.findItem(R.id.item3MyTickets).isVisible = false
            }

        }catch (e:Exception){}

            // Reports the BIBO connection state with "0" and the "Buy ticket" label each time the
            // screen is created.
            try {
                sendBIBOConnectionDetails(applicationContext, "0", "Buy ticket")
            }catch (e:Exception){

            }

    }

    /**
     * Shows a single tap-target prompt on the beverage card, using the global secondary-validation
     * title and instruction.
     */
    private fun showBeverageIntro(){
        try{
            val promptfont = ResourcesCompat.getFont(applicationContext, R.font.montserrat_semibold)
            val promptfontBold = ResourcesCompat.getFont(applicationContext, R.font.montserrat_semibold)

            MaterialTapTargetSequence().addPrompt(
                    MaterialTapTargetPrompt.Builder(this)
                            .setTarget(binding.content.beverageDetails)
                            .setPrimaryTextTypeface(promptfont)
                            .setSecondaryTextTypeface(promptfontBold)
                            .setPrimaryText(globalSecondaryValidationTitle)
                            .setSecondaryText(globalSecondaryValidationInstruction)
                            .setPromptFocal(RectanglePromptFocal())
                            .setFocalPadding(R.dimen.dp40)
                            .setIcon(R.drawable.beverage_icon_red)
                            .create(),
                    10000
            )
                    .show()
        }catch (e:Exception){zedLog("tag0133", "m1 ${e.message}")}
    }

    /**
     * Loads room occupancy for globalClientId. Only when Data.Status is true does it set the room
     * name and draw the chart. Example: a Percentage of 120 gives -20 unoccupied, so the chart is
     * drawn as 100 and 0 instead. The request has no retry.
     */
    private fun getOccupancy(){
        try {
            Log.d("document", "${ZigAPI.URL_OCCUPANCY_Details}${globalClientId}")
            val request = TarcTicketsFareOccupancyRequest(ZigAPI.URL_OCCUPANCY_Details + globalClientId, Response.Listener {
                try {
                    val arrayData = it.getJSONObject("Data")
                    val jsonArray1 = arrayData.getBoolean("Status")
                    if(jsonArray1){
                        val hallName = arrayData.getString("RoomName")
                        try {
                            binding.content.occupancyDetail.text = hallName.toString()
                        }catch (e:Exception){}
                        try {
                            val occupiedPrecentAge = arrayData.getDouble("Percentage")
                            val unOccupiedPrecentAge = (100-occupiedPrecentAge)
                            if(unOccupiedPrecentAge >= 0.0){
                                callOccupancyPieChart(occupiedPrecentAge, unOccupiedPrecentAge, hallName.toString())
                            }else{
                                callOccupancyPieChart(100.0, 0.0, hallName.toString())

                            }
                        }catch (e:Exception){}
                    }

                }catch (error:Exception){ }
            }, Response.ErrorListener {
                Log.d("occupancy", "data push failed ${it.message}")

            })
            request.retryPolicy = DefaultRetryPolicy(120000, 0, 1.0F)
            MySingleton.getInstance(applicationContext).addToRequestQueue(request)
        }catch (e:Exception){
            Log.d("document", "data push failed ")}
    }

    /**
     * Places a free-ticket order. It reads the fare amount, quantity and title saved by the
     * dialogs, builds the order JSON, and POSTs it through a one-off Cronet engine whose callback
     * moves on to MyTicket or MainActivity.
     */
    private fun buyFreeTicket(ticketCount: Int, context: Context){
        Log.d("ble0091", "ticket: init")
        try {
            sp = SharedPreference(context)
            // A missing or non-numeric saveTicketFareAmount throws here. The outer catch then
            // hides the progress bar, and no request is sent.
            val itemPrice = sp!!.getValueString("saveTicketFareAmount")!!.toDouble()
            val myDecimal = DecimalFormat("0.00")
            //total amount
            val totalPrice: Double = (Integer.parseInt("${sp!!.getValueString("saveTicketQnty")}") * itemPrice)
            val totalFee: Double = (Integer.parseInt("${sp!!.getValueString("saveTicketQnty")}") * (fareMiscfee))
            val totalAmount = myDecimal.format(totalPrice + totalFee)

            var userId = ""
            try {
                // Zero-pads the user id to six digits, so 42 becomes "000042". A parse failure
                // leaves userId empty and the id shorter.
                userId = String.format("%06d", Integer.parseInt("${sp!!.getValueInt("user_id").toString().replace("\"","").trim()}"))
            }catch (e:Exception){}

            //eg:8000110300001 0000001
            var myOTP = "8${userId}${ticketCount}${String.format("%08d", Random().nextInt(100000000))}1"
            myOTP = myOTP.replace(" ", "").trim()

            // The same id is saved as pay_ref_no and sent as TransactionId, which ties the stored
            // payment reference to this order.
            sp!!.save("pay_ref_no",myOTP)
            val routeId = "${sp!!.getValueString("saveTicketTitle")}"
            val fareId = "${sp!!.getValueString("saveTicketFareId")}"

            val ticketArray = JSONArray()
            val ticketObject = JSONObject()
            val ticketObjectSub = JSONObject()
            try {
                run {
                    var i = 1
                    // Adds one ticket entry for each value from 1 to ticketCount. A count of 0 or
                    // below leaves the array empty.
                    while (i <= ticketCount) {
                        ticketObject.put("Amount", itemPrice)
                        ticketObject.put("RouteId", routeId)
                        ticketObject.put("TripId", "4")
                        ticketObject.put("ProfileId", sp!!.getValueInt("user_profile_id"))
                        ticketObject.put("FromAddress", "S 6th @ W Liberty ")
                        ticketObject.put("DestinationAddress", "Iroquois Park Loop")
                        ticketObject.put("Fareid", fareId)
                        ticketArray.put(ticketObject)
                        i++
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                logMessage("ticket: catch1${e.message}")
            }
            try {
                ticketObjectSub.put("Token", sp!!.getValueString("user_token"))
                //origin
                ticketObjectSub.put("FromAddress", "S 6th @ W Liberty")
                //destination
                ticketObjectSub.put("DestinationAddress", "Iroquois Park Loop")
                // Both date fields use getCurrentUTC, which is New York local time with no offset.
                ticketObjectSub.put("TransactionDate", getCurrentUTC())
                ticketObjectSub.put("currentlocation", true)
                ticketObjectSub.put("departattime", getCurrentUTC())
                //total
                ticketObjectSub.put("TotalAmount", totalAmount)
                ticketObjectSub.put("PlaceId", "123456")
                ticketObjectSub.put("Tickets", ticketArray)
                ticketObjectSub.put("Message", "Ticket Take in Android App")
                //random number for transaction id
                ticketObjectSub.put("TransactionId", myOTP)
                ticketObjectSub.put("Agencyid", sp!!.getValueIntCOSI("zigClientID"));
            } catch (e: Exception) {
                logMessage("ticket: catch2${e.message}")
                binding.content.progressBar.visibility = View.GONE
            }
            Log.d("ble0091", "ticket:$ticketObjectSub")
            //cronet
            try {
                // Each order builds its own engine with a 100 KiB in-memory HTTP cache, HTTP/2 and
                // QUIC. The engine and executor are handed to the callback, which shuts both down
                // when the request ends.
                val myBuilder = CronetEngine.Builder(context)
                myBuilder.enableHttpCache(CronetEngine.Builder.HTTP_CACHE_IN_MEMORY, (100 * 1024).toLong())
                myBuilder.enableHttp2(true)
                myBuilder.enableQuic(true)
                val cronetEngine = myBuilder.build()
                val executor = Executors.newSingleThreadExecutor()
                val requestBuilder = cronetEngine.newUrlRequestBuilder(rootUrl+"api/Tickets/Add",
                        MyUrlRequestCallbackBuyTicket(context, ticketObjectSub).also {
                            it.cronetEngine = cronetEngine
                            it.executor = executor
                        }, executor)
                requestBuilder.setHttpMethod("POST")
                requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST)
                val myJSONString = ticketObjectSub.toString()
                val myByte = myJSONString.toByteArray()
                val myUploadDataProvider = UploadDataProviders.create(myByte)
                requestBuilder.setUploadDataProvider(myUploadDataProvider, executor)
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8")
                val request = requestBuilder.build()
                request.start()

            } catch (e: Exception) {
                binding.content.progressBar.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("ble0091", "ticket:${e.message}")
            binding.content.progressBar.visibility = View.GONE
        }
    }

    /**
     * Cronet callback for the free-ticket POST. It collects the response body, decides success by
     * looking for text in the body, and navigates to MyTicket on success or to MainActivity with a
     * failure status otherwise.
     */
    class MyUrlRequestCallbackBuyTicket(
            var context:Context,
            var ticketObjectSub:JSONObject):
            UrlRequest.Callback() {
        /**
         * The response body builds up here through the channel across onReadCompleted calls. It is
         * decoded only once the request has succeeded.
         */
        var bytesReceived = ByteArrayOutputStream()
        var receiveChannel = Channels.newChannel(bytesReceived)
        var cronetEngine: CronetEngine? = null
        var executor: ExecutorService? = null

        /**
         * Shuts down the engine and the executor that buyFreeTicket handed over. Both the success
         * and failure paths call it first.
         */
        private fun releaseCronet() {
            try {
                cronetEngine?.shutdown()
            } catch (e: Exception) {}
            executor?.shutdown()
        }

        override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo,
                                        newLocationUrl: String) {
            // Follows every redirect without checking the new location.
            request.followRedirect();
        }

        override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
            val httpStatusCode = info.httpStatusCode
            // A 100 KiB direct buffer is allocated once per response and reused for every read.
            val myByteBuffer = ByteBuffer.allocateDirect(102400)
            request.read(myByteBuffer)
        }

        override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {
            // flip prepares the filled bytes for writing, clear resets the buffer, and read asks
            // for the next chunk. The cycle repeats until Cronet calls onSucceeded or onFailed. An
            // IOException on write is ignored and reading goes on.
            byteBuffer.flip()
            try {
                receiveChannel.write(byteBuffer)
            } catch (e: IOException) {
            }
            byteBuffer.clear()
            request.read(byteBuffer)
        }

        /**
         * Decodes the body with the platform default charset. The network details are gathered
         * only so they can be logged and appended to a failure report.
         */
        override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
            releaseCronet()
            val responseString = String(bytesReceived.toByteArray())
            logMessage("hit1 token response :${responseString}")
            Log.d("ble0091", "message1 $responseString")

            var netData =""
            //cronet
            var mobileDownSpeed = 0.0
            var mobileUpSpeed = 0.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectionManager.getNetworkCapabilities(connectionManager.activeNetwork)
                // Bandwidth in kbps is integer-divided by 1000 before becoming a Double, then
                // divided by 125 in the log text. Example: 7500 kbps gives 7, which is 7.0, which
                // is logged as 0.056.
                mobileDownSpeed = ((networkCapabilities?.linkDownstreamBandwidthKbps ?: 0) / 1000).toDouble()
                mobileUpSpeed = ((networkCapabilities?.linkUpstreamBandwidthKbps ?: 0) / 1000).toDouble()
            }else{
                Log.d("less than m", "")
            }

            try {
                val activeNetwork: NetworkInfo? = Connectivity.getNetworkInfo(context)
                val isConnected: Boolean = Connectivity.isConnected(context)
                val isWiFi: Boolean = Connectivity.isConnectedWifi(context)
                val isMobile: Boolean = Connectivity.isConnectedMobile(context)
                val ver = Build.VERSION.SDK_INT
                val os = Build.VERSION.RELEASE
                netData = " * NET info: $activeNetwork , connected: $isConnected , wifi: $isWiFi , mobile: $isMobile , ver :2.105, sdk:$ver, os:$os"+"mobile downSpeed :${mobileDownSpeed/(125)} Mbps" +
                        "  , upSpeed : ${mobileUpSpeed/(125)} Mbps"
                logMessage(netData)

            }catch (e:Exception){}

            // Success means the body contains both "Message" and "Ok" anywhere in it, with
            // matching case. {"Message":"Ok"} passes; a body that has only "OK" goes down the
            // failure path.
            if(responseString.contains("Message") && responseString.contains("Ok")){
                logMessage(" * HIT1 token ** SUCCESS.")
                goToTicketPage(context)
                Log.d("ble0091", "message1a $responseString")
            }else{
                Log.d("ble0091", "message1b $responseString")
                errorAndCallApi(context, "$netData$ticketObjectSub")
            }
        }
        /**
         * The context may be an application context, so the first attempt adds NEW_TASK, which a
         * start from outside an activity needs. The fallback tries again without extra flags.
         */
        private fun goToTicketPage(context:Context){
            try {
                logMessage("...............success redirect")
                val intent = Intent(context, MyTicket::class.java)
                intent.putExtra("status", "success")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)

            }catch (e:Exception){
                val intent = Intent(context, MyTicket::class.java)
                intent.putExtra("status", "success")
                context.startActivity(intent)
            }

        }

        /**
         * Reports the failure together with the request details, saves paymentStatus as "failure",
         * and opens MainActivity with status "failure".
         */
        private fun errorAndCallApi(context:Context, footerReference:String){
            Log.d("ble0091", "message2 $footerReference")
            try {
                val smartService = SmartService().zigReport(context, "free pass : $footerReference")
            }catch (e:Exception){}
            val sp = SharedPreference(context)
            sp.save("paymentStatus", "failure" )

            try {
                val iii = Intent(context, MainActivity::class.java)
                iii.putExtra("status", "failure")
                iii.putExtra("statusData", "")
                iii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

                context.startActivity(iii)
            }catch (e:Exception){
                Log.d("ble0091", "message catch intent ${e.message}")
            }
        }


        /**
         * Network-level failures end up like an unsuccessful response body: the network details
         * are logged, and errorAndCallApi receives the error message with the request JSON
         * attached.
         */
        override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: CronetException) {
            releaseCronet()
            //cronet
            var mobileDownSpeed = 0.0
            var mobileUpSpeed = 0.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectionManager.getNetworkCapabilities(connectionManager.activeNetwork)
                mobileDownSpeed = ((networkCapabilities?.linkDownstreamBandwidthKbps ?: 0) / 1000).toDouble()
                mobileUpSpeed = ((networkCapabilities?.linkUpstreamBandwidthKbps ?: 0) / 1000).toDouble()
            }else{
                Log.d("less than m", "")
            }

            try {
                val activeNetwork: NetworkInfo? = Connectivity.getNetworkInfo(context)
                val isConnected: Boolean = Connectivity.isConnected(context)
                val isWiFi: Boolean = Connectivity.isConnectedWifi(context)
                val isMobile: Boolean = Connectivity.isConnectedMobile(context)
                val ver = Build.VERSION.SDK_INT
                val os = Build.VERSION.RELEASE
                logMessage(" * NET info: $activeNetwork , connected: $isConnected , wifi: $isWiFi , mobile: $isMobile , ver :2.105, sdk:$ver, os:$os"+"mobile downSpeed :${mobileDownSpeed/(125)} Mbps" +
                        "  , upSpeed : ${mobileUpSpeed/(125)} Mbps")

            }catch (e:Exception){}
            val responseString = " * HIT1 token failed : ${error.message}${ticketObjectSub}"
            errorAndCallApi(context, responseString.toString())

        }

    }

    /**
     * Formats the current time in the America/New_York zone with no offset suffix, whatever the
     * method's name suggests.
     */
    private fun getCurrentUTC(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
        return dateFormat.format(Date())
    }

    /**
     * Same check as isServiceRunning but on the given context, so it also works when the activity
     * itself is not set up, as with the instances built at the call sites in this file.
     */
    fun isServiceRunningNew(serviceClass: Class<*>, applicationContext: Context): Boolean {
        val manager = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Sends a stored payment reference once. refAPIstatus defaults to true and is saved as false
     * before sending; this method never sets it back, so later calls only log "already called".
     * Offline calls do nothing and leave the flag unchanged.
     */
    fun refCronetAPI(context: Context, objectPush:JSONObject, page:String){

        if(Utility.isOnline(context)){
            val sp = SharedPreference(context)
            if(sp.getValueBoolean("refAPIstatus", true)){

                sp.save("refAPIstatus", false)
                logMessage("* api ref  ${page} called from: $objectPush")

                val myBuilder = CronetEngine.Builder(context).build()
                val executor: Executor = Executors.newSingleThreadExecutor()

                val requestBuilder: UrlRequest.Builder = myBuilder.newUrlRequestBuilder("${rootUrl}api/Payment/Addreference",
                    MyUrlRequestCallbackRef(context), executor)
                requestBuilder.setHttpMethod("POST")
                requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST)

                val myJSONString = objectPush.toString()
                val myByte = myJSONString.toByteArray()
                val myUploadDataProvider = UploadDataProviders.create(myByte)
                requestBuilder.setUploadDataProvider(myUploadDataProvider, executor)
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8")

                val request = requestBuilder.build();
                request.start();
            }else{
                logMessage("* api ref  ${page} already called")
            }
        }else{
            logMessage("* api ref  ${page} called but no internet")
        }

    }

    /**
     * Same send-once pattern as refCronetAPI, using offlineAPIstatus. The payload is also sent to
     * zigReport, and a failure there is ignored.
     */
    fun offlineMailCronetAPI(context: Context, objectPush:JSONObject, page:String){
        if(Utility.isOnline(context)){
            val sp = SharedPreference(context)
            if(sp.getValueBoolean("offlineAPIstatus", true)){

                sp.save("offlineAPIstatus", false)
                logMessage("* api mail  ${page} called from: $objectPush")

                val myBuilder = CronetEngine.Builder(context).build()
                val executor: Executor = Executors.newSingleThreadExecutor()
                val requestBuilder: UrlRequest.Builder = myBuilder.newUrlRequestBuilder("https://www.mail-relay.example/DMI/API/Config.php",
                    MyUrlRequestCallbackOfflineMail(context), executor)
                requestBuilder.setHttpMethod("POST")
                requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST)

                val myJSONString = objectPush.toString()
                val myByte = myJSONString.toByteArray()
                val myUploadDataProvider = UploadDataProviders.create(myByte)
                requestBuilder.setUploadDataProvider(myUploadDataProvider, executor)
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8")

                val request = requestBuilder.build();
                request.start();

                try {
                    val smartService = SmartService().zigReport(context, "offline mail:$objectPush")
                }catch (e:Exception){}

            }else{
                logMessage("* api mail ${page} already called")
            }
        }else{
            logMessage("* api mail ${page} called but no internet")
        }
    }

    /**
     * Shows the no-internet message in a ValidationInfoDialog with a callback that does nothing.
     * If the fragment cannot be shown, a plain toast is used instead.
     */
    private fun toastMessage(){
        try {
            val dialogData = Bundle()
            dialogData.putString("display_message", "Internet Connectivity required to use this feature")
            dialogData.putString("display_type", "info")

            val dialog: ValidationInfoDialog = ValidationInfoDialog.newInstance()
            dialog.arguments = dialogData
            dialog.setCallback(ToastMessageCallback())
            dialog.show(supportFragmentManager,"tag")
        }catch (e: Exception){
            Toast.makeText(applicationContext, "Internet Connectivity required to use this feature", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same as toastMessage but with the caller's message and the TarcTicketsFareDialogMessage
     * callback.
     */
    private fun dialogMessage(context:Context, message:String){
        try {
            val dialogData = Bundle()
            dialogData.putString("display_message", message)
            dialogData.putString("display_type", "info")

            val dialog: ValidationInfoDialog = ValidationInfoDialog.newInstance()
            dialog.arguments = dialogData
            dialog.setCallback(TarcTicketsFareDialogMessage())
            dialog.show(supportFragmentManager,"tag")
        }catch (e: Exception){
            Toast.makeText(context, "$message", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Loads the fare list. loaderSatus "true" controls the progress bar and whether the list is
     * hidden on errors. clearSatus deletes the stored fare table on ioScope, which runs alongside
     * the request with no ordering between them.
     */
    fun fetchAvailableTickets(context: Context, loaderSatus:String, clearSatus:Boolean) {
        sp = SharedPreference(context)
        token = "${sp!!.getValueString("user_token")}"

        if(loaderSatus == "true"){
            binding.content.progressBar.visibility = View.VISIBLE
        }

        if(clearSatus){
            //clear the stored fare table
            ioScope.launch {
                seatDatabase = SeatDatabase.getDatabase(context)
                seatDatabase!!.FareDao().deleteFareRecord()
                zedLog("vina1", "fare table cleared")
            }
        }
        zedLog("fare-log", "fare api :  live API called.")

        val newDataSync = ArrayList<DataFare>()
        newDataSync.clear()
        try {
            // The title and beverage card are set from the current values before the request, so a
            // failed request still leaves them filled in.
            binding.content.toolbarTitle.text = farePageTitle
            if(bevListdataArray.size > 0){
                binding.content.fareNameNew.text = "Click to order"
                binding.content.fareLayoutNew.visibility = View.VISIBLE
            }else{
                binding.content.fareLayoutNew.visibility = View.GONE
            }
            binding.content.buttonBeverageNew.setOnClickListener {
                try {
                    val mIntent = Intent(this, TarcTicketBeverage::class.java)
                    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, R.anim.push_left_in, R.anim.push_left_out)
                    startActivity(mIntent, options.toBundle())
                } catch (e: Exception){}
            }
        }catch (e:Exception){zedLog("vina1", "fare api : failed catch2:${e.message}")}
        Log.d("ble009", "fare api " +ZigAPI.URL_TICKET_FARE + "***" + "&Agencyid=${globalClientId}" +"&Tempfare=true")
        // The token travels in the query string. The log line above prints "***" in its place.
        val request = TarcTicketsFareFareRequest(ZigAPI.URL_TICKET_FARE + token + "&Agencyid=${globalClientId}" +"&Tempfare=true", Response.Listener<JSONObject> { response2 ->
            var ticketStatus = ""
            try {
                ticketStatus = response2.getString("Message")

                // Accepts "Ok" or "OK". Any other Message hides the list when the loader is on and
                // leaves the adapter unchanged.
                if (ticketStatus == "Ok" || ticketStatus == "OK") {
                    // Faremessage and Miscfee are read in one try, so a missing Faremessage also
                    // skips Miscfee. The earlier values stay in place.
                    try {
                        fareMessage = response2.getString("Faremessage")
                        fareMiscfee = response2.getString("Miscfee").toDouble()
                    }catch (e:Exception){ }
                    try {
                        farePageTitle = response2.getString("FarepageTitle")
                    }catch (e:Exception){ }
                    binding.content.toolbarTitle.text = farePageTitle

                    Log.d("ble009", "fare api : ok")

                    statusFare = true
                    if(loaderSatus == "true") {
                        binding.content.progressBar.visibility = View.GONE
                    }
                    val dataRef = SharedPreference(context)
                    dataRef.save("fareLoad", false)
                    val jsonArray1 = response2.getJSONArray("list")
                    // A non-empty list replaces the adapter, and entries missing a field are
                    // skipped one at a time. The tap listener must be attached to each new adapter
                    // or fare taps do nothing.
                    if (jsonArray1.length() >= 1) {
                        zedLog("vina1", "fare api.")
                        for (j1 in 0 until jsonArray1.length()) {
                            var root1 = jsonArray1.getJSONObject(j1)
                            try {
                                val pushArray = DataFare(
                                        root1.getInt("FareId"),
                                        root1.getDouble("Fareamount"),
                                        root1.getString("Farename"),
                                        root1.getBoolean("Isactive")
                                )
                                newDataSync.add(pushArray)
                            }catch (e:Exception){ zedLog("vina1", "fare api : failed catch2:${e.message}")}
                        }
                        fareAdapter = FareTripsAdapter(newDataSync)
                        binding.content.recyclerView.adapter = fareAdapter
                        fareAdapter!!.setListener(listener);
                        binding.content.recyclerView.visibility = View.VISIBLE

                    } else {
                        zedLog("vina1", "fare api : array empty")
                        if (loaderSatus == "true") {
                            binding.content.recyclerView.visibility = View.GONE
                        }
                    }

                } else {
                    if (loaderSatus == "true") {
                        binding.content.recyclerView.visibility = View.GONE
                    }
                }
            }catch (e:Exception){
                zedLog("vina1", "fare api : failed catch ::${e.message}")
                if (loaderSatus == "true") {
                    binding.content.progressBar.visibility = View.GONE
                }
            }

        }, Response.ErrorListener { error ->
            try {
                zedLog("vina1", "*******************> fare api : failed ${error.message}")
            }catch (e:java.lang.Exception){}

            // For a ServerError, the response body is decoded as UTF-8 JSON, its Message is
            // logged, the error is sent to sendErrorLog, and the stored fare table is cleared.
            if (error is ServerError){
                zedLog("vina1", "fare api e002")
                try {
                    val networkResponse = error.networkResponse
                    var errorMessage = "Unknown error"
                    if (networkResponse.data != null) {
                        errorMessage = String(networkResponse!!.data, charset("UTF-8"))
                        val jsonobjResponse = JSONObject(errorMessage)
                        Log.d( "vina1",  "fare${jsonobjResponse.getString("Message")}")
                        sendErrorLog(context, "fare api failed: ${ZigAPI.URL_TICKET_FARE + token + "&Agencyid=${sp!!.getValueIntCOSI("zigClientID")}" +"&Tempfare=true"} :\n  $errorMessage")

                        ioScope.launch {
                            clearFareTable(this@TarcTicketsFare, context)
                        }

                    }
                }catch (e:java.lang.Exception){}
            }
            // The error-type logging runs only when the loader was on. A ServerError that reached
            // this point has already been logged above.
            if(loaderSatus == "true") {
                binding.content.progressBar.visibility = View.GONE
                if (error is NetworkError) {
                    zedLog("vina1", "fare api e001");
                } else if (error is ServerError){
                    zedLog("vina1", "fare api e002");

                } else if (error is AuthFailureError){
                    zedLog("vina1", "fare api e003");
                } else if (error is ParseError){
                    zedLog("vina1", "fare api e004");
                } else if (error is NoConnectionError) {
                    zedLog("vina1", "fare api e005");
                } else if (error is TimeoutError) {
                    zedLog("vina1", "fare api e006");
                }
            }

        })
        // A 200000 ms timeout with one retry at the same timeout.
        request.retryPolicy = DefaultRetryPolicy(200000, 1, 1.0f)
        MySingleton.getInstance(context).addToRequestQueue(request)

    }

    /**
     * Shows the quantity stepper for the chosen fare. The count starts at the layout's value,
     * cannot go below 1, and is capped at globalMaxTicket. Select saves the title and quantity and
     * opens the rule dialog.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun dialogNoOfTickets(context: Context, type: String, duration:String, fareId:Int) {
        try {
            val builder = AlertDialog.Builder(this)
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout = inflater.inflate(R.layout.tarc_tickets_fare_qnty_dialog_box, null)
            builder.setView(dialogLayout)
            val dialog: AlertDialog = builder.create()

            dialogLayout.findViewById<TextView>(R.id.pop_up_title).text = type

            val ticketQuantityMinus: TextView = dialogLayout.findViewById(R.id.ticket_minus)
            val ticketQuantityPlus = dialogLayout.findViewById<TextView>(R.id.ticket_plus)
            val ticketQuantityText = dialogLayout.findViewById<TextView>(R.id.ticket_count)

            // The minus button starts disabled when the layout's initial count is 1.
            if (((ticketQuantityText.text).toString().toInt()) == 1) {
                ticketQuantityMinus.setTextColor(Color.parseColor("#bdbdbd"))
                ticketQuantityMinus.isEnabled = false
            }
            ticketQuantityMinus.setOnClickListener {
                ticketQuantityPlus.setTextColor(Color.parseColor("#255F63"))
                ticketQuantityPlus.isEnabled = true
                var count1: Int = ticketQuantityText.text.toString().toInt()
                // The count never drops below 1, and minus turns grey again once it reaches 1.
                if (count1 > 1) count1--
                if (count1 == 1) {
                    ticketQuantityMinus.setTextColor(Color.parseColor("#bdbdbd"))
                    ticketQuantityMinus.isEnabled = false
                }
                ticketQuantityText.text = count1.toString()
            }
            ticketQuantityPlus.setOnClickListener {
                ticketQuantityMinus.setTextColor(Color.parseColor("#255F63"))
                ticketQuantityMinus.isEnabled = true
                var count2: Int = ticketQuantityText.text.toString().toInt()
                count2++
                if (count2 >= globalMaxTicket) {
                    ticketQuantityText.text = "${globalMaxTicket}"
                    ticketQuantityPlus.setTextColor(Color.parseColor("#bdbdbd"))
                    ticketQuantityPlus.isEnabled = false
                } else {
                    ticketQuantityText.text = count2.toString()
                }
            }

            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window!!.attributes.windowAnimations = R.style.DialogTheme

            // Saves the title and the shown quantity under saveTicketTitle and saveTicketQnty,
            // which buyFreeTicket reads. The quantity dialog stays open behind the rule dialog.
            dialogLayout.findViewById<Button>(R.id.btn_select).setOnClickListener {
                val sp = SharedPreference(this@TarcTicketsFare)
                sp.save("saveTicketTitle", "$type")
                sp.save("saveTicketQnty", "${ticketQuantityText.text}")

                dialogTicketRule(this@TarcTicketsFare, type, dialog, duration)

            }

            dialog.show()
        }catch (e:Exception){Log.d("error02", "11${e.message}")}
    }

    /**
     * Shows the fare rules, that is the client disclaimer as HTML with clickable links. Close
     * dismisses only the rule dialog. Accept dismisses both dialogs and starts either the free
     * order or the paid checkout.
     */
    private fun dialogTicketRule(view: Context, type: String, dialog:AlertDialog, duration:String) {
        try {
            if (dialogTicketRule != null) {
                dialogTicketRule!!.dismiss()
            }
            dialogTicketRule = Dialog(this)
            dialogTicketRule!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding_ticket = TarcTicketsFareInfoDialogBoxBinding.inflate(layoutInflater)
            dialogTicketRule!!.setContentView(binding_ticket.root)
            dialogTicketRule!!.setCancelable(false)
            dialogTicketRule!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogTicketRule!!.window!!.setGravity(Gravity.BOTTOM)
            dialogTicketRule!!.window!!.attributes.windowAnimations = R.style.DialogTheme

            binding_ticket.ticketRuleTitle.text = type

                binding_ticket.ticketFareRule.apply {
                    text = fromHtmlNew(globalClientDisclaimer)!!
                    movementMethod = LinkMovementMethod.getInstance()
                }

            binding_ticket.dialogPageClose.setOnClickListener {
                dialogTicketRule!!.dismiss()
            }

            binding_ticket.btnSubmitAccept.setOnClickListener {
                dialog.dismiss()
                dialogTicketRule!!.dismiss()
                val sp = SharedPreference(this@TarcTicketsFare)
                // The toast appears only when both the quantity and the amount are empty. If only
                // one is missing, the purchase still goes ahead.
                if (sp.getValueString("saveTicketQnty") == "" && sp.getValueString("saveTicketFareAmount") == "") {
                    Toast.makeText(this@TarcTicketsFare, "Please Try again!", Toast.LENGTH_LONG).show()
                } else {
                    // Type 1 orders the tickets directly through buyFreeTicket with the
                    // application context. Any other value opens TarcTicketPaymentConfirm.
                    if(globalFreeTicketTypeIs == 1){
                        binding.content.progressBar.visibility = View.VISIBLE
                        val ticketCountNew: Int = Integer.parseInt(sp.getValueString("saveTicketQnty")!!)
                        buyFreeTicket(ticketCountNew, applicationContext)
                    }else{
                        val i = Intent(this@TarcTicketsFare, TarcTicketPaymentConfirm::class.java)
                        getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
                        startActivity(i, options.toBundle())
                    }
                }
            }
            dialogTicketRule!!.show()
        }catch (e:Exception){
            Log.d("error02", "22${e.message}")}
    }

    fun fromHtmlNew(html: String?): Spanned? {
        val result: Spanned
        result = if (html == null) { // return an empty spannable if the html is null
            SpannableString("")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // legacy mode keeps the pre-N rendering
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
        return result
    }

    /**
     * Like fromHtmlNew but takes a non-null string and returns a non-null Spanned.
     */
    private fun spanText(source:String):Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            Html.fromHtml(source);
        }
    }

    /**
     * Routes to My Tickets with the same rules as the item3MyTickets menu branch. A stored mode
     * other than Bluetooth goes straight through. An empty mode or Bluetooth triggers the
     * permission request on API 31 and above, or the adapter-enable request below it. Failures
     * fall back to useQR.
     */
    fun myTicket(view:View){
        var ticketStatus = false
        val context = applicationContext
        val smartService = SharedPreference(context)
        try {
            if(smartService.getValueString("setting_mode") != "Bluetooth"
                    && smartService.getValueString("setting_mode") != ""){
                val i = Intent(this@TarcTicketsFare, MyTicket::class.java)
                getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
                i.putExtra("new_page_status", "fare")
                startActivity(i, options.toBundle())
                ticketStatus = true

            }else{
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if(ContextCompat.checkSelfPermission(
                                        applicationContext,
                                        Manifest.permission.BLUETOOTH_SCAN
                                ) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(
                                        applicationContext,
                                        Manifest.permission.BLUETOOTH_ADVERTISE
                                ) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(
                                        applicationContext,
                                        Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED) {
                            launchBluetoothHigher.launch(
                                    arrayOf(Manifest.permission.BLUETOOTH_SCAN,
                                            Manifest.permission.BLUETOOTH_ADVERTISE,
                                            Manifest.permission.BLUETOOTH_CONNECT)
                            )

                            ticketStatus = true
                        }else{
                            val intent = Intent(this@TarcTicketsFare, MyTicket::class.java)
                            getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
                            intent.putExtra("new_page_status", "fare")
                            startActivity(intent, options.toBundle())
                            ticketStatus = true
                        }
                    } else {
                        //turn on bluetooth
                        val bluetoothAdapter = applicationContext.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                        if(!bluetoothAdapter.adapter.isEnabled){
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            launchBluetooth.launch(enableBtIntent)
                            ticketStatus = true
                        }else{
                            val intent = Intent(this@TarcTicketsFare, MyTicket::class.java)
                            getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
                            intent.putExtra("new_page_status", "fare")
                            startActivity(intent, options.toBundle())
                            ticketStatus = true

                        }
                    }
                }catch (e:Exception){
                    useQR()
                    ticketStatus = true
                }

            }
        }catch (e:Exception){
            try {
                useQR()
                ticketStatus = true
            }catch (e:Exception){}
        }

        //fall back to QR validation
        if(!ticketStatus){
            useQR()
        }
    }

    /**
     * Forces QR/Barcode mode with type 1, reports the mode change, and opens MyTicket with
     * new_page_status "fare".
     */
    private fun useQR(){
        Toast.makeText(applicationContext, "Bluetooth validation is non-compatible with your device, use QR for validation", Toast.LENGTH_LONG).show()
        Log.d("zig700", "mode qr : forced")
        val sp = SharedPreference(applicationContext)
        sp.save("setting_mode", "QR/Barcode")
        sp.save("setting_mode_type", 1)
        try {
            val smartService = SmartService().zigModeReport(applicationContext, "QR")
        }catch (e:Exception){}
        val i = Intent(this@TarcTicketsFare, MyTicket::class.java)
        getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
        i.putExtra("new_page_status", "fare")
        startActivity(i, options.toBundle())
    }

    fun backButton(view:View){
      onBackPressed()
    }

    /**
     * Current local time in the default time zone, formatted as dd/MM/yyyy HH:mm:ss.
     */
    private fun getCurrent():String{
        val currentDate_time = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                .format(Date())
        return currentDate_time
    }

    /**
     * Clears six local tables on a new IO coroutine: tickets, ticket pushes, activations,
     * notifications, saved trips and beverages. Each delete's return value is logged. A null
     * context throws on the !! and is caught and logged.
     */
    fun deleteTicketRecords(applicationContext2: Context?){
        zedLog("ble009", "delete all record")
        try {
            seatDatabase = SeatDatabase.getDatabase(applicationContext2!!)
            roomDatabase = RoomSingleton.getInstance(applicationContext2)

            CoroutineScope(Dispatchers.IO + Job()).launch {
                val d1 = seatDatabase!!.TicketDao().deleteTicketRecord()
                Log.d("ble009", "d1: $d1")

                val d2 = seatDatabase!!.TicketPushDao().deleteRecordAll()
                Log.d("ble009", "d2: $d2")

                val d3 = seatDatabase!!.ActivationDao().deleteAllAct()
                Log.d("ble009", "d3: $d3")

                val d4 = seatDatabase!!.NotificationDao().deleteAllNotification()
                Log.d("ble009", "d4: $d4")

                val d5 = roomDatabase!!.savedTriDao().clearSavedTrips()
                Log.d("ble009", "d5: $d5")

                val d6 = seatDatabase!!.BeverageDao().deleteBeverageRecord()
                Log.d("ble009", "d5: $d6")
                
            }
        }catch (e:java.lang.Exception){
            zedLog("ble009", "delete all record catch ${e.message}")
        }
    }

    /**
     * Clears only the ticket, ticket-push and activation tables, on ioScope. A null context throws
     * to the caller because there is no try.
     */
    fun deleteTicketRecordsNew(applicationContext2: Context?){
        zedLog("vina1", "delete all record")
        seatDatabase = SeatDatabase.getDatabase(applicationContext2!!)
        ioScope.launch {
            seatDatabase!!.TicketDao().deleteTicketRecord()
            seatDatabase!!.TicketPushDao().deleteRecordAll()
            seatDatabase!!.ActivationDao().deleteAllAct()
        }
    }

    /**
     * Opens MyTicket with new_page_status "fare" and the fade animation. Failures are only logged.
     */
    private fun intentToMyTicket() {
        try {
            val i = Intent(this, MyTicket::class.java)
            getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val options = ActivityOptionsCompat.makeCustomAnimation(this@TarcTicketsFare, android.R.anim.fade_in, android.R.anim.fade_out)
            i.putExtra("new_page_status", "fare")
            startActivity(i, options.toBundle())
        }catch (e:Exception){
            Log.d("danger", "fare intent to myticket: ${e.message}")
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("ble0099", "onStop() fare")
    }

    /**
     * Dismisses the info dialog and unregisters the update listener that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("ble009", "TarcTicketsFare dashboard is finished")
        if (dialog != null) {
            dialog!!.dismiss()
        }
        appUpdateManager.unregisterListener(updateListener)
        finish()
    }

    /**
     * Resets both status flags each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        statusBuy = true
        statusFare = true
    }

    /**
     * When online, starts offlineToOnlineActivation on ioScope. Offline, it only logs and leaves
     * the stored data for a later call.
     */
    fun sendOfflineToOnlineActivation(applicationContext: Context, test:String)
    {
        if(Utility.isOnline(applicationContext)){
            ioScope.launch {
                offlineToOnlineActivation(applicationContext, test, this@TarcTicketsFare)

            }
        }else{
            zedLog("vina1", "*ACTIVATE ALL : no internet stored in local db")
        }
    }

    //IN DATA OFFLINE TO ONLINE
    fun sendOfflineToOnlineIN(applicationContext: Context, message: String)
    {
        // boolean_push keeps a single IN upload in flight. It is saved as false here, and the
        // three-argument sendOfflineToOnlineIN extension sets it back to true in its response and
        // error listeners.
        if(Utility.isOnline(applicationContext)){
            val sharedPref = SharedPreference(applicationContext)
            if(sharedPref.getValueBoolean("boolean_push", true)){
                sharedPref.save("boolean_push", false)
                ioScope.launch {
                    sendOfflineToOnlineIN(applicationContext, message, sharedPref)
                }
            }else{
                zedLog("tag05", "*IN data $message : request progress..")
            }
        }else{
            zedLog("tag05", "*IN data $message : no internet")
        }
    }

    /**
     * When online, starts offlineToOnlineOut on ioScope. Unlike the IN upload it has no in-flight
     * flag, so repeated calls can overlap.
     */
    fun sendOfflineToOnlineOut(applicationContext: Context, test:String)
    {
        try {
            zedLog("vina1", "........................................................ O DATA")
            if(Utility.isOnline(applicationContext)){
                zedLog("vina1", " : o data - internet ok")
                ioScope.launch {
                    offlineToOnlineOut(applicationContext, test, this@TarcTicketsFare)
                }
            }else{
                zedLog("vina1", "o data - no internet")
            }
        }catch (e:Exception){
            zedLog("vina1", "o data - err1${e.message}")
        }
    }

    /**
     * Returns the members of wanted that hasPermission reports as not granted, in their original
     * order.
     */
    private fun findUnAskedPermissions(wanted: ArrayList<String>): ArrayList<String> {
        val result = ArrayList<String>()
        for (perm in wanted) {
            if (!hasPermission(perm)) {
                result.add(perm)
            }
        }
        return result
    }

    /**
     * At API 23 and above it asks checkSelfPermission. Below that it treats every permission as
     * granted.
     */
    private fun hasPermission(permission: String): Boolean {
        if (checkVersionStatus()) {
            return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
        }
        return true
    }
    private fun checkVersionStatus(): Boolean {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
    }

    /**
     * Sends the mail saved under the mail* preference keys to Sendemailapp, with no retry.
     * mailStatus is cleared before the request, so the mail is tried once whatever the outcome.
     * Offline, the flag stays set for the next onCreate.
     */
    fun offlineMail(applicationContext1:Context){
        val sp = SharedPreference(applicationContext1)
        if(Utility.isOnline(applicationContext1)){
            sp.save("mailStatus", false)

            val mailRequest = JSONObject()
            try {
                mailRequest.put("Subject", sp.getValueString("mailSubject"))
                mailRequest.put("Username", sp.getValueString("mailUsername"))
                mailRequest.put("Emailid", sp.getValueString("mailEmailid"))
                mailRequest.put("Profileid", "${sp.getValueString("mailProfileid")}")
                mailRequest.put("Phoneno", sp.getValueString("mailPhoneno"))
                mailRequest.put("Ticketcount", sp.getValueString("mailTicketcount"))
                mailRequest.put("Transactionid", sp.getValueString("mailTransactionid"))
                mailRequest.put("Txn_referenceno", sp.getValueString("mailTxn_referenceno"))
                mailRequest.put("Tickettype", sp.getValueString("mailTickettype"))
                mailRequest.put("Token", sp.getValueString("mailToken"))
                mailRequest.put("Totalamount", sp.getValueString("mailTotalamount"))
                mailRequest.put("Transactiondate", sp.getValueString("mailTransactiondate"))
                mailRequest.put("Content", sp.getValueString("mailContent"))

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            zedLog("buy ticket", "mail01 called :  " + mailRequest)
            val jsonObjectRequest = JsonObjectRequest(
                    Request.Method.POST, rootUrl + "api/Payment/Sendemailapp", mailRequest,
                    Response.Listener { response ->
                        zedLog("buy ticket", "mail success : g ")
                    },
                    Response.ErrorListener { error ->
                        zedLog("buy ticket", "mail failed g")
                    })
            jsonObjectRequest.retryPolicy = DefaultRetryPolicy(120000, 0, 1.0f)
            MySingleton.getInstance(applicationContext1).addToRequestQueue(jsonObjectRequest)
        }
    }
    
    /**
     * Only an available update that allows the IMMEDIATE type starts the flow. The info is stored
     * in updateInfo and updateAvailable is set to true first.
     */
    private fun checkForUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
            {
                updateInfo = appUpdateInfo
                updateAvailable.value = true
                startForInAppUpdate(updateInfo)
            }
            else{
                updateAvailable.value = false
            }
        }
    }

    /**
     * Starts the immediate update flow with this activity and a fixed request code. checkForUpdate
     * passes a non-null info, which the !! relies on.
     */
    private fun startForInAppUpdate(it: AppUpdateInfo?) {
        appUpdateManager.startUpdateFlowForResult(it!!, AppUpdateType.IMMEDIATE, this, 17362)
    }

    /**
     * Uses reminDate as the saved date when reminder is true. Otherwise it uses the current New
     * York time formatted as yyyy-MM-dd HH:mm:ss. The Room write runs in saveMyFavCoroutine on
     * ioScope.
     */
    fun saveMyFav(context: Context, sourceSave:String, destinationSave:String, sourceLatSave:String, sourceLngSave:String, destinationLatSave:String, destinationLngSave:String, visited:Boolean, reminder:Boolean, reminDate:String){
        try {
            var updateDate = ""
            if (reminder) {
                updateDate = reminDate
            }else{
                updateDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .also {
                            it.timeZone = TimeZone.getTimeZone("America/New_York")
                        }
                        .format(Date())
            }
            ioScope.launch {
                saveMyFavCoroutine(context, updateDate, sourceSave, destinationSave, sourceLatSave, sourceLngSave, destinationLatSave, destinationLngSave, visited, reminder)
            }
        }catch (e:Exception){Log.d("trip01", "trip catch:${e.message}")}
    }

    /**
     * Shows an indefinite bottom snackbar holding a custom pie-chart layout with an occupied slice
     * and an unoccupied slice, the room name and the occupied percentage. It stays until its close
     * image is tapped. A failure while filling the chart dismisses it.
     */
    fun callOccupancyPieChart(occupied:Double, unoccupied:Double, hallNameValue:String) {
        try {
            val snackBar = Snackbar.make(binding.coordinator, "", Snackbar.LENGTH_INDEFINITE)
            val snackBarView = snackBar.view
            val layoutParams = snackBarView.layoutParams
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.gravity = Gravity.BOTTOM
            snackBarView.layoutParams = params
            val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
            val child = layoutInflater.inflate(R.layout.snackbar_piechart, null)
            val pieChartNew = child.findViewById<View>(R.id.piechart) as PieChart
            val hallNameTxt = child.findViewById<View>(R.id.hallName) as TextView
            val occupiedTxt = child.findViewById<View>(R.id.occupiedTxt) as TextView
            val unOccupiedTxt = child.findViewById<View>(R.id.back_button_piechart) as ImageView

            occupiedTxt.text = "Occupied : ${df.format(occupied)} %"
            hallNameTxt.text = hallNameValue
            try {
                val occupied1: Float = occupied.toFloat()
                val occupied2: Float = unoccupied.toFloat()
                pieChartNew.addPieSlice(PieModel("Occupied", occupied1, Color.parseColor("#66BB6A")))
                pieChartNew.addPieSlice(PieModel("Unoccupied", occupied2, Color.parseColor("#C0C0C0")))
                pieChartNew.startAnimation()
                // Bottom padding of 60 px gives the inflated chart room above the snackbar's edge.
                snackBarLayout.setPadding(0, 0, 0, 60)
                snackBarLayout.addView(child, 0)
                unOccupiedTxt.setOnClickListener { snackBar.dismiss() }
                snackBar.show()
            }catch (e:Exception){ snackBar.dismiss() }
        }catch (e:Exception){
            try {
                Log.d("snackbar exp", e.toString())
            }catch (e:Exception){}
        }
    }

    fun newReferencePush(context: Context) {
    }

}
