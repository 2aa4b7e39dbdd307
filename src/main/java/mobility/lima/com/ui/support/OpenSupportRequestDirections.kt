/*
 * Builds Navigation component `NavDirections` for the open support request screen. Only the chat
 * support action is built here: it wraps a title in a `Bundle` under a local action id. Every
 * other factory in the companion forwards its arguments, unchanged and in the same order, to the
 * matching factory on `MobileNavigationDirections`. That lets this screen's navigation code reach
 * the graph-wide actions from one class. The defaults declared here fill in only what a caller
 * leaves out. A caller passes the returned object to a `NavController`, which reads `actionId` and
 * `arguments` to move to the destination.
 */
package mobility.lima.com.ui.support

import android.os.Bundle
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor stops instances from being made, so the companion members are the only
 * entry points.
 */
class OpenSupportRequestDirections private constructor() {
    /**
     * Being a data class, two instances with the same title are equal and hash alike. It is
     * private, so callers only ever see the `NavDirections` interface returned by the companion
     * factory.
     */
    private data class ActionNavOpenSupportRequestToNavChatSupport(
        val title: String = "",
    ) : NavDirections {
        /**
         * This is the generated resource id of the action in the navigation graph. `NavController`
         * looks it up from the current destination, so the action has to be reachable from the
         * screen that navigates.
         */
        override val actionId: Int = R.id.action_nav_open_support_request_to_nav_chat_support

        /**
         * A new `Bundle` is built on every read, so changing a returned bundle does not affect
         * later reads. For example, title "Billing" yields a bundle with the single entry "title"
         * to "Billing".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "title" must match the argument name declared for the destination, or
                // the destination will not find the value. An empty title is still stored under
                // the key rather than left out.
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * This is the one factory here that builds its own direction instead of delegating. With
         * no argument, it sends an empty title.
         */
        fun actionNavOpenSupportRequestToNavChatSupport(title: String = ""): NavDirections =
            ActionNavOpenSupportRequestToNavChatSupport(title)

        /**
         * `transition` has no default here, so every caller must supply it.
         */
        fun actionTrip(transition: String): NavDirections =
            MobileNavigationDirections.Companion.actionTrip(transition)

        /**
         * This is a parameterless forwarder, like the many below it. Each returns whatever the
         * matching `MobileNavigationDirections` factory builds, with nothing added.
         */
        fun actionSchedule(): NavDirections =
            MobileNavigationDirections.Companion.actionSchedule()

        fun actionMyOrder(): NavDirections =
            MobileNavigationDirections.Companion.actionMyOrder()

        fun actionMyTrip(): NavDirections =
            MobileNavigationDirections.Companion.actionMyTrip()

        /**
         * Omitted coordinates default to the string "0.0" here, but to an empty string in the two
         * `New` variants below. So which value the destination gets for a missing coordinate
         * depends on which factory is called.
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = "",
        ): NavDirections =
            MobileNavigationDirections.Companion.actionSuggestedRoute(fromAddress, fromLat, fromLng,
                toAddress, toLat, toLng, homePage)

        /**
         * It takes the same six parameters as `actionSuggestedRouteNew` but forwards to a
         * different global action. Swapping the two changes the destination, not the data.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
        ): NavDirections =
            MobileNavigationDirections.Companion.actionSuggestedRouteNew1(fromAddress, fromLat,
                fromLng, toAddress, toLat, toLng)

        /**
         * The parameters are passed on positionally. Because all six are `String`, reordering them
         * here would still compile but would mix up origin and destination values.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = "",
        ): NavDirections =
            MobileNavigationDirections.Companion.actionSuggestedRouteNew(fromAddress, fromLat,
                fromLng, toAddress, toLat, toLng)

        fun actionSupport(): NavDirections =
            MobileNavigationDirections.Companion.actionSupport()

        fun actionReward(): NavDirections =
            MobileNavigationDirections.Companion.actionReward()

        fun actionTroubleshoot(): NavDirections =
            MobileNavigationDirections.Companion.actionTroubleshoot()

        fun actionValidationVideo(): NavDirections =
            MobileNavigationDirections.Companion.actionValidationVideo()

        fun actionLaneDistance(): NavDirections =
            MobileNavigationDirections.Companion.actionLaneDistance()

        fun actionZigvenue(): NavDirections =
            MobileNavigationDirections.Companion.actionZigvenue()


        fun actionZigSelectedVenue(): NavDirections =
            MobileNavigationDirections.Companion.actionZigSelectedVenue()

        fun actionZigAddVenue(): NavDirections =
            MobileNavigationDirections.Companion.actionZigAddVenue()

        fun actionZigAddVehicle(): NavDirections =
            MobileNavigationDirections.Companion.actionZigAddVehicle()

        fun actionPreference(): NavDirections =
            MobileNavigationDirections.Companion.actionPreference()

        fun actionProfile(): NavDirections =
            MobileNavigationDirections.Companion.actionProfile()

        fun actionChooseCityInfo(): NavDirections =
            MobileNavigationDirections.Companion.actionChooseCityInfo()

        fun actionAlerts(): NavDirections =
            MobileNavigationDirections.Companion.actionAlerts()

        fun actionLogin(): NavDirections =
            MobileNavigationDirections.Companion.actionLogin()

        fun actionRefer(): NavDirections =
            MobileNavigationDirections.Companion.actionRefer()

        /**
         * With only a URL given, the page title is the literal "Preview".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
            MobileNavigationDirections.Companion.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections =
            MobileNavigationDirections.Companion.actionDashboard()

        /**
         * An omitted `transition` is sent as the literal "Title 1", not as an empty string.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
            MobileNavigationDirections.Companion.actionPlacesNew(transition)

        /**
         * It has the same seven venue parameters as `actionTripPlannerSuggestedRouteToVenueRating`
         * at the end of the class, but delegates to a separate global action.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.Companion.actionVenueRating(statusDialog,
            venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
            MobileNavigationDirections.Companion.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections =
            MobileNavigationDirections.Companion.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections =
            MobileNavigationDirections.Companion.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections =
            MobileNavigationDirections.Companion.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections =
            MobileNavigationDirections.Companion.actionNavDashboard()

        fun actionWallet(): NavDirections =
            MobileNavigationDirections.Companion.actionWallet()

        /**
         * `incommResponse` is required and is forwarded as a single string.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections =
            MobileNavigationDirections.Companion.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections =
            MobileNavigationDirections.Companion.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections =
            MobileNavigationDirections.Companion.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections =
            MobileNavigationDirections.Companion.actionSignUpEcolane()

        /**
         * The two defaults differ: an omitted start is an empty string, while an omitted end is
         * "0.0".
         */
        fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0",
        ): NavDirections =
            MobileNavigationDirections.Companion.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * All 34 arguments are forwarded positionally. Most of them are `String`, so the compiler
         * catches a misordered pair only where a `Boolean` (`cancellableDetails`,
         * `personalAssistantCountDetails`) lands on a `String` slot. When adding or removing a
         * parameter, change the signature and the forwarded list together, in the same order as
         * the callee's parameters. Omitted coordinates arrive as empty strings here.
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
        ): NavDirections =
            MobileNavigationDirections.Companion.actionEcolaneTripsDetails(LocationStart,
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
         * It forwards 29 arguments positionally, in the same way as `actionEcolaneTripsDetails`,
         * but with a different set. It adds `vehicleStatusMessage` and `vehicleStatusStops`, and
         * lacks rating, pickup and drop-off times, split status, purpose and display addresses.
         * Omitted coordinates here default to "0.0" rather than empty strings, so the two trip
         * screens get different values for the same missing data.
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
        ): NavDirections =
            MobileNavigationDirections.Companion.actionEcolaneScheduleFragment(LocationStart,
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
         * It has the same parameters and empty-string defaults as `actionVenueRating`, but
         * forwards to the action declared for going from the trip planner's suggested route to
         * venue rating.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = "",
        ): NavDirections =
            MobileNavigationDirections.Companion.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
                venueName,
                venueCustomName,
                venueDescription,
                venueLat,
                venueLng,
                venueCategory)
    }
}
