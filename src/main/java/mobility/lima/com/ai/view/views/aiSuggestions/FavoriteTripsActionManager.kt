/*
 * Routes taps on saved-trip items in the bottom sheet to a delete, share or map-it handler. Each
 * handler acts on the first entry of the item's tripInfo and only logs when that list is empty.
 * Map-it marks the shared view model as a pass, sets the global tripSuccess flag, logs analytics,
 * dismisses the sheet and opens the route planner. Share hands a plain-text send intent to
 * ShareUtil. Delete asks BottomSheetManager to delete the trip by its savedTripID, then to refetch
 * the saved trips, and shows the loader only while those calls run.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.SpeedKeySavedTrips
import mobility.lima.com.smartAI.view.adapters.AIBoottomSheetAdapter
import mobility.lima.com.smartAI.view.fragments.tripSuccess
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.utils.SharedPreference

class FavoriteTripsActionManager(
    private val context: Context,
    private val aiSharedViewModel: AISharedViewModel,
    private val onDismiss: () -> Unit,
    private val logAnalytics: () -> Unit,
    private val logger: AILogUtils,
    private val navController: NavController,
    private val binding: ItemChooseCardBinding,
    private val sharedPreferences: SharedPreference,
    private val bottomSheetManager: BottomSheetManager
) {
    // Public property that handles interaction with saved trips
    val onSavedTripsListener = object : AIBoottomSheetAdapter.OnSavedTripsClickListener {
        // Status must match "delete", "share" or "mapping" exactly; any other value is only logged
        // and then ignored.
        override fun onItemClick(item: SpeedKeySavedTrips, view: View, status: String, position: Int) {
            logger.aiLog("ZigAI", "Item clicked! Status: $status, Position: $position")
            when (status) {
                "delete" -> handleDeleteAction(item)
                "share" -> handleShareAction(item)
                "mapping" -> handleMappingAction(item)
            }
        }
    }

    /**
     * Only the first trip in tripInfo is used, and any further entries are ignored.
     */
    private fun handleMappingAction(item: SpeedKeySavedTrips) {
        // Coordinates go into the bundle as strings, so sourceLat 12.5 arrives as "12.5";
        // "homePage" is always "home".
        item.tripInfo.firstOrNull()?.let { trip ->
            val bundle = bundleOf(
                "fromAddress" to trip.sourceAddress,
                "fromLat" to trip.sourceLat.toString(),
                "fromLng" to trip.sourceLong.toString(),
                "toAddress" to trip.destinationAddress,
                "toLat" to trip.destinationLat.toString(),
                "toLng" to trip.destinationLong.toString(),
                "homePage" to "home"
            )
            // The view model fields, tripSuccess and the dismissal all happen before navigate, so
            // a failing navigate is only logged and leaves them applied.
            try {
                // Update analytics and state
                aiSharedViewModel.updateField("status", "Pass")
                aiSharedViewModel.updateField("predictedCategory", "Map It Saved Trip")
                tripSuccess = true

                // Navigate and cleanup
                logAnalytics()
                // The sheet is dismissed before navigation starts, so the route screen opens with
                // the sheet already closed.
                onDismiss()
                navController.navigate(R.id.tripPlannerSuggestedRoute, bundle)
            } catch (e: Exception) {
                logger.aiLog("ZigAI", "Failed to navigate to route: ${e.message}")
            }
        } ?: logger.aiLog("ZigAI", "Mapping action failed - no trip information available.")
    }

    private fun handleShareAction(item: SpeedKeySavedTrips) {
        item.tripInfo.firstOrNull()?.let { trip ->
            try {
                val shareUtil = ShareUtil(context)
                // The text reads, for example, "From:\nMain St\nTo:\nPark Ave", with each label
                // and address on its own line.
                val shareData = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "From:\n${trip.sourceAddress}\nTo:\n${trip.destinationAddress}"
                    )
                    type = "text/plain"
                }
                shareUtil.shareContent(shareData)
            } catch (e: Exception) {
                logger.aiLog("ZigAI", "Failed to share trip information: ${e.message}")
            }
        } ?: logger.aiLog("ZigAI", "Share action failed - no trip information available.")
    }

    private fun handleDeleteAction(item: SpeedKeySavedTrips) {
        item.tripInfo.firstOrNull()?.let { trip ->
            try {
                // The loader is shown here and hidden in finally once these calls return, even
                // when one of them throws.
                binding.loaderLinearProgress.visibility = View.VISIBLE
                deleteTrip(trip.savedTripID)
                // The refetch passes "delete" as its tag.
                savedTripsCategory()

                // Show delete success toast
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.trip_deleted_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                logger.aiLog("ZigAI", "Failed to delete trip: ${e.message}")
            } finally {
                binding.loaderLinearProgress.visibility = View.GONE
            }
        } ?: logger.aiLog("ZigAI", "Delete action failed - no trip information available.")
    }

    private fun savedTripsCategory() {
        logger.aiLog("ZigAI", "savedTripsCategory")
        // Only logs the stored user id; the fetch below does not take it as an argument.
        logger.aiLog("ZigAI", sharedPreferences.getValueInt("user_id").toString())
        bottomSheetManager.fetchSavedTrips("delete")
    }

    private fun deleteTrip(savedTripId: Int) {
        logger.aiLog("ZigAI", "DeleteTrip Category")
        bottomSheetManager.deleteTrip(savedTripId)
    }
}
