/*
 * Builds the navigation requests the chat-bot screen can issue, for a caller to hand to a
 * NavController. Two actions belong to this screen and wrap a generated action id in an
 * ActionOnlyNavDirections, which carries no arguments. Every other method passes its arguments
 * unchanged to the factory of the same name on MobileNavigationDirections, so the graph-wide
 * actions can be reached from here. The class keeps no state, and the default parameter values
 * fill in any argument a caller leaves out.
 */
package mobility.lima.com.smartAI.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor stops instances from being made, so the companion object works only as a
 * namespace of factory calls, such as ChatBotFragmentDirections.actionSchedule().
 */
class ChatBotFragmentDirections private constructor() {
    companion object {
        /**
         * The resource id must name an action the current destination knows; otherwise
         * NavController.navigate fails at runtime rather than at compile time.
         */
        fun actionChatBotFragmentToZigAiAssistantFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_chatBotFragment_to_zigAiAssistantFragment)

        /**
         * This is the screen's own action id, separate from the graph-level one that
         * actionNavDashboardToWhatsNewViewSplash forwards to.
         */
        fun actionChatBotFragmentToWhatsNewViewSplash(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chatBotFragment_to_whatsNewViewSplash)

        /**
         * transition has no default, so every caller must supply it; actionPlacesNew below does
         * default its transition.
         */
        fun actionTrip(transition: String) = MobileNavigationDirections.actionTrip(transition)

        /**
         * The no-argument forwarders have expression bodies and no declared type, so each returns
         * whatever type the shared factory returns; changing that factory changes this method's
         * return type too.
         */
        fun actionSchedule() = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder() = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip() = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as strings. An omitted latitude or longitude becomes "0.0" while an
         * omitted address becomes "". For example, actionSuggestedRoute(toAddress = "A") forwards
         * ("", "0.0", "0.0", "A", "0.0", "0.0", "").
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ) = MobileNavigationDirections.actionSuggestedRoute(
            fromAddress,
            fromLat,
            fromLng,
            toAddress,
            toLat,
            toLng,
            homePage
        )

        /**
         * This takes the same six values as actionSuggestedRoute without homePage, but every
         * default here, coordinates included, is the empty string.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ) = MobileNavigationDirections.actionSuggestedRouteNew1(
            fromAddress,
            fromLat,
            fromLng,
            toAddress,
            toLat,
            toLng
        )

        /**
         * The signature and defaults match actionSuggestedRouteNew1, but the values go to a
         * different shared factory and so to a different action.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ) = MobileNavigationDirections.actionSuggestedRouteNew(
            fromAddress,
            fromLat,
            fromLng,
            toAddress,
            toLat,
            toLng
        )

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
         * Only pageTitle has a non-empty default, so a call with just a URL shows the title
         * "Preview".
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview"
        ) = MobileNavigationDirections.actionPreview(
            pageUrl,
            pageTitle
        )

        fun actionDashboard() = MobileNavigationDirections.actionDashboard()

        /**
         * If the caller passes nothing, the string "Title 1" is sent as the transition argument.
         */
        fun actionPlacesNew(
            transition: String = "Title 1"
        ) = MobileNavigationDirections.actionPlacesNew(
            transition
        )

        /**
         * The seven values are all strings and are forwarded by position, so their order here must
         * match the shared factory's order.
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
            venueName,
            venueCustomName,
            venueDescription,
            venueLat,
            venueLng,
            venueCategory
        )

        fun actionNavDashboardToWhatsNewViewSplash() =
            MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome() = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip() = MobileNavigationDirections.actionNavEcolaneMyTrip()

        /**
         * actionNavSignUpEcolane and actionSignUpEcolane each forward to their own factory, as do
         * actionNavDashboard and actionDashboard, so callers must pick the one whose action id
         * they need.
         */
        fun actionNavSignUpEcolane() = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard() = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet() = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and is passed on as a single string.
         */
        fun actionIncommbarcode(incommResponse: String) =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction() = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory() =
            MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane() = MobileNavigationDirections.actionSignUpEcolane()

        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ) = MobileNavigationDirections.actionMicrotransitBook(
            LocationStart,
            LocationEnd
        )

        /**
         * This forwards 34 values by position, all strings except cancellableDetails and
         * personalAssistantCountDetails. Swapping two string arguments in the forwarded list would
         * still compile while delivering the wrong values, so callers should use named arguments.
         * ratingValue, pickUpTime and dropOffTime default to "0". The coordinates default to "".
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
        ) = MobileNavigationDirections.actionEcolaneTripsDetails(
            LocationStart,
            LocationEnd,
            ratingValue,
            pickUpTime,
            dropOffTime,
            driverName,
            splitStatus,
            tripStatus,
            pickUpStartTime,
            pickUpEndTime,
            purposeValue,
            mobilityDevice,
            dropOffStartTime,
            dropOffEndTime,
            providerDetails,
            cancellableDetails,
            pickUpNotesDetails,
            dropOffNotesDetails,
            tripIdNumber,
            additionalPassengerAmountDetails,
            totalCostDetails,
            purposeAmountDetails,
            personalAssistantCountDetails,
            childCountDetails,
            adultCountDetails,
            vehicleNumberDetails,
            dayWithDate,
            companionCountDetails,
            pickUpLat,
            pickUpLng,
            dropOffLat,
            dropOffLng,
            pickupDisplayAddress,
            dropoffDisplayAddress
        )

        /**
         * These 29 values partly overlap actionEcolaneTripsDetails, but the order differs:
         * vehicleStatusMessage and vehicleStatusStops sit between LocationStart and LocationEnd.
         * Unlike the trip-details action, the four coordinates default to "0.0" here, not "".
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
            LocationStart,
            vehicleStatusMessage,
            vehicleStatusStops,
            LocationEnd,
            driverName,
            tripStatus,
            pickUpStartTime,
            pickUpEndTime,
            mobilityDevice,
            dropOffStartTime,
            dropOffEndTime,
            providerDetails,
            cancellableDetails,
            pickUpNotesDetails,
            dropOffNotesDetails,
            tripIdNumber,
            additionalPassengerAmountDetails,
            totalCostDetails,
            purposeAmountDetails,
            personalAssistantCountDetails,
            childCountDetails,
            adultCountDetails,
            vehicleNumberDetails,
            dayWithDate,
            companionCountDetails,
            pickUpLat,
            pickUpLng,
            dropOffLat,
            dropOffLng
        )

        /**
         * The parameters and defaults are identical to actionVenueRating, but the values go to a
         * different shared action, so the two are not interchangeable even though any call that
         * compiles for one compiles for the other.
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
            venueName,
            venueCustomName,
            venueDescription,
            venueLat,
            venueLng,
            venueCategory
        )
    }
}
