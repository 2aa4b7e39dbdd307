package mobility.lima.com.ZigSmartVenue

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * Only the companion object is usable. Each method builds nothing itself and returns what the
 * matching MobileNavigationDirections action returns, so destinations and argument keys are
 * defined there.
 */
class ZigTransactionHistoryDirections private constructor() {
    companion object {
        /**
         * Unlike most actions here, transition has no default, so every caller must supply it.
         */
        public fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as Strings. When omitted they default to "0.0" here but to an empty
         * string in the New and New1 variants, so a receiver that parses them gets different input
         * depending on which action was used.
         */
        public fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections  = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)

        public fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        public fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        public fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

        public fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

        public fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

        public fun actionValidationVideo(): NavDirections = MobileNavigationDirections.actionValidationVideo()

        public fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

        public fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

        public fun actionZigSelectedVenue(): NavDirections = MobileNavigationDirections.actionZigSelectedVenue()

        public fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

        public fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

        public fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

        public fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

        public fun actionChooseCityInfo(): NavDirections = MobileNavigationDirections.actionChooseCityInfo()

        public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

        public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

        public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

        /**
         * An omitted pageUrl arrives as an empty string, and an omitted title arrives as
         * "Preview".
         */
        public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections  = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * When no transition is given, the receiver gets the literal "Title 1".
         */
        public fun actionPlacesNew(transition: String = "Title 1"): NavDirections = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue fields default to an empty string, including the coordinates, which are
         * passed as text.
         */
        public fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        public fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        public fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        public fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        public fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default and is passed on unchanged as a single String.
         */
        public fun actionIncommbarcode(incommResponse: String): NavDirections  = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        public fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        public fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

        public fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The defaults differ between the two ends. An omitted start arrives as an empty string,
         * while an omitted end arrives as "0.0".
         */
        public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections  = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * All 34 arguments are forwarded by position, and all but two are Strings. Reordering
         * parameters here or in the forwarded call still compiles but silently shifts values into
         * the wrong arguments, so both lists must keep the same order. The two Booleans sit at
         * positions 16 and 23.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * Forwarded by position like the trip details action, so the parameter order must match
         * the forwarded call exactly. Here the four coordinates default to "0.0", whereas the trip
         * details action defaults its coordinates to an empty string.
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
        ): NavDirections  = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart, vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

        /**
         * Takes the same seven venue arguments as actionVenueRating but forwards to a different
         * action. Keep the two parameter lists in step.
         */
        public fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
