/*
 * Turns taps on nearby-place suggestions into share, map-route or save-trip actions. The listener
 * routes each tap by its status string to a handler. The handlers pair the first place in the item
 * with the shared origin in locationData. The save handler sets awaitingSaveResult before calling
 * viewModelSavedTrip.addMyTrip, and the observer registered in init clears it when the view model
 * reports "Added".
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.api.rootUrlCloudReference
import mobility.lima.com.smartAI.api.model.SpeedKeynearbyPlaces
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.adapters.AIBoottomSheetAdapter
import mobility.lima.com.smartAI.view.fragments.tripSuccess
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.locationData
import mobility.lima.com.ui.my_trips.MyTripViewModel
import mobility.lima.com.utils.SharedPreference


import org.json.JSONObject

class NearbyPlacesActionManager(
    private val context: Context,
    private val aiSharedViewModel: AISharedViewModel,
    private val onDismiss: () -> Unit,
    private val logAnalytics: () -> Unit,
    private val navController: NavController,
    private val logger: AILogUtils,
    private val lifecycleOwner: LifecycleOwner,
    private val sharedPreferences: SharedPreference,
    private val viewModelSavedTrip: MyTripViewModel
) {

    /**
     * Set true only just before a save request, and cleared by the first "Added" message after it,
     * so "Added" messages from saves started elsewhere produce no toast.
     */
    private var awaitingSaveResult = false

    init {
        // The toast shows only while the owner is RESUMED and the message equals "Added" after a
        // save was requested here. Other messages are ignored.
        viewModelSavedTrip.addMessage.observe(lifecycleOwner) { message ->
            if (awaitingSaveResult && message == "Added") {
                // The flag is cleared before the lifecycle check, so a save that finishes while
                // the owner is not RESUMED still uses up the flag, and no toast appears later.
                awaitingSaveResult = false
                if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.trip_saved_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Object/Interface for the listener
    val onNearbyPlacesListener = object : AIBoottomSheetAdapter.OnNearbyPlacesClickListener {
        // Only "share", "mapping" and "saveTrips" do anything; any other status is logged and then
        // ignored.
        override fun onItemClick(item: SpeedKeynearbyPlaces, view: View, status: String, position: Int) {
            logger.aiLog("ZigAI", "Item clicked! Status: $status, Position: $position")

            when (status) {
                "share" -> handleShareAction(item)
                "mapping" -> handleMappingAction(item)
                "saveTrips" -> handleSaveTripAction(item)
            }
        }
    }

    private fun handleMappingAction(item: SpeedKeynearbyPlaces) {
        // Only the first placeInfo entry is used; an empty list gives null and causes the early
        // return below.
        val place = item.placeInfo.firstOrNull()
        // A "lat,lng" string such as "12.05,-77.04" splits into ["12.05", "-77.04"]; index 0 is
        // latitude and index 1 is longitude, kept as strings.
        val from_lat_lng = locationData?.from_lat_lng?.split(",")?.toTypedArray()
        val destinationLatLng = place?.lat_lon?.split(",")?.toTypedArray()

        if (place == null || from_lat_lng == null || destinationLatLng == null) {
            logger.aiLog("ZigAI", "Mapping action failed - required location information is missing.")
            return
        }

        // Coordinates go into the bundle as strings, and "homePage" is always "home", for the
        // tripPlannerSuggestedRoute destination.
        val bundle = bundleOf(
            "fromAddress" to locationData?.from,
            "fromLat" to from_lat_lng[0],
            "fromLng" to from_lat_lng[1],
            "toAddress" to place.name,
            "toLat" to destinationLatLng[0],
            "toLng" to destinationLatLng[1],
            "homePage" to "home"
        )

        // Any exception in these steps is logged and swallowed, but the steps before the one that
        // threw stay done, such as tripSuccess already being true.
        try {
            val text=context.getString(R.string.ai_navigating_to_route)
            AITextToSpeech(context, text)
            aiSharedViewModel.updateField("status", "Pass")
            aiSharedViewModel.updateField("predictedCategory", "Map It Nearby Places")
            tripSuccess = true
            // logAnalytics runs after the status fields are set, and onDismiss runs before
            // navigation.
            logAnalytics()
            onDismiss()
            navController.navigate(R.id.tripPlannerSuggestedRoute, bundle)
        } catch (e: Exception) {
            logger.aiLog("ZigAI", "Failed to navigate to route: ${e.message}")
        }
    }

    private fun handleShareAction(item: SpeedKeynearbyPlaces) {
        // Sharing needs only the origin address and the place name, not coordinates.
        val place = item.placeInfo.firstOrNull()
        val from = locationData?.from
        val to = place?.name

        if (place == null || from == null || to == null) {
            logger.aiLog("ZigAI", "Share action failed - required location information is missing.")
            return
        }

        try {
            val shareUtil = ShareUtil(context)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // With from "A" and to "B", the text is "From: \nA\nTo: \nB\n".
                putExtra(Intent.EXTRA_TEXT, "From: \n${from}\nTo: \n${to}\n")
            }
            shareUtil.shareContent(shareIntent)
        } catch (e: Exception) {
            logger.aiLog("ZigAI", "Failed to share nearby place: ${e.message}")
        }
    }

    private fun handleSaveTripAction(item: SpeedKeynearbyPlaces) {
        // Validation and coordinate splitting are the same as in handleMappingAction.
        val place = item.placeInfo.firstOrNull()
        val from_lat_lng = locationData?.from_lat_lng?.split(",")?.toTypedArray()
        val destinationLatLng = place?.lat_lon?.split(",")?.toTypedArray()

        if (place == null || from_lat_lng == null || destinationLatLng == null) {
            logger.aiLog("ZigAI", "Save trip action failed - required location information is missing.")
            return
        }

        try {
            // This JSON is built only for the log line below; addMyTrip receives the same values
            // as separate arguments.
            val tripRequestParam = JSONObject().apply {
                put("UserId", sharedPreferences.getValueInt("user_id"))
                put("SourceAddress", locationData?.from)
                put("SourceLat", from_lat_lng[0])
                put("SourceLong", from_lat_lng[1])
                put("DestinationAddress", place.name)
                put("DestinationLat", destinationLatLng[0])
                put("DestinationLong", destinationLatLng[1])
            }

            logger.aiLog("ZigAI", "Saving trip request: $tripRequestParam")

            // Set before the call so that the init observer accepts the resulting "Added" message;
            // if addMyTrip throws, the flag stays true.
            awaitingSaveResult = true
            viewModelSavedTrip.addMyTrip(
                rootUrlCloudReference,
                "api/SaveTrips",
                locationData?.from.toString(),
                place.name,
                from_lat_lng[0],
                from_lat_lng[1],
                destinationLatLng[0],
                destinationLatLng[1],
                sharedPreferences.getValueString("user_token").toString()
            )
        } catch (e: Exception) {
            logger.aiLog("ZigAI", "Failed to save trip: ${e.message}")
        }
    }
}
