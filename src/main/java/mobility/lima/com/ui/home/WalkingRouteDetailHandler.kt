/*
 * Fills the bottom-sheet detail list when a walking-route model arrives. A DescriptionAdapter for
 * this position is set, and the loader hidden, when location, walk and bike checks all pass or,
 * failing that, the rideshare check passes. Otherwise nothing changes and the loader stays
 * visible.
 */
package mobility.lima.com.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.utils.myLog

/**
 * Observer callback that updates bottom-sheet details for walking routes.
 */
internal class WalkingRouteDetailHandler(
    private val fragment: SuggestedRoutesFragment,
    private val position: Int,
    private val recyclerView: RecyclerView
) : (SuggestedRoutesModel) -> Unit {
    override fun invoke(result: SuggestedRoutesModel) {
        myLog("result", result.toString())
        if (fragment.locationStatusCheck && fragment.walkStatusCheck && fragment.bikeStatusCheck) {
            recyclerView.adapter = DescriptionAdapter(
                result,
                fragment.viewModel,
                fragment.viewLifecycleOwner,
                position
            )
            // binding!! throws if the fragment's view binding is null at this point.
            fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE
        } else if (fragment.rideshareStatusCheck) {
            recyclerView.adapter = DescriptionAdapter(
                result,
                fragment.viewModel,
                fragment.viewLifecycleOwner,
                position
            )
            fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE
        }
    }
}
