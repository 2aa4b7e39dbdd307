/*
 * Builds NavDirections objects that a NavController can navigate with. The companion object holds
 * no state. Two factories build their directions here. One packs a single transition string into a
 * Bundle, and the other carries an action id with no arguments. Every other factory forwards to
 * the matching MobileNavigationDirections function, so the argument names, defaults and positional
 * order declared here must stay in line with that class.
 */
package mobility.lima.com.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means the class is never instantiated, so callers reach every factory as
 * ChooseAreaDetailDirections.actionX().
 */
class ChooseAreaDetailDirections private constructor() {
    /**
     * Being a data class, two instances with the same transition compare equal and share a hash
     * code. Being private, callers only ever see it through the NavDirections interface.
     */
    private data class ActionNavChooseCityToNavHome(
        val transition: String,
    ) : NavDirections {
        /**
         * The id comes from the generated R class, so the navigation resource must declare this
         * action or the code will not compile.
         */
        override val actionId: Int = R.id.action_nav_choose_city_to_nav_home

        /**
         * A fresh Bundle is built on every read, so a caller that changes the returned Bundle does
         * not affect the next read. The "transition" key must match the argument name the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transition", this.transition)
                return result
            }
    }

    /**
     * Each factory is a stateless expression function, so the factories can be called in any order
     * and from any caller without setup.
     */
    companion object {
        /**
         * Returns the private data class typed as NavDirections. A call with transition "x" yields
         * arguments that hold "x" under the key "transition".
         */
        fun actionNavChooseCityToNavHome(transition: String): NavDirections =
                ActionNavChooseCityToNavHome(transition)

        /**
         * ActionOnlyNavDirections carries only the action id and no arguments.
         */
        fun actionNavChooseCityToNavDashboard(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_choose_city_to_nav_dashboard)

        /**
         * Requires the caller to supply transition, unlike actionPlacesNew below, which defaults
         * its transition.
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
         * The coordinate parameters here default to "0.0", while the two variants below default
         * theirs to "". For example, actionSuggestedRoute(fromAddress = "A") forwards fromLat
         * "0.0" and toAddress "". Whatever reads these arguments receives both forms depending on
         * which factory was used.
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
                MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)

        /**
         * Takes the same six parameters as actionSuggestedRouteNew but forwards to a different
         * MobileNavigationDirections function, so swapping the two changes the destination even
         * though the call compiles unchanged.
         */
        fun actionSuggestedRouteNew1(
                fromAddress: String = "",
                fromLat: String = "",
                fromLng: String = "",
                toAddress: String = "",
                toLat: String = "",
                toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress,toLat,toLng)

        fun actionSuggestedRouteNew(
                fromAddress: String = "",
                fromLat: String = "",
                fromLng: String = "",
                toAddress: String = "",
                toLat: String = "",
                toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress,toLat,toLng)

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

        /**
         * Takes no arguments despite the open parameter list.
         */
        fun actionRefer(
        ): NavDirections =
                MobileNavigationDirections.actionRefer()

        /**
         * When called with no arguments, it forwards an empty pageUrl and the title "Preview".
         */
        fun actionPreview(
            pageUrl: String = "",
            pageTitle: String = "Preview"
        ): NavDirections =
                MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        /**
         * actionDashboard, actionNavDashboard and the local actionNavChooseCityToNavDashboard are
         * three separate factories, and the first two forward to different
         * MobileNavigationDirections functions.
         */
        fun actionDashboard(): NavDirections =
                MobileNavigationDirections.actionDashboard()

        /**
         * Omitting transition forwards the literal "Title 1".
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
                MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven values, including the coordinates, are strings passed by position. Because
         * they share one type, reordering them in the forwarding call would still compile but
         * would deliver values under the wrong names.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription,venueLat,venueLng,venueCategory)

        /**
         * Forwards to the MobileNavigationDirections function of the same name, so it is used like
         * every other forwarding factory here.
         */
        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
                MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections =
                MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections =
                MobileNavigationDirections.actionNavEcolaneMyTrip()

        /**
         * actionNavSignUpEcolane and actionSignUpEcolane forward to two distinct
         * MobileNavigationDirections functions.
         */
        fun actionNavSignUpEcolane(): NavDirections =
                MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections =
                MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections =
                MobileNavigationDirections.actionWallet()

        /**
         * incommResponse has no default, so every caller must supply it.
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
         * The two locations default differently, LocationStart to "" and LocationEnd to "0.0". A
         * call with no arguments forwards exactly those two values.
         */
        fun actionMicrotransitBook(
                LocationStart: String = "",
                LocationEnd: String = "0.0"
        ): NavDirections =
                MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Forwards 34 values by position: 32 strings and two Booleans, cancellableDetails and
         * personalAssistantCountDetails. The target signature must keep this exact order. Callers
         * can still use named arguments and skip any parameter to get its default. ratingValue,
         * pickUpTime and dropOffTime default to "0", while the four coordinates default to "".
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
        ): NavDirections =
                MobileNavigationDirections.actionEcolaneTripsDetails(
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

        /**
         * Forwards 29 values by position. The order differs from actionEcolaneTripsDetails:
         * LocationEnd comes fourth, after vehicleStatusMessage and vehicleStatusStops, and there
         * are no ratingValue, pickUpTime, dropOffTime, splitStatus, purposeValue or
         * display-address parameters. The four coordinates default to "0.0" here rather than "". A
         * call that names only tripIdNumber therefore forwards pickUpLat "0.0" and false for both
         * Boolean flags.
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
                MobileNavigationDirections.actionEcolaneScheduleFragment(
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

        /**
         * Takes the same seven venue parameters and empty-string defaults as actionVenueRating but
         * forwards to a different MobileNavigationDirections function, so editing one parameter
         * list does not change the other.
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
                MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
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
