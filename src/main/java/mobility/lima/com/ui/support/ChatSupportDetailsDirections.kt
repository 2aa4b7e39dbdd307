/*
 * Builds Jetpack Navigation `NavDirections` for leaving the chat support detail screen. Only the
 * move to the preview page is built here, by a private data class that holds a URL and a title and
 * packs them into a `Bundle`. Every other function in the companion hands its arguments, in the
 * same order, to the function of the same name on `MobileNavigationDirections` and returns that
 * result unchanged. Callers hand the returned object to a `NavController`, which reads `actionId`
 * and `arguments` from it.
 */
package mobility.lima.com.ui.support

import android.os.Bundle
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * entry points.
 */
class ChatSupportDetailsDirections private constructor() {
  /**
   * Being a data class, two instances with the same URL and title compare equal and share a hash
   * code. Being private, it is seen outside only as `NavDirections`.
   */
  private data class ActionNavChatDetailToNavPreview(
    public val pageUrl: String = "",
    public val pageTitle: String = "Preview",
  ) : NavDirections {
    /**
     * The destination is found through this action id in the navigation graph, not through
     * anything stored in the class.
     */
    public override val actionId: Int = R.id.action_nav_chat_detail_to_nav_preview

    /**
     * Each read builds a new `Bundle`, so changing one that was returned earlier does not change
     * the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Values sit under the literal keys "page_url" and "page_title". A reader using any other
        // key string gets nothing back, so the keys and the reader must change together.
        result.putString("page_url", this.pageUrl)
        result.putString("page_title", this.pageTitle)
        return result
      }
  }

  /**
   * Every function here returns `NavDirections`, so callers never see the concrete type. Each one
   * except `actionNavChatDetailToNavPreview` only forwards to `MobileNavigationDirections`.
   */
  public companion object {
    /**
     * With no arguments this yields page_url "" and page_title "Preview". Passing only a URL keeps
     * the title "Preview".
     */
    public fun actionNavChatDetailToNavPreview(pageUrl: String = "", pageTitle: String = "Preview"):
        NavDirections = ActionNavChatDetailToNavPreview(pageUrl, pageTitle)

    /**
     * `transition` has no default, so every caller must supply it, unlike `actionPlacesNew` below.
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    public
        /**
         * Coordinates travel as strings. Here the latitude and longitude default to "0.0", but the
         * address and home page default to "".
         */
        fun actionSuggestedRoute(fromAddress: String = "", fromLat: String = "0.0", fromLng: String = "0.0", toAddress: String = "", toLat: String = "0.0", toLng: String = "0.0", homePage: String = ""): NavDirections =
        MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng, homePage)

    public
        /**
         * Unlike `actionSuggestedRoute`, the coordinates here default to "", so any code that
         * turns them into numbers must cope with an empty string.
         */
        fun actionSuggestedRouteNew1(fromAddress: String = "", fromLat: String = "", fromLng: String = "", toAddress: String = "", toLat: String = "", toLng: String = ""):
        NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    public
        fun actionSuggestedRouteNew(fromAddress: String = "", fromLat: String = "", fromLng: String = "", toAddress: String = "", toLat: String = "", toLng: String = ""):
        NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    public fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

    public fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

    public fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

    public fun actionValidationVideo(): NavDirections =
        MobileNavigationDirections.actionValidationVideo()

    public fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

    public fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

    public fun actionZigSelectedVenue(): NavDirections =
        MobileNavigationDirections.actionZigSelectedVenue()

    public fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

    public fun actionZigAddVehicle(): NavDirections =
        MobileNavigationDirections.actionZigAddVehicle()

    public fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

    public fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

    public fun actionChooseCityInfo(): NavDirections =
        MobileNavigationDirections.actionChooseCityInfo()

    public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

    public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

    public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

    /**
     * Takes the same parameters and defaults as `actionNavChatDetailToNavPreview`, but the object
     * comes from `MobileNavigationDirections` instead of the private class above.
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * When no value is given, `transition` becomes "Title 1".
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    public
        /**
         * All seven venue fields are strings that default to "", including the latitude and
         * longitude.
         */
        fun actionVenueRating(statusDialog: String = "", venueName: String = "", venueCustomName: String = "", venueDescription: String = "", venueLat: String = "", venueLng: String = "", venueCategory: String = ""):
        NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

    public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    public fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    public fun actionNavEcolaneMyTrip(): NavDirections =
        MobileNavigationDirections.actionNavEcolaneMyTrip()

    public fun actionNavSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionNavSignUpEcolane()

    public fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * `incommResponse` is required and is passed on as a single string.
     */
    public fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    public fun myVehicleFragmentAction(): NavDirections =
        MobileNavigationDirections.myVehicleFragmentAction()

    public fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    public fun actionSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionSignUpEcolane()

    public
        /**
         * The defaults differ: `LocationStart` defaults to "" and `LocationEnd` to "0.0".
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    public
        /**
         * The 34 parameters are forwarded by position. All of them are strings except
         * `cancellableDetails` and `personalAssistantCountDetails`, which are booleans defaulting
         * to false. Swapping two string arguments still compiles, so named arguments are the way
         * to keep each value in its slot.
         */
        fun actionEcolaneTripsDetails(LocationStart: String = "", LocationEnd: String = "", ratingValue: String = "0", pickUpTime: String = "0", dropOffTime: String = "0", driverName: String = "", splitStatus: String = "", tripStatus: String = "", pickUpStartTime: String = "", pickUpEndTime: String = "", purposeValue: String = "", mobilityDevice: String = "", dropOffStartTime: String = "", dropOffEndTime: String = "", providerDetails: String = "", cancellableDetails: Boolean = false, pickUpNotesDetails: String = "", dropOffNotesDetails: String = "", tripIdNumber: String = "", additionalPassengerAmountDetails: String = "", totalCostDetails: String = "", purposeAmountDetails: String = "", personalAssistantCountDetails: Boolean = false, childCountDetails: String = "", adultCountDetails: String = "", vehicleNumberDetails: String = "", dayWithDate: String = "", companionCountDetails: String = "", pickUpLat: String = "", pickUpLng: String = "", dropOffLat: String = "", dropOffLng: String = "", pickupDisplayAddress: String = "", dropoffDisplayAddress: String = ""):
        NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,
        LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
        dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
        dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
        purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
        dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

    public
        /**
         * This takes 29 parameters. Compared with `actionEcolaneTripsDetails`, it adds the vehicle
         * status fields before `LocationEnd`, drops the rating, times, purpose and display
         * addresses, and defaults the four coordinates to "0.0" instead of "".
         */
        fun actionEcolaneScheduleFragment(LocationStart: String = "", vehicleStatusMessage: String = "", vehicleStatusStops: String = "", LocationEnd: String = "", driverName: String = "", tripStatus: String = "", pickUpStartTime: String = "", pickUpEndTime: String = "", mobilityDevice: String = "", dropOffStartTime: String = "", dropOffEndTime: String = "", providerDetails: String = "", cancellableDetails: Boolean = false, pickUpNotesDetails: String = "", dropOffNotesDetails: String = "", tripIdNumber: String = "", additionalPassengerAmountDetails: String = "", totalCostDetails: String = "", purposeAmountDetails: String = "", personalAssistantCountDetails: Boolean = false, childCountDetails: String = "", adultCountDetails: String = "", vehicleNumberDetails: String = "", dayWithDate: String = "", companionCountDetails: String = "", pickUpLat: String = "0.0", pickUpLng: String = "0.0", dropOffLat: String = "0.0", dropOffLng: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
        pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
        cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    public
        /**
         * Takes the same seven string parameters and defaults as `actionVenueRating`, but calls a
         * different function on `MobileNavigationDirections`.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(statusDialog: String = "", venueName: String = "", venueCustomName: String = "", venueDescription: String = "", venueLat: String = "", venueLng: String = "", venueCategory: String = ""):
        NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
