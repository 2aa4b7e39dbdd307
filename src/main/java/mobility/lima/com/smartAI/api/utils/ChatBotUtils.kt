/*
 * Gathers the checks behind a troubleshooting screen. ibeaconItems turns the app's global
 * configuration values into BeaconConfigItem rows, each drawn black when the value equals its
 * expected default and in the disabled color otherwise. The other functions answer single yes/no
 * questions about network, location, Bluetooth, battery, airplane mode, notifications, permissions
 * and MAC format, or apply colors and Lottie animations to views. checkMacAddressValid and
 * ibeaconItems share state held in the object: both recount smartVenueCount. Only
 * checkMacAddressValid recomputes the duplicate-minor flag that the report shows, so it must run
 * first for that row to be current.
 */
package mobility.lima.com.smartAI.api.utils

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import mobility.lima.com.R
import mobility.lima.com.bibo.globalClientType
import mobility.lima.com.bibo.serviceEnableNew
import mobility.lima.com.smartAI.api.model.BeaconConfigItem
import mobility.lima.com.ui.androidVersionNumber
import mobility.lima.com.ui.forcePermission
import mobility.lima.com.ui.forceUpdate
import mobility.lima.com.ui.clientStatus
import mobility.lima.com.ui.globalActivateRestrictionFlow
import mobility.lima.com.ui.outDataBoolean
import mobility.lima.com.ui.scanIntervalNew
import mobility.lima.com.ui.scanServiceIntervalRetry
import mobility.lima.com.ui.troubleShootConfigApiCheck
import mobility.lima.com.ui.troubleShootMessage
import mobility.lima.com.ui.validationModeBStatus
import mobility.lima.com.ui.validationModesStatus
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.ui.configAverageRSSIValue
import mobility.lima.com.ui.configDistance
import mobility.lima.com.ui.configFormulaStatus
import mobility.lima.com.ui.configIbeaconAndroidStatus
import mobility.lima.com.ui.configImmediateFeet
import mobility.lima.com.ui.configImmediateFeetBackground
import mobility.lima.com.ui.configMeasure
import mobility.lima.com.ui.configMeasurementNoise
import mobility.lima.com.ui.configNear
import mobility.lima.com.ui.configNearBackground
import mobility.lima.com.ui.configProcessNoise
import mobility.lima.com.ui.configThreshold
import mobility.lima.com.ui.configTxPower
import mobility.lima.com.ui.zigClientDataClass
import mobility.lima.com.utils.myLog

/**
 * State lives in plain vars, so the values seen by one call are whatever the last run of
 * checkMacAddressValid or ibeaconItems left there.
 */
object ChatBotUtils {

    var wifiMac = ""

    var wifiMacStatus = true

    /**
     * Number of clients in zigOverAllClientList with Smart_Venues set; both ibeaconItems and
     * checkMacAddressValid reset it to zero and recount, so it reflects whichever ran last.
     */
    var smartVenueCount = 0

    /**
     * Every minor value from every client, collected by checkMacAddressValid; it is cleared at the
     * start of each call, so entries never carry over between runs.
     */
    val minorList: MutableList<Int> = mutableListOf()
    /**
     * True when minorList held a repeated value on the last checkMacAddressValid run; ibeaconItems
     * only reads it, so it stays false until that method has run.
     */
    var checkMinorValueDuplicate = false

