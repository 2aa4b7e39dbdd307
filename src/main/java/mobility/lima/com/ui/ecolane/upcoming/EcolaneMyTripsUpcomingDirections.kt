/*
 * Builds the navigation requests used to leave the upcoming-trips screen, each returned as an
 * AndroidX NavDirections, which pairs an action id with a Bundle of arguments. Two private data
 * classes hold the trip fields for the local schedule and trip-details actions. Each copies those
 * fields into a new Bundle under fixed string keys. Companion factory functions build these
 * classes and return them only through the NavDirections interface, so callers never see the
 * concrete types. The remaining companion functions pass their arguments straight to
 * MobileNavigationDirections, so this screen can also reach the globally defined actions.
 */
package mobility.lima.com.ui.ecolane.upcoming

import android.os.Bundle
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means this class is never created; it serves only as a name under which
 * the companion functions are called, for example EcolaneMyTripsUpcomingDirections.actionWallet().
 */
class EcolaneMyTripsUpcomingDirections private constructor() {
  /**
   * Carries every value the schedule destination receives. Being a data class, two instances with
   * the same field values are equal. Only constructor properties count for that equality, so the
   * body-declared actionId and arguments are excluded. The coordinate fields default to the string
   * "0.0" here, unlike the trip-details class, where they default to "".
   */
  private data class ActionNavEcolaneMyTripsUpcomingToEcolaneScheduleFragment(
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
    public val dropOffLng: String = "0.0",
  ) : NavDirections {
    /**
     * A fixed resource id that NavController uses to find the action in the navigation graph. It
     * is not a constructor parameter, so every instance of this class targets the same action.
     */
    override val actionId: Int = R.id.action_nav_ecolane_my_trips_upcoming_to_ecolaneScheduleFragment

    /**
     * A computed getter, so each read of arguments builds a new Bundle from the current field
     * values. A receiver that changes the Bundle does not change this object, and a later read
     * gives a fresh copy.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The string keys must match the argument names the destination reads back. They are
      // literals, so renaming a Kotlin property leaves the key unchanged, but editing a key string
      // silently breaks the lookup on the receiving side. The capitalised keys such as
      // LocationStart are kept exactly as written.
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
      // Stored with putBoolean, so the destination must read this key as a boolean rather than a
      // string. Reading it with getString gives no value for this entry.
      result.putBoolean("cancellableDetails", this.cancellableDetails)
      result.putString("pickUpNotesDetails", this.pickUpNotesDetails)
      result.putString("dropOffNotesDetails", this.dropOffNotesDetails)
      result.putString("tripIdNumber", this.tripIdNumber)
      result.putString("additionalPassengerAmountDetails", this.additionalPassengerAmountDetails)
      result.putString("totalCostDetails", this.totalCostDetails)
      result.putString("purposeAmountDetails", this.purposeAmountDetails)
      // Despite the count-style name, this field is a Boolean and is stored with putBoolean,
      // unlike the neighbouring child, adult and companion counts, which are strings.
      result.putBoolean("personalAssistantCountDetails", this.personalAssistantCountDetails)
      result.putString("childCountDetails", this.childCountDetails)
      result.putString("adultCountDetails", this.adultCountDetails)
      result.putString("vehicleNumberDetails", this.vehicleNumberDetails)
      result.putString("dayWithDate", this.dayWithDate)
      result.putString("companionCountDetails", this.companionCountDetails)
      // Coordinates travel as text and must be parsed by the receiver. With the defaults, an unset
      // pick-up latitude arrives as "0.0", which parses to 0.0 instead of failing.
      result.putString("pickUpLat", this.pickUpLat)
      result.putString("pickUpLng", this.pickUpLng)
      result.putString("dropOffLat", this.dropOffLat)
      result.putString("dropOffLng", this.dropOffLng)
      // Returns the Bundle filled with all 29 entries, 27 strings and 2 booleans, each key written
      // once.
      return result
    }
  }

  private data class ActionNavEcolaneMyTripsUpcomingToEcolaneTripsDetails(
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
    public val dropoffDisplayAddress: String = "",
  ) : NavDirections {
    // A different action id from the schedule class, so the two classes lead to different
    // destinations even though they share most of their field names.
    override val actionId: Int = R.id.action_nav_ecolane_my_trips_upcoming_to_ecolaneTripsDetails

    // Builds a new Bundle on each access, as the schedule class does, here holding 34 entries.
    override val arguments: Bundle
      get() {
      // A new Bundle per call means repeated navigations never share argument state.
      val result = Bundle()
      // Keys again mirror the property names. The receiving screen must use these same spellings,
      // including the leading capital on LocationStart and LocationEnd.
      result.putString("LocationStart", this.LocationStart)
      result.putString("LocationEnd", this.LocationEnd)
      // ratingValue, pickUpTime and dropOffTime are strings defaulting to "0", so an unset rating
      // reaches the receiver as the text "0" rather than a number.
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
      // One of two boolean entries in this Bundle, together with personalAssistantCountDetails.
      // Both must be read with a boolean getter.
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
      // Coordinates are copied as given. An empty default reaches the receiver as "", not as
      // "0.0".
      result.putString("pickUpLat", this.pickUpLat)
      result.putString("pickUpLng", this.pickUpLng)
      result.putString("dropOffLat", this.dropOffLat)
      result.putString("dropOffLng", this.dropOffLng)
      // The display-address keys use a lowercase "pickup" and "dropoff", unlike the camel-cased
      // pickUp and dropOff keys above. Readers must match this exact casing.
      result.putString("pickupDisplayAddress", this.pickupDisplayAddress)
      result.putString("dropoffDisplayAddress", this.dropoffDisplayAddress)
      // Returns the filled Bundle. Nothing here checks that values are non-empty or that
      // coordinates are numeric.
      return result
    }
  }

  /**
   * Holds every public entry point. Functions are called on the class name, and each returns the
   * NavDirections interface type.
   */
  public companion object {
    /**
     * Builds the local trip-details action with the local action id. Every argument is passed by
     * name, so the order of the declared parameters cannot mix up fields. The defaults here are
     * the ones that take effect, because all values are passed explicitly and the data class
     * defaults are never used on this path.
     */
    public fun actionNavEcolaneMyTripsUpcomingToEcolaneTripsDetails(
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
      dropoffDisplayAddress: String = "",
    ): NavDirections = ActionNavEcolaneMyTripsUpcomingToEcolaneTripsDetails(
        LocationStart = LocationStart,
        LocationEnd = LocationEnd,
        ratingValue = ratingValue,
        pickUpTime = pickUpTime,
        dropOffTime = dropOffTime,
        driverName = driverName,
        splitStatus = splitStatus,
        tripStatus = tripStatus,
        pickUpStartTime = pickUpStartTime,
        pickUpEndTime = pickUpEndTime,
        purposeValue = purposeValue,
        mobilityDevice = mobilityDevice,
        dropOffStartTime = dropOffStartTime,
        dropOffEndTime = dropOffEndTime,
        providerDetails = providerDetails,
        cancellableDetails = cancellableDetails,
        pickUpNotesDetails = pickUpNotesDetails,
        dropOffNotesDetails = dropOffNotesDetails,
        tripIdNumber = tripIdNumber,
        additionalPassengerAmountDetails = additionalPassengerAmountDetails,
        totalCostDetails = totalCostDetails,
        purposeAmountDetails = purposeAmountDetails,
        personalAssistantCountDetails = personalAssistantCountDetails,
        childCountDetails = childCountDetails,
        adultCountDetails = adultCountDetails,
        vehicleNumberDetails = vehicleNumberDetails,
        dayWithDate = dayWithDate,
        companionCountDetails = companionCountDetails,
        pickUpLat = pickUpLat,
        pickUpLng = pickUpLng,
        dropOffLat = dropOffLat,
        dropOffLng = dropOffLng,
        pickupDisplayAddress = pickupDisplayAddress,
        dropoffDisplayAddress = dropoffDisplayAddress
      )

    /**
     * Builds the local schedule action. Its coordinate defaults of "0.0" match the data class, so
     * omitting them yields "0.0" in the Bundle. Two fields differ in type from the rest:
     * cancellableDetails and personalAssistantCountDetails are Booleans.
     */
    public fun actionNavEcolaneMyTripsUpcomingToEcolaneScheduleFragment(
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
      dropOffLng: String = "0.0",
    ): NavDirections = ActionNavEcolaneMyTripsUpcomingToEcolaneScheduleFragment(
        LocationStart = LocationStart,
        vehicleStatusMessage = vehicleStatusMessage,
        vehicleStatusStops = vehicleStatusStops,
        LocationEnd = LocationEnd,
        driverName = driverName,
        tripStatus = tripStatus,
        pickUpStartTime = pickUpStartTime,
        pickUpEndTime = pickUpEndTime,
        mobilityDevice = mobilityDevice,
        dropOffStartTime = dropOffStartTime,
        dropOffEndTime = dropOffEndTime,
        providerDetails = providerDetails,
        cancellableDetails = cancellableDetails,
        pickUpNotesDetails = pickUpNotesDetails,
        dropOffNotesDetails = dropOffNotesDetails,
        tripIdNumber = tripIdNumber,
        additionalPassengerAmountDetails = additionalPassengerAmountDetails,
        totalCostDetails = totalCostDetails,
        purposeAmountDetails = purposeAmountDetails,
        personalAssistantCountDetails = personalAssistantCountDetails,
        childCountDetails = childCountDetails,
        adultCountDetails = adultCountDetails,
        vehicleNumberDetails = vehicleNumberDetails,
        dayWithDate = dayWithDate,
        companionCountDetails = companionCountDetails,
        pickUpLat = pickUpLat,
        pickUpLng = pickUpLng,
        dropOffLat = dropOffLat,
        dropOffLng = dropOffLng
      )

    /**
     * Delegates to the global trip action. transition has no default, so every caller must supply
     * it.
     */
    public fun actionTrip(transition: String): NavDirections =
        MobileNavigationDirections.actionTrip(transition)

    /**
     * The global actions without parameters simply return whatever MobileNavigationDirections
     * builds, adding no arguments of their own.
     */
    public fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    public fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    public fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * The latitude and longitude defaults here are "0.0". The similar New and New1 variants below
     * default them to "" instead, so callers that omit coordinates get different values depending
     * on the variant.
     */
    public fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng,
        toAddress, toLat, toLng, homePage)

    /**
     * All six parameters default to empty strings and are forwarded by position. The callee must
     * keep the same parameter order, since swapping two String parameters would still compile.
     */
    public fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    /**
     * Same signature and defaults as actionSuggestedRouteNew1, but it forwards to a separate
     * global action.
     */
    public fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = "",
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat,
        fromLng, toAddress, toLat, toLng)

