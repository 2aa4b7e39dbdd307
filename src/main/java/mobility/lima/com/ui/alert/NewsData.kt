/*
 * Plain value for one news row; same fields as AlertData, each empty by default.
 */
package mobility.lima.com.ui.alert

    data class NewsData(val Lineno : String = "",
                         val LineAlert : String = "",
                         val LineHeader : String = "",
                         val RouteLong : String = "",
                         val RouteShort: String = "")
