/*
 * Builds the navigation requests that screens hand to the Android Navigation library, each pairing
 * an action id from R.id with the values to deliver to the destination. Callers go only through
 * the companion object's factory functions, which return NavDirections. Actions that carry data
 * get a private data class whose arguments getter copies its properties into a Bundle under fixed
 * string keys. Actions that carry no data get the library's ActionOnlyNavDirections. Nothing is
 * shared or cached between calls, so the factories can be called in any order and as often as
 * needed.
 */
package mobility.lima.com

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means no instance of the outer class can exist, so it serves purely as a
 * namespace for the companion factories and the nested action classes.
 */
public class MobileNavigationDirections private constructor() {
  /**
   * transition has no default, so every caller of actionTrip must supply it; Kotlin callers cannot
   * pass null because the type is non-null String.
   */
  private data class ActionTrip(
    public val transition: String
  ) : NavDirections {
    /**
     * Declared in the class body rather than the constructor, so the data class equals, hashCode
     * and toString ignore it; two ActionTrip values with the same transition are equal.
     */
    public override val actionId: Int = R.id.action_trip

    /**
     * The getter runs on every read and returns a new Bundle, so a caller that edits the returned
     * Bundle does not change this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string, not the Kotlin property name, is what the destination looks up, so
        // renaming the property is harmless but changing this literal breaks the receiving screen.
        result.putString("transition", this.transition)
        return result
      }
  }

  /**
   * Carries the same six keys as ActionSuggestedRouteNew and differs from it only in actionId, so
   * the two requests deliver identical data to different navigation actions.
   */
  private data class ActionSuggestedRouteNew1(
    public val fromAddress: String = "",
    public val fromLat: String = "",
    public val fromLng: String = "",
    public val toAddress: String = "",
    public val toLat: String = "",
    public val toLng: String = ""
  ) : NavDirections {
    /**
     * This id is the only thing that tells this request apart from ActionSuggestedRouteNew.
     */
    public override val actionId: Int = R.id.action_suggested_route_new1

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Coordinates travel as text, so the destination receives strings and must do any numeric
        // parsing itself; with the defaults an empty string arrives, not a number.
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
   * Identical in shape to ActionSuggestedRouteNew1, with empty-string defaults for both addresses
   * and all four coordinates.
   */
  private data class ActionSuggestedRouteNew(
    public val fromAddress: String = "",
    public val fromLat: String = "",
    public val fromLng: String = "",
    public val toAddress: String = "",
    public val toLat: String = "",
    public val toLng: String = ""
  ) : NavDirections {
    /**
     * Differs from the id at 30, so requests built by actionSuggestedRouteNew and
     * actionSuggestedRouteNew1 compare unequal even when every argument matches, because they are
     * different classes.
     */
    public override val actionId: Int = R.id.action_suggested_route_new

    public override val arguments: Bundle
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
   * Unlike the two New variants, the coordinates here default to "0.0" and there is a seventh key,
   * homePage.
   */
  private data class ActionSuggestedRoute(
    public val fromAddress: String = "",
    public val fromLat: String = "0.0",
    public val fromLng: String = "0.0",
    public val toAddress: String = "",
    public val toLat: String = "0.0",
    public val toLng: String = "0.0",
    public val homePage: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_suggested_route

    public override val arguments: Bundle
      get() {
        // Keys are written in constructor order; order does not matter to Bundle lookups, but
        // every key must be present for the destination to read its value.
        val result = Bundle()
        result.putString("fromAddress", this.fromAddress)
        result.putString("fromLat", this.fromLat)
        result.putString("fromLng", this.fromLng)
        result.putString("toAddress", this.toAddress)
        result.putString("toLat", this.toLat)
        result.putString("toLng", this.toLng)
        // homePage is the only key this action sends beyond the six address and coordinate keys
        // shared with the New variants.
        result.putString("homePage", this.homePage)
        return result
      }
  }

  /**
   * The Bundle keys here use underscores (page_url, page_title) while the properties use camel
   * case, so a destination reading "pageUrl" would find nothing.
   */
  private data class ActionPreview(
    public val pageUrl: String = "",
    public val pageTitle: String = "Preview"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_preview

    public override val arguments: Bundle
      get() {
        // With no arguments, a caller still sends an empty page_url and the title "Preview", so
        // the destination always finds both keys.
        val result = Bundle()
        result.putString("page_url", this.pageUrl)
        result.putString("page_title", this.pageTitle)
        return result
      }
  }

  /**
   * The only way to obtain a NavDirections from this class; each function builds a fresh object
   * and keeps no state.
   */
  public companion object {
    /**
     * Passes transition straight through; there is no default, in contrast to actionPlacesNew,
     * which sends the same key with a default.
     */
    public fun actionTrip(transition: String): NavDirections = ActionTrip(transition)

    /**
     * ActionOnlyNavDirections holds just the action id and no argument values, so the destination
     * receives nothing beyond what the navigation graph itself supplies.
     */
    public fun actionSchedule(): NavDirections = ActionOnlyNavDirections(R.id.action_schedule)

    public fun actionMyOrder(): NavDirections = ActionOnlyNavDirections(R.id.action_my_order)

    public fun actionMyTrip(): NavDirections = ActionOnlyNavDirections(R.id.action_my_trip)

    /**
     * All six parameters default to "", so actionSuggestedRouteNew1() sends six keys that each
     * hold an empty string.
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = ActionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat,
        toLng)

    /**
     * Same parameters and defaults as actionSuggestedRouteNew1; only the resulting action id
     * differs.
     */
    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = ActionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat,
        toLng)

    /**
     * Example: actionSuggestedRoute(fromAddress = "A", toAddress = "B") yields fromLat, fromLng,
     * toLat and toLng of "0.0" and homePage of "", so seven keys reach the destination.
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = ActionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng,
        homePage)

    /**
     * From here on, each function with no parameters wraps a single R.id constant, and each one
     * navigates without passing any values.
     */
    public fun actionSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_support)

    public fun actionReward(): NavDirections = ActionOnlyNavDirections(R.id.action_reward)

    public fun actionTroubleshoot(): NavDirections = ActionOnlyNavDirections(R.id.action_troubleshoot)

    public fun actionValidationVideo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_validation_video)

    public fun actionLaneDistance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lane_distance)

