/*
 * Gives the additional-passengers booking screen a set of ready-made navigation requests, each a
 * NavDirections value built by forwarding the caller's arguments to the matching function on
 * MobileNavigationDirections. The class keeps no state and does no work of its own, so callers
 * need no setup and no particular call order: they pick a function, take the returned
 * NavDirections and hand it to navigation code. Most parameters have defaults, so a caller passes
 * only the values the destination needs. Every argument is a String except two Booleans on the
 * Ecolane trip functions.
 */
package mobility.lima.com.ui.ecolane

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means no instance can be made. Callers reach the functions through the
 * class name only, for example EcolaneBookingAdditionalPassengersDirections.actionDashboard().
 */
class EcolaneBookingAdditionalPassengersDirections private constructor() {
    /**
     * Every function below is a one-line pass-through. A result differs from a direct
     * MobileNavigationDirections call only when a default declared here is filled in.
     */
    companion object {
        /**
         * transition has no default, so every caller must supply one. By contrast, actionPlacesNew
         * falls back to its own default.
         */
        fun actionTrip(transition:String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * Arguments are forwarded by position, so this parameter order must stay in step with the
         * callee's. The coordinate defaults here are the text "0.0", while the two New variants
         * below use empty strings. A caller that leaves out coordinates therefore sends different
         * values depending on which function it picks.
         */
        fun actionSuggestedRoute(fromAddress:String = "", fromLat:String = "0.0", fromLng:String = "0.0", toAddress:String = "", toLat:String = "0.0", toLng:String = "0.0", homePage:String = ""): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress,fromLat,fromLng, toAddress, toLat, toLng, homePage)

        /**
         * Unlike actionSuggestedRoute, this function has no homePage parameter. Every coordinate
         * defaults to an empty string rather than "0.0".
         */
        fun actionSuggestedRouteNew1(fromAddress:String = "", fromLat:String = "", fromLng:String = "", toAddress:String = "", toLat:String = "", toLng:String = ""): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress,fromLat,fromLng,toAddress, toLat, toLng)

