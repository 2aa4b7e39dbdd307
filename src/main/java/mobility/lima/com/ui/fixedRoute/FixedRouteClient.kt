/*
 * Supplies a fixed set of three clients. Each call builds a new list, so changing it leaves later
 * calls unaffected.
 */
package mobility.lima.com.ui.fixedRoute

class FixedRouteClient : FixedRouteClientList {
    override fun clientList(): ArrayList<FixedRouteArray> {
        return arrayListOf(
            FixedRouteArray("marquette county transit authority",138,13),
            FixedRouteArray("lake erie transit",229,73),
            FixedRouteArray("st. joseph county transit authority",227,72),
        )
    }
}
