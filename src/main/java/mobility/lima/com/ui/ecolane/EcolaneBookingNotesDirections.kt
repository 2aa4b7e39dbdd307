/*
 * Exposes navigation actions for the booking-notes screen by forwarding each call to the
 * same-named function of the app-wide MobileNavigationDirections, which builds the NavDirections
 * object. The class holds no state and cannot be instantiated, so callers use the companion
 * functions and pass the result to a NavController. The only thing this layer adds is Kotlin
 * default arguments: a caller can leave out or name values, and the defaults written here are what
 * reach the destination. Arguments are forwarded by position in declaration order, so each
 * parameter list must stay in the same order as the function it calls.
 */
package mobility.lima.com.ui.ecolane

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor blocks instantiation, so every action is reached through the companion,
 * for example EcolaneBookingNotesDirections.actionSupport().
 */
class EcolaneBookingNotesDirections private constructor() {
    /**
     * Every function below passes its arguments unchanged to the MobileNavigationDirections
     * function of the same name. Which destination opens, and how the arguments are stored, is
     * decided there.
     */
    companion object {
        /**
         * transition has no default, so callers must supply it. In actionPlacesNew the argument of
         * the same name falls back to "Title 1" instead.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as strings, so a caller holding a Double such as 40.5 must convert it
         * to "40.5". Omitted coordinates default to "0.0" here, while the New and New1 variants
         * below default to the empty string. Code that reads these arguments therefore sees either
         * form, depending on which action opened the screen.
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress,
        fromLat, fromLng, toAddress, toLat, toLng, homePage)

        /**
         * Takes the same first six arguments as actionSuggestedRoute without homePage, and every
         * value defaults to the empty string.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress,
        fromLat, fromLng, toAddress, toLat, toLng)

        /**
         * Has the same parameter list and defaults as actionSuggestedRouteNew1. The two differ
         * only in which forwarded function, and so which graph action, builds the result.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress,
        fromLat, fromLng, toAddress, toLat, toLng)

        /**
         * This and the other parameterless actions carry no arguments, so the NavDirections they
         * return depends only on the forwarded call.
         */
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
         * pageTitle falls back to "Preview" and pageUrl to the empty string, so calling
         * actionPreview() with no arguments navigates with an empty URL.
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * Forwards seven venue values in this exact order, with statusDialog first.
         * actionTripPlannerSuggestedRouteToVenueRating at the end of the companion takes the same
         * list but forwards to a different action.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
                MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and is passed through as a single string without any checks
         * here.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
                MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two locations have different defaults: LocationStart is "" and LocationEnd is "0.0".
         * Calling actionMicrotransitBook() with no arguments therefore sends these two different
         * values.
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
                MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Takes 34 values. All are strings except cancellableDetails and
         * personalAssistantCountDetails, which are Boolean and default to false. Because values
         * are forwarded by position, adding or moving a parameter here without the same change in
         * the forwarded function shifts values into the wrong arguments. The compiler catches this
         * only when the types differ, so two neighbouring strings such as pickUpStartTime and
         * pickUpEndTime could swap without any error. Numeric-looking fields such as ratingValue,
         * pickUpTime and dropOffTime default to "0", and the coordinates default to "".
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
        MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd,
        ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime,
        purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
        pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
        purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
        pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * Shares most fields with actionEcolaneTripsDetails but adds vehicleStatusMessage and
         * vehicleStatusStops. It drops the rating, the plain pick-up and drop-off times, the split
         * status, the purpose value and the display addresses. LocationEnd comes fourth here
         * rather than second, so callers switching between the two actions should pass arguments
         * by name. Coordinates here default to "0.0", not "".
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
                MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
                vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
                pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
                cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
                dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

        /**
         * Uses the same seven venue arguments and defaults as actionVenueRating, but forwards them
         * to the trip-planner variant of the venue-rating action.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
