/*
 * Supplies the navigation actions a venue screen can fire, each returned as a NavDirections value
 * that a caller passes to the navigation library. One action points at the invoice screen through
 * its own action id and carries no arguments. Every other function forwards to the matching
 * function on MobileNavigationDirections, passing its parameters through in the same order.
 * Defaults declared here let call sites omit arguments. The class holds no state, so the functions
 * can be called in any order.
 */
package mobility.lima.com.ZigSmartVenue

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor blocks instances, so the class serves only as a namespace for its
 * companion functions.
 */
class ZigVenueSelectedDirections private constructor() {
    /**
     * Companion members are called on the class name, for example
     * ZigVenueSelectedDirections.actionSupport(), without any instance.
     */
    companion object {

        /**
         * ActionOnlyNavDirections holds just the action id and an empty argument bundle, so the
         * invoice destination receives no arguments through this call.
         */
        fun actionNavZigSelectedVenueToInvoiceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_zigSelectedVenue_to_invoiceFragment)

        /**
         * transition has no default, so every caller must pass a string here.
         */
        fun actionTrip(transition: String) = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule() = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder() = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip() = MobileNavigationDirections.actionMyTrip()

        /**
         * Unlike the two New variants below, the coordinate parameters here default to the text
         * "0.0", while the address and homePage parameters default to empty strings. Coordinates
         * travel as strings, not numbers, so a caller converts them before passing.
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ) = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)

        /**
         * Takes the same six parameters as actionSuggestedRouteNew but forwards to a different
         * action, so the choice of function picks the destination. All parameters default to empty
         * strings.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ) = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        /**
         * Same parameter list as actionSuggestedRouteNew1; only the forwarded action differs.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ) = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        fun actionSupport() = MobileNavigationDirections.actionSupport()

        fun actionReward() = MobileNavigationDirections.actionReward()

        fun actionTroubleshoot() = MobileNavigationDirections.actionTroubleshoot()

        fun actionValidationVideo() = MobileNavigationDirections.actionValidationVideo()

        fun actionLaneDistance() = MobileNavigationDirections.actionLaneDistance()

        fun actionZigvenue() = MobileNavigationDirections.actionZigvenue()

        fun actionZigSelectedVenue() = MobileNavigationDirections.actionZigSelectedVenue()

        fun actionZigAddVenue() = MobileNavigationDirections.actionZigAddVenue()

        fun actionZigAddVehicle() = MobileNavigationDirections.actionZigAddVehicle()

        fun actionPreference() = MobileNavigationDirections.actionPreference()

        fun actionProfile() = MobileNavigationDirections.actionProfile()

        fun actionChooseCityInfo() = MobileNavigationDirections.actionChooseCityInfo()

        fun actionAlerts() = MobileNavigationDirections.actionAlerts()

        fun actionLogin() = MobileNavigationDirections.actionLogin()

        fun actionRefer() = MobileNavigationDirections.actionRefer()

        /**
         * A call with no arguments navigates with an empty pageUrl and the title "Preview".
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview"
        ) = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard() = MobileNavigationDirections.actionDashboard()

        /**
         * Omitting transition sends the literal "Title 1" to the destination.
         */
        fun actionPlacesNew(transition: String = "Title 1") = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * The seven strings are passed by position, so statusDialog must stay first and the venue
         * fields must keep this order. All of them default to empty strings.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ) = MobileNavigationDirections.actionVenueRating(
            statusDialog,
            venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory
        )

        fun actionNavDashboardToWhatsNewViewSplash() = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome() = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip() = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane() = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard() = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet() = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required, so the destination always receives the string the caller
         * supplies.
         */
        fun actionIncommbarcode(incommResponse: String) =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction() = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory() = MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane() = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two locations are strings with different defaults: LocationStart is empty and
         * LocationEnd is "0.0". Each is passed to the destination unchanged.
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"
       ) = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * The thirty-four arguments are forwarded by position, so adding, removing or reordering
         * one here must be matched in the forwarded call. Otherwise a value lands in the wrong
         * argument slot, and two String values swapped would still compile. cancellableDetails and
         * personalAssistantCountDetails are the only Booleans, and both default to false.
         * pickUpTime, dropOffTime and ratingValue default to "0", while the coordinates default to
         * empty strings.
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

        ) = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue,
            pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue,
            mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
            dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
            personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
            companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress
        )

        /**
         * Forwards twenty-nine positional arguments, including vehicleStatusMessage and
         * vehicleStatusStops, which the trip-details action lacks. Unlike that action, the four
         * coordinates here default to "0.0". A call with only tripIdNumber named therefore sends
         * "0.0" for each coordinate and empty strings or false for everything else.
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
        ) = MobileNavigationDirections.actionEcolaneScheduleFragment(
            LocationStart, vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
            pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
            dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
            personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
            companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng
        )

        /**
         * Same seven venue parameters and order as actionVenueRating, forwarded to a different
         * action. Callers pick this function when that separate action is the route they need.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ) = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog,
            venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory
        )
    }
}
