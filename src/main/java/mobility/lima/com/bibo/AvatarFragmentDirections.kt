/*
 * Exposes navigation actions for AvatarFragment, with each function passing its arguments straight
 * to the function of the same name on MobileNavigationDirections and returning the NavDirections
 * it gives back. No state is kept, so calls need no order and each call stands alone. Defaults are
 * filled in at this layer, so a caller that names only some arguments still sends a full argument
 * list onward. Values travel as strings, with coordinates in text form and only a few flags typed
 * as Boolean.
 */
package mobility.lima.com.bibo

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor blocks instances, so all access goes through the companion object, as in
 * AvatarFragmentDirections.actionProfile().
 */
public class AvatarFragmentDirections private constructor() {
  public companion object {
    /**
     * transition has no default, so every caller must pass it; actionPlacesNew, by contrast, falls
     * back to "Title 1".
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    /**
     * This and the other no-argument functions below add nothing of their own: the result is
     * exactly what the matching MobileNavigationDirections call returns.
     */
    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates default to the text "0.0" rather than an empty string. For example,
     * actionSuggestedRoute(toAddress = "X") forwards ("", "0.0", "0.0", "X", "0.0", "0.0", "").
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections =
        MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng, homePage)

    /**
     * Unlike actionSuggestedRoute, every default here is an empty string, including the
     * coordinates, and there is no homePage argument. actionSuggestedRoute(toLat = "1") sends
     * fromLat "0.0", while this function sends fromLat "".
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections =
        MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)

    /**
     * Has the same parameters and defaults as actionSuggestedRouteNew1 but forwards to a different
     * directions function. Choosing between the two picks the destination action, not the data.
     */
    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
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
     * pageTitle falls back to "Preview" and pageUrl to "", so actionPreview() forwards ("",
     * "Preview").
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * All seven venue values default to "", coordinates included, and are forwarded in the order
     * they are declared.
     */
    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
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

    public fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse is required and is passed on unchanged as a single string.
     */
    public fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    public fun myVehicleFragmentAction(): NavDirections =
        MobileNavigationDirections.myVehicleFragmentAction()

    public fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    /**
     * This is a separate function from actionNavSignUpEcolane above and forwards to its own
     * directions function, so the two are not interchangeable.
     */
    public fun actionSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The two defaults differ: omitting both arguments forwards ("", "0.0").
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
        LocationEnd)

    /**
     * Arguments are forwarded by position in the declared order, so any reordering here must be
     * matched in the forwarded call, or values would land in the wrong slots. Only
     * cancellableDetails and personalAssistantCountDetails are Boolean, defaulting to false.
     * ratingValue, pickUpTime and dropOffTime default to "0", and everything else, coordinates
     * included, defaults to "".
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
    ): NavDirections =
        MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue,
        pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime,
        pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime,
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
        tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
        pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * The order differs from actionEcolaneTripsDetails: vehicleStatusMessage and
     * vehicleStatusStops sit between LocationStart and LocationEnd, so positional callers must
     * follow this list, and named arguments avoid mix-ups. The four coordinates default to "0.0"
     * here rather than "".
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
    ): NavDirections =
        MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
        pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails,
        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
        dropOffLng)

    /**
     * Takes the same seven parameters, with the same empty defaults, as actionVenueRating but
     * forwards to a different directions function, so the choice of function sets which action is
     * used.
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
