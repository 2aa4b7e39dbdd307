/*
 * Turns a 1-based trip number into navigation to that saved trip's route in the trip planner.
 * gotoTripPlan flags a match, resets the mic animation and checks the number against the trip
 * list. A valid number speaks a navigating message, sets tripSuccess, records the response time
 * and a "Pass" status, dismisses the sheet and navigates. An invalid number records an
 * "Incomplete" status with a failure message and speaks a retry prompt. Response time is measured
 * with the global aiProcessStartTime and aiProcessEndTime.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.api.model.SavedTripAI
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.aiProcessEndTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.fragments.tripSuccess
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import java.util.Locale

class FavouriteTripPlanManager(
    private val context: Context,
    private val navController: NavController,
    private val savedTripAI: List<SavedTripAI>,
    private val aiSharedViewModel: AISharedViewModel,
    private val logger: AILogUtils,
    private var bottomSheetUIManager: BottomSheetUIManager,
    private val sharedRepository: SharedRepository,
    private val callbackLogAnalytics: () -> Unit,
    private val onDismiss: () -> Unit
) {

    /**
     * The index is 1-based: index 3 with three trips selects savedTripAI[2], while 0 or 4 take the
     * failure path.
     */
    fun gotoTripPlan(index: Int, savedTripAI: List<SavedTripAI>) {
        // Set match found flag
        sharedRepository.matchFound = true

        logger.aiLog("ZigAI", "Trip plan Function Starts")
        bottomSheetUIManager.resetMicAnimation()

        if (isValidIndex(index, savedTripAI.size)) {
            navigateWithTTS(createBundleForNavigation(savedTripAI[index - 1]), R.string.ai_navigating_to_route)
        } else {
            handleNavigationFailure(errorMessage = "No such trip")
        }
    }

    private fun navigateWithTTS(bundle: Bundle, messageResId: Int) {
        try {
            val message = context.getString(messageResId)
            // Speech starts before the sheet is dismissed and navigation runs.
            AITextToSpeech(context, message)
            tripSuccess = true
            updateAnalytics("Pass")
            onDismiss()
            navController.navigate(R.id.tripPlannerSuggestedRoute, bundle)
        } catch (e: Exception) {
            logger.aiLog("ZigAI", "Navigation Error: ${e.message}")
        }
    }

    private fun updateAnalytics(status: String) {
        // If aiProcessStartTime is null, neither the status nor the analytics callback runs, so a
        // successful trip records no "Pass".
        calculateProcessDuration()?.let { duration ->
            aiSharedViewModel.updateField("overallResponseTime", duration)
            aiSharedViewModel.updateField("status", status)
            callbackLogAnalytics()
        }
    }

    private fun handleNavigationFailure(errorMessage: String) {
        // Unlike the success path, this always logs analytics and records no overallResponseTime.
        aiSharedViewModel.updateField("status", "Incomplete")
        aiSharedViewModel.updateField("failureMessage", "Bottom Sheet Navigation Fail - $errorMessage")
        callbackLogAnalytics()
        logger.aiLog(
            "ZigAI",
            errorMessage
        )
        val failMessage = context.getString(R.string.ai_incorrect_index_try_again)
        AITextToSpeech(
            context,
            failMessage
        )
    }

    private fun calculateProcessDuration(): String? {
        //  capture endTime
        aiProcessEndTime = System.currentTimeMillis()

        // aiProcessEndTime is overwritten on every call, even when there is no start time and null
        // is returned.
        return aiProcessStartTime?.let { startTime ->
            val elapsedTime = (aiProcessEndTime!! - startTime) / 1000.0
            String.format(Locale.US, "%.2f", elapsedTime)
        }
    }

    private fun createBundleForNavigation(tripInfo: SavedTripAI): Bundle = bundleOf(
        "fromAddress" to tripInfo.sourceAddress,
        "fromLat" to tripInfo.sourceLat.toString(),
        "fromLng" to tripInfo.sourceLong.toString(),
        "toAddress" to tripInfo.destinationAddress,
        "toLat" to tripInfo.destinationLat.toString(),
        "toLng" to tripInfo.destinationLong.toString(),
        "homePage" to "home"
    )

    /**
     * An empty list gives the empty range 1..0, so every index fails.
     */
    private fun isValidIndex(index: Int, count: Int): Boolean = index in 1..count
}
