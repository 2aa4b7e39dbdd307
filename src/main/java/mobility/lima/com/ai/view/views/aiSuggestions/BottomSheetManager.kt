/*
 * Fetches data for the assistant's bottom sheets and deletes saved trips. It builds relative
 * request paths and hands them, with a base URL, to TicketMasterViewModel or MyTripViewModel. The
 * methods return nothing, so results must come back through those view models. The user id and
 * token are read from SharedPreference on each call.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import javax.inject.Inject
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.api.rootUrlCloudReference
import mobility.lima.com.api.rootUrlV3Fare
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel
import mobility.lima.com.ui.my_trips.MyTripViewModel
import mobility.lima.com.utils.SharedPreference

class BottomSheetManager @Inject constructor(
    private val ticketMasterViewModel: TicketMasterViewModel,
    private var myTripViewModel: MyTripViewModel,
    private val logger: AILogUtils,
    private val sp: SharedPreference
) {

    fun fetchEventList(currentLatitude: String, currentLongitude: String) {
        // Coordinates are joined as "lat,long"; for example, "12.05" and "-77.04" give
        // geoPoint=12.05,-77.04.
        ticketMasterViewModel.fetchEventData(
            "https://app.ticketmaster.com/",
            "discovery/v2/events.json?apikey=YOUR_TICKETMASTER_API_KEY&geoPoint=$currentLatitude,$currentLongitude"
        )
    }

    fun fetchSavedTrips(status: String = "Default") {
        // The user id is read on every call rather than cached.
        val userId = sp.getValueInt("user_id")
        logger.aiLog("ZigAI","fetchSavedTrips")
        logger.aiLog("ZigAI",userId.toString())
        val url = buildSavedTripsUrl(userId)
        ticketMasterViewModel.getMyTrip(
            rootUrlCloudReference,
            url,
            status
        )
    }

    private fun buildSavedTripsUrl(userId: Int): String {
        return "api/SaveTrips?UserId=$userId"  // Method to build the URL
    }

    fun fetchAvailableTickets(clientId: Int) {
        logger.aiLog("ZigAI","fetchAvailableTickets")
        // The user id is only logged here; the request itself is keyed by clientId and the stored
        // user token.
        logger.aiLog("ZigAI",sp.getValueInt("user_id").toString())
        val url = buildAvailableTicketsUrl(clientId)
        ticketMasterViewModel.getAvailableTickets(
            rootUrlV3Fare,
            url
        )
    }

    private fun buildAvailableTicketsUrl(clientId: Int): String {
        return "Getfares?agencyId=$clientId&token=${sp.getValueString("user_token")}&Admin=false" // Method to build the URL
    }

    fun deleteTrip(tripId: Int) {
        logger.aiLog("ZigAI","deleteTrip")
        val url = buildDeleteTripUrl(tripId)
        // The server delete is issued first, then the trip with the same id is dropped locally;
        // for example, tripId 42 gives api/SaveTrips?TripId=42.
        myTripViewModel.deleteMyTrip(rootUrlCloudReference, url)
        myTripViewModel.deleteSelectedTrip(tripId)
    }

    private fun buildDeleteTripUrl(tripId: Int): String {
        return "api/SaveTrips?TripId=$tripId"  // Method to build the URL
    }
}
