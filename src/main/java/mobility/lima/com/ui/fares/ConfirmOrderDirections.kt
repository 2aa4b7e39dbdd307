/*
 * Gives the confirm-order screen its own set of navigation actions, each of which builds a
 * NavDirections by handing its arguments, in the same order and unchanged, to the function of the
 * same name on MobileNavigationDirections. A NavDirections carries an action id and its arguments,
 * and is the value androidx NavController.navigate accepts. Nothing is stored between calls, so
 * the functions can be called in any order. Every default value is applied here, before the call
 * is forwarded.
 */
package mobility.lima.com.ui.fares

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor stops instances from being created, so callers reach the actions only
 * through the companion, as ConfirmOrderDirections.actionMyOrder().
 */
class ConfirmOrderDirections private constructor() {
    /**
     * Each function is a one-line pass-through. To change what an action carries, the parameter
     * list here and the delegate's signature must change together, because the arguments are
     * forwarded by position.
     */
    companion object {
        /**
         * transition has no default, so every caller must supply it, unlike most actions below
         * that take no arguments or only defaulted ones.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Latitude and longitude are passed as text and default to "0.0", while the addresses and
         * homePage default to empty. For example, actionSuggestedRoute(toAddress = "Main St")
         * forwards fromLat "0.0", fromLng "0.0", toLat "0.0" and toLng "0.0". This method does not
         * parse or check the coordinates.
         */
        fun actionSuggestedRoute(
            fromAddress: String = "", fromLat: String = "0.0", fromLng: String = "0.0", toAddress: String = "",
            toLat: String = "0.0", toLng: String = "0.0", homePage: String = "",
        ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(
            fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)

        /**
         * This variant takes the same six route fields but has no homePage, and every field,
         * including the coordinates, defaults to an empty string rather than "0.0".
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "", fromLat: String = "", fromLng: String = "", toAddress: String = "",
            toLat: String = "", toLng: String = "",
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(
            fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        /**
         * This has the same parameters and defaults as actionSuggestedRouteNew1 but forwards to a
         * different delegate function, so the two lead to different actions.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "", fromLat: String = "", fromLng: String = "", toAddress: String = "",
            toLat: String = "", toLng: String = "",
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(
            fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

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
         * When pageTitle is left out, "Preview" is forwarded. When pageUrl is left out, an empty
         * string is forwarded.
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
            MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * When called with no argument, this forwards the literal "Title 1" as the transition.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
            MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue fields, including the coordinates, are strings that default to empty.
         * Named arguments keep values from landing in the wrong slot, since every parameter shares
         * the same type.
         */
        fun actionVenueRating(
            statusDialog: String = "", venueName: String = "", venueCustomName: String = "",
            venueDescription: String = "", venueLat: String = "", venueLng: String = "", venueCategory: String = "",
        ): NavDirections = MobileNavigationDirections.actionVenueRating(
            statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
            MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and is forwarded as a single string, without any parsing
         * here.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The defaults differ: LocationStart defaults to "" and LocationEnd defaults to "0.0". A
         * caller who gives only LocationStart therefore forwards "0.0" as the end.
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
            MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Thirty-four values are forwarded by position, and 32 of them are strings. Swapping two
         * parameters here without changing the delegate would silently send a value to the wrong
         * field, so callers should use named arguments. Only cancellableDetails and
         * personalAssistantCountDetails are Booleans. ratingValue, pickUpTime and dropOffTime
         * default to "0", and the other strings default to empty.
         */
        fun actionEcolaneTripsDetails(
            LocationStart: String = "", LocationEnd: String = "", ratingValue: String = "0", pickUpTime: String = "0",
            dropOffTime: String = "0", driverName: String = "", splitStatus: String = "", tripStatus: String = "",
            pickUpStartTime: String = "", pickUpEndTime: String = "", purposeValue: String = "",
            mobilityDevice: String = "", dropOffStartTime: String = "", dropOffEndTime: String = "",
            providerDetails: String = "", cancellableDetails: Boolean = false, pickUpNotesDetails: String = "",
            dropOffNotesDetails: String = "", tripIdNumber: String = "", additionalPassengerAmountDetails: String = "",
            totalCostDetails: String = "", purposeAmountDetails: String = "",
            personalAssistantCountDetails: Boolean = false, childCountDetails: String = "",
            adultCountDetails: String = "", vehicleNumberDetails: String = "", dayWithDate: String = "",
            companionCountDetails: String = "", pickUpLat: String = "", pickUpLng: String = "", dropOffLat: String = "",
            dropOffLng: String = "", pickupDisplayAddress: String = "", dropoffDisplayAddress: String = "",
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(
            LocationStart, LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
            pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime,
            providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
            additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
            childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
            pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress,
        )

        /**
         * This overlaps with the trip-details action but puts vehicleStatusMessage and
         * vehicleStatusStops between LocationStart and LocationEnd. The four coordinates default
         * to "0.0" and the other strings to empty. Leaving out every argument forwards 25 empty
         * strings, four "0.0" values and two false values.
         */
        fun actionEcolaneScheduleFragment(
            LocationStart: String = "", vehicleStatusMessage: String = "", vehicleStatusStops: String = "",
            LocationEnd: String = "", driverName: String = "", tripStatus: String = "", pickUpStartTime: String = "",
            pickUpEndTime: String = "", mobilityDevice: String = "", dropOffStartTime: String = "",
            dropOffEndTime: String = "", providerDetails: String = "", cancellableDetails: Boolean = false,
            pickUpNotesDetails: String = "", dropOffNotesDetails: String = "", tripIdNumber: String = "",
            additionalPassengerAmountDetails: String = "", totalCostDetails: String = "",
            purposeAmountDetails: String = "", personalAssistantCountDetails: Boolean = false,
            childCountDetails: String = "", adultCountDetails: String = "", vehicleNumberDetails: String = "",
            dayWithDate: String = "", companionCountDetails: String = "", pickUpLat: String = "0.0",
            pickUpLng: String = "0.0", dropOffLat: String = "0.0", dropOffLng: String = "0.0",
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(
            LocationStart, vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
            pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
            pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
            purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
            vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
        )

        /**
         * This takes the same parameters and defaults as actionVenueRating but calls a separately
         * named delegate function, so the two produce different actions.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "", venueName: String = "", venueCustomName: String = "", venueDescription: String = "",
            venueLat: String = "", venueLng: String = "", venueCategory: String = "",
        ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
