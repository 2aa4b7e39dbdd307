/*
 * Gathers the app's navigation actions behind one set of static-style functions, each of which
 * forwards to the function of the same name on MobileNavigationDirections and returns that
 * NavDirections unchanged, which is the type a NavController's navigate call accepts. No state is
 * kept and the functions can be called in any order. The only thing added on top of
 * MobileNavigationDirections is Kotlin default values, so callers can leave arguments out.
 * Arguments are handed on positionally, so each forwarding call must list them in the callee's
 * order; where neighbouring parameters are both String, a mismatch compiles and silently swaps
 * values.
 */
package mobility.lima.com.ui.schedule.newdesign

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only entry point, so callers write
 * GoFeatureDirections.actionSchedule() and never create an instance.
 */
class GoFeatureDirections private constructor() {
    companion object {
        /**
         * transition has no default here, unlike actionPlacesNew, so every caller must supply it;
         * it is passed on untouched.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(
            transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Omitted coordinates become the string "0.0", whereas actionSuggestedRouteNew1 and
         * actionSuggestedRouteNew use an empty string. For example, actionSuggestedRoute(toAddress
         * = "A") forwards "", "0.0", "0.0", "A", "0.0", "0.0", "". homePage is the one argument
         * those two functions do not take.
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
            homePage)

        /**
         * Takes the same six values as actionSuggestedRoute without homePage, but every default is
         * an empty string, coordinates included. An omitted latitude therefore reaches
         * MobileNavigationDirections as "" rather than "0.0".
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
            toLng)

        /**
         * Parameters and defaults are identical to actionSuggestedRouteNew1, and only the target
         * action differs, so picking between the two chooses the destination, not the data sent.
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
            toLng)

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
         * pageTitle falls back to "Preview" while pageUrl falls back to an empty string, so a call
         * with no arguments still carries a title but no page address.
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview",
        ): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * Unlike actionTrip, transition is optional here; leaving it out forwards "Title 1".
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
            MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven venue values are strings that default to empty, the coordinates among them.
         * actionTripPlannerSuggestedRouteToVenueRating takes exactly the same list but forwards to
         * a different action.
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
            venueCategory)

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
         * incommResponse has no default and is forwarded as one string; this function does not
         * inspect or split it.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections =
            MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ: an omitted LocationStart becomes "" but an omitted LocationEnd
         * becomes "0.0".
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0",
        ): NavDirections = MobileNavigationDirections.actionMicrotransitBook(
            LocationStart,
            LocationEnd)

        /**
         * Takes thirty-four arguments. All are String except cancellableDetails and
         * personalAssistantCountDetails, which are Boolean and default to false. Most String
         * defaults are empty, but ratingValue, pickUpTime and dropOffTime default to "0", and the
         * four coordinates default to "". Because almost every slot is a String, a value given
         * positionally in the wrong place still compiles, so named arguments are the way to keep
         * calls matched to their fields.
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
            dropoffDisplayAddress)

        /**
         * Shares many trip fields with actionEcolaneTripsDetails but takes twenty-nine in a
         * different order. vehicleStatusMessage and vehicleStatusStops sit between LocationStart
         * and LocationEnd. There is no ratingValue, pickUpTime, dropOffTime, splitStatus,
         * purposeValue or display address. The four coordinates default to "0.0" rather than "". A
         * positional call copied from actionEcolaneTripsDetails would therefore shift values into
         * the wrong slots.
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
            dropOffLng)

        /**
         * Takes the same seven venue strings and empty defaults as actionVenueRating, forwarded in
         * the same order, but to the trip-planner action of MobileNavigationDirections.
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
            venueCategory)
    }
}
