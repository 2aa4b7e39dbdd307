/*
 * Walks the user through the conditions the app needs and shows a row for each one still missing.
 * The conditions are fine location (plus background location on Q and later), device location
 * services, Bluetooth permissions with the adapter on, battery optimization ignored, and
 * notification permission on Tiramisu and later. Each row's click starts a system request through
 * an activity result launcher registered when the activity is built. Each callback stores its
 * outcome in one of five status flags, mostly through bleFun, gpsFun or locationFun, and goToPage
 * finishes the activity once all five are true. onCreate takes the first reading and wires the
 * clicks, and onResume reads the state again because the user may change it in Settings. The
 * battery row doubles as the notification row, and the battery result leads into
 * askNotificationPermission, so the notification step runs after the battery step.
 */
package mobility.lima.com

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

import mobility.lima.com.Seat.SharedPreferencepAlways
import mobility.lima.com.databinding.ActivityNeedPermissionBinding

/**
 * True once the battery-optimization screen came back with OK; counts as battery-ready even when
 * the system check disagrees. Read by MainActivity's permission check too.
 */
var checkBatterySaverGlobal: Boolean = false

/**
 * Holds no state beyond this screen. The five status flags below are the only input to goToPage,
 * which is what closes the screen.
 */
class NeedPermission : AppCompatActivity() {

    /**
     * Set in onCreate. Every launcher callback and every *Fun helper writes to it, which works
     * because those only run from clicks or results that come after onCreate.
     */
    lateinit var binding: ActivityNeedPermissionBinding
    var mainActivity: Activity? = null
    /**
     * foregroundAndBackgroundLocationPermissionApproved dereferences this with !!, so it must be
     * set in onCreate before the first location check, which it is.
     */
    var mainContext: Context? = null
    /**
     * Decides whether background location is checked and requested, and which location launcher is
     * used. It is computed in onCreate before any location check reads it.
     */
    private var runningQOrLater = false

    /**
     * statusBle, statusGPS and statusLocation start false, so the screen cannot close until the
     * checks in onCreate or onResume set them.
     */
    private var statusBle = false
    private var statusGPS = false
    private var statusLocation = false
    /**
     * Battery and notification start true, so they only block finishing once onCreate finds them
     * missing.
     */
    private var statusBattery = true
    private var statusNotification = true

