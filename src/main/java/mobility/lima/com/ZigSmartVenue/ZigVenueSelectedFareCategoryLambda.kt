/*
 * Runs on each tap in the fare-category strip. It sets selectedBeverage from the category name.
 * For "all" it rebinds the shared venueArrayList with ZigVenueSelectedAllItemClick; for any other
 * name it copies the matching rows into a fresh tempVenueArrayList and binds those with
 * ZigVenueSelectedCategoryItemClick. Each tap builds a new layout manager and adapter, so earlier
 * adapter state is not reused.
 */
package mobility.lima.com.ZigSmartVenue

import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import kotlin.jvm.functions.Function2
import mobility.lima.com.databinding.FareCategoryBinding
import mobility.lima.com.ui.fare.FareCategory
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

// Handles a fare-category tap: filters the venue products by the chosen category and rebinds the list.
class ZigVenueSelectedFareCategoryLambda(
    private val owner: ZigVenueSelected,
    private val prefs: SharedPreference,
    private val clientName: String?,
    private val clientId: Int?,
) : Function2<FareCategoryBinding, FareCategory, Unit> {

    override fun invoke(binding: FareCategoryBinding, item: FareCategory) {
        myLog("checkVenuePage", item.name.toString())
        // Case-insensitive substring test: "Hot Beverages" sets the flag to true and "Food" sets
        // it to false.
        selectedBeverage = item.name.lowercase(Locale.getDefault()).contains("beverage")
        myLog("checkVenuePage", "beverage selected = $selectedBeverage -> beverage quantity is >0 -> $quantityBeverageIsReal")
        // Matches "All", "ALL" and similar spellings.
        if (item.name.lowercase() == "all") {
            owner.binding!!.selectedVenueRecyclerView.layoutManager = LinearLayoutManager(owner.requireContext(), LinearLayoutManager.VERTICAL, false)
            // Passes the shared list itself, so rows hold the same objects that addUser sums.
            val selectedVenueAdapter = SelectedVenueAdapter(venueArrayList, owner.binding!!, "All")
            owner.binding!!.selectedVenueRecyclerView.adapter = selectedVenueAdapter
            selectedVenueAdapter.setOnItemClickListenerSelected(ZigVenueSelectedAllItemClick(owner, prefs, owner.binding!!.selectedVenueRecyclerView, clientName, clientId))
        } else {
            try {
                // Rebuilt on every tap, so rows from the previously chosen category do not carry
                // over.
                tempVenueArrayList = ArrayList()
                for (details in venueArrayList) {
                    // Exact, case-sensitive match. A heading row's productCategory is its category
                    // name, so the filtered list starts with that heading and keeps the original
                    // order.
                    if (details.productCategory == item.name) {
                        // Copies take the current global colours instead of the row's own, and any
                        // change made to a copy stays on the copy and does not reach
                        // venueArrayList.
                        tempVenueArrayList.add(
                            VenueDetails(
                                details.productId,
                                details.productCategory,
                                details.productName,
                                details.productTitleStatus,
                                details.productPrice,
                                details.quantity,
                                details.imagePath,
                                details.ticketStatus,
                                details.productDescription,
                                details.productMiscDescription,
                                details.categoryId,
                                primaryColor,
                                secondaryColor,
                                details.paymentMode,
                                details.bannerImage,
                                details.categoryImage,
                                details.maxCount
                            ),
                        )
                    }
                }

                // The list is bound again for each tap instead of updating the existing adapter.
                owner.binding!!.selectedVenueRecyclerView.layoutManager = LinearLayoutManager(owner.requireContext(), LinearLayoutManager.VERTICAL, false)
                // shows the products of the chosen category
                val selectedVenueAdapter = SelectedVenueAdapter(tempVenueArrayList, owner.binding!!, "All")
                owner.binding!!.selectedVenueRecyclerView.adapter = selectedVenueAdapter
                // Filtered lists get ZigVenueSelectedCategoryItemClick, while "All" gets ZigVenueSelectedAllItemClick.
                selectedVenueAdapter.setOnItemClickListenerSelected(ZigVenueSelectedCategoryItemClick(owner, prefs, owner.binding!!.selectedVenueRecyclerView, clientName, clientId))
            } catch (ex: Exception) {
            }
        }
    }
}
