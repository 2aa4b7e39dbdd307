/*
 * Builds the navigation requests that the my-tickets screen can start from. Each function in the
 * companion object returns a NavDirections value, which is the type NavController.navigate
 * accepts. Only the first function builds its value here, from an action id alone. Every other
 * function passes its parameters, in the same order, to the function of the same name on
 * MobileNavigationDirections and returns that result unchanged. Nothing is stored, so the
 * functions can be called in any order and any number of times.
 */
package mobility.lima.com.ui.tickets.my_tickets

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means no instance can be made, so callers reach the functions through
 * the companion object, for example MyTicketFragmentDirections.actionMyOrder().
 */
class MyTicketFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id and an empty arguments bundle. If the current
     * destination has no action with this id, NavController.navigate throws
     * IllegalArgumentException.
     */
    fun actionNavMyTicketToNavDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_my_ticket_to_nav_dashboard)

    /**
     * transition has no default, so every caller must supply it. It is forwarded without being
     * checked.
     */
    fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    /**
     * Like the other no-argument functions below, this returns the MobileNavigationDirections
     * result directly and adds no arguments of its own.
     */
    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates travel as strings. Here they default to "0.0", while both addresses and homePage
     * default to empty. All seven values are passed by position, so any reordering here or in the
     * callee still compiles but puts values in the wrong fields.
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
        MobileNavigationDirections.actionSuggestedRoute(fromAddress,
            fromLat, fromLng, toAddress, toLat, toLng, homePage)

    /**
     * Unlike actionSuggestedRoute, the coordinates here default to empty strings rather than
     * "0.0", and there is no homePage parameter.
     */
    fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections =
        MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress,
            fromLat, fromLng, toAddress, toLat, toLng)

    /**
     * Takes the same six parameters with the same empty defaults as actionSuggestedRouteNew1, but
     * forwards them to a different MobileNavigationDirections function.
     */
    fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections =
        MobileNavigationDirections.actionSuggestedRouteNew(fromAddress,
            fromLat, fromLng, toAddress, toLat, toLng)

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
     * With no arguments the page URL is empty and the title is "Preview". Both values are
     * forwarded without being checked.
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * When no value is given, transition becomes the literal "Title 1".
     */
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * All seven values default to empty, including venueLat and venueLng. They are forwarded in
     * this exact order.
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
        MobileNavigationDirections.actionVenueRating(statusDialog,
            venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    fun actionNavEcolaneMyTrip(): NavDirections =
        MobileNavigationDirections.actionNavEcolaneMyTrip()

    fun actionNavSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionNavSignUpEcolane()

    /**
     * Coexists with actionDashboard and actionNavMyTicketToNavDashboard. Each forwards to, or
     * builds, a separately named action, so they are not interchangeable by name.
     */
    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse is required and is passed through as a single string.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The two defaults differ: LocationStart defaults to "" but LocationEnd defaults to "0.0".
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
        LocationEnd)

    /**
     * Forwards 34 values by position. Only cancellableDetails (16th) and
     * personalAssistantCountDetails (23rd) are Booleans, and the rest are Strings, so swapping two
     * String parameters compiles without error. Callers can use named arguments to avoid that.
     * ratingValue, pickUpTime and dropOffTime default to "0", and the coordinates default to
     * empty.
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
        MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,
            LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
            pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
            dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
            dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
            purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
            vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng,
            dropOffLat, dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * Forwards 29 values by position. Here LocationEnd is the fourth parameter, not the second as
     * in actionEcolaneTripsDetails. The coordinates default to "0.0" rather than empty, so the two
     * screens get different values when a caller leaves them out.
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
        MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
            vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
            pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
            providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
            additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
            personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
            dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Has the same seven parameters and defaults as actionVenueRating, but forwards to a
     * differently named MobileNavigationDirections function, so the two cannot be swapped for each
     * other.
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
        MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
            venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
