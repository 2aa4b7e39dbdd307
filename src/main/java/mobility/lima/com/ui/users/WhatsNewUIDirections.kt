/*
 * Exposes a fixed set of navigation actions as functions that each forward to the function of the
 * same name on MobileNavigationDirections and return the NavDirections it builds. No state is kept
 * and no call depends on another, so callers may use any function in any order and pass the result
 * to a NavController. The only logic added here is the choice of default argument values, which
 * lets a caller name just the arguments it cares about. Arguments are forwarded by position, so
 * each parameter list must keep the order that the matching MobileNavigationDirections function
 * declares.
 */
package mobility.lima.com.ui.users

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

class WhatsNewUIDirections private constructor() {
    companion object {
        /**
         * transition has no default, so unlike actionPlacesNew every caller must supply it.
         */
        fun actionTrip(transition: String): NavDirections =
                MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections =
                MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections =
                MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections =
                MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as strings. A caller that omits them sends "0.0" here, while the two
         * New variants below send an empty string, so the receiving side must expect the default
         * of whichever variant was used. For example, actionSuggestedRoute(toAddress = "X")
         * forwards fromAddress "", fromLat "0.0", fromLng "0.0", toAddress "X", toLat "0.0", toLng
         * "0.0" and homePage "".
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
         * Takes the same six route fields as actionSuggestedRoute without homePage, and uses
         * empty-string defaults for every coordinate.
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

        fun actionSupport(): NavDirections =
                MobileNavigationDirections.actionSupport()

        fun actionReward(): NavDirections =
                MobileNavigationDirections.actionReward()

        fun actionTroubleshoot(): NavDirections =
                MobileNavigationDirections.actionTroubleshoot()

        fun actionValidationVideo(): NavDirections =
                MobileNavigationDirections.actionValidationVideo()

        fun actionLaneDistance(): NavDirections =
                MobileNavigationDirections.actionLaneDistance()

        fun actionZigvenue(): NavDirections =
                MobileNavigationDirections.actionZigvenue()

        fun actionZigSelectedVenue(): NavDirections =
                MobileNavigationDirections.actionZigSelectedVenue()

        fun actionZigAddVenue(): NavDirections =
                MobileNavigationDirections.actionZigAddVenue()

        fun actionZigAddVehicle(): NavDirections =
                MobileNavigationDirections.actionZigAddVehicle()

        fun actionPreference(): NavDirections =
                MobileNavigationDirections.actionPreference()

        fun actionProfile(): NavDirections =
                MobileNavigationDirections.actionProfile()

        fun actionChooseCityInfo(): NavDirections =
                MobileNavigationDirections.actionChooseCityInfo()

        fun actionAlerts(): NavDirections =
                MobileNavigationDirections.actionAlerts()

        fun actionLogin(): NavDirections =
                MobileNavigationDirections.actionLogin()

        fun actionRefer(): NavDirections =
                MobileNavigationDirections.actionRefer()

        /**
         * With no arguments this forwards an empty pageUrl and the title "Preview"; a caller that
         * supplies only pageUrl keeps that title.
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
                MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections =
                MobileNavigationDirections.actionDashboard()

        /**
         * The default transition is the literal "Title 1", which the destination receives whenever
         * the caller omits this argument.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
                MobileNavigationDirections.actionPlacesNew(transition)

        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName,
                        venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
                MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections =
                MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections =
                MobileNavigationDirections.actionNavEcolaneMyTrip()

        /**
         * actionNavSignUpEcolane and actionSignUpEcolane forward to separate functions, as do
         * actionNavDashboard and actionDashboard, so each wrapper reaches only the function whose
         * name it shares.
         */
        fun actionNavSignUpEcolane(): NavDirections =
                MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections =
                MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections =
                MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and is passed through as the single string given.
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
         * The parameter names start with a capital letter, and named-argument calls must spell
         * them that way. The defaults differ: omitting both arguments sends LocationStart "" and
         * LocationEnd "0.0".
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
                NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
                LocationEnd)

        /**
         * Forwards thirty-four values in one positional call, and thirty-two of them are strings.
         * Moving a parameter here without moving it in the call, or the reverse, still compiles
         * but shifts values into the wrong fields. The only Booleans are cancellableDetails and
         * personalAssistantCountDetails, both defaulting to false. ratingValue, pickUpTime and
         * dropOffTime default to "0" while every other string defaults to "". A call that passes
         * only tripIdNumber = "T1" therefore sends "0" for those three fields and "" for the four
         * coordinates.
         */
        fun actionEcolaneTripsDetails(
            LocationStart: String = "", LocationEnd: String = "",
            ratingValue: String = "0", pickUpTime: String = "0", dropOffTime: String = "0",
            driverName: String = "", splitStatus: String = "", tripStatus: String = "",
            pickUpStartTime: String = "", pickUpEndTime: String = "", purposeValue: String =
                    "", mobilityDevice: String = "", dropOffStartTime: String = ""
        , dropOffEndTime: String = "", providerDetails: String = "", cancellableDetails: Boolean
                    = false, pickUpNotesDetails: String = "", dropOffNotesDetails: String = "",
            tripIdNumber: String = "", additionalPassengerAmountDetails: String = "",
            totalCostDetails: String = "",
            purposeAmountDetails: String = "", personalAssistantCountDetails: Boolean = false
        ,
            childCountDetails: String = "", adultCountDetails: String = "", vehicleNumberDetails: String
                    = "", dayWithDate: String = "",
            companionCountDetails: String = "", pickUpLat: String = "", pickUpLng: String = "",
            dropOffLat: String = "", dropOffLng: String = "", pickupDisplayAddress: String = "",
            dropoffDisplayAddress: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd,
                        ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
                        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice,
                        dropOffStartTime,
                        dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
                        dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
                        totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
                        childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
                        companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
                        pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * Shares many field names with actionEcolaneTripsDetails but not its order.
         * vehicleStatusMessage and vehicleStatusStops sit between LocationStart and LocationEnd.
         * This function has no ratingValue, pickUpTime, dropOffTime, splitStatus, purposeValue or
         * display address. Its four coordinates default to "0.0", whereas the details action
         * defaults them to "". Code that copies arguments from one call to the other should use
         * named arguments rather than position.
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
         * Has the same seven fields and empty-string defaults as actionVenueRating but forwards to
         * a separate MobileNavigationDirections function, so editing one wrapper leaves the other
         * unchanged.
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
                MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
                        venueName, venueCustomName, venueDescription, venueLat, venueLng,
                        venueCategory)
    }
}
