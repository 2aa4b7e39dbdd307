/*
 * Builds NavDirections objects for leaving a sign-home destination with the Jetpack Navigation
 * component. One action belongs to this destination and is built here from its resource id. Every
 * other method forwards to MobileNavigationDirections, so global actions can be reached under the
 * same names. Arguments are plain strings or booleans, and Kotlin defaults fill in any that
 * callers leave out. The class holds no state, so the methods can be called in any order.
 */
package mobility.lima.com.ui.users

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * Turns off unchecked-cast and class-name lint warnings for the whole class.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
public class SignHomeDirections private constructor() {
    /**
     * Callers reach every factory through the companion object, because the private constructor
     * means the class is never instantiated.
     */
    public companion object {
        /**
         * This is the only method that builds its own ActionOnlyNavDirections rather than
         * delegating. That suits an action id that carries no arguments, so the object holds
         * nothing but R.id.action_nav_sign_home_to_signUpEcolaneNew.
         */
        public fun actionNavSignHomeToSignUpEcolaneNew(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_sign_home_to_signUpEcolaneNew)

        /**
         * transition has no default, so every caller must supply it. It is handed unchanged to the
         * global trip action.
         */
        public fun actionTrip(transition: String): NavDirections =
                MobileNavigationDirections.actionTrip(transition)

        public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates arrive as strings and are forwarded without being parsed or checked. When a
         * caller omits them, this variant sends "0.0" rather than an empty string. For example,
         * actionSuggestedRoute(toAddress = "Main St") sends fromAddress "", fromLat "0.0", fromLng
         * "0.0", toAddress "Main St", toLat "0.0", toLng "0.0" and homePage "".
         */
        public fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng,
                toAddress, toLat, toLng, homePage)

        /**
         * This method has the same six fields as actionSuggestedRouteNew, minus homePage. Unlike
         * actionSuggestedRoute, every omitted coordinate becomes "", so a receiver that parses
         * these as numbers gets an empty string, not "0.0".
         */
        public fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng,
                toAddress, toLat, toLng)

        /**
         * This method matches actionSuggestedRouteNew1 in its parameters and defaults but forwards
         * to a different global action. Changing a default in one does not change the other.
         */
        public fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng,
                toAddress, toLat, toLng)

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

        public fun actionZigAddVenue(): NavDirections =
                MobileNavigationDirections.actionZigAddVenue()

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
         * If the caller gives only a URL, pageTitle falls back to the literal "Preview". If
         * nothing is given, pageUrl is the empty string.
         */
        public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections
                = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * transition defaults to the literal "Title 1" when the caller passes nothing.
         */
        public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
                MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * This method takes the same seven venue strings, all defaulting to "", as
         * actionTripPlannerSuggestedRouteToVenueRating. The two reach different global actions, so
         * callers choose the route by which method they call.
         */
        public fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName,
                venueDescription, venueLat, venueLng, venueCategory)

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
         * incommResponse is required and is passed through as a single string with no parsing
         * here.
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
         * The two endpoints have different defaults: LocationStart falls back to "" and
         * LocationEnd to "0.0". A call with no arguments therefore sends ("", "0.0").
         */
        public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String =
                "0.0"): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
                LocationEnd)

        /**
         * This method takes 34 positional arguments, and all of them except cancellableDetails and
         * personalAssistantCountDetails are strings. It forwards them in exactly the order they
         * are declared. Because almost every argument has the same type, swapping two in either
         * list would still compile and would silently put values in the wrong fields. ratingValue,
         * pickUpTime and dropOffTime default to "0", the two booleans default to false, and every
         * other argument defaults to "".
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
                LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus,
                tripStatus, pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice,
                dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
                pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
                totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
                childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
                companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
                pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * This method takes 29 arguments, forwarded in declaration order. Here LocationEnd is
         * fourth, after vehicleStatusMessage and vehicleStatusStops, not second as in
         * actionEcolaneTripsDetails. Callers that pass arguments by position must follow this
         * order. The four coordinates default to "0.0", whereas actionEcolaneTripsDetails uses ""
         * for them. The booleans default to false and the other strings to "".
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
        ): NavDirections =
                MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
                vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
                pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
                providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
                tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
                purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
                adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails,
                pickUpLat, pickUpLng, dropOffLat, dropOffLng)

        /**
         * This method has the same venue parameters and defaults as actionVenueRating, all "", but
         * forwards to the action named for the trip-planner suggested-route screen.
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
