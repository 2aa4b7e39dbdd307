/*
 * Builds navigation requests for the schedule screen by forwarding every call to the matching
 * function of MobileNavigationDirections, passing the same arguments in the same order and
 * returning its NavDirections unchanged, ready to hand to a NavController's navigate. Nothing is
 * stored between calls, and no call depends on another. The defaults declared here are the ones
 * that apply, because each wrapper always passes every argument explicitly, so any defaults on the
 * target functions are never used.
 */
package mobility.lima.com.ui.ecolane.mapView

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor leaves no way to create an instance, so callers use the companion
 * functions through the class name, for example
 * EcolaneScheduleFragmentDirections.actionDashboard().
 */
class EcolaneScheduleFragmentDirections private constructor() {
    companion object {
        /**
         * Actions with no parameters carry no arguments, so the returned directions depend only on
         * which target function is called.
         */
        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * incommResponse has no default, so every caller must supply the string that is forwarded
         * to the destination.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)

        /**
         * The defaults differ: a bare actionMicrotransitBook() forwards ("", "0.0"), an empty
         * start but an end of "0.0".
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
            MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * All 34 values are forwarded by position, so this list and the target's must keep the
         * same order; since nearly all are Strings, swapping two compiles without error and sends
         * values to the wrong arguments. Coordinates default to "" here, unlike the "0.0" used by
         * actionEcolaneScheduleFragment, and ratingValue, pickUpTime and dropOffTime default to
         * "0". The only two Booleans, cancellableDetails and personalAssistantCountDetails,
         * default to false.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue,
                pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime,
                purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
                cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails,
                vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng,
                dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * The 29 values are forwarded by position, with LocationEnd fourth, after the two vehicle
         * status fields, rather than second as in actionEcolaneTripsDetails. Coordinates are
         * Strings that default to "0.0", so a caller that omits all four passes "0.0" for each
         * rather than an empty value.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart, vehicleStatusMessage,
                vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime,
                mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
                pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
                totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
                adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
                pickUpLng, dropOffLat, dropOffLng)

        /**
         * Takes the same seven venue strings, all defaulting to "", as actionVenueRating, but
         * forwards them to a different target action.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(statusDialog: String = "", venueName: String = "", venueCustomName: String = "", venueDescription: String = "", venueLat: String = "", venueLng: String = "", venueCategory: String = ""): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        /**
         * transition is required here, while actionPlacesNew gives its transition the default
         * "Title 1".
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Unlike the two New variants below, this one defaults its coordinates to "0.0" rather
         * than "" and adds a homePage argument. A call with no arguments forwards ("", "0.0",
         * "0.0", "", "0.0", "0.0", "").
         */
        fun actionSuggestedRoute(fromAddress: String = "", fromLat: String = "0.0", fromLng: String = "0.0", toAddress: String = "", toLat: String = "0.0", toLng: String = "0.0", homePage: String = ""): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)

        /**
         * Has the same parameters and defaults as actionSuggestedRouteNew, but forwards to a
         * different target function.
         */
        fun actionSuggestedRouteNew1(fromAddress: String = "", fromLat: String = "", fromLng: String = "", toAddress: String = "", toLat: String = "", toLng: String = ""): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        fun actionSuggestedRouteNew(fromAddress: String = "", fromLat: String = "", fromLng: String = "", toAddress: String = "", toLat: String = "", toLng: String = ""): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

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
         * With no arguments this forwards an empty pageUrl and the title "Preview".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        /**
         * The default transition string "Title 1" is forwarded whenever the caller omits it.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * A call with no arguments forwards seven empty strings.
         */
        fun actionVenueRating(statusDialog: String = "", venueName: String = "", venueCustomName: String = "", venueDescription: String = "", venueLat: String = "", venueLng: String = "", venueCategory: String = ""): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * This name lacks the action prefix used elsewhere in the class but follows the same rule:
         * it delegates to the function of the same name on MobileNavigationDirections.
         */
        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        /**
         * Like the other parameterless wrappers, this returns the target's directions without
         * adding arguments.
         */
        fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()
    }
}
