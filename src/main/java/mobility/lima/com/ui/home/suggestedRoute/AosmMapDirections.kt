/*
 * Exposes, under this class's name, a set of factory functions that each return a NavDirections
 * from the same-named function on MobileNavigationDirections, passing every argument through
 * unchanged and in the same order. A caller gets a NavDirections value here and hands it to a
 * NavController's navigate call, which performs the move and delivers the arguments to the
 * destination. No state is kept between calls, so the functions can be called in any order.
 * Defaults declared here apply whenever a caller omits an argument, so a screen can pass only the
 * values it has.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor prevents instances, so the functions are reached through the companion,
 * as AosmMapDirections.actionTrip(...).
 */
class AosmMapDirections private constructor() {
    companion object {
        /**
         * transition has no default, so every caller must supply it; the string is forwarded as
         * the sole argument of the trip action.
         */
        public fun actionTrip(
            transition: String
        ): NavDirections = MobileNavigationDirections.actionTrip(transition)

        public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as strings, and an omitted latitude or longitude here defaults to
         * "0.0". A call with only fromAddress = "Home" forwards "Home", "0.0", "0.0", "", "0.0",
         * "0.0", "", so the destination receives a numeric string rather than an empty one.
         */
        public fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat,
            fromLng, toAddress, toLat, toLng, homePage)

        /**
         * Unlike actionSuggestedRoute, omitted coordinates here default to an empty string and
         * there is no homePage argument, so code reading these values must handle "" rather than
         * assume a numeric string.
         */
        public fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
            fromLng, toAddress, toLat, toLng)

        /**
         * Same parameter list and defaults as actionSuggestedRouteNew1 but a distinct action, so
         * picking the wrong one of the pair sends identical arguments to a different navigation
         * action.
         */
        public fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
            fromLng, toAddress, toLat, toLng)

        public fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

        public fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

        public fun actionTroubleshoot(): NavDirections =
            MobileNavigationDirections.actionTroubleshoot()

        public fun actionValidationVideo(): NavDirections =
            MobileNavigationDirections.actionValidationVideo()

        public fun actionLaneDistance(): NavDirections =
            MobileNavigationDirections.actionLaneDistance()

        public fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

        public fun actionZigSelectedVenue(): NavDirections =
            MobileNavigationDirections.actionZigSelectedVenue()

        public fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

        public fun actionZigAddVehicle(): NavDirections =
            MobileNavigationDirections.actionZigAddVehicle()

        public fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

        public fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

        public fun actionChooseCityInfo(): NavDirections =
            MobileNavigationDirections.actionChooseCityInfo()

        public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

        public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

        public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

        /**
         * pageTitle falls back to "Preview" when omitted, while pageUrl defaults to an empty
         * string, so a caller that skips the URL still produces a direction carrying a title.
         */
        public fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview"
        ): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * transition defaults to "Title 1" here, whereas actionTrip requires its transition from
         * the caller.
         */
        public fun actionPlacesNew(
            transition: String = "Title 1"
        ): NavDirections = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue values are strings defaulting to "", coordinates included. Arguments are
         * forwarded positionally, so the order here must stay aligned with
         * MobileNavigationDirections.actionVenueRating; because every parameter is a String, a
         * swapped pair would compile and put values in the wrong slots.
         */
        public fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
            venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
            MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        public fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        public fun actionNavEcolaneMyTrip(): NavDirections =
            MobileNavigationDirections.actionNavEcolaneMyTrip()

        public fun actionNavSignUpEcolane(): NavDirections =
            MobileNavigationDirections.actionNavSignUpEcolane()

        public fun actionNavDashboard(): NavDirections =
            MobileNavigationDirections.actionNavDashboard()

        public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and forwarded as the single string argument of the barcode
         * action.
         */
        public fun actionIncommbarcode(
            incommResponse: String
        ): NavDirections = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        public fun myVehicleFragmentAction(): NavDirections =
            MobileNavigationDirections.myVehicleFragmentAction()

        public fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.actionZigTransactionHistory()

        public fun actionSignUpEcolane(): NavDirections =
            MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ: LocationStart is "" and LocationEnd is "0.0", so a call with no
         * arguments forwards ("", "0.0"). The parameter names start with a capital letter, which
         * callers must match when using named arguments.
         */
        public fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
            LocationEnd)

        /**
         * Forwards 34 values positionally: 32 strings plus two Booleans, cancellableDetails and
         * personalAssistantCountDetails, both defaulting to false. ratingValue, pickUpTime and
         * dropOffTime default to "0"; every other string defaults to "". Adding or reordering a
         * parameter needs the same change in the forwarded call, since a mismatch between
         * same-typed strings compiles silently; callers are best served by named arguments.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,
            LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
            pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
            dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
            dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
            purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
            adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
            pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * Takes 29 values, many sharing names with actionEcolaneTripsDetails but in a different
         * order, with LocationEnd fourth after the two vehicle-status strings. Here the four
         * coordinates default to "0.0" rather than "", and there are no rating, split, purpose or
         * display-address fields, so arguments cannot be copied across between the two calls by
         * position.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
            vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
            pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
            providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
            additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
            personalAssistantCountDetails, childCountDetails, adultCountDetails,
            vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng,
            dropOffLat, dropOffLng)

        /**
         * Same parameters and defaults as actionVenueRating but forwarded to a different action,
         * so the two are not interchangeable even though a call to either looks the same.
         */
        public fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections =
            MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
            venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
