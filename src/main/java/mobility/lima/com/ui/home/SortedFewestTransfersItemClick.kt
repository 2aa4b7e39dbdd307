/*
 * Click callback for a suggested route. When invoked with a SuggestedRoutesModel, it logs the
 * model and then, if the location, walk and bike flags are all set or the rideshare flag is set,
 * it puts a DescriptionAdapter for that model on the held RecyclerView and hides the bottom sheet
 * loader.
 */
package mobility.lima.com.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.utils.myLog

internal class SortedFewestTransfersItemClick(
    private val fragment: SuggestedRoutesFragment,
    private val position: Int,
    private val view: RecyclerView
) : (SuggestedRoutesModel) -> Unit {
    override fun invoke(suggestedRoutesModel: SuggestedRoutesModel) {
        myLog("result", suggestedRoutesModel.toString())
        // If neither condition holds, the adapter is left unchanged and the loader keeps its
        // current visibility.
        if (fragment.locationStatusCheck && fragment.walkStatusCheck && fragment.bikeStatusCheck) {
            view.adapter = DescriptionAdapter(
                suggestedRoutesModel,
                fragment.viewModel,
                fragment.viewLifecycleOwner,
                position
            )
            // binding!! throws if the fragment's binding is null.
            fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE
        } else if (fragment.rideshareStatusCheck) {
            view.adapter = DescriptionAdapter(
                suggestedRoutesModel,
                fragment.viewModel,
                fragment.viewLifecycleOwner,
                position
            )
            fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE
        }
    }
}
