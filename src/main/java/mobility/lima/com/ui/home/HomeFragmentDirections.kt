/*
 * Builds the navigation requests that the home screen can hand to an Android Navigation
 * controller, each one pairing an action id with a Bundle of String or Boolean arguments. The
 * private nested data classes hold argument values and turn them into a Bundle only when
 * `arguments` is read. The companion functions are the only way in: home-specific actions build
 * one of these holders or an `ActionOnlyNavDirections`, while every remaining function forwards
 * its parameters unchanged, in the same order, to `MobileNavigationDirections` and returns its
 * result.
 */
package mobility.lima.com.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means instances of the outer class cannot be created, so callers use
 * only the companion functions, which return the `NavDirections` interface rather than the private
 * holder types.
 */
class HomeFragmentDirections private constructor() {
  /**
   * As a data class it gets value-based equality, so two requests built with identical arguments
   * compare equal; the defaults here repeat those of the companion factory and must be kept in
   * step with it.
   */
  private data class ActionNavHomeToNavRealTimeNearBySchedule(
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
     * The resource id names the navigation action to take; it has to match an action declared in
     * the navigation resources, or the id will not resolve to any destination.
     */
    override val actionId: Int = R.id.action_nav_home_to_nav_real_time_near_by_schedule

    /**
     * The getter builds a fresh Bundle on every read, so changes a caller makes to one returned
     * Bundle never reach later reads or the holder itself.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // These keys use snake_case, unlike the camelCase keys of the other holders, so the
      // receiving screen must read exactly these spellings or it will find nothing under its key.
      result.putString("line_no", this.lineNo)
      result.putString("line_name", this.lineName)
      result.putString("line_trip_id", this.lineTripId)
      result.putString("line_trip_name", this.lineTripName)
      result.putString("line_name_new", this.lineNameNew)
      result.putString("line_bus_name", this.lineBusName)
      // Coordinates travel as text, and the defaults put "0.0" under both keys rather than an
      // empty string, so a receiver that parses them as numbers gets 0.0 when the caller supplied
      // no position.
      result.putString("line_bus_lat", this.lineBusLat)
      result.putString("line_bus_long", this.lineBusLong)
      result.putString("line_real_time_status", this.lineRealTimeStatus)
      // This is the only Boolean in this holder; it defaults to false, so omitting it yields false
      // rather than a missing key.
      result.putBoolean("line_page_status", this.linePageStatus)
      return result
    }
  }

  /**
   * Carries a from/to address pair plus a home-page marker, and its coordinate defaults are "0.0"
   * like the schedule action above.
   */
  private data class ActionNavHomeToNavSuggestedRoutes(
    val fromAddress: String = "",
    val fromLat: String = "0.0",
    val fromLng: String = "0.0",
    val toAddress: String = "",
    val toLat: String = "0.0",
    val toLng: String = "0.0",
    val homePage: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_to_nav_suggested_routes

    override val arguments: Bundle get() {
      val result = Bundle()
      // All seven values are always written, including defaults, so the receiver sees every key
      // even when the caller passed only some of them.
      result.putString("fromAddress", this.fromAddress)
      result.putString("fromLat", this.fromLat)
      result.putString("fromLng", this.fromLng)
      result.putString("toAddress", this.toAddress)
      result.putString("toLat", this.toLat)
      result.putString("toLng", this.toLng)
      result.putString("homePage", this.homePage)
      return result
    }
  }

  /**
   * Same six route fields as the suggested-routes holder but with no homePage, and its coordinate
   * defaults are empty strings; for example, calling the factory with no arguments puts "" under
   * "fromLat" here but "0.0" under the same key in the suggested-routes request.
   */
  private data class ActionNavHomeToTripPlannerSuggestedRoute(
    val fromAddress: String = "",
    val fromLat: String = "",
    val fromLng: String = "",
    val toAddress: String = "",
    val toLat: String = "",
    val toLng: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_to_tripPlannerSuggestedRoute

    override val arguments: Bundle get() {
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
   * The only argument has the default text "Title 1", which is placed under the "transition" key
   * when the caller gives no value.
   */
  private data class ActionNavHomeToNavPlacesNew(
    val transition: String = "Title 1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_to_nav_places_new

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("transition", this.transition)
      return result
    }
  }

  /**
   * Every venue field defaults to an empty string, including latitude and longitude, so any
   * numeric parsing on the receiving side must cope with "".
   */
  private data class ActionNavHomeToNavVenueRating(
    val statusDialog: String = "",
    val venueName: String = "",
    val venueCustomName: String = "",
    val venueDescription: String = "",
    val venueLat: String = "",
    val venueLng: String = "",
    val venueCategory: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_to_nav_venue_rating

    override val arguments: Bundle get() {
      val result = Bundle()
      // The key names equal the property names, so renaming a property without also changing its
      // key string here leaves the receiver reading the old name.
      result.putString("statusDialog", this.statusDialog)
      result.putString("venueName", this.venueName)
      result.putString("venueCustomName", this.venueCustomName)
      result.putString("venueDescription", this.venueDescription)
      result.putString("venueLat", this.venueLat)
      result.putString("venueLng", this.venueLng)
      result.putString("venueCategory", this.venueCategory)
      return result
    }
  }

  /**
   * Unlike the other holders, `transition` has no default, so every caller of the self action must
   * supply it.
   */
  private data class ActionNavHomeSelf(
    val transition: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_self

    /**
     * The action id points back at the home destination itself, and this single key is the only
     * data the new instance receives.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("transition", this.transition)
      return result
    }
  }

  /**
   * The factories below are the public entry points; the parameters of each one are passed
   * positionally to its holder or delegate, so their order must stay identical to the constructor
   * order.
   */
  companion object {
    /**
     * A call such as actionNavHomeToNavRealTimeNearBySchedule(lineNo = "12", linePageStatus =
     * true) yields a request whose Bundle holds "12" under "line_no", true under
     * "line_page_status", "0.0" under both coordinate keys and "" under the remaining string keys.
     */
    fun actionNavHomeToNavRealTimeNearBySchedule(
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
        ActionNavHomeToNavRealTimeNearBySchedule(lineNo, lineName, lineTripId, lineTripName,
        lineNameNew, lineBusName, lineBusLat, lineBusLong, lineRealTimeStatus, linePageStatus)

    /**
     * `ActionOnlyNavDirections` carries just the action id, so this destination receives no
     * arguments from this call.
     */
    fun actionNavHomeToNavSignIn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_sign_in)

    fun actionNavHomeToNavReferal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_referal)

    /**
     * The defaults repeat the holder's defaults; if one side changes, named and defaulted calls
     * made through here still pass every value explicitly, so the holder's own defaults are not
     * used on this path.
     */
    fun actionNavHomeToNavSuggestedRoutes(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = ActionNavHomeToNavSuggestedRoutes(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng, homePage)

    /**
     * All arguments default to "", so a call with none yields a Bundle of six empty strings.
     */
    fun actionNavHomeToTripPlannerSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = ActionNavHomeToTripPlannerSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)

    /**
     * Without an argument the destination receives "Title 1" as its transition text.
     */
    fun actionNavHomeToNavPlacesNew(transition: String = "Title 1"): NavDirections =
        ActionNavHomeToNavPlacesNew(transition)

    fun actionNavHomeToNavVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = ActionNavHomeToNavVenueRating(statusDialog, venueName, venueCustomName,
        venueDescription, venueLat, venueLng, venueCategory)

    /**
     * There is no default, so callers must pass a transition string even when it is unused.
     */
    fun actionNavHomeSelf(transition: String): NavDirections = ActionNavHomeSelf(transition)

    /**
     * From here on each function returns whatever `MobileNavigationDirections` builds for the same
     * name, letting home-screen code reach those actions through this one class.
     */
    fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * This forwarding variant keeps the "0.0" coordinate defaults, while the two "New" variants
     * below default their coordinates to "".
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

    /**
     * The parameters go across in declared order with no key mapping done here, so the delegate's
     * argument order decides which Bundle key each value ends up under.
     */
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
     * With no arguments the page URL is "" and the title is "Preview".
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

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

    fun actionNavEcolaneMyTrip(): NavDirections =
        MobileNavigationDirections.actionNavEcolaneMyTrip()

    fun actionNavSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionNavSignUpEcolane()

    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * The response text is required and is passed straight to the delegate with no change.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    fun myVehicleFragmentAction(): NavDirections =
        MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * Both locations are plain strings and are forwarded in start-then-end order.
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
        LocationEnd)

    /**
     * All 34 values are passed positionally, and most share the String type, so swapping two
     * adjacent parameters in either this list or the delegate's would still compile yet send
     * values to the wrong fields; the two Booleans default to false.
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
        dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
        dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
        purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
        dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * Unlike the trip-details action, the four coordinate parameters here default to "0.0", and
     * the parameter order, with the vehicle status fields right after LocationStart, differs from
     * that action and must match the delegate exactly.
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
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime,
        pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
        cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Takes the same seven venue fields as the home-to-venue-rating action but forwards them to a
     * separate action reached through the delegate.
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
