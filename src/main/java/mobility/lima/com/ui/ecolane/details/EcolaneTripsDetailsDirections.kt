/*
 * Builds the navigation requests that the Ecolane trip details screen can issue. Two private data
 * classes each pair a fixed action ID with a Bundle of string arguments, and the companion object
 * is the only way to create them. Every other companion function passes its arguments unchanged to
 * MobileNavigationDirections, so a caller on this screen reaches both its own actions and app-wide
 * actions through one type. The two local actions build a new instance on each call, and nothing
 * is kept between calls.
 */
package mobility.lima.com.ui.ecolane.details

import android.os.Bundle
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means this type is never instantiated; callers use only the companion
 * functions.
 */
class EcolaneTripsDetailsDirections private constructor() {
  /**
   * As a data class, two requests with the same seven values compare equal. Coordinates travel as
   * text and default to "0.0", while the address fields and homePage default to an empty string.
   */
  private data class ActionEcolaneTripsDetailsToNavSuggestedRoutes(
    public val fromAddress: String = "",
    public val fromLat: String = "0.0",
    public val fromLng: String = "0.0",
    public val toAddress: String = "",
    public val toLat: String = "0.0",
    public val toLng: String = "0.0",
    public val homePage: String = ""
  ) : NavDirections {
    /**
     * The navigation controller looks this resource ID up in the navigation graph to find the
     * destination and its transition.
     */
    public override val actionId: Int = R.id.action_ecolaneTripsDetails_to_nav_suggested_routes

    public override val arguments: Bundle
       get() {
         // A fresh Bundle is built each time the property is read, so changing a field's value
         // afterwards cannot alter a Bundle already handed out.
         val result = Bundle()
         // Each key must match the argument name the destination reads. Renaming a property
         // without its key string, or the reverse, leaves the receiver with its own default
         // instead of the sent value.
         result.putString("fromAddress", this.fromAddress)
         // Coordinates are stored with putString, not parsed here, so the receiver must read them
         // with getString and convert them itself.
         result.putString("fromLat", this.fromLat)
         result.putString("fromLng", this.fromLng)
         result.putString("toAddress", this.toAddress)
         result.putString("toLat", this.toLat)
         result.putString("toLng", this.toLng)
         result.putString("homePage", this.homePage)
         return result
       }
  }

  private data class ActionEcolaneTripsDetailsToTripPlannerSuggestedRoute(
    public val fromAddress: String = "",
    public val fromLat: String = "",
    public val fromLng: String = "",
    public val toAddress: String = "",
    public val toLat: String = "",
    public val toLng: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ecolaneTripsDetails_to_tripPlannerSuggestedRoute

    public override val arguments: Bundle
       get() {
         // Only six keys are written here. A destination that reads homePage from this Bundle gets
         // nothing for it.
         val result = Bundle()
         result.putString("fromAddress", this.fromAddress)
         result.putString("fromLat", this.fromLat)
         result.putString("fromLng", this.fromLng)
         result.putString("toAddress", this.toAddress)
         result.putString("toLat", this.toLat)
         result.putString("toLng", this.toLng)
         return result
       }
  }