     var hasAnimationPlayed = false
     /**
      * Rebuilds the report from the current globals on every call, with nothing cached, and also
      * rewrites smartVenueCount. Each setting is compared against one fixed expected value.
      */
     fun ibeaconItems(context: Context): List<BeaconConfigItem> {
         // Recounted from zero, so three clients with Smart_Venues true, false, true give 2.
         smartVenueCount = 0
         for (c in zigOverAllClientList){
             if (c.Smart_Venues) {
                 smartVenueCount += 1
             }

         }

        // Codes 2 and 8 get a text label; any other code is shown as the raw number, so 5 shows
        // "5".
        val clientTypeValue: Any = when (globalClientType) {
            2 -> "Ticket Validation "
            8 -> "Out data"
            else -> globalClientType
        }

        // These strings are compared against "Enable" below, so changing getStatusString's wording
        // would turn those rows gray. The Activate ticket row's flag,
        // globalActivateRestrictionFlow.toString().toBoolean(), gives the same value as the
        // Boolean itself.
        val activateTicketStatus = getStatusString(globalActivateRestrictionFlow)
        val smartServiceStatus = getStatusString(serviceEnableNew)
        val forcePermissionStatus = getStatusString(forcePermission)

         myLog("scanInterva12l", "smartVenueCount " + smartVenueCount)

         // Exactly one smart-venue client counts as correct; none or several, such as a count of
         // 2, shows "Config Wrong".
         var smartVenueStatus = if (smartVenueCount == 1) {
             "Enable"
         } else {
             "Config Wrong"
         }

        // Every color below is either black for the expected value or this single color for
        // anything else.
        val disabledColor = ContextCompat.getColor(context, R.color.disabled_color_default)

        // Only mode 1 is black. Mode 2 gets the "Offline Mode" label but still the disabled color,
        // and other codes such as 3 are shown as "3".
        val defaultValidationModeStatusColor = if (validationModesStatus == 1) ContextCompat.getColor(context, R.color.black) else disabledColor
        val validationModeLabel = when (validationModesStatus) {
            1 -> "Online Mode"
            2 -> "Offline Mode"
            else -> validationModesStatus.toString()
        }
        val validationModeStatusText = "Validation Mode:$validationModeLabel"

        val defaultTxPowerColor = if (configTxPower == 20) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultTxPowerText = "Tx Power:$configTxPower"

        // Exact Double equality, so any value that differs from 3.2808 in any digit shows as
        // non-default.
        val defaultDistanceColor = if (configDistance == 3.2808) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultDistanceText = "Distance:$configDistance"

        val defaultMeasureColor = if (configMeasure == -60) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultMeasureText = "Measure:$configMeasure"

        val defaultSmartVenueColor = if (smartVenueCount == 1 && smartVenueStatus == "Enable") ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultSmartVenueText = "SmartVenue:$smartVenueStatus"

        val defaultForcePermissionColor = if (forcePermissionStatus == "Enable") ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultForcePermissionText = "Force Permission:$forcePermissionStatus"

        val defaultSampleValueColor = if (configAverageRSSIValue == 5) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultSampleValueText = "Sample Rssi Value:$configAverageRSSIValue"

        val defaultSmartServiceColor = if (smartServiceStatus == "Enable") ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultSmartServiceText = "Smart Service:$smartServiceStatus"

        val defaultActivateTicketColor = if (activateTicketStatus == "Enable") ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultActivateTicketText = "Activate ticket:$activateTicketStatus"

        // The color compares the raw string to "2", while the label uses toInt, so "02" is labeled
        // "Near validation" yet drawn in the disabled color. A non-numeric value makes toInt throw
        // NumberFormatException, which this method does not catch.
        val defaultValidationStatusColor = if (configIbeaconAndroidStatus == "2") ContextCompat.getColor(context, R.color.black) else disabledColor
        val validationTypeLabel = when (configIbeaconAndroidStatus.toInt()) {
            2 -> "Near validation"
            3 -> "Far validation"
            else -> configIbeaconAndroidStatus
        }
        val validationStatusText = "Validation Type:$validationTypeLabel"

        val defaultClientTypeColor = if (globalClientType == 8 || globalClientType == 2) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultClientTypeText = "Client Type:$clientTypeValue"

        val defaultScanServiceIntervalColor = if (scanServiceIntervalRetry == 1000) ContextCompat.getColor(context, R.color.black) else disabledColor
        // Divides by 15.0 and drops the fraction: the default 1000 gives 66.67, shown as "66
        // mins".
        val scanServiceIntervalMinutes = (scanServiceIntervalRetry / 15.0).toInt()
        val defaultScanServiceIntervalText = "Service Interval:$scanServiceIntervalMinutes mins"

        // The matching row shows scanIntervalNew / 1000 using integer division, so 3000 shows "3
        // secs" and 2500 shows "2 secs".
        val defaultScanIntervalColor = if (scanIntervalNew == 3000) ContextCompat.getColor(context, R.color.black) else disabledColor
        myLog("scanIntervalNew", "scanIntervalNew " + scanIntervalNew)

        // These four values are compared after toInt, so only their integer form is checked
        // against 1, 4, 1 and 3.
        val defaultImmediateFeetBackground = if (configImmediateFeetBackground.toInt() == 1) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultNearBackground = if (configNearBackground.toInt() == 4) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultImmediateFeet = if (configImmediateFeet.toInt() == 1) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultNear = if (configNear.toInt() == 3) ContextCompat.getColor(context, R.color.black) else disabledColor
        // Black only when the config API check passed and the message is exactly "Success"; any
        // other message, including a differently cased one, is gray.
        val defaultTroubleShooterIcon = if (troubleShootConfigApiCheck && troubleShootMessage == "Success") ContextCompat.getColor(context, R.color.black) else disabledColor
        // Inverted check: the row is black when no duplicate minor was found.
        val defaultMinorDupCheck = if (!checkMinorValueDuplicate) ContextCompat.getColor(context, R.color.black) else disabledColor

        val defaultFormulaColor = if (configFormulaStatus == 4) ContextCompat.getColor(context, R.color.black) else disabledColor
        // Only code 4 is black; unknown codes get an empty label, though their row still carries
        // the code as the raw value.
        val formulaText = when (configFormulaStatus) {
            1 -> "Kalman Filter"
            2 -> "Moving Average (Default)"
            3 -> "Kalman Batch Processing"
            4 -> "Time Threshold"
            else -> ""
        }
        // Both noise values are compared as strings, so "0.010" or "1" counts as non-default even
        // though each is numerically equal to the default.
        val defaultProcessNoise = if (configProcessNoise == "0.01") ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultMeasurement = if (configMeasurementNoise == "1.0") ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultThreshold = if (configThreshold == 500) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultForceUpdate = if (forceUpdate) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultClientStatus = if (clientStatus == 1) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultoutdata = if (outDataBoolean) ContextCompat.getColor(context, R.color.black) else disabledColor
        val defaultValidationModeBStatus = if (validationModeBStatus == 1) ContextCompat.getColor(context, R.color.black) else disabledColor

        // Known beacon entries: wifi MAC, BiboA MAC and minor value
        val bibo1ListLivemall =
            listOf(
                Triple("04:e9:e5:16:f6:3d", "F3:CE:37:AE:CD:0F", 1139),
                Triple("04:e9:e5:16:96:46", "CB:ED:F6:35:D5:74", 308),
                Triple("04:e9:e5:16:96:f5", "CB:3B:ED:2D:D3:58", 304),
                Triple("04:e9:e5:14:91:41", "C8:6A:11:BD:F7:B7", 75),
                Triple("98:CD:AC:51:4A:E8", "98:CD:AC:51:4A:FF", 35))
        // Counts client entries equal to a table row; the report expects 5. Each matching index
        // counts separately, so a client listing the same triple twice adds 2, and the count can
        // exceed the table size.
        var matchCount = 0


        for (client in zigOverAllClientList) {
            // The loop runs over the indices of major, stopping at the shortest of major, biboGps,
            // minor and biboA; entries beyond a shorter list are not compared.
            for (i in 0 until minOf(client.major.size, client.biboGps.size, client.minor.size, client.biboA.size)) { // Loop through indices of the major array
                // Local value that hides the object's wifiMac field; the field itself is not
                // changed here.
                val wifiMac = client.biboGps[i]      // Get the value from biboGps at index i
                val minor = client.minor[i]          // Get the value from minor at index i
                val biboA = client.biboA[i]          // Get the value from biboA at index i

                // Check if the wifiMac, minor, and biboA are present in the list
                val isMatchFound = bibo1ListLivemall.find {
                    // All three parts must match exactly, and String equality is case-sensitive,
                    // so a MAC written in a different case from the table entry is a miss.
                    it.first == wifiMac && it.second == biboA && it.third == minor
                }

                if (isMatchFound != null) {
                    matchCount++
                    println("Match found for wifiMac: $wifiMac, minor: $minor, biboA: $biboA") // Print for debugging
                } else {
                    println("No match found for wifiMac: $wifiMac, minor: $minor, biboA: $biboA") // Print for debugging
                }
            }
        }

        // The match count entry is always shown in the default color
        val defaultMacAddressM = ContextCompat.getColor(context, R.color.black)

        // Each row passes a label, the display text, its color, a pass flag, the expected value as
        // text and the raw value as text. The pass flag mirrors the color condition in every row
        // except the MAC count, whose color is always black while its flag needs exactly 5.
        return listOf(

            BeaconConfigItem(
                "Config Api Status",
                troubleShootMessage,
                defaultTroubleShooterIcon,
                troubleShootConfigApiCheck && troubleShootMessage == "Success",
                "true",
                troubleShootConfigApiCheck.toString()
            ),
            BeaconConfigItem(
                "Service Interval",
                "$scanServiceIntervalMinutes mins",
                defaultScanServiceIntervalColor,
                scanServiceIntervalRetry == 1000,
                "1000",
                scanServiceIntervalRetry.toString()
            ),
            BeaconConfigItem(
                "Client Type",
                clientTypeValue.toString(),
                defaultClientTypeColor,
                globalClientType == 8 || globalClientType == 2,
                "8 or 2",
                globalClientType.toString()
            ),
            BeaconConfigItem(
                "Scan Interval",
                "${scanIntervalNew / 1000} secs",
                defaultScanIntervalColor,
                scanIntervalNew == 3000,
                "3000",
                scanIntervalNew.toString()
            ),

            BeaconConfigItem(
                "Activate ticket",
                activateTicketStatus,
                defaultActivateTicketColor,
                globalActivateRestrictionFlow.toString().toBoolean(),
                "true",
                globalActivateRestrictionFlow.toString()
            ),
            BeaconConfigItem(
                "Validation Mode",
                validationModeLabel,
                defaultValidationModeStatusColor,
                validationModesStatus == 1,
                "1",
                validationModesStatus.toString()
            ),
            BeaconConfigItem(
                "Smart Service",
                smartServiceStatus,
                defaultSmartServiceColor,
                smartServiceStatus == "Enable",
                "true",
                serviceEnableNew.toString()
            ),
            BeaconConfigItem(
                "Validation Type",
                validationTypeLabel,
                defaultValidationStatusColor,
                configIbeaconAndroidStatus == "2",
                "2",
                configIbeaconAndroidStatus.toString()
            ),
            BeaconConfigItem(
                "Sample Rssi Value",
                configAverageRSSIValue.toString(),
                defaultSampleValueColor,
                configAverageRSSIValue == 5,
                "5",
                configAverageRSSIValue.toString()
            ),
            BeaconConfigItem(
                "Tx Power",
                configTxPower.toString(),
                defaultTxPowerColor,
                configTxPower == 20,
                "20",
                configTxPower.toString()
            ),
            BeaconConfigItem(
                "Distance",
                configDistance.toString(),
                defaultDistanceColor,
                configDistance == 3.2808,
                "3.2808",
                configDistance.toString()
            ),
            BeaconConfigItem(
                "Measure",
                configMeasure.toString(),
                defaultMeasureColor,
                configMeasure == -60,
                "-60",
                configMeasure.toString()
            ),
            BeaconConfigItem(
                "Background Immediate",
                "$configImmediateFeetBackground ft",
                defaultImmediateFeetBackground,
                configImmediateFeetBackground.toInt() == 1,
                "1",
                configImmediateFeetBackground
            ),
            BeaconConfigItem(
                "Background Near",
                "$configNearBackground ft",
                defaultNearBackground,
                configNearBackground.toInt() == 4,
                "4",
                configNearBackground
            ),
            BeaconConfigItem(
                "Foreground Immediate",
                "$configImmediateFeet ft",
                defaultImmediateFeet,
                configImmediateFeet.toInt() == 1,
                "1",
                configImmediateFeet
            ),
            BeaconConfigItem(
                "Foreground Near",
                "$configNear ft",
                defaultNear,
                configNear.toInt() == 3,
                "3",
                configNear
            ),
            BeaconConfigItem(
                "Force Permission",
                forcePermissionStatus,
                defaultForcePermissionColor,
                forcePermissionStatus == "Enable",
                "true",
                forcePermission.toString()
            ),
            BeaconConfigItem(
                "SmartVenue",
                smartVenueStatus,
                defaultSmartVenueColor,
                smartVenueCount == 1 && smartVenueStatus == "Enable",
                "1",
                smartVenueCount.toString()
            ),
            BeaconConfigItem(
                "Minor Value Duplicate",
                checkMinorValueDuplicate.toString(),
                defaultMinorDupCheck,
                !checkMinorValueDuplicate,
                "false",
                checkMinorValueDuplicate.toString()
            ),
            BeaconConfigItem(
                "FormulaStatus",
                formulaText,
                defaultFormulaColor,
                configFormulaStatus == 4,
                "4",
                configFormulaStatus.toString()
            ),
            BeaconConfigItem(
                "ProcessNoise",
                configProcessNoise.toString(),
                defaultProcessNoise,
                configProcessNoise == "0.01",
                "0.01",
                configProcessNoise.toString()
            ),
            BeaconConfigItem(
                "MeasurementNoise",
                configMeasurementNoise.toString(),
                defaultMeasurement,
                configMeasurementNoise == "1.0",
                "1.0",
                configMeasurementNoise.toString()
            ),

            BeaconConfigItem(
                "Threshold",
                configThreshold.toString(),
                defaultThreshold,
                configThreshold == 500,
                "500",
                configThreshold.toString()
            ),
            BeaconConfigItem(
                "Force Update",
                forceUpdate.toString(),
                defaultForceUpdate,
                forceUpdate,
                "true",
                forceUpdate.toString()
            ),
            BeaconConfigItem(
                "Client Status",
                clientStatus.toString(),
                defaultClientStatus,
                clientStatus == 1,
                "1",
                clientStatus.toString()
            ),
            BeaconConfigItem(
                "Send Out Data",
                outDataBoolean.toString(),
                defaultoutdata,
                outDataBoolean,
                "true",
                outDataBoolean.toString()
            ),
            BeaconConfigItem(
                "Validation Modes B Status:",
                validationModeBStatus.toString(),
                defaultValidationModeBStatus,
                (validationModeBStatus == 1),
                "1",
                validationModeBStatus.toString()
            ),

            BeaconConfigItem(
                "Mac Addrress Count",
                matchCount.toString(),
                defaultMacAddressM,
                (matchCount == 5),
                "5",
                matchCount.toString()
            )

        )

    }


