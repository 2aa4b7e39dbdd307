/*
 * Runs the validator session and keeps its diagnostic logs. onStartCommand goes foreground, reads
 * the phone's location and, on a worker thread, builds the ticket line. It then scans for the
 * validator's UART service, connects once to the first match and hands the GATT events to the
 * connection-state and characteristic handlers. Log lines from every thread go into two top-level
 * buffers that sendLogToGoogleSheet posts and clears on success. The top-level helpers stop or
 * restart the service and report logs, using a bare SmartService instance for logging only.
 */
package mobility.lima.com.bibo

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log
import androidx.core.content.ContextCompat
import mobility.lima.com.MySingleton
import mobility.lima.com.R
import mobility.lima.com.Seat.SeatDatabase
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.notification.NotificationHelper
import mobility.lima.com.ui.home.suggestedRoute.intermediateStopBoolean
import mobility.lima.com.ui.home.suggestedRoute.intermediateStopTemp
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.distFrom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Text of the current session's validation log, sent with the API log by sendLogToGoogleSheet.
 */
val sbLog = StringBuilder()
/**
 * Holds untagged API messages from apiLog; it is cleared together with sbLog only after a
 * successful send.
 */
val apiLog = StringBuilder()

/**
 * The ticket line written to the validator: user#client#IN/OUT#ticket#expiry.
 */
var tempBleData: String? = null

/**
 * Foreground service that looks for the validator beacon, connects to it and writes the active
 * ticket to its UART characteristic. While stops picked on a route's detail are kept
 * (intermediateStopBoolean), it also follows the phone's fix and alerts each kept stop it nears.
 */
class SmartService : Service() {

    /**
     * The UART write characteristic, set when services are discovered; it stays null if the
     * validator lacks that service or characteristic.
     */
    var tx: BluetoothGattCharacteristic? = null
    var disconnectRetry = 0
    var statusAfterConnect = false
    /**
     * Once set, onBeaconFound ignores every later scan result on this instance; doValidation also
     * sends it as the beacon id.
     */
    var mBluetoothDeviceAddress: String? = null
    var booleanCheck = true
    /**
     * Set in onCreate. Instances built directly with SmartService(), as the top-level helpers do,
     * never run onCreate, so only members that do not touch it, such as the log methods, work on
     * them.
     */
    lateinit var applicationContextNew: Context
    var utilSharedPref: SharedPreference? = null
    var token = ""
    /**
     * Stays "0.0" when location permission is missing or no GPS fix is cached, and is sent as-is
     * in the IN record.
     */
    var gpsLatitude = "0.0"
    var gpsLongitute = "0.0"
    private var bluetoothGatt: BluetoothGatt? = null
    private val stopListener = LocationListener { alertNearStop(it) }

    /**
     * Only single results are handled; batch results and scan failures are not overridden here.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            onBeaconFound(result)
        }
    }

    /**
     * Android calls these on a binder thread, not the main thread.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            callbackBluetoothConnectionStateChange(newState, gatt)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            // getService returns null when the UART service is absent, and the null passes on to
            // the characteristic handler.
            tx = gatt?.getService(UART_UUID)?.getCharacteristic(TX_UUID)
            callbackBluetoothMqttCharacteristicChanged(gatt)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        applicationContextNew = applicationContext
        utilSharedPref = SharedPreference(applicationContext)
        // The token is read once per service instance, so a later login change is seen only after
        // the service is recreated.
        token = utilSharedPref!!.getValueString("user_token").toString()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        smartLog("zed007", "service start ${getTime()}")
        // Must come first, because stopAndStartSmartService uses startForegroundService on Android
        // 8.0 and later, and that requires an early startForeground.
        startForeground(NOTIFICATION_ID, buildNotification())
        readLocation()
        // The database read runs off the main thread. Scanning starts only when a ticket exists.
        Executors.newSingleThreadExecutor().execute {
            tempBleData = readTicketData()
            if (tempBleData != null) {
                // Set before scanning so that onBeaconFound accepts the first validator result.
                statusSendMessage = true
                startScan()
            } else {
                smartLog("zed007", "no active ticket")
            }
        }
        // The system may recreate the service after killing it, which repeats this whole start
        // path.
        return START_STICKY
    }

    override fun onDestroy() {
        stopScan()
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(stopListener)
        // Releases the GATT connection so that the validator is free for the next session.
        bluetoothGatt?.close()
        smartLog("zed007", "service stop ${getTime()}")
        super.onDestroy()
    }

    private fun buildNotification(): android.app.Notification {
        val cancel = Intent(this, CancelNotificationReceiver::class.java)
            .setAction("action.cancel.notification")
        // Android 12 and later require a mutability flag on every PendingIntent.
        val cancelIntent = PendingIntent.getBroadcast(this, 0, cancel, PendingIntent.FLAG_IMMUTABLE)
        return NotificationHelper(this)
            .createNotificationBuilder(getString(R.string.app_name), "Ticket validation is on", false)
            .addAction(0, "Cancel", cancelIntent)
            .build()
    }

    /**
     * The first active ticket as the validator reads it, or null when there is none.
     */
    private fun readTicketData(): String? {
        // When no ticket is active, this returns null, and onStartCommand then does nothing more
        // than log.
        val ticket = SeatDatabase.getDatabase(applicationContextNew).TicketDao().selectActiveTicketOnly()
            .firstOrNull() ?: return null
        // For example, user 12, client 5 and ticket 345 give "12#5#IN#345#<expiry>". doValidation
        // reads field 3 as the ticket id, so the field order must stay as it is.
        return "${utilSharedPref!!.getValueInt("user_id")}#${utilSharedPref!!.getValueIntCOSI("zigClientID")}#" +
                "$inOutData#${ticket.ticketId}#${ticket.expirydate}"
    }

