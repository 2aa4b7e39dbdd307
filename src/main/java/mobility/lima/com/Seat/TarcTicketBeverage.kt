/*
 * Screen for choosing drinks before a visit and for viewing past drink purchases. On creation it
 * zeroes one quantity per beverage in the shared list and shows them, and the submit button sends
 * a paid selection through a confirmation dialog into addUser. A free selection goes straight to
 * addUserFreeBeverage. Both methods build a JSON list of chosen items from the client that matches
 * globalClientName and store the selection in SharedPreference. addUser then opens the payment
 * screen, while the free path posts the list and reloads the history. The history button first
 * asks for Bluetooth permissions or adapter enablement, then fetches the latest purchases and
 * shows them in a bottom dialog.
 */
package mobility.lima.com.Seat

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson

import java.util.Locale

import mobility.lima.com.MainActivity
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.globalClientName
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.databinding.BeveragePurchaseBinding
import mobility.lima.com.databinding.DialogBeverageBinding
import mobility.lima.com.databinding.DialogVerifyBarBinding
import mobility.lima.com.databinding.TarcBeverageBinding
import mobility.lima.com.ui.BeverageDetailDataClassTemp
import mobility.lima.com.ui.BeveragePurchaseDataClass
import mobility.lima.com.ui.globalSecondaryValidationInstruction
import mobility.lima.com.ui.globalSecondaryValidationTitle
import mobility.lima.com.ui.locationPermiStatus
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.MySingleton
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import mobility.lima.com.ui.BeverageDetailDataClass


/**
 * Top-level state shared with other screens. A value above zero sends a submit with quantities
 * through the paid confirmation path.
 */
var beverageCost = 0.0
/**
 * Quantity per beverage, index-aligned with bevListdataArray when onCreate fills it, and with the
 * matched client's beveragesList when addUser and addUserFreeBeverage read it.
 */
var bevListdata = ArrayList<Int>()
var bevListdataArray = ArrayList<BeverageDetailDataClass>()
var bevListPurchasedataArray = ArrayList<BeveragePurchaseDataClass>()
/**
 * Cleared and rebuilt on every submission from the entries whose quantity is above zero.
 */
var bevListdataArrayTemp = ArrayList<BeverageDetailDataClassTemp>()
var bevListdataArrayTempFree = ArrayList<BeverageDetailDataClassTemp>()
var ticketListdataArrayTemp = ArrayList<BeverageDetailDataClassTemp>()
var ticketListDataArrayTempFree = ArrayList<BeverageDetailDataClassTemp>()
var posList = ArrayList<POSItem>()


