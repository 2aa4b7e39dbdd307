/*
 * Supplies the navigation actions that can be started from the AI assistant fragment, each as a
 * NavDirections object that pairs an action id with an argument Bundle for NavController.navigate.
 * Three actions belong to this screen itself: two carry only an id through
 * ActionOnlyNavDirections, and the suggested-route one is built by a private data class that packs
 * six strings into a Bundle. Every other companion function forwards its arguments unchanged to
 * MobileNavigationDirections, so globally declared actions can be reached from here with the same
 * call shape. No state is kept between calls; each function returns a new object.
 */
package mobility.lima.com.smartAI.view.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means the class itself is never instantiated; callers reach every action
 * through the companion, for example ZigAiAssistantFragmentDirections.actionSupport().
 */
class ZigAiAssistantFragmentDirections private constructor() {
    /**
     * Kept private and handed out only as NavDirections by the factory below, so callers cannot
     * read the fields back. Being a data class, two instances built from the same six strings
     * compare equal. Coordinates travel as text and are neither parsed nor checked here, so any
     * string, including an empty one, reaches the destination as given.
     */
    private data class ActionZigAiAssistantFragmentToTripPlannerSuggestedRoute(
        public val fromAddress: String = "",
        public val fromLat: String = "",
        public val fromLng: String = "",
        public val toAddress: String = "",
        public val toLat: String = "",
        public val toLng: String = ""
    ) : NavDirections {
        /**
         * A fixed resource id; the navigation library resolves it against the actions of the
         * current destination, so navigating with it only works while the assistant fragment is
         * the current destination.
         */
        public override val actionId: Int = R.id.action_zigAiAssistantFragment_to_tripPlannerSuggestedRoute

        /**
         * Builds a fresh Bundle on every read, so changing a returned Bundle affects neither the
         * object nor later reads. With all defaults, the Bundle holds six keys, each mapped to an
         * empty string.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // These literal keys must match the argument names the receiving destination
                // reads; renaming a property does not change its key, and a mismatched key means
                // the value is not delivered under the name the destination expects.
                result.putString("fromAddress", this.fromAddress)
                result.putString("fromLat", this.fromLat)
                result.putString("fromLng", this.fromLng)
                result.putString("toAddress", this.toAddress)
                result.putString("toLat", this.toLat)
                result.putString("toLng", this.toLng)
                return result
            }
    }

    /**
     * Holds the static-style entry points; each call returns a new NavDirections and nothing is
     * cached.
     */
    public companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
         * argument Bundle.
         */
        public fun actionZigAiAssistantFragmentToNavOpenSupportRequest(): NavDirections =
                ActionOnlyNavDirections(R.id.action_zigAiAssistantFragment_to_nav_open_support_request)

        public fun actionZigAiAssistantFragmentToNavPreference(): NavDirections =
                ActionOnlyNavDirections(R.id.action_zigAiAssistantFragment_to_nav_preference)

        /**
         * Every parameter defaults to an empty string, so a call such as
         * actionZigAiAssistantFragmentToTripPlannerSuggestedRoute(fromAddress = "A") yields a
         * Bundle with fromAddress "A" and the other five keys empty. The return type is the
         * interface, which keeps the data class hidden.
         */
        public fun actionZigAiAssistantFragmentToTripPlannerSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
                ActionZigAiAssistantFragmentToTripPlannerSuggestedRoute(
                    fromAddress = fromAddress,
                    fromLat = fromLat,
                    fromLng = fromLng,
                    toAddress = toAddress,
                    toLat = toLat,
                    toLng = toLng
                )

        /**
         * Unlike actionPlacesNew, transition has no default here, so callers must always supply
         * it.
         */
        public fun actionTrip(transition: String): NavDirections =
                MobileNavigationDirections.actionTrip(transition)

        public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Differs from this screen's own route action: the four coordinates default to the string
         * "0.0" instead of an empty string, and there is an extra homePage argument. Because every
         * value is passed on explicitly by name, the defaults written here decide what the
         * destination gets when a caller omits one; actionSuggestedRoute(toAddress = "X") sends
         * fromLat as "0.0".
         */
        public fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRoute(
                    fromAddress = fromAddress,
                    fromLat = fromLat,
                    fromLng = fromLng,
                    toAddress = toAddress,
                    toLat = toLat,
                    toLng = toLng,
                    homePage = homePage
                )

        /**
         * Takes the same six parameters with the same empty defaults as actionSuggestedRouteNew;
         * the two differ only in which global action they forward to, so picking one chooses the
         * target, not the data.
         */
        public fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew1(
                    fromAddress = fromAddress,
                    fromLat = fromLat,
                    fromLng = fromLng,
                    toAddress = toAddress,
                    toLat = toLat,
                    toLng = toLng
                )

        /**
         * Same argument handling as actionSuggestedRouteNew1 above; only the forwarded global
         * action differs.
         */
        public fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew(
                    fromAddress = fromAddress,
                    fromLat = fromLat,
                    fromLng = fromLng,
                    toAddress = toAddress,
                    toLat = toLat,
                    toLng = toLng
                )

        /**
         * Like the other argument-free forwards in this companion, this returns exactly what the
         * matching global action returns and adds no arguments of its own.
         */
        public fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

        public fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

        public fun actionTroubleshoot(): NavDirections =
                MobileNavigationDirections.actionTroubleshoot()

        public fun actionValidationVideo(): NavDirections =
                MobileNavigationDirections.actionValidationVideo()

        public fun actionLaneDistance(): NavDirections =
                MobileNavigationDirections.actionLaneDistance()

        public fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

        public fun actionZigSelectedVenue(): NavDirections =
                MobileNavigationDirections.actionZigSelectedVenue()

        public fun actionZigAddVenue(): NavDirections =
                MobileNavigationDirections.actionZigAddVenue()

        public fun actionZigAddVehicle(): NavDirections =
                MobileNavigationDirections.actionZigAddVehicle()

        public fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

        public fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

        public fun actionChooseCityInfo(): NavDirections =
                MobileNavigationDirections.actionChooseCityInfo()

        public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

        public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

        public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

        /**
         * Arguments are passed positionally, so the order pageUrl then pageTitle must match the
         * global function's order; both are strings, so a swap would not fail to compile. An
         * omitted title becomes "Preview" and an omitted URL becomes empty.
         */
        public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections
                = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * When no transition is passed, the literal "Title 1" is sent.
         */
        public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
                MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven values are strings defaulting to empty, including the venue coordinates. The
         * parameter list matches actionTripPlannerSuggestedRouteToVenueRating exactly, but the two
         * forward to different global actions.
         */
        public fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionVenueRating(
                    statusDialog = statusDialog,
                    venueName = venueName,
                    venueCustomName = venueCustomName,
                    venueDescription = venueDescription,
                    venueLat = venueLat,
                    venueLng = venueLng,
                    venueCategory = venueCategory
                )

        public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
                MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        public fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        public fun actionNavEcolaneMyTrip(): NavDirections =
                MobileNavigationDirections.actionNavEcolaneMyTrip()

        public fun actionNavSignUpEcolane(): NavDirections =
                MobileNavigationDirections.actionNavSignUpEcolane()

        public fun actionNavDashboard(): NavDirections =
                MobileNavigationDirections.actionNavDashboard()

        public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and is forwarded as given, with no parsing or checking here.
         */
        public fun actionIncommbarcode(incommResponse: String): NavDirections =
                MobileNavigationDirections.actionIncommbarcode(incommResponse)

        public fun myVehicleFragmentAction(): NavDirections =
                MobileNavigationDirections.myVehicleFragmentAction()

        public fun actionZigTransactionHistory(): NavDirections =
                MobileNavigationDirections.actionZigTransactionHistory()

        public fun actionSignUpEcolane(): NavDirections =
                MobileNavigationDirections.actionSignUpEcolane()

        /**
         * Forwarded positionally, so the order must stay in step with the global function; since
         * both values are strings, swapping them would compile and silently exchange start and
         * end. The defaults differ: an omitted LocationStart becomes empty, while an omitted
         * LocationEnd becomes "0.0".
         */
        public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
                NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
                LocationEnd)

