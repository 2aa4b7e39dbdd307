/*
 * A plain class, not a data class, so equality is by identity.
 */
package mobility.lima.com.ui.fixedRoute

class FixedRouteArray(val clientName: String, val cityCode: Int,val id: Int)
