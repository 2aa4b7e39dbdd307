/*
 * Handles connection changes in the same way as the validation callback, but logs under its own
 * tag. On connect it starts service discovery. A disconnect while statusSendMessage is set retries
 * gatt.connect() once.
 */
package mobility.lima.com.bibo

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile

internal fun SmartService.callbackBluetoothMqttConnectionStateChange(newState: Int, gatt: BluetoothGatt?) {
    if (newState == BluetoothProfile.STATE_CONNECTED) {
        statusAfterConnect = true
        smartLog("zed008","BIBO A is connected")
        // Attempts to discover services after successful connection.
        if (!gatt!!.discoverServices()) {
            smartLog("zed008","callback new - Failed to start discovering services!")
        }

    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        statusAfterConnect = false
        smartLog("zed008","BIBO A is dis-connected $disconnectRetry $statusSendMessage")

        disconnectRetry++
        if (gatt != null && mBluetoothDeviceAddress != null && statusSendMessage) {
            val result: Boolean = gatt.connect()
            // A failed reconnect, or a second drop (disconnectRetry reaching 2), closes the link.
            // Unlike the validation callback, this path starts nothing further.
            if (!result || disconnectRetry > 1) {
                gatt.close()
                gatt.disconnect()
                smartLog("zed008", "callback new : d02  " + disconnectRetry + " ")

            } else {
                smartLog("zed008", "callback new :  d01")
            }
        }
    }
}
