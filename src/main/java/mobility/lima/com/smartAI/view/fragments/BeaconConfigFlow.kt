/*
 * Builds a chat sequence of device diagnostics and beacon settings inside the fragment's
 * conversation list, which every step here reads and changes. The ten checks are turned into
 * BeaconConfigItem rows on the IO dispatcher. Three handler callbacks then run in a chain, each
 * 1000 ms after the one before. Each callback removes the last conversation entry, appends a card,
 * and calls updateAdapter after every change. The first two callbacks also append a loading
 * placeholder for the next callback to remove, so the steps only work in this order.
 */
package mobility.lima.com.smartAI.view.fragments

import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.smartAI.api.model.BeaconConfigItem
import mobility.lima.com.smartAI.api.model.ChatBotBackToMenu
import mobility.lima.com.smartAI.api.model.ChatBotBeaconConfigData
import mobility.lima.com.smartAI.api.model.ChatBotLoadingData
import mobility.lima.com.smartAI.api.utils.ChatBotUtils

/**
 * Collects the device checks off the main thread, then posts the device results,
 * the beacon configuration and the back-to-menu entry, each after a one-second loading step.
 */
internal suspend fun runBeaconConfigFlow(fragment: ChatBotFragment) {
    // Taken while the fragment is attached, so the checks and steps below still have a context
    // if it detaches while they run.
    val context = fragment.requireContext()
    // The outer Main context means itemList1 is created, and the handler callbacks are queued, on
    // the main thread. Only the block below runs its checks on IO.
    withContext(Dispatchers.Main) {
        val itemList1 = mutableListOf<BeaconConfigItem>()
        // withContext suspends until this block returns. By the time postDelayed is reached,
        // itemList1 already holds all ten rows.
        withContext(Dispatchers.IO) {
            // Every colour starts as disabled and turns black only when its check passes. A check
            // that returns false leaves its row greyed out.
            val disabledColor: Int = ContextCompat.getColor(context, R.color.disabled_color_default)
            var beaconConfigStatusColorInternetConnectivity:Int = disabledColor
            var beaconConfigStatusColorBluetoothStatus:Int = disabledColor
            var beaconConfigStatusColorLocationStatus:Int = disabledColor
            var beaconConfigStatusColorLocationForegroundStatus:Int = disabledColor
            var beaconConfigStatusColorLocationBackgroundStatus:Int = disabledColor
            var beaconConfigStatusColorLocationBatteryStatus:Int = disabledColor
            var beaconConfigStatusColorAirplaneMode:Int = disabledColor
            var beaconConfigStatusColorAppVersion:Int = disabledColor
            var beaconConfigStatusColorMacAddressCheck:Int = disabledColor
            var beaconConfigStatusColorNotification:Int = disabledColor

            if(ChatBotUtils.isNetworkConnected(context)) beaconConfigStatusColorInternetConnectivity = ContextCompat.getColor(context, R.color.black)
            if(ChatBotUtils.isBluetoothEnabled(context)) beaconConfigStatusColorBluetoothStatus = ContextCompat.getColor(context, R.color.black)
            if(ChatBotUtils.isLocationEnabled(context)) beaconConfigStatusColorLocationStatus = ContextCompat.getColor(context, R.color.black)
            if(ChatBotUtils.checkLocationPermissions(context)) beaconConfigStatusColorLocationForegroundStatus = ContextCompat.getColor(context, R.color.black)
            if(ChatBotUtils.checkBackgroundLocationPermission(context)) beaconConfigStatusColorLocationBackgroundStatus = ContextCompat.getColor(context, R.color.black)
            if(ChatBotUtils.getBatteryStatus(context)) beaconConfigStatusColorLocationBatteryStatus = ContextCompat.getColor(context, R.color.black)
            // The airplane-mode check is inverted: the row passes, and turns black, only when
            // airplane mode is off.
            if(!ChatBotUtils.isAirplaneModeOn(context)) beaconConfigStatusColorAirplaneMode = ContextCompat.getColor(context, R.color.black)
            if(ChatBotUtils.checkAppVersion()) beaconConfigStatusColorAppVersion = ContextCompat.getColor(context, R.color.black)
            if(ChatBotUtils.checkMacAddressValid()) beaconConfigStatusColorMacAddressCheck = ContextCompat.getColor(context, R.color.black)
            if(ChatBotUtils.isNotificationAccessAllowed(context)) beaconConfigStatusColorNotification = ContextCompat.getColor(context, R.color.black)

            // Status text follows the same rule as the colours: "Failed" by default and "Good"
            // when the check passes. Each check is called again here rather than reusing the
            // earlier result.
            var beaconConfigStatusInternetConnectivity = "Failed"
            var beaconConfigStatusBluetoothStatus = "Failed"
            var beaconConfigStatusLocationStatus = "Failed"
            var beaconConfigStatusLocationForegroundStatus = "Failed"
            var beaconConfigStatusLocationBackgroundStatus = "Failed"
            var beaconConfigStatusLocationBatteryStatus = "Failed"
            var beaconConfigStatusLocationAirplaneMode = "Failed"
            var beaconConfigStatusLocationAppVersion = "Failed"
            var beaconConfigStatusLocationMacAddressCheck = "Failed"
            var beaconConfigStatusKeyboardNotification = "Failed"

            if(ChatBotUtils.isNetworkConnected(context)) beaconConfigStatusInternetConnectivity = "Good"
            if(ChatBotUtils.isBluetoothEnabled(context)) beaconConfigStatusBluetoothStatus = "Good"
            if(ChatBotUtils.isLocationEnabled(context)) beaconConfigStatusLocationStatus = "Good"
            if(ChatBotUtils.checkLocationPermissions(context)) beaconConfigStatusLocationForegroundStatus = "Good"
            if(ChatBotUtils.checkBackgroundLocationPermission(context)) beaconConfigStatusLocationBackgroundStatus = "Good"
            if(ChatBotUtils.getBatteryStatus(context)) beaconConfigStatusLocationBatteryStatus = "Good"
            if(!ChatBotUtils.isAirplaneModeOn(context)) beaconConfigStatusLocationAirplaneMode = "Good"
            if(ChatBotUtils.checkAppVersion()) beaconConfigStatusLocationAppVersion = "Good"
            if(ChatBotUtils.checkMacAddressValid()) beaconConfigStatusLocationMacAddressCheck = "Good"
            if(ChatBotUtils.isNotificationAccessAllowed(context)) beaconConfigStatusKeyboardNotification = "Good"

            ChatBotUtils.isNetworkConnected(context)
            ChatBotUtils.isBluetoothEnabled(context)
            ChatBotUtils.isLocationEnabled(context)
            ChatBotUtils.checkLocationPermissions(context)
            ChatBotUtils.checkBackgroundLocationPermission(context)
            ChatBotUtils.getBatteryStatus(context)
            ChatBotUtils.isAirplaneModeOn(context)
            ChatBotUtils.checkAppVersion()
            ChatBotUtils.checkMacAddressValid()
            ChatBotUtils.isNotificationAccessAllowed(context)

            // configStatus comes from a fresh call to each check, so if device state changes
            // between calls it can differ from the status text and colour above.
            val ibeaconList: List<BeaconConfigItem> = listOf(
                BeaconConfigItem(title = "Internet Connection", value = beaconConfigStatusInternetConnectivity, color = beaconConfigStatusColorInternetConnectivity, configStatus = ChatBotUtils.isNetworkConnected(context), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "Bluetooth Status", value = beaconConfigStatusBluetoothStatus, color = beaconConfigStatusColorBluetoothStatus, configStatus = ChatBotUtils.isBluetoothEnabled(context), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "Location Status", value = beaconConfigStatusLocationStatus, color = beaconConfigStatusColorLocationStatus, configStatus = ChatBotUtils.isLocationEnabled(context), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "Location - Foreground Status", value = beaconConfigStatusLocationForegroundStatus, color = beaconConfigStatusColorLocationForegroundStatus, configStatus = ChatBotUtils.checkLocationPermissions(context), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "Location - Background Status", value = beaconConfigStatusLocationBackgroundStatus, color = beaconConfigStatusColorLocationBackgroundStatus, configStatus = ChatBotUtils.checkBackgroundLocationPermission(context), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "Battery Status", value = beaconConfigStatusLocationBatteryStatus, color = beaconConfigStatusColorLocationBatteryStatus, configStatus = ChatBotUtils.getBatteryStatus(context), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "Airplane Mode", value = beaconConfigStatusLocationAirplaneMode, color = beaconConfigStatusColorAirplaneMode, configStatus = !ChatBotUtils.isAirplaneModeOn(context), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "App Version", value = beaconConfigStatusLocationAppVersion, color = beaconConfigStatusColorAppVersion, configStatus = ChatBotUtils.checkAppVersion(), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "Mac Address check", value = beaconConfigStatusLocationMacAddressCheck, color = beaconConfigStatusColorMacAddressCheck, configStatus = ChatBotUtils.checkMacAddressValid(), expectedValue = "", actualAPIValue = ""),
                BeaconConfigItem(title = "Notification", value = beaconConfigStatusKeyboardNotification, color = beaconConfigStatusColorNotification, configStatus = ChatBotUtils.isNotificationAccessAllowed(context), expectedValue = "", actualAPIValue = "")
            )

            // This list was created on the Main context and filled here on IO. It is not read
            // until the withContext call above returns.
            itemList1.addAll(ibeaconList)
        }

        // Runs 1000 ms after the checks finish. The later cards land about 2000 ms and 3000 ms
        // after that point, because each one is queued from inside the previous callback.
        fragment.handler.postDelayed ({
            // Drops whatever entry is last, which is expected to be a loading placeholder. If the
            // list is empty, removeAt(-1) throws IndexOutOfBoundsException.
            conversation.removeAt(conversation.size - 1)
            fragment.updateAdapter()

            // Declared var so the second callback can reuse the name for the beacon configuration
            // card.
            var chatBotBeaconConfigData = ChatBotBeaconConfigData("Beacon Config Data", true, fragment.getCurrentTime(), "Mobile functionality", "Mobile functionality details", beaconConfigItems = itemList1)
            conversation.add(chatBotBeaconConfigData)
            fragment.updateAdapter()

            // This placeholder is the entry that the next callback's removeAt takes away before it
            // shows the beacon card.
            conversation.add(ChatBotLoadingData("", true, fragment.getCurrentTime(), ""))
            fragment.updateAdapter()

            fragment.handler.postDelayed ({
                conversation.removeAt(conversation.size - 1)
                fragment.updateAdapter()

                // Unlike the device checks, these rows are built on the main thread inside the
                // handler callback, using the context captured at the start.
                val itemList = ChatBotUtils.ibeaconItems(context)

                chatBotBeaconConfigData = ChatBotBeaconConfigData("Beacon Config Data", true, fragment.getCurrentTime(), "Beacon config", "Beacon configuration details", beaconConfigItems = itemList)
                conversation.add(chatBotBeaconConfigData)
                fragment.updateAdapter()

                conversation.add(ChatBotLoadingData("", true, fragment.getCurrentTime(), ""))
                fragment.updateAdapter()

                // The last step removes the placeholder added just above and adds no new one, so
                // the chain stops after this card.
                fragment.handler.postDelayed ({
                    conversation.removeAt(conversation.size - 1)
                    fragment.updateAdapter()

                    // The closing back-to-menu entry, which stays as the last item of the
                    // conversation.
                    conversation.add(ChatBotBackToMenu("Back to menu", true, fragment.getCurrentTime(), ""))
                    fragment.updateAdapter()
                }, 1000)

            }, 1000)

        }, 1000)
    }
}
