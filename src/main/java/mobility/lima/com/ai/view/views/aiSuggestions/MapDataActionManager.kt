/*
 * Turns a data keyword into one of six actions and sets up the choose-card bottom sheet for it.
 * dataAction maps the string to a DataAction, and handleDataAction sends it to one handler. Each
 * handler shows or hides views on the shared binding and sets the heading text. Events, saved
 * trips and tickets show the loader and ask bottomSheetManager to fetch their lists; nearby places
 * and venues build their list from the global locationData or zigOverAllClientList, pass it to
 * callbackSetupRecyclerView, and then speak a prompt.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.view.View
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.AIBottomSheetDataClass
import mobility.lima.com.smartAI.api.model.SpeedKeyVenues
import mobility.lima.com.smartAI.api.model.SpeedKeynearbyPlaces
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.currentLatitude
import mobility.lima.com.smartAI.view.fragments.currentLongitude
import mobility.lima.com.smartAI.view.viewmodels.locationData
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.utils.SharedPreference

/**
 * Keeps no state beyond its constructor arguments, so results reach the screen only through
 * binding, bottomSheetManager or callbackSetupRecyclerView.
 */
class MapDataActionManager(
    private val context: Context,
    private val binding: ItemChooseCardBinding,
    private val bottomSheetManager: BottomSheetManager,
    private val logger: AILogUtils,
    private val sharedRepository: SharedRepository,
    private val sharedPreferences: SharedPreference,
    private val callbackSetupRecyclerView: (List<AIBottomSheetDataClass>) -> Unit
) {

    /**
     * A key that maps to nothing is dropped silently, and no view changes.
     */
    fun dataAction(data: String) {
        val action = mapDataToAction(data)
        action?.let { handleDataAction(it) }
    }

    /**
     * Matching is exact and case-sensitive, so "Alerts" or "nearby_places" returns null.
     */
    private fun mapDataToAction(data: String): DataAction? = when (data) {
        "alerts" -> DataAction.Alerts
        "tickets" -> DataAction.Tickets
        "events" -> DataAction.Events
        "venues" -> DataAction.Venues
        "nearbyPlaces" -> DataAction.NearbyPlaces
        "savedTrips" -> DataAction.SavedTrips
        else -> null
    }

    /**
     * Each action goes to exactly one handler, and no handler calls another.
     */
    private fun handleDataAction(action: DataAction) {
        when (action) {
            DataAction.Events -> handleEventsAction()
            DataAction.Alerts -> handleAlertsAction()
            DataAction.SavedTrips -> handleSavedTripsAction()
            DataAction.NearbyPlaces -> handleNearbyPlacesAction()
            DataAction.Tickets -> handleTicketsAction()
            DataAction.Venues -> handleVenuesAction()
        }
    }

    private fun handleEventsAction() {
        binding.micBottom.visibility = View.GONE
        binding.tvTapMic.visibility = View.GONE
        binding.bottomSheetHowToUse.text = context.getString(R.string.ai_events_near_you)
        binding.recyclerViewCommon.visibility = View.VISIBLE

        // The loader is shown before the fetch starts, and nothing in this class hides it again.
        binding.loaderLinearProgress.visibility = View.VISIBLE
        bottomSheetManager.fetchEventList(currentLatitude, currentLongitude)
    }

    /**
     * Only the list and the heading change here; mic, loader and info views keep their state, and
     * nothing is fetched.
     */
    private fun handleAlertsAction() {
        binding.recyclerViewCommon.visibility = View.VISIBLE
        binding.bottomSheetHowToUse.text = context.getString(R.string.ai_alerts)
    }

    private fun handleSavedTripsAction() {
        binding.micBottom.visibility = View.GONE
        binding.tvTapMic.visibility = View.GONE
        binding.loaderLinearProgress.visibility = View.VISIBLE
        binding.infoData.visibility = View.GONE
        binding.bottomSheetHowToUse.text = context.getString(R.string.ai_favorite_trips)
        binding.recyclerViewCommon.visibility = View.VISIBLE

        bottomSheetManager.fetchSavedTrips()
    }

    private fun handleNearbyPlacesAction() {
        binding.micBottom.visibility = View.GONE
        binding.tvTapMic.visibility = View.GONE
        binding.infoData.text = context.getString(R.string.ai_go_to_place_message)
        binding.bottomSheetHowToUse.text = context.getString(R.string.ai_nearby_places_to_you)
        binding.recyclerViewCommon.visibility = View.VISIBLE

        // Each place becomes its own item holding a one-element list, so three places give three
        // rows. A null locationData or placesList gives an empty list, and the recycler is still
        // set up with it.
        val clientList = locationData?.placesList?.map {
            SpeedKeynearbyPlaces("Trips Saved By you", arrayListOf(it))
        } ?: emptyList()

        callbackSetupRecyclerView(clientList)

        // Speech starts only after the list has been handed to the recycler callback.
        handleADAModeForNearbyPlaces()
    }

    private fun handleTicketsAction() {
        binding.micBottom.visibility = View.GONE
        binding.tvTapMic.visibility = View.GONE
        binding.loaderLinearProgress.visibility = View.VISIBLE
        binding.infoData.visibility = View.GONE
        binding.bottomSheetHowToUse.text = context.getString(R.string.ai_tickets)
        binding.recyclerViewCommon.visibility = View.VISIBLE

        // The first client is always used, and it replaces any earlier selection. An empty client
        // list leaves no client selected (0).
        logger.aiLog("CheckZigAIFlow","Ticket purchase --> zigOverAllClientList id  "+zigOverAllClientList.firstOrNull()?.id)
        sharedRepository.selectedClientID = zigOverAllClientList.firstOrNull()?.id ?: 0
        logger.aiLog("CheckZigAIFlow","Ticket purchase --> sharedRepository selectedClientID "+sharedRepository.selectedClientID)

        // Uses the id just stored, which is 0 when no client exists.
        bottomSheetManager.fetchAvailableTickets(sharedRepository.selectedClientID)
    }

    private fun handleVenuesAction() {
        binding.micBottom.visibility = View.GONE
        binding.tvTapMic.visibility = View.GONE
        binding.infoData.text = context.getString(R.string.ai_choose_option_message)
        binding.bottomSheetHowToUse.text = context.getString(R.string.ai_transportation_modes)
        binding.recyclerViewCommon.visibility = View.VISIBLE

        // Each client becomes one row holding a one-element list, and an empty client list gives
        // an empty recycler.
        val clientList = zigOverAllClientList.map {
            SpeedKeyVenues("Available venues", arrayListOf(it))
        }
        callbackSetupRecyclerView(clientList)

        handleADAModeForVenues()
    }

    private fun handleADAModeForNearbyPlaces() {
        // The ADA flag counts as false when it was never stored, so the short hint is spoken.
        if (sharedPreferences.getValueBoolean("zig_ai_ada_compatibility", false)
        ) {
            // For places A and B this yields "Listing the available nearby places, Place 1 - A,
            // Place 2 - B". With no place list only the prefix and its trailing comma remain.
            val placeListSentence = buildString {
                append("Listing the available nearby places, ")
                append(locationData?.placesList?.mapIndexed { index, chooseCardDataClass ->
                    "Place ${index + 1} - ${chooseCardDataClass.name}"
                }?.joinToString(", ") ?: "")
            }
            logger.aiLog("AgencyListSentence", placeListSentence)

            AITextToSpeech(
                context, placeListSentence.toString(), "placeListSentence"
            )
        } else {
            // Without ADA mode a fixed hint is spoken instead of the place names.
            AITextToSpeech(
                context,
                "Try saying Go to Place 1, Go to Place 2, or any other option to proceed.",
                "nearbyPlaces"
            )
        }
    }

    private fun handleADAModeForVenues() {
        if (sharedPreferences.getValueBoolean("zig_ai_ada_compatibility", false)
        ) {
            val agencyListSentence = buildString {
                append("Listing the transportation modes, ")
                // Numbering starts at 1 so that it matches the spoken "Choose Option 1" commands;
                // for clients X and Y the sentence ends "Option 1 - X, Option 2 - Y".
                append(zigOverAllClientList.mapIndexed { index, chooseCardDataClass ->
                    "Option ${index + 1} - ${chooseCardDataClass.clientName}"
                }.joinToString(", "))
            }

            logger.aiLog("AgencyListSentence", agencyListSentence)

            AITextToSpeech(
                context, agencyListSentence.toString(), "agencyListSentence"
            )
        } else {
            // The tag passed alongside the text differs per prompt, "venuesIntro" here and
            // "agencyListSentence" above.
            AITextToSpeech(
                context,
                "Try saying Choose Option 1, Choose Option 2, or any other option to proceed.",
                "venuesIntro"
            )
        }
    }
}
