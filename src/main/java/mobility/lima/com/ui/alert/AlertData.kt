/*
 * Plain value for one alert row; every field defaults to the empty string.
 */
package mobility.lima.com.ui.alert

data class AlertData(val Lineno : String = "",
                     val LineAlert : String = "",
                     val LineHeader : String = "",
                     val RouteLong : String = "",
                     val RouteShort: String = "")
