/*
 * Read-only record grouping a toll entry's name, lane, major/minor numbers, location, device and
 * measure values.
 */
package mobility.lima.com.bibo

data class IBeaconToll(
    val name: String,
    val laneType: String,
    val major: Int,
    val minor: Int,
    val location: String,
    val deviceID: String,
    val mqttMac: String,
    val validationFeet :Int,
    val measureValue : Int,
    val beaconA_ID : String
)
