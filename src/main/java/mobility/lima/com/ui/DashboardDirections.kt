/*
 * Builds the NavDirections values that callers hand to a navigation controller, so no code has to
 * pass raw action ids or argument bundles by hand. The factories fall into two groups: one wraps a
 * single action resource id in an ActionOnlyNavDirections, and the other forwards the caller's
 * values unchanged, in the same order, to MobileNavigationDirections. The second group adds Kotlin
 * default values on top, so callers can name only the fields they have. No state is kept between
 * calls, each call returns a new value, and the calls can be made in any order.
 */
package mobility.lima.com.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections
import mobility.lima.com.R

/**
 * The private constructor stops instances from being made, so every factory is reached through the
 * companion, as DashboardDirections.actionNavDashboardToNavReward().
 */
class DashboardDirections private constructor() {
    companion object {
        /**
         * Every factory from here through actionNavDashboardToZigAiAssistantFragment works the
         * same way: it returns an ActionOnlyNavDirections that holds only a fixed action id and an
         * empty argument bundle, so the destination gets no arguments. If the id does not belong
         * to an action reachable from the current destination, the navigation controller throws
         * IllegalArgumentException when the value is navigated, not when it is built here.
         */
        fun actionNavDashboardToNavChooseAreaInfo(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_choose_area_info)

        /**
         * This uses its own action id and is a different action from actionReward further down,
         * which delegates instead, so the two can lead through different graph transitions.
         */
        fun actionNavDashboardToNavReward(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_reward)


        fun actionNavDashboardToNavEcolaneMyTrip(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_ecolane_my_trip)

        fun actionNavDashboardToNavSignUpEcolane3(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_signUpEcolane3)

        fun actionNavDashboardToNavSignHome(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_sign_home)

        fun actionNavDashboardToEcolaneMyProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_ecolaneMyProfile)

        /**
         * This is not the same as actionNavEcolaneMyTrip or actionMyTrip: each uses a different
         * action id or delegate.
         */
        fun actionNavDashboardToNavMyTrip(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_my_trip)

        fun actionNavDashboardToNavSchedule(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_schedule)

        fun actionNavDashboardToNavAlerts(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_alerts)

