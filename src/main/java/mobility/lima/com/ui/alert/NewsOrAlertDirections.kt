/*
 * Exposes the navigation actions available from the news/alert screen as functions on a companion
 * object, so callers get a NavDirections value without creating an instance of the class. Each
 * function takes the arguments its destination needs, fills in defaults for any that are left out,
 * and hands them in the same order to the matching function on MobileNavigationDirections,
 * returning that result unchanged. The class keeps no state, so the functions can be called in any
 * order and as often as needed. The NavDirections value is what androidx Navigation's
 * NavController.navigate accepts.
 */
package mobility.lima.com.ui.alert

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * Navigation directions for the news/alert screen; each action forwards to the global actions
 * of [MobileNavigationDirections].
 */
class NewsOrAlertDirections private constructor() {
    /**
     * The constructor is private, so these companion functions are the only way in, for example
     * NewsOrAlertDirections.actionMyOrder().
     */
    companion object {
        /**
         * transition has no default, so every caller must pass it explicitly, unlike
         * actionPlacesNew, where it is optional.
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
         * All seven arguments are Strings and are forwarded by position, so this parameter order
         * must match the callee's. A swap, such as fromLng before fromLat, would still compile but
         * would send the wrong values. With actionSuggestedRoute(toAddress = "Plaza"), the
         * destination receives "" for both addresses and homePage and "0.0" for all four
         * coordinates.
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
            return MobileNavigationDirections.actionSuggestedRoute(
                fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage
            )
        }

        /**
         * Unlike actionSuggestedRoute, the coordinates here default to empty strings rather than
         * "0.0", and there is no homePage argument. The destination therefore gets "" for any
         * coordinate the caller omits.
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
                fromAddress, fromLat, fromLng, toAddress, toLat, toLng
            )
        }

        /**
         * This has the same six parameters and defaults as actionSuggestedRouteNew1, but it
         * forwards to a different target action. The two are not interchangeable just because
         * their signatures match.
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
                fromAddress, fromLat, fromLng, toAddress, toLat, toLng
            )
        }

        /**
         * This and the following parameterless actions carry no arguments, so the destination gets
         * nothing from the screen beyond the navigation itself.
         */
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

        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections {
            return MobileNavigationDirections.actionPreview(pageUrl, pageTitle)
        }

        fun actionDashboard(): NavDirections {
            return MobileNavigationDirections.actionDashboard()
        }

        /**
         * If the caller omits transition, the literal "Title 1" is forwarded as its value.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections {
            return MobileNavigationDirections.actionPlacesNew(transition)
        }

        /**
         * The venue coordinates travel as Strings, and every field defaults to empty, so an
         * omitted latitude reaches the destination as "" rather than a number.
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
                statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory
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

        fun actionNavDashboard(): NavDirections {
            return MobileNavigationDirections.actionNavDashboard()
        }

        fun actionWallet(): NavDirections {
            return MobileNavigationDirections.actionWallet()
        }

        /**
         * incommResponse is required and goes through as a single String, so any structured data
         * must already be encoded in it by the caller.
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
         * The two defaults differ. An omitted LocationStart becomes "" while an omitted
         * LocationEnd becomes "0.0".
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections {
            return MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)
        }

        /**
         * This takes 34 parameters, 32 of them Strings plus the Booleans cancellableDetails and
         * personalAssistantCountDetails. Named arguments are the practical way to call it.
         * ratingValue, pickUpTime and dropOffTime default to "0", and every other String defaults
         * to "". Coordinates and counts are carried as text, so values such as "3" for
         * adultCountDetails are passed through without any parsing here.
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
            // The forwarding list repeats the parameter list in exactly the same order. When a
            // parameter is added or reordered on either side, this call must be updated to match.
            // Otherwise same-typed String values shift into neighbouring slots without any compile
            // error.
            return MobileNavigationDirections.actionEcolaneTripsDetails(
                LocationStart, LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus,
                tripStatus, pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
                dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
                tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
                dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
                pickupDisplayAddress, dropoffDisplayAddress
            )
        }

        /**
         * This parameter list differs from actionEcolaneTripsDetails. It adds vehicleStatusMessage
         * and vehicleStatusStops and places LocationEnd fourth, after them. It also drops
         * ratingValue, pickUpTime, dropOffTime, splitStatus, purposeValue and the two display
         * addresses. The four coordinates default to "0.0" here, not "".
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
            // The arguments are forwarded positionally in declaration order, 29 values in all. The
            // order rule described for actionEcolaneTripsDetails applies here too.
            return MobileNavigationDirections.actionEcolaneScheduleFragment(
                LocationStart, vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
                pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
                cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
                dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng
            )
        }

        /**
         * This has the same seven String parameters and empty defaults as actionVenueRating, but
         * it targets a different action on MobileNavigationDirections. Callers must pick the one
         * for the navigation path they want.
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
            // The venue fields are passed in declaration order, so this order must stay in step
            // with the callee's parameter order.
            return MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
                statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory
            )
        }
    }
}
