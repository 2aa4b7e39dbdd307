/*
 * Holds one item's title, subtitle, an Int icon value and a Boolean currentStatus.
 */
package mobility.lima.com.smartAI.api.model

data class TroubleShootItem(
    val title: String,
    val subTitle: String,
    val icon: Int,
    val currentStatus: Boolean
)
