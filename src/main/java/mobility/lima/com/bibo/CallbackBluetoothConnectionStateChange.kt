/*
 * Handles a GATT connection-state change for the validation flow. On connect it records the state
 * and starts service discovery. On disconnect it counts the drop and, while a message is still
 * pending (statusSendMessage), tries one reconnect before closing the link and handing off to
 * doValidation.
 */
package mobility.lima.com.bibo

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile

internal fun SmartService.callbackBluetoothConnectionStateChange(newState: Int, gatt: BluetoothGatt?) {
    if (newState == BluetoothProfile.STATE_CONNECTED) {
        statusAfterConnect = true
        smartLog("zed007", "BIBO A is connected")
        smartLog("ble009", "callback new - BIBO A is connected...")
        smartLog("mangologz", "callback new - BIBO A is connected...")
        // Attempts to discover services after successful connection.
        if (!gatt!!.discoverServices()) {
            smartLog("ble009", "callback new - Failed to start discovering services!")
            smartLog("mangologz", "callback new - Failed to start discovering services!")
        }
    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        statusAfterConnect = false
        smartLog("zed007", "BIBO A is dis-connected " + disconnectRetry)
        smartLog("ble009", "callback new - BIBO A is dis-connected...")
        smartLog("mangologz", "callback new - BIBO A is dis-connected...")
        // The counter is raised before the check below. On the first drop it becomes 1, so a
        // successful gatt.connect() is allowed to stand. On a second drop it becomes 2, which
        // closes the link even if connect() succeeded.
        disconnectRetry++
        if (gatt != null && mBluetoothDeviceAddress != null && statusSendMessage) {
            val result: Boolean = gatt.connect()
            if (!result || disconnectRetry > 1) {
                gatt.close()
                gatt.disconnect()
                smartLog("zed007", "callback new : d02  " + disconnectRetry + " ")
                // The flag is cleared before doValidation runs, so this path calls doValidation at
                // most once until something sets the flag again.
                if(statusSendMessage && booleanCheckValidateGattWrite){
                    booleanCheckValidateGattWrite = false
                    smartLog("zed007","no acknowledgement  :: ${getTime()}")
                    doValidation()
                }

            } else {
                smartLog("zed007", "callback new :  d01")
            }
        }
    }
}
