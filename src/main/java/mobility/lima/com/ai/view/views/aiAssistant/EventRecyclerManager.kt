/*
 * Sets up the AI assistant's events list and handles taps on its items. setEventRecycler gives the
 * list a vertical layout, attaches an EventsAdapter and installs a tap handler that branches on a
 * status string. A "mapping" tap builds a trip-planner bundle from the shared current location and
 * the tapped event, then navigates. A "share" tap opens the system share chooser with the event's
 * details. updateAll later pushes fresh data into the same adapter, so setEventRecycler must run
 * first.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.view.fragments.currentLatitude
import mobility.lima.com.smartAI.view.fragments.currentLongitude
import mobility.lima.com.smartAI.view.viewmodels.EventInfo
import mobility.lima.com.ui.home.phoneAddress
import mobility.lima.com.ticketMasterNew.EventsAdapter

class EventRecyclerManager(
    private val binding: FragmentZigAiAssistantBinding,
    private val navController: NavController,
    private val logger: AILogUtils
) {
    /**
     * Set only by setEventRecycler; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterEvent: EventsAdapter

    fun setEventRecycler() {
        binding.eventsRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            hasFixedSize()
        }
        adapterEvent = EventsAdapter()
        // The handler gets four values but reads only the item and the status. Any status other
        // than "mapping" or "share" is ignored.
        adapterEvent.onItemClick = { item, _, status, _ ->
            if (status == "mapping") {
                logger.aiLog("ticketMaster", "Navigating to mapIt")
                // firstOrNull keeps this log line from throwing on an event with no locations,
                // unlike the indexed lookup in the bundle below.
                logger.aiLog("ticketMaster", "to address - " + (item.eventLocation.firstOrNull() ?: "Unknown"))
                // Navigation happens only while the assistant fragment is the current destination;
                // taps under any other destination do nothing.
                when (navController.currentDestination!!.id) {
                    R.id.zigAiAssistantFragment -> {
                        // A failed bundle (an event with no location) or navigation is only logged,
                        // so the tap cannot crash the list.
                        try {
                            // The origin comes from the shared current location. The destination
                            // is the event's first location entry; an event with none fails here
                            // and is logged. Coordinates are passed as strings.
                            val action = bundleOf(
                                "fromAddress" to phoneAddress,
                                "fromLat" to currentLatitude,
                                "fromLng" to currentLongitude,
                                "toAddress" to item.eventLocation[0],
                                "toLat" to item.lat.toString(),
                                "toLng" to item.lng.toString(),
                                "homePage" to "home"
                            )
                            // Opens the suggested-route screen through the assistant fragment's
                            // action, with the bundle as its arguments.
                            navController.navigate(
                                R.id.action_zigAiAssistantFragment_to_tripPlannerSuggestedRoute,
                                action
                            )
                        } catch (e: Exception) {
                            try {
                                logger.aiLog("ticketMaster", "catch  1: ${e.message}")
                            } catch (ce: Exception) {
                                logger.aiLog(
                                    "ticketMaster",
                                    "catch  :${ce.message}"
                                )
                            }
                        }
                    }
                }
            } else if (status == "share") {
                try {
                    // A plain-text ACTION_SEND whose text is name, date and address on three
                    // separate lines.
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "${item.eventName}\n${item.eventDate}\n${item.eventAddress}"
                        )
                        type = "text/plain"
                    }
                    // A null title leaves the chooser's heading to the system.
                    val shareOption = Intent.createChooser(shareIntent, null)
                    // The chooser starts from the list's own context. Any exception from building
                    // or starting the intent is logged, not rethrown.
                    binding.eventsRecycler.context.startActivity(shareOption)
                } catch (e: Exception) {
                    logger.aiLog("ticketMaster", "catch share 1: ${e.message}")
                }
            }
        }
        binding.eventsRecycler.adapter = adapterEvent
    }

    /**
     * Replaces the adapter's contents with the given list.
     */
    fun updateAll(eventsList: ArrayList<EventInfo>) {
        adapterEvent.updateAll(eventsList)
    }
}
