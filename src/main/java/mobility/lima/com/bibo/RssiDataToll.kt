/*
 * Immutable record holding the RssiData fields plus mac, lane, validation and beacon identifiers.
 */
package mobility.lima.com.bibo

data class RssiDataToll(val major: Int,
    val minor: Int,
    val distance: Double,
    val mac: String,
    val lane: String,
    val validationFeet: Int,
    val measureValue: Int,
    val beaconA_ID: String)
