/*
 * Builds NavDirections for destinations of the mobile navigation graph by delegating to
 * MobileNavigationDirections, and adds Kotlin default values for most arguments. Each function is
 * a single pass-through call that keeps no state, so the functions can be called in any order and
 * each returns whatever its delegate returns. Arguments are handed on by position in the order the
 * delegate declares. That order matters because almost all of them are Strings, so a swap would
 * still compile.
 */
package mobility.lima.com.ui.support

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

// Forwards to the global actions of the mobile navigation graph
class PreviewDirections private constructor() {
    companion object {
        /**
         * transition has no default, so every caller must supply it; it is passed on unchanged.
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
         * The coordinates are Strings that default to "0.0", while fromAddress, toAddress and
         * homePage default to empty. A call with no arguments therefore yields origin and
         * destination at 0.0, 0.0 with blank addresses.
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
            // All seven values are Strings, so this order must match the delegate's parameter
            // order. Swapping fromLat and toLat, for example, compiles but sends the wrong
            // coordinates.
            return MobileNavigationDirections.actionSuggestedRoute(fromAddress,fromLat,fromLng,toAddress,toLat,toLng,homePage)
        }

        /**
         * Unlike actionSuggestedRoute, every argument here defaults to an empty string, the
         * coordinates included, and there is no homePage argument.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress,fromLat,fromLng,toAddress,toLat,toLng)
        }

        /**
         * Takes the same six arguments and defaults as actionSuggestedRouteNew1 but delegates to a
         * different action, so the two are not interchangeable.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew(fromAddress,fromLat,fromLng,toAddress,toLat,toLng)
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
         * With no arguments, the directions carry an empty pageUrl and the title "Preview".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections {
            return MobileNavigationDirections.actionPreview(pageUrl, pageTitle)
        }

        fun actionDashboard(): NavDirections {
            return MobileNavigationDirections.actionDashboard()
        }

        /**
         * transition defaults to the literal "Title 1" when omitted, whereas actionTrip requires
         * it.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections {
            return MobileNavigationDirections.actionPlacesNew(transition)
        }

        /**
         * Takes seven String arguments, all defaulting to empty.
         * actionTripPlannerSuggestedRouteToVenueRating takes the same set but maps to a different
         * action.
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
            return MobileNavigationDirections.actionVenueRating(statusDialog,venueName,venueCustomName,venueDescription,venueLat,venueLng,venueCategory)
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
         * Delegates to actionNavDashboard, which is a separate delegate call from the one
         * actionDashboard makes.
         */
        fun actionNavDashboard(): NavDirections {
            return MobileNavigationDirections.actionNavDashboard()
        }

        fun actionWallet(): NavDirections {
            return MobileNavigationDirections.actionWallet()
        }

        /**
         * incommResponse is required and is passed on as a single String.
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

        /**
         * Separate from actionNavSignUpEcolane; each calls its own delegate function.
         */
        fun actionSignUpEcolane(): NavDirections {
            return MobileNavigationDirections.actionSignUpEcolane()
        }

        /**
         * The two ends have different defaults: LocationStart is empty while LocationEnd is "0.0",
         * so a call with no arguments sends "" and "0.0".
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0",
        ): NavDirections {
            return MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)
        }

        /**
         * Takes thirty-four arguments. Two are Booleans, cancellableDetails and
         * personalAssistantCountDetails, both false by default, and the rest are Strings.
         * ratingValue, pickUpTime and dropOffTime default to "0" and every other String defaults
         * to empty, so Kotlin callers can use named arguments to set only the fields they have.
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
            // Arguments go on in declaration order, with the two Booleans in positions 16 and 23.
            // Only those two would be caught by the compiler if moved to a String slot; a swap
            // among the thirty-two String values compiles unnoticed.
            return MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,LocationEnd,ratingValue,pickUpTime,dropOffTime,driverName,splitStatus,tripStatus,pickUpStartTime,pickUpEndTime,purposeValue,
                mobilityDevice,dropOffStartTime,dropOffEndTime,providerDetails,cancellableDetails,pickUpNotesDetails,dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,totalCostDetails,
                purposeAmountDetails,personalAssistantCountDetails,childCountDetails,adultCountDetails,vehicleNumberDetails,dayWithDate,companionCountDetails,pickUpLat,pickUpLng,dropOffLat,dropOffLng,
                pickupDisplayAddress,dropoffDisplayAddress)
        }

        /**
         * Shares most field names with actionEcolaneTripsDetails but takes twenty-nine arguments.
         * It adds vehicleStatusMessage and vehicleStatusStops. It drops ratingValue, pickUpTime,
         * dropOffTime, splitStatus, purposeValue and the two display addresses. Its four
         * coordinates default to "0.0" instead of empty.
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
            // Here the two vehicle status values sit between LocationStart and LocationEnd, so the
            // positional order differs from actionEcolaneTripsDetails. Copying an argument list
            // from one call to the other would misplace values without a compile error.
            return MobileNavigationDirections.actionEcolaneScheduleFragment(
                LocationStart, vehicleStatusMessage,
                vehicleStatusStops, LocationEnd,
                driverName, tripStatus, pickUpStartTime, pickUpEndTime, mobilityDevice,
                dropOffStartTime, dropOffEndTime,
                providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
                tripIdNumber, additionalPassengerAmountDetails,
                totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
                childCountDetails, adultCountDetails,
                vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng,
                dropOffLat, dropOffLng
            )
        }

        /**
         * Takes the same seven venue fields and defaults as actionVenueRating but calls a
         * different delegate function, so identical arguments produce directions for different
         * actions depending on which of the two is used.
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
            return MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,venueName,venueCustomName,venueDescription,venueLat,venueLng,venueCategory)
        }
    }
}
