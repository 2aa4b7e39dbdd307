/*
 * Holds one nearby-transit row: an optional colour string plus its inbound and outbound Line
 * lists.
 */
package mobility.lima.com.ui.home

data class LineData(
        val lineColor: String?="",
        val lineInfoIn: List<Line>,
        val lineInfoOut: List<Line>
)