        /**
         * Every argument is passed by name, so the order of this list may differ from the target's
         * without mixing values up. cancellableDetails and personalAssistantCountDetails are
         * Booleans defaulting to false; ratingValue, pickUpTime and dropOffTime default to "0";
         * every other string, coordinates and display addresses included, defaults to empty. A
         * call giving only tripIdNumber = "7" sends "7" plus all of these defaults.
         */
        public fun actionEcolaneTripsDetails(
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(
                LocationStart = LocationStart,
                LocationEnd = LocationEnd,
                ratingValue = ratingValue,
                pickUpTime = pickUpTime,
                dropOffTime = dropOffTime,
                driverName = driverName,
                splitStatus = splitStatus,
                tripStatus = tripStatus,
                pickUpStartTime = pickUpStartTime,
                pickUpEndTime = pickUpEndTime,
                purposeValue = purposeValue,
                mobilityDevice = mobilityDevice,
                dropOffStartTime = dropOffStartTime,
                dropOffEndTime = dropOffEndTime,
                providerDetails = providerDetails,
                cancellableDetails = cancellableDetails,
                pickUpNotesDetails = pickUpNotesDetails,
                dropOffNotesDetails = dropOffNotesDetails,
                tripIdNumber = tripIdNumber,
                additionalPassengerAmountDetails = additionalPassengerAmountDetails,
                totalCostDetails = totalCostDetails,
                purposeAmountDetails = purposeAmountDetails,
                personalAssistantCountDetails = personalAssistantCountDetails,
                childCountDetails = childCountDetails,
                adultCountDetails = adultCountDetails,
                vehicleNumberDetails = vehicleNumberDetails,
                dayWithDate = dayWithDate,
                companionCountDetails = companionCountDetails,
                pickUpLat = pickUpLat,
                pickUpLng = pickUpLng,
                dropOffLat = dropOffLat,
                dropOffLng = dropOffLng,
                pickupDisplayAddress = pickupDisplayAddress,
                dropoffDisplayAddress = dropoffDisplayAddress
        )

        /**
         * Overlaps with actionEcolaneTripsDetails but is not the same list: it adds
         * vehicleStatusMessage and vehicleStatusStops and lacks ratingValue, pickUpTime,
         * dropOffTime, splitStatus, purposeValue and both display addresses. Its four coordinates
         * default to "0.0" rather than empty, so an omitted coordinate arrives differently
         * depending on which of the two actions is used.
         */
        public fun actionEcolaneScheduleFragment(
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(
                LocationStart = LocationStart,
                vehicleStatusMessage = vehicleStatusMessage,
                vehicleStatusStops = vehicleStatusStops,
                LocationEnd = LocationEnd,
                driverName = driverName,
                tripStatus = tripStatus,
                pickUpStartTime = pickUpStartTime,
                pickUpEndTime = pickUpEndTime,
                mobilityDevice = mobilityDevice,
                dropOffStartTime = dropOffStartTime,
                dropOffEndTime = dropOffEndTime,
                providerDetails = providerDetails,
                cancellableDetails = cancellableDetails,
                pickUpNotesDetails = pickUpNotesDetails,
                dropOffNotesDetails = dropOffNotesDetails,
                tripIdNumber = tripIdNumber,
                additionalPassengerAmountDetails = additionalPassengerAmountDetails,
                totalCostDetails = totalCostDetails,
                purposeAmountDetails = purposeAmountDetails,
                personalAssistantCountDetails = personalAssistantCountDetails,
                childCountDetails = childCountDetails,
                adultCountDetails = adultCountDetails,
                vehicleNumberDetails = vehicleNumberDetails,
                dayWithDate = dayWithDate,
                companionCountDetails = companionCountDetails,
                pickUpLat = pickUpLat,
                pickUpLng = pickUpLng,
                dropOffLat = dropOffLat,
                dropOffLng = dropOffLng
        )

        /**
         * Same seven string parameters and empty defaults as actionVenueRating; choosing between
         * the two selects only which global action, and so which action id, is used.
         */
        public fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections =
                MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
                    statusDialog = statusDialog,
                    venueName = venueName,
                    venueCustomName = venueCustomName,
                    venueDescription = venueDescription,
                    venueLat = venueLat,
                    venueLng = venueLng,
                    venueCategory = venueCategory
                )
    }
}
