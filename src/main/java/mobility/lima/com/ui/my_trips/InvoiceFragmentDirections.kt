/*
 * Gives the invoice screen a fixed set of factories for navigation actions, each forwarding its
 * arguments unchanged to the matching function on MobileNavigationDirections and returning that
 * NavDirections as is. No state is kept and no call order is needed. A caller builds a
 * NavDirections here and passes it to a navigation controller, so the destination and argument
 * handling live in MobileNavigationDirections. Parameter defaults here decide what a Kotlin caller
 * sends when it leaves an argument out, and they differ between actions.
 */
package mobility.lima.com.ui.my_trips

import androidx.navigation.NavDirections

import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance can exist, so every member is reached through the
 * companion object, for example InvoiceFragmentDirections.actionWallet().
 */
class InvoiceFragmentDirections private constructor() {
    /**
     * Kotlin default values here are not exposed as overloads to Java, since there is no
     * JvmOverloads annotation, so a Java caller must pass every argument of a function that has
     * defaults.
     */
    companion object {
        /**
         * Unlike most String parameters in this object, transition has no default, so every caller
         * must supply it.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates travel as Strings and are forwarded positionally in declared order, so
         * reordering parameters here without matching the callee would silently swap same-typed
         * values. Leaving out the coordinates sends "0.0", while addresses and homePage fall back
         * to an empty string. For example, actionSuggestedRoute(toAddress = "A") forwards ("",
         * "0.0", "0.0", "A", "0.0", "0.0", "").
         */
        fun actionSuggestedRoute(
                fromAddress: String = "",
                fromLat: String = "0.0",
                fromLng: String = "0.0",
                toAddress: String = "",
                toLat: String = "0.0",
                toLng: String = "0.0",
                homePage: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress,
                toLat, toLng, homePage)

        /**
         * Takes the same six inputs as actionSuggestedRoute minus homePage. Here omitted
         * coordinates default to an empty string rather than "0.0", so a destination that reads
         * them gets "" when the caller leaves them out.
         */
        fun actionSuggestedRouteNew1(
                fromAddress: String = "",
                fromLat: String = "",
                fromLng: String = "",
                toAddress: String = "",
                toLat: String = "",
                toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng,
                toAddress, toLat, toLng)

        /**
         * Has the same signature and the same empty-string defaults as actionSuggestedRouteNew1,
         * but it forwards to a different MobileNavigationDirections function.
         */
        fun actionSuggestedRouteNew(
                fromAddress: String = "",
                fromLat: String = "",
                fromLng: String = "",
                toAddress: String = "",
                toLat: String = "",
                toLng: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng,
                toAddress, toLat, toLng)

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
         * If both arguments are omitted, the call forwards an empty pageUrl and the title
         * "Preview".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * When called with no argument, the literal "Title 1" is forwarded as transition.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * Every venue field is a String that defaults to empty, so a partial call such as
         * actionVenueRating(venueName = "X") forwards "X" and six empty strings.
         */
        fun actionVenueRating(
                statusDialog: String = "",
                venueName: String = "",
                venueCustomName: String = "",
                venueDescription: String = "",
                venueLat: String = "",
                venueLng: String = "",
                venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName,
                venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default and is forwarded as a single String.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ: an omitted LocationStart becomes "", while an omitted
         * LocationEnd becomes "0.0".
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Forwards trip details positionally in the order declared. All parameters are Strings
         * except the two Boolean flags cancellableDetails and personalAssistantCountDetails, both
         * defaulting to false. Because the Strings sit next to each other, swapping two of them
         * here or at the callee compiles without error and moves values into the wrong fields.
         * Times and ratingValue default to "0", while coordinates, display addresses and the other
         * text fields default to an empty string.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd,
                ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
                pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
                dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
                dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
                purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
                adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails,
                pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress,
                dropoffDisplayAddress)

        /**
         * Shares many field names with actionEcolaneTripsDetails but has a different list and
         * order. vehicleStatusMessage and vehicleStatusStops come between LocationStart and
         * LocationEnd. It has no rating, split status, purpose value or display addresses.
         * Coordinates default to "0.0" instead of an empty string. Arguments are forwarded
         * positionally with the same two Boolean flags defaulting to false.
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
                vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
                pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
                providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
                tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
                purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
                adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails,
                pickUpLat, pickUpLng, dropOffLat, dropOffLng)

        /**
         * Has the same parameters and empty-string defaults as actionVenueRating but forwards to a
         * different MobileNavigationDirections action, so the choice between the two decides which
         * action the NavDirections carries.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
                statusDialog: String = "",
                venueName: String = "",
                venueCustomName: String = "",
                venueDescription: String = "",
                venueLat: String = "",
                venueLng: String = "",
                venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
                venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
