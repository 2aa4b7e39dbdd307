/*
 * Exercises SmartService, which the dashboard's Activate pass starts, against the shadow Bluetooth
 * adapter, scanner and GATT. startService prepares a new account and signs in, optionally gets and
 * activates a free ticket, clears earlier started services, taps Activate pass and builds the
 * service from the intent that the tap sent. validatorFound then delivers a scan result and a UART
 * service whose TX characteristic has the given properties, and reports the connection. The tests
 * check the payload written, a validation that ends in MyTicketSuccess, the IN record sent to
 * ValidationRoutes or kept in SeatDatabase until My tickets is refreshed, no scan without a
 * ticket, and the notification's cancel action.
 */
package mobility.lima.com.bibo

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.Seat.MyTicketSuccess
import mobility.lima.com.Seat.SeatDatabase
import mobility.lima.com.Seat.freeTicketActivated
import mobility.lima.com.signIn
import mobility.lima.com.smartAI.view.fragments.venues
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.ui.tickets.my_tickets.booleanLoadOnceMyTicket
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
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
import stubs.server.AccountApi
import stubs.server.Json
import stubs.server.ValidationRoutes

@RunWith(AppTestRunner::class)
class SmartServiceTest {

    /**
     * Both are getters, so each use reads the current application and default adapter.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()
    private lateinit var rider: ScreenDriver
    /**
     * startService sets this only when a ticket is asked for, and the checks compare it as a
     * string.
     */
    private var ticket = 0L
    /**
     * rider1's UserId from AccountApi, as text; the !! throws if that account is missing.
     */
    private fun rider() = AccountApi.users["rider1"]!!["UserId"].toString()

