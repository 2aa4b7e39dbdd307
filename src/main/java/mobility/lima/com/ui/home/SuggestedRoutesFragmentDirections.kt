/*
 * Builds the NavDirections values that a NavController can navigate with when leaving the
 * suggested-routes screen. The class cannot be instantiated, so every direction comes from a
 * companion factory. Actions defined on this screen either wrap only an action id in
 * ActionOnlyNavDirections or use a private data class that copies its fields into a Bundle. All
 * other factories forward their arguments unchanged to the matching MobileNavigationDirections
 * method. Venue rating can be reached three ways: through a local action here and through two
 * global actions, each with its own action id.
 */
package mobility.lima.com.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor leaves the companion object as the only way to reach these factories.
 */
class SuggestedRoutesFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same transition string compare equal and hash
   * alike.
   */
  private data class ActionNavSuggestedRoutesToNavHome2(
    val transition: String
  ) : NavDirections {
    /**
     * Resolved from the generated R class, so it must name an action that exists in the navigation
     * graph.
     */
    override val actionId: Int = R.id.action_nav_suggested_routes_to_nav_home2

    /**
     * A new Bundle is built on every read of this property. The key "transition" must match the
     * argument name the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transition", this.transition)
        return result
      }
  }

  /**
   * Every field defaults to an empty string, so an argument the caller leaves out is still sent as
   * "" rather than left out of the Bundle.
   */
  private data class ActionNavSuggestedRoutesToNavVenueRating(
    val statusDialog: String = "",
    val venueName: String = "",
    val venueCustomName: String = "",
    val venueDescription: String = "",
    val venueLat: String = "",
    val venueLng: String = "",
    val venueCategory: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_suggested_routes_to_nav_venue_rating

    /**
     * Always writes all seven keys. For example, a direction built only with venueName "Park"
     * yields a Bundle holding "Park" under venueName and "" under the other six keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives no arguments
     * from this factory.
     */
    fun actionNavSuggestedRoutesToNavPreference(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_suggested_routes_to_nav_preference)

    /**
     * Unlike most factories here, transition has no default and must be supplied by the caller.
     */
    fun actionNavSuggestedRoutesToNavHome2(transition: String): NavDirections =
        ActionNavSuggestedRoutesToNavHome2(transition)

    /**
     * Named arguments map each parameter onto the same-named field, so reordering the parameters
     * cannot swap values between fields.
     */
    fun actionNavSuggestedRoutesToNavVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = ActionNavSuggestedRoutesToNavVenueRating(
        statusDialog = statusDialog, venueName = venueName, venueCustomName = venueCustomName,
        venueDescription = venueDescription, venueLat = venueLat, venueLng = venueLng,
        venueCategory = venueCategory)

    /**
     * Local, argument-free action from this screen. It is separate from the global
     * actionNavSignUpEcolane and actionSignUpEcolane factories further down.
     */
    fun actionNavSuggestedRoutesToNavSignUpEcolane(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_suggested_routes_to_nav_signUpEcolane)

    fun actionNavSuggestedRoutesToFareRules(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_suggested_routes_to_fareRules)

    /**
     * From here on, each factory returns whatever MobileNavigationDirections builds for the
     * corresponding global action.
     */
    fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates default to the string "0.0" while addresses and homePage default to "". The two
     * New variants below default coordinates to "" instead.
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
     * Same parameters as actionSuggestedRouteNew but forwards to a different global action.
     */
    fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress = fromAddress,
        fromLat = fromLat, fromLng = fromLng, toAddress = toAddress, toLat = toLat, toLng = toLng)

    fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress = fromAddress,
        fromLat = fromLat, fromLng = fromLng, toAddress = toAddress, toLat = toLat, toLng = toLng)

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
     * Omitting pageTitle sends "Preview" as the title. Arguments are passed by position, so
     * pageUrl must stay first.
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * A caller that gives no transition sends the literal "Title 1".
     */
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * Arguments are passed by position, and all seven are strings. Their order must match the
     * MobileNavigationDirections signature, because the compiler would not catch two swapped
     * values.
     */
    fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

    fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse is required and is forwarded as a single string.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory(): NavDirections =
        MobileNavigationDirections.actionZigTransactionHistory()

    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The defaults are asymmetric: LocationStart falls back to "" while LocationEnd falls back to
     * "0.0".
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String =
        "0.0"): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart,
        LocationEnd)

    /**
     * Forwards 34 arguments by position: 32 strings and 2 booleans, cancellableDetails and
     * personalAssistantCountDetails. ratingValue, pickUpTime and dropOffTime default to the string
     * "0", and the coordinates default to "". The argument list must keep exactly the parameter
     * order, since a shifted string would land in the wrong destination argument without a compile
     * error.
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
     * Forwards 29 arguments by position. Here LocationEnd comes fourth, after the two vehicle
     * status strings, and the coordinates default to "0.0" rather than the "" used by
     * actionEcolaneTripsDetails. Values cannot be copied between the two calls by position without
     * reordering them.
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
     * Reaches venue rating through a global action with its own id. This differs from the local
     * actionNavSuggestedRoutesToNavVenueRating, which packs the same seven strings itself.
     * Arguments are passed by position in the same order.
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
