/*
 * Builds navigation requests by forwarding each call to the matching factory on
 * MobileNavigationDirections, with the same arguments in the same order, and returning the
 * NavDirections it produces. Nothing is stored between calls, so the functions can be called in
 * any order and any number of times. A caller passes the returned NavDirections to the androidx
 * navigation APIs to move to the target destination. Where a parameter has a default here, that
 * default decides what the destination receives when the caller leaves the argument out.
 */
package mobility.lima.com.ui.rating

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor stops instances from being created, so the members below can only be
 * reached through the companion object, as in VenueRatingDirections.actionSchedule().
 */
class VenueRatingDirections private constructor() {
    /**
     * Each function here holds no logic of its own beyond its default argument values, so any
     * change to a destination's arguments must be matched both here and in
     * MobileNavigationDirections.
     */
    companion object {
        /**
         * The transition argument has no default, so every caller must supply one; it is forwarded
         * unchanged.
         */
        public fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)
  
        public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()
  
        public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()
  
        public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()
  
        /**
         * Coordinates travel as strings and are not parsed or checked here, so a malformed value
         * reaches the destination as is. Left out, each latitude and longitude becomes "0.0",
         * while the address fields and homePage become empty strings.
         */
        public fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress,
            fromLat, fromLng, toAddress, toLat, toLng, homePage)
  
        /**
         * Unlike actionSuggestedRoute, the coordinate defaults are empty strings rather than
         * "0.0", and there is no homePage argument. A call with no arguments therefore sends six
         * empty strings.
         */
        public fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress,
            fromLat, fromLng, toAddress, toLat, toLng)
  
        /**
         * Takes the same parameters and defaults as actionSuggestedRouteNew1 but forwards them to
         * a different factory, so the two return requests for different actions even with
         * identical input.
         */
        public fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
            fromLng, toAddress, toLat, toLng)
  
        public fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()
  
        public fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()
  
        public fun actionTroubleshoot(): NavDirections =
            MobileNavigationDirections.actionTroubleshoot()
  
        public fun actionValidationVideo(): NavDirections =
            MobileNavigationDirections.actionValidationVideo()
  
        public fun actionLaneDistance(): NavDirections =
            MobileNavigationDirections.actionLaneDistance()
  
        public fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()
  
        public fun actionZigSelectedVenue(): NavDirections =
            MobileNavigationDirections.actionZigSelectedVenue()
  
        public fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()
  
        public fun actionZigAddVehicle(): NavDirections =
            MobileNavigationDirections.actionZigAddVehicle()
  
        public fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()
  
        public fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()
  
        public fun actionChooseCityInfo(): NavDirections =
            MobileNavigationDirections.actionChooseCityInfo()
  
        public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()
  
        public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()
  
        public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()
  
        /**
         * With no arguments this yields an empty pageUrl and the title "Preview"; a caller that
         * supplies only a URL still gets "Preview" as the title.
         */
        public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections
                = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)
  
        public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()
  
        /**
         * When no transition is given, the destination receives the literal string "Title 1".
         */
        public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
            MobileNavigationDirections.actionPlacesNew(transition)
  
        /**
         * All seven values are strings that default to empty, including the coordinates. They are
         * forwarded positionally, so swapping two of them at this call compiles without error but
         * delivers the values to the wrong arguments.
         */
        public fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
            venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  
        /**
         * This and actionNavDashboard below both return requests without arguments, but they
         * delegate to different factories, so they produce different actions.
         */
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
         * incommResponse is required and is forwarded unchanged as one string.
         */
        public fun actionIncommbarcode(incommResponse: String): NavDirections =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)
  
        public fun myVehicleFragmentAction(): NavDirections =
            MobileNavigationDirections.myVehicleFragmentAction()
  
        public fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.actionZigTransactionHistory()
  
        /**
         * This has the same shape as actionNavSignUpEcolane above but calls a separate factory, so
         * the two are not interchangeable.
         */
        public fun actionSignUpEcolane(): NavDirections =
            MobileNavigationDirections.actionSignUpEcolane()
  
        /**
         * The defaults are not symmetric: LocationStart becomes empty while LocationEnd becomes
         * "0.0" when omitted.
         */
        public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
                NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
            LocationEnd)
  
        /**
         * Forwards thirty-four values by position, so the order in the call below must stay
         * exactly aligned with the parameter list of the target factory. Because nearly all of
         * them are strings, a misordered pair still compiles. The two Boolean flags,
         * cancellableDetails and personalAssistantCountDetails, default to false. ratingValue,
         * pickUpTime and dropOffTime default to "0", and every other value defaults to an empty
         * string, coordinates included.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,
            LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
            pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
            dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
            dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
            purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
            vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
            dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)
  
        /**
         * The order differs from actionEcolaneTripsDetails: vehicleStatusMessage and
         * vehicleStatusStops sit between LocationStart and LocationEnd. Here the four coordinates
         * default to "0.0" rather than empty. Values are forwarded by position, so inserting or
         * moving a parameter means updating the call below in step.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
            vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
            pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
            providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
            tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
            personalAssistantCountDetails, childCountDetails, adultCountDetails,
            vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng,
            dropOffLat, dropOffLng)
  
        /**
         * Takes the same seven string arguments with the same empty defaults as actionVenueRating,
         * but it builds its request through a different factory, so the two are not
         * interchangeable even with identical input.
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
            venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
