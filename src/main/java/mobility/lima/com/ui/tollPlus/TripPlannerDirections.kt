/*
 * Each navigation action in this companion object is forwarded, with its arguments unchanged, to
 * the function of the same name on MobileNavigationDirections, and that function's result is
 * returned. The class holds no state and cannot be instantiated, so callers only use the
 * static-style calls such as TripPlannerDirections.actionWallet(). The main thing the wrapper adds
 * is default values for optional arguments, and these defaults differ between actions. Every
 * argument is passed by position, so a parameter list here must keep the same order as the
 * target's list.
 */
package mobility.lima.com.ui.tollPlus

import mobility.lima.com.MobileNavigationDirections

/**
 * Directions for the trip planner, delegating to [MobileNavigationDirections].
 * */
class TripPlannerDirections private constructor() {
    /**
     * Each member has an expression body, so its return type is inferred from the
     * MobileNavigationDirections call it wraps. Changing the return type of a target function
     * changes what callers of this wrapper receive.
     */
    companion object {
    /**
     * transition has no default here. actionPlacesNew, by contrast, gives its transition argument
     * a default.
     */
    fun actionTrip(transition: String) = MobileNavigationDirections.actionTrip(transition)
    fun actionSchedule() = MobileNavigationDirections.actionSchedule()
    fun actionMyOrder() = MobileNavigationDirections.actionMyOrder()
    fun actionMyTrip() = MobileNavigationDirections.actionMyTrip()
    /**
     * The coordinates are strings and default to "0.0", while the addresses and homePage default
     * to "". So a call with no arguments sends "" for each text field and "0.0" for each latitude
     * and longitude.
     */
    fun actionSuggestedRoute(fromAddress: String = "", fromLat: String = "0.0", fromLng: String = "0.0", toAddress: String = "", toLat: String = "0.0", toLng: String = "0.0", homePage: String = "")= MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)
    /**
     * Unlike actionSuggestedRoute, this action and actionSuggestedRouteNew default their
     * coordinates to "" instead of "0.0". They also take no homePage argument.
     */
    fun actionSuggestedRouteNew1(fromAddress: String = "", fromLat: String = "", fromLng: String = "", toAddress: String = "", toLat: String = "", toLng: String = "")= MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)
    fun actionSuggestedRouteNew(fromAddress: String = "", fromLat: String = "", fromLng: String = "", toAddress: String = "", toLat: String = "", toLng: String = "")= MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)
    fun actionSupport() = MobileNavigationDirections.actionSupport()
    fun actionReward() = MobileNavigationDirections.actionReward()
    fun actionTroubleshoot() = MobileNavigationDirections.actionTroubleshoot()
    fun actionValidationVideo() = MobileNavigationDirections.actionValidationVideo()
    fun actionLaneDistance() = MobileNavigationDirections.actionLaneDistance()
    fun actionZigvenue() = MobileNavigationDirections.actionZigvenue()
    fun actionZigSelectedVenue() = MobileNavigationDirections.actionZigSelectedVenue()
    fun actionZigAddVenue() = MobileNavigationDirections.actionZigAddVenue()
    fun actionZigAddVehicle() = MobileNavigationDirections.actionZigAddVehicle()
    fun actionPreference() = MobileNavigationDirections.actionPreference()
    fun actionProfile() = MobileNavigationDirections.actionProfile()
    fun actionChooseCityInfo() = MobileNavigationDirections.actionChooseCityInfo()
    fun actionAlerts() = MobileNavigationDirections.actionAlerts()
    fun actionLogin() = MobileNavigationDirections.actionLogin()
    fun actionRefer() = MobileNavigationDirections.actionRefer()
    /**
     * A call with no arguments passes an empty pageUrl and the title "Preview".
     */
    fun actionPreview(pageUrl: String="", pageTitle: String="Preview") =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    fun actionDashboard() = MobileNavigationDirections.actionDashboard()
    /**
     * When no transition is given, the literal "Title 1" is sent.
     */
    fun actionPlacesNew(transition: String = "Title 1") =
        MobileNavigationDirections.actionPlacesNew(transition)


    /**
     * It takes the same seven venue fields, in the same order, as
     * actionTripPlannerSuggestedRouteToVenueRating. All of them default to "", but each action
     * forwards to its own target.
     */
    fun actionVenueRating(statusDialog: String = "", venueName: String = "", venueCustomName: String = "", venueDescription: String = "", venueLat: String = "", venueLng: String = "", venueCategory: String = "") =
        MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

    fun actionNavDashboardToWhatsNewViewSplash() = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    fun actionSignHome()   = MobileNavigationDirections.actionSignHome()

    fun actionNavEcolaneMyTrip() = MobileNavigationDirections.actionNavEcolaneMyTrip()

    fun actionNavSignUpEcolane() = MobileNavigationDirections.actionNavSignUpEcolane()

    /**
     * This is separate from actionDashboard, and each forwards to its own target.
     */
    fun actionNavDashboard()= MobileNavigationDirections.actionNavDashboard()

    fun actionWallet() = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse is required and is passed as a single String with no processing here.
     */
    fun actionIncommbarcode(incommResponse: String) = MobileNavigationDirections.actionIncommbarcode(incommResponse)

    fun myVehicleFragmentAction() = MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory() = MobileNavigationDirections.actionZigTransactionHistory()


    /**
     * This is a separate forwarder from actionNavSignUpEcolane.
     */
    fun actionSignUpEcolane()= MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The defaults are not symmetric. LocationStart defaults to "" but LocationEnd defaults to
     * "0.0".
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0") = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)
    /**
     * This action has 34 parameters, forwarded by position. Only cancellableDetails and
     * personalAssistantCountDetails are Boolean; all the others are String. Because of that,
     * swapping two String parameters here without matching the target's order would still compile
     * but would send values to the wrong fields. ratingValue, pickUpTime and dropOffTime default
     * to "0", while coordinates and display addresses default to "".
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
        pickUpLat: String= "",
        pickUpLng: String= "",
        dropOffLat: String= "",
        dropOffLng: String= "",
        pickupDisplayAddress: String = "",
        dropoffDisplayAddress: String = "",
    ) = MobileNavigationDirections.actionEcolaneTripsDetails(
        LocationStart,
        LocationEnd,
        ratingValue,
        pickUpTime,
        dropOffTime,
        driverName,
        splitStatus,
        tripStatus,
        pickUpStartTime,
        pickUpEndTime,
        purposeValue,
        mobilityDevice,
        dropOffStartTime,
        dropOffEndTime,
        providerDetails,
        cancellableDetails,
        pickUpNotesDetails,
        dropOffNotesDetails,
        tripIdNumber,
        additionalPassengerAmountDetails,
        totalCostDetails,
        purposeAmountDetails,
        personalAssistantCountDetails,
        childCountDetails,
        adultCountDetails,
        vehicleNumberDetails,
        dayWithDate,
        companionCountDetails,
        pickUpLat,
        pickUpLng,
        dropOffLat,
        dropOffLng,
        pickupDisplayAddress,
        dropoffDisplayAddress
    )

    /**
     * This action has 29 parameters and differs from actionEcolaneTripsDetails. It adds
     * vehicleStatusMessage and vehicleStatusStops before LocationEnd, and it has no ratingValue,
     * pickUpTime, dropOffTime, splitStatus, purposeValue or display addresses. Its coordinates
     * default to "0.0" rather than "". As with the details action, the positional forwarding means
     * the order must match the target exactly.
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
        pickUpLat: String= "0.0",
        pickUpLng: String= "0.0",
        dropOffLat: String= "0.0",
        dropOffLng: String= "0.0"

    ) = MobileNavigationDirections.actionEcolaneScheduleFragment(
        LocationStart,
        vehicleStatusMessage,
        vehicleStatusStops,
        LocationEnd,
        driverName,
        tripStatus,
        pickUpStartTime,
        pickUpEndTime,
        mobilityDevice,
        dropOffStartTime,
        dropOffEndTime,
        providerDetails,
        cancellableDetails,
        pickUpNotesDetails,
        dropOffNotesDetails,
        tripIdNumber,
        additionalPassengerAmountDetails,
        totalCostDetails,
        purposeAmountDetails,
        personalAssistantCountDetails,
        childCountDetails,
        adultCountDetails,
        vehicleNumberDetails,
        dayWithDate,
        companionCountDetails,
        pickUpLat,
        pickUpLng,
        dropOffLat,
        dropOffLng
    )

    /**
     * The venue parameters have the same names and defaults as in actionVenueRating, but the call
     * goes to a different MobileNavigationDirections function.
     */
    fun actionTripPlannerSuggestedRouteToVenueRating(
        statusDialog: String = "",
        venueName: String = "",
        venueCustomName: String = "",
        venueDescription: String = "",
        venueLat: String = "",
        venueLng: String = "",
        venueCategory: String = ""
    )=
        MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
