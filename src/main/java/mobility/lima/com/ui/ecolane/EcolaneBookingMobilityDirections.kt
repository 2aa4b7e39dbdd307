/*
 * Gives the ecolane booking screens one place to get navigation actions. Each companion function
 * forwards its arguments unchanged to the MobileNavigationDirections factory of the same or
 * matching name and returns that result. No state is kept and no call order is required. The only
 * logic here is the choice of default values, which lets callers name just the fields they have.
 * Every value, coordinates included, is passed as a String or Boolean.
 */
package mobility.lima.com.ui.ecolane

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance can be made, so every action is reached through the
 * companion, as in EcolaneBookingMobilityDirections.actionSchedule().
 */
class EcolaneBookingMobilityDirections private constructor() {
    companion object {
        /**
         * transition has no default, so unlike actionPlacesNew the caller must always supply it.
         */
        fun actionTrip(transition: String) = MobileNavigationDirections.actionTrip(
            transition = transition)


        /**
         * This and the other parameterless functions below only return the
         * MobileNavigationDirections action of the same name.
         */
        fun actionSchedule() = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder() = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip() = MobileNavigationDirections.actionMyTrip()

        /**
         * Coordinates default to "0.0" while the addresses and homePage default to "". A call that
         * names only fromAddress therefore sends fromLat and fromLng as "0.0" rather than empty.
         */
        fun actionSuggestedRoute(
            fromAddress: String = "",
            fromLat: String = "0.0",
            fromLng: String = "0.0",
            toAddress: String = "",
            toLat: String = "0.0",
            toLng: String = "0.0",
            homePage: String = ""
        ) =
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
         * Unlike actionSuggestedRoute, all six values default to "", coordinates included, and
         * there is no homePage argument. Arguments are passed by name, so their order here does
         * not matter.
         */
        fun actionSuggestedRouteNew1(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ) = MobileNavigationDirections.actionSuggestedRouteNew1(
            fromAddress = fromAddress,
            fromLat = fromLat,
            fromLng = fromLng,
            toAddress = toAddress,
            toLat = toLat,
            toLng = toLng
        )

        /**
         * Has the same signature and empty defaults as actionSuggestedRouteNew1 but forwards to
         * actionSuggestedRouteNew, so the two are not interchangeable even though their inputs
         * match.
         */
        fun actionSuggestedRouteNew(
            fromAddress: String = "",
            fromLat: String = "",
            fromLng: String = "",
            toAddress: String = "",
            toLat: String = "",
            toLng: String = ""
        ) = MobileNavigationDirections.actionSuggestedRouteNew(
            fromAddress = fromAddress,
            fromLat = fromLat,
            fromLng = fromLng,
            toAddress = toAddress,
            toLat = toLat,
            toLng = toLng
        )

        fun actionSupport() =
            MobileNavigationDirections.actionSupport()

        fun actionReward() =
            MobileNavigationDirections.actionReward()

        fun actionTroubleshoot() =
            MobileNavigationDirections.actionTroubleshoot()

        fun actionValidationVideo() =
            MobileNavigationDirections.actionValidationVideo()

        fun actionLaneDistance() =
            MobileNavigationDirections.actionLaneDistance()

        fun actionZigvenue() =
            MobileNavigationDirections.actionZigvenue()

        fun actionZigSelectedVenue() =
            MobileNavigationDirections.actionZigSelectedVenue()

        fun actionZigAddVenue() =
            MobileNavigationDirections.actionZigAddVenue()

        fun actionZigAddVehicle() =
            MobileNavigationDirections.actionZigAddVehicle()

        fun actionPreference() =
            MobileNavigationDirections.actionPreference()

        fun actionProfile() =
            MobileNavigationDirections.actionProfile()

        fun actionChooseCityInfo() =
            MobileNavigationDirections.actionChooseCityInfo()

        fun actionAlerts() =
            MobileNavigationDirections.actionAlerts()

        fun actionLogin() =
            MobileNavigationDirections.actionLogin()

        fun actionRefer() =
            MobileNavigationDirections.actionRefer()

        /**
         * pageUrl and pageTitle are passed by position, so their order must match the target's.
         * Calling with no arguments sends an empty URL with the title "Preview".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview") =
            MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard() =
            MobileNavigationDirections.actionDashboard()

        /**
         * With no argument, the transition value sent is "Title 1".
         */
        fun actionPlacesNew(transition: String = "Title 1") =
            MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * All seven Strings are forwarded by position. Because they share one type, swapping two
         * parameters here would still compile and would silently send, for example, venueLat as
         * venueName.
         */
        fun actionVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ) =
            MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash() =
            MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome() =
            MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip() =
            MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane() =
            MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard() =
            MobileNavigationDirections.actionNavDashboard()

        fun actionWallet() =
            MobileNavigationDirections.actionWallet()


        /**
         * incommResponse has no default and is forwarded as a single String.
         */
        fun actionIncommbarcode(incommResponse: String) =
            MobileNavigationDirections.actionIncommbarcode(incommResponse)