    /**
     * The rider signs in on the app's screens (with [withTicket], gets the assistant's free ticket and
     * activates it in My tickets) and taps Activate pass on the dashboard: the service it starts runs.
     */
    private fun startService(withTicket: Boolean): SmartService {
        SeatDatabase.destroyInstance()
        AccountApi.reset() // a new account, with no tickets yet
        booleanLoadOnceMyTicket = true // a new process: My tickets loads from the backend first
        // These are the runtime permissions that scanning and connecting need, and the adapter
        // must also be on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(adapter).setEnabled(true)
        rider = ScreenDriver(introSeen = true).venues()
        rider.activity.signIn("rider1", "secret1")
        if (withTicket) ticket = rider.freeTicketActivated()
        rider.activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_dashboard, 0)
        assertTrue(rider.settle { rider.at() == R.id.nav_dashboard })
        shadowOf(app).clearStartedServices() // those the sign-in, the assistant and My tickets started
        shadowOf(app).clearNextStartedActivities()
        rider.view<View>(R.id.activatePass).performClick()
        // The started services were cleared just before the tap, so the next one recorded is the
        // one the tap started.
        val started = shadowOf(app).nextStartedService
        assertEquals(SmartService::class.java.name, started.component!!.className)
        // The service is built from that same intent and given onStartCommand with flags 0 and
        // start id 1.
        return Robolectric.buildService(SmartService::class.java, started).create().startCommand(0, 1).get()
    }

    /** The service finds the validator and connects; its TX characteristic takes writes or not. */
    private fun validatorFound(txProperties: Int): BluetoothGatt {
        startService(withTicket = true)
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        // The scan starts asynchronously, so the test waits until a callback is registered.
        waitFor("the scan started") { scanner.scanCallbacks.isNotEmpty() }

        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        // Callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES; the result has no scan
        // record, an RSSI of -55 and a timestamp of 0.
        scanner.scanCallbacks.first().onScanResult(1, ScanResult(device, null, -55, 0L))
        // single() also asserts that the service connected to the device exactly once.
        val gatt = shadowOf(device).bluetoothGatts.single()
        val uart = BluetoothGattService(SmartService.UART_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        uart.addCharacteristic(BluetoothGattCharacteristic(SmartService.TX_UUID, txProperties, BluetoothGattCharacteristic.PERMISSION_WRITE))
        // The UART service is added before the connection is reported, so that discovery finds it.
        shadowOf(gatt).addDiscoverableService(uart)
        shadowOf(gatt).notifyConnection(device.address)
        ShadowLooper.idleMainLooper()
        return gatt
    }

    @Test
    fun activeTicketIsWrittenToTheValidatorFound() {
        val gatt = validatorFound(BluetoothGattCharacteristic.PROPERTY_WRITE)
        // The payload is split on '#': field 0 must be the user id, field 2 "IN" and field 3 the
        // ticket id; field 1 is not checked.
        val written = String(shadowOf(gatt).latestWrittenBytes, Charsets.UTF_8).split("#")
        assertEquals(listOf(rider(), "IN", "$ticket"), listOf(written[0], written[2], written[3]))
        assertEquals("00:11:22:33:44:55", globalDeviceAddress)
    }

    /** A validator that takes no write and hangs up twice: the service validates the ticket. */
    private fun validatedByAValidatorThatTakesNoWrite() {
        // The characteristic is read-only, so it takes no write; the disconnect, reconnect,
        // disconnect sequence that follows is what must lead to validation.
        val gatt = validatorFound(BluetoothGattCharacteristic.PROPERTY_READ)
        shadowOf(gatt).notifyDisconnection("00:11:22:33:44:55")   // the service connects again
        shadowOf(gatt).notifyConnection("00:11:22:33:44:55")
        shadowOf(gatt).notifyDisconnection("00:11:22:33:44:55")
        // peekNextStartedActivity looks without consuming, so the wait can poll it repeatedly.
        waitFor("validated") { shadowOf(app).peekNextStartedActivity()?.component?.className == MyTicketSuccess::class.java.name }
    }

    /**
     * Matches a record by ticket id, with "" when the field is missing, and by message IN.
     */
    private fun recordedIn() = ValidationRoutes.records.any { Json.str(it["ticketid"], "") == "$ticket" && it["message"] == "IN" }

    private fun kept(): Int {
        var count = 0
        // Room refuses queries on the main thread, so the query runs on a worker that is joined at
        // once.
        thread { count = SeatDatabase.getDatabase(app).TicketPushDao().selectTicketPushACheck().size }.join()
        return count
    }

    @Test
    fun aValidatorThatTakesNoWriteAndHangsUpTwiceValidatesTheTicketAndRecordsIn() {
        validatedByAValidatorThatTakesNoWrite()
        waitFor("IN recorded") { recordedIn() }
    }

    /** The IN record of a validation made while the backend was out of reach stays in the phone; My tickets, pulled down, sends it and clears it. */
    @Test
    fun anInRecordKeptInThePhoneIsSentFromMyTicketsAndCleared() {
        // The try/finally brings the backend flag back up even if the wait fails, so later tests
        // see it reachable.
        ValidationRoutes.beaconDown = true
        try {
            validatedByAValidatorThatTakesNoWrite()
            waitFor("IN kept in the phone") { kept() == 1 }
        } finally {
            ValidationRoutes.beaconDown = false
        }
        // Nothing reached ValidationRoutes while the flag was down.
        assertFalse(recordedIn())
        rider.view<View>(R.id.menuMyTicket).performClick()
        assertTrue(rider.settle { rider.at() == R.id.nav_my_ticket })
        val pull = rider.view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The record must reach ValidationRoutes and the kept row must be gone.
        assertTrue(rider.settle { recordedIn() && kept() == 0 })
    }

    @Test
    fun noScanWithoutAnActiveTicket() {
        startService(withTicket = false)
        // The service gets half a second in which it could start a scan; none is registered
        // without an active ticket.
        Thread.sleep(500)
        assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isEmpty())
    }

    @Test
    fun cancelActionOfTheNotificationStopsTheService() {
        val service = startService(withTicket = false)
        // The foreground notification's only action is expected to be the cancel one; single()
        // fails otherwise.
        val notification = shadowOf(service).lastForegroundNotification
        notification.actions.single().actionIntent.send()
        ShadowLooper.idleMainLooper()

        val stopped: Intent = shadowOf(app).nextStoppedService
        assertEquals(SmartService::class.java.name, stopped.component!!.className)
        // The default given is true, so false here proves that false was stored.
        assertFalse(SharedPreference(app).getValueBoolean("geoFenceBooleanCheck", true))
    }
}