  /**
   * These defaults repeat the data class defaults, so leaving out an argument here gives the same
   * Bundle as leaving it out in the constructor.
   */
  public companion object {
    /**
     * For example, calling this with only toAddress = "Main St" yields fromAddress "", fromLat
     * "0.0", fromLng "0.0", toLat "0.0", toLng "0.0" and homePage "".
     */
    public fun actionEcolaneTripsDetailsToNavSuggestedRoutes(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections =
        ActionEcolaneTripsDetailsToNavSuggestedRoutes(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng, homePage)

    /**
     * Omitted coordinates come out as empty strings, not "0.0", matching the class's own defaults.
     */
    public fun actionEcolaneTripsDetailsToTripPlannerSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections =
        ActionEcolaneTripsDetailsToTripPlannerSuggestedRoute(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng)

    /**
     * transition has no default, so every caller must supply one.
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    /**
     * The parameterless functions from here on pass no arguments. Which destination each reaches
     * is decided by the matching MobileNavigationDirections function.
     */
    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Takes the same parameters and defaults as actionEcolaneTripsDetailsToNavSuggestedRoutes. It
     * builds the app-wide action instead of this screen's local one.
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng, homePage)

    /**
     * Uses the same six parameters and empty-string defaults as
     * actionEcolaneTripsDetailsToTripPlannerSuggestedRoute, forwarded in the same order.
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    /**
     * Same parameter list as actionSuggestedRouteNew1, but it calls a separate app-wide function.
     */
    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    public fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

    public fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

    public fun actionTroubleshoot(): NavDirections =
        MobileNavigationDirections.actionTroubleshoot()

    public fun actionValidationVideo(): NavDirections =
        MobileNavigationDirections.actionValidationVideo()

    public fun actionLaneDistance(): NavDirections =
        MobileNavigationDirections.actionLaneDistance()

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
     * With no arguments, the page URL is empty and the title is "Preview".
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * An omitted transition is sent as "Title 1".
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

    public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    public fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    public fun actionNavEcolaneMyTrip(): NavDirections =
        MobileNavigationDirections.actionNavEcolaneMyTrip()

    public fun actionNavSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionNavSignUpEcolane()

    public fun actionNavDashboard(): NavDirections =
        MobileNavigationDirections.actionNavDashboard()

    public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse has no default and is forwarded as given.
     */
    public fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    public fun myVehicleFragmentAction(): NavDirections =
        MobileNavigationDirections.myVehicleFragmentAction()

    public fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    public fun actionSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The two defaults differ: an omitted LocationStart is "", while an omitted LocationEnd is
     * "0.0".
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * All 34 arguments are forwarded by position. Every parameter except cancellableDetails and
     * personalAssistantCountDetails is a String, so swapping two of them still compiles and
     * silently sends values under the wrong names. ratingValue, pickUpTime and dropOffTime default
     * to "0", and the coordinates default to "".
     */
    public fun actionEcolaneTripsDetails(
      LocationStart: String = "",
      LocationEnd: String = "",
      ratingValue: String = "0",
      pickUpTime: String = "0",
      dropOffTime: String = "0",
      driverName: String = "",
      splitStatus: String = "",
      tripStatus: String = "",
      pickUpStartTime: String = "",
      pickUpEndTime: String = "",
      purposeValue: String = "",
      mobilityDevice: String = "",
      dropOffStartTime: String = "",
      dropOffEndTime: String = "",
      providerDetails: String = "",
      cancellableDetails: Boolean = false,
      pickUpNotesDetails: String = "",
      dropOffNotesDetails: String = "",
      tripIdNumber: String = "",
      additionalPassengerAmountDetails: String = "",
      totalCostDetails: String = "",
      purposeAmountDetails: String = "",
      personalAssistantCountDetails: Boolean = false,
      childCountDetails: String = "",
      adultCountDetails: String = "",
      vehicleNumberDetails: String = "",
      dayWithDate: String = "",
      companionCountDetails: String = "",
      pickUpLat: String = "",
      pickUpLng: String = "",
      dropOffLat: String = "",
      dropOffLng: String = "",
      pickupDisplayAddress: String = "",
      dropoffDisplayAddress: String = ""
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,
        LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
        dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
        dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
        purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
        dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * Forwards 29 arguments by position, with the same risk that reordered String parameters go
     * unnoticed. Coordinates here default to "0.0", not "" as in actionEcolaneTripsDetails. The
     * status message and stops fields appear only in this function.
     */
    public fun actionEcolaneScheduleFragment(
      LocationStart: String = "",
      vehicleStatusMessage: String = "",
      vehicleStatusStops: String = "",
      LocationEnd: String = "",
      driverName: String = "",
      tripStatus: String = "",
      pickUpStartTime: String = "",
      pickUpEndTime: String = "",
      mobilityDevice: String = "",
      dropOffStartTime: String = "",
      dropOffEndTime: String = "",
      providerDetails: String = "",
      cancellableDetails: Boolean = false,
      pickUpNotesDetails: String = "",
      dropOffNotesDetails: String = "",
      tripIdNumber: String = "",
      additionalPassengerAmountDetails: String = "",
      totalCostDetails: String = "",
      purposeAmountDetails: String = "",
      personalAssistantCountDetails: Boolean = false,
      childCountDetails: String = "",
      adultCountDetails: String = "",
      vehicleNumberDetails: String = "",
      dayWithDate: String = "",
      companionCountDetails: String = "",
      pickUpLat: String = "0.0",
      pickUpLng: String = "0.0",
      dropOffLat: String = "0.0",
      dropOffLng: String = "0.0"
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
        pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
        tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Takes exactly the same seven parameters and defaults as actionVenueRating but calls a
     * different app-wide function, so the two are not interchangeable.
     */
    public fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections =
        MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
