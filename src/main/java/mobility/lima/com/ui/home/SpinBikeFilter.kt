/*
 * Predicate that keeps bikes whose name contains "spin", ignoring case.
 */
package mobility.lima.com.ui.home

object SpinBikeFilter : (DataBike) -> Boolean {
    override fun invoke(it: DataBike): Boolean =
        it.bikeName!!.lowercase().contains("spin")
}
