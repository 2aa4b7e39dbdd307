/*
 * Builds the navigation requests that the what's-new splash screen can hand to a NavController.
 * Callers use the companion object because the private constructor leaves no instances. Only the
 * first method makes its own request, an ActionOnlyNavDirections built from a resource id. Every
 * other method forwards its arguments unchanged to the method of the same name on
 * MobileNavigationDirections and returns that result. Each forwarder keeps that method's parameter
 * order and sets its own defaults, so argument values are chosen here and carried there without
 * any checking or parsing.
 */
package mobility.lima.com.smartAI.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor blocks instantiation, so the companion functions are the only entry
 * points.
 */
class AIWhatsNewSplashFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id and an empty arguments bundle. The
         * destination therefore gets no values from this call, unlike the forwarders below.
         */
        fun actionWhatsNewViewSplashToZigAiAssistantFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_whatsNewViewSplash_to_zigAiAssistantFragment)

        /**
         * transition has no default, so every caller must pass it. Compare actionPlacesNew, which
         * falls back to "Title 1".
         */
        fun actionTrip(
            transition: String,
        ): NavDirections = MobileNavigationDirections.actionTrip(
            transition
        )

        /**
         * These no-argument forwarders pass nothing through. Whatever request they return comes
         * entirely from MobileNavigationDirections.
         */
        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates are strings, and omitted ones default to "0.0" rather than empty. For
         * example, actionSuggestedRoute(fromAddress = "A") passes "A", "0.0", "0.0", "", "0.0",
         * "0.0", "" in that order. Code reading these values may treat "0.0" as a real position.
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = "",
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
         * Unlike actionSuggestedRoute, omitted coordinates here default to "" and there is no
         * homePage parameter. A call with no arguments therefore sends six empty strings.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(
            fromAddress,
            fromLat,
            fromLng,
            toAddress,
            toLat,
            toLng
        )

        /**
         * This has the same six parameters and empty-string defaults as actionSuggestedRouteNew1
         * but calls a different MobileNavigationDirections method. Keep the two in step only if
         * their targets are meant to match.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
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
         * pageTitle falls back to "Preview" while pageUrl falls back to empty. A bare call
         * therefore asks for a page titled "Preview" with no address.
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview",
        ): NavDirections = MobileNavigationDirections.actionPreview(
            pageUrl,
            pageTitle
        )

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * A bare call forwards the literal "Title 1" as transition.
         */
        fun actionPlacesNew(
            transition: String = "Title 1",
        ): NavDirections = MobileNavigationDirections.actionPlacesNew(
            transition
        )

        /**
         * All seven values are strings defaulting to "", including venueLat and venueLng. A call
         * naming only venueName sends empty coordinates.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = "",
        ): NavDirections = MobileNavigationDirections.actionVenueRating(
            statusDialog,
            venueName,
            venueCustomName,
            venueDescription,
            venueLat,
            venueLng,
            venueCategory
        )

        /**
         * This forwards with no arguments, like the other parameterless actions, even though the
         * call starts from the screen it names.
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
         * incommResponse is required and forwarded as one string. Any structure inside it is left
         * for the receiving side to read.
         */
        fun actionIncommbarcode(
            incommResponse: String,
        ): NavDirections = MobileNavigationDirections.actionIncommbarcode(
            incommResponse
        )

        fun myVehicleFragmentAction(): NavDirections =
            MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections =
            MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ: LocationStart falls back to "" and LocationEnd to "0.0". A bare
         * call forwards ("", "0.0").
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0",
        ): NavDirections = MobileNavigationDirections.actionMicrotransitBook(
            LocationStart,
            LocationEnd
        )

        /**
         * The 34 values are forwarded by position, not by name. Inserting or reordering a
         * parameter here without matching MobileNavigationDirections would still compile while
         * every String after the change lands in the wrong slot. Only cancellableDetails and
         * personalAssistantCountDetails are Boolean, both false by default. Times such as
         * pickUpTime and ratingValue default to "0", while the coordinates default to "". A bare
         * call therefore sends "0" four times, false twice and "" for the remaining 28 values.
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
            dropoffDisplayAddress: String = "",
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(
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
         * The 29 values are also forwarded by position, and the order differs from
         * actionEcolaneTripsDetails. Here vehicleStatusMessage and vehicleStatusStops come before
         * LocationEnd, which is fourth rather than second. The coordinates default to "0.0" here
         * instead of "". Copying arguments from one call to the other by position would scramble
         * them, so use named arguments. cancellableDetails and personalAssistantCountDetails stay
         * Boolean with false defaults.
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
            dropOffLng: String = "0.0",
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(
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
         * This takes the same seven string parameters, in the same order and with the same ""
         * defaults, as actionVenueRating, but forwards to a different MobileNavigationDirections
         * method. Changing one signature does not change the other.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = "",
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
