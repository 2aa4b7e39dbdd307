/*
 * Builds the NavDirections objects that the Ecolane booking screen passes to the Android
 * Navigation component to reach other destinations. Each factory in the companion object returns
 * one of three kinds of result. The first is an ActionOnlyNavDirections, which carries just an
 * action id. The second is one of two private data classes, which pack their String fields into a
 * Bundle under fixed keys. The third is whatever the matching MobileNavigationDirections factory
 * returns for app-wide actions. No state is kept between calls, and every call creates a fresh
 * directions object for the caller to hand to a NavController.
 */
package mobility.lima.com.ui.ecolane

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means no instance can be created, so the class is used only through its
 * companion object's factories.
 */
class EcolaneBookingDirections private constructor() {    
  /**
   * Carries the route endpoints to the suggested routes destination, with every value as a String,
   * coordinates included. Omitted coordinates default to "0.0", so passing only fromAddress = "A"
   * gives fromLat, fromLng, toLat and toLng all equal to "0.0". As a data class, two instances
   * with the same seven values compare equal.
   */
  private data class ActionEcolaneBookingToNavSuggestedRoutes(
    val fromAddress: String = "",
    val fromLat: String = "0.0",
    val fromLng: String = "0.0",
    val toAddress: String = "",
    val toLat: String = "0.0",
    val toLng: String = "0.0",
    val homePage: String = ""
  ) : NavDirections {
    /**
     * The Navigation component looks up this id in the graph to decide which destination opens and
     * which transition applies.
     */
    override val actionId: Int = R.id.action_ecolaneBooking_to_nav_suggested_routes
    
    /**
     * This is a getter rather than a stored value, so each read builds a new Bundle and callers
     * never share one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings must match the argument names the receiving destination reads. Renaming
        // a Kotlin property leaves the key intact, but editing a key string breaks the lookup.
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
   * Holds the same endpoint fields as the suggested routes class but has no homePage. Its
   * coordinates default to empty strings instead of "0.0", so omitted values arrive at the trip
   * planner destination as empty text.
   */
  private data class ActionEcolaneBookingToTripPlannerSuggestedRoute(
    val fromAddress: String = "",
    val fromLat: String = "",
    val fromLng: String = "",
    val toAddress: String = "",
    val toLat: String = "",
    val toLng: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_ecolaneBooking_to_tripPlannerSuggestedRoute
    
    override val arguments: Bundle
      get() {
        // Writes six strings under the same keys and in the same order as the other class, leaving
        // out homePage.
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
   * Factories fall into three groups. Local actions without arguments wrap the id in
   * ActionOnlyNavDirections, which has an empty argument Bundle. The two local actions with
   * arguments build the private classes above. All remaining factories forward to
   * MobileNavigationDirections, which defines their ids and keys.
   */
  companion object {
    fun actionEcolaneBookingToEcolaneBookingNotes(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ecolaneBooking_to_ecolaneBookingNotes)
    
    fun actionEcolaneBookingToEcolaneBookingMobility(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ecolaneBooking_to_ecolaneBookingMobility)
    
    fun actionEcolaneBookingToEcolaneBookingAdditionalPassengers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ecolaneBooking_to_ecolaneBookingAdditionalPassengers)
    
    fun actionEcolaneBookingToNavEcolaneMyTripsUpcoming(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ecolaneBooking_to_nav_ecolane_my_trips_upcoming)
    
    fun actionEcolaneBookingToNavEcolaneMyTrip(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ecolaneBooking_to_nav_ecolane_my_trip)
    
    fun actionEcolaneBookingToNavDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ecolaneBooking_to_nav_dashboard)
    
    /**
     * The defaults repeat those of the data class, so the result is the same whichever side fills
     * them in. Arguments are passed by position and all are Strings, so swapping two of them still
     * compiles but sends, for example, a latitude under the longitude key.
     */
    fun actionEcolaneBookingToNavSuggestedRoutes(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = ActionEcolaneBookingToNavSuggestedRoutes(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng, homePage)
    
    /**
     * Unlike the factory above, this one uses empty strings as coordinate defaults and takes no
     * homePage.
     */
    fun actionEcolaneBookingToTripPlannerSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = ActionEcolaneBookingToTripPlannerSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng)
    
    fun actionEcolaneBookingToNavWallet(): NavDirections = ActionOnlyNavDirections(R.id.action_ecolaneBooking_to_nav_wallet)
    
    /**
     * transition has no default, so every caller must supply it, and it is passed on unchanged.
     */
    fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)
    
    /**
     * Each of these argument-free factories simply returns the result of the same-named function
     * in MobileNavigationDirections.
     */
    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()
    
    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()
    
    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()
    
    /**
     * Matches actionEcolaneBookingToNavSuggestedRoutes in its parameters and defaults, but it uses
     * the shared graph's action instead of this screen's own action id.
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
     * This factory and actionSuggestedRouteNew have identical signatures and empty-string
     * defaults, and they differ only in which MobileNavigationDirections function they call.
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
     * Called with no arguments, this sends an empty pageUrl and the title "Preview".
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"):
        NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)
    
    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()
    
    /**
     * Omitting transition forwards the literal "Title 1".
     */
    fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)
    
    /**
     * All seven venue fields default to empty strings, coordinates included, and are forwarded in
     * the order listed.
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
    
    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections = MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()
    
    fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()
    
    fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()
    
    fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()
    
    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()
    
    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()
    
    /**
     * incommResponse is required and has no default, so the caller must always provide a value.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)
    
    fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()
    
    fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()
    
    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()
    
    /**
     * The two defaults differ, so a call with no arguments forwards LocationStart as "" and
     * LocationEnd as "0.0".
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)
    
    /**
     * Forwards 34 values by position. Only cancellableDetails and personalAssistantCountDetails
     * are Booleans, so the compiler catches a swap involving those two but not a swap between any
     * two Strings. Any reordering of the parameters here must be repeated in the call below.
     * ratingValue, pickUpTime and dropOffTime default to "0", while the four coordinates default
     * to empty strings.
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
     * Takes 29 values in a different order from actionEcolaneTripsDetails, with the vehicle status
     * fields placed before LocationEnd. It lacks ratingValue, pickUpTime, dropOffTime,
     * splitStatus, purposeValue and both display addresses. Its four coordinates default to "0.0"
     * rather than empty strings.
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
     * Has the same seven parameters and empty-string defaults as actionVenueRating, but forwards
     * them to a different shared action.
     */
    fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
