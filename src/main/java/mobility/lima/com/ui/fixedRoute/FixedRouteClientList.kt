/*
 * Contract for anything that returns the fixed-route clients as FixedRouteArray entries.
 */
package mobility.lima.com.ui.fixedRoute

interface FixedRouteClientList {
    fun clientList() : ArrayList<FixedRouteArray>
}
