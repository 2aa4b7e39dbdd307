/*
 * Predicate that keeps bikes whose name contains "lime", ignoring case.
 */
package mobility.lima.com.ui.home

object LimeBikeFilter : (DataBike) -> Boolean {
    override fun invoke(it: DataBike): Boolean =
        it.bikeName!!.lowercase().contains("lime")
}
