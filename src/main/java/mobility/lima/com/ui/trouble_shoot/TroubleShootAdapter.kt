/*
 * Shows a list of device and app health checks, with one row per check, and marks each row with a
 * delayed tick or cross animation. Each row's check depends on its list position (0 to 10), not on
 * the item. The item supplies only the title and the starting description. The checks read system
 * services, runtime permissions and top-level configuration values imported from other packages.
 * Position 8 fills adapter state (smartVenueCount, minorList, checkMinorValueDuplicate) that
 * position 9 and ibeaconCallStatus later read. ibeaconCallStatus also writes the top-level
 * troubleShootBeaconfigDesc string. The rows come from an AsyncListDiffer fed through submitList.
 */
package mobility.lima.com.ui.trouble_shoot

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import mobility.lima.com.R
import mobility.lima.com.bibo.*
import mobility.lima.com.databinding.TroubleshootDesignBinding
import mobility.lima.com.ui.*
import mobility.lima.com.utils.*

class TroubleShootAdapter(
    private val event: (TroubleshootDesignBinding, TroubleShootDataClass) -> Unit
) : RecyclerView.Adapter<RecyclerViewAdapterViewHolderTroubleShoot>() {
    // Taken from the parent in onCreateViewHolder and reused by every bind and helper. It is
    // lateinit, so a bind before any view holder has been created would throw.
    private lateinit var context: Context
    private var statusBle = false
    var hasAnimationPlayed = false
    // Result of the MAC check at position 8. It is reset to true at the start of each position 8
    // bind and only ever turned false during that bind.
    var wifiMacStatus=true
    // Overwritten with each biboGps entry visited at position 8, so after the loop it holds the
    // last address walked, or keeps its previous value if no client had entries.
    var wifiMac=""
    // True when position 8 found the same minor value more than once across all clients. Position
    // 9's summary and its colour read it.
    var checkMinorValueDuplicate=false
    // Every minor value from every client, gathered at position 8. It is cleared at the start of
    // each position 8 bind, so values do not pile up across rebinds.
    val minorList = mutableListOf<Int>()
    // Number of clients with Smart_Venues set, counted at position 8. Positions 9 and
    // ibeaconCallStatus treat exactly 1 as correct; 0 or 2 both fail.
    var smartVenueCount = 0
    // Inflates a fresh binding without attaching it, since RecyclerView attaches the row itself.
    // It also stores the parent's context for later binds.
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerViewAdapterViewHolderTroubleShoot {
        context = parent.context;
        val binding =
            TroubleshootDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewAdapterViewHolderTroubleShoot(binding)
    }

    // Writes the item's title and description, then overwrites the description with the live
    // result of the check chosen by position. It sets the status icon, which keeps the brand
    // colour filter, and queues the tick or cross animation through enabled. Positions above 10
    // keep only the item text and get no animation.
    override fun onBindViewHolder(
        holder: RecyclerViewAdapterViewHolderTroubleShoot,
        position: Int
    ) {
        // Reads from the differ's current list, the same list getItemCount sizes, so position is
        // always in range for it.
        val tsdc: TroubleShootDataClass = itemDiffer.currentList[position]
        myLog("checkflowrec", "set data to adapter")
        var troubleShootImage = holder.bindingDesign.troubleShootImage
        var troubleShootDescription = holder.bindingDesign.troubleShootDescription
        val troubleShootTitle = holder.bindingDesign.troubleShootTitle
        val troubleShootDescriptionBeaconConfig =
            holder.bindingDesign.troubleShootDescriptionBeaconConfig
        val troubleImage = holder.bindingDesign.troubleImage
        // Resolved once per bind and used as the tint for both the header image and every status
        // icon set below.
        val colorString = ContextCompat.getColor(context, R.color.brand_primary)

        troubleImage.setColorFilter(colorString)

        troubleShootTitle.setText(tsdc.title)
        troubleShootDescription.setText(tsdc.description)
        // Hidden on every bind before the branch runs. This matters because a recycled view may
        // have shown the beacon details at position 9, and only position 9 can make it visible
        // again.
        troubleShootDescriptionBeaconConfig.setVisibility(View.GONE)
        when (position) {

            // Internet check. When the network is down the icon switches to no_internet. When it
            // is up the icon is left as it was, so a recycled view keeps whatever drawable it last
            // had.
            0 -> {
                myLog("batteyperectn", "internet check -0 ")
                val bool = isNetworkConnected(context)
                if (bool) {
                    troubleShootDescription.setText(context.getString(R.string.internet_connection_available))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                } else {
                    troubleShootDescription.setText(context.getString(R.string.internet_connection_unavailable))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.no_internet, colorString)

                }
            }

            // Bluetooth check. It fails both when the adapter is off and when isBluetoothEnabled
            // returns false because of missing permissions or an exception.
            1 -> {
                myLog("batteyperectn", "ble check - 1  ")
                val bluetoothStatus = isBluetoothEnabled(context)
                if (bluetoothStatus) {
                    troubleShootDescription.setText(context.getString(R.string.bluetooth_is_enabled))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.bluetooth_signal, colorString)

                } else {
                    troubleShootDescription.setText(context.getString(R.string.bluetooth_is_disabled))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.bluetooth_off, colorString)
                }
            }
            // Location services check. It passes if either the GPS or the network provider is on.
            2 -> {
                myLog("batteyperectn", "loct check - 2  ")
                val locationStatus = isLocationEnabled(context)
                if (locationStatus) {
                    troubleShootDescription.setText(context.getString(R.string.location_is_enabled))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.location_on, colorString)
                } else {
                    troubleShootDescription.setText(context.getString(R.string.location_is_disabled))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.location_off, colorString)

                }
            }

            // Foreground location permission check. It needs both fine and coarse location
            // granted, so coarse alone fails.
            3 -> {
                myLog("batteyperectn", "fine $ coarse location- 5")
                val locationPermissionStatus = checkLocationPermissions(context)
                if (locationPermissionStatus) {
                    troubleShootDescription.setText(context.getString(R.string.foreground_location_is_enabled))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.location_on, colorString)
                    troubleShootDescriptionBeaconConfig.setVisibility(View.GONE)
                } else {
                    troubleShootDescription.setText(context.getString(R.string.foreground_location_is_disabled))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    troubleShootDescriptionBeaconConfig.setVisibility(View.GONE)
                    setTroubleImageResource(troubleImage, R.drawable.location_off, colorString)

                }
            }
            // Background location permission check. It reads ACCESS_BACKGROUND_LOCATION directly,
            // with no check of the API level.
            4 -> {
                myLog("batteyperectn", "loc percent- 6")
                val backgroundPermissionStatus: Boolean = checkBackgroundLocationPermission(context)
                if (backgroundPermissionStatus) {
                    troubleShootDescription.setText(context.getString(R.string.background_location_is_enabled))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.location_on, colorString)

                } else {
                    troubleShootDescription.setText(context.getString(R.string.background_location_is_disabled))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.location_off, colorString)

                }
            }

            // Airplane mode check with the sense inverted: the setting being on is the failure
            // case. It reads Settings.Global.AIRPLANE_MODE_ON, where 0 or a missing value means
            // off.
            5 -> {
                myLog("batteyperectn", "airphne check - 3  ")
                val airplaneModeStatus = isAirplaneModeOn(context)
                if (airplaneModeStatus) {
                    troubleShootDescription.setText(context.getString(R.string.airplane_mode_is_activated))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.airplane_on, colorString)

                } else {
                    troubleShootDescription.setText(context.getString(R.string.airplane_mode_is_not_activated))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.airplane_off, colorString)

                }

            }

            // Battery check using BatteryManager's capacity percentage. The rule is strictly
            // greater than 10, so 11 shows charged and 10 shows low.
            6 -> {
                myLog("batteyperectn", "bt percent- 4")
                val batteryCalculation = getBatteryPercentage(context)
                if (batteryCalculation > 10) {
                    troubleShootDescription.setText(context.getString(R.string.the_battery_is_charged))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.battery_full, colorString)

                } else {
                    troubleShootDescription.setText(context.getString(R.string.the_battery_is_running_low))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.battery_low, colorString)

                }
            }

            // App version check against the fixed value 378. If androidVersionNumber cannot be
            // parsed as an Int, the catch only logs. The row then keeps the item's description and
            // gets no animation.
            7 -> {
                myLog("batteyperectn", "app version- 7")
                myLog("batteyperectn", "app localVersion 378")
                try {
                    myLog(
                        "gvvgvjvggj",
                        "localVersion-378 and androidVersionNumber-$androidVersionNumber"
                    )
                    // Compares exact equality, so any value other than 378 falls into the outdated
                    // branch, whether it is higher or lower.
                    if (378 == androidVersionNumber.toInt()) {
                        troubleShootDescription.setText(context.getString(R.string.the_app_is_running_on_the_latest_version))
                        enabled(
                            true,
                            troubleShootImage, troubleShootImage
                        )
                        setTroubleImageResource(troubleImage, R.drawable.version_number, colorString)

                        myLog("batteyperectn", " need update version")
                    } else {
                        troubleShootDescription.setText(context.getString(R.string.the_app_version_is_outdated))
                        enabled(
                            false,
                            troubleShootImage, troubleShootImage
                        )
                        setTroubleImageResource(troubleImage, R.drawable.version_number, colorString)

                        myLog("batteyperectn", " lower version")
                    }

                } catch (e: NumberFormatException) {
                    myLog("batteyperectn", "catch  : ${e.message}")
                }


            }

            // MAC and beacon data pass over zigOverAllClientList. It also counts smart venues and
            // collects minor values for position 9. All three shared fields are reset first, so
            // each bind starts from scratch.
            8 -> {
                smartVenueCount = 0
                minorList.clear()
                wifiMacStatus = true
                // For each client, the inner loop validates biboGps addresses. The minor list is
                // then added whole, not limited by the shortest-list bound used for the MAC walk.
                for (zcdc in zigOverAllClientList) {
                    if (zcdc.Smart_Venues) {
                        smartVenueCount++
                    }
                    // Walks the indices of major and reads biboGps, minor and biboA at the same
                    // index, stopping at the shortest of the four lists.
                    for (macIndex in 0 until minOf(zcdc.major.size, zcdc.biboGps.size, zcdc.minor.size, zcdc.biboA.size)) {
                        wifiMac = zcdc.biboGps[macIndex]
                        val minor = zcdc.minor[macIndex]
                        val biboa = zcdc.biboA[macIndex]
                        myLog("batteyperectn", "mac -- $wifiMac")
                        // Latching check. After the first invalid address the rest are skipped,
                        // and the flag is set back to true only at the start of the next position
                        // 8 bind. wifiMac is left holding the last address visited, not the failing one.
                        if (wifiMacStatus) {
                            wifiMacStatus = isValidMacAddress(wifiMac)
                        }
                    }
                    // Only non-empty minor lists are added. A client with no minors adds nothing
                    // and cannot cause a duplicate.
                    val minor = (zcdc.minor as List<Int>)
                    myLog("minorvalue", "minorvaue loop-" + minor)
                    if (minor.isNotEmpty()) {
                        minorList.addAll(minor)
                        myLog(
                            "minorvalue",
                            "minorvaue loop list-" + minorList + "  minorValue " + minor + "   "
                        )
                    }
                }

                // Duplicates are detected by size. For example, minors 5, 7 and 5 give a list of
                // size 3 and a set {5, 7} of size 2, so the flag becomes true.
                val duplicates = minorList.toSet() // Convert minorList to a set (which removes duplicates)

                myLog("minorvalue", "minorvaue before dup -" + minorList)
                myLog("minorvalue", "minorvaue after duplication removed-" + duplicates)
                if (minorList.size != duplicates.size) {
                    checkMinorValueDuplicate=true
                    myLog("minorvalue", "Duplicate values found in minorList.")
                }else {
                    checkMinorValueDuplicate=false
                    myLog("minorvalue", "No duplicate values found in minorList.")
                }
                // The row passes only if every walked address matched the MAC pattern. It also
                // passes when no client had any entries, because the flag starts true.
                if (wifiMacStatus) {
                    troubleShootDescription.setText(context.getString(R.string.the_mac_address_is_valid))
                    myLog("batteyperectn", "MacAddress-" + isValidMacAddress(wifiMac))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.macaddress, colorString)

                } else {
                    troubleShootDescription.setText(context.getString(R.string.the_mac_address_is_not_valid))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.macaddress, colorString)

                }

            }

            // Beacon configuration check. It reads many top-level configuration values and also
            // smartVenueCount, which is left by the most recent bind of position 8.
            9 -> {
                myLog(
                    "scanInterval",
                    "scanServiceIntervalRetry ${scanServiceIntervalRetry} globalClientType ${globalClientType} scanIntervalNew $scanIntervalNew globalActivateRestrictionFlow $globalActivateRestrictionFlow validationModesStatus $validationModesStatus service_enable $serviceEnableNew configIbeaconAndroidStatus $configIbeaconAndroidStatus averageRSSIvalue " +
                            "$configAverageRSSIValue tx_power $configTxPower distance $configDistance measurePower $configMeasure ble_rssi_5a $configImmediateFeet ble_rssi_5b $configNear forcePermission $forcePermission smartVenueCount $smartVenueCount"
                )
                // All conditions must hold at once. They include: service interval 1000 or 450;
                // client type 8 or 2; scan interval 3000; exact values such as tx power 20,
                // distance 3.2808, measure -60, average RSSI 5 and threshold 500; noise strings
                // compared as text, "0.01" and "1.0"; and several flags. A single mismatch sends
                // the row to the failure branch.
                if ((scanServiceIntervalRetry==1000 || scanServiceIntervalRetry==450) && (globalClientType == 8 || globalClientType==2) && scanIntervalNew == 3000 && globalActivateRestrictionFlow && validationModesStatus == 1 && serviceEnableNew && (configIbeaconAndroidStatus.toInt() == 2) && configAverageRSSIValue == 5 && configTxPower == 20 && configDistance == 3.2808 && configMeasure == -60 && (configImmediateFeet.toInt() == 1) && (configImmediateFeetBackground.toInt() == 1) && (configNearBackground.toInt() == 4)&& (configImmediateFeet.toInt() >=1) && (configNear.toInt() ==3) && forcePermission && smartVenueCount == 1 && clientStatus == 1
                    && configFormulaStatus == 4 && configThreshold == 500 && outDataBoolean && configProcessNoise == "0.01" && configMeasurementNoise == "1.0" && validationModeBStatus == 1 && forceUpdate
                ) {
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.ibeacon, colorString)
                    val htmlString = context.getString(R.string.beacon_configuration_is_successfully_set)
                    val spannableString =
                        SpannableStringBuilder(htmlString)

                    // Colour the first 29 characters black
                    val colorSpan = ForegroundColorSpan(Color.BLACK)
                    // Colours characters 0 to 29 of the success string black. The rest keeps the
                    // TextView's default colour.
                    spannableString.setSpan(
                        colorSpan,
                        0,
                        29,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    troubleShootDescription.setText(spannableString)
                    // In both branches the detailed per-setting breakdown is built and written to
                    // the second TextView. Whether it shows is decided inside.
                    ibeaconCallStatus(troubleShootDescriptionBeaconConfig)
                    myLog(
                        "scanInterval",
                        "scanServiceIntervalRetry if $scanServiceIntervalRetry globalClientType ${globalClientType} scanIntervalNew $scanIntervalNew globalActivateRestrictionFlow $globalActivateRestrictionFlow validationModesStatus $validationModesStatus service_enable $serviceEnableNew configIbeaconAndroidStatus $configIbeaconAndroidStatus averageRSSIvalue " +
                                "$configAverageRSSIValue tx_power $configTxPower distance $configDistance measurePower $configMeasure ble_rssi_5a $configImmediateFeet ble_rssi_5b $configNear forcePermission $forcePermission smartVenueCount $smartVenueCount"
                    )
                } else {
                    myLog(
                        "scanInterval",
                        "scanServiceIntervalRetry else $scanServiceIntervalRetry globalClientType ${globalClientType} scanIntervalNew $scanIntervalNew globalActivateRestrictionFlow $globalActivateRestrictionFlow validationModesStatus $validationModesStatus service_enable $serviceEnableNew configIbeaconAndroidStatus $configIbeaconAndroidStatus averageRSSIvalue " +
                                "$configAverageRSSIValue tx_power $configTxPower distance $configDistance measurePower $configMeasure ble_rssi_5a $configImmediateFeet ble_rssi_5b $configNear forcePermission $forcePermission smartVenueCount $smartVenueCount"
                    )
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.ibeacon, colorString)
                    troubleShootDescription.setText(context.getString(R.string.beacon_configuration_is_not_set))
                    // Called in the failure branch too, so each failing setting appears there in
                    // the disabled colour.
                    ibeaconCallStatus(troubleShootDescriptionBeaconConfig)
                }
            }

            // Notification permission check. Below API 33 it always passes, because
            // isNotificationAccessAllowed treats older versions as allowed.
            10 -> {
                myLog("swdefevevcds", "notification check - 10 ")
                val notificationTryStatus = isNotificationAccessAllowed(context)
                if (notificationTryStatus) {
                    troubleShootDescription.setText(context.getString(R.string.notification_is_enabled))
                    enabled(
                        true,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.notification_on, colorString)
                } else {
                    troubleShootDescription.setText(context.getString(R.string.notification_is_disabled))
                    enabled(
                        false,
                        troubleShootImage, troubleShootImage
                    )
                    setTroubleImageResource(troubleImage, R.drawable.notification_off, colorString)

                }
            }


        }

    }


    // Sized from the differ's current list. That list changes only after a submitted list's diff
    // has been applied.
    override fun getItemCount(): Int {

        return itemDiffer.currentList.size
    }

    // Passes the list to the AsyncListDiffer, which diffs it against the current list off the main
    // thread and then notifies the adapter.
    fun submitList(list: List<TroubleShootDataClass>) {
        myLog("checkflowrec", "check sublist-" + itemDiffer.submitList(list))
        itemDiffer.submitList(list)
    }
    // Builds one "Label:value" line per configuration setting. Each line is coloured black when
    // its value equals the value the position 9 check expects, otherwise in the disabled colour.
    // The result is set on the given TextView. A plain, uncoloured copy is stored in
    // troubleShootBeaconfigDesc. The view is shown only if troubleShootBeaconfigCheckDesc is true.
    private fun ibeaconCallStatus(troubleShootDescriptionBeaconConfig: TextView) {
        // Get status strings
        val activateRestrictionFlow = getStatusString(globalActivateRestrictionFlow)
        // Maps 1 and 2 to readable names. Any other value is shown as its number, and only 1 gets
        // the black colour.
        val validationMode = when (validationModesStatus) {
            1 -> "Online Mode"
            2 -> "Offline Mode"
            else -> validationModesStatus.toString()
        }
        // configIbeaconAndroidStatus is a string converted with toInt, so a non-numeric value
        // would throw here. The else branch shows the raw string.
        val validationType = when (configIbeaconAndroidStatus.toInt()) {
            2 -> "Near validation"
            3 -> "Far validation"
            else -> configIbeaconAndroidStatus
        }
        val smartVenue = getStatusString(serviceEnableNew)
        // The else branch yields the Int itself, so clientType is typed as Any and is shown as a
        // number for unknown types.
        val clientType = when (globalClientType) {
            8 -> "Out data"
            2 -> "Ticket Validation "
            else -> globalClientType
        }
        val forcePermissionValue = getStatusString(forcePermission)
        // Exactly one smart-venue client reads "Enable". Any other count, including 0, reads
        // "Config Wrong".
        val smartVenueValue = if (smartVenueCount == 1 )  "Enable" else "Config Wrong"
    myLog("scanInterva12l", "smartVenueCount $smartVenueCount")
        // Define colors for original and discolored
        val originalColor = ContextCompat.getColor(context, R.color.black)
        // Every label below is paired with one of these two colours. Black marks an expected value
        // and the disabled colour marks an unexpected one.
        val discoloredColor = ContextCompat.getColor(context, R.color.disabled_color_default)

        // Define labels and their respective status
        val validationModeLabel = "Validation Mode:$validationMode"
        // The pattern is label text, then colour. The label string is later both written into the
        // text and searched for by applyColorSpan, so each label's exact text must stay unique
        // within the description.
        val validationModeStatusColor =  if (validationModesStatus == 1) originalColor else discoloredColor

        val txPowerLabel = "Tx Power:$configTxPower"
        val txPowerColor = if (configTxPower == 20) originalColor else discoloredColor

        val distanceLabel = "Distance:$configDistance"
        val distanceColor = if (configDistance == 3.2808) originalColor else discoloredColor

        val measureLabel = "Measure:$configMeasure"
        val measureColor = if (configMeasure == -60) originalColor else discoloredColor

        val smartVenueLabel = "SmartVenue:$smartVenueValue"
        // The second condition follows from the first, since smartVenueValue is "Enable" exactly
        // when the count is 1.
        val smartVenueColor = if (smartVenueCount == 1 &&  smartVenueValue == "Enable") originalColor else discoloredColor

        val forcePermissionLabel = "Force Permission:$forcePermissionValue"
        val forcePermissionColor = if (forcePermissionValue == "Enable") originalColor else discoloredColor

        val rssiLabel = "Sample Rssi Value:$configAverageRSSIValue"
        val rssiColor = if (configAverageRSSIValue == 5) originalColor else discoloredColor

        val smartServiceLabel = "Smart Service:$smartVenue"
        val smartServiceColor = if (smartVenue == "Enable") originalColor else discoloredColor

        val activateLabel = "Activate ticket:$activateRestrictionFlow"
        val activateColor = if (activateRestrictionFlow == "Enable") originalColor else discoloredColor

        val validationTypeLabel = "Validation Type:$validationType"
        // Compares the raw string with "2". A value such as "02" would pass the toInt check above
        // and the position 9 condition, yet be coloured disabled here.
        val validationTypeColor = if (configIbeaconAndroidStatus == "2") originalColor else discoloredColor

        val clientTypeLabel = "Client Type:$clientType"
        val clientTypeColor = if (globalClientType == 8 || globalClientType == 2) originalColor else discoloredColor
        myLog("checkTroubleError", "$scanServiceIntervalRetry")
        // Adjust the color based on the status
        val serviceIntervalLabel = "Service Interval:${(scanServiceIntervalRetry / 15.0).toInt()} mins"
        // The label divides the retry value by 15 and truncates: 450 gives 30 mins and 1000 gives
        // 66.67, shown as 66 mins. The colour still checks the raw value against 1000 or 450.
        val serviceIntervalColor = if (scanServiceIntervalRetry == 1000 || scanServiceIntervalRetry == 450) originalColor else run { myLog("checkTroubleError","made red")
            discoloredColor }

        // Integer division, so 3000 gives 3 secs and 2500 gives 2 secs.
        val scanIntervalLabel = "Scan Interval: ${scanIntervalNew / 1000} secs"
        myLog("scanIntervalNew", "scanIntervalNew $scanIntervalNew")
        val scanIntervalColor = if (scanIntervalNew == 3000) originalColor else discoloredColor

        // The four distance settings are shown as truncated whole feet. 1.9 would display as 1 and
        // also compare equal to 1.
        val backgroundImmediateLabel = "Background Immediate:${configImmediateFeetBackground.toInt()} ft"
        val backgroundImmediateColor = if (configImmediateFeetBackground.toInt() == 1) originalColor else discoloredColor

        val backgroundNearLabel = "Background Near:${configNearBackground.toInt()} ft"
        val backgroundNearColor = if (configNearBackground.toInt() == 4) originalColor else discoloredColor

        val foregroundImmediateLabel = "Foreground Immediate:${configImmediateFeet.toInt()} ft"
        val foregroundImmediateColor = if (configImmediateFeet.toInt() == 1) originalColor else discoloredColor

        val foregroundNearLabel = "Foreground Near:${configNear.toInt()} ft"
        val foregroundNearColor = if (configNear.toInt() == 3) originalColor else discoloredColor

        val configApi ="Config Api Status:$troubleShootMessage"
        // Black needs both the check flag and the exact message "Success". Any other message shows
        // in the disabled colour, with the message itself as the value.
        val configApiStatusColor =  if (troubleShootConfigApiCheck && troubleShootMessage=="Success") originalColor else discoloredColor

        val isMinorValueLabel ="Minor Value Duplicate:$checkMinorValueDuplicate"
         // Shows the duplicate flag set at position 8. Black means no duplicate minor values were
         // found.
         val minorDuplicateCheckColor =  if (checkMinorValueDuplicate==false) originalColor else discoloredColor
        // Maps formula codes 1 to 4 to names. Unknown codes give an empty value, and only code 4
        // is treated as expected.
        val formulaStatus = when (configFormulaStatus) {
            1 -> "Kalman Filter"
            2 -> "Moving Average (Default)"
            3 -> "Kalman Batch Processing"
            4 -> "Time Threshold"
            else -> ""
        }

        val formulaStatusLabel="Formula Status:${formulaStatus}"

        val formulaStatusColor =  if (configFormulaStatus==4 ) originalColor else discoloredColor

        val processNoiseLabel="Process Noise:${configProcessNoise}"

        val processNoiseColor =  if (configProcessNoise=="0.01") originalColor else discoloredColor

        val measurementNoiseLabel="Measurement Noise:${configMeasurementNoise}"

        val measurementNoiseColor =  if (configMeasurementNoise=="1.0") originalColor else discoloredColor

        val thresholdLabel="Threshold:${configThreshold}"

        val thresholdColor =  if (configThreshold==500) originalColor else discoloredColor

        val forceUpdateLabel="ForceUpdate:${forceUpdate}"

        val forceUpdateColor =  if (forceUpdate) originalColor else discoloredColor

        val clientStatusLabel="Client Status:${clientStatus}"

        val clientStatusColor =  if (clientStatus==1) originalColor else discoloredColor

        val outDataLabel="Send out Data:${outDataBoolean}"

        val outDataColor =  if (outDataBoolean) originalColor else discoloredColor

        val validationModecheck="Validation Mode B Status:${validationModeBStatus}"

        val validationModecheckColor =  if (validationModeBStatus==1) originalColor else discoloredColor

        // A fixed table of five triples, each giving a biboGps address, a biboA address and a
        // minor value. Client entries are counted against it below.
        val macAddressList = listOf(
            Triple("04:e9:e5:16:f6:3d", "F3:CE:37:AE:CD:0F", 1139), // (wifiMac, biboA, minor)
            Triple("04:e9:e5:16:96:46", "CB:ED:F6:35:D5:74", 308),
            Triple("04:e9:e5:16:96:f5", "CB:3B:ED:2D:D3:58", 304),
            Triple("04:e9:e5:14:91:41", "C8:6A:11:BD:F7:B7", 75),
            Triple("98:CD:AC:51:4A:E8", "98:CD:AC:51:4A:FF", 35)
        )

        // Counts every client index whose three values all equal one triple. The same triple
        // matched from several clients or indices is counted each time.
        var matchCounter = 0 // Variable to keep track of total matches found

        // Match each beacon's mac, biboA and minor against the list
        for (zcdc in zigOverAllClientList) {
            // Uses the same shortest-of-four bound as position 8, so entries past the shortest
            // list are never checked.
            for (majorIndex in 0 until minOf(zcdc.major.size, zcdc.biboGps.size, zcdc.minor.size, zcdc.biboA.size)) {
                val mac = zcdc.biboGps[majorIndex]
                val minorValue = zcdc.minor[majorIndex]
                val biboAValue = zcdc.biboA[majorIndex]

                // Check if all values match with any entry in the list
                val match = macAddressList.find { (wifiMac, biboGpsValue, minor) ->
                    wifiMac == mac && biboGpsValue == biboAValue && minor == minorValue // All values need to match
                }

                // In the find above, the destructured first element is compared with biboGps and
                // the second with biboA. The lambda's wifiMac shadows the adapter field and does
                // not touch it.
                if (match != null) {
                    matchCounter++ // Increment the counter
                    println("Match found for wifiMac: $mac, minor: $minorValue, biboA: $biboAValue")
                } else {
                    println("No match found for wifiMac: $mac, minor: $minorValue, biboA: $biboAValue")
                }
            }
        }

        // The match count line is always black, whatever the count.
        val macAddressStatusColor =   originalColor
        val macAddressStatusLabel ="Mac Addrress Count:$matchCounter"


        // Create a SpannableString with the label and status
        val descriptionText = buildString {
            // Line order here sets the display order. It is independent of the order of the
            // applyColorSpan calls, because each call searches for its own label.
            append("$configApi\n")
            append("$serviceIntervalLabel\n$clientTypeLabel\n$scanIntervalLabel\n$activateLabel\n$validationModeLabel\n$smartServiceLabel\n$validationTypeLabel\n$rssiLabel\n$txPowerLabel\n$distanceLabel\n$measureLabel\n")
            append("$backgroundImmediateLabel\n$backgroundNearLabel\n$foregroundImmediateLabel\n$foregroundNearLabel\n$forcePermissionLabel" +
                    "\n$smartVenueLabel\n$isMinorValueLabel\n$formulaStatusLabel\n$processNoiseLabel\n$measurementNoiseLabel\n$thresholdLabel\n$forceUpdateLabel\n$clientStatusLabel\n$outDataLabel\n$validationModecheck\n$macAddressStatusLabel\n")

        }

        // A SpannableString keeps the text fixed while spans are added, so label positions found
        // by indexOf stay valid across all the calls.
        val spannableString = SpannableString(descriptionText)

// Apply color to each segment based on its status
        applyColorSpan(spannableString, validationModeLabel, validationModeStatusColor)
        applyColorSpan(spannableString, txPowerLabel, txPowerColor)
        applyColorSpan(spannableString, distanceLabel, distanceColor)
        applyColorSpan(spannableString, measureLabel, measureColor)
        applyColorSpan(spannableString, smartVenueLabel, smartVenueColor)
        applyColorSpan(spannableString, forcePermissionLabel, forcePermissionColor)
        applyColorSpan(spannableString, rssiLabel, rssiColor)
        applyColorSpan(spannableString, smartServiceLabel, smartServiceColor)
        applyColorSpan(spannableString, activateLabel, activateColor)
        applyColorSpan(spannableString, validationTypeLabel, validationTypeColor)
        applyColorSpan(spannableString, clientTypeLabel, clientTypeColor)
        applyColorSpan(spannableString, serviceIntervalLabel, serviceIntervalColor)
        applyColorSpan(spannableString, scanIntervalLabel, scanIntervalColor)

// Apply colors for the remaining labels
        applyColorSpan(spannableString, backgroundImmediateLabel, backgroundImmediateColor)
        applyColorSpan(spannableString, backgroundNearLabel, backgroundNearColor)
        applyColorSpan(spannableString, foregroundImmediateLabel, foregroundImmediateColor)
        applyColorSpan(spannableString, foregroundNearLabel, foregroundNearColor)
        // The config API line is coloured after the others, but its span covers a separate range
        // because it sits first in the text.
        applyColorSpan(spannableString, configApi, configApiStatusColor)
        applyColorSpan(spannableString, isMinorValueLabel, minorDuplicateCheckColor)
        applyColorSpan(spannableString, formulaStatusLabel, formulaStatusColor)
        applyColorSpan(spannableString, processNoiseLabel, processNoiseColor)
        applyColorSpan(spannableString, measurementNoiseLabel, measurementNoiseColor)
        applyColorSpan(spannableString, thresholdLabel, thresholdColor)
        applyColorSpan(spannableString, forceUpdateLabel, forceUpdateColor)
        applyColorSpan(spannableString, clientStatusLabel, clientStatusColor)
        applyColorSpan(spannableString, outDataLabel, outDataColor)
        applyColorSpan(spannableString, validationModecheck, validationModecheckColor)
        applyColorSpan(spannableString, macAddressStatusLabel, macAddressStatusColor)


// Set text with SpannableString on the TextView
        troubleShootDescriptionBeaconConfig.setText(spannableString)

        // Header for full description
        val fullDescriptionHeader = "Service Interval:${scanServiceIntervalRetry} mins\n" +
                "Client Type:${clientType}\n" +
                "Scan Interval:${scanIntervalNew / 1000} sec\n" +
                "Activate ticket:${activateRestrictionFlow}\n" +
                "Validation Mode:${validationMode}\n" +
                "Smart Service:${smartVenue}\n" +
                "Validation Type:${validationType}\n" +
                "RSSIValue:${configAverageRSSIValue}\n" +
                "Tx Power:${configTxPower}\n" +
                "Distance:${configDistance}\n" +
                "Measure:${configMeasure}\n" +
                "Background Immediate:${configImmediateFeetBackground} ft\n" +
                "Background Near:${configNearBackground} ft \n Foreground Feet:${configImmediateFeet} ft\n" +
                "Config Near:${configNear} ft\n" +
                "Force Permission:${forcePermissionValue}\n" +
                "SmartVenue:${smartVenueValue}\n" +
                "FormulaStatus:${formulaStatus}\n" +
                "ProcessNoise:${configProcessNoise}\n" +
                "MeasurementNoise:${configMeasurementNoise}\n" +
                "Threshold:${configThreshold}\n" +
                "Force Update:${forceUpdate}\n" +
                "status:${clientStatus}\n" +
                "Send Out Data:${outDataBoolean}\n" +
                "Validation Modes B:${validationModeBStatus}\n"+
                "Mac Addrress Count: ${matchCounter}"




        // Update the troubleShootBeaconfigDesc
        troubleShootBeaconfigDesc = fullDescriptionHeader

        // Toggle visibility based on status
        if (troubleShootBeaconfigCheckDesc) {
            // Reached after troubleShootBeaconfigDesc has been set to a separate plain header.
            // That header shows raw values, for example the service interval as the unscaled retry
            // value in "mins" and the distance settings without truncation.
            troubleShootDescriptionBeaconConfig.setVisibility(View.VISIBLE)
            myLog("scanIntervalnew", "service_enable $serviceEnableNew")
        } else {
            troubleShootDescriptionBeaconConfig.setVisibility(View.GONE)
        }
    }

    // Function to apply ForegroundColorSpan to specific sections
    fun applyColorSpan(text: SpannableString, targetText: String, color: Int) {
        // Colours only the first occurrence of targetText. If the label is not in the text,
        // nothing happens. Empty text or a missing label is therefore harmless, but a label that
        // is a prefix of an earlier line would colour that line instead.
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




    // Gives the words the colour rules compare against. forcePermission, smart service and
    // activate ticket are coloured black only for "Enable".
    fun getStatusString(isEnabled: Boolean): String = if (isEnabled) "Enable" else "Disable"

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider counts. With GPS off but network location on, the result is true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Queues the tick or cross on the main looper after a one-second delay, so the icon changes a
    // second after the bind. The tick is scaled to 0.7 and the cross to 1.5. Each call clears the
    // current animation first.
    fun enabled(
        status: Boolean,
        troubleShootImage: ImageView,
        animationView: LottieAnimationView
    ) {
        if (status) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Clear the existing animation, if necessary
                animationView.clearAnimation()
                // Set the new animation for the green tick
                animationView.setAnimation("green_tick_new.json")
                // Play the new animation
                animationView.playAnimation()
                // Set scale for the green tick
                animationView.scaleX = 0.7f
                animationView.scaleY = 0.7f
            }, 1000)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                // Clear the existing animation, if necessary
                animationView.clearAnimation()
                // Set the new animation for the red cross
                animationView.setAnimation("wrong_lottie.json")
                // Play the new animation
                animationView.playAnimation()
                // Set scale for the red cross
                animationView.scaleX = 1.5f
                animationView.scaleY = 1.5f
            }, 1000)
        }
    }


    // Returns the adapter's on/off state only when it can be read. That means no adapter, missing
    // permissions on API 31 and above, or any exception all give false.
    fun isBluetoothEnabled(context: Context): Boolean {
        try {
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            if (bluetoothAdapter != null) {
                // Check Bluetooth permissions at runtime
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31 and above, all three of scan, advertise and connect must be
                    // granted. If any one is missing, the code falls through to false, even when
                    // Bluetooth is on.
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
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        return bluetoothAdapter.isEnabled
                    }

                } else {
                    // Before API 31 no runtime Bluetooth permission is checked.
                    return bluetoothAdapter.isEnabled
                }
            }
        } catch (e: Exception) {
        }

        // Reached when there is no adapter, a permission is missing, or an exception was
        // swallowed.
        return false
    }


    // Both results come from ContextCompat.checkSelfPermission. Either one being denied makes the
    // result false.
    fun checkLocationPermissions(context: Context): Boolean {
        // Check if the fine location permission is granted
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Check if the coarse location permission is granted
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Return true if both permissions are granted, false otherwise
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED &&
                coarseLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    // True only when ACCESS_BACKGROUND_LOCATION is reported as granted.
    fun checkBackgroundLocationPermission(context: Context): Boolean {
        val backgroundLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        return backgroundLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    fun isValidMacAddress(macAddress: String): Boolean {
        // MAC address pattern allowing both colons and dashes
        val macPattern = "^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$"
        // Requires exactly six pairs of hex digits, each of the first five followed by a colon or
        // a dash, so "AA-BB-CC-DD-EE-FF" matches. Each separator is chosen independently, so mixed
        // separators also match. An empty string or a missing pair fails.
        return macAddress.matches(macPattern.toRegex())
    }

    // Sets the status drawable and tints it with the brand colour passed in by onBindViewHolder.
    fun setTroubleImageResource(imageView: ImageView, resourceId: Int, color: Int) {
        imageView.setImageResource(resourceId)
        imageView.setColorFilter(color)  // Apply the color filter
    }


    // Function to check if Airplane mode is on
    fun isAirplaneModeOn(context: Context): Boolean {
        // Retrieves the current state of Airplane mode from the system settings
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0 // Returns true if Airplane mode is on (value is non-zero), false otherwise
    }


    // Function to get the current battery percentage
    private fun getBatteryPercentage(context: Context): Int {
        // Gets the Battery Manager service via the system context
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        // Returns the battery percentage using the BatteryManager property
        return batteryManager.getIntProperty(
            BatteryManager.BATTERY_PROPERTY_CAPACITY
        )
    }


    // Below API 33 it returns true. On API 33 and above it returns true only when
    // POST_NOTIFICATIONS is granted. Both rationale branches give false, so the rationale check
    // only affects the log.
    fun isNotificationAccessAllowed(context: Context): Boolean {
        try {
            var notificationAllow: Boolean = true
            myLog("swdefevevcds", "${Build.VERSION.SDK_INT} and 33")
            if (Build.VERSION.SDK_INT >= 33) {
                val permission = context.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // Casts the context to Activity. If the context is not an Activity the cast
                    // throws, and the catch returns false, the same result as a denied permission.
                    if (context.let {
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                it as Activity, Manifest.permission.POST_NOTIFICATIONS
                            )
                        } == true) {
                        myLog("swdefevevcds", "false")
                        notificationAllow = false

                    } else {
                        myLog("swdefevevcds", "false 1")
                        notificationAllow = false
                    }
                } else {
                    myLog("swdefevevcds", "true -" + Build.VERSION.SDK_INT)

                    notificationAllow = true
                }
            } else {
                myLog("swdefevevcds", "if condition is not satisfied, true")
                notificationAllow = true // Consider as allowed if the version is below Android 13
            }
            return notificationAllow
        } catch (e: Exception) {
            myLog("swdefevevcds", "catch - " + e.message)
            return false

        }
    }

    // Matches rows by title and compares contents with the data class equals. This lets the differ
    // tell a changed description apart from a moved row.
    private val itemDifferCallback = object : DiffUtil.ItemCallback<TroubleShootDataClass>() {
        override fun areItemsTheSame(
            oldItem: TroubleShootDataClass,
            newItem: TroubleShootDataClass
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: TroubleShootDataClass,
            newItem: TroubleShootDataClass
        ): Boolean = oldItem == newItem
    }
    // Must be declared after itemDifferCallback. Property initializers run in order, so placing it
    // earlier would hand AsyncListDiffer a callback that is not yet set.
    private val itemDiffer: AsyncListDiffer<TroubleShootDataClass> =
        AsyncListDiffer(this@TroubleShootAdapter, itemDifferCallback)


}

// Plain-text copy of the beacon configuration shown on the troubleshooting list.
var troubleShootBeaconfigDesc = ""
// Shows the beacon configuration text on the troubleshooting list; starts hidden.
var troubleShootBeaconfigCheckDesc = false
