/*
 * Turns a place number into navigation to the suggested-route screen. gotoPlaceTripPlan reads the
 * places and the origin from the global locationData, checks the index, splits the coordinates and
 * hands a bundle to navigateWithTTS. That method speaks a message, records a pass in analytics,
 * dismisses the sheet and navigates. An out-of-range index instead marks the session Incomplete,
 * fires the analytics callback and speaks a retry prompt.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.api.model.Place
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.aiProcessEndTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.fragments.tripSuccess
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.locationData
import java.util.Locale

class PlaceTripPlanManager (
    private val context: Context,
    private val navController: NavController,
    private val sharedRepository: SharedRepository,
    private val aiSharedViewModel: AISharedViewModel,
    private val logger: AILogUtils,
    private var bottomSheetUIManager: BottomSheetUIManager,
    private val callbackLogAnalytics : () -> Unit,
    private val onDismiss: ()-> Unit
    )
{
    fun gotoPlaceTripPlan(index: Int) {
        // matchFound is set before the index check, so it stays true even when the index is
        // rejected; locationData must be non-null or the !! throws.
        sharedRepository.matchFound = true
        logger.aiLog("ZigAI", "Trip plan Function Starts")
        bottomSheetUIManager.resetMicAnimation()
        val tripSize = locationData!!.placesList.size

        if (isValidIndex(index, tripSize)) {
            // The index is 1-based, so index 1 selects placesList[0].
            val firstTripInfo = locationData!!.placesList[index-1]
            val (fromLocation, toLocation) = getLocationCoordinates(firstTripInfo)
            logTripInfo(tripSize, firstTripInfo, fromLocation, toLocation)
            navigateWithTTS(createNavigationBundleTripPlan(locationData!!.from,fromLocation,firstTripInfo.name,toLocation), R.string.ai_navigating_to_route)
        } else {
            handleNavigationFailure("No such Trip Plan")
        }
    }

    private fun getLocationCoordinates(tripInfo: Place):Pair<Array<String>, Array<String>> {
        // Both strings are split on commas, so "40.1,-75.2" gives ["40.1", "-75.2"]; logging and
        // the bundle read entries 0 and 1, so a value without a comma throws before the try in
        // navigateWithTTS is reached.
        val fromLocation = locationData!!.from_lat_lng.split(",").toTypedArray()
        val toLocation = tripInfo.lat_lon.split(",").toTypedArray()
        return fromLocation to toLocation
    }

    private fun navigateWithTTS(bundle: Bundle, messageResId: Int) {
        // Only failures inside this block are caught and logged; tripSuccess and analytics are set
        // before navigate, so they stay set if navigation throws.
        try {
            AITextToSpeech(context, context.getString(messageResId))
            tripSuccess = true
            updateAnalytics("Pass")
            onDismiss() // Explicit dismiss
            navController.navigate(R.id.tripPlannerSuggestedRoute, bundle)

        } catch (e: Exception) {
            logger.aiLog("ZigAI", "Navigation Error: ${e.message}")
        }
    }

    private fun logTripInfo(count: Int, firstTripInfo: Place, fromLocation: Array<String>, toLocation: Array<String>) {
        logger.aiLog("ZigAI", "Places Count: $count")
        logger.aiLog("ZigAI", "Selected Place: $firstTripInfo")
        logger.aiLog("ZigAI", "From: Latitude: ${fromLocation[0]}, Longitude: ${fromLocation[1]}")
        logger.aiLog("ZigAI", "To: Latitude: ${toLocation[0]}, Longitude: ${toLocation[1]}")
    }

    private fun createNavigationBundleTripPlan(fromAddress: String,fromLocation: Array<String>, toAddress: String, toLocation: Array<String>): Bundle {
        return bundleOf(
            "fromAddress" to fromAddress,
            "fromLat" to fromLocation[0],
            "fromLng" to fromLocation[1],
            "toAddress" to toAddress,
            "toLat" to toLocation[0],
            "toLng" to toLocation[1],
            "homePage" to "home",
        )
    }

    private fun handleNavigationFailure(errorMessage: String) {
        // Failure path: status Incomplete plus a message, then the analytics callback, then the
        // spoken retry prompt.
        aiSharedViewModel.updateField("status", "Incomplete")
        aiSharedViewModel.updateField("failureMessage", "Bottom Sheet Navigation Fail - $errorMessage")
        callbackLogAnalytics()
        logger.aiLog("ZigAI", errorMessage)
        AITextToSpeech(context, context.getString(R.string.ai_incorrect_index_try_again))
    }

    private  fun updateAnalytics(state : String){
        val duration: String? = calculateProcessDuration()
        // When aiProcessStartTime is null the duration is null, so neither the status nor the
        // callback is recorded.
        duration?.let {
            aiSharedViewModel.updateField("overallResponseTime", it)
            aiSharedViewModel.updateField("status", state)
            callbackLogAnalytics()
        }
    }

    private fun calculateProcessDuration(): String? {
        // The end time is overwritten on every call, even without a start time; for example a
        // start of 1000 and an end of 3500 give 2500 ms, or 2.5 s, formatted as "2.50" with
        // Locale.US so the separator is always a dot.
        aiProcessEndTime = System.currentTimeMillis()
        return aiProcessStartTime?.let {
            val durationMillis = aiProcessEndTime!!.minus(it).toDouble()
            val durationInSeconds = durationMillis.div(1000)
            String.format(Locale.US, "%.2f", durationInSeconds)
        }
    }

    private fun isValidIndex(index: Int, count: Int): Boolean {
        // A count of 0 makes the range empty, so every index fails.
        return index in 1..count
    }

}
