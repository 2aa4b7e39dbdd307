package mobility.lima.com.ui.support

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means no instance is ever made, and everything is reached through the
 * companion. The actions from actionTrip onward forward to MobileNavigationDirections, so this
 * screen can fire shared actions through this one class.
 */
class SupportFragmentDirections private constructor() {
    /**
     * Private, so callers only ever hold it as NavDirections and create it through
     * actionNavOpenSupportRequestToNavChatSupport. As a data class, two instances with the same
     * title are equal. actionId lies outside the constructor and takes no part in equals, which
     * does no harm because it is the same for every instance.
     */
    private data class ActionNavOpenSupportRequestToNavChatSupport(
        val title: String = ""
    ) : NavDirections {
        /**
         * NavController resolves this id from the destination that is current when navigate is
         * called. If that destination cannot reach the action, navigate throws
         * IllegalArgumentException.
         */
        override val actionId: Int = R.id.action_nav_open_support_request_to_nav_chat_support

        /**
         * A new Bundle is built on every read. Editing the returned Bundle changes nothing held by
         * this object, and each read reflects the current field values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "title" must match the argument name declared for the chat support
                // destination, which reads it back by this exact string. Renaming only one side
                // leaves the receiver with its default.
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * These defaults repeat those of actionNavSupportToNavChatDetail. The factory always passes
     * both values, so these defaults only apply if the class is built directly. Change both places
     * together to keep them aligned.
     */
    private data class ActionNavSupportToNavChatDetail(
        val supportId: String = "",
        val supportTitle: String = "Support"
    ) : NavDirections {
        /**
         * Resolved the same way: navigation succeeds only while the support destination, or one
         * that shares this action, is current.
         */
        override val actionId: Int = R.id.action_nav_support_to_nav_chat_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // "support_id" and "support_title" are read back by key on the chat detail
                // destination. An empty supportId is still stored as "" rather than left out, so
                // the receiver gets a non-null string.
                result.putString("support_id", this.supportId)
                result.putString("support_title", this.supportTitle)
                return result
            }
    }

    /**
     * Coordinates travel as Strings, and their defaults differ. actionSuggestedRoute and the
     * pickUp/dropOff values of actionEcolaneScheduleFragment default to "0.0".
     * actionSuggestedRouteNew, actionSuggestedRouteNew1 and actionEcolaneTripsDetails default to
     * "". A receiver therefore cannot treat a single value as meaning "not given" across all of
     * these.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries the action id with an empty argument Bundle, so the open
         * support request screen receives no arguments by this route.
         */
        fun actionNavSupportToNavOpenSupportRequest(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_support_to_nav_open_support_request)

        /**
         * @param supportId Defaults to ""
         * @param supportTitle Defaults to "Support"
         */
        fun actionNavSupportToNavChatDetail(supportId: String = "", supportTitle: String =
                "Support"): NavDirections = ActionNavSupportToNavChatDetail(supportId, supportTitle)

        /**
         * @param title Default value set to ""
         */
        fun actionNavOpenSupportRequestToNavChatSupport(title: String = ""): NavDirections =
                ActionNavOpenSupportRequestToNavChatSupport(title)

        /**
         * Arguments are passed on by position, not by name. Nearly all of them are Strings, so if
         * the parameter order here and in MobileNavigationDirections drifts apart, values land in
         * the wrong slots with no compile error. The long lists in actionSuggestedRoute,
         * actionEcolaneTripsDetails and actionEcolaneScheduleFragment are the most exposed.
         * transition has no default, so every caller must supply it.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(
                transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * @param fromAddress Defaults to ""
         * @param fromLat Defaults to "0.0"
         * @param fromLng Defaults to "0.0"
         * @param toAddress Defaults to ""
         * @param toLat Defaults to "0.0"
         * @param toLng Defaults to "0.0"
         * @param homePage Defaults to ""
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(
                fromAddress,
                fromLat, fromLng, toAddress, toLat, toLng, homePage
        )

        /**
         * @param fromAddress Default value set to ""
         * @param fromLat Default value set to ""
         * @param fromLng Default value set to ""
         * @param toAddress Default value set to ""
         * @param toLat Default value set to ""
         * @param toLng Default value set to ""
         */
        fun actionSuggestedRouteNew1(fromAddress: String = "", fromLat: String = "", fromLng:
        String = "", toAddress: String = "", toLat: String = "", toLng: String = ""):
                NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(
                fromAddress,
                fromLat, fromLng, toAddress, toLat, toLng
        )

        /**
         * @param fromAddress Default value set to ""
         * @param fromLat Default value set to ""
         * @param fromLng Default value set to ""
         * @param toAddress Default value set to ""
         * @param toLat Default value set to ""
         * @param toLng Default value set to ""
         */
        fun actionSuggestedRouteNew(fromAddress: String = "", fromLat: String = "", fromLng:
        String = "", toAddress: String = "", toLat: String = "", toLng: String = ""):
                NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(
                fromAddress,
                fromLat, fromLng, toAddress, toLat, toLng
        )

        fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

        fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

        fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

        fun actionValidationVideo(): NavDirections = MobileNavigationDirections.actionValidationVideo()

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
         * @param pageUrl Default value set to ""
         * @param pageTitle Default value set to "Preview"
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
                MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * @param transition Default value set to "Title 1"
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
                MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * @param statusDialog Default value set to ""
         * @param venueName Default value set to ""
         * @param venueCustomName Default value set to ""
         * @param venueDescription Default value set to ""
         * @param venueLat Default value set to ""
         * @param venueLng Default value set to ""
         * @param venueCategory Default value set to ""
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ): NavDirections = MobileNavigationDirections.actionVenueRating(
                statusDialog,
                venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory
        )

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
         * incommResponse has no default and must always be passed.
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
         * @param LocationStart Default value set to ""
         * @param LocationEnd Default value set to "0.0"
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
                NavDirections = MobileNavigationDirections.actionMicrotransitBook(
                LocationStart, LocationEnd
        )

        /**
         * @param LocationStart Default value set to ""
         * @param LocationEnd Default value set to ""
         * @param ratingValue Default value set to "0"
         * @param pickUpTime Default value set to "0"
         * @param dropOffTime Default value set to "0"
         * @param driverName Default value set to ""
         * @param splitStatus Default value set to ""
         * @param tripStatus Default value set to ""
         * @param pickUpStartTime Default value set to ""
         * @param pickUpEndTime Default value set to ""
         * @param purposeValue Default value set to ""
         * @param mobilityDevice Default value set to ""
         * @param dropOffStartTime Default value set to ""
         * @param dropOffEndTime Default value set to ""
         * @param providerDetails Default value set to ""
         * @param cancellableDetails Default value set to false
         * @param pickUpNotesDetails Default value set to ""
         * @param dropOffNotesDetails Default value set to ""
         * @param tripIdNumber Default value set to ""
         * @param additionalPassengerAmountDetails Default value set to ""
         * @param totalCostDetails Default value set to ""
         * @param purposeAmountDetails Default value set to ""
         * @param personalAssistantCountDetails Default value set to false
         * @param childCountDetails Default value set to ""
         * @param adultCountDetails Default value set to ""
         * @param vehicleNumberDetails Default value set to ""
         * @param dayWithDate Default value set to ""
         * @param companionCountDetails Default value set to ""
         * @param pickUpLat Default value set to ""
         * @param pickUpLng Default value set to ""
         * @param dropOffLat Default value set to ""
         * @param dropOffLng Default value set to ""
         * @param pickupDisplayAddress Default value set to ""
         * @param dropoffDisplayAddress Default value set to ""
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(
                LocationStart,
                LocationEnd,
                ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
                pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
                dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
                dropOffNotesDetails,
                tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
                purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails,
                vehicleNumberDetails,
                dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
                dropOffLng,
                pickupDisplayAddress, dropoffDisplayAddress
        )

        /**
         * @param LocationStart Default value set to ""
         * @param vehicleStatusMessage Default value set to ""
         * @param vehicleStatusStops Default value set to ""
         * @param LocationEnd Default value set to ""
         * @param driverName Default value set to ""
         * @param tripStatus Default value set to ""
         * @param pickUpStartTime Default value set to ""
         * @param pickUpEndTime Default value set to ""
         * @param mobilityDevice Default value set to ""
         * @param dropOffStartTime Default value set to ""
         * @param dropOffEndTime Default value set to ""
         * @param providerDetails Default value set to ""
         * @param cancellableDetails Default value set to false
         * @param pickUpNotesDetails Default value set to ""
         * @param dropOffNotesDetails Default value set to ""
         * @param tripIdNumber Default value set to ""
         * @param additionalPassengerAmountDetails Default value set to ""
         * @param totalCostDetails Default value set to ""
         * @param purposeAmountDetails Default value set to ""
         * @param personalAssistantCountDetails Default value set to false
         * @param childCountDetails Default value set to ""
         * @param adultCountDetails Default value set to ""
         * @param vehicleNumberDetails Default value set to ""
         * @param dayWithDate Default value set to ""
         * @param companionCountDetails Default value set to ""
         * @param pickUpLat Default value set to "0.0"
         * @param pickUpLng Default value set to "0.0"
         * @param dropOffLat Default value set to "0.0"
         * @param dropOffLng Default value set to "0.0"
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
        ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(
                LocationStart,
                vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
                pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
                providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
                tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
                purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails,
                vehicleNumberDetails,
                dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
                dropOffLng
        )

        /**
         * @param statusDialog Default value set to ""
         * @param venueName Default value set to ""
         * @param venueCustomName Default value set to ""
         * @param venueDescription Default value set to ""
         * @param venueLat Default value set to ""
         * @param venueLng Default value set to ""
         * @param venueCategory Default value set to ""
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
                venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory
        )
    }
}
