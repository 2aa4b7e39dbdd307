/*
 * Builds the navigation requests available from the points-history screen, each returned as a
 * NavDirections value that holds an action ID and its arguments. One action, to the leader board,
 * is built here from its own resource ID with no arguments. Every other function passes its
 * parameters unchanged, in the same order, to the matching function of MobileNavigationDirections
 * and returns that result. Nothing is stored between calls, so the functions can be called in any
 * order and any number of times.
 */
package mobility.lima.com.bibo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor blocks instances, so callers reach every builder through the companion
 * object, as in PointsHistoryDirections.actionWallet().
 */
class PointsHistoryDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action ID with an empty arguments bundle, so
         * this route passes no data to the leader board.
         */
        public fun navPointsHistoryToNavLeaderBoard(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_points_history_to_nav_leader_board)

        /**
         * transition has no default, so every caller must supply it. By contrast, actionPlacesNew
         * below defaults its transition to "Title 1".
         */
        public fun actionTrip(transition: String): NavDirections =
                MobileNavigationDirections.actionTrip(transition)

        /**
         * The functions from here on with no parameters only delegate, so each returns whatever
         * MobileNavigationDirections builds for that action.
         */
        public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates are passed as strings and default to "0.0", while the two addresses and
         * homePage default to empty. A call with only toAddress named therefore sends "0.0" for
         * all four coordinates.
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
         * Unlike actionSuggestedRoute, these coordinates default to an empty string rather than
         * "0.0". Moving a caller between the two variants can change what the target sees when
         * coordinates are left out.
         */
        public fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
                        fromLng, toAddress, toLat, toLng)

        /**
         * Same six parameters and empty defaults as actionSuggestedRouteNew1, but it forwards to a
         * different action. Picking the wrong variant still compiles.
         */
        public fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
                        fromLng, toAddress, toLat, toLng)

        public fun actionSupport(): NavDirections =
                MobileNavigationDirections.actionSupport()

        public fun actionReward(): NavDirections =
                MobileNavigationDirections.actionReward()

        public fun actionTroubleshoot(): NavDirections =
                MobileNavigationDirections.actionTroubleshoot()

        public fun actionValidationVideo(): NavDirections =
                MobileNavigationDirections.actionValidationVideo()

        public fun actionLaneDistance(): NavDirections =
                MobileNavigationDirections.actionLaneDistance()

        public fun actionZigvenue(): NavDirections =
                MobileNavigationDirections.actionZigvenue()

        public fun actionZigSelectedVenue(): NavDirections =
                MobileNavigationDirections.actionZigSelectedVenue()

        public fun actionZigAddVenue(): NavDirections =
                MobileNavigationDirections.actionZigAddVenue()

        public fun actionZigAddVehicle(): NavDirections =
                MobileNavigationDirections.actionZigAddVehicle()

        public fun actionPreference(): NavDirections =
                MobileNavigationDirections.actionPreference()

        public fun actionProfile(): NavDirections =
                MobileNavigationDirections.actionProfile()

        public fun actionChooseCityInfo(): NavDirections =
                MobileNavigationDirections.actionChooseCityInfo()

        public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

        public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

        public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

        /**
         * pageTitle falls back to "Preview" when omitted, and pageUrl to an empty string. A call
         * with only pageUrl named therefore still sends the title "Preview".
         */
        public fun actionPreview(pageUrl: String = "",
                pageTitle: String = "Preview"): NavDirections =
                MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
                MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue fields default to empty strings and are forwarded in declaration order.
         * Because every parameter is a String, swapping two positional arguments compiles silently
         * but sends the data to the wrong fields.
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
                MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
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
         * incommResponse is required and forwarded as a single string. Any structured response
         * must be turned into text by the caller first.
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
         * The defaults are uneven: LocationStart is empty while LocationEnd is "0.0". A call with
         * no arguments therefore sends "" and "0.0".
         */
        public fun actionMicrotransitBook(LocationStart: String = "",
                LocationEnd: String = "0.0"): NavDirections =
                MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Forwards 34 arguments positionally, in exactly the declared order, to
         * MobileNavigationDirections.actionEcolaneTripsDetails. cancellableDetails and
         * personalAssistantCountDetails are the only Boolean parameters, both defaulting to false.
         * Every other parameter is a String, so adding, removing or reordering one here must be
         * matched in the forwarded call; otherwise neighbouring strings shift into the wrong
         * arguments with no compile error. Coordinates default to empty strings here, and
         * ratingValue, pickUpTime and dropOffTime default to "0".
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
        ): NavDirections =
                MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd,
                        ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
                        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice,
                        dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
                        pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                        personalAssistantCountDetails, childCountDetails, adultCountDetails,
                        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
                        pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress,
                        dropoffDisplayAddress)

        /**
         * Forwards 29 arguments positionally to actionEcolaneScheduleFragment. The order differs
         * from actionEcolaneTripsDetails: vehicleStatusMessage and vehicleStatusStops sit between
         * LocationStart and LocationEnd. Code ported between the two builders should use named
         * arguments. The four coordinates default to "0.0" here, not to the empty strings used by
         * actionEcolaneTripsDetails. cancellableDetails and personalAssistantCountDetails are
         * again the only Booleans and default to false.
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
                    pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime,
                    dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
                    dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
                    totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
                    childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
                    companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

        /**
         * Takes the same seven venue parameters and empty defaults as actionVenueRating but
         * forwards them to a separate action. Switching between the two changes which navigation
         * action is requested, not the arguments.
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
                        venueName, venueCustomName, venueDescription, venueLat, venueLng,
                        venueCategory)
    }
}
