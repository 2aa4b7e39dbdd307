/*
 * Turns the AI assistant's place-search result into one of three outcomes: navigating to the
 * suggested-route screen, showing a bottom sheet of nearby places, or a spoken failure message.
 * handlePlaceListResponse is the entry point. It first checks the shared userClosedAI flag, then
 * sends SearchResult and ErrorResult to their handlers. Each outcome writes status fields into
 * AISharedViewModel before calling sendAnalytical, so those fields must be set before the event is
 * sent. Offline outcomes and user aborts also go through resetAIProcess, which does nothing while
 * audio recording is active.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.api.model.AIResponseData
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.fragments.AIBottomSheetFragment
import mobility.lima.com.smartAI.view.fragments.aiProcessEndTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.fragments.userClosedAI
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.ui.home.suggestedRoute.TripPlannerSuggestedRouteViewModel
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.SharedPreference
import java.util.Locale

class HandlePlaceListResponse(
    private val binding: FragmentZigAiAssistantBinding,
    private val context: Context,
    private val logger: AILogUtils,
    private val navController: NavController,
    private val bottomSheetHowToUseManager: BottomSheetHowToUseManager,
    private val aiAssistantUIManager: AIAssistantUIManager,
    private val analyticsManager: AnalyticsManager,
    private val fragmentManager: FragmentManager,
    private val sp: SharedPreference,
    private val viewModelPostal: TripPlannerSuggestedRouteViewModel,
    private val audioRecordingManager: AudioRecordingManager,
    private val aiSharedViewModel: AISharedViewModel,
    private val window: Window
){

    /**
     * A plain scope not tied to any lifecycle, so the delayed job in handleInvalidLocation keeps
     * running after the screen is gone.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * When the user has closed the assistant, the result is discarded and reported as aborted. Any
     * exception from the handlers is only logged. For example, a lat/lng string with no comma
     * splits into one element, so index 1 throws and ends up in this log.
     */
    fun handlePlaceListResponse(response: SearchState) {
        if (userClosedAI) {
            resetAIProcess()
            return
        }
        try {
            aiAssistantUIManager.clearSearchField()
            when (response) {
                is SearchState.SearchResult -> handleSearchResult(response)
                is SearchState.ErrorResult -> handleErrorResult(response)
                else -> {}
            }
        } catch (e: Exception) {
            logger.aiLog("CheckZigAIFlow", "Nearby Suggestions --> Error binding text: ${e.message}")
        }
    }

    private fun handleSearchResult(response: SearchState.SearchResult) {
        logger.aiLog("CheckZigAIFlow", "Nearby Suggestions --> Received search data: $response")
        val data = response.data

        // The postal lookup is started but not awaited; its result is not used anywhere below.
        if (data.fromZipCode.isNotEmpty()) {
            viewModelPostal.findPostalToCity(data.fromZipCode)
        } else {
            logger.aiLog("CheckZigAIFlow", "Nearby Suggestions --> no pin code")
        }

        logLocations(data)

        if (isValidLocation(data)) {
            processValidSearchResult(data)
        } else {
            handleInvalidLocation()
        }
    }

    private fun logLocations(res: AIResponseData) {
        // Coordinates arrive as "lat,lng" text, e.g. "12.04,-77.03" splits into ["12.04",
        // "-77.03"].
        val fromLatLng = res.fromLatLng.split(",").toTypedArray()
        val toLatLng = res.toLatLng.split(",").toTypedArray()
        logger.aiLog("CheckZigAIFlow", "Nearby Suggestions --> from ${fromLatLng[0]}, ${fromLatLng[1]} \nNearby Suggestions --> from ${res.from} \nNearby Suggestions --> zipcode ${res.fromZipCode}")
        logger.aiLog("CheckZigAIFlow", "Nearby Suggestions --> to ${toLatLng[0]}, ${toLatLng[1]} \nNearby Suggestions --> to ${res.to}")
    }

    private fun isValidLocation(res: AIResponseData): Boolean {
        val fromLatLng = res.fromLatLng.split(",").toTypedArray()
        val toLatLng = res.toLatLng.split(",").toTypedArray()
        // Only the latitude part is checked, and as text against "0.0". So "0.0,5.1" is rejected,
        // while "0,0" or "0.00,0" passes. Both address strings must also be non-empty.
        return fromLatLng[0] != "0.0" && toLatLng[0] != "0.0" && res.from.isNotEmpty() && res.to.isNotEmpty()
    }

    private fun processValidSearchResult(res: AIResponseData) {
        if (res.placesList.isNotEmpty()) {
            // Being offline counts as Incomplete rather than Fail, and it also resets the
            // assistant UI.
            if (!isNetworkConnected(context)) {
                updateStatusIncomplete("Places Searchresult fail - Network fail")
                return
            }
            // The match count is stored before branching, so it is included in whichever analytics
            // event follows.
            aiSharedViewModel.updateField("suggestions", res.placesList.size.toString())
            // Let the user pick when several places match and the options setting is on
            if (res.placesList.size != 1 && sp.getValueBoolean("zig_ai_show_options", false)) {
                showNearbyPlacesBottomSheet()
            } else {
                // The route uses the response's own from/to fields, not an entry of placesList.
                navigateToRoute(res)
            }
        } else {
            updateStatusFail("Places SearchResult Fail - list empty")
        }
    }

    private fun updateStatusFail(message: String) {
        aiSharedViewModel.updateField("status", "Fail")
        aiSharedViewModel.updateField("failureMessage", message)
        // Precondition: context must implement AnalyticsLogger, otherwise this cast throws.
        analyticsManager.sendAnalytical(context as AnalyticsLogger)
    }

    private fun showNearbyPlacesBottomSheet() {
        val nearbyPlacesBottomSheet = AIBottomSheetFragment.newInstance("nearbyPlaces")
        nearbyPlacesBottomSheet.show(fragmentManager, nearbyPlacesBottomSheet.tag)
    }

    private fun navigateToRoute(res: AIResponseData) {
        aiProcessEndTime = System.currentTimeMillis()
        // Both timestamps are shared globals, and aiProcessStartTime must already be set or the !!
        // throws. Example: a 4567 ms gap becomes 4.567, formatted as "4.57". Locale.US keeps the
        // dot as the decimal separator.
        val overallResponseTime = (aiProcessEndTime!! - aiProcessStartTime!!) / 1000.0
        val formattedOverallResponseTime = String.format(Locale.US, "%.2f", overallResponseTime)
        aiSharedViewModel.updateField("overallResponseTime", formattedOverallResponseTime)
        aiSharedViewModel.updateField("status", "Pass")
        analyticsManager.sendAnalytical(context as AnalyticsLogger)

        val fromLatLng = res.fromLatLng.split(",").toTypedArray()
        val toLatLng = res.toLatLng.split(",").toTypedArray()
        val data = bundleOf(
            "fromAddress" to res.from,
            "fromLat" to fromLatLng[0],
            "fromLng" to fromLatLng[1],
            "toAddress" to res.to,
            "toLat" to toLatLng[0],
            "toLng" to toLatLng[1],
            "homePage" to "home",
        )
        // Any speech still playing is stopped before the navigation announcement starts.
        AIStopTextToSpeech()
        val textSpeech = context.getString(R.string.ai_navigating_to_route)
        AITextToSpeech(context, textSpeech)
        // A failed navigation is only logged, because analytics have already been sent with status
        // Pass.
        try {
            navController.navigate(R.id.action_suggested_route_new1, data)
        } catch (e: Exception) {
            logger.aiLog("CheckZigAIFlow", "Nearby Suggestions --> Navigation failed catch ${e.message}")
        }
    }

    private fun handleInvalidLocation() {
        updateStatusFail("Nearby Suggestions --> Places SearchResult Fail - empty access latitude longitude")
        // Waits 2 s off the main thread, then switches to Main for the view and speech calls. The
        // userClosedAI flag is not checked again after the delay.
        ioScope.launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                bottomSheetHowToUseManager.expandBottomSheet()
                binding.zigAiAssistantBottomSheet.bringToFront()
                AIStopTextToSpeech()
                val textSpeech = context.getString(R.string.ai_invalid_request_suggestion)
                AITextToSpeech(context, textSpeech)
            }
        }
    }

    private fun handleErrorResult(response: SearchState.ErrorResult) {
        val errorMessage = response.errorMessage
        logger.aiLog("CheckZigAIFlow", "Nearby Suggestions --> Error occurred: $errorMessage.")

        // Only a host-resolution error is treated as no connection, giving Incomplete plus a
        // reset. Every other error is reported as Fail and the UI is left as is.
        if (errorMessage.contains("Unable to resolve host")) {
            updateStatusIncomplete("Places SearchResult Fail - No Internet connection.")
            val textSpeech = context.getString(R.string.ai_no_internet_connection)
            AITextToSpeech(context, textSpeech)
        } else {
            updateStatusFail("Places SearchResult Fail - No Matching Destinations")
            val textSpeech = context.getString(R.string.ai_invalid_request_suggestion)
            AITextToSpeech(context, textSpeech)
        }
    }

    private fun updateStatusIncomplete(message: String) {
        aiSharedViewModel.updateField("status", "Incomplete")
        aiSharedViewModel.updateField("failureMessage", message)
        analyticsManager.sendAnalytical(context as AnalyticsLogger)
        // Runs after the Incomplete event is sent. If not recording, resetAIProcess then
        // overwrites status with Aborted and sends a second event.
        resetAIProcess()
    }

    private fun resetAIProcess() {
        // While recording is active, nothing is reported, reset or stopped.
        if (!audioRecordingManager.isRecording()) {
            aiSharedViewModel.updateField("whisperApiStatus", "True")
            aiSharedViewModel.updateField("status", "Aborted")
            aiSharedViewModel.updateField("failureMessage", "User Force fully closed")
            analyticsManager.sendAnalytical(context as AnalyticsLogger)
            logger.aiLog("CheckZigAIFlow", "Nearby Suggestions --> resetAIProcess")
            aiAssistantUIManager.resetAIUI()
            stopAudioFileWhisper()
            AIStopTextToSpeech()
        }
    }
}