    /**
     * Needs an active network whose capabilities include both internet access and validation by
     * the system. No active network, or no capability info, returns false, and a connected but
     * unvalidated network (for example one behind a captive portal) also counts as disconnected.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * True only when androidVersionNumber converts to the same integer as the literal held here; a
     * conversion that throws NumberFormatException is logged and gives false.
     */
    fun checkAppVersion(): Boolean {

        myLog("batteyperectn","app version- 7")
        var flag = false
        val checkVersionAppp = "378"
        myLog("batteyperectn", "app localVersion $checkVersionAppp")
        try {
            if (checkVersionAppp.toInt() == androidVersionNumber.toInt()) {
                flag = true
            }
        } catch (e: NumberFormatException) {
            myLog("batteyperectn", "catch: " + e.message)
        }
        return flag
    }


    /**
     * Returns whether every biboGps address paired with a major index is a well-formed MAC. As
     * side effects it recounts smartVenueCount, refills minorList and sets
     * checkMinorValueDuplicate, so it must run before ibeaconItems for the duplicate row to be
     * current. An empty client list returns true with no duplicates.
     */
    fun checkMacAddressValid() : Boolean {
        var flag = true
        smartVenueCount = 0
        minorList.clear()

        for (wifiAddressConfig in zigOverAllClientList) {

            if(wifiAddressConfig.Smart_Venues == true) {
                smartVenueCount += 1
            }
           for(wifi in wifiAddressConfig.major.withIndex()){
              // getOrNull skips indices where biboGps is shorter than major instead of throwing;
              // biboGps entries beyond the length of major are never checked.
              val mac = wifiAddressConfig.biboGps.getOrNull(wifi.index)
              if (mac != null) {
                  myLog("batteyperectn", "mac -- $mac")
                  // Once an invalid address is found the result stays false
                  if (flag) {
                      // Once flag is false, isValidMacAddress is no longer called, but the loop
                      // still logs every remaining address.
                      flag = isValidMacAddress(mac)
                  }
              }
           }

            // Minors are added in full, regardless of the major and biboGps lengths used above.
            minorList.addAll(wifiAddressConfig.minor)
        }

        checkMinorValueDuplicate =
            false // Reset the flag to false before processing the minorList


        // Same list object, not a copy.
        val originalList = minorList

        // A set drops repeats, so the sizes differ exactly when some value repeats: minors [5, 7,
        // 5] give a set of size 2 against a list of 3, and the flag becomes true.
        val uniqueList = originalList.toSet()

        if (originalList.size != uniqueList.size) {
            checkMinorValueDuplicate = true
        }
        myLog("minorvalue","minorvaue before dup - $originalList")
        myLog("minorvalue","minorvaue after duplication removed - $uniqueList")

 return flag

    }

