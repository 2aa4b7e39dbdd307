/*
 * Wraps a signpost's labels as a single read-only list property.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class SignpostX(
    val labels: List<LabelX>
)
