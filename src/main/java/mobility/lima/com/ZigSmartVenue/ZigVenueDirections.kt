/*
 * Exposes a fixed set of navigation actions for the venue screens by forwarding each call to the
 * matching factory on MobileNavigationDirections and returning its NavDirections unchanged.
 * Nothing here holds state, checks values or builds arguments; each method only supplies default
 * values and passes its parameters on in the same order. Callers take an action from the companion
 * and hand it to an androidx navigation controller, which reads the action id and argument bundle
 * from the NavDirections. Coordinates, times, counts and costs all travel as strings.
 */
package mobility.lima.com.ZigSmartVenue

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance is ever made, so every action is reached through the
 * companion, as in ZigVenueDirections.actionLogin().
 */
class ZigVenueDirections private constructor() {
    companion object {
        /**
         * transition has no default, so every caller must supply one; it is forwarded as the only
         * argument.
         */
        fun actionTrip(
            transition: String
        ): NavDirections = MobileNavigationDirections.actionTrip(transition)
        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Unset coordinates default to the string "0.0", while the addresses and homePage default
         * to empty, so a call giving only toAddress still sends "0.0" for all four coordinates.
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections =
            MobileNavigationDirections.actionSuggestedRoute(
                fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage
            )

        /**
         * Unlike actionSuggestedRoute, every parameter here defaults to an empty string,
         * coordinates included, and there is no homePage argument; the six values go out in
         * from-then-to order.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
            MobileNavigationDirections.actionSuggestedRouteNew1(
                fromAddress, fromLat, fromLng, toAddress, toLat, toLng
            )

        /**
         * Same six parameters and empty defaults as actionSuggestedRouteNew1, but forwarded to the
         * separate actionSuggestedRouteNew factory, so the two return different generated actions
         * even with identical arguments.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
            MobileNavigationDirections.actionSuggestedRouteNew(
                fromAddress, fromLat, fromLng, toAddress, toLat, toLng
            )

        /**
         * Argument-free actions such as this one return whatever the generated factory builds,
         * with nothing added here.
         */
        fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

        fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

        fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

        fun actionValidationVideo(): NavDirections =
            MobileNavigationDirections.actionValidationVideo()

        fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

        fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

        fun actionZigSelectedVenue(): NavDirections =
            MobileNavigationDirections.actionZigSelectedVenue()

        fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

        fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

        fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

        fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

        fun actionChooseCityInfo(): NavDirections =
            MobileNavigationDirections.actionChooseCityInfo()


        fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

        fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

        fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

        /**
         * pageUrl defaults to empty and pageTitle to "Preview", so actionPreview() with no
         * arguments passes ("", "Preview").
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview"
        ): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections =
            MobileNavigationDirections.actionDashboard()

        /**
         * transition is optional here and defaults to "Title 1", unlike actionTrip, where it must
         * be given.
         */
        fun actionPlacesNew(
            transition: String = "Title 1"
        ): NavDirections = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue fields default to empty strings, and venueLat and venueLng are strings
         * rather than numbers. They are forwarded by position, so this parameter order must stay
         * matched to the factory's, or venueName could land in venueCustomName without any compile
         * error.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections =
            MobileNavigationDirections.actionVenueRating(
                statusDialog,
                venueName,
                venueCustomName,
                venueDescription,
                venueLat,
                venueLng,
                venueCategory
            )

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
            MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections =
            MobileNavigationDirections.actionNavEcolaneMyTrip()


        //Ecolane
        fun actionNavSignUpEcolane(): NavDirections =
            MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default and is passed on as one string.
         */
        fun actionIncommbarcode(
            incommResponse: String
        ): NavDirections = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        /**
         * The only factory here whose name does not begin with action; it is forwarded like the
         * rest.
         */
        fun myVehicleFragmentAction(): NavDirections =
            MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.actionZigTransactionHistory()

        /**
         * Takes no arguments despite the parameter list spread over several lines, and forwards to
         * actionSignUpEcolane, a different factory from the one actionNavSignUpEcolane uses.
         */
        fun actionSignUpEcolane(

        ): NavDirections =
            MobileNavigationDirections.actionSignUpEcolane()

        /**
         * LocationStart defaults to empty but LocationEnd to "0.0", so actionMicrotransitBook()
         * sends ("", "0.0").
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ): NavDirections =
            MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Forwards 34 values by position: 32 strings and two Booleans, cancellableDetails and
         * personalAssistantCountDetails, both false by default. Because most neighbours are
         * strings, swapping two of them here or in the call below would still compile and silently
         * mix fields, so any change must keep both lists in the callee's order. ratingValue,
         * pickUpTime and dropOffTime default to "0"; every other string, coordinates included,
         * defaults to empty.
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
        ): NavDirections =
            MobileNavigationDirections.actionEcolaneTripsDetails(
                LocationStart, LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName,
                splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice,
                dropOffStartTime, dropOffEndTime,
                providerDetails,
                cancellableDetails,
                pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
                companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress
            )

        /**
         * Carries 29 values, adding vehicleStatusMessage and vehicleStatusStops between
         * LocationStart and LocationEnd, and leaving out ratingValue, pickUpTime, dropOffTime,
         * splitStatus, purposeValue and both display addresses. Its four coordinates default to
         * "0.0" rather than the empty strings actionEcolaneTripsDetails uses, so a caller that
         * omits them sends zeros.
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


        ): NavDirections =
            MobileNavigationDirections.actionEcolaneScheduleFragment(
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
                pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
                companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng

            )

        /**
         * Takes the same seven venue fields with the same empty defaults as actionVenueRating but
         * forwards them to a separate factory, so choosing between the two decides which generated
         * action the caller gets.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = "",
        ): NavDirections =
            MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
                statusDialog,
                venueName,
                venueCustomName,
                venueDescription,
                venueLat,
                venueLng,
                venueCategory
            )
    }
}