    public fun actionSupport(): NavDirections = MobileNavigationDirections.actionSupport()

    public fun actionReward(): NavDirections = MobileNavigationDirections.actionReward()

    public fun actionTroubleshoot(): NavDirections = MobileNavigationDirections.actionTroubleshoot()

    public fun actionValidationVideo(): NavDirections =
        MobileNavigationDirections.actionValidationVideo()

    public fun actionLaneDistance(): NavDirections = MobileNavigationDirections.actionLaneDistance()

    public fun actionZigvenue(): NavDirections = MobileNavigationDirections.actionZigvenue()

    public fun actionZigSelectedVenue(): NavDirections =
        MobileNavigationDirections.actionZigSelectedVenue()

    public fun actionZigAddVenue(): NavDirections = MobileNavigationDirections.actionZigAddVenue()

    public fun actionZigAddVehicle(): NavDirections = MobileNavigationDirections.actionZigAddVehicle()

    public fun actionPreference(): NavDirections = MobileNavigationDirections.actionPreference()

    public fun actionProfile(): NavDirections = MobileNavigationDirections.actionProfile()

    public fun actionChooseCityInfo(): NavDirections =
        MobileNavigationDirections.actionChooseCityInfo()

    public fun actionAlerts(): NavDirections = MobileNavigationDirections.actionAlerts()

