/*
 * Drives the NeedPermission screen under AppTestRunner, with Robolectric shadows of the system
 * services switched by the tests: location, GPS, Bluetooth, battery optimisation and runtime
 * permissions. The screen is expected to finish once nothing is missing. The first test grants
 * through the rows and the second outside them; both rely on a pause and resume so the screen
 * checks its state again.
 */
package mobility.lima.com

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class NeedPermissionTest {

    /** NeedPermission shows a row per missing item, asks for location, and closes once all are granted. */
    @Test
    fun walksThroughMissingPermissionsAndClosesWhenAllGranted() {
        val app = RuntimeEnvironment.getApplication()
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Turning location and the adapter off, with no permission granted yet, is what the four
        // visibility checks below expect.
        shadowOf(locationManager).setLocationEnabled(false)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(false)

        val controller = Robolectric.buildActivity(NeedPermission::class.java).setup()
        val activity = controller.get()
        for (row in listOf(R.id.permissionLocation, R.id.permissionGPS, R.id.permissionBluetooth, R.id.permissionBatterySaver)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(row).visibility)
        }
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.permissionLocation).performClick()
        // Only the first requested permission is checked; the rest of the request is not asserted.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])

        // The user grants everything (in the system dialogs and settings) and comes back.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(adapter).setEnabled(true)
        activity.findViewById<View>(R.id.permissionGPS).performClick()
        activity.findViewById<View>(R.id.permissionBatterySaver).performClick()
        // nextStartedActivityForResult takes the request the battery row started; its intent is
        // reused below to deliver the result.
        val batteryRequest = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, batteryRequest.action)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        // The exemption is set on the PowerManager before the result arrives, so the screen's
        // recheck finds it on.
        shadowOf(activity).receiveResult(batteryRequest, Activity.RESULT_OK, null)
        // pause and resume run onResume again, where the screen is expected to recheck and finish.
        controller.pause().resume()

        assertTrue(activity.isFinishing)
    }

    /** Battery optimisation turned off in the system's settings, not from its row, closes the screen on return. */
    @Test
    fun batteryOptimisationTurnedOffInSystemSettingsClosesTheScreenOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        // Everything but battery optimisation is granted before the screen starts, so only its row
        // is asserted visible.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)

        val controller = Robolectric.buildActivity(NeedPermission::class.java).setup()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permissionBatterySaver).visibility)
        assertFalse(activity.isFinishing)

        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        // No row is clicked and no result delivered: the resume alone must notice the change.
        controller.pause().resume()

        assertTrue(activity.isFinishing)
    }
}
