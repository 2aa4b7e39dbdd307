/*
 * Pairs a line number with its route colour, both kept as strings.
 */
package mobility.lima.com.ui.schedule.newdesign

data class LinesList(
    val lineNo: String,
    val routeColour: String
)
