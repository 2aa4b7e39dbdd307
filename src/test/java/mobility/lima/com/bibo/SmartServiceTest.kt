package mobility.lima.com.bibo

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.content.Intent
import mobility.lima.com.AppTestRunner
import mobility.lima.com.Seat.MyTicketSuccess
import mobility.lima.com.Seat.SeatDatabase
import mobility.lima.com.Seat.Ticket
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import kotlin.concurrent.thread
import stubs.server.ValidationRoutes

@RunWith(AppTestRunner::class)
class SmartServiceTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    private fun startService(withTicket: Boolean): SmartService {
        SeatDatabase.destroyInstance()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(adapter).setEnabled(true)
        SharedPreference(app).save("user_id", 7)
        if (withTicket) thread {
            SeatDatabase.getDatabase(app).TicketDao().insertMultipleListTicket(
                listOf(Ticket(ticketId = 42, remainingTime = 3600, timeStamp = "2026-12-15 03:00:00",
                    expirydate = "2026-12-15 05:00:00", isActive = true, isValid = true, status = 2,
                    agencyName = "Lima", fareid = "1"))
            )
        }.join()
        return Robolectric.buildService(SmartService::class.java).create().startCommand(0, 1).get()
    }

    /** The service finds the validator and connects; its TX characteristic takes writes or not. */
    private fun validatorFound(txProperties: Int): BluetoothGatt {
        startService(withTicket = true)
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        waitFor { scanner.scanCallbacks.isNotEmpty() }

        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        scanner.scanCallbacks.first().onScanResult(1, ScanResult(device, null, -55, 0L))
        val gatt = shadowOf(device).bluetoothGatts.single()
        val uart = BluetoothGattService(SmartService.UART_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        uart.addCharacteristic(BluetoothGattCharacteristic(SmartService.TX_UUID, txProperties, BluetoothGattCharacteristic.PERMISSION_WRITE))
        shadowOf(gatt).addDiscoverableService(uart)
        shadowOf(gatt).notifyConnection(device.address)
        ShadowLooper.idleMainLooper()
        return gatt
    }

    @Test
    fun activeTicketIsWrittenToTheValidatorFound() {
        val gatt = validatorFound(BluetoothGattCharacteristic.PROPERTY_WRITE)
        val written = String(shadowOf(gatt).latestWrittenBytes, Charsets.UTF_8).split("#")
        assertEquals(listOf("7", "IN", "42"), listOf(written[0], written[2], written[3]))
        assertEquals("00:11:22:33:44:55", globalDeviceAddress)
    }

    @Test
    fun aValidatorThatTakesNoWriteAndHangsUpTwiceValidatesTheTicketAndRecordsIn() {
        val gatt = validatorFound(BluetoothGattCharacteristic.PROPERTY_READ)
        shadowOf(gatt).notifyDisconnection("00:11:22:33:44:55")   // the service connects again
        shadowOf(gatt).notifyConnection("00:11:22:33:44:55")
        shadowOf(gatt).notifyDisconnection("00:11:22:33:44:55")
        waitFor { ValidationRoutes.records.any { it["ticketid"] == "42" && it["message"] == "IN" } }
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == MyTicketSuccess::class.java.name }
    }

    @Test
    fun noScanWithoutAnActiveTicket() {
        startService(withTicket = false)
        Thread.sleep(500)
        assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isEmpty())
    }

    @Test
    fun cancelActionOfTheNotificationStopsTheService() {
        val service = startService(withTicket = false)
        SharedPreference(app).save("geoFenceBooleanCheck", true)
        val notification = shadowOf(service).lastForegroundNotification
        notification.actions.single().actionIntent.send()
        ShadowLooper.idleMainLooper()

        val stopped: Intent = shadowOf(app).nextStoppedService
        assertEquals(SmartService::class.java.name, stopped.component!!.className)
        assertFalse(SharedPreference(app).getValueBoolean("geoFenceBooleanCheck", true))
    }
}
