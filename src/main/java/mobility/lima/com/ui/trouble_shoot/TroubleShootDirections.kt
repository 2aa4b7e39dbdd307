/*
 * Gives the trouble-shoot screen a set of navigation actions, each a companion function that
 * forwards its arguments by name to the function of the same name on MobileNavigationDirections
 * and returns the NavDirections it builds. No state is kept and no call order is needed; a caller
 * passes the result to a navigation controller. Defaults are declared here, so any argument the
 * caller omits is filled in by this class and passed on explicitly.
 */
package mobility.lima.com.ui.trouble_shoot

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * Turns off these warnings and the class-name check for every member of the class.
 */
@Suppress("UNCHECKED_CAST","UNUSED_VARIABLE","UNUSED_ANONYMOUS_PARAMETER","NAME_SHADOWING","ClassName")
public class TroubleShootDirections private constructor() {
  public companion object {
    /**
     * transition has no default here, so every caller must supply it, unlike actionPlacesNew
     * below.
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates travel as strings. An omitted coordinate defaults to "0.0" and an omitted
     * address or homePage to "", so actionSuggestedRoute(toAddress = "A") forwards fromLat "0.0",
     * fromLng "0.0", toLat "0.0", toLng "0.0" and homePage "".
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress = fromAddress,
        fromLat = fromLat, fromLng = fromLng, toAddress = toAddress, toLat = toLat, toLng = toLng,
        homePage = homePage)

    /**
     * Takes the same six address and coordinate parameters as actionSuggestedRoute but has no
     * homePage. Every default is "", so an omitted coordinate arrives as "" rather than "0.0".
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress = fromAddress,
        fromLat = fromLat, fromLng = fromLng, toAddress = toAddress, toLat = toLat, toLng = toLng)

    /**
     * The parameters and defaults are the same as actionSuggestedRouteNew1, but the call goes to a
     * different action, so the two are not interchangeable.
     */
    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress = fromAddress,
        fromLat = fromLat, fromLng = fromLng, toAddress = toAddress, toLat = toLat, toLng = toLng)

    /**
     * Like the other no-argument functions here, this returns the target's directions with nothing
     * to carry.
     */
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
     * If the caller gives no title, the destination receives "Preview". If the caller gives no
     * URL, it receives "".
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl = pageUrl, pageTitle = pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * transition is optional here and defaults to "Title 1", whereas actionTrip requires it.
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * Every venue field defaults to "", so a call with no arguments forwards seven empty strings.
     * The same parameter set is used by actionTripPlannerSuggestedRouteToVenueRating.
     */
    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog = statusDialog,
        venueName = venueName, venueCustomName = venueCustomName, venueDescription =
        venueDescription, venueLat = venueLat, venueLng = venueLng, venueCategory = venueCategory)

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
     * incommResponse is required and is passed on positionally as the only argument.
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
     * The two defaults differ. An omitted LocationStart is forwarded as "" and an omitted
     * LocationEnd as "0.0".
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart =
        LocationStart, LocationEnd = LocationEnd)

    /**
     * All parameters are strings except cancellableDetails and personalAssistantCountDetails,
     * which are Booleans defaulting to false. ratingValue, pickUpTime and dropOffTime default to
     * "0", and everything else defaults to "". Each value is passed by name, so reordering
     * parameters here does not change which value reaches which argument. Adding a parameter needs
     * a matching one on MobileNavigationDirections.actionEcolaneTripsDetails.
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart =
        LocationStart, LocationEnd = LocationEnd, ratingValue = ratingValue, pickUpTime = pickUpTime,
        dropOffTime = dropOffTime, driverName = driverName, splitStatus = splitStatus, tripStatus =
        tripStatus, pickUpStartTime = pickUpStartTime, pickUpEndTime = pickUpEndTime, purposeValue =
        purposeValue, mobilityDevice = mobilityDevice, dropOffStartTime = dropOffStartTime,
        dropOffEndTime = dropOffEndTime, providerDetails = providerDetails, cancellableDetails =
        cancellableDetails, pickUpNotesDetails = pickUpNotesDetails, dropOffNotesDetails =
        dropOffNotesDetails, tripIdNumber = tripIdNumber, additionalPassengerAmountDetails =
        additionalPassengerAmountDetails, totalCostDetails = totalCostDetails, purposeAmountDetails
        = purposeAmountDetails, personalAssistantCountDetails = personalAssistantCountDetails,
        childCountDetails = childCountDetails, adultCountDetails = adultCountDetails,
        vehicleNumberDetails = vehicleNumberDetails, dayWithDate = dayWithDate,
        companionCountDetails = companionCountDetails, pickUpLat = pickUpLat, pickUpLng = pickUpLng,
        dropOffLat = dropOffLat, dropOffLng = dropOffLng, pickupDisplayAddress =
        pickupDisplayAddress, dropoffDisplayAddress = dropoffDisplayAddress)

    /**
     * Much of this overlaps actionEcolaneTripsDetails. It adds vehicleStatusMessage and
     * vehicleStatusStops and omits ratingValue, pickUpTime, dropOffTime, splitStatus, purposeValue
     * and the two display addresses. Its four coordinates default to "0.0", where the
     * trips-details action defaults them to "". LocationEnd comes after the vehicle status fields
     * here, so positional callers must follow this order.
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart =
        LocationStart, vehicleStatusMessage = vehicleStatusMessage, vehicleStatusStops =
        vehicleStatusStops, LocationEnd = LocationEnd, driverName = driverName, tripStatus =
        tripStatus, pickUpStartTime = pickUpStartTime, pickUpEndTime = pickUpEndTime,
        mobilityDevice = mobilityDevice, dropOffStartTime = dropOffStartTime, dropOffEndTime =
        dropOffEndTime, providerDetails = providerDetails, cancellableDetails = cancellableDetails,
        pickUpNotesDetails = pickUpNotesDetails, dropOffNotesDetails = dropOffNotesDetails,
        tripIdNumber = tripIdNumber, additionalPassengerAmountDetails =
        additionalPassengerAmountDetails, totalCostDetails = totalCostDetails, purposeAmountDetails
        = purposeAmountDetails, personalAssistantCountDetails = personalAssistantCountDetails,
        childCountDetails = childCountDetails, adultCountDetails = adultCountDetails,
        vehicleNumberDetails = vehicleNumberDetails, dayWithDate = dayWithDate,
        companionCountDetails = companionCountDetails, pickUpLat = pickUpLat, pickUpLng = pickUpLng,
        dropOffLat = dropOffLat, dropOffLng = dropOffLng)

    /**
     * The parameters and defaults are the same as actionVenueRating, but the call forwards to the
     * trip-planner route's venue-rating action instead.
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
        statusDialog = statusDialog, venueName = venueName, venueCustomName = venueCustomName,
        venueDescription = venueDescription, venueLat = venueLat, venueLng = venueLng,
        venueCategory = venueCategory)
  }
}