class TarcTicketBeverage : ZigBaseActivity() {
    // Shared by the save-confirmation dialog and the verify dialog, so opening either one
    // dismisses the other.
    private var dialog: Dialog?=null
    // Holds the purchase history dialog; purchaseDialog dismisses the previous one before it
    // builds a new one.
    private var dialog2: Dialog?=null
    lateinit var binding: TarcBeverageBinding
    // The service restart depends only on the grant value of the last entry visited in the results
    // map.
    private val launchRideBleHigher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { results ->
            // Handle Permission granted/rejected
            var permissionGranted = false
            for (it in results.entries) {
                myLog("test006", "${it.key} = ${it.value}")
                permissionGranted = it.value
            }
            if (permissionGranted) {
                try {
                    stopAndStartSmartService(applicationContext, "t-beverage")
                } catch (e: Exception) {}
            }
        }
    // Restarts the smart service only when the launched activity returns RESULT_OK; any other
    // result does nothing.
    var launchRideBle: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    stopAndStartSmartService(applicationContext, "t2-beverage")
                } catch (e: Exception) {}
            }
        }
    // Result of the Android 12+ Bluetooth permission request. When it fails, the app either falls
    // back to QR validation or asks the user to enable Bluetooth.
    private val cosiRequestMultiple =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { results ->
            // Handle Permission granted/rejected
            var permissionGranted = results.isNotEmpty()
            for (it in results.entries) {
                myLog("test006", "${it.key} = ${it.value}")
                // Every requested permission must be granted to take the Bluetooth branch
                // below.
                permissionGranted = permissionGranted && it.value
            }
            if (permissionGranted) {
                try {
                    val instance= SmartService()
                    instance.zigModeReport(applicationContext, "Bluetooth")
                } catch (e: Exception) {}
                try {
                    stopAndStartSmartService(applicationContext, "t1")
                } catch (e: Exception) {}
            } else {
                // When locationPermiStatus is false, the QR/Barcode mode and type 1 are persisted
                // so that later validation uses QR.
                if (!locationPermiStatus) {
                    Toast.makeText(applicationContext, "Bluetooth permission is denied, Use QR for validation", Toast.LENGTH_LONG).show()
                    val preferences= SharedPreference(applicationContext)
                    preferences.save("setting_mode","QR/Barcode")
                    preferences.save("setting_mode_type",1)
                    try {
                        val instance= SmartService()
                        instance.zigModeReport(applicationContext, "QR")
                    } catch (e: Exception) {}
                } else {
                    bluetoothEnableToast(applicationContext)
                }
            }
        }
    // Result of the system prompt to turn Bluetooth on. Accepting restarts the service and reports
    // Bluetooth mode; declining takes the same fallback as a permission denial.
    private val cosiRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    stopAndStartSmartService(applicationContext, "t1")
                } catch (e: Exception) {}
                try {
                    val instance= SmartService()
                    instance.zigModeReport(applicationContext, "Bluetooth")
                } catch (e: Exception) {}
            } else {
                if (!locationPermiStatus) {
                    Toast.makeText(applicationContext, "Bluetooth permission is denied, Use QR for validation", Toast.LENGTH_LONG).show()
                    val preferences= SharedPreference(applicationContext)
                    preferences.save("setting_mode", "QR/Barcode")
                    preferences.save("setting_mode_type",1)
                    try {
                        val instance= SmartService()
                        instance.zigModeReport(applicationContext, "QR")
                    } catch (e: Exception) {}
                } else {
                    bluetoothEnableToast(applicationContext)
                }
            }
        }
    // Shows a bottom-anchored dialog that cannot be cancelled. Accept stores beveragePayment as
    // true and starts addUser; Cancel stores false and leaves the current quantities as they are.
    private fun dialogBoxMessage(message:String){
        try {
            dialog?.dismiss()
            dialog=null
            dialog= Dialog(this)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogBeverageBinding.inflate(layoutInflater)
            dialog?.setContentView(bindingDialog.root)
            dialog?.setCancelable(false)
            // A missing window throws here; the outer catch logs it and no dialog appears.
            val window = dialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val preferences= SharedPreference(applicationContext)
            bindingDialog.cContent.setText(message)
            bindingDialog.SecondaryInstruction.setText("$globalSecondaryValidationInstruction")
            bindingDialog.cAccept.setOnClickListener {
                dialog?.dismiss()
                preferences.save("beveragePayment", true)
                myLog("beverage", "process")
                addUser(applicationContext)
            }
            bindingDialog.cCancel.setOnClickListener {
                dialog?.dismiss()
                preferences.save("beveragePayment", false)

            }
            dialog!!.show()
        } catch (e: Exception) {
            myLog("exception01", "logout dialog: ${e.message}")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TarcBeverageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        var status = ""
        if (extras != null) {
            zedLog("tag01", "in side on create 1")
            // The template turns a missing extra into the text "null", so only an exact "success"
            // opens the verify dialog and changes the close behaviour.
            status = "${extras.getString("status")}"
            if (status == "success") {
                dialogVerify()
            }
        }
        // Resets quantities so there is one zero per beverage; three beverages give [0, 0, 0],
        // aligned by index with the adapter's list.
        bevListdata.clear()
        for (i in bevListdataArray) {
            bevListdata.add(0)
        }
        // An empty beverage list hides the whole selection section.
        if (bevListdata.size > 0) {
            binding.beverageContentID.beveragesLayout.visibility = View.VISIBLE
            val recyclerView = binding.beverageContentID.beveragesRecyclerview
            recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            val adapter = BeverageAdapter(bevListdataArray, binding)
            recyclerView.adapter = adapter
        } else {
            binding.beverageContentID.beveragesLayout.visibility = View.GONE

        }
        // Sums the quantities, so [2, 0, 1] gives 3. With beverageCost 4.5 the confirmation dialog
        // opens, with 0.0 the free path runs at once, and an all-zero list only shows a toast.
        binding.btnSubmitProceedPaymentBeverage.setOnClickListener {
            var totalQnty = 0
            for (i in bevListdata) {
                totalQnty += i
            }
            if (beverageCost > 0.0 && totalQnty > 0) {
                try {
                    val preferences= SharedPreference(applicationContext)
                    val tempData = preferences.getValueString("beverage_temp_selection")
                    // A non-empty stored selection changes the prompt to warn that saving replaces
                    // it.
                    if (tempData != "") {
                        val secondLowerCase: String = globalSecondaryValidationTitle.lowercase(Locale.ROOT)
                        dialogBoxMessage("Selected $secondLowerCase already exists. Do you want to save the new selection?")
                    } else {
                        dialogBoxMessage("Do you want to save the new selection?")
                    }

                } catch (e: Exception) {}
            } else if (totalQnty > 0) {
                addUserFreeBeverage(applicationContext)
            } else {
                Toast.makeText(applicationContext, "Please select a $globalSecondaryValidationTitle", Toast.LENGTH_SHORT).show()
            }
        }
        binding.beverageContentID.SecondaryValidationTitle.setText(globalSecondaryValidationTitle)
        val secondLowerCase: String = globalSecondaryValidationTitle.lowercase(Locale.ROOT)
        binding.beverageContentID.secondaryDescription.setText("Speed up your visit to the bar and reduce lineups. Select your $secondLowerCase ahead of time.")
        // When opened with status "success", closing restarts MainActivity on the dashboard deep
        // link and clears the task; otherwise it only finishes this screen.
        binding.beverageContentID.pageClose.setOnClickListener {
            if (status == "success"){
                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("jetpack://view_dashboard")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                finish()
            }
        }
        // The permission request and the Bluetooth enable prompt are launched and not awaited, so
        // the history fetch below starts at once, whatever the user answers.
        binding.beverageContentID.btnBeverageHistory.setOnClickListener {
            // On Android 12 and later, Bluetooth access needs runtime permissions; older versions
            // only need the adapter to be switched on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request is launched when any of the three permissions is ungranted. If all
                // of them are already granted, nothing is requested.
                if (  ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN)!= PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_ADVERTISE)!= PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED) {

                    cosiRequestMultiple.launch(
                        arrayOf(
                            android.Manifest.permission.BLUETOOTH_SCAN,
                            android.Manifest.permission.BLUETOOTH_ADVERTISE,
                            android.Manifest.permission.BLUETOOTH_CONNECT
                        )
                    )
                }
            } else {
                try {
                    // Any failure getting the manager or its adapter is swallowed, and the fetch
                    // still goes ahead.
                    val bluetoothAdapter = applicationContext.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                    if (!bluetoothAdapter.adapter.isEnabled) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        cosiRequest.launch(enableBtIntent)
                    }
                } catch (e: Exception) {}
            }
            // Both loaders are hidden again by the request callbacks or by purchaseDialog.
            binding.loaderBeverage.setVisibility(View.VISIBLE)
            binding.loaderDashboard.setVisibility(View.VISIBLE)
            try {
                val preferences= SharedPreference(applicationContext)
                getBeverageList(applicationContext, preferences.getValueInt("user_id"))
            } catch (e: Exception) {}
        }
    }
    // GETs the user's latest purchases by appending userid to the URL, so a null id becomes the
    // text "null". On success it lists the rows in a dialog; on failure it hides the loaders.
    private fun getBeverageList(context: Context, userid: Int?){
        val preferences= SharedPreference(context)
        val stringRequest = JsonArrayRequest(Request.Method.GET, ZigAPI.URL_USER_BEVERAGE_LATEST+userid, null, Response.Listener<JSONArray> { response ->
            myLog("ble009", "Hit success" + response)
            try{
                // An empty array shows a toast and returns early; the finally block still runs, so
                // loaderDashboard is hidden and beverage_check is updated.
                if (response.toString() == "[]"){
                    try {
                        binding.loaderBeverage.setVisibility(View.GONE)
                    } catch (_:Exception){

                    }
                    Toast.makeText(context, "No purchase history", Toast.LENGTH_SHORT).show()
                    return@Listener
                }
                bevListPurchasedataArray = ArrayList()
                // Walks the array from the end, so the last element from the server is shown
                // first.
                for (i in response.length()-1 downTo  0) {
                    val beverageJsonObj = response.getJSONObject(i)
                    // A missing or mistyped key throws here, and the catch hides the loader
                    // without opening the dialog. The seventh field is always an empty string.
                    val data=BeveragePurchaseDataClass(
                        beverageJsonObj.getInt("Beverageid"), beverageJsonObj.getString("Beveragename"),
                        beverageJsonObj.getInt("Status"), beverageJsonObj.getDouble("ProductCost"),
                        beverageJsonObj.getString("ProductDescription"),
                        beverageJsonObj.getInt("Beveragecount"),"",
                        beverageJsonObj.getInt("ProductVegCategory"),
                        beverageJsonObj.getString("ProductImageURL")
                    )
                    bevListPurchasedataArray.add(data)
                }
                purchaseDialog(bevListPurchasedataArray)
            }catch (e: Exception){
                myLog("ble009", "Hit "+e.message)
                try {
                    binding.loaderBeverage.setVisibility(View.GONE)
                } catch (_:Exception){

                }
            } finally {
                binding.loaderDashboard.setVisibility(View.GONE)
                // Each successful response copies beverageStatus into beverage_check, with false
                // as the default when it is unset.
                preferences.save("beverage_check", preferences.getValueBoolean("beverageStatus", false))
                myLog("ble009", "BEVERAGE Hit status ${preferences.getValueBoolean("beverageStatus", false)}")
            }
        }
            ,Response.ErrorListener {
                // A network or HTTP error only hides both loaders; no message is shown.
                myLog("bevuser","Hit failure")
                try {
                    binding.loaderDashboard.setVisibility(View.GONE)
                    binding.loaderBeverage.setVisibility(View.GONE)
                } catch (_:Exception){

                }
            })
        MySingleton.getInstance(context).addToRequestQueue(stringRequest)
    }

    private fun selectorReverse(beveragePurchaseDataClass:BeveragePurchaseDataClass):Int{
        return beveragePurchaseDataClass.status
    }

    // Asks whether to go on to the main screen. Accept opens MainActivity on the view_doc_main
    // deep link and clears the task; Cancel only closes the dialog.
    private fun dialogVerify(){
        try {
            dialog?.dismiss()
            dialog=null
            dialog= Dialog(this)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogVerifyBarBinding.inflate(layoutInflater)
            dialog?.setContentView(bindingDialog.root)
            dialog?.setCancelable(false)
            val window = dialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bindingDialog.cAccept.setOnClickListener {
                dialog?.dismiss()
                try {
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse("jetpack://view_doc_main")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } catch (e: Exception) {}
            }
            bindingDialog.cCancel.setOnClickListener {
                dialog?.dismiss()
            }
            dialog!!.show()
        } catch (e: Exception) {
            myLog("exception01", "logout dialog: ${e.message}")
        }
    }
    // Replaces any open history dialog with a new bottom dialog that lists the purchases.
    // loaderBeverage stays visible until the dialog is closed or the QR button is used.
    private fun purchaseDialog(jsonArray: ArrayList<BeveragePurchaseDataClass>){
        try {
            if (dialog2!=null) {
                dialog2?.dismiss()
                binding.loaderBeverage.setVisibility(View.GONE)
            }
        } catch (_: Exception){

        }
        try {
            dialog2= Dialog(this)
            dialog2?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = BeveragePurchaseBinding.inflate(layoutInflater)
            bindingDialog.pageCloseBeverageHistory.setOnClickListener {
                dialog2?.dismiss()
                binding.loaderBeverage.setVisibility(View.GONE)
            }
            // Opens the QR view as a new task and leaves the history dialog open beneath it.
            bindingDialog.beverageViewQr.setOnClickListener {
                binding.loaderBeverage.setVisibility(View.GONE)
                val intent= Intent(applicationContext, ViewQRBeverage::class.java)
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            val recyclerView = bindingDialog.beveragesPurchaseRecyclerview
            recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            val adapter = BeveragePurchaseAdapter(jsonArray)
            recyclerView.adapter = adapter
            dialog2?.setContentView(bindingDialog.root)
            dialog2?.setCancelable(false)
            val window = dialog2!!.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            dialog2!!.show()
        } catch (e: Exception) {
            myLog("ble009", "dialog info failed ${e.message}")
        }

    }
    // Builds the paid selection, stores it, computes the fee and routes to payment. A failure
    // while building the list returns before anything is saved.
    fun addUser(context: Context){
        val preferences= SharedPreference(context)
        try {
            val jsonBody = JSONObject()
            var jsonBeverageBody = JSONObject()
            val listBeverage = JSONArray()
            try {
                bevListdataArrayTemp.clear()
                // Only the client whose clientName equals globalClientName contributes. If none
                // matches, the list stays empty and the fee is 0.0, which leads to the free path.
                for (t in zigOverAllClientList.indices) {
                    if (globalClientName == zigOverAllClientList[t].clientName) {
                        // c indexes the client's beveragesList, so a quantity list longer than
                        // that list throws; the catch below logs it and returns.
                        for ((c, qn) in bevListdata.withIndex()) {
                            if (qn > 0) {
                                myLog(
                                    "bevuser", "${zigOverAllClientList[t].beveragesList[c].name}"
                                )
                                jsonBeverageBody.put("Userid", preferences.getValueInt("user_id"))
                                jsonBeverageBody.put("Clientid", zigOverAllClientList[t].id)
                                jsonBeverageBody.put("Beverageid", zigOverAllClientList[t].beveragesList[c].id)
                                jsonBeverageBody.put("Beveragename", zigOverAllClientList[t].beveragesList[c].name)
                                jsonBeverageBody.put("Beveragecount", qn)
                                jsonBeverageBody.put("Status", 0)
                                jsonBeverageBody.put("Emailaddress", preferences.getValueString("user_email"))
                                listBeverage.put(jsonBeverageBody)
                                // Each row gets a fresh object, so the array never holds the same
                                // instance twice.
                                jsonBeverageBody = JSONObject()
                                try {
                                    bevListdataArrayTemp.add(BeverageDetailDataClassTemp(zigOverAllClientList[t].beveragesList[c].id, qn, zigOverAllClientList[t].beveragesList[c].name, zigOverAllClientList[t].beveragesList[c].price))
                                } catch (_: Exception) {}
                            }
                            // Set on every index visited, including zero quantities, whenever a
                            // matching client is found.
                            preferences.save("beverage_check",true)
                        }
                    }
                }
                jsonBody.put("List", listBeverage)
                myLog("bevuser", jsonBody.toString())
            }catch (e: Exception) {
                myLog("bevuser", "Hit failure"+e.message)
                return
            }
            try {
                // Saves the Gson form of the selection and the request body that the payment flow
                // can post later.
                val gson = Gson()
                val json = gson.toJson(bevListdataArrayTemp)
                preferences.save("beverage_temp_selection",json)
                preferences.save("beverage_temp_selection_post",jsonBody.toString())
                // Recomputed from price × qty: two items at 3.5 and one at 4.0 give 11.0, with a
                // total quantity of 3 saved as text.
                beverageMiscfee = 0.0
                var totalQnty = 0
                for (i in bevListdataArrayTemp) {
                    beverageMiscfee += (i.price * i.qty)
                    totalQnty += i.qty
                }
                preferences.save("saveTicketQnty", totalQnty.toString())
                // A positive fee opens the payment confirmation screen; a zero fee means every
                // item is free and the selection is posted directly.
                if (beverageMiscfee > 0.0) {
                    val intent= Intent(this, TarcTicketPaymentConfirm::class.java)
                    this.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(
                        intent, ActivityOptionsCompat.makeCustomAnimation(
                            this,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        ).toBundle()
                    )
                } else {
                    addUserFreeBeverage(context)
                }
            } catch (_: Exception) {}
        } catch (e: JSONException) {
            myLog("bevuser", "Hit failure" + e.message)
        }
    }
    // Builds the same request body as addUser, marks beverageStatus as true for each chosen item,
    // saves the selection and posts it. Success reloads the history; an HTTP or build error
    // finishes the screen.
    fun addUserFreeBeverage(context: Context){
        val preferences= SharedPreference(context)
        try {
            val jsonBody = JSONObject()
            var jsonBeverageBody = JSONObject()
            val listBeverage = JSONArray()
            try {
                bevListdataArrayTemp.clear()
                for (t in zigOverAllClientList.indices) {
                    if (globalClientName == zigOverAllClientList[t].clientName) {
                        for ((c, qn) in bevListdata.withIndex()) {
                            if (qn > 0) {
                                myLog(
                                    "bevuser", "${zigOverAllClientList[t].beveragesList[c].name}"
                                )
                                jsonBeverageBody.put("Userid", preferences.getValueInt("user_id"))
                                jsonBeverageBody.put("Clientid", zigOverAllClientList[t].id)
                                jsonBeverageBody.put("Beverageid", zigOverAllClientList[t].beveragesList[c].id)
                                jsonBeverageBody.put("Beveragename", zigOverAllClientList[t].beveragesList[c].name)
                                jsonBeverageBody.put("Beveragecount", qn)
                                jsonBeverageBody.put("Status", 0)
                                jsonBeverageBody.put("Emailaddress", preferences.getValueString("user_email"))
                                listBeverage.put(jsonBeverageBody)
                                jsonBeverageBody = JSONObject()
                                preferences.save("beverageStatus", true)
                                try {
                                    bevListdataArrayTemp.add(BeverageDetailDataClassTemp(zigOverAllClientList[t].beveragesList[c].id,
                                        qn, zigOverAllClientList[t].beveragesList[c].name, zigOverAllClientList[t].beveragesList[c].price))
                                } catch (_: Exception) {}
                            }
                            preferences.save("beverage_check",true)
                        }
                    }
                }
                jsonBody.put("List", listBeverage)
                myLog("bevuser", jsonBody.toString())
                try {
                    val gson = Gson()
                    val json = gson.toJson(bevListdataArrayTemp)
                    preferences.save("beverage_temp_selection",json)
                } catch (_: Exception) {}
                val stringRequest = JsonObjectRequest(
                    Request.Method.POST, ZigAPI.URL_ADD_BEVERAGE, jsonBody, Response.Listener<JSONObject> { response ->
                        myLog("bevuser", "Hit success"+jsonBody)
                        try {
                            binding.loaderBeverage.setVisibility(View.VISIBLE)
                            binding.loaderDashboard.setVisibility(View.VISIBLE)
                            val preferences= SharedPreference(applicationContext)
                            getBeverageList(applicationContext, preferences.getValueInt("user_id"))
                        } catch (e: Exception) {}
                    }
                    ,Response.ErrorListener {
                        myLog("bevuser","Hit failure")
                        finish()
                    })
                // The request runs asynchronously, so the code below runs before the server
                // answers.
                MySingleton.getInstance(context).addToRequestQueue(stringRequest)
            }catch (e: Exception) {
                myLog("bevuser", "Hit failure"+e.message)
                finish()
                return
            }
            // The service restart is skipped when user_token is empty.
            try {
                val preferences= SharedPreference(applicationContext)
                if (preferences.getValueString("user_token")=="") {
                    return
                }
                stopAndStartSmartService(applicationContext, "t4")
            } catch (e: Exception) {}
        } catch (e: JSONException) {
            myLog("bevuser", "Hit failure" + e.message)
            finish()
        }
    }
    // Failures while showing the toast are ignored.
    private fun bluetoothEnableToast(context: Context){
        try {
            Toast.makeText(context,"Please Enable Bluetooth to use an hands-free process", Toast.LENGTH_SHORT).show()
        } catch  (e: Exception){

        }
    }
}
