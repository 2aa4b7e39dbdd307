/*
 * Builds NavDirections values for each navigation action offered from the choose-area-info screen,
 * so callers have one place to ask for a destination. The move to the choose-city screen is built
 * here directly from its action id. Every other function forwards its arguments unchanged to the
 * matching function in MobileNavigationDirections and returns that result. The wrappers add Kotlin
 * default values, so callers may leave out arguments and pass the rest by name. Nothing is stored
 * between calls, and the functions can be called in any order.
 */
package mobility.lima.com.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor prevents instances, so all entry points live in the companion object and
 * are called as ChooseAreaInfoDirections.actionX().
 */
class ChooseAreaInfoDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so this
         * action passes no data to the choose-city screen.
         */
        fun actionNavChooseAreaInfoToNavChooseCity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_choose_area_info_to_nav_choose_city)

        /**
         * transition has no default here, unlike actionPlacesNew, so callers must always supply
         * it.
         */
        fun actionTrip(transition: String): NavDirections =
            MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as strings and default to "0.0" here, while the New and New1 variants
         * default them to "". A call with no arguments forwards ("", "0.0", "0.0", "", "0.0",
         * "0.0", ""). The parameters are named, but the forwarding call is positional, so renaming
         * or reordering them must keep this order matching the callee's.
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(
            fromAddress, fromLat, fromLng, toAddress,
            toLat, toLng, homePage
        )

        /**
         * Takes the same route fields as actionSuggestedRoute but without homePage. Every field
         * defaults to an empty string, coordinates included.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(
            fromAddress, fromLat,
            fromLng, toAddress, toLat, toLng
        )

        /**
         * Has the same signature and defaults as actionSuggestedRouteNew1. The two differ only in
         * which MobileNavigationDirections function receives the arguments.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(
            fromAddress,
            fromLat, fromLng, toAddress, toLat, toLng
        )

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
         * With no arguments this forwards ("", "Preview"), so the title falls back to that literal
         * while the page URL is empty.
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
            MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * When no transition is given, "Title 1" is forwarded as its value.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
            MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * Seven venue fields, all strings defaulting to "", are forwarded positionally. The same
         * set and order appear in actionTripPlannerSuggestedRouteToVenueRating.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionVenueRating(
            statusDialog, venueName,
            venueCustomName, venueDescription, venueLat, venueLng, venueCategory
        )

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
            MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections =
            MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections =
            MobileNavigationDirections.actionNavSignUpEcolane()

        /**
         * Distinct from actionDashboard, since each forwards to its own MobileNavigationDirections
         * function.
         */
        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and forwarded as a single string.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections =
            MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.actionZigTransactionHistory()

        /**
         * Separate from actionNavSignUpEcolane, since each forwards to a different
         * MobileNavigationDirections function.
         */
        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The defaults differ between the two ends: LocationStart becomes "" but LocationEnd
         * becomes "0.0", so a call with no arguments forwards ("", "0.0").
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
                NavDirections =
            MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Thirty-four arguments are forwarded positionally in declaration order, so this order
         * must match the callee exactly. Two of them, cancellableDetails and
         * personalAssistantCountDetails, are Booleans defaulting to false; the rest are strings.
         * ratingValue, pickUpTime and dropOffTime default to "0", while coordinates and display
         * addresses default to "". Passing arguments by name keeps neighbouring strings from being
         * swapped.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(
            LocationStart,
            LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus,
            tripStatus, pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice,
            dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
            pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
            additionalPassengerAmountDetails,
            totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
            childCountDetails,
            adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails,
            pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress,
            dropoffDisplayAddress
        )

        /**
         * This schedule variant forwards 29 arguments. vehicleStatusMessage and vehicleStatusStops
         * sit between LocationStart and LocationEnd. It has no ratingValue, pickUpTime,
         * dropOffTime, splitStatus, purposeValue or display addresses. Its coordinates default to
         * "0.0" rather than "". As with the trip-details builder, the positional forwarding order
         * must track the callee's.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(
            LocationStart,
            vehicleStatusMessage,
            vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
            pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
            cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
            additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
            personalAssistantCountDetails, childCountDetails, adultCountDetails,
            vehicleNumberDetails,
            dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng
        )

        /**
         * Takes the same parameters and defaults as actionVenueRating but targets a different
         * action, so the choice of function alone decides which route the same venue data takes.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog,
            venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory
        )
    }
}
