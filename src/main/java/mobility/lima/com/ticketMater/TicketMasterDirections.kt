/*
 * Builds the NavDirections values that a navigation controller needs to leave the ticket screen.
 * Only one action is defined here: a private data class that packs six string arguments into a
 * Bundle under fixed keys whenever its arguments are read. Every other companion function passes
 * its parameters straight to the factory of the same name in MobileNavigationDirections, so the
 * graph-wide actions can also be reached through this class. Callers never create instances; they
 * call a companion function and hand the result to navigate, and no state is kept between calls.
 */
package mobility.lima.com.ticketMater

import android.os.Bundle
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means this class cannot be instantiated, so the companion object is its
 * only public surface.
 */
class TicketMasterDirections private constructor() {
  /**
   * Being a data class, two instances with the same six strings compare equal and share a hash
   * code. Every field defaults to an empty string, so an omitted address or coordinate arrives as
   * "" rather than null.
   */
  private data class ActionTicketMasterToTripPlannerSuggestedRoute(
    val fromAddress: String = "",
    val fromLat: String = "",
    val fromLng: String = "",
    val toAddress: String = "",
    val toLat: String = "",
    val toLng: String = ""
  ) : NavDirections {
    /**
     * This id comes from the generated R class and must name an action reachable from the current
     * destination in the navigation graph. Otherwise NavController rejects the navigate call.
     */
    override val actionId: Int = R.id.action_ticketMaster_to_tripPlannerSuggestedRoute

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle never reach this
     * object. Each key, such as "fromLat", must match the argument name that the destination
     * declares. Latitude and longitude travel as strings, so the receiving screen has to parse
     * them itself.
     */
    override val arguments: Bundle
        get() {
          val result = Bundle()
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
   * The companion object is the only way in: each function returns the NavDirections interface,
   * which keeps the concrete classes out of the callers' view.
   */
  companion object {
    /**
     * This is the only factory that returns the private class instead of forwarding elsewhere. For
     * example, calling it with only toAddress = "Station" yields a Bundle in which toAddress is
     * "Station" and the other five keys hold "".
     */
    fun actionTicketMasterToTripPlannerSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = ActionTicketMasterToTripPlannerSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)

    /**
     * Unlike actionPlacesNew, transition has no default here and is passed positionally, so every
     * caller must supply it.
     */
    fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

    /**
     * This and the other zero-argument functions below add nothing of their own. Each returns
     * whatever the matching global action produces, including that action's id and empty or
     * default arguments.
     */
    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates default to "0.0" here, while actionSuggestedRouteNew and
     * actionSuggestedRouteNew1 default them to "". Every argument is passed by name, so these
     * defaults, not the target's, decide what an omitted value becomes.
     */
    fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress = fromAddress,
        fromLat = fromLat, fromLng = fromLng, toAddress = toAddress, toLat = toLat, toLng = toLng,
        homePage = homePage)

    /**
     * This takes the same six route arguments as the private action above but goes through a
     * global action, so the destination is chosen by MobileNavigationDirections rather than by the
     * local action id.
     */
    fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(
        fromAddress = fromAddress, fromLat = fromLat, fromLng = fromLng, toAddress = toAddress,
        toLat = toLat, toLng = toLng)

    /**
     * The parameter list and defaults match actionSuggestedRouteNew1; only the target factory
     * differs.
     */
    fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(
        fromAddress = fromAddress, fromLat = fromLat, fromLng = fromLng, toAddress = toAddress,
        toLat = toLat, toLng = toLng)

    fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

    fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

    fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

    fun actionValidationVideo(): NavDirections =
        MobileNavigationDirections.actionValidationVideo()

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
     * If no title is given, the destination receives "Preview"; pageUrl defaults to an empty
     * string.
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl = pageUrl, pageTitle = pageTitle)

    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * If the caller omits transition, it becomes "Title 1". This differs from actionTrip, where it
     * is required.
     */
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * Venue coordinates are forwarded as strings exactly as given, and all seven values default to
     * "", so the receiving screen has to handle blank coordinates.
     */
    fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog = statusDialog,
        venueName = venueName, venueCustomName = venueCustomName, venueDescription =
        venueDescription, venueLat = venueLat, venueLng = venueLng, venueCategory = venueCategory)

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
     * incommResponse is required and passed through unchanged; nothing here checks its content.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse = incommResponse)

    fun myVehicleFragmentAction(): NavDirections =
        MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    fun actionSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The two locations have different defaults: an omitted start becomes "" and an omitted end
     * becomes "0.0".
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
        MobileNavigationDirections.actionMicrotransitBook(LocationStart = LocationStart, LocationEnd = LocationEnd)

    /**
     * All 34 parameters are forwarded by name, so reordering them here cannot mix up values. The
     * two flags, cancellableDetails and personalAssistantCountDetails, default to false.
     * ratingValue, pickUpTime and dropOffTime default to "0", while the coordinates and display
     * addresses default to "".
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
      dropOffLat:String = "",
      dropOffLng:String = "",
      pickupDisplayAddress:String = "",
      dropoffDisplayAddress:String = ""
    ): NavDirections =
        MobileNavigationDirections.actionEcolaneTripsDetails(
            LocationStart = LocationStart, LocationEnd = LocationEnd,
            ratingValue = ratingValue, pickUpTime = pickUpTime, dropOffTime = dropOffTime,
            driverName = driverName, splitStatus = splitStatus, tripStatus = tripStatus,
            pickUpStartTime = pickUpStartTime, pickUpEndTime = pickUpEndTime,
            purposeValue = purposeValue, mobilityDevice = mobilityDevice,
            dropOffStartTime = dropOffStartTime, dropOffEndTime = dropOffEndTime,
            providerDetails = providerDetails, cancellableDetails = cancellableDetails,
            pickUpNotesDetails = pickUpNotesDetails, dropOffNotesDetails = dropOffNotesDetails,
            tripIdNumber = tripIdNumber, additionalPassengerAmountDetails =
            additionalPassengerAmountDetails, totalCostDetails = totalCostDetails,
            purposeAmountDetails = purposeAmountDetails, personalAssistantCountDetails =
            personalAssistantCountDetails, childCountDetails = childCountDetails,
            adultCountDetails = adultCountDetails, vehicleNumberDetails = vehicleNumberDetails,
            dayWithDate = dayWithDate, companionCountDetails = companionCountDetails,
            pickUpLat = pickUpLat, pickUpLng = pickUpLng, dropOffLat = dropOffLat,
            dropOffLng = dropOffLng, pickupDisplayAddress = pickupDisplayAddress,
            dropoffDisplayAddress = dropoffDisplayAddress)

    /**
     * This overlaps heavily with actionEcolaneTripsDetails but takes 29 parameters. It adds
     * vehicleStatusMessage and vehicleStatusStops and drops ratingValue, pickUpTime, dropOffTime,
     * splitStatus, purposeValue and the display addresses. Its coordinates default to "0.0" rather
     * than "".
     */
    fun actionEcolaneScheduleFragment(
      LocationStart: String = "",
      vehicleStatusMessage: String = "",
      vehicleStatusStops: String = "",
      LocationEnd: String = "",
      driverName: String = "",
      tripStatus: String = "",
      pickUpStartTime: String ="",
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
      dropOffLat:String = "0.0",
      dropOffLng:String = "0.0"
    ): NavDirections =
        MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart =
            LocationStart, vehicleStatusMessage = vehicleStatusMessage, vehicleStatusStops =
            vehicleStatusStops, LocationEnd = LocationEnd, driverName = driverName, tripStatus =
            tripStatus, pickUpStartTime = pickUpStartTime, pickUpEndTime = pickUpEndTime,
            mobilityDevice = mobilityDevice, dropOffStartTime = dropOffStartTime, dropOffEndTime =
            dropOffEndTime, providerDetails = providerDetails, cancellableDetails =
            cancellableDetails, pickUpNotesDetails = pickUpNotesDetails, dropOffNotesDetails =
            dropOffNotesDetails, tripIdNumber = tripIdNumber, additionalPassengerAmountDetails =
            additionalPassengerAmountDetails, totalCostDetails = totalCostDetails,
            purposeAmountDetails = purposeAmountDetails, personalAssistantCountDetails =
            personalAssistantCountDetails, childCountDetails = childCountDetails,
            adultCountDetails = adultCountDetails, vehicleNumberDetails = vehicleNumberDetails,
            dayWithDate = dayWithDate, companionCountDetails = companionCountDetails, pickUpLat =
            pickUpLat, pickUpLng = pickUpLng, dropOffLat = dropOffLat, dropOffLng = dropOffLng)

    /**
     * The seven venue parameters and their empty defaults match actionVenueRating; only the global
     * action being forwarded to differs.
     */
    fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(
        statusDialog = statusDialog, venueName = venueName, venueCustomName = venueCustomName,
        venueDescription = venueDescription, venueLat = venueLat, venueLng = venueLng,
        venueCategory = venueCategory)
  }
}
