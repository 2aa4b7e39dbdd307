/*
 * Holds a list of PolylinenewX points as one data class.
 */
package mobility.lima.com.api.model.ourPolyline

data class PolylineNew(
    val polylinenew: List<PolylinenewX>
)
