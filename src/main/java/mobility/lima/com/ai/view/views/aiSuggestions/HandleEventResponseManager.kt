package mobility.lima.com.ai.view.views.aiSuggestions

import android.view.View
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.AIBottomSheetDataClass
import mobility.lima.com.smartAI.api.model.SpeedKeyEvents
import mobility.lima.com.smartAI.view.viewmodels.EventInfo

/**
 * Handles the event data response.
 * It parses incoming event data and triggers the appropriate UI updates.
 *
 * @param binding UI binding to control visibility of progress bars.
 * @param callbackSetEventInfo Callback to update internal event info reference.
 * @param callbackSetupRecyclerView Callback to set up the RecyclerView with event data.
 */
class HandleEventResponseManager(
    private val binding: ItemChooseCardBinding,
    private val callbackSetEventInfo: (ArrayList<EventInfo>) -> Unit,
    private val callbackSetupRecyclerView: (List<AIBottomSheetDataClass>) -> Unit
) {

    /**
     * Handles a list of event responses.
     * If the list is not empty, updates UI and converts data to proper format.
     *
     * @param eventResponse List of event details.
     */
    fun handleEventResponse(eventResponse: ArrayList<EventInfo>) {
        // The owner receives the list even when it is empty, so its reference is replaced on every
        // response.
        callbackSetEventInfo(eventResponse) // Pass the list to the owner

        // Only set up the RecyclerView if the list is not empty
        if (eventResponse.isNotEmpty()) {
            val formattedEvents = createSpeedKeyEventsList(eventResponse)
            callbackSetupRecyclerView(formattedEvents)
        }

        // The loader is hidden on both the empty and non-empty paths.
        binding.loaderLinearProgress.visibility = View.GONE // Hide the loader
    }

    /**
     * Converts a list of EventInfo to a list of SpeedKeyEvents for RecyclerView display.
     *
     * @param eventResponse List of raw event info.
     * @return Formatted list of SpeedKeyEvents.
     */
    private fun createSpeedKeyEventsList(eventResponse: List<EventInfo>): List<SpeedKeyEvents> {
        // Produces one entry per event, each with the same title and a single-item list. For
        // example, three events give three entries.
        return eventResponse.map { event ->
            SpeedKeyEvents(
                "Events near you",                          // section title
                arrayListOf(event)              // wrap single event in a list
            )
        }
    }
}
