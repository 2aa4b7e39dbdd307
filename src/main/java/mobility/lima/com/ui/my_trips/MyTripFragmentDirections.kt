/*
 * Builds the NavDirections objects used to navigate away from the my-trip screen. Each companion
 * function either wraps its arguments in one of four private data classes, which pair a fixed
 * action id with a Bundle of string arguments, or passes them unchanged to
 * MobileNavigationDirections for actions declared on the whole graph. The caller gives the
 * returned object to the navigation library, which reads actionId and arguments from it. A Bundle
 * is rebuilt from the data class fields each time arguments is read, so those fields are the only
 * state. The constructor and the four classes are private, so the companion functions are the only
 * way to get these objects.
 */
package mobility.lima.com.ui.my_trips

import android.os.Bundle
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The constructor is private, so the class is never instantiated and serves only as a namespace
 * for its companion object.
 */
class MyTripFragmentDirections private constructor() {
  /**
   * Carries one required transition string under the key "transition". Because it is a data class,
   * two instances with equal transition values compare equal and have equal hash codes.
   */
  private data class ActionNavMyTripToNavHome(
    public val transition: String
  ) : NavDirections {
    /**
     * The navigation library resolves this id against the graph, so it has to name an action that
     * can be taken from the current destination.
     */
    public override val actionId: Int = R.id.action_nav_my_trip_to_nav_home

    /**
     * The getter builds a new Bundle on every read, so a caller that changes the returned Bundle
     * does not affect this object or what a later read returns.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key has to match the argument name the destination declares. With a different key,
        // the destination would not find the value under its own name.
        result.putString("transition", this.transition)
        return result
      }
  }

  /**
   * Same shape as ActionNavMyTripToNavHome and differs only in actionId, so two separate actions
   * can carry the same transition argument.
   */
  private data class ActionNavMyTripToNavHome2(
    public val transition: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_my_trip_to_nav_home2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transition", this.transition)
        return result
      }
  }

  /**
   * Coordinates are carried as strings, not numbers. If every argument is omitted, the result
   * still holds seven values: fromLat, fromLng, toLat and toLng are "0.0", and the addresses and
   * homePage are "".
   */
  private data class ActionNavMyTripToNavSuggestedRoutes(
    public val fromAddress: String = "",
    public val fromLat: String = "0.0",
    public val fromLng: String = "0.0",
    public val toAddress: String = "",
    public val toLat: String = "0.0",
    public val toLng: String = "0.0",
    public val homePage: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_my_trip_to_nav_suggested_routes

    public override val arguments: Bundle
      get() {
        // All seven keys are written even when they hold default values, so the destination always
        // receives every argument.
        val result = Bundle()
        result.putString("fromAddress", this.fromAddress)
        result.putString("fromLat", this.fromLat)
        result.putString("fromLng", this.fromLng)
        result.putString("toAddress", this.toAddress)
        result.putString("toLat", this.toLat)
        result.putString("toLng", this.toLng)
        result.putString("homePage", this.homePage)
        return result
      }
  }

  /**
   * Unlike ActionNavMyTripToNavSuggestedRoutes, this class has no homePage and defaults its
   * coordinates to "" rather than "0.0". An omitted toLat therefore arrives as an empty string.
   */
  private data class ActionNavMyTripToTripPlannerSuggestedRoute(
    public val fromAddress: String = "",
    public val fromLat: String = "",
    public val fromLng: String = "",
    public val toAddress: String = "",
    public val toLat: String = "",
    public val toLng: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_my_trip_to_tripPlannerSuggestedRoute

    public override val arguments: Bundle
      get() {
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
   * The first four functions build the local classes above. All the others return whatever the
   * matching MobileNavigationDirections function returns. Each function passes every parameter
   * explicitly, so the defaults declared here decide what an omitted argument becomes.
   */
  public companion object {
    /**
     * Every value is forwarded to the constructor, so these defaults apply through this path and
     * the data class's own defaults are not used.
     */
    public fun actionNavMyTripToNavSuggestedRoutes(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = ActionNavMyTripToNavSuggestedRoutes(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng, homePage)

    public fun actionNavMyTripToTripPlannerSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = ActionNavMyTripToTripPlannerSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)

    /**
     * transition has no default, so every caller must supply one. The same holds for
     * actionNavMyTripToNavHome2.
     */
    public fun actionNavMyTripToNavHome(transition: String): NavDirections =
        ActionNavMyTripToNavHome(transition)

    public fun actionNavMyTripToNavHome2(transition: String): NavDirections =
        ActionNavMyTripToNavHome2(transition)

    /**
     * The returned object comes from MobileNavigationDirections, not from a class in this file.
     * Its actionId and arguments depend on that object.
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Has the same seven parameters and "0.0" coordinate defaults as
     * actionNavMyTripToNavSuggestedRoutes, but delegates instead of building a local class.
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
     * Like actionSuggestedRouteNew below, this uses "" as the coordinate default, the same as
     * actionNavMyTripToTripPlannerSuggestedRoute.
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

    public fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

    public fun actionValidationVideo(): NavDirections =
        MobileNavigationDirections.actionValidationVideo()

    public fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

    public fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

    public fun actionZigSelectedVenue(): NavDirections =
        MobileNavigationDirections.actionZigSelectedVenue()

    public fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

    public fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

    public fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

    public fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

    public fun actionChooseCityInfo(): NavDirections =
        MobileNavigationDirections.actionChooseCityInfo()

    public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

    public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

    public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

    /**
     * If both arguments are omitted, pageUrl is forwarded as "" and pageTitle as "Preview".
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * An omitted transition is forwarded as "Title 1", unlike the local home actions, where
     * transition is required.
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * All seven venue fields default to "", including the coordinates.
     */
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

    public fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse has no default and is forwarded unchanged as a single string.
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
     * The defaults differ: LocationStart defaults to "" while LocationEnd defaults to "0.0". Both
     * are passed on as given.
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * Forwards 34 parameters by position. If two adjacent String parameters were swapped in the
     * call, it would still compile but send each value to the wrong place. The two Boolean flags
     * default to false, and ratingValue, pickUpTime and dropOffTime default to "0".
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
        dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
        tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
        pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * Forwards 29 parameters by position. LocationEnd comes fourth, after the two vehicle-status
     * strings, rather than second. The coordinates default to "0.0" here, but to "" in
     * actionEcolaneTripsDetails.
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
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
        pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
        cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Takes the same seven parameters and "" defaults as actionVenueRating, but forwards to a
     * different action in MobileNavigationDirections.
     */
    public fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
        statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng,
        venueCategory)
  }
}
