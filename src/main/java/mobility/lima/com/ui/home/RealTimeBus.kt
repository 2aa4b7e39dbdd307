/*
 * Snapshot of a bus: a status flag, ETA text, next stop names and a position.
 */
package mobility.lima.com.ui.home

data class RealTimeBus(
    val busStatus: Boolean,
    val busEta: String,
    val busNextStopName: ArrayList<String>,
    val position: Int
)
