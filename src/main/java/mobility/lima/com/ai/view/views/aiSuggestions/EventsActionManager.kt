/*
 * Turns taps on event rows of a bottom-sheet list into actions: a "mapping" tap plans a route from
 * the phone's current position to the event, and a "share" tap sends the event's name, date and
 * address as plain text. The public click listener is handed to the adapter and dispatches on the
 * status string to one of two private handlers. Both handlers use only the first event info of the
 * tapped item, and they log instead of throwing when it is missing or a step fails. The mapping
 * path speaks a prompt, then writes to the shared view model and the global tripSuccess flag, logs
 * analytics, dismisses through the callback and finally navigates, in that order.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.api.model.SpeedKeyEvents
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.adapters.AIBoottomSheetAdapter
import mobility.lima.com.smartAI.view.fragments.currentLatitude
import mobility.lima.com.smartAI.view.fragments.currentLongitude
import mobility.lima.com.smartAI.view.fragments.tripSuccess
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.EventInfo
import mobility.lima.com.ui.home.phoneAddress

class EventsActionManager(
    private val context: Context,
    private val aiSharedViewModel: AISharedViewModel,
    private val logger: AILogUtils,
    private val onDismiss: () -> Unit,
    private val logAnalytics: () -> Unit,
    private val navController: NavController
) {

    /**
     * Any status other than "mapping" or "share" is only logged, and the view is never used.
     */
    public val onItemClickListener = object : AIBoottomSheetAdapter.OnItemClickListener {
        override fun onItemClick(item: SpeedKeyEvents, view: View, status: String, position: Int) {

            logger.aiLog("ZigAI", "Item clicked! Status: $status, Position: $position")

            when (status) {
                "mapping" -> handleMappingAction(item)
                "share" -> handleShareAction(item)
            }
        }
    }

    private fun handleMappingAction(item: SpeedKeyEvents) {
        // An item with an empty eventInfo list takes the else branch and only logs.
        val eventInfo = item.eventInfo.firstOrNull()
        if (eventInfo != null) {
            logger.aiLog("ZigAI", "Navigating to mapIt")
            // The "Unknown" fallback applies only to this log line; createMappingBundle indexes
            // eventLocation[0] directly, so an empty location list throws there and is caught
            // below.
            logger.aiLog("ZigAI", "To address - ${eventInfo.eventLocation.firstOrNull() ?: "Unknown"}")
            // Exceptions from the route bundle (an event with no location), speech, analytics or
            // navigation are logged and swallowed, so a failed tap does not crash the sheet.
            try {
                val bundle = createMappingBundle(eventInfo)
                val text = context.getString(R.string.ai_navigating_to_route)
                AITextToSpeech(context, text)

                // Update shared view model
                aiSharedViewModel.updateField("status", "Pass")
                aiSharedViewModel.updateField("predictedCategory", "Map It Event")
                // tripSuccess is a top-level shared flag, set before navigation is attempted.
                tripSuccess = true

                logAnalytics()

                // The sheet is dismissed before navigating; if navigate throws, the view model
                // fields and tripSuccess have already been set.
                onDismiss()
                navController.navigate(R.id.tripPlannerSuggestedRoute, bundle)
            } catch (e: Exception) {
                logger.aiLog("ZigAI", "Navigation failed: ${e.message}")
            }
        } else {
            logger.aiLog("ZigAI", "No event info available for mapping.")
        }
    }

    private fun handleShareAction(item: SpeedKeyEvents) {
        val eventInfo = item.eventInfo.firstOrNull()
        if (eventInfo != null) {
            try {

                // Create an instance of ShareUtil using the context
                val shareUtil = ShareUtil(context)

                // Prepare the Intent
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    // trimIndent strips the common indentation, so the shared text is three lines
                    // with no leading spaces.
                    putExtra(Intent.EXTRA_TEXT, """
                        Event Name: ${eventInfo.eventName}
                        Event Date: ${eventInfo.eventDate}
                        Event Address: ${eventInfo.eventAddress}
                        """.trimIndent())
                    type = "text/plain"
                }

                // Use ShareUtil to handle the sharing
                shareUtil.shareContent(shareIntent)

            } catch (e: Exception) {
                logger.aiLog("ZigAI", "Failed to share event: ${e.message}")
            }
        } else {
            logger.aiLog("ZigAI", "No event info available for sharing.")
        }
    }

    /**
     * The origin comes from global phone address and coordinates, the destination lat/lng are
     * passed as strings, and homePage is always "home".
     */
    private fun createMappingBundle(eventInfo: EventInfo): Bundle = bundleOf(
        "fromAddress" to phoneAddress,
        "fromLat" to currentLatitude,
        "fromLng" to currentLongitude,
        "toAddress" to eventInfo.eventLocation[0],
        "toLat" to eventInfo.lat.toString(),
        "toLng" to eventInfo.lng.toString(),
        "homePage" to "home"
    )
}
