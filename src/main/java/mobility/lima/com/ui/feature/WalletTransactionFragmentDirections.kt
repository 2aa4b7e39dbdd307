/*
 * Gives the wallet transaction screen a set of navigation actions, each a one-line pass-through to
 * the same-named function on MobileNavigationDirections that returns its NavDirections unchanged.
 * No state is kept and there is no call order to respect; callers hand the returned NavDirections
 * to a navigation controller. The only logic of its own is the default argument values declared
 * here, and these are not uniform. Coordinates default to "0.0" in some actions and to an empty
 * string in others, so what a destination receives for an omitted value depends on which action
 * was called.
 */
package mobility.lima.com.ui.feature

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance can be created, so every action is reached through the
 * companion object, for example WalletTransactionFragmentDirections.actionWallet().
 */
class WalletTransactionFragmentDirections private constructor() {
    companion object {
        /**
         * transition has no default here, so every caller must supply it explicitly.
         */
        fun actionTrip(transition: String): NavDirections {
            return MobileNavigationDirections.actionTrip(transition)
        }

        fun actionSchedule(): NavDirections {
            return MobileNavigationDirections.actionSchedule()
        }

        fun actionMyOrder(): NavDirections {
            return MobileNavigationDirections.actionMyOrder()
        }

        fun actionMyTrip(): NavDirections {
            return MobileNavigationDirections.actionMyTrip()
        }

        /**
         * Omitted coordinates arrive as the text "0.0" rather than an empty string. A call with
         * only fromAddress = "A" therefore forwards ("A", "0.0", "0.0", "", "0.0", "0.0", "").
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = "",
        ): NavDirections {
            // Arguments are forwarded positionally, and all seven are Strings. Swapping two
            // parameters in this signature would still compile and silently send, say, a latitude
            // into the address slot.
            return MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng,
                    toAddress, toLat, toLng, homePage)
        }

        /**
         * Unlike actionSuggestedRoute, every coordinate here defaults to an empty string and there
         * is no homePage parameter. Code at the destination that parses these values will see ""
         * rather than "0.0" when they are omitted.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
                    fromLng, toAddress, toLat, toLng)
        }

        /**
         * This has the same parameter list and the same empty-string defaults as
         * actionSuggestedRouteNew1 but forwards to a different target function, so the two are not
         * interchangeable even though their signatures match.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
                    fromLng, toAddress, toLat, toLng)
        }

        fun actionSupport(): NavDirections {
            return MobileNavigationDirections.actionSupport()
        }

        fun actionReward(): NavDirections {
            return MobileNavigationDirections.actionReward()
        }

        fun actionTroubleshoot(): NavDirections {
            return MobileNavigationDirections.actionTroubleshoot()
        }

        fun actionValidationVideo(): NavDirections {
            return MobileNavigationDirections.actionValidationVideo()
        }

        fun actionLaneDistance(): NavDirections {
            return MobileNavigationDirections.actionLaneDistance()
        }

        fun actionZigvenue(): NavDirections {
            return MobileNavigationDirections.actionZigvenue()
        }

        fun actionZigSelectedVenue(): NavDirections {
            return MobileNavigationDirections.actionZigSelectedVenue()
        }

        fun actionZigAddVenue(): NavDirections {
            return MobileNavigationDirections.actionZigAddVenue()
        }

        fun actionZigAddVehicle(): NavDirections {
            return MobileNavigationDirections.actionZigAddVehicle()
        }

        fun actionPreference(): NavDirections {
            return MobileNavigationDirections.actionPreference()
        }

        fun actionProfile(): NavDirections {
            return MobileNavigationDirections.actionProfile()
        }

        fun actionChooseCityInfo(): NavDirections {
            return MobileNavigationDirections.actionChooseCityInfo()
        }

        fun actionAlerts(): NavDirections {
            return MobileNavigationDirections.actionAlerts()
        }

        fun actionLogin(): NavDirections {
            return MobileNavigationDirections.actionLogin()
        }

        fun actionRefer(): NavDirections {
            return MobileNavigationDirections.actionRefer()
        }

        /**
         * If only pageUrl is given, the title sent on is the literal "Preview". If neither is
         * given, pageUrl is forwarded as an empty string.
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview",
        ): NavDirections {
            return MobileNavigationDirections.actionPreview(pageUrl, pageTitle)
        }

        fun actionDashboard(): NavDirections {
            return MobileNavigationDirections.actionDashboard()
        }

        /**
         * When no transition is passed, the literal "Title 1" is forwarded, whereas actionTrip
         * above requires its transition argument.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections {
            return MobileNavigationDirections.actionPlacesNew(transition)
        }

        /**
         * This declares the same seven String parameters, with the same empty defaults, as
         * actionTripPlannerSuggestedRouteToVenueRating near the end. Only the target function
         * differs.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = "",
        ): NavDirections {
            return MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName,
                    venueDescription, venueLat, venueLng, venueCategory)
        }

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections {
            return MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()
        }

        fun actionSignHome(): NavDirections {
            return MobileNavigationDirections.actionSignHome()
        }

        fun actionNavEcolaneMyTrip(): NavDirections {
            return MobileNavigationDirections.actionNavEcolaneMyTrip()
        }

        fun actionNavSignUpEcolane(): NavDirections {
            return MobileNavigationDirections.actionNavSignUpEcolane()
        }

        fun actionNavDashboard(): NavDirections {
            return MobileNavigationDirections.actionNavDashboard()
        }

        fun actionWallet(): NavDirections {
            return MobileNavigationDirections.actionWallet()
        }

        /**
         * incommResponse has no default and is forwarded as a single String. Any structure inside
         * it has to be built by the caller before this call.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections {
            return MobileNavigationDirections.actionIncommbarcode(incommResponse)
        }

        fun myVehicleFragmentAction(): NavDirections {
            return MobileNavigationDirections.myVehicleFragmentAction()
        }

        fun actionZigTransactionHistory(): NavDirections {
            return MobileNavigationDirections.actionZigTransactionHistory()
        }

        fun actionSignUpEcolane(): NavDirections {
            return MobileNavigationDirections.actionSignUpEcolane()
        }

        /**
         * The two location defaults differ: LocationStart falls back to "" and LocationEnd to
         * "0.0". A call with no arguments therefore forwards ("", "0.0").
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0",
        ): NavDirections {
            return MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)
        }

        /**
         * This takes thirty-four parameters: thirty-two Strings and two Booleans,
         * cancellableDetails and personalAssistantCountDetails, both defaulting to false.
         * ratingValue, pickUpTime and dropOffTime default to "0", and all other Strings default to
         * "". Coordinates here default to "", unlike actionEcolaneScheduleFragment below, which
         * uses "0.0".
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
        ): NavDirections {
            // Every argument is passed in declaration order with no named arguments. Adding or
            // reordering a parameter here, or in the target function, must keep both lists
            // aligned, or values will shift between same-typed slots without a compile error. The
            // two Booleans at positions sixteen and twenty-three are the only places where a shift
            // would fail type checking.
            return MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd,
                    ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
                    pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
                    dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
                    dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
                    totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
                    childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
                    companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
                    pickupDisplayAddress, dropoffDisplayAddress)
        }

        /**
         * The parameter order differs from actionEcolaneTripsDetails. vehicleStatusMessage and
         * vehicleStatusStops sit between LocationStart and LocationEnd, and there is no rating,
         * time, purpose, split-status or display-address field. The four coordinates default to
         * "0.0" instead of "".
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
        ): NavDirections {
            // As in actionEcolaneTripsDetails, forwarding is purely positional. Copying an
            // argument list from that function into this call would misplace values, because
            // LocationEnd is fourth here rather than second.
            return MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
                    vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
                    pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime,
                    dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
                    dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
                    totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
                    childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
                    companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)
        }

        /**
         * This builds its result through a separate target function from actionVenueRating, even
         * though the parameter list and defaults are identical. Callers choose between them by the
         * navigation action they need, not by the data they pass.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = "",
        ): NavDirections {
            // All seven String arguments keep their declared order, so the same
            // positional-alignment rule as in the larger trip actions applies here.
            return MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
                    venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
        }
    }
}