    @SuppressLint("MissingPermission")
    private fun readLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Updates are registered only while kept stops exist, and they are delivered on the main
        // looper.
        if (intermediateStopBoolean) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationSetInterval, locationSmallestDisplacement, stopListener, Looper.getMainLooper())
        }
        // Without a cached GPS fix, the coordinates keep their earlier values.
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return
        gpsLatitude = location.latitude.toString()
        gpsLongitute = location.longitude.toString()
    }

    /**
     * Alerts the next kept stop, in the route's order, once a fix comes within STOP_ALERT_METERS of
     * it; after the last one the stops are no longer followed.
     */
    private fun alertNearStop(location: Location) {
        val stop = intermediateStopTemp.firstOrNull() ?: return
        // The fix is compared with STOP_ALERT_METERS, which is 100. At 150 the list is left as it
        // is; at 80 the head stop is alerted.
        if (distFrom(location.latitude.toFloat(), location.longitude.toFloat(), stop.StopLat.toFloat(), stop.StopLng.toFloat()) > STOP_ALERT_METERS) return
        // Removing the head advances to the next stop, so each stop is alerted once and in order.
        intermediateStopTemp.removeAt(0)
        val helper = NotificationHelper(this)
        helper.makeNotification(helper.createNotificationBuilder(getString(R.string.app_name), "You are near ${stop.stopName}"),
            STOP_NOTIFICATION_ID + intermediateStopTemp.size)
        if (intermediateStopTemp.isEmpty()) {
            intermediateStopBoolean = false
            (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(stopListener)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startScan() {
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The adapter is null on devices without Bluetooth. Either case only logs, and nothing
        // retries the scan here.
        if (adapter == null || !adapter.isEnabled) {
            smartLog("zed007", "bluetooth off")
            return
        }
        // Only devices that advertise the UART service produce results.
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(UART_UUID)).build()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        // The scanner is null while Bluetooth is off, in which case the call is skipped.
        adapter.bluetoothLeScanner?.startScan(listOf(filter), settings, scanCallback)
    }

    @SuppressLint("MissingPermission")
    private fun stopScan() {
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // stopScan may throw when Bluetooth has just been turned off, so the error is logged
        // rather than raised.
        try {
            adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        } catch (e: Exception) {
            smartLog("zed007", "stop scan catch ${e.message}")
        }
    }

    /**
     * Connects once to the first validator seen while a ticket is waiting to be sent.
     */
    @SuppressLint("MissingPermission")
    private fun onBeaconFound(result: ScanResult) {
        if (!booleanCheck || !statusSendMessage || mBluetoothDeviceAddress != null) return
        // The address is recorded before connecting, so results that are still queued before
        // stopScan takes effect are ignored.
        mBluetoothDeviceAddress = result.device.address
        globalDeviceAddress = result.device.address
        globalDeviceAddressOnew = result.device.address
        smartLog("zed007", "validator found ${result.device.address} ${result.rssi}")
        stopScan()
        // autoConnect is false, so a direct attempt is made. The outcome arrives in gattCallback.
        bluetoothGatt = result.device.connectGatt(applicationContextNew, false, gattCallback)
    }

    /**
     * For example, "14:03:07.215".
     */
    fun getTime(): String = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date())

    fun smartLog(tag: String, message: String) {
        Log.d(tag, message)
        // Locked because scan, GATT and worker threads all log here. The buffer is top-level, so
        // every instance appends to the same text.
        synchronized(sbLog) { sbLog.append(tag).append(": ").append(message).append('\n') }
    }

    fun apiLog(tag: String, message: String) {
        Log.d(tag, message)
        synchronized(apiLog) { apiLog.append(message).append('\n') }
    }

    fun sendLogToGoogleSheet(context: Context) {
        // Both buffers are cleared only in the success callback; on an error their text stays in
        // memory.
        val request = SmartServiceLogRequest(LOG_FORM_URL, {
            synchronized(sbLog) { sbLog.clear() }
            synchronized(apiLog) { apiLog.clear() }
        }, { error -> Log.d("zed007", "log not sent ${error.message}") })
        MySingleton.getInstance(context).addToRequestQueue(request)
    }

    /**
     * Posts one timing entry straight to the form and bypasses the in-memory buffers.
     */
    fun apiLogNew(ms: Long, apiName: String, message: String, context: Context) {
        MySingleton.getInstance(context).addToRequestQueue(
            ApiLogNewStringRequest(LOG_FORM_URL, SharedPreference(context), apiName, ms, message, null, null)
        )
    }

    fun ecolaneLogReport(context: Context, message: String) {
        MySingleton.getInstance(context).addToRequestQueue(
            EcolaneLogReportStringRequest(SharedPreference(context), message, null, null, null)
        )
    }

    fun linesLogReport(context: Context, message: String) {
        MySingleton.getInstance(context).addToRequestQueue(
            LinesLogReportStringRequest(SharedPreference(context), message, null, null, null)
        )
    }

    /**
     * This and the next two reporters append one line and then send the whole accumulated buffer.
     */
    fun zigReport(context: Context, message: String) {
        smartLog("zigReport", message)
        sendLogToGoogleSheet(context)
    }

    fun reportBibo(context: Context, message: String) {
        smartLog("bibo", message)
        sendLogToGoogleSheet(context)
    }

    fun zigModeReport(context: Context, mode: String) {
        smartLog("zigMode", "validation mode $mode")
        sendLogToGoogleSheet(context)
    }

    /**
     * Lets the next validator seen take the ticket again.
     */
    fun reReadyToConnectDevice(context: Context) {
        statusSendMessage = true
        booleanCheckValidateGattWrite = true
        readyBooleanCheck = true
        smartLog("zed007", "ready to connect again")
    }

    /**
     * Starts the scan and connection over after a failed send.
     */
    fun isScanOrConnectionTemp(reason: String, context: Context) {
        // The flags are set first so that the restarted run finds them ready.
        reReadyToConnectDevice(context)
        stopAndStartSmartService(context, reason)
    }

    companion object {
        const val NOTIFICATION_ID = 1101
        const val STOP_NOTIFICATION_ID = 1102
        const val STOP_ALERT_METERS = 100f
        /**
         * The form endpoint that the log requests post to.
         */
        const val LOG_FORM_URL = "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/formResponse"
        /**
         * The service UUID used both for the scan filter and to find TX_UUID.
         */
        val UART_UUID: UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
        val TX_UUID: UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")
    }
}

fun isServiceRunning(serviceClass: Class<*>, applicationContext: Context): Boolean {
    val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // On Android 8.0 and later, getRunningServices reports only this app's own services, which is
    // enough for checking SmartService. The match is by class name only.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

fun stopSmartService(context: Context) {
    context.stopService(Intent(context, SmartService::class.java))
}

fun stopAndStartSmartService(context: Context, reason: String = "") {
    SmartService().smartLog("zed007", "restart service: $reason")
    stopSmartService(context)
    val intent = Intent(context, SmartService::class.java)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(intent)
    } else {
        context.startService(intent)
    }
}

/**
 * Needed because this extension and stopAndStartSmartService(Context, String) would otherwise
 * compile to the same static JVM signature in one file class.
 */
@JvmName("stopAndStartSmartServiceOf")
fun Context.stopAndStartSmartService(reason: String) = stopAndStartSmartService(this, reason)

fun sendBIBOConnectionDetails(context: Context, ticketCount: String, message: String) {
    val service = SmartService()
    service.smartLog("bibo", "$message $ticketCount ${service.getTime()}")
    service.sendLogToGoogleSheet(context)
}

fun sendErrorLog(context: Context, message: String) {
    SmartService().zigReport(context, message)
}
