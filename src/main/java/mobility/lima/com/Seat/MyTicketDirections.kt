/*
 * Gives navigation actions one entry point under this class, so callers can get a NavDirections
 * without naming MobileNavigationDirections themselves. Each function in the companion object
 * passes its arguments unchanged, in the declared order, to the MobileNavigationDirections
 * function of the same name and returns that result. Nothing is stored, so the calls have no
 * required order. The Kotlin default values let a caller omit arguments, and those defaults are
 * the only logic this file adds.
 */
package mobility.lima.com.Seat

import androidx.navigation.NavDirections

import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor blocks instances, so every action is called on the class name, as in
 * MyTicketDirections.actionSchedule().
 */
class MyTicketDirections private constructor() {
    companion object {
        /**
         * transition has no default here, unlike actionPlacesNew, so every caller must pass it.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as strings, and the defaults are "0.0" rather than empty. Omitted
         * points therefore reach the destination as the text "0.0", while the two New variants
         * below send "".
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)

        /**
         * Takes the same first six parameters as actionSuggestedRoute but has no homePage, and
         * every default is an empty string.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
            MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        /**
         * Has the same signature and defaults as actionSuggestedRouteNew1 but forwards to a
         * different function, so the two are not interchangeable.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
            MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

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
         * With no arguments this sends an empty pageUrl and the title "Preview".
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview"
        ): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * Unlike actionTrip, transition is optional here and falls back to "Title 1".
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
            MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * Forwards seven strings by position. Adding or reordering a parameter must be mirrored in
         * the forwarded call, or values land in the wrong slots. The signature matches
         * actionTripPlannerSuggestedRouteToVenueRating.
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
            MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
            MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        /**
         * actionNavSignUpEcolane here and actionSignUpEcolane further down forward to two
         * separately named functions. Pick the one whose name matches the action you need.
         */
        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        /**
         * actionNavDashboard and actionDashboard likewise forward to two separately named
         * functions.
         */
        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default, so callers must supply the response text.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)

        /**
         * Does not use the action prefix, because it keeps the exact name of the function it
         * forwards to.
         */
        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The defaults are not symmetric. LocationStart falls back to "" but LocationEnd falls
         * back to "0.0".
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Forwards 34 arguments by position: 32 strings and two Booleans, cancellableDetails in
         * slot 16 and personalAssistantCountDetails in slot 23. Callers usually pass named
         * arguments. For example, actionEcolaneTripsDetails(tripIdNumber = "42") sends "42" in
         * slot 19 and the defaults everywhere else: "0" for ratingValue, pickUpTime and
         * dropOffTime, false for both flags, and "" for the rest, including the coordinates.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * Forwards 29 arguments by position. The order differs from actionEcolaneTripsDetails:
         * LocationEnd comes fourth, after the two vehicle status fields. There is also no
         * ratingValue, splitStatus, purposeValue or display addresses, and the coordinates default
         * to "0.0" instead of "". Copying a positional argument list from one function to the
         * other would therefore shift values into the wrong fields.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart, vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

        /**
         * Takes the same seven strings, with the same defaults, as actionVenueRating but forwards
         * to a different MobileNavigationDirections function. Keep the parameter order identical
         * to the forwarded call when editing it.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections =
            MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
