/*
 * Collects navigation actions for the schedule screens in one holder class that cannot be created.
 * Each companion function passes its arguments on to the matching MobileNavigationDirections
 * function and returns the NavDirections that function builds, which callers then hand to a
 * navigation controller. Nothing is stored here, so the functions can be called in any order.
 * Default values let callers leave arguments out, and every argument is still passed on by
 * position, so the defaults written here are what the destination gets when a caller omits one.
 */
package mobility.lima.com.ui.schedule

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor stops instances from being made, so every action is reached through the
 * companion, as in PdfReaderDirections.actionSchedule().
 */
class PdfReaderDirections private constructor() {
    companion object {
        /**
         * transition has no default here, so every caller must supply one, unlike actionPlacesNew
         * further down.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)
        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()
        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()
        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates are passed as strings. A caller that gives only addresses sends the text
         * "0.0" for each latitude and longitude, with empty addresses and homePage. Arguments are
         * passed by position in from-then-to order, so reordering these parameters without
         * matching the callee would silently swap values, since all of them are String.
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
            fromAddress, fromLat, fromLng,
            toAddress, toLat, toLng, homePage
        )

        /**
         * Unlike actionSuggestedRoute, omitted coordinates default to empty strings rather than
         * "0.0", and there is no homePage argument, so a destination that parses them gets empty
         * text instead of a number.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(
            fromAddress, fromLat, fromLng,
            toAddress, toLat, toLng
        )

        /**
         * Takes the same six arguments and empty defaults as actionSuggestedRouteNew1 but calls a
         * different action, so the two cannot be swapped for each other even though their
         * signatures match.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(
            fromAddress, fromLat, fromLng,
            toAddress, toLat, toLng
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
         * With no arguments the destination gets an empty pageUrl and the title "Preview"; a
         * caller that passes only a URL keeps that title.
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview"
        ): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()
        /**
         * The transition string defaults to "Title 1" here, while actionTrip requires the caller
         * to give one.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
            MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * The seven venue fields are passed on in this exact order. venueLat and venueLng are
         * strings that default to empty, so a rating opened without a location sends empty text as
         * its coordinates.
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

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()
        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()
        /**
         * incommResponse is required and passed on as a single string; any structure inside it is
         * read only by the destination.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections =
            MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections =
            MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ: LocationStart is empty but LocationEnd is "0.0", so a call with
         * no arguments sends those two different texts.
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Passes 34 arguments on by position. Of these, only cancellableDetails and
         * personalAssistantCountDetails are Boolean and the other 32 are String, so a mismatch in
         * order between this list and the callee would mostly still compile and deliver values to
         * the wrong fields. ratingValue, pickUpTime and dropOffTime default to "0", while
         * coordinates and display addresses default to empty. Callers that use named arguments
         * avoid relying on this order.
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
            LocationStart, LocationEnd, ratingValue, pickUpTime,
            dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue,
            mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
            pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
            totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
            adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng,
            dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress
        )

        /**
         * Takes 29 arguments. vehicleStatusMessage and vehicleStatusStops sit between
         * LocationStart and LocationEnd, so the positional list passed on below must keep that
         * same order. Coordinates here default to "0.0", not empty as in
         * actionEcolaneTripsDetails, and there is no rating, pickup time or display address field.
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
            LocationStart, vehicleStatusMessage, vehicleStatusStops,
            LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime, mobilityDevice,
            dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
            dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
            purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
            vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng
        )

        /**
         * Takes the same seven venue fields, in the same order and with the same empty defaults,
         * as actionVenueRating but calls a separate action, so which destination is reached
         * depends on which of the two is called.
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
