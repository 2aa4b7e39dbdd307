/*
 * Builds NavDirections values for the app's navigation actions from a single holder object, so a
 * screen can ask for any of these actions without reaching into MobileNavigationDirections itself.
 * Each function passes its arguments, in the same order, to the MobileNavigationDirections
 * function of the same name and returns that result untouched. Nothing is stored and no call
 * depends on another, so the functions can be called in any order. Default values declared here
 * apply only when a caller goes through this object and leaves an argument out.
 */
package mobility.lima.com.Seat

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance can be created, so every function is reached through
 * the companion, as in IncommBarcodeDirections.actionWallet().
 */
class IncommBarcodeDirections private constructor() {
  /**
   * The companion holds no fields, so the result of a call depends only on the arguments passed to
   * it.
   */
  companion object {
    /**
     * transition has no default, so callers must always supply it, unlike actionPlacesNew, which
     * falls back to "Title 1".
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates are passed as text, and the defaults here are "0.0" rather than "", so an
     * omitted point arrives as the literal string "0.0" and not as an empty value. Any code that
     * reads these arguments must therefore treat "0.0" as the sign that a point is missing.
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng, homePage)

    /**
     * Unlike actionSuggestedRoute, this takes no homePage argument, and its coordinate defaults
     * are empty strings rather than "0.0".
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)

    /**
     * Takes the same parameters and defaults as actionSuggestedRouteNew1 but forwards to a
     * different action, so the two are not interchangeable.
     */
    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)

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
     * If only pageUrl is given, pageTitle becomes "Preview". If both are omitted, the action
     * carries an empty URL.
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * An omitted transition becomes the literal "Title 1".
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * All seven venue fields default to "", so a call with no arguments yields an action whose
     * venue data is entirely empty strings.
     */
    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = "",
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
     * incommResponse is required and is forwarded unchanged as a single string.
     */
    public fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    public fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

    public fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    public fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The defaults are asymmetric: an omitted LocationStart becomes "", but an omitted LocationEnd
     * becomes "0.0".
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
        MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * Every argument is forwarded by position. Because almost all parameters are String, swapping
     * two of them here or in the target would still compile but would send values to the wrong
     * fields, so any change to this list must keep it aligned with the target's signature.
     * ratingValue, pickUpTime and dropOffTime default to "0", while the coordinate fields default
     * to "".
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
      dropoffDisplayAddress: String = "",
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd,
        ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime,
        pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
        cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
        pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * The parameter list overlaps with actionEcolaneTripsDetails but is ordered differently, with
     * vehicleStatusMessage and vehicleStatusStops coming before LocationEnd. Here the coordinates
     * default to "0.0" instead of "". Named arguments are the safe way to call either of these
     * functions.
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
      dropOffLng: String = "0.0",
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
        pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
        pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
        totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
        adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng,
        dropOffLat, dropOffLng)

    /**
     * Takes the same seven venue fields and defaults as actionVenueRating but forwards to a
     * different action.
     */
    public fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = "",
    ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
