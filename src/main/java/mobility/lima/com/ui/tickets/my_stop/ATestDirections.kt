/*
 * Exposes navigation actions as class-level calls: each one forwards its arguments unchanged, in
 * the same order, to the same-named function on MobileNavigationDirections and returns the
 * NavDirections it gets back. A NavDirections from the AndroidX Navigation library pairs an action
 * id with an argument bundle. No state is kept and no call order is required. Most actions take no
 * arguments. The route, venue, preview, booking and trip-detail actions pass plain strings, plus a
 * few Booleans, and Kotlin default values let callers leave out any argument that has one.
 */
package mobility.lima.com.ui.tickets.my_stop

import androidx.navigation.NavDirections
import mobility.lima.com.MobileNavigationDirections

/**
 * The private constructor means the class is never instantiated, so every action is reached
 * through the companion, as in ATestDirections.actionSchedule().
 */
class ATestDirections private constructor() {
    companion object {
        /**
         * transition has no default, so every call site must supply it. The string is passed on
         * without being checked.
         */
        public fun actionTrip(transition: String): NavDirections {
            return MobileNavigationDirections.actionTrip(transition)
        }
        /**
         * Like every no-argument action in this companion, this adds nothing of its own: nothing
         * is validated or cached here, and each call returns whatever MobileNavigationDirections
         * builds for that action.
         */
        public fun actionSchedule(): NavDirections {
            return MobileNavigationDirections.actionSchedule()
        }
        public fun actionMyOrder(): NavDirections {
            return MobileNavigationDirections.actionMyOrder()
        }
        public fun actionMyTrip(): NavDirections {
            return MobileNavigationDirections.actionMyTrip()
        }

        /**
         * Every argument has a default, so callers can use named arguments for only the fields
         * they know. For example, actionSuggestedRoute(toAddress = "X", toLat = "1.5", toLng =
         * "2.5") forwards fromAddress "", fromLat "0.0", fromLng "0.0" and homePage "".
         * Coordinates stay strings all the way through, so nothing here checks that they parse as
         * numbers.
         */
        public fun actionSuggestedRoute(fromAddress:String="",fromLat:String="0.0",fromLng:String="0.0",toAddress:String="",
                                        toLat:String="0.0",toLng:String="0.0",homePage:String=""
        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRoute(fromAddress,fromLat,fromLng,
                toAddress,toLat,toLng,homePage)
        }
        /**
         * Unlike actionSuggestedRoute, this variant has no homePage argument, and its coordinates
         * default to "" rather than "0.0". An omitted latitude or longitude therefore arrives as
         * empty text, not as a zero-valued string.
         */
        public fun actionSuggestedRouteNew1(fromAddress:String="",fromLat:String="",
                                            fromLng:String="",toAddress:String="",
                                            toLat:String="",toLng:String=""

        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew1(fromAddress,fromLat,
                fromLng,toAddress,toLat,
                toLng)
        }
        /**
         * Same parameter list and defaults as actionSuggestedRouteNew1. The two differ only in
         * which MobileNavigationDirections function receives the arguments.
         */
        public fun actionSuggestedRouteNew(fromAddress:String="",fromLat:String="",
                                           fromLng:String="",toAddress:String="",
                                           toLat:String="",toLng:String=""

        ): NavDirections {
            return MobileNavigationDirections.actionSuggestedRouteNew(fromAddress,fromLat,
                fromLng,toAddress,toLat,
                toLng)
        }
        public fun actionSupport(): NavDirections {
            return MobileNavigationDirections.actionSupport()
        }

        public fun actionReward(): NavDirections {
            return MobileNavigationDirections.actionReward()
        }
        public fun actionTroubleshoot(): NavDirections {
            return MobileNavigationDirections.actionTroubleshoot()
        }
        public fun actionValidationVideo(): NavDirections {
            return MobileNavigationDirections.actionValidationVideo()
        }
        public fun actionLaneDistance(): NavDirections {
            return MobileNavigationDirections.actionLaneDistance()
        }
        public fun actionZigvenue(): NavDirections {
            return MobileNavigationDirections.actionZigvenue()
        }
        public fun actionZigSelectedVenue(): NavDirections {
            return MobileNavigationDirections.actionZigSelectedVenue()
        }
        public fun actionZigAddVenue(): NavDirections {
            return MobileNavigationDirections.actionZigAddVenue()
        }
        public fun actionZigAddVehicle(): NavDirections {
            return MobileNavigationDirections.actionZigAddVehicle()
        }

        public fun actionPreference(): NavDirections {
            return MobileNavigationDirections.actionPreference()
        }

        public fun actionProfile(): NavDirections {
            return MobileNavigationDirections.actionProfile()
        }
        public fun actionChooseCityInfo(): NavDirections {
            return MobileNavigationDirections.actionChooseCityInfo()
        }
        public fun actionAlerts(): NavDirections {
            return MobileNavigationDirections.actionAlerts()
        }

        public fun actionLogin(): NavDirections {
            return MobileNavigationDirections.actionLogin()
        }

        public fun actionRefer(): NavDirections {
            return MobileNavigationDirections.actionRefer()
        }
        /**
         * pageUrl defaults to "" and pageTitle to "Preview". A call with no arguments therefore
         * yields an empty URL with the title "Preview", and nothing here rejects the empty URL.
         */
        public fun actionPreview(pageUrl:String="",pageTitle:String="Preview"
        ): NavDirections {
            return MobileNavigationDirections.actionPreview(pageUrl,pageTitle)
        }


        public fun actionDashboard(): NavDirections {
            return MobileNavigationDirections.actionDashboard()
        }
        /**
         * When transition is omitted, the literal "Title 1" is forwarded. This differs from
         * actionTrip, whose transition argument is mandatory.
         */
        public fun actionPlacesNew(transition:String="Title 1"): NavDirections {
            return MobileNavigationDirections.actionPlacesNew(transition)
        }
        /**
         * All seven arguments are strings defaulting to "", including the coordinates, so an
         * omitted venueLat or venueLng arrives as empty text. Because every parameter is a String,
         * swapping two of them at a positional call site still compiles, so named arguments are
         * the way to keep fields straight.
         */
        public fun actionVenueRating(statusDialog:String="",venueName:String="",venueCustomName:String="",
                                     venueDescription:String="",venueLat:String="",venueLng:String="",
                                     venueCategory:String=""
        ): NavDirections {
            return MobileNavigationDirections.actionVenueRating(statusDialog,venueName,venueCustomName,
                venueDescription,venueLat,venueLng,
                venueCategory)
        }
        public fun actionNavDashboardToWhatsNewViewSplash(): NavDirections {
            return MobileNavigationDirections.actionNavDashboardToWhatsNewViewSplash()
        }
        public fun actionSignHome(): NavDirections {
            return MobileNavigationDirections.actionSignHome()
        }
        public fun actionNavEcolaneMyTrip(): NavDirections {
            return MobileNavigationDirections.actionNavEcolaneMyTrip()
        }
        public fun actionNavSignUpEcolane(): NavDirections {
            return MobileNavigationDirections.actionNavSignUpEcolane()
        }
        public fun actionNavDashboard(): NavDirections {
            return MobileNavigationDirections.actionNavDashboard()
        }
        public fun actionWallet(): NavDirections {
            return MobileNavigationDirections.actionWallet()
        }
        /**
         * incommResponse has no default and is forwarded as a single string. Any structure inside
         * it is left for the receiving side to interpret.
         */
        public fun actionIncommbarcode(incommResponse:String): NavDirections {
            return MobileNavigationDirections.actionIncommbarcode(incommResponse)
        }
        public fun myVehicleFragmentAction(): NavDirections {
            return MobileNavigationDirections.myVehicleFragmentAction()
        }
        public fun actionZigTransactionHistory(): NavDirections {
            return MobileNavigationDirections.actionZigTransactionHistory()
        }
        public fun actionSignUpEcolane(): NavDirections {
            return MobileNavigationDirections.actionSignUpEcolane()
        }
        /**
         * The defaults are not symmetric: LocationStart defaults to "" while LocationEnd defaults
         * to "0.0". A call with no arguments forwards ("", "0.0").
         */
        public fun actionMicrotransitBook(LocationStart:String="",LocationEnd:String="0.0"): NavDirections {
            return MobileNavigationDirections.actionMicrotransitBook(LocationStart,LocationEnd)
        }
        /**
         * Most arguments are strings with "" defaults. The exceptions are ratingValue, pickUpTime
         * and dropOffTime, which default to "0", and the two Boolean flags cancellableDetails and
         * personalAssistantCountDetails, which default to false. The coordinates here default to
         * "", unlike the "0.0" used by actionEcolaneScheduleFragment.
         */
        public fun actionEcolaneTripsDetails(LocationStart:String="",LocationEnd:String="",ratingValue:String="0",
                                             pickUpTime:String="0",dropOffTime:String="0",
                                             driverName:String="",
                                             splitStatus:String="",tripStatus:String="",
                                             pickUpStartTime:String="",pickUpEndTime:String="",
                                             purposeValue:String="",mobilityDevice:String="",
                                             dropOffStartTime:String="",
                                             dropOffEndTime:String="",providerDetails:String="",
                                             cancellableDetails:Boolean=false,pickUpNotesDetails:String="",
                                             dropOffNotesDetails:String="",tripIdNumber:String="",
                                             additionalPassengerAmountDetails:String="",totalCostDetails:String="",
                                             purposeAmountDetails:String="",personalAssistantCountDetails:Boolean=false,
                                             childCountDetails:String="",adultCountDetails:String="",
                                             vehicleNumberDetails:String="",dayWithDate:String="",
                                             companionCountDetails:String="",pickUpLat:String="",pickUpLng:String="",
                                             dropOffLat:String="",dropOffLng:String="",pickupDisplayAddress:String="",
                                             dropoffDisplayAddress:String=""): NavDirections {
            // Arguments are forwarded positionally, so this list must stay in exactly the order
            // the callee declares. Almost every parameter is a String, so a reordering there would
            // not fail to compile; values would simply land in the wrong fields.
            return MobileNavigationDirections.actionEcolaneTripsDetails(LocationStart,LocationEnd,ratingValue,
                pickUpTime,dropOffTime,driverName,splitStatus,tripStatus,pickUpStartTime,pickUpEndTime,
                purposeValue,mobilityDevice,dropOffStartTime,dropOffEndTime,providerDetails,cancellableDetails,
                pickUpNotesDetails,dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,totalCostDetails,
                purposeAmountDetails,personalAssistantCountDetails,childCountDetails,adultCountDetails,vehicleNumberDetails,
                dayWithDate,companionCountDetails,
                pickUpLat,pickUpLng,dropOffLat,dropOffLng,pickupDisplayAddress,dropoffDisplayAddress)
        }

        /**
         * This overlaps with actionEcolaneTripsDetails but is not the same list.
         * vehicleStatusMessage and vehicleStatusStops sit between LocationStart and LocationEnd.
         * There is no ratingValue, pickUpTime, dropOffTime, splitStatus, purposeValue or display
         * addresses, and the four coordinates default to "0.0" instead of "".
         */
        public fun actionEcolaneScheduleFragment(LocationStart:String="",vehicleStatusMessage:String="",vehicleStatusStops:String="",
                                                 LocationEnd:String="",driverName:String="",
                                                 tripStatus:String="",pickUpStartTime:String="",pickUpEndTime:String="",
                                                 mobilityDevice:String="",

                                                 dropOffStartTime:String="",
                                                 dropOffEndTime:String="",providerDetails:String="",
                                                 cancellableDetails:Boolean=false,pickUpNotesDetails:String="",
                                                 dropOffNotesDetails:String="",tripIdNumber:String="",
                                                 additionalPassengerAmountDetails:String="",totalCostDetails:String="",purposeAmountDetails:String="",
                                                 personalAssistantCountDetails:Boolean=false,childCountDetails:String="",
                                                 adultCountDetails:String="",vehicleNumberDetails:String="",dayWithDate:String="",companionCountDetails:String="",
                                                 pickUpLat:String="0.0",pickUpLng:String="0.0",dropOffLat:String="0.0",dropOffLng:String="0.0"

        ): NavDirections {
            // As with the trip-details action, the forwarding is purely positional. Any change to
            // this parameter order, or to the callee's, has to be mirrored on both sides.
            return MobileNavigationDirections.actionEcolaneScheduleFragment(LocationStart,vehicleStatusMessage,vehicleStatusStops,
                LocationEnd,
                driverName,tripStatus,pickUpStartTime,pickUpEndTime,mobilityDevice,dropOffStartTime,dropOffEndTime,providerDetails,
                cancellableDetails,pickUpNotesDetails,dropOffNotesDetails,tripIdNumber,additionalPassengerAmountDetails,
                totalCostDetails,purposeAmountDetails,personalAssistantCountDetails,childCountDetails,adultCountDetails,vehicleNumberDetails,
                dayWithDate,companionCountDetails,pickUpLat,pickUpLng,dropOffLat,dropOffLng)
        }

        /**
         * The parameter list and all-empty defaults match actionVenueRating exactly. The only
         * difference is the target function on MobileNavigationDirections, so the choice between
         * the two decides which action id the returned NavDirections carries.
         */
        public fun actionTripPlannerSuggestedRouteToVenueRating(statusDialog:String="",venueName:String="",venueCustomName:String="",
                                                                venueDescription:String="",venueLat:String="",venueLng:String="",
                                                                venueCategory:String=""): NavDirections {
            return MobileNavigationDirections.actionTripPlannerSuggestedRouteToVenueRating(statusDialog,venueName,venueCustomName,
                venueDescription,
                venueLat,venueLng,venueCategory)
        }

    }
}
