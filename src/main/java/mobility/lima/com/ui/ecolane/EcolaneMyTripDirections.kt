/*
 * Builds navigation requests for the Ecolane my-trip screen, and each factory simply forwards its
 * arguments unchanged to the same-named factory on MobileNavigationDirections and returns the
 * NavDirections it gets back. The private constructor leaves the companion object as the only
 * entry point, so callers write EcolaneMyTripDirections.actionX(...) and pass the result to a
 * NavController's navigate. The file holds no state and needs no particular call order. What it
 * does add is default argument values: Kotlin fills in omitted arguments here, at this call site,
 * so these defaults are the ones that reach MobileNavigationDirections.
 */
package mobility.lima.com.ui.ecolane

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * Navigation actions for the Ecolane my-trip screen, forwarding to the global MobileNavigationDirections.
 */
class EcolaneMyTripDirections private constructor() {
    /**
     * Every factory lives in this companion object, so each one is called on the class name
     * without creating an instance.
     */
    companion object {
    /**
     * Standardized Trip Transition.
     */
    fun actionTrip(transition: String): NavDirections {
        // transition has no default here, so every caller must supply it.
        return MobileNavigationDirections.actionTrip(transition)
    }

    /**
     * Standardized Schedule Transition.
     */
    fun actionSchedule(): NavDirections {
        // The no-argument wrappers, like this one, pass nothing on, so the destination and any
        // argument values come entirely from the MobileNavigationDirections action.
        return MobileNavigationDirections.actionSchedule()
    }

    /**
     * Standardized MyOrder Transition.
     */
    fun actionMyOrder(): NavDirections {
        return MobileNavigationDirections.actionMyOrder()
    }

    /**
     * Standardized MyTrip Transition.
     */
    fun actionMyTrip(): NavDirections {
        return MobileNavigationDirections.actionMyTrip()
    }

    /**
     * Navigates to the Suggested Route page.
     */
    fun actionSuggestedRoute(
        fromAddress: String = "",
        fromLat: String = "0.0",
        fromLng: String = "0.0",
        toAddress: String = "",
        toLat: String = "0.0",
        toLng: String = "0.0",
        homePage: String = ""
    ): NavDirections {
        // All seven arguments are Strings passed by position, so this order must match the target
        // signature exactly, because a swap would still compile. Coordinates default to the text
        // "0.0" and addresses to an empty string: for example, actionSuggestedRoute(toAddress =
        // "X") forwards ("", "0.0", "0.0", "X", "0.0", "0.0", "").
        return MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)
    }