        fun actionSuggestedRouteNew(fromAddress:String = "", fromLat:String = "", fromLng:String = "", toAddress:String = "", toLat:String = "", toLng:String = ""): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress,fromLat,fromLng,toAddress, toLat, toLng)

        fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

        fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

        fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

        fun actionValidationVideo(): NavDirections = MobileNavigationDirections.actionValidationVideo()

        fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

        fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

        fun actionZigSelectedVenue(): NavDirections = MobileNavigationDirections.actionZigSelectedVenue()

        fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

        fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

        fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

        fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

        fun actionChooseCityInfo(): NavDirections = MobileNavigationDirections.actionChooseCityInfo()

        fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

        fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

        fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

        /**
         * Leaving out both arguments sends an empty pageUrl and the title "Preview".
         */
        fun actionPreview(pageUrl:String = "", pageTitle:String = "Preview"): NavDirections = MobileNavigationDirections.actionPreview(pageUrl , pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * The argument is passed by name (transition), so this call does not depend on
         * parameter order. If no transition is given, "Title 1" is sent.
         */
        fun actionPlacesNew(transition:String = "Title 1"): NavDirections = MobileNavigationDirections.actionPlacesNew(transition = transition)

        /**
         * This has the same seven String parameters, in the same order, as
         * actionTripPlannerSuggestedRouteToVenueRating. All of them are passed positionally, so
         * swapping two of them still compiles.
         */
        fun actionVenueRating(statusDialog:String = "", venueName:String = "", venueCustomName:String = "", venueDescription:String = "", venueLat:String = "", venueLng:String = "", venueCategory:String = ""): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog,venueName,venueCustomName,venueDescription, venueLat, venueLng, venueCategory)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and passed through as a plain String.
         */
        fun actionIncommbarcode(incommResponse:String): NavDirections = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()
        /**
         * This forwards to a different callee from actionNavSignUpEcolane above, even though both
         * names refer to Ecolane sign-up.
         */
        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * Both locations are passed as Strings, in start-then-end order.
         */
        fun actionMicrotransitBook(LocationStart:String = "", LocationEnd:String = "0.0"): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,LocationEnd)

        /**
         * The trip-details bundle is forwarded by position. Apart from cancellableDetails and
         * personalAssistantCountDetails, which are Booleans, every value is a String, including
         * counts, amounts, times and coordinates. A reordered String argument therefore compiles
         * silently and shows up on the wrong field. When adding a field, insert it at the same
         * position in both this signature and the forwarded call. Coordinates here default to
         * empty strings, and ratingValue, pickUpTime and dropOffTime default to "0".
         */
        fun actionEcolaneTripsDetails(LocationStart:String = "", LocationEnd:String = "", ratingValue:String = "0", pickUpTime:String = "0",
                                        dropOffTime:String = "0", driverName:String = "", splitStatus:String = "", tripStatus:String = "", pickUpStartTime:String = "",
                                        pickUpEndTime:String = "", purposeValue:String = "", mobilityDevice:String = "", dropOffStartTime:String = "", dropOffEndTime:String = "",
                                        providerDetails:String = "", cancellableDetails:Boolean = false, pickUpNotesDetails:String = "", dropOffNotesDetails:String = "",
                                        tripIdNumber:String = "", additionalPassengerAmountDetails:String = "", totalCostDetails:String = "", purposeAmountDetails:String = "",
                                        personalAssistantCountDetails:Boolean = false, childCountDetails:String = "", adultCountDetails:String = "", vehicleNumberDetails:String = "", dayWithDate:String = "",
                                        companionCountDetails:String = "", pickUpLat:String = "", pickUpLng:String = "", dropOffLat:String = "", dropOffLng:String = "",
                                        pickupDisplayAddress:String = "", dropoffDisplayAddress:String = ""): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,LocationEnd,ratingValue,pickUpTime,dropOffTime,driverName,splitStatus,tripStatus,pickUpStartTime,pickUpEndTime,
        purposeValue,mobilityDevice,dropOffStartTime,dropOffEndTime,providerDetails,cancellableDetails,pickUpNotesDetails,dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,totalCostDetails,
        purposeAmountDetails,personalAssistantCountDetails,childCountDetails,adultCountDetails,vehicleNumberDetails,dayWithDate,companionCountDetails, pickUpLat,pickUpLng,dropOffLat,dropOffLng,pickupDisplayAddress,dropoffDisplayAddress)

        /**
         * This overlaps with actionEcolaneTripsDetails but is not interchangeable with it. It adds
         * vehicleStatusMessage and vehicleStatusStops between LocationStart and LocationEnd, and
         * it has no ratingValue, pickUpTime, dropOffTime, splitStatus, purposeValue or display
         * addresses. Its four coordinates default to "0.0" rather than empty strings. Arguments
         * are forwarded positionally, so the order must match the callee.
         */
        fun actionEcolaneScheduleFragment(LocationStart: String = "", vehicleStatusMessage: String = "", vehicleStatusStops: String = "", LocationEnd: String = "",
                                          driverName: String = "", tripStatus: String = "", pickUpStartTime: String = "",
                                          pickUpEndTime: String = "", mobilityDevice: String = "", dropOffStartTime: String = "", dropOffEndTime: String = "",
                                          providerDetails: String = "", cancellableDetails: Boolean = false, pickUpNotesDetails: String = "", dropOffNotesDetails: String = "",
                                          tripIdNumber: String = "", additionalPassengerAmountDetails: String = "", totalCostDetails: String = "", purposeAmountDetails: String = "",
                                          personalAssistantCountDetails: Boolean = false, childCountDetails: String = "", adultCountDetails: String = "", vehicleNumberDetails: String = "", dayWithDate: String = "",
                                          companionCountDetails: String = "", pickUpLat: String = "0.0", pickUpLng: String = "0.0", dropOffLat: String = "0.0",
                                          dropOffLng: String = "0.0"): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,vehicleStatusMessage,vehicleStatusStops,LocationEnd,driverName,tripStatus,pickUpStartTime,pickUpEndTime,mobilityDevice,dropOffStartTime,dropOffEndTime,providerDetails,cancellableDetails,pickUpNotesDetails,dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,totalCostDetails,purposeAmountDetails,personalAssistantCountDetails,childCountDetails,adultCountDetails,vehicleNumberDetails,dayWithDate,companionCountDetails, pickUpLat,pickUpLng,dropOffLat,dropOffLng)

        /**
         * The parameter list and defaults mirror actionVenueRating. A change to one signature
         * should be checked against the other so that callers switching between them pass values
         * in the same order.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(statusDialog:String = "", venueName:String = "", venueCustomName:String = "", venueDescription:String = "", venueLat:String = "", venueLng:String = "", venueCategory:String = ""): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,venueName,venueCustomName,venueDescription, venueLat, venueLng, venueCategory)


    }
}
