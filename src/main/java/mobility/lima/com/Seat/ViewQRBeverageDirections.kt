/*
 * Exposes a fixed set of navigation actions, each a function that hands its arguments straight to
 * the function of the same name in MobileNavigationDirections and returns the NavDirections it
 * gets back. Nothing here keeps state, so the calls need no particular order. The destination and
 * argument keys behind each action come from MobileNavigationDirections, not from this class. A
 * caller usually passes the result to a NavController's navigate call. Every value except two
 * Boolean flags travels as a String, so coordinates, counts, times and costs are text at this
 * point.
 */
package mobility.lima.com.Seat

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

class ViewQRBeverageDirections private constructor() {
    companion object {
    /**
     * transition has no default, so every call must supply it, and it is forwarded unchanged even
     * when empty.
     */
    fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

    /**
     * No-argument relays like this one add nothing, so the returned NavDirections depends only on
     * MobileNavigationDirections.
     */
    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates default to the text "0.0" here but to an empty string in actionSuggestedRouteNew
     * and actionSuggestedRouteNew1. So actionSuggestedRoute() sends fromLat "0.0", while
     * actionSuggestedRouteNew() sends fromLat "". A Double has to be turned into text first, for
     * example 40.7.toString() gives "40.7".
     */
    fun actionSuggestedRoute(
        fromAddress: String = "",
        fromLat: String = "0.0",
        fromLng: String = "0.0",
        toAddress: String = "",
        toLat: String = "0.0",
        toLng: String = "0.0",
        homePage: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(
        fromAddress,
        fromLat,
        fromLng,
        toAddress,
        toLat,
        toLng,
        homePage,
    )

    /**
     * Arguments are passed by position, not by name, so the parameter order here has to match the
     * target function's order. Since all six are Strings, swapping two of them would still compile
     * and would silently exchange their values.
     */
    fun actionSuggestedRouteNew1(
        fromAddress: String = "",
        fromLat: String = "",
        fromLng: String = "",
        toAddress: String = "",
        toLat: String = "",
        toLng: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(
        fromAddress,
        fromLat,
        fromLng,
        toAddress,
        toLat,
        toLng,
    )

    fun actionSuggestedRouteNew(
        fromAddress: String = "",
        fromLat: String = "",
        fromLng: String = "",
        toAddress: String = "",
        toLat: String = "",
        toLng: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(
        fromAddress,
        fromLat,
        fromLng,
        toAddress,
        toLat,
        toLng,
    )

    fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

    fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

    fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

    fun actionValidationVideo(): NavDirections = MobileNavigationDirections.actionValidationVideo()

    fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

    fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

    fun actionZigSelectedVenue(): NavDirections = MobileNavigationDirections.actionZigSelectedVenue()

    fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

    fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

    fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

    fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

    fun actionChooseCityInfo(): NavDirections = MobileNavigationDirections.actionChooseCityInfo()

    fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

    fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

    fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

    /**
     * Only pageTitle has a non-empty default, so actionPreview("u") forwards pageUrl "u" and
     * pageTitle "Preview".
     */
    fun actionPreview(
        pageUrl: String = "",
        pageTitle: String = "Preview",
    ): NavDirections = MobileNavigationDirections.actionPreview(
        pageUrl,
        pageTitle,
    )

    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * Unlike actionTrip, transition is optional here and falls back to the text "Title 1" when
     * omitted.
     */
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * Takes the same seven String parameters, with the same empty defaults, as
     * actionTripPlannerSuggestedRouteToVenueRating. It calls a different
     * MobileNavigationDirections function, though, so a change to one parameter list does not
     * carry over to the other.
     */
    fun actionVenueRating(
        statusDialog: String = "",
        venueName: String = "",
        venueCustomName: String = "",
        venueDescription: String = "",
        venueLat: String = "",
        venueLng: String = "",
        venueCategory: String = "",
    ): NavDirections = MobileNavigationDirections.actionVenueRating(
        statusDialog,
        venueName,
        venueCustomName,
        venueDescription,
        venueLat,
        venueLng,
        venueCategory,
    )

    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

    fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse is required and is passed as a single String, so the caller has to turn any
     * structured response into text before this call.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

    /**
     * Calls actionSignUpEcolane, a separate MobileNavigationDirections function from the
     * actionNavSignUpEcolane relayed above; each wrapper calls only its namesake.
     */
    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * LocationStart defaults to an empty string but LocationEnd defaults to "0.0", so
     * actionMicrotransitBook() forwards ("", "0.0").
     */
    fun actionMicrotransitBook(
        LocationStart: String = "",
        LocationEnd: String = "0.0",
    ): NavDirections = MobileNavigationDirections.actionMicrotransitBook(
        LocationStart,
        LocationEnd,
    )

    /**
     * All 34 parameters are forwarded by position in the listed order. With named arguments a
     * caller can set just a few: actionEcolaneTripsDetails(tripIdNumber = "42", cancellableDetails
     * = true) sends those two and defaults for the other 32. Those defaults are "0" for
     * ratingValue, pickUpTime and dropOffTime, false for the Boolean
     * personalAssistantCountDetails, and "" for the rest.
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
        dropoffDisplayAddress: String = "",
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(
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
        dropoffDisplayAddress,

        )

    /**
     * This has 29 parameters. Compared with actionEcolaneTripsDetails it adds vehicleStatusMessage
     * and vehicleStatusStops, lacks ratingValue, pickUpTime, dropOffTime, splitStatus,
     * purposeValue and both display addresses, and defaults the four coordinates to "0.0" rather
     * than "". So an unset pickUpLat arrives as "0.0" here but as "" there.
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
        dropOffLng: String = "0.0",
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(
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
        dropOffLng,
    )

    /**
     * Relayed like the others: venueLat and venueLng go across as whatever text the caller gives,
     * and nothing here checks that they hold numbers.
     */
    fun actionTripPlannerSuggestedRouteToVenueRating(
        statusDialog: String = "",
        venueName: String = "",
        venueCustomName: String = "",
        venueDescription: String = "",
        venueLat: String = "",
        venueLng: String = "",
        venueCategory: String = "",
    ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
        statusDialog,
        venueName,
        venueCustomName,
        venueDescription,
        venueLat,
        venueLng,
        venueCategory,
    )
    }
}
