/*
 * Gives the ticket failure screen a set of navigation actions, each of which builds a
 * NavDirections by calling the member of the same name on MobileNavigationDirections and passing
 * its arguments through unchanged. The class cannot be created, so callers use the companion
 * functions on the class name and hand the result to a NavController. The only logic here is the
 * parameter defaults. Because every argument is passed on explicitly, these defaults decide what
 * the destination receives when a caller leaves an argument out.
 */
package mobility.lima.com.Seat

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * Navigation directions available from the ticket failure screen, delegating to
 * [MobileNavigationDirections].
 */
class MyTicketFailureDirections private constructor() {
  /**
   * Callers reach every action through this companion because the private constructor stops anyone
   * from creating an instance of the class.
   */
  companion object {
    /**
     * The transition argument has no default, so every caller must supply it, unlike most of the
     * parameterised actions below.
     */
    fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates default to the string "0.0" and addresses default to empty. For example,
     * actionSuggestedRoute(toAddress = "X") sends fromLat "0.0", fromLng "0.0", toLat "0.0" and
     * toLng "0.0", with empty fromAddress and homePage.
     */
    fun actionSuggestedRoute(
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
     * Unlike actionSuggestedRoute, this action and actionSuggestedRouteNew default the coordinates
     * to empty strings. Leaving out a coordinate therefore sends "" here but "0.0" there.
     */
    fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    /**
     * This function and the other no-argument actions only forward the call. They keep this
     * screen's action set aligned with the shared navigation actions.
     */
    fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

    fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

    fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

    fun actionValidationVideo(): NavDirections = MobileNavigationDirections.actionValidationVideo()

    fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

    fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

    fun actionZigSelectedVenue(): NavDirections =
        MobileNavigationDirections.actionZigSelectedVenue()

    fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

    fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

    fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

    fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

    fun actionChooseCityInfo(): NavDirections = MobileNavigationDirections.actionChooseCityInfo()

    fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

    fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

    fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

    /**
     * When pageTitle is left out, the destination receives the literal "Preview". pageUrl defaults
     * to empty.
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * Calling actionPlacesNew() with no argument sends transition as the literal "Title 1".
     */
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * This action takes the same seven venue parameters, all defaulting to empty strings, as
     * actionTripPlannerSuggestedRouteToVenueRating. It forwards to a different
     * MobileNavigationDirections member, though.
     */
    fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

    /**
     * Both actionNavDashboard and actionDashboard exist and each forwards to its own member.
     * Choosing between them selects a different shared action, not an alias.
     */
    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    fun actionNavEcolaneMyTrip(): NavDirections =
        MobileNavigationDirections.actionNavEcolaneMyTrip()

    /**
     * actionNavSignUpEcolane and actionSignUpEcolane likewise call separate
     * MobileNavigationDirections members.
     */
    fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse is required and is passed through as a single string.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    fun myVehicleFragmentAction(): NavDirections =
        MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The two defaults differ: LocationStart defaults to "", but LocationEnd defaults to "0.0".
     * actionMicrotransitBook() therefore sends ("", "0.0").
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * All 34 parameters are forwarded positionally in the order declared. Adding, removing or
     * reordering a parameter here must be matched in the forwarding call, or values will land in
     * the wrong argument of the same type. ratingValue, pickUpTime and dropOffTime default to "0".
     * The two Booleans default to false. The coordinates default to "".
     */
    fun actionEcolaneTripsDetails(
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
     * The 29 parameters are forwarded positionally in declaration order, so the same ordering rule
     * applies. Unlike actionEcolaneTripsDetails, this action defaults the four pick-up and
     * drop-off coordinates to "0.0" rather than "". It also carries vehicleStatusMessage and
     * vehicleStatusStops instead of rating, time and display-address fields.
     */
    fun actionEcolaneScheduleFragment(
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
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * The signature and defaults match actionVenueRating, but the call goes to the separate
     * suggested-route-to-venue-rating action on MobileNavigationDirections.
     */
    fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
