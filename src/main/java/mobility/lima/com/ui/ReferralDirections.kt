/*
 * Turns each destination of the app's navigation graph into a NavDirections value that a caller
 * can hand to the androidx navigation controller. Every function in the companion object forwards
 * its arguments unchanged, in the same order, to the function of the same name on
 * MobileNavigationDirections. The class adds Kotlin default values on top of those calls, so
 * callers can leave arguments out or pass them by name. No state is kept and no call order is
 * needed, because each function only builds and returns a fresh directions value.
 */
package mobility.lima.com.ui

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance can be made, so the class works only as a namespace
 * for the companion functions below.
 */
class ReferralDirections private constructor() {
    /**
     * Members of this companion are reached as ReferralDirections.actionX() from any caller, with
     * no receiver object needed.
     */
    companion object {
        /**
         * Unlike most functions here, transition has no default, so every caller has to supply it.
         */
        fun actionTrip(transition: String): NavDirections =
                MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as Strings, and here they default to "0.0" while the addresses and
         * homePage default to empty. A caller that leaves out both ends therefore sends an origin
         * and destination of "0.0","0.0", not blank values.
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
         * This has the same six parameters as actionSuggestedRoute minus homePage, but the
         * coordinates default to "" instead of "0.0". A receiving screen that parses them as
         * numbers gets an empty string here when they are left out.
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
         * Its parameter list and defaults are the same as actionSuggestedRouteNew1, and it is
         * forwarded the same way, only to a different action on MobileNavigationDirections.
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

        fun actionChooseCityInfo(): NavDirections = MobileNavigationDirections.actionChooseCityInfo()

        fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

        fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

        fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

        /**
         * When pageTitle is left out, the destination is given the literal title "Preview", while
         * pageUrl falls back to an empty string.
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
                MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * The transition argument defaults to the literal "Title 1", not to an empty string, so a
         * call with no arguments still sends a non-empty value.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
                MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven values, including the coordinates, are Strings that default to empty. They are
         * forwarded in declaration order, so a named call such as actionVenueRating(venueName =
         * "X") sends "" for the other six.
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
                MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
                        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        /**
         * This is a no-argument wrapper, forwarded under the same name as the action it builds.
         */
        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
                MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections =
                MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections =
                MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default and is forwarded as a single String, so a caller has to
         * have that response in String form before navigating.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
                MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections =
                MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
                MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two locations have different defaults, "" for LocationStart and "0.0" for
         * LocationEnd, so a bare call sends an empty start and a zero-valued end.
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
                NavDirections =
                MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Everything is forwarded positionally in this exact order, and all but cancellableDetails
         * and personalAssistantCountDetails are Strings. Reordering a parameter here, or on
         * MobileNavigationDirections, without matching the other side would still compile but
         * would put values in the wrong argument. Callers are best served by named arguments.
         * ratingValue, pickUpTime and dropOffTime default to "0", the four coordinates default to
         * "", and both Booleans default to false.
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
                        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
                        pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress,
                        dropoffDisplayAddress)

        /**
         * The parameter order differs from actionEcolaneTripsDetails: vehicleStatusMessage and
         * vehicleStatusStops come between LocationStart and LocationEnd. Code copied from one call
         * to the other by position would therefore shift values. Here the four coordinates default
         * to "0.0" rather than "", and there are no display-address, rating or split-status
         * parameters.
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
                        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
                        pickUpLng, dropOffLat, dropOffLng)

        /**
         * The parameters and defaults are the same as actionVenueRating, but the call goes to a
         * different action on MobileNavigationDirections, so the two are not interchangeable even
         * though their arguments match.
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
                MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
                        statusDialog, venueName, venueCustomName, venueDescription, venueLat,
                        venueLng, venueCategory)
    }
}