    /**
     * The zig-prefixed factories below follow the same pattern; only their action ids differ.
     */
    public fun actionZigvenue(): NavDirections = ActionOnlyNavDirections(R.id.action_zigvenue)

    public fun actionZigSelectedVenue(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zigSelectedVenue)

    public fun actionZigAddVenue(): NavDirections = ActionOnlyNavDirections(R.id.action_zigAddVenue)

    public fun actionZigAddVehicle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zigAddVehicle)

    public fun actionPreference(): NavDirections = ActionOnlyNavDirections(R.id.action_preference)

    public fun actionProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_profile)

    public fun actionChooseCityInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_choose_city_info)

    public fun actionAlerts(): NavDirections = ActionOnlyNavDirections(R.id.action_alerts)

    public fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    public fun actionRefer(): NavDirections = ActionOnlyNavDirections(R.id.action_refer)

    /**
     * With no arguments this sends an empty page_url and the page_title "Preview", matching the
     * ActionPreview constructor defaults.
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        ActionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboard)

    /**
     * Sends the same "transition" key as actionTrip, but defaults it to "Title 1" and uses the
     * action id action_places_new.
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        ActionPlacesNew(transition)

    /**
     * Takes the same seven keys as actionTripPlannerSuggestedRouteToVenueRating; the two differ
     * only in which action id they fire.
     */
    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = ActionVenueRating(statusDialog, venueName, venueCustomName, venueDescription,
        venueLat, venueLng, venueCategory)

    /**
     * The id name names both its source and its target, unlike most ids here, which name only the
     * target.
     */
    public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_dashboard_to_whatsNewViewSplash)

    public fun actionSignHome(): NavDirections = ActionOnlyNavDirections(R.id.action_signHome)

    public fun actionNavEcolaneMyTrip(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_ecolane_my_trip)

    public fun actionNavSignUpEcolane(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_signUpEcolane)

    /**
     * actionNavDashboard and actionDashboard use separate ids, so they are distinct actions even
     * though neither carries data.
     */
    public fun actionNavDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard)

    public fun actionWallet(): NavDirections = ActionOnlyNavDirections(R.id.action_wallet)

    /**
     * incommResponse is required and is passed through unchanged as a single string under the key
     * incommResponse.
     */
    public fun actionIncommbarcode(incommResponse: String): NavDirections =
        ActionIncommbarcode(incommResponse)

    public fun myVehicleFragmentAction(): NavDirections =
        ActionOnlyNavDirections(R.id.myVehicleFragmentAction)

    public fun actionZigTransactionHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zigTransactionHistory)

    public fun actionSignUpEcolane(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpEcolane)

    /**
     * The parameter names start with a capital letter, and they become the Bundle keys verbatim,
     * so the destination must read "LocationStart" and "LocationEnd" with that casing; LocationEnd
     * defaults to "0.0" while LocationStart defaults to "".
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = ActionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * Passes 29 values positionally to ActionEcolaneScheduleFragment; since 27 are Strings,
     * swapping two arguments in this call would still compile and would silently put values under
     * the wrong keys. cancellableDetails and personalAssistantCountDetails are Booleans defaulting
     * to false, and the four coordinates default to "0.0".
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
    ): NavDirections = ActionEcolaneScheduleFragment(LocationStart, vehicleStatusMessage,
        vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime,
        mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails,
        pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
        totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
        adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat,
        pickUpLng, dropOffLat, dropOffLng)

    /**
     * Passes 34 values positionally to ActionEcolaneTripsDetails, so the argument order here must
     * match the constructor exactly. Unlike actionEcolaneScheduleFragment, the coordinates default
     * to "" rather than "0.0", and ratingValue, pickUpTime and dropOffTime default to the string
     * "0".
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
    ): NavDirections = ActionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue,
        pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime,
        pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime,
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
        pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * Same parameters and defaults as actionVenueRating, but fires
     * action_tripPlannerSuggestedRoute_to_venue_rating.
     */
    public fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = ActionTripPlannerSuggestedRouteToVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }

  /**
   * The default "Title 1" is repeated in the factory at 188; because the factory always passes
   * transition explicitly, the factory's default is the one callers actually get.
   */
  private data class ActionPlacesNew(
    public val transition: String = "Title 1"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_places_new

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transition", this.transition)
        return result
      }
  }

  /**
   * All seven values are Strings defaulting to "", including venueLat and venueLng, so a caller
   * that leaves them out sends empty coordinates.
   */
  private data class ActionVenueRating(
    public val statusDialog: String = "",
    public val venueName: String = "",
    public val venueCustomName: String = "",
    public val venueDescription: String = "",
    public val venueLat: String = "",
    public val venueLng: String = "",
    public val venueCategory: String = ""
  ) : NavDirections {
    /**
     * Only this id and the class separate this request from
     * ActionTripPlannerSuggestedRouteToVenueRating, whose Bundle has the same keys.
     */
    public override val actionId: Int = R.id.action_venue_rating

    public override val arguments: Bundle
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

  /**
   * Has no default, so it can only be built with an explicit response string.
   */
  private data class ActionIncommbarcode(
    public val incommResponse: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_incommbarcode

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("incommResponse", this.incommResponse)
        return result
      }
  }

  /**
   * Property names are capitalised and reused as the Bundle keys at 386 and 387.
   */
  private data class ActionMicrotransitBook(
    public val LocationStart: String = "",
    public val LocationEnd: String = "0.0"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_microtransit_book

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("LocationStart", this.LocationStart)
        result.putString("LocationEnd", this.LocationEnd)
        return result
      }
  }

  /**
   * Holds the 29 values from actionEcolaneScheduleFragment; each property is written under a key
   * equal to its own name.
   */
  private data class ActionEcolaneScheduleFragment(
    public val LocationStart: String = "",
    public val vehicleStatusMessage: String = "",
    public val vehicleStatusStops: String = "",
    public val LocationEnd: String = "",
    public val driverName: String = "",
    public val tripStatus: String = "",
    public val pickUpStartTime: String = "",
    public val pickUpEndTime: String = "",
    public val mobilityDevice: String = "",
    public val dropOffStartTime: String = "",
    public val dropOffEndTime: String = "",
    public val providerDetails: String = "",
    public val cancellableDetails: Boolean = false,
    public val pickUpNotesDetails: String = "",
    public val dropOffNotesDetails: String = "",
    public val tripIdNumber: String = "",
    public val additionalPassengerAmountDetails: String = "",
    public val totalCostDetails: String = "",
    public val purposeAmountDetails: String = "",
    public val personalAssistantCountDetails: Boolean = false,
    public val childCountDetails: String = "",
    public val adultCountDetails: String = "",
    public val vehicleNumberDetails: String = "",
    public val dayWithDate: String = "",
    public val companionCountDetails: String = "",
    public val pickUpLat: String = "0.0",
    public val pickUpLng: String = "0.0",
    public val dropOffLat: String = "0.0",
    public val dropOffLng: String = "0.0"
  ) : NavDirections {
    /**
     * The value equality of the data class covers all 29 constructor values, so two schedule
     * requests are equal only when every field matches.
     */
    public override val actionId: Int = R.id.action_ecolaneScheduleFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // String fields use putString and the two Boolean fields use putBoolean, so the
        // destination must read cancellableDetails and personalAssistantCountDetails as Booleans
        // and everything else as Strings.
        result.putString("LocationStart", this.LocationStart)
        result.putString("vehicleStatusMessage", this.vehicleStatusMessage)
        result.putString("vehicleStatusStops", this.vehicleStatusStops)
        result.putString("LocationEnd", this.LocationEnd)
        result.putString("driverName", this.driverName)
        result.putString("tripStatus", this.tripStatus)
        result.putString("pickUpStartTime", this.pickUpStartTime)
        result.putString("pickUpEndTime", this.pickUpEndTime)
        result.putString("mobilityDevice", this.mobilityDevice)
        result.putString("dropOffStartTime", this.dropOffStartTime)
        result.putString("dropOffEndTime", this.dropOffEndTime)
        result.putString("providerDetails", this.providerDetails)
        // Written as a Boolean, so a missing value arrives as false, not as an absent key.
        result.putBoolean("cancellableDetails", this.cancellableDetails)
        result.putString("pickUpNotesDetails", this.pickUpNotesDetails)
        result.putString("dropOffNotesDetails", this.dropOffNotesDetails)
        result.putString("tripIdNumber", this.tripIdNumber)
        result.putString("additionalPassengerAmountDetails", this.additionalPassengerAmountDetails)
        result.putString("totalCostDetails", this.totalCostDetails)
        result.putString("purposeAmountDetails", this.purposeAmountDetails)
        // Despite the name, this is a Boolean flag, not a count, and it is written with
        // putBoolean.
        result.putBoolean("personalAssistantCountDetails", this.personalAssistantCountDetails)
        result.putString("childCountDetails", this.childCountDetails)
        result.putString("adultCountDetails", this.adultCountDetails)
        result.putString("vehicleNumberDetails", this.vehicleNumberDetails)
        result.putString("dayWithDate", this.dayWithDate)
        result.putString("companionCountDetails", this.companionCountDetails)
        // The coordinates are written as strings, defaulting to "0.0" in this class.
        result.putString("pickUpLat", this.pickUpLat)
        result.putString("pickUpLng", this.pickUpLng)
        result.putString("dropOffLat", this.dropOffLat)
        result.putString("dropOffLng", this.dropOffLng)
        return result
      }
  }

  /**
   * Holds the 34 values from actionEcolaneTripsDetails. It shares most keys with
   * ActionEcolaneScheduleFragment, but it has no vehicleStatusMessage or vehicleStatusStops and
   * adds ratingValue, pickUpTime, dropOffTime, splitStatus, purposeValue and the two display
   * addresses.
   */
  private data class ActionEcolaneTripsDetails(
    public val LocationStart: String = "",
    public val LocationEnd: String = "",
    public val ratingValue: String = "0",
    public val pickUpTime: String = "0",
    public val dropOffTime: String = "0",
    public val driverName: String = "",
    public val splitStatus: String = "",
    public val tripStatus: String = "",
    public val pickUpStartTime: String = "",
    public val pickUpEndTime: String = "",
    public val purposeValue: String = "",
    public val mobilityDevice: String = "",
    public val dropOffStartTime: String = "",
    public val dropOffEndTime: String = "",
    public val providerDetails: String = "",
    public val cancellableDetails: Boolean = false,
    public val pickUpNotesDetails: String = "",
    public val dropOffNotesDetails: String = "",
    public val tripIdNumber: String = "",
    public val additionalPassengerAmountDetails: String = "",
    public val totalCostDetails: String = "",
    public val purposeAmountDetails: String = "",
    public val personalAssistantCountDetails: Boolean = false,
    public val childCountDetails: String = "",
    public val adultCountDetails: String = "",
    public val vehicleNumberDetails: String = "",
    public val dayWithDate: String = "",
    public val companionCountDetails: String = "",
    public val pickUpLat: String = "",
    public val pickUpLng: String = "",
    public val dropOffLat: String = "",
    public val dropOffLng: String = "",
    public val pickupDisplayAddress: String = "",
    public val dropoffDisplayAddress: String = ""
  ) : NavDirections {
    // Fires action_ecolaneTripsDetails, which is separate from action_ecolaneScheduleFragment even
    // though the two Bundles overlap heavily.
    public override val actionId: Int = R.id.action_ecolaneTripsDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("LocationStart", this.LocationStart)
        result.putString("LocationEnd", this.LocationEnd)
        // ratingValue, pickUpTime and dropOffTime are numeric-looking text defaulting to "0"; the
        // destination receives the string "0", not an Int.
        result.putString("ratingValue", this.ratingValue)
        result.putString("pickUpTime", this.pickUpTime)
        result.putString("dropOffTime", this.dropOffTime)
        result.putString("driverName", this.driverName)
        result.putString("splitStatus", this.splitStatus)
        result.putString("tripStatus", this.tripStatus)
        result.putString("pickUpStartTime", this.pickUpStartTime)
        result.putString("pickUpEndTime", this.pickUpEndTime)
        result.putString("purposeValue", this.purposeValue)
        result.putString("mobilityDevice", this.mobilityDevice)
        result.putString("dropOffStartTime", this.dropOffStartTime)
        result.putString("dropOffEndTime", this.dropOffEndTime)
        result.putString("providerDetails", this.providerDetails)
        // The first of the two Boolean keys; the other is personalAssistantCountDetails at 524.
        result.putBoolean("cancellableDetails", this.cancellableDetails)
        result.putString("pickUpNotesDetails", this.pickUpNotesDetails)
        result.putString("dropOffNotesDetails", this.dropOffNotesDetails)
        result.putString("tripIdNumber", this.tripIdNumber)
        result.putString("additionalPassengerAmountDetails", this.additionalPassengerAmountDetails)
        result.putString("totalCostDetails", this.totalCostDetails)
        result.putString("purposeAmountDetails", this.purposeAmountDetails)
        result.putBoolean("personalAssistantCountDetails", this.personalAssistantCountDetails)
        result.putString("childCountDetails", this.childCountDetails)
        result.putString("adultCountDetails", this.adultCountDetails)
        result.putString("vehicleNumberDetails", this.vehicleNumberDetails)
        result.putString("dayWithDate", this.dayWithDate)
        result.putString("companionCountDetails", this.companionCountDetails)
        // These coordinates default to "" here but to "0.0" in ActionEcolaneScheduleFragment, so a
        // destination that parses them must handle an empty string.
        result.putString("pickUpLat", this.pickUpLat)
        result.putString("pickUpLng", this.pickUpLng)
        result.putString("dropOffLat", this.dropOffLat)
        result.putString("dropOffLng", this.dropOffLng)
        // The two display-address keys exist only in this action, not in the schedule action.
        result.putString("pickupDisplayAddress", this.pickupDisplayAddress)
        result.putString("dropoffDisplayAddress", this.dropoffDisplayAddress)
        return result
      }
  }

  /**
   * Same seven keys and defaults as ActionVenueRating; only actionId differs.
   */
  private data class ActionTripPlannerSuggestedRouteToVenueRating(
    public val statusDialog: String = "",
    public val venueName: String = "",
    public val venueCustomName: String = "",
    public val venueDescription: String = "",
    public val venueLat: String = "",
    public val venueLng: String = "",
    public val venueCategory: String = ""
  ) : NavDirections {
    /**
     * The one property that separates this request's behaviour from that of ActionVenueRating.
     */
    public override val actionId: Int = R.id.action_tripPlannerSuggestedRoute_to_venue_rating

    public override val arguments: Bundle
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
}
