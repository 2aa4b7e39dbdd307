/*
 * Builds the NavDirections values used to leave the real-time nearby schedule destination, each
 * pairing an action id with an argument Bundle. Two private data classes hold the arguments for
 * the PDF reader and more-departures actions and turn them into a Bundle when asked. Actions
 * without arguments are wrapped in ActionOnlyNavDirections. The remaining companion factories only
 * forward their arguments to MobileNavigationDirections, so they return exactly what that class
 * builds. The private types never leave the file, because every factory returns the NavDirections
 * interface.
 */
package mobility.lima.com.ui.schedule

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means no instance can be created, so every entry point is a companion
 * function called on the class name.
 */
class RealTimeNearByScheduleDirections private constructor() {
  /**
   * Equality and hashCode come from pageUrl and pageTitle, so two directions with the same values
   * compare equal.
   */
  private data class ActionNavRealTimeNearByScheduleToNavPdfReader(
    public val pageUrl: String = "",
    public val pageTitle: String = "Preview"
  ) : NavDirections {
    /**
     * The id is fixed per class and does not depend on the argument values.
     */
    public override val actionId: Int =
        R.id.action_nav_real_time_near_by_schedule_to_nav_pdf_reader

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads. The keys are snake_case literals, so renaming a property leaves the Bundle keys
     * unchanged. For example, with no arguments given the Bundle holds page_url mapped to "" and
     * page_title mapped to "Preview".
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("page_url", this.pageUrl)
      result.putString("page_title", this.pageTitle)
      return result
    }
  }

  /**
   * All four values are plain strings that default to empty, so a caller that omits one still gets
   * its key in the Bundle with "".
   */
  private data class ActionNavRealTimeNearByScheduleToMoreDeparture2(
    public val busNo: String = "",
    public val busName: String = "",
    public val busStop: String = "",
    public val routeColor: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_real_time_near_by_schedule_to_moreDeparture2

    /**
     * Unlike the PDF reader keys, these keys match the property names exactly. Any destination
     * reading them must use the same spelling, including the casing of busNo and routeColor.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("busNo", this.busNo)
      result.putString("busName", this.busName)
      result.putString("busStop", this.busStop)
      result.putString("routeColor", this.routeColor)
      return result
    }
  }

  public companion object {
    /**
     * The defaults repeat those of the data class. A call with no arguments therefore gives the
     * same Bundle as building the class with its own defaults.
     */
    public fun actionNavRealTimeNearByScheduleToNavPdfReader(pageUrl: String = "",
        pageTitle: String = "Preview"): NavDirections =
        ActionNavRealTimeNearByScheduleToNavPdfReader(pageUrl, pageTitle)

    /**
     * ActionOnlyNavDirections has only an action id, so whatever reads the arguments of this
     * navigation gets no values from it.
     */
    public fun actionNavRealTimeNearByScheduleToNavAlerts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_real_time_near_by_schedule_to_nav_alerts)

    /**
     * The four strings go to the constructor by position in the order busNo, busName, busStop,
     * routeColor. Because all of them are String, swapping two still compiles and just writes the
     * values under the wrong keys.
     */
    public fun actionNavRealTimeNearByScheduleToMoreDeparture2(busNo: String = "", busName: String =
        "", busStop: String = "", routeColor: String = ""): NavDirections =
        ActionNavRealTimeNearByScheduleToMoreDeparture2(busNo, busName, busStop, routeColor)

    /**
     * This action also carries no arguments.
     */
    public fun actionNavRealTimeNearByScheduleToGoFrature(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_real_time_near_by_schedule_to_goFrature)

    /**
     * From here on, each factory forwards to the same-named action on MobileNavigationDirections.
     * transition has no default, so callers must always supply it.
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * The coordinates are strings, and here they default to "0.0". In actionSuggestedRouteNew1 and
     * actionSuggestedRouteNew they default to "". Calling this with only fromAddress therefore
     * sends "0.0" for all four coordinates.
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng, homePage)

    /**
     * The parameters are the same as in actionSuggestedRouteNew, but this forwards to a different
     * action. Picking the wrong one compiles without complaint.
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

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

    public fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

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
     * The arguments match the PDF reader action above, including the "Preview" default, but this
     * builds the action from MobileNavigationDirections rather than the local data class.
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * When no transition is given, the default "Title 1" is passed on.
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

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
     * incommResponse has no default, so the caller must pass it explicitly.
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
     * The two defaults differ: the start is empty while the end is "0.0". The parameter names
     * begin with a capital letter, and named arguments must use those exact names.
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
        LocationEnd)

    /**
     * All 34 values are forwarded by position in declaration order. Only cancellableDetails and
     * personalAssistantCountDetails are Boolean, so swapping any two of the other values still
     * compiles. Coordinates default to "" here, while actionEcolaneScheduleFragment defaults them
     * to "0.0".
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,
        LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
        dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
        dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
        purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
        dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * The 29 values are forwarded by position. LocationEnd comes fourth, after the two
     * vehicleStatus values, not second as in actionEcolaneTripsDetails. Copying an argument list
     * from one call to the other therefore shifts the values into the wrong parameters.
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
        pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * The parameter list and defaults match actionVenueRating, but this forwards to a different
     * global action on MobileNavigationDirections.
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
        MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
