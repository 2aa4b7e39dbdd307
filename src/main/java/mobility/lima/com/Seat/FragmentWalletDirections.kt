/*
 * Builds navigation requests by forwarding each call to the function of the same name on
 * MobileNavigationDirections and returning its NavDirections unchanged. No state is held and no
 * call depends on another, so the functions can be called in any order and any number of times.
 * Arguments pass through by position without conversion. The only logic of its own is the set of
 * default values, which apply only when a caller omits an argument. A NavDirections pairs an
 * action id with the argument Bundle that the destination reads.
 */
package mobility.lima.com.Seat

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only way in, so callers write
 * FragmentWalletDirections.actionWallet() rather than creating an instance.
 */
class FragmentWalletDirections private constructor() {
    companion object {

        /**
         * transition has no default here, so every caller must supply it, unlike actionPlacesNew,
         * which falls back to a fixed title.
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
         * Coordinates are carried as strings, not numbers. If a caller omits them, each becomes
         * "0.0", while the address fields and homePage become empty strings. Example:
         * actionSuggestedRoute(fromAddress = "A") forwards "A", "0.0", "0.0", "", "0.0", "0.0",
         * "".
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
            // Arguments are forwarded by position, so this list must keep the same order as the
            // parameters of MobileNavigationDirections.actionSuggestedRoute. Since all seven are
            // String, a swapped pair would still compile and would only show up as wrong values at
            // the destination.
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
         * Takes the same fields as actionSuggestedRoute minus homePage, but omitted coordinates
         * default to empty strings rather than "0.0", so the destination receives "" when no
         * location is given.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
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
         * Has the same parameters and defaults as actionSuggestedRouteNew1 yet delegates to a
         * different function, so the two produce separate actions.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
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
         * Both arguments are optional; with none given, the page URL is empty and the title is
         * "Preview".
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
         * Omitting transition sends the literal "Title 1".
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections {
            return MobileNavigationDirections.actionPlacesNew(transition)
        }

        /**
         * All seven fields default to empty strings, including venueLat and venueLng, so an
         * omitted location arrives as "" rather than a numeric placeholder.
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

        fun actionNavDashboard(): NavDirections {
            return MobileNavigationDirections.actionNavDashboard()
        }

        fun actionWallet(): NavDirections {
            return MobileNavigationDirections.actionWallet()
        }

        /**
         * incommResponse is required and forwarded as a single String; any structure inside it is
         * left for the destination to read.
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
         * The two ends default differently: an omitted LocationStart becomes "" while an omitted
         * LocationEnd becomes "0.0".
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0",
        ): NavDirections {
            return MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)
        }

        /**
         * All thirty-four parameters are optional. Two are Boolean (cancellableDetails and
         * personalAssistantCountDetails, both false by default) and the rest are String.
         * ratingValue, pickUpTime and dropOffTime default to "0", and every other String defaults
         * to "", including the four coordinate fields. Passing named arguments avoids depending on
         * this long order, but the names must then match these exactly.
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
            // Forwarding is positional, so this order must match
            // MobileNavigationDirections.actionEcolaneTripsDetails. The Booleans sit at positions
            // 16 and 23. Moving one into a String slot would not compile, but swapping any two
            // Strings would compile and silently send values to the wrong fields.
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
         * Overlaps actionEcolaneTripsDetails but lacks ratingValue, pickUpTime, dropOffTime,
         * splitStatus, purposeValue and the display addresses, and adds vehicleStatusMessage and
         * vehicleStatusStops, for twenty-nine parameters in all. Here the four coordinates default
         * to "0.0" rather than "", so a destination shared with the trips-details path can see
         * either placeholder.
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
            // The order differs from actionEcolaneTripsDetails: LocationEnd comes fourth, after
            // the two vehicle status strings. Code copied between the two builders must therefore
            // not assume the same positions, and all String neighbours here can be swapped without
            // a compile error.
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
         * Takes the same seven fields and empty-string defaults as actionVenueRating but delegates
         * to a separate function, so the two yield different actions even for identical arguments.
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
