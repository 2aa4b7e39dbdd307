/*
 * Builds the NavDirections objects that navigation uses to leave the splash screen. Three actions
 * belong to splash itself. Intro and dashboard carry only an action id through
 * ActionOnlyNavDirections, and home also carries a "transition" string packed into a Bundle by a
 * private data class. Every other companion function passes its arguments unchanged, in the same
 * order, to the function of the same name in MobileNavigationDirections, which supplies their ids
 * and argument keys. Nothing here keeps state between calls: a caller gets a fresh NavDirections
 * and hands it to the navigation controller.
 */
package mobility.lima.com.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means the class is never instantiated, so callers reach everything
 * through the companion, for example FragmentSplashDirections.actionNavSplashToNavHome("x").
 */
class FragmentSplashDirections private constructor() {
    /**
     * Being a data class, two instances with the same transition compare equal and share a
     * hashCode. Being private, it is only reachable through actionNavSplashToNavHome, which
     * exposes it as plain NavDirections.
     */
    private data class ActionNavSplashToNavHome(
        val transition: String
    ) : NavDirections {
        /**
         * The id is read from the generated R class and must name an action in the navigation
         * graph; if the current destination has no such action, NavController.navigate rejects it
         * with an IllegalArgumentException.
         */
        override val actionId: Int = R.id.action_nav_splash_to_nav_home

        /**
         * The getter builds a new Bundle on every read, so a caller that edits one returned Bundle
         * does not change what later reads return.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "transition" must match the argument name the home destination reads;
                // actionNavSplashToNavHome("x") yields a Bundle holding transition = "x".
                result.putString("transition", this.transition)
                return result
            }
    }

    /**
     * Splash-only actions come first, then global actions that forward to
     * MobileNavigationDirections so they can also be started from the splash screen.
     */
    companion object {
        /**
         * Carries no arguments, so the Bundle that ActionOnlyNavDirections supplies is empty.
         */
        fun actionNavSplashToNavIntro(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_splash_to_nav_intro)

        /**
         * transition has no default, so every call must pass a string for the home destination.
         */
        fun actionNavSplashToNavHome(transition: String): NavDirections =
                ActionNavSplashToNavHome(transition)

        fun actionNavSplashToNavDashboard(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_splash_to_nav_dashboard)

        /**
         * Unlike actionNavSplashToNavHome, this forwards transition to MobileNavigationDirections
         * instead of building its own Bundle.
         */
        fun actionTrip(transition: String): NavDirections =
                MobileNavigationDirections.actionTrip(transition)

        /**
         * Each argument-free forwarder from here on just returns the MobileNavigationDirections
         * result for the action of the same name.
         */
        fun actionSchedule(): NavDirections =
                MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections =
                MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections =
                MobileNavigationDirections.actionMyTrip()

        /**
         * Omitted addresses default to "" and omitted coordinates to the string "0.0". For
         * example, actionSuggestedRoute(toAddress = "A") sends fromAddress "", fromLat "0.0",
         * fromLng "0.0", toAddress "A", toLat "0.0", toLng "0.0" and homePage "".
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
                MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng,
                        toAddress, toLat, toLng, homePage)

        /**
         * Unlike actionSuggestedRoute, the coordinates here default to "" rather than "0.0", and
         * there is no homePage parameter.
         */
        fun actionSuggestedRouteNew1(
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
         * Its signature and defaults match actionSuggestedRouteNew1, but it forwards to a
         * different MobileNavigationDirections action.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng,
                        toAddress, toLat, toLng)

        fun actionSupport(): NavDirections =
                MobileNavigationDirections.actionSupport()

        fun actionReward(): NavDirections =
                MobileNavigationDirections.actionReward()

        fun actionTroubleshoot(): NavDirections =
                MobileNavigationDirections.actionTroubleshoot()

        fun actionValidationVideo(): NavDirections =
                MobileNavigationDirections.actionValidationVideo()

        fun actionLaneDistance(): NavDirections =
                MobileNavigationDirections.actionLaneDistance()

        fun actionZigvenue(): NavDirections =
                MobileNavigationDirections.actionZigvenue()

        fun actionZigSelectedVenue(): NavDirections =
                MobileNavigationDirections.actionZigSelectedVenue()

        fun actionZigAddVenue(): NavDirections =
                MobileNavigationDirections.actionZigAddVenue()

        fun actionZigAddVehicle(): NavDirections =
                MobileNavigationDirections.actionZigAddVehicle()

        fun actionPreference(): NavDirections =
                MobileNavigationDirections.actionPreference()

        fun actionProfile(): NavDirections =
                MobileNavigationDirections.actionProfile()

        fun actionChooseCityInfo(): NavDirections =
                MobileNavigationDirections.actionChooseCityInfo()

        fun actionAlerts(): NavDirections =
                MobileNavigationDirections.actionAlerts()

        fun actionLogin(): NavDirections =
                MobileNavigationDirections.actionLogin()

        fun actionRefer(): NavDirections =
                MobileNavigationDirections.actionRefer()

        /**
         * If pageTitle is omitted the destination receives "Preview"; pageUrl defaults to "".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
                MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections =
                MobileNavigationDirections.actionDashboard()

        /**
         * When no transition is given, the literal "Title 1" is sent.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
                MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue values are strings defaulting to "", so coordinates such as venueLat
         * arrive as text, not numbers.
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
                MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName,
                        venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
                MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections =
                MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections =
                MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections =
                MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections =
                MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections =
                MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default, so every caller must supply it.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
                MobileNavigationDirections.actionIncommbarcode(incommResponse)

        /**
         * Despite the different naming pattern, this forwards like the other argument-free
         * actions.
         */
        fun myVehicleFragmentAction(): NavDirections =
                MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
                MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections =
                MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ: LocationStart falls back to "" while LocationEnd falls back to
         * "0.0".
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
                MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Takes 34 parameters, all strings except the Booleans cancellableDetails and
         * personalAssistantCountDetails. They are forwarded by position, so reordering them here
         * or in MobileNavigationDirections would silently shift values between arguments of the
         * same type; call sites should use named arguments. ratingValue, pickUpTime and
         * dropOffTime default to "0", and the coordinates default to "".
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
                        ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
                        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice,
                        dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
                        pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                        personalAssistantCountDetails, childCountDetails, adultCountDetails,
                        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * Takes 29 parameters, forwarded by position like actionEcolaneTripsDetails. It adds
         * vehicleStatusMessage and vehicleStatusStops and leaves out fields such as ratingValue
         * and the display addresses. Its coordinates default to "0.0", not the "" used by
         * actionEcolaneTripsDetails, so a caller that omits them gets different text depending on
         * the action.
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
                        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName,
                        tripStatus, pickUpStartTime, pickUpEndTime, mobilityDevice,
                        dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
                        pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                        personalAssistantCountDetails, childCountDetails, adultCountDetails,
                        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

        /**
         * Its signature and defaults match actionVenueRating, but it forwards to a different
         * MobileNavigationDirections action, so the two are not interchangeable even though their
         * arguments are.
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
                MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
                        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
