/*
 * Builds the NavDirections values that navigation from the suggested-route trip planner screen
 * uses. The class cannot be instantiated, so every entry point is a companion function.
 * Screen-local actions either wrap a bare action id in ActionOnlyNavDirections or, for the booking
 * action, use a private data class that packs its two strings into a Bundle. The other functions
 * delegate to MobileNavigationDirections and forward their parameters in the same order, so this
 * screen can reach those actions through one object.
 */
package mobility.lima.com.ui.home.suggestedRoute

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor leaves the companion object as the only way in, since no instance can be
 * made.
 */
class TripPlannerSuggestedRouteDirections private constructor() {
  /**
   * As a data class, two instances with equal strings compare equal. The defaults differ: an
   * omitted start becomes an empty string, while an omitted end becomes "0.0".
   */
  private data class ActionTripPlannerSuggestedRouteToEcolaneBooking(
    public val LocationStart: String = "",
    public val LocationEnd: String = "0.0"
  ) : NavDirections {
    /**
     * This id is the same for every instance and selects the action in the generated R resources.
     * Only the arguments vary.
     */
    public override val actionId: Int = R.id.action_tripPlannerSuggestedRoute_to_ecolaneBooking

    /**
     * The getter builds a new Bundle on each read, so changes a caller makes to the returned
     * Bundle do not carry into the next read. For example, with start "A" and the end omitted, the
     * Bundle holds LocationStart="A" and LocationEnd="0.0". The string keys match the property
     * names exactly, including the leading capital.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("LocationStart", this.LocationStart)
        result.putString("LocationEnd", this.LocationEnd)
        return result
      }
  }

  /**
   * Functions up to the booking factory target actions with ids named for this screen. From
   * actionTrip on, each call is passed through to MobileNavigationDirections unchanged.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the id, so the target gets no arguments. The other
     * no-argument local actions below work the same way.
     */
    public fun actionTripPlannerSuggestedRouteToNavPreference(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripPlannerSuggestedRoute_to_nav_preference)

    /**
     * Returns the private data class typed only as NavDirections, so callers cannot read
     * LocationStart or LocationEnd back except through the arguments Bundle.
     */
    public fun actionTripPlannerSuggestedRouteToEcolaneBooking(LocationStart: String = "",
        LocationEnd: String = "0.0"): NavDirections =
        ActionTripPlannerSuggestedRouteToEcolaneBooking(LocationStart, LocationEnd)

    public fun actionTripPlannerSuggestedRouteToNavSignHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripPlannerSuggestedRoute_to_nav_sign_home)

    public fun actionTripPlannerSuggestedRouteToNavSignUpEcolane(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripPlannerSuggestedRoute_to_nav_signUpEcolane)

    public fun actionTripPlannerSuggestedRouteToFareRules(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripPlannerSuggestedRoute_to_fareRules)

    public fun actionTripPlannerSuggestedRouteToNavMyTrip(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripPlannerSuggestedRoute_to_nav_my_trip)

    public fun actionTripPlannerSuggestedRouteToNavEcolaneMyTripsUpcoming(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripPlannerSuggestedRoute_to_nav_ecolane_my_trips_upcoming)

    public fun actionTripPlannerSuggestedRouteToNavEcolaneMyTrip(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripPlannerSuggestedRoute_to_nav_ecolane_my_trip)

    /**
     * Unlike actionPlacesNew, transition has no default here, so callers must always supply it.
     */
    public fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates travel as strings. Here an omitted latitude or longitude becomes "0.0", while
     * the two New variants below default the same parameters to an empty string. A receiver
     * therefore sees different values for a missing point depending on which action was used.
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat,
        toLng, homePage)

    /**
     * Takes the same six parameters as actionSuggestedRouteNew but goes to a separate action. It
     * has no homePage argument, unlike actionSuggestedRoute.
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng)

    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng)

    public fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

    public fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

    public fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

    public fun actionValidationVideo(): NavDirections = MobileNavigationDirections.actionValidationVideo()

    public fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

    public fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

    public fun actionZigSelectedVenue(): NavDirections = MobileNavigationDirections.actionZigSelectedVenue()

    public fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

    public fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

    public fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

    public fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

    public fun actionChooseCityInfo(): NavDirections = MobileNavigationDirections.actionChooseCityInfo()

    public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

    public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

    public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

    /**
     * An omitted pageUrl passes an empty string, while an omitted pageTitle passes "Preview", so
     * the title is never blank unless the caller sets it so.
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * An omitted transition becomes "Title 1" rather than an empty string.
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * All seven venue fields default to empty strings, including the coordinates, which are
     * strings here as well.
     */
    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName,
        venueDescription, venueLat, venueLng, venueCategory)

    public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    public fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    public fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

    public fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

    public fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse has no default, so it must always be given. It is forwarded as a single
     * string.
     */
    public fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    public fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

    public fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    public fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * Has the same parameter names and defaults as the local booking factory above, but uses the
     * action defined on MobileNavigationDirections.
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
        MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * The 34 values are forwarded by position. Nearly all are Strings, so swapping two of them in
     * the call below would still compile but deliver the wrong values. Keep the order identical to
     * MobileNavigationDirections.actionEcolaneTripsDetails. Only cancellableDetails and
     * personalAssistantCountDetails are Booleans, and both default to false. Without a value,
     * ratingValue and the two times become "0", while the coordinates become an empty string.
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue,
        pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue,
        mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
        dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
        companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress,
        dropoffDisplayAddress)

    /**
     * Here an omitted pickup or dropoff coordinate becomes "0.0", unlike the empty-string default
     * in actionEcolaneTripsDetails. LocationEnd comes fourth, after the two vehicle status
     * strings, so call by name or follow this order exactly.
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart, vehicleStatusMessage,
        vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime, mobilityDevice,
        dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
        tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
        companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Has the same parameters and defaults as actionVenueRating but uses an action tied to this
     * screen, so the two can lead to different graph transitions.
     */
    public fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