        fun myVehicleFragmentAction() =
            MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory() =
            MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane() =
            MobileNavigationDirections.actionSignUpEcolane()
 /**
  * LocationStart defaults to "" while LocationEnd defaults to "0.0". Both are forwarded by
  * position.
  */
 fun actionMicrotransitBook(
            LocationStart: String = "",
            LocationEnd: String = "0.0",
        ) =
            MobileNavigationDirections.actionMicrotransitBook(
                LocationStart, LocationEnd)

         /**
          * Forwards 34 values by position in exactly the declared order, so any change to this
          * parameter list must be mirrored in the call below. Only cancellableDetails and
          * personalAssistantCountDetails are Booleans, and both default to false. ratingValue,
          * pickUpTime and dropOffTime default to "0", and the four coordinates default to "". For
          * example, actionEcolaneTripsDetails(tripIdNumber = "42") sends "42" as the nineteenth
          * value and defaults everywhere else.
          */
         fun actionEcolaneTripsDetails(LocationStart: String = "",LocationEnd: String = "",ratingValue: String = "0",pickUpTime: String = "0",
                                       dropOffTime: String = "0",driverName: String = "",splitStatus: String = "",tripStatus: String = "",
                                       pickUpStartTime: String = "",pickUpEndTime: String = "",purposeValue: String = "",mobilityDevice: String = "",
                                       dropOffStartTime: String = "",dropOffEndTime: String = "",providerDetails: String = "",cancellableDetails: Boolean = false,
                                       pickUpNotesDetails: String = "",dropOffNotesDetails: String = "",tripIdNumber: String = "",additionalPassengerAmountDetails: String = "",
                                       totalCostDetails: String = "",purposeAmountDetails: String = "",personalAssistantCountDetails: Boolean = false,
                                       childCountDetails: String = "",adultCountDetails: String = "",vehicleNumberDetails: String = "",dayWithDate: String = "",
                                       companionCountDetails: String = "",pickUpLat: String = "",pickUpLng: String = "",dropOffLat: String = "",
                                       dropOffLng: String = "",pickupDisplayAddress: String = "", dropoffDisplayAddress: String = "") =
            MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,LocationEnd,ratingValue,pickUpTime,
                dropOffTime,driverName,splitStatus, tripStatus,pickUpStartTime,pickUpEndTime,purposeValue,mobilityDevice, dropOffStartTime,dropOffEndTime,providerDetails,
                cancellableDetails,pickUpNotesDetails,dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,totalCostDetails,purposeAmountDetails,
                personalAssistantCountDetails,childCountDetails,adultCountDetails,vehicleNumberDetails,dayWithDate,companionCountDetails,
                pickUpLat,pickUpLng,dropOffLat,dropOffLng,pickupDisplayAddress,dropoffDisplayAddress)


         /**
          * Also positional, with 29 values. LocationEnd is fourth here, after vehicleStatusMessage
          * and vehicleStatusStops, rather than second as in actionEcolaneTripsDetails, so argument
          * lists cannot be copied between the two. There is no ratingValue, splitStatus,
          * purposeValue or display-address field. The coordinates default to "0.0" rather than "",
          * so actionEcolaneScheduleFragment(tripIdNumber = "42") sends pickUpLat as "0.0".
          */
         fun actionEcolaneScheduleFragment(LocationStart: String = "",vehicleStatusMessage: String = "",vehicleStatusStops: String = "",
                                           LocationEnd: String = "",driverName: String = "",
                                           tripStatus: String = "",pickUpStartTime: String = "",pickUpEndTime: String = "",mobilityDevice: String = "",
                                           dropOffStartTime: String = "",dropOffEndTime: String = "",providerDetails: String = "",cancellableDetails: Boolean = false,
                                           pickUpNotesDetails: String = "",dropOffNotesDetails: String = "",tripIdNumber: String = "",additionalPassengerAmountDetails: String = "",
                                           totalCostDetails: String = "",purposeAmountDetails: String = "",personalAssistantCountDetails: Boolean = false,
                                           childCountDetails: String = "",adultCountDetails: String = "",vehicleNumberDetails: String = "",dayWithDate: String = "",
                                           companionCountDetails: String = "",pickUpLat: String = "0.0",pickUpLng: String = "0.0",dropOffLat: String = "0.0",
                                           dropOffLng: String = "0.0") =
            MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,vehicleStatusMessage,vehicleStatusStops,LocationEnd,driverName,tripStatus,
                pickUpStartTime,pickUpEndTime, mobilityDevice, dropOffStartTime,dropOffEndTime,providerDetails, cancellableDetails , pickUpNotesDetails,
                dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,totalCostDetails, purposeAmountDetails, personalAssistantCountDetails,
                childCountDetails,adultCountDetails,vehicleNumberDetails,dayWithDate,companionCountDetails,pickUpLat,pickUpLng,dropOffLat,dropOffLng)



        /**
         * Takes the same seven positional Strings with the same empty defaults as
         * actionVenueRating but forwards to a different action, so parameter order must be kept in
         * step with that target separately.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(
            statusDialog: String = "",
            venueName: String = "",
            venueCustomName: String = "",
            venueDescription: String = "",
            venueLat: String = "",
            venueLng: String = "",
            venueCategory: String = ""
        ) =
            MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)


    }
}
