/*
 * Listener for nearby line clicks; its onItemClick ignores the clicked lines.
 */
package mobility.lima.com.ui.home

class HomeFragmentNearByLineClickListener : NearByLineAdapter.OnItemClickListener {

	override fun onItemClick(item: List<Line>) {
	}
}
