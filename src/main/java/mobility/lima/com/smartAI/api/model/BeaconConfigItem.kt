/*
 * Holds one configuration entry with its expected and actual API values.
 */
package mobility.lima.com.smartAI.api.model

data class BeaconConfigItem(
    val title: String,
    val value: String,
    val color: Int,
    var configStatus: Boolean,
    val expectedValue: String,
    val actualAPIValue: String
)
