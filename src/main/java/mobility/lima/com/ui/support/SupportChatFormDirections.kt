/*
 * Builds navigation actions for a support chat form screen by forwarding each call to the
 * same-named factory in MobileNavigationDirections and returning the NavDirections it yields. The
 * functions live in a companion object, so callers use them without an instance. No state is kept
 * between calls, so they can be used in any order. Each wrapper passes its arguments positionally
 * in the order it declares them. Many wrappers give every parameter a default so callers can omit
 * them, but actionTrip and actionIncommbarcode have required parameters.
 */
package mobility.lima.com.ui.support

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor stops instances from being created, so only the companion's functions
 * can be reached.
 */
class SupportChatFormDirections private constructor() {
    companion object {
        /**
         * transition has no default here, unlike actionPlacesNew, so every caller must pass it.
         */
        fun actionTrip(transition: String): NavDirections {
            return MobileNavigationDirections.actionTrip(
                transition
            )
        }

        /**
         * This and the other parameterless wrappers return the shared action, and the call passes
         * it no arguments.
         */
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
         * Coordinates are strings. An omitted point defaults to an empty address with latitude and
         * longitude "0.0", so a call with no arguments gives both ends 0.0,0.0 rather than blank
         * values. homePage defaults to empty.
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
            // The seven values go on in the same order they are declared, so fromAddress through
            // homePage keep their positions.
            return MobileNavigationDirections.actionSuggestedRoute(
                fromAddress,
                fromLat,
                fromLng,
                toAddress,
                toLat,
                toLng,
                homePage
            )
        }

        /**
         * Takes the same six route fields as actionSuggestedRoute without homePage, but here the
         * coordinates default to empty strings instead of "0.0". An omitted point therefore
         * arrives as "" rather than a number-like value.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew1(
                fromAddress,
                fromLat,
                fromLng,
                toAddress,
                toLat,
                toLng
            )
        }

        /**
         * Parameters and defaults are identical to actionSuggestedRouteNew1, but this forwards to
         * a different action, so swapping the two calls changes the destination, not the data.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew(
                fromAddress,
                fromLat,
                fromLng,
                toAddress,
                toLat,
                toLng
            )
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
         * An omitted title falls back to the literal "Preview", while an omitted URL is an empty
         * string.
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections {
            return MobileNavigationDirections.actionPreview(
                pageUrl,
                pageTitle
            )
        }

        fun actionDashboard(): NavDirections {
            return MobileNavigationDirections.actionDashboard()
        }

        /**
         * Unlike actionTrip, transition is optional here and defaults to "Title 1".
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections {
            return MobileNavigationDirections.actionPlacesNew(
                transition
            )
        }

        /**
         * All seven venue fields are optional strings that default to empty, including venueLat
         * and venueLng, so an omitted location arrives as "" and not "0.0".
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
            return MobileNavigationDirections.actionVenueRating(
                statusDialog,
                venueName,
                venueCustomName,
                venueDescription,
                venueLat,
                venueLng,
                venueCategory
            )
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

        /**
         * Distinct from actionDashboard above: each of the two forwards to its own same-named
         * action.
         */
        fun actionNavDashboard(): NavDirections {
            return MobileNavigationDirections.actionNavDashboard()
        }

        fun actionWallet(): NavDirections {
            return MobileNavigationDirections.actionWallet()
        }

        /**
         * incommResponse is required and goes through as given, with no default to fall back on.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections {
            return MobileNavigationDirections.actionIncommbarcode(
                incommResponse
            )
        }

        fun myVehicleFragmentAction(): NavDirections {
            return MobileNavigationDirections.myVehicleFragmentAction()
        }

        fun actionZigTransactionHistory(): NavDirections {
            return MobileNavigationDirections.actionZigTransactionHistory()
        }

        /**
         * Distinct from actionNavSignUpEcolane above, because each forwards to its own same-named
         * action.
         */
        fun actionSignUpEcolane(): NavDirections {
            return MobileNavigationDirections.actionSignUpEcolane()
        }

        /**
         * The defaults are asymmetric: LocationStart falls back to "" while LocationEnd falls back
         * to "0.0". So actionMicrotransitBook("A") yields LocationStart "A" and LocationEnd "0.0".
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ): NavDirections {
            return MobileNavigationDirections.actionMicrotransitBook(
                LocationStart,
                LocationEnd
            )
        }

        /**
         * Takes 34 arguments: 32 strings and two booleans, cancellableDetails and
         * personalAssistantCountDetails, both false by default. ratingValue, pickUpTime and
         * dropOffTime default to "0", while the coordinates and display addresses default to "".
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
            // The arguments go through positionally in declaration order, and almost all are
            // strings. Reordering either this list or the parameter list would swap values with no
            // compile error, so the two must stay aligned.
            return MobileNavigationDirections.actionEcolaneTripsDetails(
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
        }

        /**
         * Takes 29 arguments in an order that differs from actionEcolaneTripsDetails:
         * vehicleStatusMessage and vehicleStatusStops sit between LocationStart and LocationEnd.
         * It lacks ratingValue, pickUpTime, dropOffTime, splitStatus, purposeValue and both
         * display addresses. Its four coordinates default to "0.0", whereas trip details default
         * them to "".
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
            // Forwarding is positional here as well. Calling this function with named arguments
            // keeps the 29 values in their slots, since a swapped string passes type checking.
            return MobileNavigationDirections.actionEcolaneScheduleFragment(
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
        }

        /**
         * Parameters and defaults match actionVenueRating exactly, and only the target action
         * differs, so callers pick between the two by destination alone.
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
}
