/*
 * Reports a Bluetooth capability label for the device by reading the system BluetoothManager
 * adapter and PackageManager features.
 */
package mobility.lima.com.bibo

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class BleUtils {

     fun checkBLEVersion(context: Context): String {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        val packageManager = context.packageManager

        // The first true test wins, so the order sets the label. A missing or disabled adapter
        // ends the check at once. On API 26+, an adapter with extended advertising gives "5.0".
        // One that has only multiple-advertisement support gives "4.0".
        return if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            "Bluetooth is disabled"
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bluetoothAdapter.isLeExtendedAdvertisingSupported()) {
            "Bluetooth 5.0 (BLE) or later"
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bluetoothAdapter.isLePeriodicAdvertisingSupported()) {
            "Bluetooth 5.0 (BLE) or later"
        } else if (bluetoothAdapter.isMultipleAdvertisementSupported) {
            "Bluetooth 4.0 (BLE) or later"
        } else if (bluetoothAdapter.isOffloadedFilteringSupported) {
            "Bluetooth 4.1 (BLE)"
        } else if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            "Bluetooth 4.0 (BLE) or later"
        } else {
            "Unknown BLE version"
        }
    }

}
