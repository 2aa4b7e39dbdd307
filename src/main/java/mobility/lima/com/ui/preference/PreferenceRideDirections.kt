/*
 * Builds NavDirections objects for navigation actions, forwarding each call to the same-named
 * method of MobileNavigationDirections with the arguments unchanged and in the same order, and
 * returning its result. The returned NavDirections is meant to be passed to
 * NavController.navigate. The class keeps no state, so the functions can be called in any order.
 * The default values declared here apply only when a Kotlin caller leaves an argument out; they
 * are then passed on explicitly, so MobileNavigationDirections' own defaults never come into play
 * through this class.
 */
package mobility.lima.com.ui.preference

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor prevents instances, so callers use the companion functions directly, for
 * example PreferenceRideDirections.actionSchedule().
 */
class PreferenceRideDirections private constructor() {
    companion object {
        /**
         * The transition argument has no default, unlike actionPlacesNew, so every caller must
         * supply a string.
         */
        fun actionTrip(transition: String): NavDirections {
            return MobileNavigationDirections.actionTrip(transition)
        }

        /**
         * Parameterless actions like this carry no arguments and simply return the directions
         * object for their action.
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
         * Omitted coordinates arrive as the string "0.0" rather than an empty string, and homePage
         * defaults to empty. Coordinates travel as text, so any numeric parsing happens at the
         * destination.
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
            // The arguments are passed by position. Because all seven are Strings, swapping two of
            // them, such as fromLat and fromLng, would still compile and silently send the wrong
            // values.
            return MobileNavigationDirections.actionSuggestedRoute(fromAddress,fromLat,fromLng,toAddress,toLat,toLng,homePage)
        }

        /**
         * Unlike actionSuggestedRoute, this takes no homePage, and its coordinates default to
         * empty strings. A destination that reads an omitted latitude therefore gets "" instead of
         * "0.0".
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress,fromLat,fromLng,toAddress,toLat,toLng)
        }


        /**
         * This has the same signature and defaults as actionSuggestedRouteNew1 but targets a
         * different action, so picking the wrong one compiles and navigates elsewhere.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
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
         * When called with no arguments, this sends an empty pageUrl and the title "Preview".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections {
            return MobileNavigationDirections.actionPreview(pageUrl,pageTitle)
        }

        /**
         * This and actionNavDashboard forward to two distinct MobileNavigationDirections actions,
         * even though their names are close.
         */
        fun actionDashboard(): NavDirections {
            return MobileNavigationDirections.actionDashboard()
        }

        /**
         * Unlike actionTrip, transition is optional here and defaults to "Title 1".
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections {
            return MobileNavigationDirections.actionPlacesNew(transition)
        }

        /**
         * This takes the same seven String arguments as
         * actionTripPlannerSuggestedRouteToVenueRating, all defaulting to empty, but targets a
         * different action.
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

        /**
         * This and actionSignUpEcolane forward to two separate MobileNavigationDirections methods,
         * so callers must choose the matching one.
         */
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
         * incommResponse is required and passed through as a single String.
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
         * The defaults differ between the two ends. An omitted LocationStart arrives as "", while
         * an omitted LocationEnd arrives as "0.0".
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0"
        ): NavDirections {
            return MobileNavigationDirections.actionMicrotransitBook(LocationStart,LocationEnd)
        }
        /**
         * This has 34 parameters. ratingValue, pickUpTime and dropOffTime default to "0",
         * cancellableDetails and personalAssistantCountDetails default to false, and all the rest,
         * including coordinates, default to "". Named arguments keep callers from depending on
         * position.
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
            // The arguments are forwarded positionally in declaration order. Only the two Booleans
            // are type-checked against their slots, so adding or moving a parameter means editing
            // both the signature and this call in step.
            return MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,LocationEnd,ratingValue,pickUpTime,dropOffTime,driverName,splitStatus,tripStatus,pickUpStartTime,pickUpEndTime,purposeValue,mobilityDevice,dropOffStartTime,dropOffEndTime,providerDetails,cancellableDetails,pickUpNotesDetails,dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,totalCostDetails,purposeAmountDetails,personalAssistantCountDetails,childCountDetails,adultCountDetails,vehicleNumberDetails,dayWithDate,companionCountDetails,pickUpLat,pickUpLng,dropOffLat,dropOffLng,pickupDisplayAddress,dropoffDisplayAddress)
        }

        /**
         * This has 29 parameters. Compared with actionEcolaneTripsDetails, it adds
         * vehicleStatusMessage and vehicleStatusStops. It omits ratingValue, pickUpTime,
         * dropOffTime, splitStatus, purposeValue and the display addresses. Its coordinates
         * default to "0.0" instead of "".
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
            // As in the details call, every String slot relies on matching order, so a misplaced
            // argument compiles without warning.
            return MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,vehicleStatusMessage,vehicleStatusStops,LocationEnd,driverName,tripStatus,pickUpStartTime,pickUpEndTime,mobilityDevice,dropOffStartTime,dropOffEndTime,providerDetails,cancellableDetails,pickUpNotesDetails,dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,totalCostDetails,purposeAmountDetails,personalAssistantCountDetails,childCountDetails,adultCountDetails,vehicleNumberDetails,dayWithDate,companionCountDetails,pickUpLat,pickUpLng,dropOffLat,dropOffLng)
        }
        /**
         * This takes the same arguments as actionVenueRating but builds the action named for the
         * trip-planner suggested route, so the two are not interchangeable.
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
            return MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,venueName,venueCustomName,venueDescription,venueLat,venueLng,venueCategory)
        }

    }
}
