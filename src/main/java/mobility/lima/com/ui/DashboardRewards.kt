package mobility.lima.com.ui

/**
 * The reward totals of the signed-in user, set by the reward request (ui/users/PostRewardRequest.kt);
 * top-level beside Dashboard so the account view model builds without the Dashboard screen.
 */
var walkingPoints: Int = 0
var walkingCalories: String = ""
var bikePoints: Int = 0
var bikeCalories: String = ""
var transitPoints: Int = 0
var transitCo2: String = ""
var rideSharePoints: Int = 0
var tripPlanPoints: Int = 0
var reviewPoints: Int = 0
var actualTripPlanPoints: Int = 0
var referafriendPoints: Int = 0
var searchPlacesPoints: Int = 0
var totaltimelinePoints: String = ""
var currentLevel: String = "1"
var totalPoints: String = ""
var pointstoreachNextlevel: String = ""