    /**
     * Receives the result of the system dialog that asks to turn on location services. OK marks
     * GPS ready and cancel marks it missing. Any other result code leaves statusGPS as it was.
     */
    private val gpsSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                gpsFun(true)
                Log.d("ble004 ", "RESULT_OK 1")
            }
            Activity.RESULT_CANCELED -> {
                gpsFun(false)
                Log.d("ble004 ", "RESULT_OK 1")
            }
        }
    }


    /**
     * Receives the result of the ignore-battery-optimizations request. Only an OK result records
     * checkBatterySaverGlobal as true, and onResume later uses that to hide the row.
     */
    var checkBatterySaver = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.resultCode == Activity.RESULT_OK) {
            binding.permissionBatterySaver.visibility = View.GONE
            binding.permissionBatterySaverSubInfo.visibility = View.GONE
            Log.d("test0061", "checkBatterySaver true")
            checkBatterySaverGlobal = true
        } else {
            binding.permissionBatterySaver.visibility = View.VISIBLE
            binding.permissionBatterySaverSubInfo.visibility = View.VISIBLE
            Log.d("test0061", "checkBatterySaver false")
            checkBatterySaverGlobal = false
        }
        // Set true whatever the user chose, so after one answer the battery step no longer blocks
        // finishing. The flow then moves on to the notification step.
        statusBattery = true
        askNotificationPermission()
    }

    /**
     * Receives the answer for the three Bluetooth permissions on S and later. For example,
     * {SCAN=true, ADVERTISE=false, CONNECT=true} gives result false, so the row stays visible and
     * the settings dialog appears.
     */
    private val launchRideBleHigher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Starts from isNotEmpty, so an empty result map counts as denied. An empty map is
            // what an interrupted request returns.
            var result = it.isNotEmpty()
            // Every entry must be granted. A partial grant counts as denied.
            for (entry in it.entries) {
                Log.d("test006", "${entry.key} = ${entry.value}")
                result = result && entry.value
            }
            if (result) {
                bleFun(true)
            } else {
                bleFun(false)
                // Any failure to build or show the dialog is swallowed. statusBle then stays false
                // from the bleFun call above.
                try {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Permission Required")
                    builder.setMessage("To use this feature, please enable the Bluetooth permission for nearby devices.\n\nInstructions: \n1. Go to App Info\n2. App Permissions\n3. Select 'Permission'\n4. Select 'Nearby devices'\n5. Allow permission")
                    builder.setPositiveButton("Go to App Settings") { dialog, _ ->
                        dialog.dismiss()
                        // Open the app settings screen
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        try {
                            startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    builder.setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.show()
                } catch (e: java.lang.Exception) {
                }
            }
            // Runs after both a grant and a denial. If the adapter is off, the enable request goes
            // to launchRideBle, whose callback calls bleFun again and overrides the value set
            // above. A null adapter or any exception leaves things as they are.
            try {
                val bluetoothManager = getSystemService(BluetoothManager::class.java)
                val bluetoothAdapter = bluetoothManager.adapter

                if (bluetoothAdapter != null) {
                    if (!bluetoothAdapter.isEnabled) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        launchRideBle.launch(enableBtIntent)
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }

    /**
     * Receives the answer to the enable-Bluetooth request. Only OK counts as ready. Any other
     * result marks Bluetooth missing and tells the user to use QR instead.
     */
    var launchRideBle = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.resultCode == Activity.RESULT_OK) {
            // BLE request granted
            bleFun(true)
        } else {
            bleFun(false)
            Toast.makeText(
                applicationContext,
                "Bluetooth permission is denied, Use QR for validation",
                Toast.LENGTH_LONG
            ).show()
            Log.d("zig700", "mode qr : forced2")
        }
    }


    /**
     * Serves two cases: fine location below Q, and background location on Q and later, which is
     * launched from requestSinglePermissionHigher. The second argument of locationFun is only
     * written to the log.
     */
    private val requestSinglePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            myLog("mango1", "lower permission granted by the user")
            locationFun(true, "11")
        } else {
            myLog("mango1", "lower permission denied by the user")
            locationFun(false, "22")
        }
    }

    /**
     * Receives the answer for fine location on Q and later. A grant does not set statusLocation,
     * because the background permission is still needed. That flag turns true only through
     * requestSinglePermission's callback or the re-check in onResume.
     */
    private val requestSinglePermissionHigher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            myLog("mango1", "permission granted by the user")
            val sharedPreferencepAlways = SharedPreferencepAlways(this)
            // The flag is stored in SharedPreferencepAlways and defaults to true. So the first
            // grant ever goes straight to the background request, and later grants take the
            // rationale branch below.
            if (sharedPreferencepAlways.getValueBoolean("bg_permission_once", true)) {
                sharedPreferencepAlways.save("bg_permission_once", false)
                requestSinglePermission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                Toast.makeText(
                    applicationContext,
                    "To use this feature, please enable the Location permission and set it to 'Allow all the time'",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // When the system wants a rationale shown, the user is sent to app settings with
                // instructions instead of a direct request. Otherwise the background request is
                // launched again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    myLog("mango1", "01 permission shouldShowRequestPermissionRationale")
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Permission Required")
                    builder.setMessage("To use this feature, please enable the Location permission and set it to 'Allow all the time'.\n\nInstructions: \n1. Go to App Info\n2. App Permissions\n3. Location\n4. Select 'Allow all the time' option.")
                    builder.setPositiveButton("Go to App Settings") { dialog, _ ->
                        dialog.dismiss()
                        // Open the app settings screen
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        try {
                            startActivity(intent)
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    builder.setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.show()
                } else {
                    requestSinglePermission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    Toast.makeText(
                        applicationContext,
                        "To use this feature, please enable the Location permission and set it to 'Allow all the time'",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            // Fine location was denied, so the row stays visible and the user is pointed to app
            // settings.
            myLog("mango1", "02 permission denied by the user")
            locationFun(false, "222")
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Permission Required")
            builder.setMessage("To use this feature, please enable the Location permission and set it to 'Allow all the time'.\n\nInstructions: \n1. Go to App Info\n2. App Permissions\n3. Location\n4. Select 'Allow all the time' option.")
            builder.setPositiveButton("Go to App Settings") { dialog, _ ->
                dialog.dismiss()
                // Open the app settings screen
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                try {
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                }
            }
            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    /**
     * Receives the notification permission answer. It toggles the battery rows because those rows
     * also carry the notification request. It calls goToPage itself, since statusNotification may
     * be the last flag to turn true.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            statusNotification = true
            binding.permissionBatterySaverLayout.visibility = View.GONE
            binding.permissionBatterySaver.visibility = View.GONE
            Log.d("apple001", "notification is granted")
        } else {
            statusNotification = false
            binding.permissionBatterySaverLayout.visibility = View.VISIBLE
            binding.permissionBatterySaver.visibility = View.VISIBLE
            Log.d("apple001", "notification is not granted")
        }
        goToPage()
    }

    /**
     * The order matters here: binding, mainContext and runningQOrLater must be set before the
     * checks below, because they all read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNeedPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainContext = applicationContext
        mainActivity = this
        runningQOrLater = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
        myLog("test006", "inti " + runningQOrLater + "  :: " + Build.VERSION.SDK_INT)
        myLog("test006", "inti " + Build.VERSION.RELEASE)


        binding.btClose.setOnClickListener {
            finish()
        }

        // Initial location reading. Any exception is swallowed, and statusLocation keeps its
        // starting false.
        try {
            if (foregroundAndBackgroundLocationPermissionApproved()) {
                // granted
                locationFun(true, "")
            } else {
                // not granted
                locationFun(false, "")
            }
        } catch (e: Exception) {
        }

        // If the permissions are already in place, the click only refreshes the row. Otherwise the
        // row is marked missing and the request chain for this API level starts.
        binding.permissionLocation.setOnClickListener {
            try {
                myLog("mango1", "init on click")
                if (foregroundAndBackgroundLocationPermissionApproved()) {
                    // granted
                    myLog("mango1", "init on 1")
                    locationFun(true, "a")
                } else {
                    myLog("mango1", "init on 2")
                    locationFun(false, "b")
                    requestForegroundAndBackgroundLocationPermissionsBIBO()
                }
            } catch (t: java.lang.Exception) {
                myLog("mango1", "catch " + t.message)
            }
        }

        /*
        gps code
         */
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // LocationManagerCompat.isLocationEnabled reports whether device location services are on.
        // This is separate from the app's location permission.
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            // GPS is on
            Log.d("test006", "gps ok")
            gpsFun(true)
        } else {
            // GPS is off
            gpsFun(false)
            Log.d("test006", "gps not ok")
        }

        // The click re-checks first. If location is still off, it asks the Play services settings
        // client whether a balanced-power location request can be met. With interval 10000 the
        // fastest interval is 10000 / 2 = 5000.
        binding.permissionGPS.setOnClickListener {
            if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                Log.d("test006", "gps ok")
                gpsFun(true)
            } else {
                Log.d("ble0041", "gps not ok")
                val locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setInterval(locationSetInterval)
                    .setFastestInterval(locationSetInterval / 2)
                    .setSmallestDisplacement(locationSmallestDisplacement)
                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                val client = LocationServices.getSettingsClient(this)
                val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
                // Success means the current settings already meet the request, so GPS counts as
                // ready.
                task.addOnSuccessListener {
                    Log.d("ble0041 ", "addOnSuccessListener 1")
                    // update the state of the gps
                    gpsFun(true)
                }
                // Only a ResolvableApiException can open the system dialog, and its result goes to
                // gpsSettingsLauncher. Any other failure leaves statusGPS unchanged.
                task.addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        try {
                            val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                            gpsSettingsLauncher.launch(intentSenderRequest)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            Log.d("ble0041 ", "catch 1 $exception")
                            gpsFun(false)
                        }
                    }
                }
            }
        }//end of the gps

        /*
        monitor battery optimization code
         */
        try {
            // result is true while battery optimization still applies to this package, which means
            // the battery step is still needed.
            var appName = this.packageName
            val manager = this.getSystemService(POWER_SERVICE) as PowerManager
            val result = !manager.isIgnoringBatteryOptimizations(appName)
            Log.d("test0061", "battery $result")

            if (result) {
                // battery optimization is not disabled
                binding.permissionBatterySaverLayout.visibility = View.VISIBLE
                binding.permissionBatterySaver.visibility = View.VISIBLE
                // This is the only place statusBattery becomes false. checkBatterySaver sets it
                // back to true, and so does onResume once the system reports it ignored.
                statusBattery = false
            } else {
                binding.permissionBatterySaverLayout.visibility = View.GONE
                binding.permissionBatterySaver.visibility = View.GONE
            }

        } catch (e: Exception) {
            Log.d("test0061", "battery " + e.message)
            binding.permissionBatterySaverLayout.visibility = View.GONE
        }

        // If optimization still applies, the system request opens and its result goes to
        // checkBatterySaver. If it is already ignored, the click goes straight to the notification
        // step.
        binding.permissionBatterySaver.setOnClickListener {
            try {
                binding.permissionBatterySaverLayout.visibility = View.VISIBLE
                val intent = Intent()
                val packageName = this.packageName
                val pm = this.getSystemService(POWER_SERVICE) as PowerManager
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    checkBatterySaver.launch(intent)
                    Log.d("test0061", "on click battery denied")
                } else {
                    Log.d("test0061", "on click battery denyed")
                    askNotificationPermission()
                }
            } catch (e: Exception) {
                binding.permissionBatterySaverLayout.visibility = View.GONE
            }
        }

        // POST_NOTIFICATIONS permission
        val notificationsGranted = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                false
            }
        } else {
            true
        }
        statusNotification = notificationsGranted
        // The battery row is reused for notifications, so it is shown when either one is missing.
        if (!notificationsGranted) {
            binding.permissionBatterySaverLayout.visibility = View.VISIBLE
            binding.permissionBatterySaver.visibility = View.VISIBLE
        }

        // BLUETOOTH
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.BLUETOOTH_SCAN,
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // application not having the permission
                    bleFun(false)

                } else {
                    // app have ble permission
                    try {
                        val bluetoothManager = getSystemService(BluetoothManager::class.java)
                        val bluetoothAdapter = bluetoothManager.adapter

                        if (bluetoothAdapter != null) {
                            if (!bluetoothAdapter.isEnabled) {
                                bleFun(false)
                            } else {
                                bleFun(true)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            } else {
                // Below S only the adapter state matters. If there is no service or adapter, the
                // access throws and the catch runs.
                try {
                    val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    if (!bluetoothManager.adapter.isEnabled) {
                        bleFun(false)
                    } else {
                        bleFun(true)
                    }
                } catch (e: java.lang.Exception) {
                    // Missing Bluetooth support counts as ready, so it does not block finishing.
                    // The row text is changed to steer the user to QR validation.
                    bleFun(true)
                    binding.permissionBluetoothTitle.text = "Use QR for validation"
                    binding.permissionBluetoothSubTitle.text = "Bluetooth validation is non-compatible with your device"
                }
            }
        } catch (e: java.lang.Exception) {
            // The outer catch takes the same fallback as the inner one below S.
            bleFun(true)
            binding.permissionBluetoothTitle.text = "Use QR for validation"
            binding.permissionBluetoothSubTitle.text = "Bluetooth validation is non-compatible with your device"
        }

        // Same permission test as in onCreate. A missing permission starts launchRideBleHigher.
        // With all three held, only a disabled adapter leads to the enable request, and an enabled
        // one needs no action.
        binding.permissionBluetooth.setOnClickListener {
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {

                    // The permission request is launched when any of the three permissions is
                    // missing. Otherwise the click goes to the enable-adapter step.
                    if (ActivityCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.BLUETOOTH_SCAN,
                        ) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                        ) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // request the Bluetooth permissions
                        launchRideBleHigher.launch(
                            arrayOf(
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_ADVERTISE,
                                Manifest.permission.BLUETOOTH_CONNECT
                            )
                        )
                    } else {
                        try {
                            // app have ble permission
                            val bluetoothManager = getSystemService(BluetoothManager::class.java)
                            val bluetoothAdapter = bluetoothManager.adapter

                            if (bluetoothAdapter != null) {
                                if (!bluetoothAdapter.isEnabled) {

                                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    launchRideBle.launch(enableBtIntent)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                } else {
                    // Below S no runtime permission is asked for. Only the enable request is sent,
                    // and only when the adapter is off.
                    try {
                        if (!(getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter.isEnabled) {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            launchRideBle.launch(enableBtIntent)
                        }
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(
                            applicationContext,
                            "Bluetooth validation is non-compatible with your device, use QR for validation",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } catch (e: java.lang.Exception) {
                myLog("ble009", "catch33: " + e.message)
                Toast.makeText(
                    applicationContext,
                    "Bluetooth validation is non-compatible with your device, use QR for validation",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    /**
     * Runs on first start and again after returning from Settings or from any launcher. It
     * re-reads the state the user may have changed outside this screen.
     */
    override fun onResume() {
        super.onResume()

        /*
        re condition the permission location
         */

        try {
            if (foregroundAndBackgroundLocationPermissionApproved()) {
                // granted
                locationFun(true, "")
            } else {
                // not granted
                locationFun(false, "")
            }
        } catch (e: Exception) {
        }

        //battery optimize status checking ...
        try {
            var appName = this.packageName
            val manager = this.getSystemService(POWER_SERVICE) as PowerManager
            val batteryUnrestricted = manager.isIgnoringBatteryOptimizations(appName)
            // Only raises statusBattery, never lowers it. A flag set by checkBatterySaver stays
            // set even if optimization is switched back on.
            if (batteryUnrestricted) statusBattery = true

            val notificationsGranted = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    true
                } else {
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                    false
                }
            } else {
                true
            }

            statusNotification = notificationsGranted
            Log.d("test0061", "battery $batteryUnrestricted & noti : $statusNotification")

            // The row is hidden only when battery is handled, either by the system or by an
            // earlier OK result, and notifications are granted. For example: not ignored, global
            // true, granted → hidden; ignored, not granted → shown.
            if ((batteryUnrestricted || checkBatterySaverGlobal) && notificationsGranted) {
                // battery optimize is disabled
                // allow it
                binding.permissionBatterySaver.visibility = View.GONE
                binding.permissionBatterySaverSubInfo.visibility = View.GONE
            } else {
                // battery optimized is not disabled
                binding.permissionBatterySaver.visibility = View.VISIBLE
                binding.permissionBatterySaverSubInfo.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
        }// end of the battery optimize .. . ...

        // BLE SETTINGS
        statusBle = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.BLUETOOTH_SCAN,
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // application not having the permission
                false
            } else {
                try {
                    // app have ble permission
                    val bluetoothManager = getSystemService(BluetoothManager::class.java)
                    val bluetoothAdapter = bluetoothManager.adapter
                    if (bluetoothAdapter != null) {
                        bluetoothAdapter.isEnabled
                    } else {
                        statusBle
                    }
                } catch (e: java.lang.Exception) {
                    statusBle
                }
            }
        } else {
            try {
                val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                bluetoothManager.adapter.isEnabled
            } catch (e: java.lang.Exception) {
                statusBle
            }
        }

        // Routed through bleFun so the row is updated and goToPage gets a chance to close the
        // screen.
        if (statusBle) {
            bleFun(true)
        } else {
            bleFun(false)
        }
    }

    /**
     * Stores the Bluetooth flag, shows or hides its row, then calls goToPage.
     */
    private fun bleFun(status: Boolean) {
        statusBle = status
        if (status) {
            binding.permissionBluetooth.visibility = View.GONE
        } else {
            binding.permissionBluetooth.visibility = View.VISIBLE
        }

        goToPage()
    }

    /**
     * Called after status changes, so the screen can close from inside any callback. It finishes
     * only when all five flags are true.
     */
    private fun goToPage() {
        Log.d("test006final", "status $statusGPS $statusBle $statusLocation $statusBattery")
        if (statusGPS && statusBle && statusLocation && statusNotification  && statusBattery) {
            finish()
        }
    }

    /**
     * Same pattern as bleFun for location services. It is internal rather than private.
     */
    internal fun gpsFun(status: Boolean) {
        if (status) {
            statusGPS = true
            binding.permissionGPS.visibility = View.GONE
        } else {
            statusGPS = false
            binding.permissionGPS.visibility = View.VISIBLE
        }

        goToPage()
    }


    /**
     * Needs fine location and, on Q and later, background location too. For example, on Q with
     * fine granted and background denied the result is true && false = false. Below Q the
     * background part is taken as true.
     */
    private fun foregroundAndBackgroundLocationPermissionApproved(): Boolean {
        val foregroundLocationApproved = ActivityCompat.checkSelfPermission(
            mainContext!!, Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        val backgroundPermissionApproved =
            if (runningQOrLater) {
                ActivityCompat.checkSelfPermission(
                    mainContext!!, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        return foregroundLocationApproved && backgroundPermissionApproved
    }

    /**
     * On Q and later the request goes through requestSinglePermissionHigher, which then asks for
     * background location. Below Q only fine location is requested.
     */
    private fun requestForegroundAndBackgroundLocationPermissionsBIBO() {

        myLog("mango1", "requestForegroundAndBackgroundLocationPermissionsBIBO() $runningQOrLater ")

        if (runningQOrLater) {
            requestSinglePermissionHigher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            requestSinglePermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * message is only logged, and it marks which caller updated the flag.
     */
    private fun locationFun(status: Boolean, message: String) {
        myLog("mango1", message)
        statusLocation = status
        if (status) {
            binding.permissionLocation.visibility = View.GONE
        } else {
            binding.permissionLocation.visibility = View.VISIBLE
        }

        goToPage()
    }

    fun myLog(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * On Tiramisu and later: granted hides the rows, sets the flag and calls goToPage. The
     * rationale case points to settings and leaves statusNotification as it was. Otherwise the
     * request goes to requestPermissionLauncher.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("apple001", "deny hand free validation deny 01 granted ")
                binding.permissionBatterySaver.visibility = View.GONE
                binding.permissionBatterySaverSubInfo.visibility = View.GONE
                statusNotification = true
                goToPage()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Permission Required")
                builder.setMessage("To use this feature, please enable the Notification permission.\n\nInstructions: \n1. Go to App Info\n2. App Permissions\n3. Notification\n4. Turn ON notification")
                builder.setPositiveButton("Go to App Settings") { dialog, _ ->
                    dialog.dismiss()
                    // Open the app settings screen
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    try {
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                builder.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                builder.show()
                Log.d("apple001", "deny hand free validation deny 02")
            } else {
                // Directly ask for the permission
                Log.d("apple001", "deny hand free validation deny 03  Directly ask for the permission")
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            // Below Tiramisu only the rows are hidden. statusNotification keeps the true set in
            // onCreate, and goToPage is not called from here.
            binding.permissionBatterySaver.visibility = View.GONE
            binding.permissionBatterySaverSubInfo.visibility = View.GONE
        }
    }
}