    public fun actionLogin(): NavDirections = MobileNavigationDirections.actionLogin()

    public fun actionRefer(): NavDirections = MobileNavigationDirections.actionRefer()

    /**
     * pageTitle defaults to "Preview" and pageUrl to "", so a call without arguments opens the
     * preview action with an empty URL.
     */
    public fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    public fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * The default transition value is "Title 1" when the caller passes nothing, unlike actionTrip,
     * which requires an argument.
     */
    public fun actionPlacesNew(transition: String = "Title 1"): NavDirections =
        MobileNavigationDirections.actionPlacesNew(transition)

    /**
     * The seven venue values are forwarded by position in the listed order. Each defaults to "",
     * including the coordinates.
     */
    public fun actionVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = "",
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

    public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    public fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    public fun actionNavEcolaneMyTrip(): NavDirections =
        MobileNavigationDirections.actionNavEcolaneMyTrip()

    public fun actionNavSignUpEcolane(): NavDirections =
        MobileNavigationDirections.actionNavSignUpEcolane()

    public fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    public fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse has no default and is forwarded unchanged, so callers must provide it.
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
     * The defaults differ between the two locations: LocationStart defaults to "" but LocationEnd
     * to "0.0".
     */
    public fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"):
        NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * Same parameter list and defaults as the local trip-details factory above. This one routes
     * through the global action in MobileNavigationDirections instead of the local action id. All
     * 34 values are forwarded by position, so any reordering in the callee's parameters must be
     * mirrored here. Two adjacent String arguments swapped by mistake would still compile.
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
      dropoffDisplayAddress: String = "",
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,
        LocationEnd, ratingValue, pickUpTime, dropOffTime, driverName, splitStatus, tripStatus,
        pickUpStartTime, pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime,
        dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
        dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails,
        purposeAmountDetails, personalAssistantCountDetails, childCountDetails, adultCountDetails,
        vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat,
        dropOffLng, pickupDisplayAddress, dropoffDisplayAddress)

    /**
     * The global counterpart of the local schedule factory, with the same 29 parameters and "0.0"
     * coordinate defaults. Arguments are passed by position, so their order must match
     * MobileNavigationDirections exactly.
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
      dropOffLng: String = "0.0",
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,
        vehicleStatusMessage, vehicleStatusStops, LocationEnd, driverName, tripStatus,
        pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime,
        providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
        additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
        dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * Takes the same venue fields as actionVenueRating but forwards them to a separately named
     * global action, again by position in the listed order.
     */
    public fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = "",
    ): NavDirections =
        MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
        venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