        fun actionNavDashboardToMyRouteFragment(): NavDirections
                = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_myRouteFragment)

        fun actionNavDashboardToWhatsNewUi(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_whats_new_ui)

        fun actionNavDashboardToChatBotFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_chatBotFragment)

        fun actionNavDashboardToWhatsNewViewSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_whatsNewViewSplash)

        fun actionNavDashboardToZigAiAssistantFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dashboard_to_zigAiAssistantFragment)

        /**
         * transition has no default here, unlike actionPlacesNew, so every caller must supply it.
         */
        fun actionTrip(transition: String): NavDirections = MobileNavigationDirections.actionTrip(transition)

        /**
         * From here on, every factory only delegates; all the argument handling belongs to
         * MobileNavigationDirections, and the only logic this file adds is the default values.
         */
        fun actionSchedule(): NavDirections = MobileNavigationDirections.actionSchedule()


        fun actionMyOrder(): NavDirections = MobileNavigationDirections.actionMyOrder()

        fun actionMyTrip(): NavDirections = MobileNavigationDirections.actionMyTrip()

        /**
         * All arguments are strings. The coordinate defaults here are "0.0", while the two New
         * variants below use "". For example, actionSuggestedRoute(toAddress = "X") forwards ("",
         * "0.0", "0.0", "X", "0.0", "0.0", ""), so a receiver has to handle both the "0.0" and the
         * "" form if it is reached through more than one of these builders.
         */
        fun actionSuggestedRoute(fromAddress: String = "", fromLat: String = "0.0",
                                 fromLng: String = "0.0", toAddress: String = "", toLat: String = "0.0",
                                 toLng: String = "0.0", homePage: String = ""): NavDirections =
                MobileNavigationDirections.actionSuggestedRoute(fromAddress, fromLat, fromLng, toAddress, toLat, toLng, homePage)

        /**
         * This takes the same six location fields as actionSuggestedRoute, but without homePage
         * and with empty-string coordinate defaults. Calling it with no arguments forwards six
         * empty strings.
         */
        fun actionSuggestedRouteNew1(fromAddress: String = "", fromLat: String = "",
                                     fromLng: String = "", toAddress: String = "", toLat: String = "",
                                     toLng: String = ""): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

        fun actionSuggestedRouteNew(fromAddress: String = "", fromLat: String = "",
                                    fromLng: String = "", toAddress: String = "", toLat: String = "",
                                    toLng: String = ""): NavDirections =
                MobileNavigationDirections.actionSuggestedRouteNew(fromAddress, fromLat, fromLng, toAddress, toLat, toLng)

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
         * pageUrl defaults to an empty string, so a bare call passes no address while the title
         * still reads "Preview".
         */
        fun actionPreview(pageUrl: String = "", pageTitle: String = "Preview"): NavDirections = MobileNavigationDirections.actionPreview(pageUrl, pageTitle)

        fun actionDashboard(): NavDirections = MobileNavigationDirections.actionDashboard()

        /**
         * When the caller omits transition, the literal "Title 1" is forwarded.
         */
        fun actionPlacesNew(transition: String = "Title 1"): NavDirections = MobileNavigationDirections.actionPlacesNew(transition)

        /**
         * The arguments are passed on positionally, so this parameter order has to stay the same
         * as the delegate's. actionTripPlannerSuggestedRouteToVenueRating takes the same seven
         * fields with the same defaults but delegates to a different action.
         */
        fun actionVenueRating(statusDialog: String = "", venueName: String = "",
                              venueCustomName: String = "", venueDescription: String = "",
                              venueLat: String = "", venueLng: String = "", venueCategory: String = ""): NavDirections =
                MobileNavigationDirections.actionVenueRating(statusDialog, venueName, venueCustomName, venueDescription, venueLat, venueLng, venueCategory)

        fun actionSignHome(): NavDirections = MobileNavigationDirections.actionSignHome()

        fun actionNavEcolaneMyTrip(): NavDirections = MobileNavigationDirections.actionNavEcolaneMyTrip()

        fun actionNavSignUpEcolane(): NavDirections = MobileNavigationDirections.actionNavSignUpEcolane()

        fun actionNavDashboard(): NavDirections = MobileNavigationDirections.actionNavDashboard()

        fun actionWallet(): NavDirections = MobileNavigationDirections.actionWallet()

        /**
         * incommResponse is required and is forwarded as a string with no parsing or checks.
         */
        fun actionIncommbarcode(incommResponse: String): NavDirections = MobileNavigationDirections.actionIncommbarcode(incommResponse)

        fun myVehicleFragmentAction(): NavDirections = MobileNavigationDirections.myVehicleFragmentAction()

        fun actionZigTransactionHistory(): NavDirections = MobileNavigationDirections.actionZigTransactionHistory()

        fun actionSignUpEcolane(): NavDirections = MobileNavigationDirections.actionSignUpEcolane()

        /**
         * The two defaults differ: LocationStart defaults to "" and LocationEnd to "0.0", so a
         * bare call forwards ("", "0.0").
         */
        fun actionMicrotransitBook(LocationStart: String = "", LocationEnd: String = "0.0"): NavDirections = MobileNavigationDirections.actionMicrotransitBook(LocationStart, LocationEnd)

        /**
         * Every argument is a String except cancellableDetails and personalAssistantCountDetails,
         * which are Booleans defaulting to false. ratingValue, pickUpTime and dropOffTime default
         * to "0", and everything else, coordinates included, defaults to "". Because nearly all
         * the parameters share one type, a positional call that swaps two of them still compiles,
         * so callers should use named arguments. The forwarding call must keep exactly this order.
         */
        fun actionEcolaneTripsDetails(LocationStart: String = "", LocationEnd: String = "", ratingValue: String = "0",
                                      pickUpTime: String = "0", dropOffTime: String = "0", driverName: String = "",
                                      splitStatus: String = "", tripStatus: String = "", pickUpStartTime: String = "",
                                      pickUpEndTime: String = "", purposeValue: String = "", mobilityDevice: String = "",
                                      dropOffStartTime: String = "", dropOffEndTime: String = "",
                                      providerDetails: String = "", cancellableDetails: Boolean = false,
                                      pickUpNotesDetails: String = "", dropOffNotesDetails: String = "",
                                      tripIdNumber: String = "", additionalPassengerAmountDetails: String = "",
                                      totalCostDetails: String = "", purposeAmountDetails: String = "",
                                      personalAssistantCountDetails: Boolean = false, childCountDetails: String = "",
                                      adultCountDetails: String = "", vehicleNumberDetails: String = "",
                                      dayWithDate: String = "", companionCountDetails: String = "", pickUpLat: String = "",
                                      pickUpLng: String = "", dropOffLat: String = "", dropOffLng: String = "",
                                      pickupDisplayAddress: String = "", dropoffDisplayAddress: String = ""): NavDirections
                = MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart, LocationEnd, ratingValue,
                pickUpTime, dropOffTime, driverName, splitStatus, tripStatus, pickUpStartTime,
                pickUpEndTime, purposeValue, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
                cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber,
                additionalPassengerAmountDetails, totalCostDetails, purposeAmountDetails,
                personalAssistantCountDetails, childCountDetails, adultCountDetails, vehicleNumberDetails,
                dayWithDate, companionCountDetails, pickUpLat, pickUpLng, dropOffLat, dropOffLng,
                pickupDisplayAddress, dropoffDisplayAddress)

        /**
         * LocationEnd is the fourth parameter here, after vehicleStatusMessage and
         * vehicleStatusStops, not the second as it is in actionEcolaneTripsDetails. A call copied
         * between the two with positional arguments would send the wrong values. Here the
         * coordinate defaults are "0.0" rather than "", and this builder takes no ratingValue,
         * pickUpTime, dropOffTime, splitStatus, purposeValue or display-address fields.
         */
        fun actionEcolaneScheduleFragment(LocationStart: String = "", vehicleStatusMessage: String = "", vehicleStatusStops: String = "",
                                          LocationEnd: String = "", driverName: String = "", tripStatus: String = "", pickUpStartTime: String = "",
                                          pickUpEndTime: String = "", mobilityDevice: String = "",
                                          dropOffStartTime: String = "", dropOffEndTime: String = "",
                                          providerDetails: String = "", cancellableDetails: Boolean = false,
                                          pickUpNotesDetails: String = "", dropOffNotesDetails: String = "",
                                          tripIdNumber: String = "", additionalPassengerAmountDetails: String = "",
                                          totalCostDetails: String = "", purposeAmountDetails: String = "",
                                          personalAssistantCountDetails: Boolean = false, childCountDetails: String = "",
                                          adultCountDetails: String = "", vehicleNumberDetails: String = "",
                                          dayWithDate: String = "", companionCountDetails: String = "", pickUpLat: String = "0.0",
                                          pickUpLng: String = "0.0", dropOffLat: String = "0.0", dropOffLng: String = "0.0"
        ): NavDirections
                = MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart, vehicleStatusMessage, vehicleStatusStops, LocationEnd,
                driverName, tripStatus, pickUpStartTime, pickUpEndTime, mobilityDevice, dropOffStartTime, dropOffEndTime, providerDetails,
                cancellableDetails, pickUpNotesDetails, dropOffNotesDetails, tripIdNumber, additionalPassengerAmountDetails,
                totalCostDetails, purposeAmountDetails, personalAssistantCountDetails, childCountDetails,
                adultCountDetails, vehicleNumberDetails, dayWithDate, companionCountDetails, pickUpLat, pickUpLng,
                dropOffLat, dropOffLng)

        /**
         * This has the same parameters and defaults as actionVenueRating but targets a separate
         * action. Both lists have to keep this order, because the values are forwarded
         * positionally.
         */
        fun actionTripPlannerSuggestedRouteToVenueRating(statusDialog: String = "", venueName: String = "",
                                                         venueCustomName: String = "", venueDescription: String = "",
                                                         venueLat: String = "", venueLng: String = "",
                                                         venueCategory: String = ""): NavDirections =
                MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,
                        venueName,
                        venueCustomName, venueDescription, venueLat, venueLng, venueCategory)
    }
}
