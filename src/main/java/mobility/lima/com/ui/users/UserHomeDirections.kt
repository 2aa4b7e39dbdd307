/*
 * Gives screens in the users package a single place to get navigation actions by forwarding every
 * call to MobileNavigationDirections under the same method name, with the same arguments in the
 * same order. The class cannot be instantiated, so callers reach it only through its companion
 * object. Each method returns the NavDirections it gets back without changing it. The defaults
 * declared here are the ones that take effect, because every argument is passed on explicitly.
 */
package mobility.lima.com.ui.users

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor blocks instances; the companion functions are the only entry points.
 */
public class UserHomeDirections private constructor() {
  public companion object {
    /**
     * `transition` has no default, so callers must supply it, unlike the optional `transition` of
     * actionPlacesNew.
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates travel as strings, and omitted ones arrive as "0.0" rather than empty. For
     * example, actionSuggestedRoute(toAddress = "X") forwards "", "0.0", "0.0", "X", "0.0", "0.0",
     * "". The defaults in this file are the ones used, because all seven values are passed on.
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = "",
    ): NavDirections =
        MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng, homePage)

    /**
     * Unlike actionSuggestedRoute, omitted coordinates here forward as "", and there is no
     * `homePage` argument. A caller moving between the two variants will see different values for
     * missing latitude and longitude.
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = "",
    ): NavDirections =
        MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)

    /**
     * Takes the same six parameters, with the same empty defaults, as actionSuggestedRouteNew1,
     * but forwards to a separately named action.
     */
    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = "",
    ): NavDirections =
        MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)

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
     * A call with no arguments sends an empty `pageUrl` and the title "Preview". Passing only
     * `pageUrl` keeps that title.
     */
    public fun actionPreview(
      pageUrl: String = "",
      pageTitle: String = "Preview",
    ): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * The default `transition` value is the literal "Title 1", which is forwarded as is when
     * omitted.
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * Every field defaults to "", including `venueLat` and `venueLng`, so an omitted location
     * arrives empty rather than as "0.0". actionTripPlannerSuggestedRouteToVenueRating at the end
     * of the file takes the same seven parameters.
     */
    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = "",
    ): NavDirections =
        MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName,
        venueDescription, venueLat, venueLng, venueCategory)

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
     * `incommResponse` is required and is forwarded as a single string without being parsed here.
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
     * The defaults are not symmetric. An omitted `LocationStart` forwards as "", while an omitted
     * `LocationEnd` forwards as "0.0".
     */
    public fun actionMicrotransitBook(
      LocationStart: String = "",
      LocationEnd: String = "0.0",
    ): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * Forwards all 34 values positionally. Almost all of them are Strings, so reordering the
     * parameter list or the call without the other would silently swap values and still compile.
     * `cancellableDetails` and `personalAssistantCountDetails` are Booleans defaulting to false.
     * `ratingValue`, `pickUpTime` and `dropOffTime` default to "0", the coordinates to "", and all
     * other strings to "".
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
    ): NavDirections =
        MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue,
        pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime,
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
        tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
        childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
        pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * Takes 29 values and passes them on in declaration order. `vehicleStatusMessage` and
     * `vehicleStatusStops` come between `LocationStart` and `LocationEnd`, so keep that order if
     * parameters are added. Here the four coordinates default to "0.0", while the trip-details
     * action leaves them empty.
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
    ): NavDirections =
        MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart, vehicleStatusMessage,
        vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime,
        mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
        pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
        purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Has the same parameters and empty defaults as actionVenueRating, but forwards to a
     * separately named action.
     */
    public fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = "",
    ): NavDirections =
        MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