    /**
     * Colors only the first occurrence of targetText; for "Tx Power:20" with target "20" the span
     * covers indices 9 to 11. A missing target leaves the text unchanged, and EXCLUSIVE_EXCLUSIVE
     * keeps text later inserted at either edge from taking the color.
     */
    fun applyColorSpan(
        text: SpannableString,
        targetText: String,
        color: Int
    ) {
        val startIndex = text.indexOf(targetText)
        if (startIndex != -1) {
            text.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                startIndex + targetText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * True if either the GPS or the network location provider is on; both must be off for false.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }


    /**
     * After a one-second delay on the main thread, switches the Lottie view to the tick animation
     * at 0.7 scale for true, or to the wrong-mark animation at 1.5 scale for false. Because the
     * work is posted to the main looper, callers on any thread reach the views on the main thread.
     */
    fun enabled(status: Boolean, troubleShootImage: ImageView, animationView: LottieAnimationView) {

          if(status){
        // Both branches use the same delay and handler pattern; only the asset file and the scale
        // differ.
        Handler(Looper.getMainLooper()).postDelayed({

            animationView.clearAnimation()
            animationView.setAnimation("tick.json")
            animationView.playAnimation()
            animationView.scaleX = 0.7f
            animationView.scaleY = 0.7f


        }, 1000)
    } else {

        Handler(Looper.getMainLooper()).postDelayed({

            animationView.clearAnimation()
            animationView.setAnimation("wrong_lottie.json")
            animationView.playAnimation()
            animationView.scaleX = 1.5f
            animationView.scaleY = 1.5f

        }, 1000)
    }

    }

    /**
     * On Android 12 and later, returns true only if BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE and
     * BLUETOOTH_CONNECT are all granted and the adapter is on; earlier versions only need the
     * adapter on. A device without an adapter, or any exception such as a SecurityException, gives
     * false.
     */
    fun isBluetoothEnabled(context: Context): Boolean {
        return try {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter

            if (bluetoothAdapter != null) {
                // The three permission checks run before isEnabled is read, and && stops at the
                // first denied one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12+ requires the Bluetooth runtime permissions
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.BLUETOOTH_SCAN
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.BLUETOOTH_ADVERTISE
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED && bluetoothAdapter.isEnabled
                    ) {
                        return true
                    }
                } else {
                    // Older Android versions can check directly
                    if (bluetoothAdapter.isEnabled) {
                        return true
                    }
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Requires both fine and coarse location; having only coarse returns false.
     */
    fun checkLocationPermissions(context: Context): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return fineLocation && coarseLocation
    }

    fun checkBackgroundLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Accepts six two-digit hex groups separated by ':' or '-' in any letter case. Separators may
     * be mixed, so "aa:bb-cc:dd-ee:ff" passes, while dots, single-digit groups or surrounding
     * whitespace fail.
     */
    fun isValidMacAddress(macAddress: String): Boolean {
        val macRegex = "^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$".toRegex()
        return macAddress.matches(macRegex)
    }


    /**
     * Sets the drawable and then tints it with the given color; setColorFilter(int) applies it in
     * SRC_ATOP mode.
     */
    fun setTroubleImageResource(imageView: ImageView, resourceId: Int, color: Int) {
        imageView.setImageResource(resourceId)
        imageView.setColorFilter(color)

    }

    /**
     * A missing setting reads as 0, which counts as off.
     */
    fun isAirplaneModeOn(context: Context): Boolean {
        return Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    /**
     * True when the charge is above 10 percent: 11 passes, 10 fails.
     */
    fun getBatteryStatus(context: Context): Boolean {
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        return batteryLevel > 10

    }


    /**
     * Below Android 13 notifications need no runtime permission, so this returns true. On 13 and
     * later it is true only when POST_NOTIFICATIONS is granted, and both denial branches return
     * false, differing only in their log text. The rationale check casts context to Activity, so a
     * non-Activity context raises ClassCastException, which is caught and returned as false.
     */
    fun isNotificationAccessAllowed(context: Context): Boolean {
        return try {
            myLog("swdefevevcds", "${Build.VERSION.SDK_INT} and 33")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permission = Manifest.permission.POST_NOTIFICATIONS
                val result = ContextCompat.checkSelfPermission(context, permission)

                if (result == PackageManager.PERMISSION_GRANTED) {
                    myLog("swdefevevcds", "true -${Build.VERSION.SDK_INT}")
                    true
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission)) {
                    myLog("swdefevevcds", "false")
                    false
                } else {
                    myLog("swdefevevcds", "false 1")
                    false
                }
            } else {
                myLog("swdefevevcds", "if condition is not satisfied, true")
                true
            }
        } catch (e: Exception) {
            myLog("swdefevevcds", "catch - ${e.message}")
            false
        }
    }

    /**
     * ibeaconItems compares this text against "Enable" for both the color and the pass flag, so
     * the two strings must stay exactly as written.
     */
    fun getStatusString(isEnabled: Boolean) = if (isEnabled) "Enable" else "Disable"


}
