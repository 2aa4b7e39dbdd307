/*
 * Acts as a callback for a route model. It builds a DescriptionAdapter for that route and its
 * fixed position, sets it on the recycler view and hides the detail sheet's loader. It does this
 * when the fragment's location, walk and bike checks all hold, or else when its rideshare check
 * holds.
 */
package mobility.lima.com.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.utils.myLog

/**
 * Shows the received route's details in the bottom sheet list.
 */
internal class RouteDetailClickHandler(
    private val fragment: SuggestedRoutesFragment,
    private val position: Int,
    private val recyclerView: RecyclerView
) : (SuggestedRoutesModel) -> Unit {

    override fun invoke(routeModel: SuggestedRoutesModel) {
        myLog("result", routeModel.toString())
        // Both branches build the same adapter. If neither condition matches, the recycler view
        // keeps its old adapter and the loader stays visible.
        if (
            fragment.locationStatusCheck &&
            fragment.walkStatusCheck &&
            fragment.bikeStatusCheck
        ) {
            val descriptionAdapter =
                DescriptionAdapter(routeModel, fragment.viewModel, fragment.viewLifecycleOwner, position)
            recyclerView.adapter = descriptionAdapter
            // The fragment's binding must be non-null when this callback runs, because the !!
            // operator throws otherwise.
            fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE
        } else if (fragment.rideshareStatusCheck) {
            val descriptionAdapter =
                DescriptionAdapter(routeModel, fragment.viewModel, fragment.viewLifecycleOwner, position)
            recyclerView.adapter = descriptionAdapter
            fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE
        }
    }
}
