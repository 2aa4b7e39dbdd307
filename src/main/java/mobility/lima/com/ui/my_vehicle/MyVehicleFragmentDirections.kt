/*
 * Gives the my-vehicle screen a set of navigation actions, each of which forwards its arguments,
 * unchanged and in the same order, to the matching function on MobileNavigationDirections and
 * returns the NavDirections it gets back. The class holds no state, so the functions can be called
 * in any order and any number of times. All values travel as strings or booleans. Kotlin default
 * arguments let callers name only the values they have, and the defaults differ between actions,
 * so each default decides what the destination receives for a value the caller left out.
 */
package mobility.lima.com.ui.my_vehicle

import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor leaves the companion object's functions as the only way to reach these
 * actions; nothing creates an instance.
 */
class MyVehicleFragmentDirections private constructor() {
  companion object {
    /**
     * Unlike actionPlacesNew, transition has no default here, so every caller must pass a value.
     */
    @NonNull
    fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    @NonNull
    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    @NonNull
    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    @NonNull
    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates default to the text "0.0" rather than an empty string. For example,
     * actionSuggestedRoute(toAddress = "X") forwards "", "0.0", "0.0", "X", "0.0", "0.0", "" in
     * that order.
     */
    @NonNull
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
     * Unlike actionSuggestedRoute, every default here, coordinates included, is an empty string,
     * and there is no homePage argument. A caller switching between the two actions changes what
     * an omitted latitude or longitude arrives as.
     */
    @NonNull
    fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    /**
     * Same six arguments and empty-string defaults as actionSuggestedRouteNew1, but forwarded to a
     * different function on MobileNavigationDirections.
     */
    @NonNull
    fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    @NonNull
    fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

    @NonNull
    fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

    @NonNull
    fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

    @NonNull
    fun actionValidationVideo(): NavDirections = MobileNavigationDirections.actionValidationVideo()

    @NonNull
    fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

    @NonNull
    fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

    @NonNull
    fun actionZigSelectedVenue(): NavDirections = MobileNavigationDirections.actionZigSelectedVenue()

    @NonNull
    fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

    @NonNull
    fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

    @NonNull
    fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

    @NonNull
    fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

    @NonNull
    fun actionChooseCityInfo(): NavDirections = MobileNavigationDirections.actionChooseCityInfo()

    @NonNull
    fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

    @NonNull
    fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

    @NonNull
    fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

    /**
     * If no title is given, the destination receives the literal "Preview", while pageUrl falls
     * back to an empty string.
     */
    @NonNull
    fun actionPreview(
      pageUrl: String = "",
      pageTitle: String = "Preview"
    ): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    @NonNull
    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * The default transition is the literal "Title 1". actionTrip has no default, so the two
     * behave differently when the caller gives no value.
     */
    @NonNull
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * Takes the same seven venue values as actionTripPlannerSuggestedRouteToVenueRating, but
     * forwards them to a different function on MobileNavigationDirections. Lat and lng are strings
     * that default to empty strings.
     */
    @NonNull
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

    @NonNull
    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    @NonNull
    fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    @NonNull
    fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

    @NonNull
    fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

    @NonNull
    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    @NonNull
    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    @NonNull
    fun actionIncommbarcode(@NonNull incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    /**
     * Unlike the other functions here, this name has no action prefix, but it forwards to the
     * function of the same name on MobileNavigationDirections in the same way.
     */
    @NonNull
    fun myVehicleFragmentAction(): NavDirections =
        MobileNavigationDirections.myVehicleFragmentAction()

    @NonNull
    fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    @NonNull
    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The defaults are uneven: LocationStart defaults to an empty string and LocationEnd to "0.0".
     * A call with no arguments therefore forwards "" and "0.0".
     */
    @NonNull
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * Thirty-four values pass through in declaration order, so adding or reordering a parameter
     * must be matched in the forwarded call below. cancellableDetails and
     * personalAssistantCountDetails are booleans defaulting to false. The rest are strings:
     * ratingValue, pickUpTime and dropOffTime default to "0", and the others, coordinates
     * included, to empty strings.
     */
    @NonNull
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd,
        ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime,
        pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
        cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
        pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * The shape is close to actionEcolaneTripsDetails but the order differs: vehicleStatusMessage
     * and vehicleStatusStops come between LocationStart and LocationEnd. Rating, purpose, the two
     * single pick-up and drop-off times and the display addresses are not taken at all. The four
     * coordinates default to "0.0" here, not to empty strings, so an omitted position arrives as
     * "0.0".
     */
    @NonNull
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
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
        pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
        cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Same parameters, order and empty-string defaults as actionVenueRating. It differs only in
     * which function on MobileNavigationDirections receives them, and so in the NavDirections it
     * returns.
     */
    @NonNull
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
