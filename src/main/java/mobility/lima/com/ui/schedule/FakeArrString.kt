/*
 * Wraps a mutable list of time strings in one data class value.
 */
package mobility.lima.com.ui.schedule

data class FakeArrString(
    val timeList: ArrayList<String>
)
