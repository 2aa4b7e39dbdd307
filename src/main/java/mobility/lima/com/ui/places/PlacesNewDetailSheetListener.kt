/*
 * Review item click listener whose onItemClick ignores every tapped UserReview.
 */
package mobility.lima.com.ui.places

internal class PlacesNewDetailSheetListener : ReviewAdapter.OnItemClickListener {


    override fun onItemClick(item: UserReview) {

    }
}
