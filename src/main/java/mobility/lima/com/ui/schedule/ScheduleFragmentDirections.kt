/*
 * Builds navigation requests for leaving the schedule screen, each as a NavDirections object that
 * a NavController consumes through its action id and argument Bundle. One private data class
 * carries the only action specific to this screen, turning its ten fields into Bundle entries
 * under fixed snake_case keys whenever its arguments are read. Every other companion function
 * forwards its parameters unchanged to the same-named function on MobileNavigationDirections and
 * returns that result. Callers construct nothing directly: they call a companion function and hand
 * the returned value to navigation.
 */
package mobility.lima.com.ui.schedule

import android.os.Bundle
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor leaves the companion object as the only way to obtain directions from
 * this class.
 */
class ScheduleFragmentDirections private constructor() {
  /**
   * Holds the arguments for the move to the real-time nearby schedule screen; as a data class, two
   * instances with equal fields compare equal. Coordinates travel as strings, with "0.0" as their
   * default rather than a number.
   */
  private data class ActionNavScheduleToNavRealTimeNearBySchedule(
    val lineNo: String = "",
    val lineName: String = "",
    val lineTripId: String = "",
    val lineTripName: String = "",
    val lineNameNew: String = "",
    val lineBusName: String = "",
    val lineBusLat: String = "0.0",
    val lineBusLong: String = "0.0",
    val lineRealTimeStatus: String = "",
    val linePageStatus: Boolean = false
  ) : NavDirections {
    /**
     * Resource id that the NavController looks up among the current destination's actions;
     * navigation with these directions fails if that destination has no action with this id.
     */
    override val actionId: Int = R.id.action_nav_schedule_to_nav_real_time_near_by_schedule

    /**
     * A new Bundle is built on each read, so changes to one returned Bundle do not reach later
     * reads. For example, building with only lineNo = "12" yields "line_no" = "12", the other text
     * keys "", "line_bus_lat" and "line_bus_long" "0.0", and "line_page_status" false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings are the contract with the receiving screen, which must read the same
        // names; renaming a key here without renaming it there leaves that value unfound on
        // arrival.
        result.putString("line_no", this.lineNo)
        result.putString("line_name", this.lineName)
        result.putString("line_trip_id", this.lineTripId)
        result.putString("line_trip_name", this.lineTripName)
        result.putString("line_name_new", this.lineNameNew)
        result.putString("line_bus_name", this.lineBusName)
        result.putString("line_bus_lat", this.lineBusLat)
        result.putString("line_bus_long", this.lineBusLong)
        result.putString("line_real_time_status", this.lineRealTimeStatus)
        // The only non-string argument is stored with putBoolean, so it has to be read back as a
        // boolean.
        result.putBoolean("line_page_status", this.linePageStatus)
        return result
      }
  }

  /**
   * Members are called on the class name, for example ScheduleFragmentDirections.actionSchedule().
   */
  companion object {
    /**
     * Every parameter has a default matching the data class's own, so callers name only the fields
     * they know.
     */
    fun actionNavScheduleToNavRealTimeNearBySchedule(
      lineNo: String = "",
      lineName: String = "",
      lineTripId: String = "",
      lineTripName: String = "",
      lineNameNew: String = "",
      lineBusName: String = "",
      lineBusLat: String = "0.0",
      lineBusLong: String = "0.0",
      lineRealTimeStatus: String = "",
      linePageStatus: Boolean = false
    ): NavDirections =
        ActionNavScheduleToNavRealTimeNearBySchedule(lineNo, lineName, lineTripId, lineTripName,
        lineNameNew, lineBusName, lineBusLat, lineBusLong, lineRealTimeStatus, linePageStatus)

    /**
     * Unlike actionPlacesNew, transition has no default here, so every caller must supply it.
     */
    fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    /**
     * Argument-free functions like this one only return the result of MobileNavigationDirections,
     * so where they lead is decided there, not in this class.
     */
    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Omitted coordinates become "0.0" here but "" in actionSuggestedRouteNew1 and
     * actionSuggestedRouteNew, so the same missing value reaches the delegated actions in
     * different forms.
     */
    fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng, homePage)

    fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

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
     * Called with no arguments, the title is "Preview" and the URL is empty.
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * transition defaults to "Title 1" here, whereas actionTrip requires one.
     */
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * Takes the same seven strings as actionTripPlannerSuggestedRouteToVenueRating but forwards
     * them to a different action, so the two are not interchangeable.
     */
    fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

    fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse has no default and must be passed by the caller.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    fun myVehicleFragmentAction(): NavDirections =
        MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The two defaults differ: LocationStart is empty while LocationEnd is "0.0".
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
        MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * Arguments are forwarded by position, so the order here must match the delegate's parameter
     * list exactly; because nearly all are strings, a swapped pair still compiles and silently
     * lands in the wrong field. Only cancellableDetails and personalAssistantCountDetails are
     * booleans, and the coordinates default to "".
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,
        LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
        dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
        tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
        pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * Shares many fields with actionEcolaneTripsDetails but in another order, with
     * vehicleStatusMessage and vehicleStatusStops ahead of LocationEnd, and defaults its four
     * coordinates to "0.0" instead of "". Named arguments keep callers from mixing up the two
     * orders.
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
        pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Same parameter list and defaults as actionVenueRating; only the delegated action differs.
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
        statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng,
        venueCategory)
  }
}