    /**
     * Extra wrapper for New Suggested Route.
     */
    fun actionSuggestedRouteNew1(
        fromAddress: String = "",
        fromLat: String = "",
        fromLng: String = "",
        toAddress: String = "",
        toLat: String = "",
        toLng: String = ""
    ): NavDirections {
        // Unlike actionSuggestedRoute, coordinates here default to an empty string and there is no
        // homePage, so actionSuggestedRouteNew1(toAddress = "X") forwards ("", "", "", "X", "",
        // "").
        return MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)
    }

    /**
     * Wrapper for New Suggested Route.
     */
    fun actionSuggestedRouteNew(
        fromAddress: String = "",
        fromLat: String = "",
        fromLng: String = "",
        toAddress: String = "",
        toLat: String = "",
        toLng: String = ""
    ): NavDirections {
        // Takes the same six parameters and defaults as actionSuggestedRouteNew1 but forwards to a
        // separate action, so the two are not interchangeable.
        return MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)
    }

    /**
     * Generic Support Navigation.
     */
    fun actionSupport(): NavDirections {
        return MobileNavigationDirections.actionSupport()
    }

    /**
     * Generic Reward Navigation.
     */
    fun actionReward(): NavDirections {
        return MobileNavigationDirections.actionReward()
    }

    /**
     * Generic Troubleshoot Navigation.
     */
    fun actionTroubleshoot(): NavDirections {
        return MobileNavigationDirections.actionTroubleshoot()
    }

    /**
     * Generic Validation Video Navigation.
     */
    fun actionValidationVideo(): NavDirections {
        return MobileNavigationDirections.actionValidationVideo()
    }

    /**
     * Generic Lane Distance Navigation.
     */
    fun actionLaneDistance(): NavDirections {
        return MobileNavigationDirections.actionLaneDistance()
    }

    /**
     * Signature for Zigvenue Navigation.
     */
    fun actionZigvenue(): NavDirections {
        return MobileNavigationDirections.actionZigvenue()
    }

    /**
     * Signature for Zigvenue Selected Navigation.
     */
    fun actionZigSelectedVenue(): NavDirections {
        return MobileNavigationDirections.actionZigSelectedVenue()
    }

    /**
     * Generic Zig Add Venue Navigation.
     */
    fun actionZigAddVenue(): NavDirections {
        return MobileNavigationDirections.actionZigAddVenue()
    }

    /**
     * Generic Zig Add Vehicle Navigation.
     */
    fun actionZigAddVehicle(): NavDirections {
        return MobileNavigationDirections.actionZigAddVehicle()
    }

    /**
     * Key to Preference Setting Navigation.
     */
    fun actionPreference(): NavDirections {
        return MobileNavigationDirections.actionPreference()
    }

    /**
     * Standard Profile Navigation.
     */
    fun actionProfile(): NavDirections {
        return MobileNavigationDirections.actionProfile()
    }

    /**
     * Generic Choose City Info Navigation.
     */
    fun actionChooseCityInfo(): NavDirections {
        return MobileNavigationDirections.actionChooseCityInfo()
    }

    /**
     * Generic Alerts Navigation.
     */
    fun actionAlerts(): NavDirections {
        return MobileNavigationDirections.actionAlerts()
    }

    /**
     * Standard Login Navigation.
     */
    fun actionLogin(): NavDirections {
        return MobileNavigationDirections.actionLogin()
    }

    /**
     * Standard Refer Navigation.
     */
    fun actionRefer(): NavDirections {
        return MobileNavigationDirections.actionRefer()
    }

    /**
     * Generic Preview Navigation.
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections {
        // Called with no arguments, this forwards an empty pageUrl together with the title
        // "Preview".
        return MobileNavigationDirections.actionPreview(pageUrl, pageTitle)
    }

    /**
     * Standard Dashboard Navigation.
     */
    fun actionDashboard(): NavDirections {
        // This targets actionDashboard, while actionNavDashboard further down forwards to a
        // separately named action.
        return MobileNavigationDirections.actionDashboard()
    }

    /**
     * Places New Navigation.
     */
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections {
        // When transition is omitted, the literal "Title 1" is what gets forwarded.
        return MobileNavigationDirections.actionPlacesNew(transition)
    }

    /**
     * Venue Rating Navigation.
     */
    fun actionVenueRating(
        statusDialog: String = "",
        venueName: String = "",
        venueCustomName: String = "",
        venueDescription: String = "",
        venueLat: String = "",
        venueLng: String = "",
        venueCategory: String = ""
    ): NavDirections {
        // The seven venue Strings all default to empty and are forwarded by position, so their
        // order here must mirror the target's.
        return MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }

    /**
     * Takes no arguments and uses an expression body, but like the rest it only returns the
     * MobileNavigationDirections result.
     */
    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()
    /**
     * Generic Home Navigation.
     */
    fun actionSignHome(): NavDirections {
        return MobileNavigationDirections.actionSignHome()
    }

    /**
     * Generic MyTrip Ecolane Navigation.
     */
    fun actionNavEcolaneMyTrip(): NavDirections {
        // This goes to the Ecolane my-trip destination through the global action, which is
        // separate from the sign-up actions below.
        return MobileNavigationDirections.actionNavEcolaneMyTrip()
    }

    /**
     * Generic Sign Up Ecolane Navigation.
     */
    fun actionNavSignUpEcolane(): NavDirections {
        return MobileNavigationDirections.actionNavSignUpEcolane()
    }

    /**
     * Generic Dashboard Navigation.
     */
    fun actionNavDashboard(): NavDirections {
        return MobileNavigationDirections.actionNavDashboard()
    }

    /**
     * Global Wallet Navigation.
     */
    fun actionWallet(): NavDirections {
        return MobileNavigationDirections.actionWallet()
    }

    /**
     * Incomm Barcode Navigation.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections {
        // incommResponse has no default and is forwarded as-is, so callers must always provide it.
        return MobileNavigationDirections.actionIncommbarcode(incommResponse)
    }

    /**
     * My Vehicle Fragment Navigation.
     */
    fun myVehicleFragmentAction(): NavDirections {
        return MobileNavigationDirections.myVehicleFragmentAction()
    }

    /**
     * Zig Transaction History Navigation.
     */
    fun actionZigTransactionHistory(): NavDirections {
        return MobileNavigationDirections.actionZigTransactionHistory()
    }

    /**
     * Sign Up Ecolane Navigation.
     */
    fun actionSignUpEcolane(): NavDirections {
        // This is separate from actionNavSignUpEcolane above, and each forwards to its own
        // same-named action on MobileNavigationDirections.
        return MobileNavigationDirections.actionSignUpEcolane()
    }

    /**
     * Microtransit Book Navigation.
     */
    fun actionMicrotransitBook(
        LocationStart: String = "",
        LocationEnd: String = "0.0"
    ): NavDirections {
        // Both locations are Strings passed by position, so swapping start and end would compile
        // without complaint.
        return MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)
    }

    /**
     * Ecolane Trips Details Navigation.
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
    ): NavDirections {
        // Forwards 34 arguments by position: 32 Strings plus two Booleans, cancellableDetails and
        // personalAssistantCountDetails. Because almost all share a type, this order must match
        // the target action exactly, and callers are better served by named arguments. The
        // defaults are "0" for ratingValue, pickUpTime and dropOffTime, false for the Booleans,
        // and an empty string for everything else, coordinates included.
        return MobileNavigationDirections.actionEcolaneTripsDetails(
            LocationStart, LocationEnd, ratingValue, pickUpTime, dropOffTime,
            driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue,
            mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
            pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
            totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
            adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails,
            pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress
        )
    }

    /**
     * Ecolane Schedule Fragment Navigation.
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
    ): NavDirections {
        // Forwards 29 arguments. Compared with actionEcolaneTripsDetails, it adds
        // vehicleStatusMessage and vehicleStatusStops ahead of LocationEnd, and drops ratingValue,
        // pickUpTime, dropOffTime, splitStatus, purposeValue and both display addresses.
        // Coordinates here default to "0.0" rather than an empty string, so a positional call
        // copied from the details factory would misalign.
        return MobileNavigationDirections.actionEcolaneScheduleFragment(
            LocationStart, vehicleStatusMessage, vehicleStatusStops,
            LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime,
            mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
            cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
            additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
            personalAssistantCountDetails, childCountDetails, adultCountDetails,
            vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
            pickUpLng, dropOffLat, dropOffLng
        )
    }

    /**
     * Takes the same seven venue parameters and empty defaults as actionVenueRating but forwards
     * to a different action, so choosing between them picks a different navigation route.
     */
    fun actionTripPlannerSuggestedRouteToVenueRating(
        statusDialog: String = "",
        venueName: String = "",
        venueCustomName: String = "",
        venueDescription: String = "",
        venueLat: String = "",
        venueLng: String = "",
        venueCategory: String = ""
    ): NavDirections {
        return MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog, venueName, venueCustomName,
            venueDescription, venueLat, venueLng, venueCategory
        )
    }
    }
}
