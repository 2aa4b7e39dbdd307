/*
 * Exposes a fixed set of navigation actions as static-style factory functions. Each one forwards
 * its arguments unchanged to the same-named method of MobileNavigationDirections and returns the
 * resulting NavDirections, a type the androidx navigation API accepts, for example in
 * NavController.navigate. Nothing is stored or shared between calls, and no call order is
 * required. Nearly every argument, coordinates and counts included, travels as a string, so the
 * default values declared here decide exactly what the destination receives when a caller leaves
 * an argument out.
 */
package mobility.lima.com.ui

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance can be created; every entry point lives in the
 * companion object, so Kotlin callers write RewardDirections.actionReward().
 */
class RewardDirections private constructor() {
    companion object{

        /**
         * transition has no default here, unlike in actionPlacesNew, so every caller must pass it
         * explicitly; the string is passed on untouched.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * The coordinates default to "0.0", while both addresses and homePage default to empty
         * strings. For example, actionSuggestedRoute(toAddress = "Main St", toLat = "12.5", toLng
         * = "7.25") sends fromAddress "", fromLat "0.0", fromLng "0.0" and homePage "" along with
         * the three given values.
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
         * Unlike actionSuggestedRoute, the coordinate defaults here are empty strings and there is
         * no homePage argument, so an omitted latitude reaches the destination as "" rather than
         * "0.0".
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        /**
         * This has the same six parameters and empty defaults as actionSuggestedRouteNew1 but
         * forwards to a different MobileNavigationDirections method, so switching between the two
         * changes the action used, not the arguments.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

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
         * Calling actionPreview() with no arguments passes an empty pageUrl and the title
         * "Preview"; supplying only pageUrl keeps that default title.
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * Omitting transition sends "Title 1", whereas actionTrip has no default for its
         * transition argument.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue fields default to empty strings, venueLat and venueLng included, so a
         * caller that omits them sends "" rather than a numeric placeholder.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        /**
         * actionNavDashboard and actionDashboard forward to two separate
         * MobileNavigationDirections methods, as do actionNavSignUpEcolane and
         * actionSignUpEcolane, so neither pair is interchangeable.
         */
        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and is forwarded as a single string; this function does no
         * checking or parsing of its content.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        /**
         * Its name breaks the action prefix used elsewhere because it mirrors the target method's
         * name, but it forwards exactly like the rest.
         */
        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The defaults differ between the two ends: LocationStart falls back to "" while
         * LocationEnd falls back to "0.0".
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * This takes 34 arguments and forwards them positionally in declared order, so a new
         * parameter must be added at the same position in both the signature and the call. Almost
         * all of them are strings, so swapping two positional arguments still compiles; named
         * arguments keep calls correct. ratingValue, pickUpTime and dropOffTime default to "0",
         * cancellableDetails and personalAssistantCountDetails default to false, and everything
         * else, coordinates included, defaults to "".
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
            dropoffDisplayAddress :String=""
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,pickupDisplayAddress,dropoffDisplayAddress)

        /**
         * This takes 29 arguments in a different order from actionEcolaneTripsDetails: LocationEnd
         * comes fourth, after vehicleStatusMessage and vehicleStatusStops, so positional calls
         * cannot be copied between the two. Here the four coordinates default to "0.0" rather than
         * "", and there are no rating, time, purpose, split-status or display-address arguments.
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
         * This takes the same seven parameters with the same empty defaults as actionVenueRating
         * but forwards to a separate action method, so the two are not interchangeable even with
         * identical arguments.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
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
