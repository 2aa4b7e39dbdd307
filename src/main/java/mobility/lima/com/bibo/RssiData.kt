/*
 * Immutable record pairing major and minor numbers with a distance and an rssi reading.
 */
package mobility.lima.com.bibo

data class RssiData(val major: Int,
    val minor: Int,
    val distance: Double,
    val rssi: Int)
