/*
 * Fills the route detail bottom sheet when a route model is delivered. If the location, walk and
 * bike checks are all true, or failing that the rideshare check is, it sets a DescriptionAdapter
 * for the model and position and hides the loader. In any other case nothing changes, and
 * exceptions are only logged.
 */
package mobility.lima.com.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.utils.myLog

internal class RouteBottomSheetOpener(private val fragment: SuggestedRoutesFragment,
                            private val position: Int,
                            private val recyclerView: RecyclerView
) : (SuggestedRoutesModel) -> Unit {
    override fun invoke(model: SuggestedRoutesModel) {
        try {
            myLog("checkonclickbottom", "came 22")
            if (fragment.locationStatusCheck && fragment.walkStatusCheck && fragment.bikeStatusCheck) {
                myLog("checkonclickbottom", "came 23")
                    recyclerView.adapter = DescriptionAdapter(
                        model, fragment.viewModel, fragment.viewLifecycleOwner, position
                    )

                    // binding!! throws when binding is null, and the catch below turns that into a
                    // log line.
                    fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE

            }
            else if (fragment.rideshareStatusCheck) {
                myLog("checkonclickbottom", "came 23b")
                recyclerView.adapter = DescriptionAdapter(
                    model, fragment.viewModel, fragment.viewLifecycleOwner, position
                )

                fragment.binding!!.detailBottomSheet.loader.visibility = View.GONE

            }
        } catch (e: Exception) {
myLog("checkonclickbottom","came 22a")        }
    }

}
