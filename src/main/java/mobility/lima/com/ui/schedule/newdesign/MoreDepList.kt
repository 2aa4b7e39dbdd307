/*
 * Holds one departure as a time string paired with a day string.
 */
package mobility.lima.com.ui.schedule.newdesign

data class MoreDepList(
    val time: String,
    val day: String
)
