/*
 * Builds NavDirections values for leaving the sign-in screen: each factory pairs a navigation
 * action id with a Bundle of arguments that a NavController can use to move to another
 * destination. Three actions belong to sign-in itself (forgot password, sign up, home). Every
 * factory from actionTrip onward hands its arguments straight to MobileNavigationDirections, so
 * those global actions keep one definition shared by many screens. Only the home action builds its
 * own argument Bundle, a single "transition" string. Instances come only from the companion
 * object.
 */
package mobility.lima.com.ui.users

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor means this class is never instantiated; callers use the companion
 * functions, for example SignInDirections.actionNavSignInToNavSignUp().
 */
class SignInDirections private constructor() {
  /**
   * Being a data class, two instances with the same transition compare equal and share a hash
   * code, which matters if directions are compared or kept in sets.
   */
  private data class ActionNavSignInToNavHome(
    val transition: String
  ) : NavDirections {
    /**
     * This action id must exist in the navigation graph resource. Navigating with it from a
     * destination that does not define the action fails at runtime.
     */
    override val actionId: Int = R.id.action_nav_sign_in_to_nav_home

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never alters later
     * reads. The "transition" key must match the argument name the home destination declares, or
     * the value will not be found there.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transition", this.transition)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id. Its arguments Bundle is empty, so the
     * forgot-password destination receives no data from here.
     */
    fun actionNavSignInToNavForgotPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_sign_in_to_nav_forgot_password)

    fun actionNavSignInToNavSignUp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_sign_in_to_nav_sign_up)

    /**
     * Unlike most delegating factories below, transition has no default, so callers must always
     * supply it.
     */
    fun actionNavSignInToNavHome(transition: String): NavDirections =
        ActionNavSignInToNavHome(transition)

    fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

    fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()

    fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

    fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

    /**
     * Coordinates travel as strings and are forwarded unchanged. Omitted coordinates default to
     * "0.0" here, while the New1 and New variants default them to "". For example,
     * actionSuggestedRoute() sends fromLat "0.0", but actionSuggestedRouteNew1() sends fromLat "".
     * Code reading these values must handle both forms.
     */
    fun actionSuggestedRoute(
      fromAddress: String = "",
      fromLat: String = "0.0",
      fromLng: String = "0.0",
      toAddress: String = "",
      toLat: String = "0.0",
      toLng: String = "0.0",
      homePage: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat,
        toLng, homePage)

    /**
     * This factory takes the same six values as actionSuggestedRoute, minus homePage, and targets
     * a different action.
     */
    fun actionSuggestedRouteNew1(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng)

    fun actionSuggestedRouteNew(
      fromAddress: String = "",
      fromLat: String = "",
      fromLng: String = "",
      toAddress: String = "",
      toLat: String = "",
      toLng: String = ""
    ): NavDirections = MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress,
        toLat, toLng)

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
     * If pageTitle is not given, the destination receives the literal "Preview". An omitted
     * pageUrl arrives as "".
     */
    fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections =
        MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

    fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

    /**
     * If transition is omitted, the destination receives "Title 1" rather than an empty string.
     */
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
    ): NavDirections = MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName,
        venueDescription, venueLat, venueLng, venueCategory)

    fun actionNavDashboardToWhatsNewViewSplash(): NavDirections =
        MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()

    fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

    fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

    fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

    fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

    fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

    /**
     * incommResponse has no default and is passed through untouched as one string.
     */
    fun actionIncommbarcode(incommResponse: String): NavDirections =
        MobileNavigationDirections.actionIncommbarcode(incommResponse)

    fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

    fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

    fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

    /**
     * The defaults differ between the two ends. An omitted LocationStart becomes "", while an
     * omitted LocationEnd becomes "0.0".
     */
    fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections =
        MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

    /**
     * Every parameter has a default, and all but two share the String type, so the compiler cannot
     * catch two swapped positional values. Named arguments keep each value in its slot.
     * cancellableDetails and personalAssistantCountDetails are Booleans that default to false.
     * ratingValue, pickUpTime and dropOffTime default to "0", and the rest default to "".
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue,
        pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime, pickUpEndTime, purposeValue,
        mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails,
        dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
        companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickupDisplayAddress,
        dropoffDisplayAddress)

    /**
     * The parameter order differs from actionEcolaneTripsDetails: vehicleStatusMessage and
     * vehicleStatusStops come between LocationStart and LocationEnd. Code moved between the two
     * calls must be checked for this. Here the four coordinates default to "0.0", not "".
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
    ): NavDirections = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart, vehicleStatusMessage,
        vehicleStatusStops, LocationEnd, driverName, tripStatus, pickUpStartTime, pickUpEndTime, mobilityDevice,
        dropOffStartTime, dropOffEndTime, providerDetails, cancellableDetails, pickUpNotesDetails, dropOffNotesDetails,
        tripIdNumber, additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
        personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails, dayWithDate,
        companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng)

    /**
     * The parameters and defaults match actionVenueRating, but a different action id is used. The
     * two are not interchangeable when the current destination defines only one of them.
     */
    fun actionTripPlannerSuggestedRouteToVenueRating(
      statusDialog: String = "",
      venueName: String = "",
      venueCustomName: String = "",
      venueDescription: String = "",
      venueLat: String = "",
      venueLng: String = "",
      venueCategory: String = ""
    ): NavDirections = MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog, venueName,
        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
  }
}
