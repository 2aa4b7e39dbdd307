/*
 * Gives the my-profile screen its own entry points for navigation actions by forwarding each call
 * to the same-named action on MobileNavigationDirections, returning that call's result unchanged.
 * Nothing is stored or shared between calls, and the functions can be called in any order. Where a
 * function declares default arguments, those defaults are filled in here before forwarding, so
 * callers of this object get these values whatever the underlying action would use. All route,
 * venue and trip data travels as strings, apart from a few Boolean flags, so the receiving screens
 * have to parse coordinates and counts themselves.
 */
package mobility.lima.com.ui.ecolane.myProfile

import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance can be made; every action is reached through the
 * companion object, as with EcolaneMyProfileDirections.actionTrip("x") from Kotlin (Java callers
 * must go through Companion because no JvmStatic annotation is present).
 */
class EcolaneMyProfileDirections private constructor() {
    companion object {
        /**
         * transition has no default here, so each caller must pass it explicitly.
         */
        fun actionTrip(transition: String) = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule() = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder() = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip() = MobileNavigationDirections.actionMyTrip()

        /**
         * The coordinate parameters default to the string "0.0", not to an empty string as in the
         * two New variants below. For example, actionSuggestedRoute(toAddress = "A") forwards
         * fromLat "0.0", fromLng "0.0", toLat "0.0", toLng "0.0" and an empty homePage.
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
         * Takes the same six parameters as actionSuggestedRouteNew, but every default is an empty
         * string, so a receiving screen that parses the coordinates must handle "" as well as
         * numeric text.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ) = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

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
         * With no arguments this forwards an empty pageUrl and the title "Preview".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview") = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard() = MobileNavigationDirections.actionDashboard()

        /**
         * If transition is omitted, the literal "Title 1" is forwarded.
         */
        fun actionPlacesNew(transition: String = "Title 1") = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue fields, including venueLat and venueLng, default to empty strings and
         * are passed on in declaration order.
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

        fun actionNavDashboardToWhatsNewViewSplash() = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome() = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip() = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane() = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard() = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet() = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default and is forwarded as a single string.
         */
        fun actionIncommbarcode(incommResponse: String) = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction() = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory() = MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane() = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ: an omitted LocationStart becomes "" but an omitted LocationEnd
         * becomes "0.0", so a call with no arguments forwards ("", "0.0").
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0") = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Every trip field is forwarded positionally in declaration order, which must stay aligned
         * with the call below. Only cancellableDetails and personalAssistantCountDetails are
         * Boolean and default to false. ratingValue, pickUpTime and dropOffTime default to "0",
         * and the coordinates default to "", so a caller that sets only tripIdNumber forwards "0"
         * for the rating and both times and empty strings for every location field.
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
         * Unlike actionEcolaneTripsDetails, this takes vehicleStatusMessage and
         * vehicleStatusStops, and it places LocationEnd fourth, after those two fields rather than
         * right after LocationStart. It has no rating, split status, purpose value or
         * display-address fields, and its four coordinates default to "0.0" instead of "". Callers
         * that pass arguments positionally must follow this order.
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
         * Has the same seven string parameters and empty defaults as actionVenueRating, but
         * forwards to a separate action, so the two can lead to different destinations even when
         * given identical arguments.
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
