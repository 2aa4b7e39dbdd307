/*
 * Writes the pending text in tempBleData to the TX characteristic as UTF-8 bytes. After a
 * successful write it clears the send flags, drops the GATT link and asks a SmartService to send
 * its log. If the write cannot start, it reports a failed automatic Bluetooth connection instead.
 * With no TX characteristic or empty data, it only logs.
 */
package mobility.lima.com.bibo

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat

internal fun SmartService.callbackBluetoothMqttCharacteristicChanged(gatt: BluetoothGatt?) {
    if (tx != null && tempBleData!!.isNotEmpty()) {
        tx!!.value = tempBleData!!.toByteArray(charset("UTF-8"))
        // On Android 12 (API 31, S) and later, a missing BLUETOOTH_CONNECT permission returns
        // early and leaves the flags and the connection untouched.
        if (ActivityCompat.checkSelfPermission(applicationContextNew, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return
        }

        if (!gatt!!.writeCharacteristic(tx)) {
            smartLog("zed008", "Couldn't write TX characteristic!")
            smartLog("mangologz", "Couldn't write TX characteristic!")
            sendBIBOConnectionDetails(applicationContextNew, "", "Bluetooth Auto -Failed")
        } else {
            booleanCheck = false
            statusSendMessage = false
            smartLog("zed008", "send ------------------->:: $tempBleData : ${getTime()}")

            gatt?.disconnect()
            gatt?.close()

            smartLog("zed008", "...........................................")
            smartLog("zed008", "")
            smartLog("zed008", "")
            smartLog("zed008", "")
            val smartService = SmartService()
            smartService.sendLogToGoogleSheet(applicationContextNew)

        }
    } else {
        smartLog("zed008", "send message $tempBleData: failed do nothing : there is no device or message to send.")
    }
}
