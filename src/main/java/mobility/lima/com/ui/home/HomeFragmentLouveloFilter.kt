/*
 * Predicate that keeps bikes whose name contains "louvelo" in any letter case; a null name throws.
 */
package mobility.lima.com.ui.home

internal object HomeFragmentLouveloFilter : (DataBike) -> Boolean {
	override fun invoke(it: DataBike): Boolean {
		return it.bikeName!!.lowercase().contains("louvelo")
	}
}
