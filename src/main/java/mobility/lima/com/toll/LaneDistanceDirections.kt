/*
 * Exposes factory functions that each build a navigation action by forwarding their arguments,
 * unchanged and in the same order, to the matching function on MobileNavigationDirections. The
 * class cannot be instantiated, so every entry point is reached through the companion object, as
 * LaneDistanceDirections.actionX(...). Parameters carry Kotlin default values, so callers can name
 * only the fields they know while the rest arrive as fixed strings or false. No state is kept
 * between calls. Each call returns whatever NavDirections the delegate produces, a type that the
 * AndroidX Navigation NavController.navigate method accepts.
 */
package mobility.lima.com.toll

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the
 * companion functions below.
 */
class LaneDistanceDirections private constructor() {
    /**
     * None of these functions reads or writes shared fields, so they can be called in any order
     * and from any number of places.
     */
    companion object {
        /**
         * transition has no default, so every caller must supply it; the string passes straight
         * through to MobileNavigationDirections.actionTrip.
         */
        fun actionTrip(transition: String): NavDirections =
            MobileNavigationDirections.actionTrip(transition)

        /**
         * This and the other argument-free actions only call through to their delegate, so
         * renaming or removing one needs only the matching change on MobileNavigationDirections.
         */
        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as strings, not numbers. When a caller omits them, each latitude and
         * longitude becomes "0.0", while the addresses and homePage become empty. For example,
         * actionSuggestedRoute(fromAddress = "A") forwards "A", "0.0", "0.0", "", "0.0", "0.0",
         * "". All seven parameters are String and are forwarded by position, so swapping two in
         * either list still compiles but sends values to the wrong argument.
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
            fromAddress,
            fromLat,
            fromLng,
            toAddress,
            toLat,
            toLng,
            homePage
        )

        /**
         * Unlike actionSuggestedRoute, omitted coordinates here default to the empty string rather
         * than "0.0", and there is no homePage argument, so a call with no arguments forwards six
         * empty strings.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(
            fromAddress,
            fromLat,
            fromLng,
            toAddress,
            toLat,
            toLng
        )

        /**
         * Uses the same six String parameters and empty-string defaults as
         * actionSuggestedRouteNew1, but forwards to the separate actionSuggestedRouteNew delegate,
         * so a change to one does not reach the other.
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
            fromLat,
            fromLng,
            toAddress,
            toLat,
            toLng
        )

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
         * A caller that passes only pageUrl gets the title "Preview"; a call with no arguments
         * forwards an empty URL with that title.
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview"
        ): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * With no argument, the transition string is "Title 1".
         */
        fun actionPlacesNew(
            transition: String = "Title 1"
        ): NavDirections = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven fields default to empty strings, including venueLat and venueLng, so an
         * omitted coordinate arrives as "" rather than "0.0".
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
            statusDialog,
            venueName,
            venueCustomName,
            venueDescription,
            venueLat,
            venueLng,
            venueCategory
        )

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
            MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default, so callers must always supply it as a single string.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ, so omitting both arguments forwards an empty LocationStart and
         * "0.0" for LocationEnd.
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ): NavDirections =
            MobileNavigationDirections.actionMicrotransitBook(
                LocationStart,
                LocationEnd
            )

        /**
         * Each trip detail goes as its own parameter and is forwarded in declaration order. Most
         * are String; cancellableDetails and personalAssistantCountDetails are Boolean and default
         * to false. ratingValue, pickUpTime and dropOffTime default to "0", and the other strings
         * default to "", so pickUpLat through dropOffLng arrive empty when omitted. Most
         * neighbouring parameters share the String type, so reordering either list compiles but
         * shifts values. A new field must therefore go at the same position in both this signature
         * and the delegate call.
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
            MobileNavigationDirections.actionEcolaneTripsDetails(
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
         * Shares many field names with actionEcolaneTripsDetails, but the parameter lists differ.
         * This one adds vehicleStatusMessage and vehicleStatusStops. It drops ratingValue,
         * pickUpTime, dropOffTime, splitStatus, purposeValue and the display addresses. It also
         * defaults the four coordinates to "0.0" instead of "". LocationEnd is fourth here rather
         * than second, so arguments copied by position from a trip-details call would land in the
         * wrong fields; named arguments avoid this.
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
            MobileNavigationDirections.actionEcolaneScheduleFragment(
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
         * Takes the same seven parameters and empty-string defaults as actionVenueRating, but
         * forwards to actionTripPlannerSuggestedRouteToVenueRating instead. Editing one of these
         * two functions therefore leaves the other unchanged.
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
            venueName,
            venueCustomName,
            venueDescription,
            venueLat,
            venueLng,
            venueCategory
        )
    }
}
